/*
 * Binds the second sign-up step's layout to a nullable click handler and a phone-number string.
 * setHandler, setPhoneNumber and invalidateAll record bits in mDirtyFlags under a lock and request
 * a rebind. executeBindings then writes the phone number into a TextView and, on a full
 * invalidate, attaches three fixed callbacks. Each callback routes through
 * _internalCallbackOnClick by its source id and reads mHandler at click time. For that reason a
 * handler change alone needs no view update. The static inflate and bind methods construct the
 * binding after checking the root view's tag.
 */
package sohu.focus.home.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import sohu.focus.home.R;
import sohu.focus.home.fragment.SignUpWithVerify2Fragment;
import sohu.focus.home.view.CountDownTimerButton;

public class FragmentSignUpWithVerify2Binding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives the three EditTexts, which carry no expressions, slots 5 to 7 by id. The slots below
     * them hold the root and the views whose tags the constructor clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final CountDownTimerButton btnGetVerifyCodeOrTimer;
    @NonNull
    public final EditText etEnsurePassword;
    @NonNull
    public final EditText etPassword;
    @NonNull
    public final EditText etVerifyingCode;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    public final TextView tvDoSignUp;
    // value: handler
    @Nullable
    private SignUpWithVerify2Fragment.EventHandler mHandler;
    // value: phoneNumber
    @Nullable
    private String mPhoneNumber;
    /**
     * Bit 0x1 marks a handler change, 0x2 a phone-number change and 0x4 a full invalidate. The
     * starting value of -1 sets every bit until the constructor's invalidateAll replaces it.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private final View.OnClickListener mSignUpCallback;
    @Nullable
    private final View.OnClickListener mVoiceCaptchaCallback;
    @Nullable
    private final View.OnClickListener mRegetCaptchaCallback;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_verifying_code, 5);
        sViewsWithIds.put(R.id.et_password, 6);
        sViewsWithIds.put(R.id.et_ensure_password, 7);
    }

    public FragmentSignUpWithVerify2Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Eight slots: root 0, bound views 1 to 4, and the id-mapped EditTexts 5 to 7.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.btnGetVerifyCodeOrTimer = (CountDownTimerButton) bindings[2];
        this.btnGetVerifyCodeOrTimer.setTag(null);
        this.etEnsurePassword = (EditText) bindings[7];
        this.etPassword = (EditText) bindings[6];
        this.etVerifyingCode = (EditText) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvDoSignUp = (TextView) bindings[4];
        this.tvDoSignUp.setTag(null);
        setRootTag(root);
        // Source ids: 3 is sign up on tvDoSignUp, 2 is voice captcha on mboundView3, and 1 is
        // re-get captcha on btnGetVerifyCodeOrTimer. _internalCallbackOnClick switches on these.
        this.mSignUpCallback = new OnClickListener(this, 3);
        this.mVoiceCaptchaCallback = new OnClickListener(this, 2);
        this.mRegetCaptchaCallback = new OnClickListener(this, 1);
        // Sets the full-invalidate bit so the first bind attaches the callbacks and writes the
        // phone number.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x4 instead of ORing. Because 0x4 also matches the 0x6 mask, the text is
            // still rewritten.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 20 is the handler and id 35 the phone number; any other id returns false without
        // changing state.
        if (20 == variableId) {
            setHandler((SignUpWithVerify2Fragment.EventHandler) variable);
        } else if (35 == variableId) {
            setPhoneNumber((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setHandler(@Nullable SignUpWithVerify2Fragment.EventHandler Handler) {
        this.mHandler = Handler;
        synchronized (this) {
            // Nothing in executeBindings tests only this bit, because every callback reads
            // mHandler when clicked. The call still triggers a rebind and property notification.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Nullable
    public SignUpWithVerify2Fragment.EventHandler getHandler() {
        return mHandler;
    }

    public void setPhoneNumber(@Nullable String PhoneNumber) {
        this.mPhoneNumber = PhoneNumber;
        synchronized (this) {
            // Example: setPhoneNumber("x") leaves flags at 0x2. In executeBindings 0x2 & 0x6 is
            // nonzero, so the text is set, while 0x2 & 0x4 is 0, so the listeners are left alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Nullable
    public String getPhoneNumber() {
        return mPhoneNumber;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a setter that runs mid-bind sets new
        // bits and schedules another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field name   : handler
        sohu.focus.home.fragment.SignUpWithVerify2Fragment.EventHandler HandlerSohuFocusHomeFragmentSignUpWithVerify2FragmentEventHandler = null;
        // field name   : phoneNumber
        java.lang.String PhoneNumber = null;
        HandlerSohuFocusHomeFragmentSignUpWithVerify2FragmentEventHandler = mHandler;
        PhoneNumber = mPhoneNumber;
        // The callbacks are fixed objects created in the constructor, so they need attaching only
        // on a full invalidate.
        if ((dirtyFlags & 0x4L) != 0) {
            this.btnGetVerifyCodeOrTimer.setOnClickListener(mRegetCaptchaCallback);
            this.mboundView3.setOnClickListener(mVoiceCaptchaCallback);
            this.tvDoSignUp.setOnClickListener(mSignUpCallback);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Runs on a phone-number change or a full invalidate, and passes the current value,
            // which may be null.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, PhoneNumber);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // A source id other than 1, 2 or 3 matches no case and the click is ignored.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // handler
                SignUpWithVerify2Fragment.EventHandler Handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;


                // Each case copies mHandler into a local first, so the null check and the call use
                // the same value even if setHandler runs in between.
                handlerJavaLangObjectNull = (Handler) != (null);
                if (handlerJavaLangObjectNull) {


                    Handler.onClickSignUp();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // handler
                SignUpWithVerify2Fragment.EventHandler Handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;


                handlerJavaLangObjectNull = (Handler) != (null);
                if (handlerJavaLangObjectNull) {


                    Handler.onClickRequestVoiceCaptcha();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // handler
                SignUpWithVerify2Fragment.EventHandler Handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;


                handlerJavaLangObjectNull = (Handler) != (null);
                if (handlerJavaLangObjectNull) {


                    Handler.onClickRegetMobileCaptcha();
                }
                break;
            }
        }
    }

    @NonNull
    public static FragmentSignUpWithVerify2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSignUpWithVerify2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentSignUpWithVerify2Binding) DataBindingUtil.<FragmentSignUpWithVerify2Binding>inflate(inflater, R.layout.fragment_sign_up_with_verify2, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentSignUpWithVerify2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSignUpWithVerify2Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_sign_up_with_verify2, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentSignUpWithVerify2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSignUpWithVerify2Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged with this layout's tag is accepted; any other view throws before
        // construction.
        if (!"layout/fragment_sign_up_with_verify2_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentSignUpWithVerify2Binding(bindingComponent, view);
    }
}

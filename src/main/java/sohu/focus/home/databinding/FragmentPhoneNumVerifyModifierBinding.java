/*
 * Maps the views of one inflated layout and keeps them in step with two variables, a click handler
 * and a phone number. Setters record a dirty bit under the object lock and request a rebind.
 * executeBindings later takes and clears the bits and writes only the views those bits touch.
 * Clicks go through the two OnClickListener callbacks into _internalCallbackOnClick, which reads
 * the handler at click time. Every inflate and bind factory ends in the constructor, after bind
 * checks the root's layout tag.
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
import sohu.focus.home.fragment.PhoneNumModifierVerifyFragment;
import sohu.focus.home.view.CountDownTimerButton;

/**
 * Binds the new-phone verification layout: it shows the new number and routes the voice-code and
 * get-code clicks to the handler. Bits are 0x1 handler, 0x2 phone number and 0x4 full refresh.
 */
public class FragmentPhoneNumVerifyModifierBinding extends ViewDataBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The edit text carries no binding expression, so it is found by id and given slot 4,
        // after the four tagged slots 0 to 3.
        sViewsWithIds.put(R.id.et_verifying_code, 4);
    }

    @NonNull
    public final CountDownTimerButton btnGetVerifyCodeOrTimer;

    @NonNull
    public final EditText etVerifyingCode;

    @NonNull
    private final LinearLayout mboundView0;

    @NonNull
    private final TextView mboundView1;

    @NonNull
    private final TextView mboundView2;

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces that with 0x4 before
     * the first pass.
     */
    private long mDirtyFlags = -1L;

    @Nullable
    private PhoneNumModifierVerifyFragment.EventHandler mHandler;

    @Nullable
    private String mPhoneNumber;

    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public FragmentPhoneNumVerifyModifierBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Slots 0 to 3 come from the views' binding tags and slot 4 from the id table, so 5 is the
        // total slot count.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.btnGetVerifyCodeOrTimer = (CountDownTimerButton) bindings[3];
        // Drops the layout's binding tag from each tagged view; etVerifyingCode, found by id, is
        // left as it is.
        this.btnGetVerifyCodeOrTimer.setTag(null);
        this.etVerifyingCode = (EditText) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Source id 1 goes to mboundView2 for the voice code, and 2 goes to the countdown button
        // to request the SMS code.
        mCallback2 = new OnClickListener(this, 2);
        // Schedules the first pass, which with bit 0x4 attaches both click listeners and writes
        // the number, even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because a full refresh already covers the handler and
                // number bits: executeBindings tests 0x4 in both of its checks.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only ids 20 and 35 are accepted, the same ids the two setters pass to
        // notifyPropertyChanged; any other id returns false and changes nothing.
        if (20 == variableId) {
            setHandler((PhoneNumModifierVerifyFragment.EventHandler) variable);
        }
        else if (35 == variableId) {
            setPhoneNumber((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setHandler(@Nullable PhoneNumModifierVerifyFragment.EventHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Neither check in executeBindings tests bit 0x1. The callbacks read mHandler when
            // clicked, so a new handler takes effect without any view update.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Nullable
    public PhoneNumModifierVerifyFragment.EventHandler getHandler() {
        return mHandler;
    }

    public void setPhoneNumber(@Nullable String PhoneNumber) {
        this.mPhoneNumber = PhoneNumber;
        synchronized(this) {
            // Bit 0x2 falls under mask 0x6, so the next pass rewrites only the number text.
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
        // The binding is constructed with zero observed fields, so there is no field change to
        // react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the bits under the lock, so a setter that runs during the pass
            // marks its bit again and gets another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PhoneNumModifierVerifyFragment.EventHandler handler = mHandler;
        java.lang.String phoneNumber = mPhoneNumber;

        // Listeners are attached only on a full refresh; they are the same two callback objects
        // for the binding's whole life.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnGetVerifyCodeOrTimer.setOnClickListener(mCallback2);
            this.mboundView2.setOnClickListener(mCallback1);
        }
        // Mask 0x6 covers a number change or a full refresh. Example: after setPhoneNumber alone,
        // dirtyFlags is 0x2, so 0x2 & 0x4 is zero and only this branch runs.
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, phoneNumber);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // Reads mHandler once into a local, so the null check and the call use the same
                // object; a click before setHandler, or after setHandler(null), does nothing.
                PhoneNumModifierVerifyFragment.EventHandler handler = mHandler;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.getVoiceVerifyingCode();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                PhoneNumModifierVerifyFragment.EventHandler handler = mHandler;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.getVerifyingCode();
                }
                break;
            }
        }
    }
    @NonNull
    public static FragmentPhoneNumVerifyModifierBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentPhoneNumVerifyModifierBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentPhoneNumVerifyModifierBinding>inflate(inflater, R.layout.fragment_phone_num_verify_modifier, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentPhoneNumVerifyModifierBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentPhoneNumVerifyModifierBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then goes through bind, so the tag check still
        // applies.
        return bind(inflater.inflate(R.layout.fragment_phone_num_verify_modifier, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentPhoneNumVerifyModifierBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentPhoneNumVerifyModifierBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's binding tag; a view from another layout throws a
        // RuntimeException naming the tag it found.
        if (!"layout/fragment_phone_num_verify_modifier_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentPhoneNumVerifyModifierBinding(bindingComponent, view);
    }

}

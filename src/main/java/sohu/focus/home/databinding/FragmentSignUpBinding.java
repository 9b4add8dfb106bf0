/*
 * Connects the sign-up layout's views to a nullable click handler and keeps them updated through
 * dirty-flag bits. The setter and invalidateAll set bits in mDirtyFlags under a lock and request a
 * rebind. executeBindings later reads and clears those bits, then reattaches only the listeners
 * whose inputs changed. One TextView gets a reusable listener that calls the handler's onSignIn.
 * tvDoSignIn gets a fixed callback that reads mHandler at click time and calls doSignUp. The
 * static inflate and bind methods build the binding from the layout, and bind checks the root's
 * tag first.
 */
package sohu.focus.home.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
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
import sohu.focus.home.fragment.SignUpWithVerify1Fragment;

public class FragmentSignUpBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives the named view et_phone_num slot 3 of the array that mapBindings fills. That view has
     * no expression, so it is found by id. Slots 0 to 2 are the root and the views whose tags the
     * constructor clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final EditText etPhoneNum;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    public final TextView tvDoSignIn;
    // value: handler
    @Nullable
    private SignUpWithVerify1Fragment.EventHandler mHandler;
    /**
     * Created lazily on the first bind with a handler, then reused; each rebind only swaps the
     * handler it wraps.
     */
    private OnClickListenerImpl mHandlerOnClickListener;
    /**
     * Bit 0x1 marks a handler change and bit 0x2 a full invalidate. The starting value of -1 sets
     * every bit until invalidateAll runs in the constructor.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private final View.OnClickListener mSignUpCallback;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_phone_num, 3);
    }

    public FragmentSignUpBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots: root 0, the two bound TextViews 1 and 2, and the id-mapped EditText 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.etPhoneNum = (EditText) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tags used to locate these views, so the layout's tags do not stay on the
        // views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvDoSignIn = (TextView) bindings[2];
        this.tvDoSignIn.setTag(null);
        setRootTag(root);
        // Uses id 1, the only source id this binding creates, so _internalCallbackOnClick does not
        // need to check it.
        this.mSignUpCallback = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, so any earlier handler bit is replaced; the 0x2 bit still
            // makes executeBindings redo both listeners.
            mDirtyFlags = 0x2L;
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
        // Id 20 is the handler variable; for any other id the method returns false and leaves
        // state unchanged.
        if (20 == variableId) {
            setHandler((sohu.focus.home.fragment.SignUpWithVerify1Fragment.EventHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setHandler(@Nullable SignUpWithVerify1Fragment.EventHandler Handler) {
        this.mHandler = Handler;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners registered for property 20, then schedules executeBindings.
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Nullable
    public SignUpWithVerify1Fragment.EventHandler getHandler() {
        return mHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags in one locked step, so a setter that runs during the bind
        // sets fresh bits and causes another rebind.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field name   : handler
        SignUpWithVerify1Fragment.EventHandler handler = mHandler;
        // handler::onSignIn, or null while no handler is set
        View.OnClickListener handlerOnSignInListener = null;

        // Example: setHandler(h) leaves flags at 0x1, and 0x1 & 0x3 is nonzero, so mboundView1 is
        // rebound. With a null handler the listener stays null and the view's click listener is
        // cleared.
        if ((dirtyFlags & 0x3L) != 0) {
            if (handler != null) {
                if (mHandlerOnClickListener == null) {
                    mHandlerOnClickListener = new OnClickListenerImpl();
                }
                handlerOnSignInListener = mHandlerOnClickListener.setValue(handler);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setOnClickListener(handlerOnSignInListener);
        }
        // The sign-up callback does not depend on the handler value, so it is attached only on a
        // full invalidate. With only 0x1 set, 0x1 & 0x2 is 0 and this is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            this.tvDoSignIn.setOnClickListener(mSignUpCallback);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        SignUpWithVerify1Fragment.EventHandler Handler = mHandler;


        // Reads mHandler when the click happens, so a click while no handler is set does nothing.
        handlerJavaLangObjectNull = (Handler) != (null);
        if (handlerJavaLangObjectNull) {


            Handler.doSignUp();
        }
    }

    @NonNull
    public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentSignUpBinding)DataBindingUtil.<FragmentSignUpBinding>inflate(inflater, R.layout.fragment_sign_up, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_sign_up, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentSignUpBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSignUpBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a root tagged with this layout's tag; any other view, including an untagged
        // one, throws.
        if (!"layout/fragment_sign_up_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentSignUpBinding(bindingComponent, view);
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private SignUpWithVerify1Fragment.EventHandler value;
        public OnClickListenerImpl setValue(SignUpWithVerify1Fragment.EventHandler value) {
            this.value = value;
            // Returns null for a null handler, so a caller can pass the result straight to
            // setOnClickListener to clear it.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Assumes setValue was given a non-null handler; executeBindings only attaches this
            // listener in that case.
            this.value.onSignIn(arg0); 
        }
    }
}

/*
 * Binds a layout with one phone-number field and one clickable text view that forwards its clicks
 * to the handler's onGetVerifyingCode. The constructor maps three views, creates the single
 * listener and requests a full rebind, after which executeBindings attaches it. Because the click
 * path reads mHandler at click time, setHandler only records the handler and never rewires the
 * view.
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
import sohu.focus.home.fragment.SignInWithVerify1Fragment;

public class FragmentSignInWithVerifyBinding extends ViewDataBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The phone field has an id but no binding, so it takes slot 2 after the root and the
        // clickable view.
        sViewsWithIds.put(R.id.et_phone_num, 2);
    }

    @NonNull
    public final EditText etPhoneNum;

    @NonNull
    private final LinearLayout mboundView0;

    @NonNull
    public final TextView tvDoSignIn;

    /**
     * 0x1 marks a new handler and 0x2 a full rebind; only 0x2 leads to any view work.
     */
    private long mDirtyFlags = -1L;

    @Nullable
    private SignInWithVerify1Fragment.EventHandler mHandler;

    @Nullable
    private final android.view.View.OnClickListener mCallback127;

    public FragmentSignInWithVerifyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fills a three-slot array with the root at 0, the clickable view at 1 and the phone field
        // at 2; the casts throw if the layout puts other view types there.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.etPhoneNum = (EditText) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDoSignIn = (TextView) bindings[1];
        this.tvDoSignIn.setTag(null);
        setRootTag(root);
        // listeners
        mCallback127 = new OnClickListener(this, 1);
        // The single listener above uses source id 1; this full rebind then lets executeBindings
        // attach it on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs the flags, since the full-rebind bit covers a pending
                // handler change.
                mDirtyFlags = 0x2L;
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
        // Only variable id 20 is accepted; other ids return false and leave the binding unchanged.
        if (20 == variableId) {
            setHandler((SignInWithVerify1Fragment.EventHandler) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Null is allowed; clicks then do nothing until a handler is set.
     */
    public void setHandler(@Nullable SignInWithVerify1Fragment.EventHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Nullable
    public SignInWithVerify1Fragment.EventHandler getHandler() {
        return mHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock lets a setter that runs during the pass
            // schedule a fresh one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SignInWithVerify1Fragment.EventHandler handler = mHandler;
        // On the first pass the flags are 0x2, so the listener is set; a later setHandler alone
        // leaves 0x1 and skips this block.
        if ((dirtyFlags & 0x2L) != 0) {

            this.tvDoSignIn.setOnClickListener(mCallback127);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // There is no switch on sourceId: every click reaches onGetVerifyingCode whenever a
        // handler is set, and a local copy keeps the check and the call on one object.
        SignInWithVerify1Fragment.EventHandler handler = mHandler;


        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {



            handler.onGetVerifyingCode();
        }
    }
    @NonNull
    public static FragmentSignInWithVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSignInWithVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentSignInWithVerifyBinding>inflate(inflater, R.layout.fragment_sign_in_with_verify, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentSignInWithVerifyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSignInWithVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent; the tag check happens in bind.
        return bind(inflater.inflate(R.layout.fragment_sign_in_with_verify, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentSignInWithVerifyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSignInWithVerifyBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any root whose tag is not this layout's, so the constructor never casts views
        // from another layout; the wrong tag is put in the message.
        if (!"layout/fragment_sign_in_with_verify_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentSignInWithVerifyBinding(bindingComponent, view);
    }

}

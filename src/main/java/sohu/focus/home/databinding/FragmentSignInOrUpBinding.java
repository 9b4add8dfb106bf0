/*
 * Binds the sign-in-or-up layout to a handler object. The constructor pulls nine views out of the
 * inflated tree, creates six click listeners that each carry a source id, and marks everything
 * dirty. When executeBindings runs with the full-rebind bit set, it installs those listeners on
 * the six clickable views; setHandler only stores the handler. A click arrives at
 * _internalCallbackOnClick with its source id, which reads the current handler and calls the
 * matching method on it, so a handler set or replaced later takes effect on the next click without
 * rewiring any listener. The static inflate and bind methods are the entry points that produce an
 * instance.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import sohu.focus.home.R;
import sohu.focus.home.fragment.SignInWithPasswordFragment;

public class FragmentSignInOrUpBinding extends ViewDataBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Tells mapBindings which array slot each id-only view goes into: the phone field at 7 and the
     * password field at 8, the two slots left after the tag-indexed views 0 to 6.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_phone_num, 7);
        sViewsWithIds.put(R.id.et_password, 8);
    }

    /**
     * The two input fields are public so the caller can read what was typed; no value is ever
     * bound into them here.
     */
    @NonNull
    public final EditText etPassword;

    @NonNull
    public final EditText etPhoneNum;

    @NonNull
    private final LinearLayout mboundView0;

    @NonNull
    private final TextView mboundView1;

    @NonNull
    private final TextView mboundView2;

    @NonNull
    private final ImageView mboundView4;

    @NonNull
    private final ImageView mboundView5;

    @NonNull
    private final ImageView mboundView6;

    @NonNull
    public final TextView tvDoSignIn;

    /**
     * Bit set of pending work: 0x1 means the handler changed and 0x2 means rebind everything. It
     * starts as all ones so a pass is pending even before the constructor's invalidateAll narrows
     * it to 0x2.
     */
    private long mDirtyFlags = -1L;

    @Nullable
    private SignInWithPasswordFragment.EventHandler mHandler;

    @Nullable
    private final android.view.View.OnClickListener mCallback55;

    @Nullable
    private final android.view.View.OnClickListener mCallback56;

    @Nullable
    private final android.view.View.OnClickListener mCallback52;

    @Nullable
    private final android.view.View.OnClickListener mCallback54;

    @Nullable
    private final android.view.View.OnClickListener mCallback53;

    @Nullable
    private final android.view.View.OnClickListener mCallback57;

    public FragmentSignInOrUpBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Walks the view tree once and fills a nine-slot array; the casts below rely on the layout
        // placing each view type at its slot, and a mismatch throws ClassCastException here.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.etPassword = (EditText) bindings[8];
        this.etPhoneNum = (EditText) bindings[7];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag mapBindings used to find this view, so that marker does not stay on the
        // view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvDoSignIn = (TextView) bindings[3];
        this.tvDoSignIn.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can later return it for the same
        // view.
        setRootTag(root);
        // listeners
        mCallback55 = new OnClickListener(this, 4);
        // Each listener carries a source id from 1 to 6 that _internalCallbackOnClick switches on;
        // the field number and the id differ, for example mCallback56 carries id 5.
        mCallback56 = new OnClickListener(this, 5);
        mCallback52 = new OnClickListener(this, 1);
        mCallback54 = new OnClickListener(this, 3);
        mCallback53 = new OnClickListener(this, 2);
        mCallback57 = new OnClickListener(this, 6);
        // Sets the full-rebind flag and schedules executeBindings, so the listeners are attached
        // on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending handler bit is dropped because a full
                // rebind covers it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings clears the flags, and true again after
            // any setHandler.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 20 is accepted and routed to setHandler; any other id returns false so
        // the caller knows this layout has no such variable. A value of the wrong type throws
        // ClassCastException.
        if (20 == variableId) {
            setHandler((SignInWithPasswordFragment.EventHandler) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the handler and marks bit 0x1, but executeBindings reacts only to 0x2, so no view is
     * touched; the new handler is still used because each click reads mHandler at that moment.
     * Null is allowed and makes every click do nothing.
     */
    public void setHandler(@Nullable SignInWithPasswordFragment.EventHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Nullable
    public SignInWithPasswordFragment.EventHandler getHandler() {
        return mHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a field change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during this pass sets a
            // fresh bit and gets its own later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SignInWithPasswordFragment.EventHandler handler = mHandler;
        // After construction the flags are 0x2, so listeners are set; a later setHandler alone
        // leaves 0x1, and 0x1 & 0x2 is zero, so this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback52);
            this.mboundView2.setOnClickListener(mCallback53);
            this.mboundView4.setOnClickListener(mCallback55);
            this.mboundView5.setOnClickListener(mCallback56);
            this.mboundView6.setOnClickListener(mCallback57);
            // The sign-in text view gets source id 3, which leads to doSignIn.
            this.tvDoSignIn.setOnClickListener(mCallback54);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids lead to onSignUp (1), onSignInWithVerify (2), doSignIn (3), onSignWithQQ (4),
        // onSignWithWeibo (5) and onSignWithWechat (6); any other id matches no case and does
        // nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // Reading mHandler once into a local keeps the null check and the call on the same
                // object even if setHandler runs on another thread in between.
                SignInWithPasswordFragment.EventHandler handler = mHandler;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.onSignUp();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                SignInWithPasswordFragment.EventHandler handler = mHandler;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.onSignInWithVerify();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                SignInWithPasswordFragment.EventHandler handler = mHandler;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.doSignIn();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                SignInWithPasswordFragment.EventHandler handler = mHandler;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.onSignWithQQ();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                SignInWithPasswordFragment.EventHandler handler = mHandler;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.onSignWithWeibo();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                SignInWithPasswordFragment.EventHandler handler = mHandler;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.onSignWithWechat();
                }
                break;
            }
        }
    }
    @NonNull
    public static FragmentSignInOrUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component set through DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSignInOrUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds this binding type for it from the root
        // view's tag.
        return DataBindingUtil.<FragmentSignInOrUpBinding>inflate(inflater, R.layout.fragment_sign_in_or_up, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentSignInOrUpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSignInOrUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no layout params from a parent are applied, then validates
        // the tag in bind.
        return bind(inflater.inflate(R.layout.fragment_sign_in_or_up, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentSignInOrUpBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSignInOrUpBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view inflated from another layout carries a different tag and is rejected with a
        // RuntimeException here, instead of failing on the casts in the constructor.
        if (!"layout/fragment_sign_in_or_up_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentSignInOrUpBinding(bindingComponent, view);
    }

}

/*
 * Connects the password-modifier layout to a handler that offers two ways to authorize. Clicks on
 * the two inner containers reach _internalCallbackOnClick with source ids 1 and 2, which call the
 * handler's password method or its phone-verify method. setHandler and invalidateAll set bits in
 * mDirtyFlags and request a rebind. executeBindings consumes those bits and wires the listeners
 * only after a full invalidation. All three views are located by their binding tags, and bind
 * refuses a root whose tag belongs to another layout.
 */
package sohu.focus.home.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class FragmentPasswordModifierBinding extends ViewDataBinding implements OnClickListener.Listener{

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id map, mapBindings fills all three slots from tags, so every view field below also
     * has its tag cleared.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    // variables
    @Nullable
    private sohu.focus.home.fragment.PasswordModifierFragment.AuthorizedTypeEventHandler mHandler;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    /**
     * Starts with every bit set until the constructor's invalidateAll narrows the flags to 0x2.
     */
    private long mDirtyFlags = -1L;

    public FragmentPasswordModifierBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new OnClickListener(this, 2);
        mCallback6 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full invalidation sets only 0x2, the one bit that executeBindings tests before
                // attaching the listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only variable id 20 is accepted, the same id reported by setHandler. Any other id
            // returns false and changes nothing.
            if (20 == variableId) {
                setHandler((sohu.focus.home.fragment.PasswordModifierFragment.AuthorizedTypeEventHandler) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setHandler(@Nullable sohu.focus.home.fragment.PasswordModifierFragment.AuthorizedTypeEventHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // The handler bit is never tested in executeBindings, because each click reads
            // mHandler when it happens, so a new handler takes effect without rebinding.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Nullable
    public sohu.focus.home.fragment.PasswordModifierFragment.AuthorizedTypeEventHandler getHandler() {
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
            // Taking and clearing the flags under the setters' lock ensures that a bit set during
            // this pass survives for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // handler
        sohu.focus.home.fragment.PasswordModifierFragment.AuthorizedTypeEventHandler handler = mHandler;
        // The constructor leaves 0x2, so the first pass attaches mCallback6 to mboundView1 and
        // mCallback7 to mboundView2. A later setHandler alone leaves 0x1, 0x1 & 0x2 = 0, and
        // nothing is reattached.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback6);
            this.mboundView2.setOnClickListener(mCallback7);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler
        sohu.focus.home.fragment.PasswordModifierFragment.AuthorizedTypeEventHandler handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        switch(sourceId) {
            // Source id 1 comes from mCallback6 on mboundView1.
            case 1: {
                // handler.authorizedWithPassword()
                handlerJavaLangObjectNull = (handler) != (null);
                // Without a handler, a click on either container has no effect.
                if (handlerJavaLangObjectNull) {



                    handler.authorizedWithPassword();
                }
                break;
            }
            // Source id 2 comes from mCallback7 on mboundView2.
            case 2: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                // handler.authorizedWithPhoneVerify()
                if (handlerJavaLangObjectNull) {



                    handler.authorizedWithPhoneVerify();
                }
                break;
            }
        }
    }

    @NonNull
    public static FragmentPasswordModifierBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentPasswordModifierBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflation and binding happen in one step, and the layout is attached to root only when
        // attachToRoot is true.
        return android.databinding.DataBindingUtil.<FragmentPasswordModifierBinding>inflate(inflater, sohu.focus.home.R.layout.fragment_password_modifier, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentPasswordModifierBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentPasswordModifierBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then lets bind verify the root tag before the binding is built.
        return bind(inflater.inflate(sohu.focus.home.R.layout.fragment_password_modifier, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentPasswordModifierBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentPasswordModifierBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Any root whose tag is not this layout's tag, null included, raises a RuntimeException
        // that reports the tag found.
        if (!"layout/fragment_password_modifier_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentPasswordModifierBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): null
    flag mapping end*/
}

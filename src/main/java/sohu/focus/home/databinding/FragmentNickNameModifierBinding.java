/*
 * Binds the nickname-editing layout: it writes the mNickName string into the EditText and sends
 * clicks on the ImageView to the handler's clearETNickName. Each setter stores its value, ORs in
 * its dirty bit (0x1 nickname, 0x2 handler) and requests a rebind. executeBindings then copies and
 * clears the bits and touches only the views whose bits are set. The clear listener is attached on
 * the full-invalidate bit 0x4 and reads mHandler at click time.
 */
package sohu.focus.home.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class FragmentNickNameModifierBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.EditText etNickName;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    // variables
    @Nullable
    private String mNickName;
    @Nullable
    private sohu.focus.home.fragment.NickNameModifierFragment.EventHandler mHandler;
    // dirty flags
    private long mDirtyFlags = -1L;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback117;

    public FragmentNickNameModifierBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots, indices 0..2. sViewsWithIds is null, so all three views are found by tag.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.etNickName = (android.widget.EditText) bindings[1];
        this.etNickName.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback117 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is included in both masks in executeBindings, so the first pass writes
                // the text (null if setNickName was never called) and attaches the listener.
                mDirtyFlags = 0x4L;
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
        // 32 selects the nickname and 20 the handler, matching the ids each setter passes to
        // notifyPropertyChanged; any other id returns false.
        if (32 == variableId) {
            setNickName((String) variable);
        }
        else if (20 == variableId) {
            setHandler((sohu.focus.home.fragment.NickNameModifierFragment.EventHandler) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setNickName(@Nullable String NickName) {
        this.mNickName = NickName;
        synchronized(this) {
            // ORs in the bit, so a pending 0x4 from the constructor is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Nullable
    public String getNickName() {
        return mNickName;
    }
    public void setHandler(@Nullable sohu.focus.home.fragment.NickNameModifierFragment.EventHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Nullable
    public sohu.focus.home.fragment.NickNameModifierFragment.EventHandler getHandler() {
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
            dirtyFlags = mDirtyFlags;
            // Copy-and-clear under the lock, so a setter called while bindings run leaves its bit
            // set for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String nickName = mNickName;
        sohu.focus.home.fragment.NickNameModifierFragment.EventHandler handler = mHandler;
        // The mask 0x5 is the nickname bit 0x1 plus the full bit 0x4. After only setHandler, the
        // flags are 0x2 and 0x2 & 0x5 == 0, so the EditText is left alone and the user's typing is
        // not replaced.
        if ((dirtyFlags & 0x5L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etNickName, nickName);
        }
        // Attached only on a full invalidation; handler changes need no reattach because the
        // listener reads mHandler when clicked.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView2.setOnClickListener(mCallback117);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        sohu.focus.home.fragment.NickNameModifierFragment.EventHandler handler = mHandler;



        // A null handler turns the click into a no-op. With a single listener (id 1), sourceId is
        // not examined.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {

            handler.clearETNickName();
        }
    }
    @NonNull
    public static FragmentNickNameModifierBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentNickNameModifierBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentNickNameModifierBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, sohu.focus.home.R.layout.fragment_nick_name_modifier, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentNickNameModifierBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentNickNameModifierBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and sends the result through bind for the tag check.
        return bind(inflater.inflate(sohu.focus.home.R.layout.fragment_nick_name_modifier, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentNickNameModifierBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentNickNameModifierBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The tag must name this layout; any other view is rejected before the constructor casts
        // its three mapped views.
        if (!"layout/fragment_nick_name_modifier_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentNickNameModifierBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): nickName
        flag 1 (0x2L): handler
        flag 2 (0x4L): null
    flag mapping end*/
}

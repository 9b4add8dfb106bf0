/*
 * Exposes the rvSharePlatforms list to its caller and routes clicks on the text in slot 1 to the
 * stored SharePopupWindow.EventHandler. The constructor maps three views, builds one click
 * callback and sets the full-rebind bit through invalidateAll. The next executeBindings attaches
 * the callback to that text. setHandler only stores the handler, and the callback reads it on each
 * click, so the handler may be set before or after the listener is attached.
 */
package sohu.focus.home.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import sohu.focus.home.R;
import sohu.focus.home.popup.SharePopupWindow;

/**
 * Binds popup_share: the platform list is filled by SharePopupWindow, and the cancel text forwards
 * its click to handler.closeShareWindow().
 */
public class PopupShareBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // rv_share_platforms fills slot 2. Slots 0 and 1, the root and the clickable text, are not
        // listed here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_share_platforms, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvSharePlatforms;
    // variables
    @Nullable
    private SharePopupWindow.EventHandler mHandler;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;

    // status
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): null
    flag mapping end*/

    public PopupShareBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots are mapped, and tags are cleared only on the two views not found by id.
        // mCallback1 carries source id 1 and is built before invalidateAll, so it is in place for
        // the first binding pass.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.rvSharePlatforms = (android.support.v7.widget.RecyclerView) bindings[2];
        setRootTag(root);
        // listeners
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing the flags with 0x2 discards any pending handler bit and keeps the bit
                // that attaches the listener.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from setHandler or invalidateAll until the next pass clears the flags.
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
        // 20 is the only id accepted; any other id returns false and changes nothing. A value that
        // is not an EventHandler throws ClassCastException at the cast.
        if (20 == variableId) {
            setHandler((SharePopupWindow.EventHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Reports property 20, the id that setVariable routes here; null is allowed.
     */
    public void setHandler(@Nullable SharePopupWindow.EventHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // The callback reads mHandler at click time, so this bit alone changes no view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Nullable
    public SharePopupWindow.EventHandler getHandler() {
        return mHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so the result is always false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            this.mboundView1.setOnClickListener(mCallback1);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // handler != null
        SharePopupWindow.EventHandler handler = mHandler;
        // sourceId is not checked because mCallback1 is the only callback; the handler is read
        // when the click fires.
        if (handler != null) {
            handler.closeShareWindow();
        }
    }
    @NonNull
    public static PopupShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PopupShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates with the given parent and attach flag and returns the binding.
        return DataBindingUtil.<PopupShareBinding>inflate(inflater, R.layout.popup_share, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PopupShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PopupShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then checks the tag in bind.
        return bind(inflater.inflate(R.layout.popup_share, null, false), bindingComponent);
    }
    @NonNull
    public static PopupShareBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PopupShareBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws RuntimeException naming the found tag unless it equals layout/popup_share_0; a
        // null tag also fails.
        if (!"layout/popup_share_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PopupShareBinding(bindingComponent, view);
    }
}

/*
 * Binds the service-note dialog layout, exposes its RecyclerView, and sends taps on the close icon
 * to a ServiceNoteDialog.EventHandler. The constructor maps three views and builds a single click
 * callback. invalidateAll sets flag 0x2, so the first executeBindings attaches that callback to
 * the close icon. Each tap then runs _internalCallbackOnClick, which calls
 * dismissExitingAlertDialog on the handler current at that time. The handler, variable id 20, is
 * the only variable.
 */
package sohu.focus.home.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import sohu.focus.home.R;
import sohu.focus.home.dialog.ServiceNoteDialog;

public class DialogServiceNoteBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Maps rv_service_intro to slot 2 so the list is collected by id; with no binding
        // expression, its tag is not cleared.
        sViewsWithIds.put(R.id.rv_service_intro, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.ImageView ivClose;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvServiceIntro;
    // variables
    private ServiceNoteDialog.EventHandler mHandler;
    // listeners
    private final View.OnClickListener mCloseCallback;

    // status
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): null
    flag mapping end*/

    public DialogServiceNoteBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Collects 3 views: 0 the root layout, 1 the close icon, 2 the list.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ivClose = (android.widget.ImageView) bindings[1];
        this.ivClose.setTag(null);
        this.rvServiceIntro = (android.support.v7.widget.RecyclerView) bindings[2];
        setRootTag(root);
        // listeners
        mCloseCallback = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, which executeBindings tests before attaching the close
                // listener.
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
        // Any id but 20 returns false; a value of another type throws ClassCastException.
        if (20 == variableId) {
            setHandler((ServiceNoteDialog.EventHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1, notifies id 20 and requests a rebind; the attached listener reads mHandler on
     * each tap, so the new handler is used at once.
     */
    public void setHandler(@Nullable ServiceNoteDialog.EventHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Nullable
    public ServiceNoteDialog.EventHandler getHandler() {
        return mHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so every change reports false.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared together under the lock, so changes made during this pass
        // are not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // handler
        ServiceNoteDialog.EventHandler handler = mHandler;
        // 0x2 comes only from invalidateAll, so the listener is attached on the first pass and
        // after a full invalidate, not on a handler change alone.
        if ((dirtyFlags & 0x2L) != 0) {

            this.ivClose.setOnClickListener(mCloseCallback);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        ServiceNoteDialog.EventHandler handler = mHandler;


        // The source id is ignored, so any callback routed here dismisses; a null handler makes
        // the tap do nothing.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {
            handler.dismissExitingAlertDialog();
        }
    }
    @NonNull
    public static DialogServiceNoteBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogServiceNoteBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates into the optional parent and returns the binding that the cast
        // expects for this layout.
        return (DialogServiceNoteBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, sohu.focus.home.R.layout.dialog_service_note, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogServiceNoteBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogServiceNoteBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then validates the root in bind.
        return bind(inflater.inflate(sohu.focus.home.R.layout.dialog_service_note, null, false), bindingComponent);
    }
    @NonNull
    public static DialogServiceNoteBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogServiceNoteBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // A root whose tag is not this layout's tag string throws RuntimeException before any view
        // is cast.
        if (!"layout/dialog_service_note_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + String.valueOf(view.getTag()));
        }
        return new DialogServiceNoteBinding(bindingComponent, view);
    }
}

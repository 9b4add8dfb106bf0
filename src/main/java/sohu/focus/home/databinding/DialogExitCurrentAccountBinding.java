/*
 * Binds the exit-account dialog layout to its views and sends taps on its two buttons to an
 * ExitingDialog.EventHandler. The static inflate and bind methods inflate or check the layout and
 * pass the root to the constructor. The constructor pulls the root layout and two TextViews out of
 * the mapped view array and creates two click callbacks, numbered 1 and 2. Its call to
 * invalidateAll sets the one-time flag, so the first executeBindings attaches those callbacks.
 * Later taps come back through _internalCallbackOnClick, which reads mHandler at tap time, while
 * setVariable lets the handler and the three super* strings be set by variable id.
 */
package sohu.focus.home.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import sohu.focus.home.dialog.ExitingDialog;

public class DialogExitCurrentAccountBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout has no included layouts and no views that must be looked up by id
     * alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView btnNotExit;
    @NonNull
    private final android.widget.TextView btnExit;
    // variables
    private ExitingDialog.EventHandler mHandler;
    /**
     * These three strings are only stored and read back; executeBindings never uses them.
     */
    private String mSuperName;
    private String mSuperTel;
    private String mSuperAvatar;
    // listeners
    private final View.OnClickListener mExitCallback;
    /**
     * Both callbacks are built once in the constructor and never replaced, so a new handler does
     * not require the listeners to be attached again.
     */
    private final View.OnClickListener mNotExitCallback;

    // status
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): superName
        flag 2 (0x4L): superTel
        flag 3 (0x8L): superAvatar
        flag 4 (0x10L): null
    flag mapping end*/

    public DialogExitCurrentAccountBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 is the count of observable fields, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0);
        // Walks the inflated tree and returns 3 views in fixed slots: 0 is the root layout, 1 the
        // not-exit button, 2 the exit button.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Views that were found through binding tags have those tags cleared, and setRootTag then
        // stores this binding on the root.
        this.rootLayout.setTag(null);
        this.btnNotExit = (android.widget.TextView) bindings[1];
        this.btnNotExit.setTag(null);
        this.btnExit = (android.widget.TextView) bindings[2];
        this.btnExit.setTag(null);
        setRootTag(root);
        // listeners
        mExitCallback = new android.databinding.generated.callback.OnClickListener(this, 2);
        mNotExitCallback = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting value of mDirtyFlags with just 0x10 and schedules the
        // first executeBindings, which attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x10 is set, not the handler bit 0x1; because executeBindings tests
                // only 0x10, a full invalidate re-attaches both listeners.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x1 from setHandler, until the next
            // executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 20, 45, 46 or 44, so the caller learns the variable
        // is not part of this layout; a value of the wrong type for a matching id throws
        // ClassCastException.
        boolean variableSet = true;
        if (20 == variableId) {
            setHandler((ExitingDialog.EventHandler) variable);
        }
        else if (45 == variableId) {
            setSuperName((String) variable);
        }
        else if (46 == variableId) {
            setSuperTel((String) variable);
        }
        else if (44 == variableId) {
            setSuperAvatar((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the handler, sets bit 0x1 under the lock, notifies observers of id 20 and asks for a
     * rebind; clicks read mHandler directly, so the new handler takes effect without the listeners
     * being attached again.
     */
    public void setHandler(@Nullable ExitingDialog.EventHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Nullable
    public ExitingDialog.EventHandler getHandler() {
        return mHandler;
    }
    /**
     * Only stores the value: no dirty bit, change notice or rebind follows, and the same holds for
     * setSuperTel and setSuperAvatar.
     */
    public void setSuperName(@Nullable String SuperName) {
        this.mSuperName = SuperName;
    }
    @Nullable
    public String getSuperName() {
        return mSuperName;
    }
    public void setSuperTel(@Nullable String SuperTel) {
        this.mSuperTel = SuperTel;
    }
    @Nullable
    public String getSuperTel() {
        return mSuperTel;
    }
    public void setSuperAvatar(@Nullable String SuperAvatar) {
        this.mSuperAvatar = SuperAvatar;
    }
    @Nullable
    public String getSuperAvatar() {
        return mSuperAvatar;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every field change reports false.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a setter running during this pass
        // sets fresh bits and gets its own later rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // handler
        ExitingDialog.EventHandler handler = mHandler;
        // Bit 0x10 comes only from invalidateAll, so listeners are attached on the first pass and
        // after any full invalidate, and not when only the handler bit 0x1 is set.
        if ((dirtyFlags & 0x10L) != 0) {

            this.btnNotExit.setOnClickListener(mNotExitCallback);
            this.btnExit.setOnClickListener(mExitCallback);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number each callback was given in the constructor; any id other than 1
        // or 2 does nothing.
        switch(sourceId) {
            case 1: {
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                ExitingDialog.EventHandler handler = mHandler;


                // A null handler turns the tap into a no-op; the field is read into a local so the
                // check and the call use the same object.
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onClickNotExit();
                }
                break;
            }
            case 2: {
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                ExitingDialog.EventHandler handler = mHandler;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onClickExit();
                }
                break;
            }
        }
    }
    @NonNull
    public static DialogExitCurrentAccountBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent when the caller supplies none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogExitCurrentAccountBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into the optional parent and builds the binding,
        // which the cast expects to be this class for this layout.
        return (DialogExitCurrentAccountBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, sohu.focus.home.R.layout.dialog_exit_current_account, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogExitCurrentAccountBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogExitCurrentAccountBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then checks the root through bind.
        return bind(inflater.inflate(sohu.focus.home.R.layout.dialog_exit_current_account, null, false), bindingComponent);
    }
    @NonNull
    public static DialogExitCurrentAccountBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogExitCurrentAccountBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // The root's tag must equal this layout's tag string; a view from another layout, or one
        // with no tag, throws RuntimeException before any view is cast.
        if (!"layout/dialog_exit_current_account_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + String.valueOf(view.getTag()));
        }
        return new DialogExitCurrentAccountBinding(bindingComponent, view);
    }
}

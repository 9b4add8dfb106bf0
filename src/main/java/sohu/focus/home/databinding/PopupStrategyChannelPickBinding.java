/*
 * Binds the popup_strategy_channel_pick layout by mapping six views into fixed slots, exposing the
 * four id'd RecyclerViews and wrapping the close icon in a click callback. setHandler or
 * invalidateAll sets dirty bits and asks for a rebind, and executeBindings later takes and clears
 * those bits under the lock. Only the invalidate bit attaches the listener. A click goes through
 * _internalCallbackOnClick, which reads the handler current at that moment, so a handler set after
 * binding works without another rebind.
 */
package sohu.focus.home.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import sohu.focus.home.R;
import sohu.focus.home.popup.StrategyChannelPickPopWindow;

/**
 * Binding for popup_strategy_channel_pick: four horizontal channel rows found by id and a close
 * view (slot 1) whose click calls handler.onClickClose().
 */
public class PopupStrategyChannelPickBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 2 to 5 are the RecyclerViews reached by id. Slot 0 (the root) and slot 1 (the
        // close icon) have no id and are found through their binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_strategy_prepare, 2);
        sViewsWithIds.put(R.id.rv_strategy_before, 3);
        sViewsWithIds.put(R.id.rv_strategy_ing, 4);
        sViewsWithIds.put(R.id.rv_strategy_after, 5);
    }
    // views
    @NonNull
    public final RecyclerView rvStrategyAfter;
    @NonNull
    public final RecyclerView rvStrategyBefore;
    @NonNull
    public final RecyclerView rvStrategyIng;
    @NonNull
    public final RecyclerView rvStrategyPrepare;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    // variables
    @Nullable
    private StrategyChannelPickPopWindow.EventHandler mHandler;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * setHandler sets bit 0x1 and invalidateAll sets bit 0x2, which attaches the click listeners.
     * The listeners read mHandler at click time.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public PopupStrategyChannelPickBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The slot count 6 is one more than the highest index, 5, so the array holds the root at 0
        // and the close icon at 1.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.rvStrategyAfter = (RecyclerView) bindings[5];
        this.rvStrategyBefore = (RecyclerView) bindings[3];
        this.rvStrategyIng = (RecyclerView) bindings[4];
        this.rvStrategyPrepare = (RecyclerView) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The marker tags on the root and the close icon are cleared once mapping has used them.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root so DataBindingUtil can look it up from the view later.
        setRootTag(root);
        // listeners
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial value with bit 0x2 alone and schedules the first
        // executeBindings, which attaches mCallback1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so a pending handler bit is dropped;
                // executeBindings does nothing for bit 0x1 anyway.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until executeBindings clears the flags, and again
            // after each setHandler or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 20 is the same id setHandler passes to notifyPropertyChanged; any other id returns false
        // and changes nothing.
        if (20 == variableId) {
            setHandler((StrategyChannelPickPopWindow.EventHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable StrategyChannelPickPopWindow.EventHandler Handler) {
        // The field is written outside the lock; only the dirty bit is guarded.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers with id 20, then schedules a rebind, even though bit 0x1 alone
        // updates no view.
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Nullable
    public StrategyChannelPickPopWindow.EventHandler getHandler() {
        return mHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (super got 0 local fields), so no field change ever
        // asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags in one locked step means a setHandler that runs
            // during this pass leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {

            // The listener is attached only on a full invalidate pass; a null handler is fine here
            // because the callback checks mHandler when clicked.
            this.mboundView1.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // With no handler set, a click does nothing.
        StrategyChannelPickPopWindow.EventHandler handler = mHandler;
        if (handler == null) {
            return;
        }
        // Only source 1 exists; any other id falls through with no action.
        switch(sourceId) {
            case 1: {
                handler.onClickClose();
                break;
            }
        }
    }
    @NonNull
    public static PopupStrategyChannelPickBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component; the binding is returned whether or not the view is
        // attached to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PopupStrategyChannelPickBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (PopupStrategyChannelPickBinding)DataBindingUtil.<PopupStrategyChannelPickBinding>inflate(inflater, R.layout.popup_strategy_channel_pick, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PopupStrategyChannelPickBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PopupStrategyChannelPickBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent layout params are applied, then binds the new
        // view.
        return bind(inflater.inflate(R.layout.popup_strategy_channel_pick, null, false), bindingComponent);
    }
    @NonNull
    public static PopupStrategyChannelPickBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PopupStrategyChannelPickBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must still carry this layout's marker tag. A view from another layout fails,
        // and so does a second bind on the same view, since the constructor cleared the tag on
        // slot 0, the root.
        if (!"layout/popup_strategy_channel_pick_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PopupStrategyChannelPickBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Binds fragment_decorating_strategy_classify, a FrameLayout root holding one XRecyclerView, which
 * is exposed as rvDecorStrategy. The constructor maps two slots and records the binding on the
 * root. It then sets one dirty bit, which executeBindings clears under the instance lock without
 * updating any view. The bind overloads check the root's layout tag before constructing; the
 * inflate overloads reach either bind or DataBindingUtil. No view state is kept in this class
 * beyond those two view references and the flags.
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
import android.widget.FrameLayout;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

import sohu.focus.home.R;

/**
 * Binding for fragment_decorating_strategy_classify: one channel's strategy or live-room list,
 * with no variables.
 */
public class FragmentDecoratingStrategyClassifyBinding extends ViewDataBinding  {

    /**
     * No included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 for the list, after the root's slot 0.
        sViewsWithIds.put(R.id.rv_decor_strategy, 1);
    }
    // views
    @NonNull
    public final XRecyclerView rvDecorStrategy;
    @NonNull
    private final FrameLayout mboundView0;

    /**
     * All bits set until the constructor's invalidateAll narrows the value to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentDecoratingStrategyClassifyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Two slots: the root at 0 and rv_decor_strategy at 1.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        // The slot comes from sViewsWithIds, so this view's tag is not cleared below.
        this.rvDecorStrategy = (XRecyclerView) bindings[1];
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clearing the root's layout tag makes a second bind on this view fail its check.
        this.mboundView0.setTag(null);
        // Records this binding on the root view so it can be looked up from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any earlier value with 0x1 rather than adding a bit.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The arguments are not read or stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call registered 0 observable fields, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and zeroed under the lock invalidateAll also takes, so the two cannot
            // interleave.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    @NonNull
    public static FragmentDecoratingStrategyClassifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDecoratingStrategyClassifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentDecoratingStrategyClassifyBinding)DataBindingUtil.<FragmentDecoratingStrategyClassifyBinding>inflate(inflater, R.layout.fragment_decorating_strategy_classify, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentDecoratingStrategyClassifyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDecoratingStrategyClassifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent and not attached, then passed through bind.
        return bind(inflater.inflate(R.layout.fragment_decorating_strategy_classify, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentDecoratingStrategyClassifyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDecoratingStrategyClassifyBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects views from other layouts and roots whose tag a previous bind has cleared.
        if (!"layout/fragment_decorating_strategy_classify_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentDecoratingStrategyClassifyBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

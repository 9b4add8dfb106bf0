/*
 * Wraps an inflated diary-route view tree so a fragment can reach its tab strip and stage list as
 * typed fields. Every static inflate and bind entry point ends in the constructor. The constructor
 * locates views by id through mapBindings, clears the root's layout tag, stores this binding on
 * the root and marks itself dirty. No view values are set from data: executeBindings only resets
 * the dirty flag, so hasPendingBindings turns false once the scheduled rebind has run.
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

/**
 * Binds fragment_diary_route: the stage tab strip above the stage list of a diary. The layout
 * declares no variables; the fragment fills both views.
 */
public class FragmentDiaryRouteBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives each id its slot in the array mapBindings returns; slot 0 is the root
        // LinearLayout, so stl_route lands in slot 1 and rv_stage in slot 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.stl_route, 1);
        sViewsWithIds.put(R.id.rv_stage, 2);
    }
    // views
    @NonNull
    public final com.flyco.tablayout.CommonTabLayout stlRoute;
    @NonNull
    public final com.jcodecraeer.xrecyclerview.XRecyclerView rvStage;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flags
    private long mDirtyFlags = -1L;

    public FragmentDiaryRouteBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 tells the base class that no observable fields are tracked, which is why
        // onFieldChange has no cases.
        super(bindingComponent, root, 0);
        // The size 3 covers the root plus the two ids mapped in the static block.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rvStage = (com.jcodecraeer.xrecyclerview.XRecyclerView) bindings[2];
        this.stlRoute = (com.flyco.tablayout.CommonTabLayout) bindings[1];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that bind() checks, so calling bind() again on this same root fails the
        // tag test and throws.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means a rebind is pending; 1 replaces the all-ones starting
                // value of mDirtyFlags.
                mDirtyFlags = 0x1L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and value and keeps neither.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing happen under one lock, so an invalidateAll on another thread
            // lands either before the copy or after the reset, never between them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static FragmentDiaryRouteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDiaryRouteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentDiaryRouteBinding>inflate(inflater, R.layout.fragment_diary_route, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentDiaryRouteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDiaryRouteBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent, the root's layout_ attributes are not resolved against one; the new view
        // then goes through the same tag check as any other bind() call.
        return bind(inflater.inflate(R.layout.fragment_diary_route, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentDiaryRouteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDiaryRouteBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/fragment_diary_route_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentDiaryRouteBinding(bindingComponent, view);
    }
}

/*
 * Maps the header_rv_city_group layout to a LinearLayout root and exposes three views by id: the
 * location row, its text and the hot city list. No variables or expressions are bound, so callers
 * fill these views themselves. The static factories inflate the layout or wrap an inflated view
 * after checking its tag. The constructor maps the tree once, clears the root's tag and marks one
 * rebind. executeBindings only clears that mark.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import sohu.focus.home.R;

/**
 * Binding for the header_rv_city_group layout, the header of the city group list: the located
 * city row and the hot cities grid, found by id, with no variables.
 */
public class HeaderRvCityGroupBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_location, 1);
        sViewsWithIds.put(R.id.tv_location, 2);
        // Ids map to slots 1 to 3 of the binding array; slot 0 is the root. The constructor reads
        // them back by these numbers, so the two must match.
        sViewsWithIds.put(R.id.rv_hot_city, 3);
    }
    // views
    @NonNull
    public final LinearLayout llLocation;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RecyclerView rvHotCity;
    @NonNull
    public final TextView tvLocation;

    /**
     * All bits are set until invalidateAll in the constructor sets the value to 0x1.
     */
    private   long mDirtyFlags = 0xffffffffffffffffL;

    public HeaderRvCityGroupBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 means no observable fields are tracked, which leaves onFieldChange with nothing to
        // handle.
        super(bindingComponent, root, 0);
        // Four slots: the root plus the three views listed in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.llLocation = (LinearLayout) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Only the root had a layout tag to clear; the views found by id are left as they are. A
        // cleared root fails the tag check if bind is called on it again.
        this.mboundView0.setTag(null);
        this.rvHotCity = (RecyclerView) bindings[3];
        this.tvLocation = (TextView) bindings[2];
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not ORed, since 0x1 is the only flag and stands for a full rebind.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Claims every id as set but stores nothing.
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
            // Taken and cleared under the lock used by invalidateAll, so a request raised during a
            // pass is kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }

    @NonNull
    public static HeaderRvCityGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HeaderRvCityGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil builds this binding from the layout id; attachToRoot true also adds the
        // view to root.
        return DataBindingUtil.<HeaderRvCityGroupBinding>inflate(inflater, R.layout.header_rv_city_group, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HeaderRvCityGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HeaderRvCityGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so no parent layout params apply, then checks and wraps the
        // root through bind.
        return bind(inflater.inflate(R.layout.header_rv_city_group, null, false), bindingComponent);
    }
    @NonNull
    public static HeaderRvCityGroupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HeaderRvCityGroupBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only an unbound root from header_rv_city_group carries this tag; other views throw, with
        // their tag in the message.
        if (!"layout/header_rv_city_group_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HeaderRvCityGroupBinding(bindingComponent, view);
    }
}

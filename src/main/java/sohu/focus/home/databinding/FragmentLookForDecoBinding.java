/*
 * Wraps an inflated deco-search view tree so a fragment can reach its SlidingTabLayout and
 * ViewPager as typed fields. The static inflate and bind overloads lead to the constructor, with
 * bind first checking the root's layout tag. The constructor maps views by id through mapBindings,
 * clears that tag, stores the binding on the root and marks itself dirty. The only state is
 * mDirtyFlags, which invalidateAll sets and executeBindings clears without writing to any view.
 */
package sohu.focus.home.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import com.flyco.tablayout.SlidingTabLayout;

import sohu.focus.home.R;

/**
 * Binding for the fragment_look_for_deco layout: the tab strip and the pager of the company,
 * designer and foreman pages, found by id, with no variables.
 */
public class FragmentLookForDecoBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Assigns look_tab to slot 1 and look_viewpager to slot 2 of the mapBindings array; slot 0
        // is the root LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.look_tab, 1);
        sViewsWithIds.put(R.id.look_viewpager, 2);
    }
    // views
    @NonNull
    public final SlidingTabLayout lookTab;
    @NonNull
    public final ViewPager lookViewpager;
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 1 and
     * executeBindings resets it to 0, and only zero versus nonzero is ever tested.
     */
    private   long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentLookForDecoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 0 observable fields are tracked, which leaves onFieldChange without cases.
        super(bindingComponent, root, 0);
        // 3 slots: root plus the two mapped ids; the casts below rely on those slot numbers.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.lookTab = (SlidingTabLayout) bindings[1];
        this.lookViewpager = (ViewPager) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // After this the root no longer carries the tag bind() checks, so binding the same view
        // again throws.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so it can later be retrieved from the view.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Held under the binding's own lock, matching the read-and-reset in
                // executeBindings and the test in hasPendingBindings.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it at once.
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
        // Every id and value is answered true and nothing is kept.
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
            // Copy and reset share one lock, so an invalidateAll from another thread falls wholly
            // before or after them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }

    @NonNull
    public static FragmentLookForDecoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentLookForDecoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a parent, the root's layout params are resolved against it; attachToRoot true also
        // attaches the root.
        return DataBindingUtil.<FragmentLookForDecoBinding>inflate(inflater, R.layout.fragment_look_for_deco, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentLookForDecoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentLookForDecoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is passed, so layout_ attributes on the root are not resolved; the view then
        // must pass bind's tag check.
        return bind(inflater.inflate(R.layout.fragment_look_for_deco, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentLookForDecoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentLookForDecoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any other tag, including null on a root already bound once, throws here.
        if (!"layout/fragment_look_for_deco_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentLookForDecoBinding(bindingComponent, view);
    }
}

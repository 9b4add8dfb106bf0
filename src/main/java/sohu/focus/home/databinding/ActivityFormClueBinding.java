/*
 * Binds the activity_form_clue tree: a LinearLayout root holding the icon, the SlidingTabLayout
 * and the ViewPager, each resolved once by id. All inflate and bind overloads lead to the
 * constructor. The constructor maps the views, clears the root's tag in favour of this binding and
 * schedules a rebind. The rebind sets nothing on any view; it only clears the flag that
 * hasPendingBindings checks.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import com.flyco.tablayout.SlidingTabLayout;

import sohu.focus.home.R;

/**
 * Binding for the activity_form_clue layout: the back icon, the form tabs and their pager, found by
 * id, with no variables.
 */
public class ActivityFormClueBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null: every view here is bound directly, and none comes from an include with its own
        // binding.
        sIncludes = null;
        // Each id is stored with its index in the mapBindings array. Index 0 is the root, so the
        // three ids occupy 1 to 3 of 4 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_navigation_item_icon, 1);
        sViewsWithIds.put(R.id.stl_clue_type, 2);
        sViewsWithIds.put(R.id.vp_form_type, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final SlidingTabLayout stlClueType;
    /**
     * Held as an ImageView, so the icon can be used without a cast.
     */
    @NonNull
    public final ImageView topNavigationItemIcon;
    @NonNull
    public final ViewPager vpFormType;

    /**
     * All bits set at first. The constructor's invalidateAll narrows it to 0x1, and
     * executeBindings returns it to 0.
     */
    private   long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityFormClueBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's layout tag is dropped here, so bind() on this same root afterwards throws
        // with tag null.
        this.mboundView0.setTag(null);
        this.stlClueType = (SlidingTabLayout) bindings[2];
        this.topNavigationItemIcon = (ImageView) bindings[1];
        this.vpFormType = (ViewPager) bindings[3];
        // Saves this binding on the root so the view can lead back to it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0 is the only flag in use; any nonzero value means a rebind is pending.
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

    /**
     * Accepts any id and any value without storing them, and returns true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No field is observed, so every change is reported as false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Reads and clears the flags under the lock. No view is updated, so the cleared flag is the
     * only result.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ActivityFormClueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFormClueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates into root, attaching only when attachToRoot is true, and
        // produces the binding for it.
        return (ActivityFormClueBinding)DataBindingUtil.<ActivityFormClueBinding>inflate(inflater, R.layout.activity_form_clue, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityFormClueBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFormClueBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent, the root's XML layout params go unresolved before bind checks the tag.
        return bind(inflater.inflate(R.layout.activity_form_clue, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityFormClueBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFormClueBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws a RuntimeException, naming the tag it found, for any view that is not the
        // still-tagged root of activity_form_clue.
        if (!"layout/activity_form_clue_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityFormClueBinding(bindingComponent, view);
    }
}

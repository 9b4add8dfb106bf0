/*
 * Holds references to the ImageView and TextView inside the root LinearLayout of
 * item_way_of_learning_decorating, so callers can fill them directly. No variables are declared:
 * the dirty flag only follows the base class's rebind cycle, set by the constructor and cleared by
 * executeBindings without touching any view. Every static inflate and bind method ends in the
 * constructor after the root's layout tag is checked.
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
 * Binds item_way_of_learning_decorating: one step of the learn tab's decorating-stage row. No
 * variables; LearnDecorateFragment sets the name and the icon.
 */
public class ItemWayOfLearningDecoratingBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Created at its declaration so the static block below, which runs after it, can fill it.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Keys are view ids and values are slots in the mapBindings array; slot 0 is kept for the
        // root.
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.name, 2);
    }
    // views
    @NonNull
    public final android.widget.ImageView image;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView name;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ItemWayOfLearningDecoratingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots, the root plus the two ids above; for example R.id.name maps to 2, so
        // bindings[2] becomes name.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.image = (android.widget.ImageView) bindings[1];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root's tag is cleared; image and name are found by id, not by tag.
        this.mboundView0.setTag(null);
        this.name = (android.widget.TextView) bindings[2];
        setRootTag(root);
        // With no variables this only sets the single flag bit and schedules a pass that clears
        // it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The only bit used; assigning it replaces the initial all-ones value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings pass runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so nothing is stored and the result is true for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Only clears the flags; image and name keep whatever the caller set on them.
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ItemWayOfLearningDecoratingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemWayOfLearningDecoratingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemWayOfLearningDecoratingBinding>inflate(inflater, R.layout.item_way_of_learning_decorating, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemWayOfLearningDecoratingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemWayOfLearningDecoratingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then hands the root to bind for the tag check.
        return bind(inflater.inflate(R.layout.item_way_of_learning_decorating, null, false), bindingComponent);
    }
    @NonNull
    public static ItemWayOfLearningDecoratingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemWayOfLearningDecoratingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects a view not inflated from this layout, and a view already bound, because the
        // constructor cleared its tag.
        if (!"layout/item_way_of_learning_decorating_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemWayOfLearningDecoratingBinding(bindingComponent, view);
    }
}

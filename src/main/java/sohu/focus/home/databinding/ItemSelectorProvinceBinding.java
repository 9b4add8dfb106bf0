/*
 * Connects the item_selector_province layout, whose only view is a root TextView, to two values: a
 * string shown as its text and a flag passed to setSelected. Each setter stores its value, sets a
 * dirty bit and asks the data binding base class to schedule a rebind. executeBindings later reads
 * and clears the bits under the same lock and pushes only the changed values to the view. Every
 * static inflate and bind method ends in the constructor, which marks a full rebind so the first
 * pass writes both values.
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
import android.widget.TextView;

/**
 * Binds one row of the province list in item_selector_province: the root TextView shows the item
 * and is marked selected for the current province.
 */
public class ItemSelectorProvinceBinding extends ViewDataBinding {

    /**
     * No included layouts and no id-mapped views, so the root is the only view mapBindings has to
     * find.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final TextView mboundView0;
    // variables
    @Nullable
    private String mItem;
    /**
     * A primitive, so it starts false and the first full rebind calls setSelected(false) on the
     * row.
     */
    private boolean mSelected;

    /**
     * Bits are 0x1 for item, 0x2 for selected and 0x4 for a full rebind.
     */
    private long mDirtyFlags = -1;

    public ItemSelectorProvinceBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // One slot: index 0 is the root TextView, since the layout has no other bound views.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (TextView) bindings[0];
        // Clears the plain tag that held the layout marker bind checks, so that tag is free for
        // other code; setRootTag then links this binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last so the view is assigned before the first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 alone matches both masks in executeBindings, since
                // 0x4 & 0x5 and 0x4 & 0x6 are both nonzero, so it stands for every value.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, from a setter or invalidateAll, counts as pending until executeBindings
            // copies and zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 25 is the item id and 38 the selected id.
        if (25 == variableId) {
            // A value that is not a String throws ClassCastException here; null is accepted.
            setItem((String) variable);
        }
        else if (38 == variableId) {
            // Unboxing a null Boolean here throws NullPointerException, and a value of another
            // type throws ClassCastException.
            setSelected((Boolean) variable);
        }
        else {
            // False tells the caller this layout has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable String Item) {
        // The field is written before the bit is set, so a pass that sees 0x1 reads the new
        // string.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies with the same id setVariable matches, then schedules executeBindings instead of
        // touching the view now.
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Nullable
    public String getItem() {
        return mItem;
    }

    public void setSelected(boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    public boolean getSelected() {
        return mSelected;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so only the setters and invalidateAll trigger a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and reset happen in one locked step; a setter that runs after this sets its
            // bit again and requests its own pass.
            mDirtyFlags = 0;
        }
        // item
        java.lang.String item = mItem;
        // selected
        boolean selected = mSelected;

        // Example: after setItem alone, dirtyFlags is 0x1; 0x1 & 0x5 is 1, so the text is set,
        // while 0x1 & 0x6 is 0 and the selected step is skipped.
        if ((dirtyFlags & 0x5L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, item);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The row's text colour and background follow the selected state.
            this.mboundView0.setSelected(selected);
        }
    }
    @NonNull
    public static ItemSelectorProvinceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSelectorProvinceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemSelectorProvinceBinding>inflate(inflater, sohu.focus.home.R.layout.item_selector_province, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemSelectorProvinceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSelectorProvinceBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then hands the root to bind for the tag check.
        return bind(inflater.inflate(sohu.focus.home.R.layout.item_selector_province, null, false), bindingComponent);
    }
    @NonNull
    public static ItemSelectorProvinceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSelectorProvinceBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects a view not inflated from this layout, and a view that is already bound, because
        // the constructor cleared its tag.
        if (!"layout/item_selector_province_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSelectorProvinceBinding(bindingComponent, view);
    }
}

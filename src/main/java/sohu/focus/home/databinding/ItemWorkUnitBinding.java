/*
 * Binds one DecorQuoteModel.WorkUnitBean to a row whose LinearLayout root holds three TextViews,
 * which show the bean's name, its amount, and its price followed by 元. The constructor maps the
 * four views and calls invalidateAll to mark a full rebind. setItem or setVariable store the bean
 * and set the item bit, and the rebind they request runs executeBindings. executeBindings takes
 * and clears mDirtyFlags under the lock, then rewrites the three texts when either bit is set.
 * Instances come from the static inflate and bind methods, and bind refuses any view that lacks
 * this layout's tag.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import sohu.focus.home.model.view.DecorQuoteModel;

/**
 * Binds one row of the province list in item_work_unit: the root TextView shows the item
 * and is marked selected for the current province.
 */
public class ItemWorkUnitBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    // variables
    @Nullable
    private DecorQuoteModel.WorkUnitBean mItem;

    /**
     * Bits are 0x1 for item and 0x2 for a full rebind.
     */
    private long mDirtyFlags = -1;

    /**
     * Maps four views by position: index 0 is the LinearLayout and 1 to 3 are the TextViews. Both
     * lookup tables are null, so no ids or included layouts are resolved. Each bound view's tag is
     * cleared once it is captured, and setRootTag ties this binding to root. invalidateAll then
     * queues the first pass, so the texts are written even if setItem is never called.
     */
    public ItemWorkUnitBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the flags with the full-rebind bit rather than ORing it in. Because executeBindings
     * tests the mask 0x3, this bit alone refreshes all three texts.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reports pending work from a setItem or invalidateAll until executeBindings zeroes the flags.
     */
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
        // 25 is the item id.
        if (25 == variableId) {
            // The cast throws ClassCastException when the object is not a WorkUnitBean; null
            // passes through and clears the item.
            setItem((DecorQuoteModel.WorkUnitBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the bean before setting the bit, so the pass that requestRebind schedules reads the
     * new value. notifyPropertyChanged(25) uses the same id that setVariable accepts. A null bean
     * is allowed and makes executeBindings set all three texts to null.
     */
    public void setItem(@Nullable DecorQuoteModel.WorkUnitBean Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Nullable
    public DecorQuoteModel.WorkUnitBean getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes mDirtyFlags under the lock. A setItem that arrives mid-pass therefore
        // sets a fresh bit and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // item
        DecorQuoteModel.WorkUnitBean item = mItem;
        java.lang.String itemName = null;
        java.lang.String itemAmount = null;
        // item.price + "元"
        java.lang.String itemPriceJavaLangString = null;

        // Mask 0x3 covers both the item bit and the full-rebind bit. For example, after setItem
        // the flags are 0x1, and 0x1 & 0x3 = 1, so the bean is read.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item the three locals stay null, so the texts below are cleared.
                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                    // read item.amount
                    itemAmount = item.getAmount();
                    // read item.price + "元"
                    itemPriceJavaLangString = (item.getPrice()) + ("元");
                }
        }
        // Same mask as above, so views are written exactly when their values were recomputed. The
        // third view shows the string form of getPrice() followed by 元, e.g. 120 gives 120元.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemAmount);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemPriceJavaLangString);
        }
    }
    /**
     * Uses the default binding component from DataBindingUtil.
     */
    @NonNull
    public static ItemWorkUnitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil inflates the layout with the given parent and attach flag and returns its
     * binding.
     */
    @NonNull
    public static ItemWorkUnitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemWorkUnitBinding>inflate(inflater, sohu.focus.home.R.layout.item_work_unit, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemWorkUnitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and no attach, then passes the view through bind, so the tag check
     * applies.
     */
    @NonNull
    public static ItemWorkUnitBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(sohu.focus.home.R.layout.item_work_unit, null, false), bindingComponent);
    }
    @NonNull
    public static ItemWorkUnitBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Accepts only a view whose tag equals layout/item_work_unit_0. Any other tag, null included,
     * throws RuntimeException with the tag found in its message.
     */
    @NonNull
    public static ItemWorkUnitBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/item_work_unit_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemWorkUnitBinding(bindingComponent, view);
    }
}

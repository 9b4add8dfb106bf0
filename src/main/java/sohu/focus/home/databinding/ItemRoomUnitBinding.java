/*
 * Binds one room unit of a decoration quote to a row with icon, name and price, plus a fold/unfold
 * arrow that shows or hides an inner container. Two inputs feed it: the unit object and a boolean
 * unfolded state. Each input has its own dirty bit, and a third bit means refresh everything.
 * executeBindings reads and clears the bits under a lock. It then refreshes only the views whose
 * inputs changed: item changes touch icon, name and price, and fold changes touch the arrow and
 * container. The nested quote list is only exposed as a field.
 */
package sohu.focus.home.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import sohu.focus.home.R;
import sohu.focus.home.model.view.DecorQuoteModel;
import sohu.focus.home.view.XMLBindingAdapter;

public class ItemRoomUnitBinding extends ViewDataBinding    {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static   {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the nested list is looked up by id, at slot 6. Every other view is found by its
        // binding tag.
        sViewsWithIds.put(R.id.rv_quote_in_unit, 6);
    }


    // items
    @Nullable
    private DecorQuoteModel.RoomUnitBean mItem;
    /**
     * Defaults to false, so until setIsUnfold is called the inner container is hidden and the
     * arrow points down.
     */
    private boolean mIsUnfold;

    public ItemRoomUnitBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root)    {
        super(bindingComponent, root, 0);
        // Seven slots, 0 to 6. The root container is at 0, icon at 1, name at 2, price at 3, arrow
        // at 4, inner container at 5 and list at 6.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.icon = (ImageView) bindings[1];
        this.icon.setTag(null);
        this.name = (TextView) bindings[2];
        this.name.setTag(null);
        this.price = (TextView) bindings[3];
        this.price.setTag(null);
        this.rvQuoteInUnit = (RecyclerView) bindings[6];
        this.unfold = (ImageView) bindings[4];
        this.unfold.setTag(null);
        this.unfoldContainer = (LinearLayout) bindings[5];
        this.unfoldContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll()   {
        synchronized (this)   {
            // Bit 0x4 falls in both the 0x5 and 0x6 masks, so a full invalidation refreshes the
            // item views and the fold views together.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings()  {
        synchronized (this)   {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)   {
        boolean variableSet = true;
        if (25 == variableId)   {
            setItem((DecorQuoteModel.RoomUnitBean) variable);
        }
        else if (24 == variableId)   {
            // The value is unboxed to a boolean, so it must be a non-null Boolean. Null throws
            // NullPointerException and another type throws ClassCastException.
            setIsUnfold((Boolean) variable);
        }
        else   {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable DecorQuoteModel.RoomUnitBean Item)   {
        this.mItem = Item;
        synchronized (this)   {
            // Item changes set bit 0x1 and fold changes set 0x2, both under the lock that
            // executeBindings also takes.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Nullable
    public DecorQuoteModel.RoomUnitBean getItem()  {
        return mItem;
    }

    public void setIsUnfold(boolean IsUnfold)   {
        this.mIsUnfold = IsUnfold;
        synchronized (this)   {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    public boolean getIsUnfold()  {
        return mIsUnfold;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId)   {
        return false;
    }

    @Override
    protected void executeBindings()   {
        long dirtyFlags = 0;
        // The flags are copied and cleared atomically. Setters called during this pass mark work
        // for the next pass.
        synchronized (this)   {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemPrice = null;
        int itemResId = 0;
        boolean isUnfold = mIsUnfold;
        java.lang.String itemName = null;
        sohu.focus.home.model.view.DecorQuoteModel.RoomUnitBean item = mItem;
        int itemPriceInt = 0;

        int isUnfoldViewGONEViewVISIBLEIsUnfoldViewGONEViewVISIBLE = 0;
        Drawable isUnfoldUnfoldAndroidDrawableDrawableResourceIdIsUnfoldUnfoldAndroidDrawableDrawableResourceId = null;

        // Mask 0x5 is item or full refresh. For example, after setIsUnfold alone the flags are
        // 0x2, and 0x2 & 0x5 is 0, so icon, name and price are not recomputed.
        if ((dirtyFlags & 0x5L) != 0)   {


            // A null item leaves the icon resource id at 0, the price at 0 and the name null.
            if (item != null) {
                // read item.resId()
                itemResId = item.resId();
                // read item.price
                itemPriceInt = item.getPrice();
                // read item.name
                itemName = item.getName();
            }


            // The price is turned into text by concatenation. A price of 1500 becomes "1500", and
            // a null item shows "0".
            itemPrice = "" + itemPriceInt;
        }

        // Mask 0x6 is fold state or full refresh. After setIsUnfold(true) the flags are 0x2, and
        // this block runs.
        if ((dirtyFlags & 0x6L) != 0)
        {
            if ((dirtyFlags & 0x6L) != 0)
            {
                if (isUnfold)
                {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                }
                else
                {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                }
            }


            // Unfolded shows the inner container (VISIBLE). Folded removes it from layout (GONE)
            // instead of leaving blank space.
            isUnfoldViewGONEViewVISIBLEIsUnfoldViewGONEViewVISIBLE = isUnfold ? android.view.View.VISIBLE : android.view.View.GONE;
            // The arrow points up when unfolded, inviting a fold, and down when folded, inviting
            // an unfold.
            isUnfoldUnfoldAndroidDrawableDrawableResourceIdIsUnfoldUnfoldAndroidDrawableDrawableResourceId = isUnfold ? getDrawableFromResource(unfold, R.drawable.ic_arrow_up_to_fold)
                    : getDrawableFromResource(unfold, R.drawable.ic_arrow_down_to_unfold);
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0)
        {

            // The icon is set from the resource id via the app's XMLBindingAdapter, alongside the
            // two text views.
            XMLBindingAdapter.setResId(this.icon, itemResId);
            TextViewBindingAdapter.setText(this.name, itemName);
            TextViewBindingAdapter.setText(this.price, itemPrice);
        }
        if ((dirtyFlags & 0x6L) != 0)
        {

            // The chosen arrow drawable and the container visibility change together, so the arrow
            // always matches whether the container is shown.
            XMLBindingAdapter.setResId(this.unfold, isUnfoldUnfoldAndroidDrawableDrawableResourceIdIsUnfoldUnfoldAndroidDrawableDrawableResourceId);
            this.unfoldContainer.setVisibility(isUnfoldViewGONEViewVISIBLEIsUnfoldViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    private final LinearLayout container;
    @NonNull
    private final ImageView icon;
    @NonNull
    private final TextView name;
    @NonNull
    private final TextView price;
    /**
     * Public so the owner can attach an adapter and layout manager. The binding writes nothing to
     * it.
     */
    @NonNull
    public final RecyclerView rvQuoteInUnit;
    @NonNull
    private final ImageView unfold;
    @NonNull
    private final LinearLayout unfoldContainer;


    @NonNull
    public static ItemRoomUnitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot)   {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemRoomUnitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent)   {
        return (ItemRoomUnitBinding)DataBindingUtil.<ItemRoomUnitBinding>inflate(inflater, R.layout.item_room_unit, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemRoomUnitBinding inflate(@NonNull LayoutInflater inflater)   {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemRoomUnitBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent)   {
        return bind(inflater.inflate(R.layout.item_room_unit, null, false), bindingComponent);
    }
    @NonNull
    public static ItemRoomUnitBinding bind(@NonNull View view)   {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemRoomUnitBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent)   {
        // The root view must carry this layout's tag. Otherwise a RuntimeException naming the
        // actual tag is thrown before any binding is built.
        if (!"layout/item_room_unit_0".equals(view.getTag()))   {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemRoomUnitBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): isUnfold
        flag 2 (0x4L): null
    flag mapping end*/
}

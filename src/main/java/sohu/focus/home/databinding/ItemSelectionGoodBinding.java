/*
 * Writes a GoodsBean's name into a TextView and exposes the picture, avatar and price views as
 * fields for outside code to set. setGood, or setVariable with id 19, stores the bean, marks bit
 * 0x1 and requests a rebind. invalidateAll marks bit 0x2 for a full pass. executeBindings takes
 * and clears the flags under the lock, reads getName once when either bit is set, and sets the
 * text. The bean is not observed, so a later change to its name needs setGood again.
 */
package sohu.focus.home.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import sohu.focus.home.R;
import sohu.focus.home.model.bean.GoodsBean;

/**
 * Binds one GoodsBean to a card of the home page's selected goods: the name in slot 1. The picture,
 * the channel icon (avatar) and the price are found by id and set by IndexFragment.
 */
public class ItemSelectionGoodBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.image, 2);
        sViewsWithIds.put(R.id.avatar, 3);
        // The id'd views take indices 2 to 4, after the tagged name view at 1. With the root at 0,
        // the array holds five.
        sViewsWithIds.put(R.id.index_goods_price, 4);
    }
    // views
    @NonNull
    public final android.widget.ImageView avatar;
    @NonNull
    public final android.widget.ImageView image;
    @NonNull
    public final android.widget.TextView indexGoodsPrice;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // variables
    @Nullable
    private GoodsBean mGood;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ItemSelectionGoodBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // No observable fields, so the bean is held as a plain reference.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.avatar = (android.widget.ImageView) bindings[3];
        this.image = (android.widget.ImageView) bindings[2];
        this.indexGoodsPrice = (android.widget.TextView) bindings[4];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag, so a second bind on the same view throws.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // Only the name view is bound by an expression, and its lookup tag is dropped once mapped.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 forces the name to be rewritten even if no bean has been set.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // 19 routes to setGood, and any other id returns false. A value that is not a GoodsBean
        // throws ClassCastException.
        if (19 == variableId) {
            setGood((GoodsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGood(@Nullable GoodsBean Good) {
        // The bean is stored before the flag update, and only the flag update runs under the lock.
        this.mGood = Good;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on this binding of property 19, then queues the rebind.
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Nullable
    public GoodsBean getGood() {
        return mGood;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String goodName = null;
        GoodsBean good = mGood;

        // 0x3 is the bean bit or the full bit. After setGood the flags are 0x1, and 0x1 & 0x3 =
        // 0x1, so the name is read.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves goodName null, and the TextView is set from null.
                if (good != null) {
                    // read good.name
                    goodName = good.getName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The text is written only when a flag was set. A pass with flags 0 leaves it as it
            // is.
            TextViewBindingAdapter.setText(this.mboundView1, goodName);
        }
    }
    @NonNull
    public static ItemSelectionGoodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSelectionGoodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemSelectionGoodBinding>inflate(inflater, R.layout.item_selection_good, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemSelectionGoodBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSelectionGoodBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached, so no parent layout params apply, then checks the root tag in bind.
        return bind(inflater.inflate(R.layout.item_selection_good, null, false), bindingComponent);
    }
    @NonNull
    public static ItemSelectionGoodBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSelectionGoodBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any other root, or one already bound, fails with a RuntimeException.
        if (!"layout/item_selection_good_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSelectionGoodBinding(bindingComponent, view);
    }
}

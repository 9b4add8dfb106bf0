/*
 * Binds a store goods item to one StoreGoods.CommodityListBean, writing its name and description
 * into two TextViews. The goods image, price text and brand image are only located by id and
 * exposed as public fields; no binding here writes to them, so callers must fill them. setGood, or
 * setVariable with id 19, sets dirty bit 1 and requests a rebind, and invalidateAll sets bit 2.
 * executeBindings snapshots and clears the bits under the lock, then rewrites both texts when
 * either bit is set.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import sohu.focus.home.R;
import sohu.focus.home.model.bean.StoreGoods;

public class ItemStoreTabRvGoodsBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // These three views have no binding expressions, so they are found by view id and placed
        // in slots 3, 4 and 5; slots 0–2 come from binding tags.
        sViewsWithIds.put(R.id.store_tab_item_goods_iv, 3);
        sViewsWithIds.put(R.id.store_tab_item_goods_price, 4);
        sViewsWithIds.put(R.id.store_tab_item_goods_brand, 5);
    }

    /**
     * Bit 1 means the good changed and bit 2 means a full refresh. The constructor's invalidateAll
     * replaces the -1 start value with 2.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final ImageView storeTabItemGoodsBrand;
    @NonNull
    public final TextView storeTabItemGoodsDec;
    @NonNull
    public final ImageView storeTabItemGoodsIv;
    @NonNull
    public final TextView storeTabItemGoodsName;
    @NonNull
    public final TextView storeTabItemGoodsPrice;
    @NonNull
    private final LinearLayout mboundView0;

    public ItemStoreTabRvGoodsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 6 slots: 0 is the root, 1 is the name, 2 is the description, and 3–5 are the id-mapped
        // views.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Views found by id keep their tags; only the tag-mapped views in slots 0, 1 and 2 have
        // their tags cleared.
        this.storeTabItemGoodsBrand = (ImageView) bindings[5];
        this.storeTabItemGoodsDec = (TextView) bindings[2];
        this.storeTabItemGoodsDec.setTag(null);
        this.storeTabItemGoodsIv = (ImageView) bindings[3];
        this.storeTabItemGoodsName = (TextView) bindings[1];
        this.storeTabItemGoodsName.setTag(null);
        this.storeTabItemGoodsPrice = (TextView) bindings[4];
        this.setRootTag(root);
        // The first pass sets both texts, which stay null until a good is supplied.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, dropping a pending bit 1. Mask 3 still includes bit 2,
            // so nothing is missed.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 19 is accepted. A value of another type throws ClassCastException, while null is
        // allowed.
        if (19 == variableId) {
            this.setGood((StoreGoods.CommodityListBean) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Nullable
    private StoreGoods.CommodityListBean mGood;

    /**
     * With null, the next pass writes null to the name and description.
     */
    public void setGood(@Nullable StoreGoods.CommodityListBean good) {
        this.mGood = good;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Nullable
    public StoreGoods.CommodityListBean getGood() {
        return this.mGood;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reading and zeroing the bits together means a setGood that runs during the pass marks
        // bit 1 again and schedules another pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        String goodDesc = null;
        String goodName = null;
        StoreGoods.CommodityListBean good = this.mGood;
        // Example: setGood(g) on an idle binding makes the flags 1; 1 & 3 is nonzero and g is
        // non-null, so getDesc and getName are read. A null good leaves both null.
        if ((dirtyFlags & 3) != 0 && good != null) {
            goodDesc = good.getDesc();
            goodName = good.getName();
        }

        // Both texts are always written together, because one dirty bit covers the whole good.
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.storeTabItemGoodsDec, goodDesc);
            TextViewBindingAdapter.setText(this.storeTabItemGoodsName, goodName);
        }

    }

    @NonNull
    public static ItemStoreTabRvGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemStoreTabRvGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Delegates to DataBindingUtil, which may attach the view to root when attachToRoot is
        // true.
        return (ItemStoreTabRvGoodsBinding) DataBindingUtil.inflate(inflater, R.layout.item_store_tab_rv_goods, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemStoreTabRvGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemStoreTabRvGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then runs the same tag check as bind.
        return bind(inflater.inflate(R.layout.item_store_tab_rv_goods, null, false), bindingComponent);
    }

    @NonNull
    public static ItemStoreTabRvGoodsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemStoreTabRvGoodsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view without this layout's tag is rejected with a RuntimeException that includes the
        // tag it found.
        if (!"layout/item_store_tab_rv_goods_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new ItemStoreTabRvGoodsBinding(bindingComponent, view);
        }
    }
}

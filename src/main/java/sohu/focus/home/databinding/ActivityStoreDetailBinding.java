/*
 * Binds the store detail screen layout to typed view fields. Static tables tell mapBindings which
 * slot of a 23-entry array each tagged view or included layout lands in, and the constructor casts
 * those slots into the fields. Three included sub-layouts are held as nested bindings, and their
 * dirty state and rebinds are folded into this binding's invalidateAll, hasPendingBindings and
 * executeBindings. A handler can be stored and read back, but executeBindings writes nothing to
 * the views itself: it only clears the flags and runs the nested bindings. Instances come from the
 * static inflate and bind factories, which check the root tag first.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import sohu.focus.home.R;
import sohu.focus.home.activity.StoreDetailActivity;
import sohu.focus.home.view.ScrollHeightView;

public class ActivityStoreDetailBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots run from 0 to 22: slot 0 is the root, 1 and 2 are the tagged containers of the
        // includes, 3 to 5 are the included layouts, and 6 to 22 are the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        // Both goods includes sit inside the container at slot 2 and get slots 4 and 5. The same
        // layout appears twice, so each copy needs its own slot and its own nested binding.
        sIncludes.setIncludes(2, 
            new String[] {"item_store_tab_rv_goods", "item_store_tab_rv_goods"},
            new int[] {4, 5},
            new int[] {R.layout.item_store_tab_rv_goods, R.layout.item_store_tab_rv_goods});
        // The single strategy include sits inside the container at slot 1 and takes slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"item_decorating_strategy"},
            new int[] {3},
            new int[] {R.layout.item_decorating_strategy});
        // These views are located by resource id rather than by a binding tag. Each id maps to the
        // array slot that the constructor casts below, so a slot changed here must also be changed
        // in the matching cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.store_root_scroll, 6);
        sViewsWithIds.put(R.id.source_textview, 7);
        sViewsWithIds.put(R.id.expand_textview, 8);
        sViewsWithIds.put(R.id.store_detail_brand, 9);
        sViewsWithIds.put(R.id.store_detail_channel_jd, 10);
        sViewsWithIds.put(R.id.store_detail_channel_tm, 11);
        sViewsWithIds.put(R.id.company_detail_ad_iv, 12);
        sViewsWithIds.put(R.id.store_detail_title_behind, 13);
        sViewsWithIds.put(R.id.common_share_title_ll, 14);
        sViewsWithIds.put(R.id.common_share_title_back_iv, 15);
        sViewsWithIds.put(R.id.common_share_title_title_tv, 16);
        sViewsWithIds.put(R.id.common_share_title_fav, 17);
        sViewsWithIds.put(R.id.common_share_title_share, 18);
        sViewsWithIds.put(R.id.store_detail_title, 19);
        sViewsWithIds.put(R.id.store_detail_title_back, 20);
        sViewsWithIds.put(R.id.store_detail_title_fav, 21);
        sViewsWithIds.put(R.id.store_detail_title_share, 22);
    }
    // views
    @NonNull
    public final ImageView commonShareTitleBackIv;
    @NonNull
    public final ImageView commonShareTitleFav;
    @NonNull
    public final LinearLayout commonShareTitleLl;
    @NonNull
    public final ImageView commonShareTitleShare;
    @NonNull
    public final TextView commonShareTitleTitleTv;
    @NonNull
    public final ImageView companyDetailAdIv;
    @NonNull
    public final TextView expandTextview;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @Nullable
    private final ItemDecoratingStrategyBinding mboundView11;
    @NonNull
    private final LinearLayout mboundView2;
    @Nullable
    private final ItemStoreTabRvGoodsBinding mboundView21;
    @Nullable
    private final ItemStoreTabRvGoodsBinding mboundView22;
    @NonNull
    public final TextView sourceTextview;
    @NonNull
    public final LinearLayout storeDetailBrand;
    @NonNull
    public final LinearLayout storeDetailChannelJd;
    @NonNull
    public final LinearLayout storeDetailChannelTm;
    @NonNull
    public final RelativeLayout storeDetailTitle;
    @NonNull
    public final ImageView storeDetailTitleBack;
    @NonNull
    public final RelativeLayout storeDetailTitleBehind;
    @NonNull
    public final ImageView storeDetailTitleFav;
    @NonNull
    public final ImageView storeDetailTitleShare;
    @NonNull
    public final ScrollHeightView storeRootScroll;
    @Nullable
    private StoreDetailActivity.DetailEventHandler mHandler;

    /**
     * Starts with every bit set, so the binding counts as dirty until the constructor's
     * invalidateAll narrows the flags to the single invalidate-all bit.
     */
    private   long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityStoreDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The final 0 means this binding observes no observable fields, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0);
        // Walks the inflated tree once and returns an array in which each slot holds the view or
        // nested binding at the index given by the tables above.
        final Object[] bindings = mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds);
        this.commonShareTitleBackIv = (ImageView) bindings[15];
        this.commonShareTitleFav = (ImageView) bindings[17];
        this.commonShareTitleLl = (LinearLayout) bindings[14];
        this.commonShareTitleShare = (ImageView) bindings[18];
        this.commonShareTitleTitleTv = (TextView) bindings[16];
        this.companyDetailAdIv = (ImageView) bindings[12];
        this.expandTextview = (TextView) bindings[8];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // mapBindings found this view through its binding tag; clearing the tag afterwards leaves
        // the view's tag free for other uses.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (ItemDecoratingStrategyBinding) bindings[3];
        // Makes this binding the parent of the included binding, so the nested binding's rebind
        // requests are routed through this one.
        setContainedBinding(this.mboundView11);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (ItemStoreTabRvGoodsBinding) bindings[4];
        setContainedBinding(this.mboundView21);
        this.mboundView22 = (ItemStoreTabRvGoodsBinding) bindings[5];
        setContainedBinding(this.mboundView22);
        this.sourceTextview = (TextView) bindings[7];
        this.storeDetailBrand = (LinearLayout) bindings[9];
        this.storeDetailChannelJd = (LinearLayout) bindings[10];
        this.storeDetailChannelTm = (LinearLayout) bindings[11];
        this.storeDetailTitle = (RelativeLayout) bindings[19];
        this.storeDetailTitleBack = (ImageView) bindings[20];
        this.storeDetailTitleBehind = (RelativeLayout) bindings[13];
        this.storeDetailTitleFav = (ImageView) bindings[21];
        this.storeDetailTitleShare = (ImageView) bindings[22];
        this.storeRootScroll = (ScrollHeightView) bindings[6];
        // Stores this binding on the root view so that it can be looked up again from that view.
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets the invalidate-all bit; executeBindings resets the field to 0.
            mDirtyFlags = 0x2L;
        }
        // The included bindings keep their own dirty flags, so each one must be invalidated
        // separately here.
        mboundView11.invalidateAll();
        mboundView21.invalidateAll();
        mboundView22.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any included binding counts as pending here, so a caller waiting for
        // this binding to settle also waits for the includes.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        if (mboundView22.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 20 is the only variable this layout accepts. Any other id returns false, so the
        // caller knows the value was not applied.
        if (20 == variableId) {
            setHandler((StoreDetailActivity.DetailEventHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable StoreDetailActivity.DetailEventHandler Handler) {
        // Only stores the reference: no dirty bit is set and no rebind is requested.
        this.mHandler = Handler;
    }

    @Nullable
    public StoreDetailActivity.DetailEventHandler getHandler() {
        return mHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a change made during binding sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs any pending work in the three includes immediately, in the same pass as this
        // binding.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView21);
        executeBindingsOn(mboundView22);
    }
    @NonNull
    public static ActivityStoreDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityStoreDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, attaches it to root only when attachToRoot is true,
        // and returns a binding built for the new tree.
        return (ActivityStoreDetailBinding)DataBindingUtil.<ActivityStoreDetailBinding>inflate(inflater, R.layout.activity_store_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityStoreDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityStoreDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so nothing is attached; bind then checks the tag on the new
        // root.
        return bind(inflater.inflate(R.layout.activity_store_detail, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityStoreDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityStoreDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root of this layout carries this tag. Any other view, or a view with no tag, throws
        // before the constructor tries to cast its children.
        if (!"layout/activity_store_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityStoreDetailBinding(bindingComponent, view);
    }
}

/*
 * Holds typed references to the store screen's views, with no variables or expressions to bind.
 * The constructor collects the views in one mapBindings pass, with twelve of them found by id.
 * invalidateAll and executeBindings still run the usual dirty-flag cycle, but a bind only clears
 * the flag. Setting up the views, such as the tab layout and pager, is left to the code that holds
 * this binding. The static inflate and bind methods create it after checking the root view's tag.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.flyco.tablayout.SlidingTabLayout;

import sohu.focus.home.R;

/**
 * Does not implement the click-callback listener because this layout has no click expressions.
 */
public class FragmentStoreBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * The root view is kept private; the public fields are the id-mapped child views.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final View statusView;
    @NonNull
    public final ImageView storeCityIv;
    @NonNull
    public final TextView storeCityTv;
    @NonNull
    public final RelativeLayout storeRoot;
    @NonNull
    public final ImageView storeTitleBg;
    @NonNull
    public final RelativeLayout storeTitleRl;
    @NonNull
    public final SlidingTabLayout storeTitleTab;
    @NonNull
    public final RelativeLayout storeTitleTabMore;
    @NonNull
    public final RelativeLayout storeTitleTabRl;
    @NonNull
    public final TextView storeTitleTv;
    @NonNull
    public final RelativeLayout storeTitleView;
    @NonNull
    public final ViewPager storeViewpager;
    /**
     * Only bit 0x1, the full-invalidate bit, is ever set; the starting value of -1 marks work
     * pending until the constructor resets it.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps each named view's id to a fixed slot from 1 to 12 in the array mapBindings fills;
        // slot 0 is the root. The constructor's casts depend on these numbers, so a slot number
        // and the matching cast must change together.
        sViewsWithIds.put(R.id.status_view, 1);
        sViewsWithIds.put(R.id.store_root, 2);
        sViewsWithIds.put(R.id.store_title_bg, 3);
        sViewsWithIds.put(R.id.store_viewpager, 4);
        sViewsWithIds.put(R.id.store_title_rl, 5);
        sViewsWithIds.put(R.id.store_title_view, 6);
        sViewsWithIds.put(R.id.store_city_tv, 7);
        sViewsWithIds.put(R.id.store_city_iv, 8);
        sViewsWithIds.put(R.id.store_title_tv, 9);
        sViewsWithIds.put(R.id.store_title_tab_rl, 10);
        sViewsWithIds.put(R.id.store_title_tab, 11);
        sViewsWithIds.put(R.id.store_title_tab_more, 12);
    }

    public FragmentStoreBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Thirteen slots: the root plus the twelve ids above.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Only the root's tag is cleared because no other view here is found by tag.
        this.mboundView0.setTag(null);
        this.statusView = (View) bindings[1];
        this.storeCityIv = (ImageView) bindings[8];
        this.storeCityTv = (TextView) bindings[7];
        this.storeRoot = (RelativeLayout) bindings[2];
        this.storeTitleBg = (ImageView) bindings[3];
        this.storeTitleRl = (RelativeLayout) bindings[5];
        this.storeTitleTab = (SlidingTabLayout) bindings[11];
        this.storeTitleTabMore = (RelativeLayout) bindings[12];
        this.storeTitleTabRl = (RelativeLayout) bindings[10];
        this.storeTitleTv = (TextView) bindings[9];
        this.storeTitleView = (RelativeLayout) bindings[6];
        this.storeViewpager = (ViewPager) bindings[4];
        setRootTag(root);
        // Requests a first rebind. Until executeBindings runs, hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id, even though this binding stores no variables, so a caller
        // cannot tell whether an id is known here.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Reports no change, since no observable fields are registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under the lock, which ends the pending state. There is
        // nothing to write to the views, so the copied value goes unused.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentStoreBinding) DataBindingUtil.<FragmentStoreBinding>inflate(inflater, R.layout.fragment_store, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentStoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind, so the inflated root must carry this
        // layout's tag or bind throws.
        return bind(inflater.inflate(R.layout.fragment_store, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentStoreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentStoreBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any root view without this layout's tag, including one with a null tag, throws here
        // instead of producing a binding whose casts would fail.
        if (!"layout/fragment_store_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentStoreBinding(bindingComponent, view);
    }
}

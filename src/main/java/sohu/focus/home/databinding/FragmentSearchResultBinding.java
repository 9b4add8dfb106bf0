/*
 * Maps the search result layout into fields and turns clicks on eight TextViews into calls on one
 * event handler. The constructor fills 27 slots: the root at 0, the eight clickable texts at 1 to
 * 8 found by layout tags, and views found by id at 9 to 26. Each clickable text gets an
 * OnClickListener carrying its source id, and a click routes into _internalCallbackOnClick, which
 * reads mHandler at that moment and picks a handler method by id. executeBindings only attaches
 * those listeners, on a pass after invalidateAll. The containers, lists and error status are
 * public fields for callers to use.
 */
package sohu.focus.home.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import sohu.focus.home.R;
import sohu.focus.home.fragment.SearchResultFragment;

/**
 * Binding for fragment_search_result: eight result sections, each a container with its list,
 * and an error status, all found by id. The "more" link of section N (slot N, in the order
 * strategies, diaries, cases, works, designers, foremen, media, companies) calls its
 * handler.onClickMore... method.
 */
public class FragmentSearchResultBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Views found by id take slots 9 and up. From 11 on, each section's container sits at an
        // odd slot and its list at the next even slot, e.g. 11/12 for strategies and 25/26 for
        // companies.
        sViewsWithIds.put(R.id.err_status, 9);
        sViewsWithIds.put(R.id.result_container, 10);
        sViewsWithIds.put(R.id.container_strategy, 11);
        sViewsWithIds.put(R.id.rv_decor_strategy, 12);
        sViewsWithIds.put(R.id.container_diary, 13);
        sViewsWithIds.put(R.id.rv_decor_diary, 14);
        sViewsWithIds.put(R.id.container_case, 15);
        sViewsWithIds.put(R.id.rv_decor_cases, 16);
        sViewsWithIds.put(R.id.container_design_work, 17);
        sViewsWithIds.put(R.id.rv_design_works, 18);
        sViewsWithIds.put(R.id.container_designer, 19);
        sViewsWithIds.put(R.id.rv_design_designers, 20);
        sViewsWithIds.put(R.id.container_foreman, 21);
        sViewsWithIds.put(R.id.rv_foremen, 22);
        sViewsWithIds.put(R.id.container_self_media, 23);
        sViewsWithIds.put(R.id.rv_medias, 24);
        sViewsWithIds.put(R.id.container_company, 25);
        sViewsWithIds.put(R.id.rv_companies, 26);
    }
    // views
    @NonNull
    public final LinearLayout containerCase;
    @NonNull
    public final LinearLayout containerCompany;
    @NonNull
    public final LinearLayout containerDesignWork;
    @NonNull
    public final LinearLayout containerDesigner;
    @NonNull
    public final LinearLayout containerDiary;
    @NonNull
    public final LinearLayout containerForeman;
    @NonNull
    public final LinearLayout containerSelfMedia;
    @NonNull
    public final LinearLayout containerStrategy;
    @NonNull
    public final TextView errStatus;
    @NonNull
    public final LinearLayout resultContainer;
    @NonNull
    public final RecyclerView rvCompanies;
    @NonNull
    public final RecyclerView rvDecorCases;
    @NonNull
    public final RecyclerView rvDecorDiary;
    @NonNull
    public final RecyclerView rvDecorStrategy;
    @NonNull
    public final RecyclerView rvDesignDesigners;
    @NonNull
    public final RecyclerView rvDesignWorks;
    @NonNull
    public final RecyclerView rvForemen;
    @NonNull
    public final RecyclerView rvMedias;
    /**
     * The root, slot 0. It is kept only long enough to clear its layout tag.
     */
    @NonNull
    private final NestedScrollView mboundView0;
    /**
     * mboundView1 to mboundView8 are the clickable texts in slots 1 to 8. Each gets the mCallback
     * with the same number.
     */
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;
    // variables
    @Nullable
    private SearchResultFragment.EventHandler mHandler;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Each mCallbackN carries source id N into _internalCallbackOnClick. They are final and built
     * once, so every full pass reattaches the same objects.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;

    /**
     * setHandler sets bit 0x1 and invalidateAll sets bit 0x2, which attaches the click listeners.
     * The listeners read mHandler at click time.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentSearchResultBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 27 covers slots 0 to 26, with 26 as the highest id slot. Each cast index below must
        // match sViewsWithIds or the layout's tag numbering, or construction fails with a
        // ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds);
        this.containerCase = (LinearLayout) bindings[15];
        this.containerCompany = (LinearLayout) bindings[25];
        this.containerDesignWork = (LinearLayout) bindings[17];
        this.containerDesigner = (LinearLayout) bindings[19];
        this.containerDiary = (LinearLayout) bindings[13];
        this.containerForeman = (LinearLayout) bindings[21];
        this.containerSelfMedia = (LinearLayout) bindings[23];
        this.containerStrategy = (LinearLayout) bindings[11];
        this.errStatus = (TextView) bindings[9];
        this.resultContainer = (LinearLayout) bindings[10];
        this.rvCompanies = (RecyclerView) bindings[26];
        this.rvDecorCases = (RecyclerView) bindings[16];
        this.rvDecorDiary = (RecyclerView) bindings[14];
        this.rvDecorStrategy = (RecyclerView) bindings[12];
        this.rvDesignDesigners = (RecyclerView) bindings[20];
        this.rvDesignWorks = (RecyclerView) bindings[18];
        this.rvForemen = (RecyclerView) bindings[22];
        this.rvMedias = (RecyclerView) bindings[24];
        this.mboundView0 = (NestedScrollView) bindings[0];
        // Only views located by layout tags (slots 0 to 8) have those tags cleared. Views found by
        // id keep theirs.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // These source ids must match the cases in _internalCallbackOnClick. An id with no case
        // falls through the switch, and its click does nothing.
        mCallback2 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback3 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback4 = new android.databinding.generated.callback.OnClickListener(this, 4);
        mCallback5 = new android.databinding.generated.callback.OnClickListener(this, 5);
        mCallback6 = new android.databinding.generated.callback.OnClickListener(this, 6);
        mCallback7 = new android.databinding.generated.callback.OnClickListener(this, 7);
        mCallback8 = new android.databinding.generated.callback.OnClickListener(this, 8);
        // Sets 0x2, so the first executeBindings attaches all eight listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment discards a pending 0x1. Nothing is lost, because no mask in
                // executeBindings reads that bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until a pass has cleared the flags. Any later setHandler
            // makes it true again.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 20 is the handler id, the same id setHandler passes to notifyPropertyChanged. Any other
        // id reports false and changes nothing.
        if (20 == variableId) {
            setHandler((SearchResultFragment.EventHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable SearchResultFragment.EventHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        // The pass this schedules sees only 0x1 and updates no view. The new handler is picked up
        // on the next click.
        super.requestRebind();
    }
    @Nullable
    public SearchResultFragment.EventHandler getHandler() {
        return mHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // A setter that runs after this point sets new bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {

            // Example: the constructor's invalidateAll gives 0x2, so all eight listeners are set.
            // A later setHandler gives 0x1, and since 0x1 & 0x2 = 0, they stay as they are.
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
            this.mboundView4.setOnClickListener(mCallback4);
            this.mboundView5.setOnClickListener(mCallback5);
            this.mboundView6.setOnClickListener(mCallback6);
            this.mboundView7.setOnClickListener(mCallback7);
            this.mboundView8.setOnClickListener(mCallback8);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // With no handler set, a click does nothing.
        SearchResultFragment.EventHandler handler = mHandler;
        if (handler == null) {
            return;
        }
        // Case numbers are the source ids given to mCallback1 to mCallback8, so case N serves
        // mboundViewN. An id outside 1 to 8 matches no case and is ignored.
        switch(sourceId) {
            case 1: {
                // The handler methods take no arguments, so the clicked view is not passed on.
                handler.onClickMoreStrategies();
                break;
            }
            case 2: {
                handler.onClickMoreDiary();
                break;
            }
            case 3: {
                handler.onClickMoreCases();
                break;
            }
            case 4: {
                handler.onClickMoreWorks();
                break;
            }
            case 5: {
                handler.onClickMoreDesigners();
                break;
            }
            case 6: {
                handler.onClickMoreForemen();
                break;
            }
            case 7: {
                handler.onClickMoreMedias();
                break;
            }
            case 8: {
                handler.onClickMoreCompanies();
                break;
            }
        }
    }
    @NonNull
    public static FragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates this layout and creates the binding. root and attachToRoot
        // behave as in LayoutInflater.inflate.
        return (FragmentSearchResultBinding)DataBindingUtil.<FragmentSearchResultBinding>inflate(inflater, R.layout.fragment_search_result, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then runs bind's tag check on the new
        // root.
        return bind(inflater.inflate(R.layout.fragment_search_result, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentSearchResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSearchResultBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. Any other view raises a RuntimeException before
        // the constructor runs.
        if (!"layout/fragment_search_result_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentSearchResultBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): null
    flag mapping end*/
}

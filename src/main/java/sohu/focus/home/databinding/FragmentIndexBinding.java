/*
 * Binds the views of the fragment_index layout and routes clicks on fourteen of them to an
 * IndexFragment.EventHandler. The static factories inflate or bind a view, and the constructor
 * then reads each view out of a 31-slot array filled by mapBindings and wires fourteen click
 * callbacks to one dispatcher. Bit flags in mDirtyFlags, guarded by synchronizing on the instance,
 * record pending work. invalidateAll sets the bit that makes executeBindings attach the listeners,
 * and setHandler swaps the target of the clicks. Because each click reads mHandler when it
 * happens, a new handler takes effect without listeners being attached again.
 */
package sohu.focus.home.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.flyco.tablayout.CommonTabLayout;

import sohu.focus.home.R;

/**
 * Implements OnClickListener.Listener so that every click callback created in the constructor
 * reports back to _internalCallbackOnClick with its own numeric source id.
 */
public class FragmentIndexBinding extends android.databinding.ViewDataBinding  implements OnClickListener.Listener {

    /**
     * Null because the layout has no included sub-bindings to resolve in mapBindings.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to slots 15 to 30 of the bindings array. Slots 0 to 14 hold the
     * layout's tagged views, which the constructor reads as mboundView0 to mboundView14.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 15);
        sViewsWithIds.put(R.id.status_view, 16);
        sViewsWithIds.put(R.id.nested_scroll_view, 17);
        // Each number is the array index the constructor reads back; for example, auto_banner is
        // stored at bindings[18] and becomes autoBanner.
        sViewsWithIds.put(R.id.auto_banner, 18);
        sViewsWithIds.put(R.id.description, 19);
        sViewsWithIds.put(R.id.description, 20);
        sViewsWithIds.put(R.id.description, 21);
        sViewsWithIds.put(R.id.title_focus_news, 22);
        sViewsWithIds.put(R.id.tab_focus_news, 23);
        sViewsWithIds.put(R.id.rv_focus_news, 24);
        sViewsWithIds.put(R.id.tab_decorating_strategy, 25);
        sViewsWithIds.put(R.id.rv_decorating_strategy, 26);
        sViewsWithIds.put(R.id.rv_selected_goods, 27);
        sViewsWithIds.put(R.id.rv_decorating_diary, 28);
        sViewsWithIds.put(R.id.rv_decorating_cases, 29);
        sViewsWithIds.put(R.id.rv_decorating_works, 30);
    }
    // views
    @NonNull
    public final BGABanner autoBanner;
    @NonNull
    public final TextView description;
    @NonNull
    public final TextView description1;
    @NonNull
    public final TextView description2;
    /**
     * The mboundView fields are private and reachable only inside this class; executeBindings
     * gives views 1 to 14 a click listener, and view 0 gets none.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.RelativeLayout mboundView5;
    @NonNull
    private final android.widget.RelativeLayout mboundView6;
    @NonNull
    private final android.widget.RelativeLayout mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    @NonNull
    public final NestedScrollView nestedScrollView;
    @NonNull
    public final RecyclerView rvDecoratingCases;
    @NonNull
    public final RecyclerView rvDecoratingDiary;
    @NonNull
    public final RecyclerView rvDecoratingStrategy;
    @NonNull
    public final RecyclerView rvDecoratingWorks;
    @NonNull
    public final RecyclerView rvFocusNews;
    @NonNull
    public final RecyclerView rvSelectedGoods;
    @NonNull
    public final android.view.View statusView;
    @NonNull
    public final CommonTabLayout tabDecoratingStrategy;
    @NonNull
    public final CommonTabLayout tabFocusNews;
    @NonNull
    public final TextView titleFocusNews;
    @Nullable
    public final android.view.View toolbar;
    // variables
    @Nullable
    private sohu.focus.home.fragment.IndexFragment.EventHandler mHandler;
    /**
     * Stored and returned by setModel and getModel only; no binding step in this class reads it.
     */
    @Nullable
    private sohu.focus.home.model.IndexModel mModel;
    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor
     * runs invalidateAll. In practice, bit 0x1 is set by setHandler and 0x4 by invalidateAll, and
     * executeBindings acts only on 0x4.
     */
    private long mDirtyFlags = -1L;

    /**
     * Pulls every view out of the mapped array, casts it to its known type, clears the lookup
     * tags, creates the fourteen click callbacks and finally requests the first bind.
     * invalidateAll comes last so the rebind it schedules finds every final field already
     * assigned.
     */
    public FragmentIndexBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 31 is the slot count covering indexes 0 to 30, the highest index used in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds);
        this.autoBanner = (BGABanner) bindings[18];
        this.description = (TextView) bindings[19];
        this.description1 = (TextView) bindings[20];
        this.description2 = (TextView) bindings[21];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the marker mapBindings used to find this view, so it cannot be
        // mistaken for a binding marker later.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.nestedScrollView = (NestedScrollView) bindings[17];
        this.rvDecoratingCases = (RecyclerView) bindings[29];
        this.rvDecoratingDiary = (RecyclerView) bindings[28];
        this.rvDecoratingStrategy = (RecyclerView) bindings[26];
        this.rvDecoratingWorks = (RecyclerView) bindings[30];
        this.rvFocusNews = (RecyclerView) bindings[24];
        this.rvSelectedGoods = (RecyclerView) bindings[27];
        this.statusView = (android.view.View) bindings[16];
        this.tabDecoratingStrategy = (CommonTabLayout) bindings[25];
        this.tabFocusNews = (CommonTabLayout) bindings[23];
        this.titleFocusNews = (TextView) bindings[22];
        this.toolbar = (android.view.View) bindings[15];
        // Attaches this binding to the root view so it can be retrieved from that view later.
        setRootTag(root);
        // listeners
        mCallback67 = new OnClickListener(this, 8);
        mCallback70 = new OnClickListener(this, 11);
        mCallback68 = new OnClickListener(this, 9);
        mCallback71 = new OnClickListener(this, 12);
        mCallback65 = new OnClickListener(this, 6);
        mCallback64 = new OnClickListener(this, 5);
        mCallback66 = new OnClickListener(this, 7);
        mCallback62 = new OnClickListener(this, 3);
        mCallback63 = new OnClickListener(this, 4);
        mCallback69 = new OnClickListener(this, 10);
        mCallback72 = new OnClickListener(this, 13);
        mCallback60 = new OnClickListener(this, 1);
        mCallback61 = new OnClickListener(this, 2);
        mCallback73 = new OnClickListener(this, 14);
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x4 instead of OR-ing, so any pending 0x1 bit is dropped. This
     * loses nothing, because executeBindings attaches the listeners whenever 0x4 is set.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Called outside the lock so that scheduling the rebind does not hold this instance's
        // monitor.
        requestRebind();
    }

    /**
     * Returns true while any flag bit is set; executeBindings resets the flags to 0 once it has
     * taken its snapshot.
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

    /**
     * Routes the variable ids 20 and 29 to their typed setters and returns false for any other id.
     * An object of the wrong type fails the cast with a ClassCastException, while null passes
     * through to the setter.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (20 == variableId) {
            setHandler((sohu.focus.home.fragment.IndexFragment.EventHandler) variable);
        }
        else if (29 == variableId) {
            setModel((sohu.focus.home.model.IndexModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the handler, marks bit 0x1, notifies observers of property 20 and requests a rebind.
     * The click listeners read mHandler when a click happens, so the new handler, or null, which
     * turns every click into a no-op, applies right away.
     */
    public void setHandler(@Nullable sohu.focus.home.fragment.IndexFragment.EventHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Nullable
    public sohu.focus.home.fragment.IndexFragment.EventHandler getHandler() {
        return mHandler;
    }
    /**
     * Only assigns the field; it sets no flag, sends no notification and requests no rebind.
     */
    public void setModel(@Nullable sohu.focus.home.model.IndexModel Model) {
        this.mModel = Model;
    }
    @Nullable
    public sohu.focus.home.model.IndexModel getModel() {
        return mModel;
    }

    /**
     * Always reports no change, consistent with the constructor passing 0 observed local fields to
     * the superclass.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Snapshots and clears the flags inside the lock, then works from the snapshot outside it. A
     * change that arrives in the meantime therefore sets fresh bits for the next pass instead of
     * being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        sohu.focus.home.fragment.IndexFragment.EventHandler handler = mHandler;
        // After the constructor the snapshot is 0x4, so all fourteen listeners are attached. After
        // only a setHandler call the snapshot is 0x1 and nothing runs here, because the listeners
        // are already in place and read the handler themselves.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView1.setOnClickListener(mCallback60);
            this.mboundView10.setOnClickListener(mCallback69);
            this.mboundView11.setOnClickListener(mCallback70);
            this.mboundView12.setOnClickListener(mCallback71);
            this.mboundView13.setOnClickListener(mCallback72);
            this.mboundView14.setOnClickListener(mCallback73);
            this.mboundView2.setOnClickListener(mCallback61);
            this.mboundView3.setOnClickListener(mCallback62);
            this.mboundView4.setOnClickListener(mCallback63);
            this.mboundView5.setOnClickListener(mCallback64);
            this.mboundView6.setOnClickListener(mCallback65);
            this.mboundView7.setOnClickListener(mCallback66);
            this.mboundView8.setOnClickListener(mCallback67);
            this.mboundView9.setOnClickListener(mCallback68);
        }
    }
    /**
     * Maps the source ids from the constructor to handler methods: 1 and 9 to
     * onClickMoreStrategies, 2 and 12 to onClickMoreCases, 3 and 11 to onClickMoreDiary, 4, 13 and
     * 14 to onClickMoreWorks, 5 to onClickFreeDesign, 6 to onClickDecorQuote, 7 to
     * onClickBudgetPlan, 8 to onClickMoreFocusNews and 10 to onClickMoreGoods. Every case skips
     * the call when mHandler is null.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 8: {
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler != null
                boolean handlerJavaLangObjectNull1 = false;



                // Reads the field at click time rather than a value saved during binding, which is
                // why setHandler needs no listener rebind.
                handlerJavaLangObjectNull = (mHandler) != (null);
                if (handlerJavaLangObjectNull) {
                    handlerJavaLangObjectNull1 = (mHandler) != (null);
                }
                if (handlerJavaLangObjectNull1) {

                    // Reached from mboundView8 through mCallback67, the only source wired to the
                    // focus news action.
                    mHandler.onClickMoreFocusNews();
                }
                break;
            }
            case 11: {
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler != null
                boolean handlerJavaLangObjectNull1 = false;



                handlerJavaLangObjectNull = (mHandler) != (null);
                if (handlerJavaLangObjectNull) {
                    handlerJavaLangObjectNull1 = (mHandler) != (null);
                }
                if (handlerJavaLangObjectNull1) {

                    // Reached from mboundView11; the same method also serves id 3, from
                    // mboundView3.
                    mHandler.onClickMoreDiary();
                }
                break;
            }
            case 9: {
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler != null
                boolean handlerJavaLangObjectNull1 = false;



                handlerJavaLangObjectNull = (mHandler) != (null);
                if (handlerJavaLangObjectNull) {
                    handlerJavaLangObjectNull1 = (mHandler) != (null);
                }
                if (handlerJavaLangObjectNull1) {

                    mHandler.onClickMoreStrategies();
                }
                break;
            }
            case 12: {
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler != null
                boolean handlerJavaLangObjectNull1 = false;



                handlerJavaLangObjectNull = (mHandler) != (null);
                if (handlerJavaLangObjectNull) {
                    handlerJavaLangObjectNull1 = (mHandler) != (null);
                }
                if (handlerJavaLangObjectNull1) {

                    mHandler.onClickMoreCases();
                }
                break;
            }
            case 6: {
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler != null
                boolean handlerJavaLangObjectNull1 = false;



                handlerJavaLangObjectNull = (mHandler) != (null);
                if (handlerJavaLangObjectNull) {
                    handlerJavaLangObjectNull1 = (mHandler) != (null);
                }
                if (handlerJavaLangObjectNull1) {

                    // Reached from mboundView6, a RelativeLayout, through mCallback65.
                    mHandler.onClickDecorQuote();
                }
                break;
            }
            case 5: {
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler != null
                boolean handlerJavaLangObjectNull1 = false;



                handlerJavaLangObjectNull = (mHandler) != (null);
                if (handlerJavaLangObjectNull) {
                    handlerJavaLangObjectNull1 = (mHandler) != (null);
                }
                if (handlerJavaLangObjectNull1) {

                    mHandler.onClickFreeDesign();
                }
                break;
            }
            case 7: {
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler != null
                boolean handlerJavaLangObjectNull1 = false;



                handlerJavaLangObjectNull = (mHandler) != (null);
                if (handlerJavaLangObjectNull) {
                    handlerJavaLangObjectNull1 = (mHandler) != (null);
                }
                if (handlerJavaLangObjectNull1) {

                    mHandler.onClickBudgetPlan();
                }
                break;
            }
            case 3: {
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler != null
                boolean handlerJavaLangObjectNull1 = false;



                handlerJavaLangObjectNull = (mHandler) != (null);
                if (handlerJavaLangObjectNull) {
                    handlerJavaLangObjectNull1 = (mHandler) != (null);
                }
                if (handlerJavaLangObjectNull1) {

                    // Source id 3 comes from mboundView3, a LinearLayout, through mCallback62.
                    mHandler.onClickMoreDiary();
                }
                break;
            }
            case 4: {
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler != null
                boolean handlerJavaLangObjectNull1 = false;



                handlerJavaLangObjectNull = (mHandler) != (null);
                if (handlerJavaLangObjectNull) {
                    handlerJavaLangObjectNull1 = (mHandler) != (null);
                }
                if (handlerJavaLangObjectNull1) {

                    mHandler.onClickMoreWorks();
                }
                break;
            }
            case 10: {
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler != null
                boolean handlerJavaLangObjectNull1 = false;



                handlerJavaLangObjectNull = (mHandler) != (null);
                if (handlerJavaLangObjectNull) {
                    handlerJavaLangObjectNull1 = (mHandler) != (null);
                }
                if (handlerJavaLangObjectNull1) {

                    mHandler.onClickMoreGoods();
                }
                break;
            }
            case 13: {
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler != null
                boolean handlerJavaLangObjectNull1 = false;



                handlerJavaLangObjectNull = (mHandler) != (null);
                if (handlerJavaLangObjectNull) {
                    handlerJavaLangObjectNull1 = (mHandler) != (null);
                }
                if (handlerJavaLangObjectNull1) {

                    // Source id 13 comes from mboundView13; ids 4 and 14 reach the same method.
                    mHandler.onClickMoreWorks();
                }
                break;
            }
            case 1: {
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler != null
                boolean handlerJavaLangObjectNull1 = false;



                handlerJavaLangObjectNull = (mHandler) != (null);
                if (handlerJavaLangObjectNull) {
                    handlerJavaLangObjectNull1 = (mHandler) != (null);
                }
                if (handlerJavaLangObjectNull1) {

                    // Source id 1 comes from mboundView1 through mCallback60, the first callback
                    // created.
                    mHandler.onClickMoreStrategies();
                }
                break;
            }
            case 2: {
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler != null
                boolean handlerJavaLangObjectNull1 = false;



                handlerJavaLangObjectNull = (mHandler) != (null);
                if (handlerJavaLangObjectNull) {
                    handlerJavaLangObjectNull1 = (mHandler) != (null);
                }
                if (handlerJavaLangObjectNull1) {

                    mHandler.onClickMoreCases();
                }
                break;
            }
            case 14: {
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler != null
                boolean handlerJavaLangObjectNull1 = false;



                handlerJavaLangObjectNull = (mHandler) != (null);
                if (handlerJavaLangObjectNull) {
                    handlerJavaLangObjectNull1 = (mHandler) != (null);
                }
                if (handlerJavaLangObjectNull1) {

                    mHandler.onClickMoreWorks();
                }
                break;
            }
        }
    }
    // Listener Stub Implementations
    @Nullable
    private final android.view.View.OnClickListener mCallback67;
    /**
     * Each callback field is final and assigned once in the constructor; subtracting 59 from a
     * field's numeric suffix gives its source id, for example mCallback70 carries 11 and
     * mCallback60 carries 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback70;
    @Nullable
    private final android.view.View.OnClickListener mCallback68;
    @Nullable
    private final android.view.View.OnClickListener mCallback71;
    @Nullable
    private final android.view.View.OnClickListener mCallback65;
    @Nullable
    private final android.view.View.OnClickListener mCallback64;
    @Nullable
    private final android.view.View.OnClickListener mCallback66;
    @Nullable
    private final android.view.View.OnClickListener mCallback62;
    @Nullable
    private final android.view.View.OnClickListener mCallback63;
    @Nullable
    private final android.view.View.OnClickListener mCallback69;
    @Nullable
    private final android.view.View.OnClickListener mCallback72;
    @Nullable
    private final android.view.View.OnClickListener mCallback60;
    @Nullable
    private final android.view.View.OnClickListener mCallback61;
    @Nullable
    private final android.view.View.OnClickListener mCallback73;

    /**
     * Uses the process-wide default DataBindingComponent and otherwise behaves like the
     * four-argument overload.
     */
    @NonNull
    public static FragmentIndexBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentIndexBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates fragment_index, optionally attaching the result to root, and
        // builds the binding. The cast relies on that layout resolving to this class.
        return (FragmentIndexBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, sohu.focus.home.R.layout.fragment_index, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentIndexBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentIndexBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so no parent layout params are applied,
        // then checks the root's tag through bind.
        return bind(inflater.inflate(sohu.focus.home.R.layout.fragment_index, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentIndexBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Accepts only a view tagged "layout/fragment_index_0"; any other tag, null included since
     * equals(null) is false, throws a RuntimeException whose message contains the tag found.
     */
    @NonNull
    public static FragmentIndexBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/fragment_index_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentIndexBinding(bindingComponent, view);
    }
}

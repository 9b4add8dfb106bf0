/*
 * Holds the view references for the fragment_foreman layout and connects four title-bar rows to a
 * ForemanFragment.CompanyEventHandler. A binding is built by inflate or bind. Its constructor maps
 * every view slot, creates four OnClickListener callbacks numbered 1 to 4 and calls invalidateAll.
 * The rebind that follows runs executeBindings, which attaches those callbacks to the rows. A tap
 * comes back through _internalCallbackOnClick with the callback number and goes to whichever
 * handler mCompanyHandler holds at that moment; mDirtyFlags is shared by the setter,
 * invalidateAll, hasPendingBindings and executeBindings, and is only read or written while
 * synchronized on this.
 */
package sohu.focus.home.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

import sohu.focus.home.R;
import sohu.focus.home.fragment.ForemanFragment;

public class FragmentForemanBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views reached only by id to their slot in the array that mapBindings fills.
     * Slots 0 to 4 hold the root and the four clickable rows, so these numbers run from 5 to 15,
     * which is why the constructor asks for 16 slots.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.status_view, 5);
        sViewsWithIds.put(R.id.company_title_ll, 6);
        sViewsWithIds.put(R.id.company_title_comprehensive_tv, 7);
        sViewsWithIds.put(R.id.company_title_comprehensive_index, 8);
        sViewsWithIds.put(R.id.company_title_case_tv, 9);
        sViewsWithIds.put(R.id.company_title_case_index, 10);
        sViewsWithIds.put(R.id.company_title_praise_tv, 11);
        sViewsWithIds.put(R.id.company_title_praise_index, 12);
        sViewsWithIds.put(R.id.company_title_filter_tv, 13);
        sViewsWithIds.put(R.id.company_title_work_index, 14);
        sViewsWithIds.put(R.id.company_rv, 15);
    }
    @NonNull
    public final XRecyclerView companyRv;
    @NonNull
    public final View companyTitleCaseIndex;
    @NonNull
    public final LinearLayout companyTitleCaseLl;
    @NonNull
    public final TextView companyTitleCaseTv;
    @NonNull
    public final View companyTitleComprehensiveIndex;
    @NonNull
    public final LinearLayout companyTitleComprehensiveLl;
    @NonNull
    public final TextView companyTitleComprehensiveTv;
    @NonNull
    public final LinearLayout companyTitleFilterLl;
    @NonNull
    public final TextView companyTitleFilterTv;
    @NonNull
    public final LinearLayout companyTitleLl;
    @NonNull
    public final View companyTitlePraiseIndex;
    @NonNull
    public final LinearLayout companyTitlePraiseLl;
    @NonNull
    public final TextView companyTitlePraiseTv;
    @NonNull
    public final View companyTitleWorkIndex;
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final View statusView;
    // variables
    @Nullable
    private ForemanFragment.CompanyEventHandler mCompanyHandler;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * Works on an already inflated root: mapBindings walks the view tree into 16 slots and each
     * field is cast from its slot. The listeners are created before invalidateAll so
     * executeBindings has them to attach.
     */
    public FragmentForemanBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.companyRv = (XRecyclerView) bindings[15];
        this.companyTitleCaseIndex = (View) bindings[10];
        this.companyTitleCaseLl = (LinearLayout) bindings[2];
        // Once the row has been mapped, the layout tag on it is cleared; the same is done for each
        // view in slots 0 to 4.
        this.companyTitleCaseLl.setTag(null);
        this.companyTitleCaseTv = (TextView) bindings[9];
        this.companyTitleComprehensiveIndex = (View) bindings[8];
        this.companyTitleComprehensiveLl = (LinearLayout) bindings[1];
        this.companyTitleComprehensiveLl.setTag(null);
        this.companyTitleComprehensiveTv = (TextView) bindings[7];
        this.companyTitleFilterLl = (LinearLayout) bindings[4];
        this.companyTitleFilterLl.setTag(null);
        this.companyTitleFilterTv = (TextView) bindings[13];
        this.companyTitleLl = (LinearLayout) bindings[6];
        this.companyTitlePraiseIndex = (View) bindings[12];
        this.companyTitlePraiseLl = (LinearLayout) bindings[3];
        this.companyTitlePraiseLl.setTag(null);
        this.companyTitlePraiseTv = (TextView) bindings[11];
        this.companyTitleWorkIndex = (View) bindings[14];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.statusView = (View) bindings[5];
        // Stores this binding on the root view so it can be found from the view later.
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 1);
        // The number given here comes back as sourceId: mCallback2 carries 1, this one 4,
        // mCallback4 3 and mCallback3 2.
        mCallback5 = new OnClickListener(this, 4);
        mCallback4 = new OnClickListener(this, 3);
        mCallback3 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 outright, replacing the starting value of -1. 0x2 is the only bit
                // executeBindings tests, so the row listeners are attached on the first pass and
                // on any later full invalidation. A pending 0x1 is dropped here, which changes
                // nothing because that bit is never tested.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true from a setter or invalidateAll until executeBindings takes the flags and
        // zeroes them.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 9 is accepted and cast to CompanyEventHandler, so an object of another
        // type throws ClassCastException. Any other id returns false and stores nothing.
        boolean variableSet = true;
        if (9 == variableId) {
            setCompanyHandler((ForemanFragment.CompanyEventHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets dirty bit 0x1 and requests a rebind, but no listener is reattached because
     * executeBindings ignores that bit. The callbacks read mCompanyHandler only when tapped, so a
     * new handler, or null, takes effect on the next tap.
     */
    public void setCompanyHandler(@Nullable ForemanFragment.CompanyEventHandler CompanyHandler) {
        this.mCompanyHandler = CompanyHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Nullable
    public ForemanFragment.CompanyEventHandler getCompanyHandler() {
        return mCompanyHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step, so a setter that runs during the
        // bind marks the binding dirty again instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // companyHandler
        ForemanFragment.CompanyEventHandler companyHandler = mCompanyHandler;

        // Example: after the constructor the flags are 0x2, so the four rows get their listeners.
        // A later setCompanyHandler leaves only 0x1, this test fails, and the listeners already
        // attached stay in place.
        if ((dirtyFlags & 0x2L) != 0) {

            this.companyTitleCaseLl.setOnClickListener(mCallback3);
            this.companyTitleComprehensiveLl.setOnClickListener(mCallback2);
            this.companyTitleFilterLl.setOnClickListener(mCallback5);
            this.companyTitlePraiseLl.setOnClickListener(mCallback4);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // A tap on companyTitleCaseLl goes through mCallback3, arrives as 2 and calls onCaseClick.
        // The comprehensive row arrives as 1, praise as 3 and filter as 4.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // companyHandler
                ForemanFragment.CompanyEventHandler companyHandler = mCompanyHandler;
                // companyHandler != null
                boolean companyHandlerJavaLangObjectNull = false;
                // companyHandler != null ? companyHandler.onComprehensiveClick() : null
                boolean companyHandlerJavaLangObjectNull1 = false;



                // The handler is read once into a local; when none is set, the tap is ignored
                // instead of failing.
                companyHandlerJavaLangObjectNull = (companyHandler) != (null);
                companyHandlerJavaLangObjectNull1 = (companyHandlerJavaLangObjectNull)?(true):false;
                if (companyHandlerJavaLangObjectNull1) {


                    companyHandler.onComprehensiveClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // companyHandler
                ForemanFragment.CompanyEventHandler companyHandler = mCompanyHandler;
                // companyHandler != null
                boolean companyHandlerJavaLangObjectNull = false;
                // companyHandler != null ? companyHandler.onCaseClick() : null
                boolean companyHandlerJavaLangObjectNull1 = false;



                companyHandlerJavaLangObjectNull = (companyHandler) != (null);
                companyHandlerJavaLangObjectNull1 = (companyHandlerJavaLangObjectNull)?(true):false;
                if (companyHandlerJavaLangObjectNull1) {


                    companyHandler.onCaseClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // companyHandler
                ForemanFragment.CompanyEventHandler companyHandler = mCompanyHandler;
                // companyHandler != null
                boolean companyHandlerJavaLangObjectNull = false;
                // companyHandler != null ? companyHandler.onPraiseClick() : null
                boolean companyHandlerJavaLangObjectNull1 = false;



                companyHandlerJavaLangObjectNull = (companyHandler) != (null);
                companyHandlerJavaLangObjectNull1 = (companyHandlerJavaLangObjectNull)?(true):false;
                if (companyHandlerJavaLangObjectNull1) {


                    companyHandler.onPraiseClick();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // companyHandler
                ForemanFragment.CompanyEventHandler companyHandler = mCompanyHandler;
                // companyHandler != null
                boolean companyHandlerJavaLangObjectNull = false;
                // companyHandler != null ? companyHandler.onFilterClick() : null
                boolean companyHandlerJavaLangObjectNull1 = false;



                companyHandlerJavaLangObjectNull = (companyHandler) != (null);
                companyHandlerJavaLangObjectNull1 = (companyHandlerJavaLangObjectNull)?(true):false;
                if (companyHandlerJavaLangObjectNull1) {


                    companyHandler.onFilterClick();
                }
                break;
            }
        }
    }
    @NonNull
    public static FragmentForemanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent; attachToRoot decides whether the inflated view is
        // added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentForemanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentForemanBinding)DataBindingUtil.<FragmentForemanBinding>inflate(inflater, R.layout.fragment_foreman, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentForemanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentForemanBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then passes the view to bind for the tag
        // check.
        return bind(inflater.inflate(R.layout.fragment_foreman, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentForemanBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentForemanBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag "layout/fragment_foreman_0". A view from another layout, or
        // one with no tag, throws RuntimeException instead of being bound.
        if (!"layout/fragment_foreman_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentForemanBinding(bindingComponent, view);
    }
}

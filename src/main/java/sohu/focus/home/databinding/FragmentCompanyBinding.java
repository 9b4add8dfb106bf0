/*
 * Binds the company list layout: it locates the root RelativeLayout, a row of four clickable tab
 * LinearLayouts with their labels and indicator views, a status view and an XRecyclerView. Clicks
 * on the four tabs are routed to a CompanyFragment.CompanyEventHandler. The constructor maps the
 * views, creates four numbered click listeners and calls invalidateAll, whose full-rebind flag
 * makes executeBindings attach those listeners. setCompanyHandler only stores the handler and sets
 * a flag. Each click reads the current handler when it happens, so the handler may be set or
 * replaced before or after binding, and a click with no handler does nothing.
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
import sohu.focus.home.fragment.CompanyFragment;

public class FragmentCompanyBinding extends ViewDataBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots 5 to 15 for views found by id; slots 0 to 4 are the root and
     * the four tab rows, which are found by their binding tags.
     */
    private static final SparseIntArray sViewsWithIds;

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
    @NonNull
    public final View statusView;
    /**
     * Read when a click arrives, not during binding, so replacing it needs no listener rebinding.
     */
    @Nullable
    private CompanyFragment.CompanyEventHandler mCompanyHandler;
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Each callback forwards its own source id to _internalCallbackOnClick: mCallback102 is id 1,
     * 103 is id 2, 104 is id 3 and 105 is id 4.
     */
    private final View.OnClickListener mCallback104;
    private final View.OnClickListener mCallback105;
    private final View.OnClickListener mCallback102;
    private final View.OnClickListener mCallback103;
    /**
     * Dirty bits: 0x1 marks a handler change and 0x2 a full rebind. The start value -1 sets every
     * bit until invalidateAll in the constructor overwrites it with 0x2.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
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

    public FragmentCompanyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        Object[] bindings;
        // mapBindings walks the view tree from root into a 16-slot array, placing tagged views at
        // their tag index and the ids in sViewsWithIds at slots 5 to 15.
        bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        companyRv = (XRecyclerView) bindings[15];
        companyTitleCaseIndex = (View) bindings[10];
        companyTitleCaseLl = (LinearLayout) bindings[2];
        // Only views located by binding tag (slots 0 to 4) have their tag cleared; the id-matched
        // views keep theirs.
        companyTitleCaseLl.setTag(null);
        companyTitleCaseTv = (TextView) bindings[9];
        companyTitleComprehensiveIndex = (View) bindings[8];
        companyTitleComprehensiveLl = (LinearLayout) bindings[1];
        companyTitleComprehensiveLl.setTag(null);
        companyTitleComprehensiveTv = (TextView) bindings[7];
        companyTitleFilterLl = (LinearLayout) bindings[4];
        companyTitleFilterLl.setTag(null);
        companyTitleFilterTv = (TextView) bindings[13];
        companyTitleLl = (LinearLayout) bindings[6];
        companyTitlePraiseIndex = (View) bindings[12];
        companyTitlePraiseLl = (LinearLayout) bindings[3];
        companyTitlePraiseLl.setTag(null);
        companyTitlePraiseTv = (TextView) bindings[11];
        companyTitleWorkIndex = (View) bindings[14];
        mboundView0 = (RelativeLayout) bindings[0];
        mboundView0.setTag(null);
        statusView = (View) bindings[5];
        // Links the root view to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback104 = new OnClickListener(this, 3);
        // The second argument is the source id that _internalCallbackOnClick switches on;
        // executeBindings decides which tab each listener is attached to.
        mCallback105 = new OnClickListener(this, 4);
        mCallback102 = new OnClickListener(this, 1);
        mCallback103 = new OnClickListener(this, 2);
        // Sets the full-rebind flag and schedules executeBindings, the only place where the click
        // listeners get attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending handler bit is dropped; this is harmless
                // because clicks read the handler directly.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit is set, including the -1 start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 9 is the only one this layout accepts. Any other id returns false and
        // changes nothing, and a value of the wrong type fails the cast with ClassCastException.
        if (9 == variableId) {
            setCompanyHandler((CompanyFragment.CompanyEventHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCompanyHandler(@Nullable CompanyFragment.CompanyEventHandler CompanyHandler) {
        this.mCompanyHandler = CompanyHandler;
        synchronized(this) {
            // Bit 0x1 is not tested in executeBindings, so the rebind requested here changes no
            // views; the new handler takes effect on the next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Nullable
    public CompanyFragment.CompanyEventHandler getCompanyHandler() {
        return mCompanyHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding was created with no observed fields, so there is never a field change to
        // react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter running while binding
            // is in progress sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CompanyFragment.CompanyEventHandler companyHandler = mCompanyHandler;
        // Only a full rebind attaches listeners. For example, flags 0x1 after setCompanyHandler
        // skip this block, while 0x2 or 0x3 run it.
        if ((dirtyFlags & 0x2L) != 0) {
            this.companyTitleCaseLl.setOnClickListener(mCallback103);
            this.companyTitleComprehensiveLl.setOnClickListener(mCallback102);
            this.companyTitleFilterLl.setOnClickListener(mCallback105);
            this.companyTitlePraiseLl.setOnClickListener(mCallback104);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Source ids 1 to 4 come from the four listeners: 1 is the comprehensive tab, 2 the case
        // tab, 3 the praise tab and 4 the filter tab. Any other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // companyHandler != null
                boolean companyHandlerJavaLangObjectNull = false;
                // companyHandler
                CompanyFragment.CompanyEventHandler companyHandler = mCompanyHandler;



                // The handler is read into a local once, so the null check and the call use the
                // same reference even if setCompanyHandler runs on another thread in between.
                companyHandlerJavaLangObjectNull = (companyHandler) != (null);
                if (companyHandlerJavaLangObjectNull) {



                    companyHandler.onComprehensiveClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // companyHandler != null
                boolean companyHandlerJavaLangObjectNull = false;
                // companyHandler
                CompanyFragment.CompanyEventHandler companyHandler = mCompanyHandler;



                companyHandlerJavaLangObjectNull = (companyHandler) != (null);
                if (companyHandlerJavaLangObjectNull) {



                    companyHandler.onCaseClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // companyHandler != null
                boolean companyHandlerJavaLangObjectNull = false;
                // companyHandler
                CompanyFragment.CompanyEventHandler companyHandler = mCompanyHandler;



                companyHandlerJavaLangObjectNull = (companyHandler) != (null);
                if (companyHandlerJavaLangObjectNull) {



                    companyHandler.onPraiseClick();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // companyHandler != null
                boolean companyHandlerJavaLangObjectNull = false;
                // companyHandler
                CompanyFragment.CompanyEventHandler companyHandler = mCompanyHandler;



                companyHandlerJavaLangObjectNull = (companyHandler) != (null);
                if (companyHandlerJavaLangObjectNull) {



                    companyHandler.onFilterClick();
                }
                break;
            }
        }
    }
    @NonNull
    public static FragmentCompanyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent; DataBindingUtil inflates the layout, attaches it
        // to root only when attachToRoot is true, and returns this binding.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCompanyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentCompanyBinding)DataBindingUtil.<FragmentCompanyBinding>inflate(inflater, R.layout.fragment_company, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentCompanyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCompanyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind so the root tag check applies.
        return bind(inflater.inflate(R.layout.fragment_company, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentCompanyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCompanyBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout tag. A view from another layout, or one with no tag,
        // causes a RuntimeException that reports the tag found.
        if (!"layout/fragment_company_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentCompanyBinding(bindingComponent, view);
    }
}

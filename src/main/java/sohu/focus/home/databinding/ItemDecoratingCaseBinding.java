/*
 * Binds one case list item to a CaseBean. The inflate and bind factories produce or check an
 * item_decorating_case view tree and build an instance that holds its seven views by slot and
 * schedules a first pass. Setting the bean, directly or through setVariable with the matching id,
 * raises a dirty bit and requests a rebind. executeBindings then reads the bean once, writes date,
 * company, combined info, decor type and view count, and hides the company and decor-type views
 * when their strings are empty. mDirtyFlags links the setters to executeBindings under the
 * instance lock.
 */
package sohu.focus.home.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import sohu.focus.home.R;
import sohu.focus.home.model.bean.CaseBean;
import sohu.focus.home.view.EaseImageView;

public class ItemDecoratingCaseBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the image view is looked up by resource id, taking slot 6; the six tagged views,
     * including the root container at slot 0, fill slots 0 to 5.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.image, 6);
    }
    // views
    @NonNull
    public final TextView date;
    @NonNull
    public final TextView designer;
    @NonNull
    public final EaseImageView image;
    @NonNull
    private final LinearLayout container;
    @NonNull
    private final TextView combinedInfoText;
    @NonNull
    private final TextView decorTypeText;
    @NonNull
    public final TextView viewCount;
    // variables
    @Nullable
    private CaseBean mCaseBean;

    /**
     * Bit 0x1 means a new bean and 0x2 a full refresh; the constructor's invalidateAll replaces
     * the starting -1 with 0x2.
     */
    private long mDirtyFlags = -1L;
    
    public ItemDecoratingCaseBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.date = (TextView) bindings[3];
        // Tags that located the bound views are cleared once each view is stored; the image view
        // was found by id and is left alone.
        this.date.setTag(null);
        this.designer = (TextView) bindings[2];
        this.designer.setTag(null);
        this.image = (EaseImageView) bindings[6];
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.combinedInfoText = (TextView) bindings[1];
        this.combinedInfoText.setTag(null);
        this.decorTypeText = (TextView) bindings[5];
        this.decorTypeText.setTag(null);
        this.viewCount = (TextView) bindings[4];
        this.viewCount.setTag(null);
        // Stores this binding on the root view so the library can find it from that view.
        setRootTag(root);
        // Runs one pass even before a bean arrives, which leaves every text null, shows "0" with
        // the suffix for the view count and hides both the company and decor-type views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bean bit; both bits are under the 0x3 mask, so the next
                // pass does the same full recompute either way.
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

    /**
     * Only variable id 5 is accepted; other ids return false and leave the binding unchanged, and
     * a non-CaseBean object for id 5 fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            setCaseBean((CaseBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The bean is stored before the dirty bit is raised, so the pass that clears the bit reads the
     * new bean; requestRebind schedules the pass instead of running it now.
     */
    public void setCaseBean(@Nullable CaseBean CaseBean) {
        this.mCaseBean = CaseBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Nullable
    public CaseBean getCaseBean() {
        return mCaseBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags inside the lock means a setter that runs during this pass
        // raises its bit again for a following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String caseBeanCompany = null;
        int caseBeanViewCount = 0;
        java.lang.String caseBeanDecorType = null;
        java.lang.String caseBeanPostedTime = null;
        boolean CaseBeanCompanyIsEmpty = false;
        int caseBeanCompanyViewVISIBLEViewGONE = 0;
        boolean CaseBeanDecorTypeIsEmpty = false;
        java.lang.String caseBeanViewCount1People = null;
        int caseBeanDecorTypeViewVISIBLEViewGONE = 0;
        java.lang.String caseBeanCombinedInfo = null;
        CaseBean caseBean = mCaseBean;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves every string null and viewCount at 0, so the suffix text
                // becomes "0" plus the suffix.
                if (caseBean != null) {
                    // read caseBean.company
                    caseBeanCompany = caseBean.getCompany();
                    // read caseBean.viewCount
                    caseBeanViewCount = caseBean.getViewCount();
                    // read caseBean.decorType
                    caseBeanDecorType = caseBean.getDecorType();
                    // read caseBean.postedTime
                    caseBeanPostedTime = caseBean.getPostedTime();
                    // read caseBean.combinedInfo
                    caseBeanCombinedInfo = caseBean.getCombinedInfo();
                }


                // read android.text.TextUtils.isEmpty(caseBean.company)
                CaseBeanCompanyIsEmpty = android.text.TextUtils.isEmpty(caseBeanCompany);
                // caseBean.viewCount + "人看过"
                caseBeanViewCount1People = caseBeanViewCount + "人看过";
                // read android.text.TextUtils.isEmpty(caseBean.decorType)
                CaseBeanDecorTypeIsEmpty = android.text.TextUtils.isEmpty(caseBeanDecorType);
            if((dirtyFlags & 0x3L) != 0) {
                if(CaseBeanCompanyIsEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(CaseBeanDecorTypeIsEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read android.text.TextUtils.isEmpty(caseBean.company) ? View.GONE : View.VISIBLE
                caseBeanCompanyViewVISIBLEViewGONE = CaseBeanCompanyIsEmpty ? View.GONE : View.VISIBLE;
                // read android.text.TextUtils.isEmpty(caseBean.decorType) ? View.GONE : View.VISIBLE
                caseBeanDecorTypeViewVISIBLEViewGONE = CaseBeanDecorTypeIsEmpty ? View.GONE : View.VISIBLE;
        }

        // TextUtils.isEmpty treats null and "" alike: company "" leaves designer empty and GONE,
        // while company "A" shows it VISIBLE; decorType drives decorTypeText the same way, and
        // GONE also frees the space the view took in the layout.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.date, caseBeanPostedTime);
            TextViewBindingAdapter.setText(this.designer, caseBeanCompany);
            this.designer.setVisibility(caseBeanCompanyViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.combinedInfoText, caseBeanCombinedInfo);
            TextViewBindingAdapter.setText(this.decorTypeText, caseBeanDecorType);
            this.decorTypeText.setVisibility(caseBeanDecorTypeViewVISIBLEViewGONE);
            // viewCount is an int concatenated with a fixed suffix, so 35 gives "35" followed by
            // the suffix.
            TextViewBindingAdapter.setText(this.viewCount, caseBeanViewCount1People);
        }
    }
    @NonNull
    public static ItemDecoratingCaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil.inflate builds the view tree, attaches it when attachToRoot is true, and
     * creates the binding for it.
     */
    @NonNull
    public static ItemDecoratingCaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemDecoratingCaseBinding)DataBindingUtil.<ItemDecoratingCaseBinding>inflate(inflater, R.layout.item_decorating_case, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemDecoratingCaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates detached from any parent and then hands the view to bind, which checks the root tag
     * before building the binding.
     */
    @NonNull
    public static ItemDecoratingCaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_decorating_case, null, false), bindingComponent);
    }
    @NonNull
    public static ItemDecoratingCaseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Any view whose tag differs from this layout's root tag causes a RuntimeException carrying
     * the tag it found.
     */
    @NonNull
    public static ItemDecoratingCaseBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/item_decorating_case_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemDecoratingCaseBinding(bindingComponent, view);
    }
}

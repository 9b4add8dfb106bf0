/*
 * Binds a company card: a ShadowLayout root with name, score, design-count and case-count
 * TextViews, plus two ImageViews left to the caller. setCompany stores the bean, sets dirty bit
 * 0x1 and requests a rebind. executeBindings then reads name, score and the two counts from that
 * bean, builds the two count strings and writes all four texts in one pass. invalidateAll sets bit
 * 0x2 to force the same full write. The static inflate and bind methods create instances and check
 * the layout tag.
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
import android.widget.TextView;

import com.dd.ShadowLayout;

import sohu.focus.home.R;
import sohu.focus.home.model.bean.CompanyBean;
import sohu.focus.home.view.XMLBindingAdapter;

public class ItemCompanyBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Both ImageViews are found only by id into slots 5 and 6. No expression writes to them,
        // so loading images into companyItemIv and companyItemAuthIv is up to the caller.
        sViewsWithIds.put(R.id.company_item_iv, 5);
        sViewsWithIds.put(R.id.company_item_auth_iv, 6);
    }
    // views
    @NonNull
    public final ImageView companyItemAuthIv;
    @NonNull
    public final TextView companyItemDesignNum;
    @NonNull
    public final TextView companyItemInstanceNum;
    @NonNull
    public final ImageView companyItemIv;
    @NonNull
    public final TextView companyItemNameTv;
    @NonNull
    public final TextView companyItemScore;
    @NonNull
    private final ShadowLayout mboundView0;
    // variables
    @Nullable
    private CompanyBean mCompany;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ItemCompanyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Seven slots: 0 is the root, 1 to 4 are the bound TextViews (name, design count, case
        // count, score), and 5 and 6 are the images.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.companyItemAuthIv = (ImageView) bindings[6];
        this.companyItemDesignNum = (TextView) bindings[2];
        // Tags are cleared on the views reached by binding tag. The id-mapped ImageViews are left
        // as they are.
        this.companyItemDesignNum.setTag(null);
        this.companyItemInstanceNum = (TextView) bindings[3];
        this.companyItemInstanceNum.setTag(null);
        this.companyItemIv = (ImageView) bindings[5];
        this.companyItemNameTv = (TextView) bindings[1];
        this.companyItemNameTv.setTag(null);
        this.companyItemScore = (TextView) bindings[4];
        this.companyItemScore.setTag(null);
        this.mboundView0 = (ShadowLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means full refresh. It replaces the initial -1L, and the write pass
                // treats it the same as a company change.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 8 is the only variable. Any other id returns false and stores nothing.
        if (8 == variableId) {
            setCompany((CompanyBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCompany(@Nullable CompanyBean Company) {
        this.mCompany = Company;
        synchronized(this) {
            // Bit 0x1 marks a new company. It is merged with any pending bits, so a prior full
            // refresh is not lost.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners on this binding that variable 8 changed, then schedules the
        // rebind.
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Nullable
    public CompanyBean getCompany() {
        return mCompany;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setCompany call during binding
            // sets a new bit and another pass is scheduled.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int companyInstanceNum = 0;
        String companyInstanceNumJavaLangStringCompanyDesignNum = null;
        String companyCompanyName = null;
        int companyDesignNum = 0;
        String companyScore = null;
        String companyInstanceNumJavaLangString = null;
        // variable values
        CompanyBean company = mCompany;

        // Mask 0x3 matches either a company change (0x1) or a full refresh (0x2). With a null
        // company the counts stay 0 and the name and score stay null.
        if ((dirtyFlags & 0x3L) != 0)
            if (company != null) {
                // read company.instanceNum
                companyInstanceNum = company.getInstanceNum();
                // read company.companyName
                companyCompanyName = company.getCompanyName();
                // read company.designNum
                companyDesignNum = company.getDesignNum();
                // read company.score
                companyScore = company.getScore();
            }

        // Despite its name, companyInstanceNumJavaLangStringCompanyDesignNum holds the
        // design-count text. A designNum of 12 yields the fixed prefix followed by "12", and a
        // null company yields the prefix followed by "0".
        if ((dirtyFlags & 0x3L) != 0)
        {
            // String '设计作品'+company.designNum
            companyInstanceNumJavaLangStringCompanyDesignNum = ((("设计作品") + (companyDesignNum)));
            // String '案例'+company.instanceNum
            companyInstanceNumJavaLangString = ((("案例") + (companyInstanceNum)));
        }
        // All four texts are written together whenever either bit is set. There is no per-field
        // check, so one company change rewrites every view.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.companyItemDesignNum, companyInstanceNumJavaLangStringCompanyDesignNum);
            TextViewBindingAdapter.setText(this.companyItemInstanceNum, companyInstanceNumJavaLangString);
            // The name goes through XMLBindingAdapter.setHtmlText, while the score and both counts
            // use the plain setText adapter.
            XMLBindingAdapter.setHtmlText(this.companyItemNameTv, companyCompanyName);
            TextViewBindingAdapter.setText(this.companyItemScore, companyScore);
        }
    }
    @NonNull
    public static ItemCompanyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCompanyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates R.layout.item_company and builds this binding. The
        // three-argument overload fills in the default component.
        return DataBindingUtil.<ItemCompanyBinding>inflate(inflater, R.layout.item_company, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemCompanyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCompanyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_company, null, false), bindingComponent);
    }
    @NonNull
    public static ItemCompanyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCompanyBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root without the layout tag for item_company is rejected with a RuntimeException, so
        // the constructor's casts to ShadowLayout, TextView and ImageView only run on the expected
        // layout.
        if (!"layout/item_company_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCompanyBinding(bindingComponent, view);
    }
}

/*
 * Binds one OperatingModel.CompanyBean to a company row. The row shows the float count with a
 * fixed suffix, the name, and the case count after a fixed prefix. The avatar ImageView is exposed
 * as a field and left to the caller. setCompany or setVariable stores the item and flags it.
 * executeBindings copies and clears the dirty bits under the lock, builds the two labels and
 * writes the three text views at once. inflate and bind accept only a root view carrying this
 * layout's binding tag, and the constructor finishes with a full bind.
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
import android.widget.TextView;

import sohu.focus.home.R;
import sohu.focus.home.model.OperatingModel;

public class ItemOperatingCompanyBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the avatar is found by id, into slot 4. Slots 0 to 3 hold the container, count,
        // name and cases views, which are found through binding tags.
        sViewsWithIds.put(R.id.avatar, 4);
    }
    // views
    @NonNull
    public final ImageView avatar;
    @NonNull
    private final LinearLayout container;
    @NonNull
    private final TextView countView;
    @NonNull
    private final TextView nameView;
    @NonNull
    private final TextView casesView;
    // variables
    @Nullable
    private OperatingModel.CompanyBean mCompany;

    public ItemOperatingCompanyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The array has five slots, for indices 0 to 4, matching the casts below.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.avatar = (ImageView) bindings[4];
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.countView = (TextView) bindings[1];
        this.countView.setTag(null);
        this.nameView = (TextView) bindings[2];
        this.nameView.setTag(null);
        this.casesView = (TextView) bindings[3];
        this.casesView.setTag(null);
        setRootTag(root);
        // Moves the flags from all ones to the full-rebind bit, so the first pass fills every text
        // view.
        invalidateAll();
    }

    private long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 forces a full rebind and 0x1 marks a new company. executeBindings tests both
                // bits through mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Id 8 is the only variable this layout accepts. Any other id returns false and
            // changes nothing.
            if (8 == variableId) {
                setCompany((OperatingModel.CompanyBean) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setCompany(@Nullable OperatingModel.CompanyBean company) {
        // The company is written before the dirty bit, so the scheduled rebind reads it.
        this.mCompany = company;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Nullable
    public OperatingModel.CompanyBean getCompany() {
        return mCompany;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was told there are 0 observable fields, so nothing here reacts to field
        // changes.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing inside the lock lets a setter that runs during binding raise its bit again
            // for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String countViewAndroidTextCountInt = null;
        int companyCasesCount = 0;
        java.lang.String casesViewAndroidTextCountInt = null;
        java.lang.String companyName = null;
        // count is a float, so its text keeps a decimal part. 4.5f gives 4.5 followed by the
        // suffix, and 4f gives 4.0, not 4.
        float companyCount = 0;
        sohu.focus.home.model.OperatingModel.CompanyBean company = mCompany;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null company leaves the name null and both numbers 0. The labels then read 0.0
                // with the suffix, and the prefix followed by 0.
                if (company != null) {
                    // read company.count
                    companyCount = company.getCount();
                    // read company.casesCount
                    companyCasesCount = company.getCasesCount();
                    // read company.name
                    companyName = company.getName();
                }


                // read (company.count) + (" 分")
                countViewAndroidTextCountInt = (companyCount) + (" 分");
                // read ("案例：") + (company.casesCount)
                casesViewAndroidTextCountInt = ("案例：") + (companyCasesCount);
        }
        // All three views are written whenever either mask bit is set, even if only one of the
        // values changed.
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.countView, countViewAndroidTextCountInt);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, companyName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.casesView, casesViewAndroidTextCountInt);
        }
    }

    @NonNull
    public static ItemOperatingCompanyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemOperatingCompanyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemOperatingCompanyBinding)DataBindingUtil.<ItemOperatingCompanyBinding>inflate(inflater, sohu.focus.home.R.layout.item_operating_company, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemOperatingCompanyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemOperatingCompanyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and routes through bind, so the tag check runs.
        return bind(inflater.inflate(sohu.focus.home.R.layout.item_operating_company, null, false), bindingComponent);
    }
    @NonNull
    public static ItemOperatingCompanyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemOperatingCompanyBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root without this layout's binding tag, or with a null tag, causes a RuntimeException
        // that names the tag it found.
        if (!"layout/item_operating_company_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemOperatingCompanyBinding(bindingComponent, view);
    }
}

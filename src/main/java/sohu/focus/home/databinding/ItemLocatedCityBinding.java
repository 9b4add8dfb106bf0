/*
 * Shows a LocatedCityBean's city name in a single TextView, which is also the root of the
 * item_located_city layout. setCity saves the bean, sets bit 0x1 in mDirtyFlags and asks for a
 * rebind; invalidateAll sets bit 0x2. executeBindings clears the flags under a lock and, when
 * either bit was set, writes getCityName() to the view. The static inflate and bind methods
 * construct the binding, and bind throws if the view's tag does not name this layout.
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
import android.widget.TextView;

import sohu.focus.home.model.bean.LocatedCityBean;

public class ItemLocatedCityBinding extends ViewDataBinding {
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final TextView cityView;
    // variables
    @Nullable
    private LocatedCityBean mCity;

    /**
     * Starts with every bit set, so the binding reports pending work until the constructor's
     * invalidateAll sets it to 0x2.
     */
    private long mDirtyFlags = -1;

    public ItemLocatedCityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Only one view is mapped, and index 0 is the root itself, so the cast requires the
        // layout's root to be a TextView.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.cityView = (TextView) bindings[0];
        this.cityView.setTag(null);
        // The root's tag is cleared just above, then setRootTag stores this binding on the root
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR; a pending 0x1 bit is folded into the full refresh,
                // and both bits trigger the same write.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Other ids return false without touching mCity.
        if (7 == variableId) {
            setCity((LocatedCityBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCity(@Nullable LocatedCityBean City) {
        // The bean is stored before the flag is raised, so the pass that sees bit 0x1 reads it.
        this.mCity = City;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Nullable
    public LocatedCityBean getCity() {
        return mCity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a change to the bean's name only shows after setCity or
        // invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags under one lock keeps a concurrent setCity from being
            // lost; its bit triggers a further pass.
            mDirtyFlags = 0;
        }
        LocatedCityBean City = mCity;
        String CityCityName = null;
    
        // For example, after setCity dirtyFlags is 0x1, and 0x1 & 0x3 = 1, so the name is written.
        // With zero flags the view is left alone.
        if ((dirtyFlags & 0x3L) != 0) {
        
                // A null city leaves the name null, which empties the text view.
                if (City != null) {
                    // read City.cityName
                    CityCityName = City.getCityName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.cityView, CityCityName);
        }
    }
    @NonNull
    public static ItemLocatedCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemLocatedCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemLocatedCityBinding)DataBindingUtil.<ItemLocatedCityBinding>inflate(inflater, sohu.focus.home.R.layout.item_located_city, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemLocatedCityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemLocatedCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(sohu.focus.home.R.layout.item_located_city, null, false), bindingComponent);
    }
    @NonNull
    public static ItemLocatedCityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemLocatedCityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The constant string comes first in the equals call, so an untagged view throws the
        // RuntimeException rather than a NullPointerException.
        if (!"layout/item_located_city_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemLocatedCityBinding(bindingComponent, view);
    }
}

/*
 * Binds a hot-city item whose whole layout is one TextView showing the city name from a
 * LocatedCityBean. setCity, or setVariable with id 7, stores the bean, sets dirty bit 0x1 and asks
 * for a rebind. The constructor sets bit 0x2 so the first pass runs with no city set.
 * executeBindings takes and clears the bits under the instance lock and writes the name, or null
 * if no city is set. The static inflate and bind methods make instances from item_hot_city after
 * checking the root tag.
 */
package sohu.focus.home.databinding;

public class ItemHotCityBinding extends android.databinding.ViewDataBinding {

    @android.support.annotation.Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @android.support.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // There are no views to look up by id; the only view is the tagged root.
        sViewsWithIds = null;
    }

    // views
    @android.support.annotation.NonNull
    private final android.widget.TextView mboundView0;
    // variables
    @android.support.annotation.Nullable
    private sohu.focus.home.model.bean.LocatedCityBean mCity;

    /**
     * Bit 0x1 means a new city and 0x2 means a full invalidate; -1 sets every bit until the first
     * pass.
     */
    private long mDirtyFlags = -1L;

    public ItemHotCityBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull android.view.View root) {
        super(bindingComponent, root, 0);
        // A single slot, because the root view is itself the TextView that is bound.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which sets the text to null if no city has been given yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; the 0x3 mask in executeBindings treats 0x2 alone as reason
            // enough to rebind.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Id 7 is the only one handled; a value that is not a LocatedCityBean makes the cast
        // throw, and other ids return false.
        if (7 == variableId) {
            setCity((sohu.focus.home.model.bean.LocatedCityBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCity(@android.support.annotation.Nullable sohu.focus.home.model.bean.LocatedCityBean City) {
        // The field is assigned outside the lock; only the dirty bits are guarded.
        this.mCity = City;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public sohu.focus.home.model.bean.LocatedCityBean getCity() {
        return mCity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered, so this always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // A setCity call made while this pass runs sets a new bit after the clear, so another
            // pass follows.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String cityCityName = null;
        sohu.focus.home.model.bean.LocatedCityBean city = mCity;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null city leaves the name null, which is then written as the view's text.
                if (city != null) {
                    // read city.cityName
                    cityCityName = city.getCityName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, cityCityName);
        }
    }

    @android.support.annotation.NonNull
    public static ItemHotCityBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ItemHotCityBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ItemHotCityBinding)android.databinding.DataBindingUtil.<ItemHotCityBinding>inflate(inflater, sohu.focus.home.R.layout.item_hot_city, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ItemHotCityBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ItemHotCityBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then passes the view through bind's tag check.
        return bind(inflater.inflate(sohu.focus.home.R.layout.item_hot_city, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ItemHotCityBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ItemHotCityBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this exact tag; any other tag, or none, throws a RuntimeException
        // that names the tag it found.
        if (!"layout/item_hot_city_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemHotCityBinding(bindingComponent, view);
    }
}

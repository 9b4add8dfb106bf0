/*
 * Fills a form-type banner item with a title and a description taken from a
 * FormClueActivity.FormTypeBanner. setBanner, or setVariable with id 3, stores the banner, sets
 * dirty bit 0x1 and asks for a rebind. The constructor's invalidateAll sets bit 0x2 so the first
 * pass runs even without a banner. executeBindings takes and clears the dirty bits under the
 * instance lock, reads both strings and writes them to the two text views. The static inflate and
 * bind methods are how instances are made from item_form_type_banner.
 */
package sohu.focus.home.databinding;

public class ItemFormTypeBannerBinding extends android.databinding.ViewDataBinding {

    @android.support.annotation.Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @android.support.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // No view is looked up by id; the root and both text views are all found by their binding
        // tags.
        sViewsWithIds = null;
    }

    // views
    @android.support.annotation.NonNull
    private final android.widget.FrameLayout mboundView0;
    @android.support.annotation.NonNull
    private final android.widget.TextView mboundView1;
    @android.support.annotation.NonNull
    private final android.widget.TextView mboundView2;
    // variables
    @android.support.annotation.Nullable
    private sohu.focus.home.activity.FormClueActivity.FormTypeBanner mBanner;

    /**
     * Bit 0x1 means the banner changed and 0x2 means invalidate everything; the starting -1 makes
     * every bit pending.
     */
    private long mDirtyFlags = -1L;

    public ItemFormTypeBannerBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull android.view.View root) {
        super(bindingComponent, root, 0);
        // Three slots: the root FrameLayout in slot 0 and the title and description views in slots
        // 1 and 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Each binding tag is set to null once its view is mapped.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Sets 0x2 so both text views are written on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This replaces the bits instead of ORing them; 0x2 alone still passes the 0x3 mask,
            // so a dropped 0x1 bit makes no difference.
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
        // Only id 3 is handled; the cast throws ClassCastException for any type other than
        // FormTypeBanner, and any other id returns false.
        if (3 == variableId) {
            setBanner((sohu.focus.home.activity.FormClueActivity.FormTypeBanner) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBanner(@android.support.annotation.Nullable sohu.focus.home.activity.FormClueActivity.FormTypeBanner Banner) {
        // The field is written before the lock is taken; only the dirty-bit change is
        // synchronized.
        this.mBanner = Banner;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear about property 3 now, but the text views change only when executeBindings
        // runs.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public sohu.focus.home.activity.FormClueActivity.FormTypeBanner getBanner() {
        return mBanner;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered, so this returns false every time.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the bits in one locked step means a setBanner call during the
            // pass causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String bannerTitle = null;
        java.lang.String bannerDesc = null;
        sohu.focus.home.activity.FormClueActivity.FormTypeBanner banner = mBanner;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null banner both strings stay null, so both text views are given null
                // text.
                if (banner != null) {
                    // read banner.title
                    bannerTitle = banner.getTitle();
                    // read banner.desc
                    bannerDesc = banner.getDesc();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Title and description are written together whenever either dirty bit was present.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, bannerTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, bannerDesc);
        }
    }

    @android.support.annotation.NonNull
    public static ItemFormTypeBannerBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ItemFormTypeBannerBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout with the given parent and returns this binding.
        return (ItemFormTypeBannerBinding)android.databinding.DataBindingUtil.<ItemFormTypeBannerBinding>inflate(inflater, sohu.focus.home.R.layout.item_form_type_banner, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ItemFormTypeBannerBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ItemFormTypeBannerBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then passes the view through bind's tag check.
        return bind(inflater.inflate(sohu.focus.home.R.layout.item_form_type_banner, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ItemFormTypeBannerBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ItemFormTypeBannerBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A root without exactly this tag, including one with a null tag, throws a
        // RuntimeException that names the tag it found.
        if (!"layout/item_form_type_banner_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemFormTypeBannerBinding(bindingComponent, view);
    }
}

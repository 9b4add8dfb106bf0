/*
 * Binds the about-us fragment layout and shows a version string built from a versionName variable.
 * The constructor maps five views, leaves the logo, intro text and service phone text public for
 * the fragment to fill, and calls invalidateAll. The flag 0x2 set by invalidateAll makes the first
 * executeBindings write the version text even before any name is set. setVersionName sets flag 0x1
 * and requests a rebind. Each executeBindings with either bit set rewrites the text as V. followed
 * by the name. The class handles no clicks.
 */
package sohu.focus.home.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import sohu.focus.home.R;

public class FragmentAboutUsBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // ivLogo, expandable_app_intro and text_custom_service_tel go to slots 2, 3 and 4 and are
        // collected by id; their tags are not cleared.
        sViewsWithIds.put(R.id.ivLogo, 2);
        sViewsWithIds.put(R.id.expandable_app_intro, 3);
        sViewsWithIds.put(R.id.text_custom_service_tel, 4);
    }
    // views
    @NonNull
    public final android.widget.TextView expandableAppIntro;
    @NonNull
    public final android.widget.ImageView ivLogo;
    @NonNull
    private final android.widget.ScrollView scrollRoot;
    @NonNull
    public final android.widget.TextView textCustomServiceTel;
    @NonNull
    public final android.widget.TextView versionInfo;
    // variables
    private String mVersionName;

    // status
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): versionName
        flag 1 (0x2L): null
    flag mapping end*/

    public FragmentAboutUsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Collects 5 views: 0 the scroll root, 1 the version text, and 2 to 4 the views found by
        // id.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.expandableAppIntro = (android.widget.TextView) bindings[3];
        this.ivLogo = (android.widget.ImageView) bindings[2];
        this.scrollRoot = (android.widget.ScrollView) bindings[0];
        this.scrollRoot.setTag(null);
        this.textCustomServiceTel = (android.widget.TextView) bindings[4];
        this.versionInfo = (android.widget.TextView) bindings[1];
        // Only the root and the version text came from binding tags, so only their tags are
        // cleared.
        this.versionInfo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, which the 0x3 mask in executeBindings includes, so the
                // version text is written again on the next pass.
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
        // Any id but 47 returns false; a value that is not a String throws ClassCastException.
        if (47 == variableId) {
            setVersionName((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1 and notifies id 47; the rebind recomputes the text because executeBindings
     * tests the mask 0x3, which covers this bit.
     */
    public void setVersionName(@Nullable String VersionName) {
        this.mVersionName = VersionName;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Nullable
    public String getVersionName() {
        return mVersionName;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so every change reports false.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared together under the lock, so a name set during this pass
        // triggers its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // versionName
        String versionName = mVersionName;
        // "V." + versionName
        String versionNameJavaLangObjectNullV = null;

        // 0x3 is the name bit 0x1 or the invalidate bit 0x2. Example: a versionName of "abc" gives
        // "V.abc", and a null name gives "V.null" through Java string concatenation.
        if((dirtyFlags & 0x3L) != 0) {
            versionNameJavaLangObjectNullV = "V." + versionName;
        }
        // The same mask is tested again, so whenever the text is recomputed it is also written to
        // versionInfo through TextViewBindingAdapter.setText.
        if((dirtyFlags & 0x3L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.versionInfo, versionNameJavaLangObjectNullV);
        }
    }
    @NonNull
    public static FragmentAboutUsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentAboutUsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates into the optional parent and returns the binding, which the
        // cast expects to be this class.
        return (FragmentAboutUsBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, sohu.focus.home.R.layout.fragment_about_us, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentAboutUsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentAboutUsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then validates the root in bind.
        return bind(inflater.inflate(sohu.focus.home.R.layout.fragment_about_us, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentAboutUsBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentAboutUsBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // A root whose tag differs from this layout's tag string throws RuntimeException before
        // any view is cast.
        if (!"layout/fragment_about_us_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + String.valueOf(view.getTag()));
        }
        return new FragmentAboutUsBinding(bindingComponent, view);
    }
}

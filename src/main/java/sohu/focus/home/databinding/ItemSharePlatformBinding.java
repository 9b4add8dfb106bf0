/*
 * Binds a share-platform item layout (a root LinearLayout, an ImageView and a TextView) to one
 * SharePopupWindow.SharePlatform value. setPlatform, or setVariable with id 36, stores the value,
 * sets dirty bit 1 and requests a rebind. executeBindings later copies and clears the dirty bits
 * and pushes the platform's title and resource id to the views. The static inflate and bind
 * factories reach the constructor either through bind, which checks the root's layout tag, or
 * through DataBindingUtil.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import sohu.focus.home.R;
import sohu.focus.home.popup.SharePopupWindow;
import sohu.focus.home.view.XMLBindingAdapter;

public class ItemSharePlatformBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Dirty bits: 1 means the platform changed and 2 means everything must be refreshed. The -1
     * start value is replaced by 2 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final ImageView platformImg;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView2;

    public ItemSharePlatformBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Collects the 3 views into slots 0–2 by their binding tags. There are no included layouts
        // and no views found only by id, so both lookup tables are null.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.platformImg = (ImageView) bindings[1];
        this.platformImg.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        this.setRootTag(root);
        // Forces a first pass so the views show the current platform, which is null until
        // setPlatform is called.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so a pending bit 1 is dropped. Bit 2 alone still
            // refreshes every view, because executeBindings tests mask 3.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (36 == variableId) {
            this.setPlatform((SharePopupWindow.SharePlatform) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Nullable
    private SharePopupWindow.SharePlatform mPlatform;

    /**
     * Null is allowed; the next pass then sets the title to null and passes resource id 0.
     */
    public void setPlatform(@Nullable SharePopupWindow.SharePlatform platform) {
        this.mPlatform = platform;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Nullable
    public SharePopupWindow.SharePlatform getPlatform() {
        return this.mPlatform;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and clearing under the same lock the setters use means a set that lands after
        // this point marks its bit again and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        SharePopupWindow.SharePlatform platform = this.mPlatform;
        String platformTitle = null;
        int platformResId = 0;
        // Example: after construction the flags are 2, and setPlatform makes them 3. Since 3 & 3
        // is nonzero and the platform is non-null, the title and resId are read here.
        if ((dirtyFlags & 3) != 0 && platform != null) {
            platformTitle = platform.getTitle();
            platformResId = platform.getResId();
        }

        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, platformTitle);
            XMLBindingAdapter.setResId(this.platformImg, platformResId);
        }

    }

    @NonNull
    public static ItemSharePlatformBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSharePlatformBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemSharePlatformBinding) DataBindingUtil.inflate(inflater, R.layout.item_share_platform, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemSharePlatformBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSharePlatformBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind, so the layout tag
        // check still applies.
        return bind(inflater.inflate(R.layout.item_share_platform, null, false), bindingComponent);
    }

    @NonNull
    public static ItemSharePlatformBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSharePlatformBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. Any other view, including the root of a different
        // layout, fails with a RuntimeException that shows the tag it found.
        if (!"layout/item_share_platform_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new ItemSharePlatformBinding(bindingComponent, view);
        }
    }
}

/*
 * Holds the views of item_learn_decor_banner, a FrameLayout root with an image and two text views,
 * and binds no data to them. The static inflate or bind methods create it. The constructor looks
 * up the three views by id, clears the root tag, registers itself on the root and queues one
 * rebind. That rebind's executeBindings only resets the dirty flags, and callers write to the
 * public view fields directly.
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

import sohu.focus.home.R;

/**
 * Binds item_learn_decor_banner: one page of the learn tab's banner. No variables; the banner
 * inflates the layout itself and LearnDecorateFragment fills the views it finds by id.
 */
public class ItemLearnDecorBannerBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.img_learn_decor_banner, 1);
        sViewsWithIds.put(R.id.tv_banner_title, 2);
        // The id map sets indices 1 to 3, so mapBindings gets an array of four with the root at 0.
        // The constructor's casts follow these indices, not the order the fields are declared in.
        sViewsWithIds.put(R.id.tv_banner_subtitle, 3);
    }
    // views
    @NonNull
    public final android.widget.ImageView imgLearnDecorBanner;
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    public final android.widget.TextView tvBannerSubtitle;
    @NonNull
    public final android.widget.TextView tvBannerTitle;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ItemLearnDecorBannerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.imgLearnDecorBanner = (android.widget.ImageView) bindings[1];
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Removing the layout tag means a second bind on this root throws.
        this.mboundView0.setTag(null);
        this.tvBannerSubtitle = (android.widget.TextView) bindings[3];
        this.tvBannerTitle = (android.widget.TextView) bindings[2];
        // Lets DataBindingUtil.getBinding return this object from the root later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit for a full rebind. The flags are -1 before this call and zero once
                // executeBindings runs.
                mDirtyFlags = 0x1L;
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
        // There are no variables here, so every id is reported as set and nothing is kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and reset happen together under the lock, so a request made during the
            // pass is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ItemLearnDecorBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemLearnDecorBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Passing a parent gives the inflated root that parent's layout params.
        return DataBindingUtil.<ItemLearnDecorBannerBinding>inflate(inflater, R.layout.item_learn_decor_banner, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemLearnDecorBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemLearnDecorBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_learn_decor_banner, null, false), bindingComponent);
    }
    @NonNull
    public static ItemLearnDecorBannerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemLearnDecorBannerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view that is not this layout's unbound root by throwing a RuntimeException.
        if (!"layout/item_learn_decor_banner_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemLearnDecorBannerBinding(bindingComponent, view);
    }
}

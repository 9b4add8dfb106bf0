/*
 * Holds references to the child views of item_self_media_page_list, an ImageView and two TextViews
 * inside a root LinearLayout, so callers fill them directly. No variables are declared, so the
 * dirty flag only tracks the initial full rebind and executeBindings has nothing to push to the
 * views. Every static inflate and bind method ends in the constructor, which looks the views up
 * once.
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
 * Binds item_self_media_page_list: a strategy on an official-account page, picture beside title
 * and view count. No variables; the adapter fills the views.
 */
public class ItemSelfMediaPageListBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slots in the array mapBindings returns; slot 0 is kept
        // for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.sub_intro, 3);
    }
    // views
    @NonNull
    public final android.widget.ImageView image;
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final android.widget.TextView subIntro;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ItemSelfMediaPageListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots, the root plus the three ids above; for example R.id.title maps to 2, so
        // bindings[2] becomes title.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.image = (android.widget.ImageView) bindings[1];
        this.subIntro = (android.widget.TextView) bindings[3];
        this.title = (android.widget.TextView) bindings[2];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root's tag is cleared; the three children are found by id, not by tag.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // With no variables this only sets the single flag bit and schedules a pass that clears
        // it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding uses; assigning it replaces the initial
                // all-ones value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings pass runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so nothing is stored and the result is true for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so every id falls through to false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Only clears the flags; the views keep whatever the caller set on them.
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ItemSelfMediaPageListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSelfMediaPageListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemSelfMediaPageListBinding>inflate(inflater, R.layout.item_self_media_page_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemSelfMediaPageListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSelfMediaPageListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then hands the root to bind for the tag check.
        return bind(inflater.inflate(R.layout.item_self_media_page_list, null, false), bindingComponent);
    }
    @NonNull
    public static ItemSelfMediaPageListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSelfMediaPageListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects a view not inflated from this layout, and a view already bound, because the
        // constructor cleared its tag.
        if (!"layout/item_self_media_page_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSelfMediaPageListBinding(bindingComponent, view);
    }
}

/*
 * Maps the activity_favorite tree to typed fields: the root LinearLayout, the title include as a
 * View, a SlidingTabLayout and a ViewPager. Each static inflate or bind path ends in the
 * constructor. The constructor finds the views in one pass, hands the root's tag over to this
 * binding and marks it dirty. No view property is set during binding, so the dirty flag only
 * reports whether the pending rebind has run.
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
 * Binds activity_favorite: the common title include, the tab strip and the pager of the favourites.
 */
public class ActivityFavoriteBinding extends ViewDataBinding {

    /**
     * Null, so the title include is seen only as a plain View, with no binding of its own.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ids map to slots 1 to 3 of the mapBindings result; slot 0 is the root, giving the count
        // of 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.me_favorite_title, 1);
        sViewsWithIds.put(R.id.tab_decorating_strategy, 2);
        sViewsWithIds.put(R.id.vp_decorating_strategy, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.view.View meFavoriteTitle;
    @NonNull
    public final com.flyco.tablayout.SlidingTabLayout tabDecoratingStrategy;
    @NonNull
    public final android.support.v4.view.ViewPager vpDecoratingStrategy;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityFavoriteBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // When super returns, mDirtyFlags receives its declared all-ones value even though it is
        // declared lower in the class. invalidateAll at the end of this constructor then sets it
        // to 0x1.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag means a second bind() on this view finds null and throws.
        this.mboundView0.setTag(null);
        this.meFavoriteTitle = (android.view.View) bindings[1];
        this.tabDecoratingStrategy = (com.flyco.tablayout.SlidingTabLayout) bindings[2];
        this.vpDecoratingStrategy = (android.support.v4.view.ViewPager) bindings[3];
        // Attaches this binding to the root so it can be fetched from the view later.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is ever set. Any nonzero value means a rebind is still owed.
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

    /**
     * Accepts any id and value without storing either; the answer is true every time.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No local field is observed, so the empty switch falls through and the method returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Zeroing the flags under the lock is the entire effect, which makes hasPendingBindings return
     * false.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static ActivityFavoriteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFavoriteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates into root, attaching only when attachToRoot is true, and
        // creates this binding for the result.
        return DataBindingUtil.<ActivityFavoriteBinding>inflate(inflater, R.layout.activity_favorite, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFavoriteBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Parentless inflation leaves the root's XML layout params unresolved; bind then validates
        // the tag.
        return bind(inflater.inflate(R.layout.activity_favorite, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityFavoriteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFavoriteBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects with a RuntimeException any view that is not the still-tagged root of
        // activity_favorite.
        if (!"layout/activity_favorite_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityFavoriteBinding(bindingComponent, view);
    }
}

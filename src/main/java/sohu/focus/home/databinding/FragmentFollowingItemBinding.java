/*
 * Wraps an inflated follows view tree so a fragment can reach its RecyclerView and its error or
 * empty LinearLayout as typed fields. The inflate overloads either go through DataBindingUtil or
 * pass a fresh view to bind, which requires the root's layout tag before constructing. The
 * constructor locates both views by id via mapBindings, clears the tag, stores the binding on the
 * root and marks itself dirty. executeBindings then only clears the dirty flag; no view is written
 * from data here.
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
 * Binds fragment_following_item: one follows list and the view shown when it is empty or failed.
 */
public class FragmentFollowingItemBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // fragment_following_rv takes slot 1 and ll_net_err slot 2; slot 0 of the mapBindings
        // result is the root FrameLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_following_rv, 1);
        sViewsWithIds.put(R.id.ll_net_err, 2);
    }
    // views
    @NonNull
    public final android.support.v7.widget.RecyclerView fragmentFollowingRv;
    @NonNull
    public final android.widget.LinearLayout llNetErr;
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentFollowingItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 3 is the slot count: root plus the two ids mapped in the static block; changing the
        // layout's ids means changing both this number and the casts below.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.fragmentFollowingRv = (android.support.v7.widget.RecyclerView) bindings[1];
        this.llNetErr = (android.widget.LinearLayout) bindings[2];
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Removes the layout tag that bind() requires, so the same root can't be bound a second
        // time through bind().
        this.mboundView0.setTag(null);
        // Keeps this binding on the root view so it can be found again from the view.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The all-ones field initializer has already run by now, despite the field being
                // declared lower down; 1 replaces it, and only nonzero versus zero matters to
                // hasPendingBindings.
                mDirtyFlags = 0x1L;
        }
        // Defers executeBindings to a later pass rather than calling it directly.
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
        // The layout declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 observable fields given to the super constructor, there are no ids to match and
        // the answer is always false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the copy and zeroing the flag under one lock keeps a concurrent invalidateAll
            // from being lost in between.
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
    public static FragmentFollowingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentFollowingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // A non-null parent supplies the root's layout params; attachToRoot true additionally adds
        // the root to that parent.
        return DataBindingUtil.<FragmentFollowingItemBinding>inflate(inflater, R.layout.fragment_following_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentFollowingItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentFollowingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's layout_ attributes go unresolved, then routes the
        // view through bind's tag check.
        return bind(inflater.inflate(R.layout.fragment_following_item, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentFollowingItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentFollowingItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root from a different layout, or one whose tag was already cleared by an earlier
        // binding, fails this equals test and throws.
        if (!"layout/fragment_following_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentFollowingItemBinding(bindingComponent, view);
    }
}

/*
 * Shows a NewsBaseBean's title and expert name in two TextViews and exposes the cover ImageView as
 * a field. setFocusNews, or setVariable with id 17, stores the bean, marks bit 0x1 dirty and
 * requests a rebind. invalidateAll marks bit 0x2 for a full pass. executeBindings snapshots the
 * flags, reads both getters once and writes them to the views. No observable fields are
 * registered, so later changes inside the bean reach the screen only when the bean is set again or
 * invalidateAll is called.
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

import sohu.focus.home.R;
import sohu.focus.home.model.bean.NewsBaseBean;

/**
 * Binds one news item (a FocusNews or a HomeGuide, as NewsBaseBean) to a card of the home page's
 * news row: the title in slot 1 and the expert's name in slot 2. The cover is found by id and
 * loaded by IndexFragment.
 */
public class ItemFocusNewsBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the image is found by id, at index 3. Indices 1 and 2 are the two TextViews that
        // carry binding expressions.
        sViewsWithIds.put(R.id.image, 3);
    }
    // views
    @NonNull
    public final android.widget.ImageView image;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // variables
    @Nullable
    private NewsBaseBean mFocusNews;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ItemFocusNewsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable fields, so the bean is held as a plain reference and is not watched.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.image = (android.widget.ImageView) bindings[3];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag, so a second bind on the same view throws.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // Once mapped, the bound text views lose their lookup tags.
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is the full-rebind bit. Any pass that sees it rewrites both texts, even
                // when no bean was set.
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
        // Any other id returns false, so callers can tell the variable is not part of this layout.
        // A value that is not a NewsBaseBean throws ClassCastException.
        if (17 == variableId) {
            setFocusNews((NewsBaseBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFocusNews(@Nullable NewsBaseBean FocusNews) {
        // The reference is stored outside the lock; only the flag update is synchronized.
        this.mFocusNews = FocusNews;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that property 17 changed, then the rebind is queued.
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Nullable
    public NewsBaseBean getFocusNews() {
        return mFocusNews;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String focusNewsTitle = null;
        java.lang.String focusNewsExpertName = null;
        NewsBaseBean focusNews = mFocusNews;

        // 0x3 covers both the bean bit and the full-rebind bit. For example, after invalidateAll
        // the flags are 0x2, and 0x2 & 0x3 = 0x2, so the texts are rebuilt.
        if ((dirtyFlags & 0x3L) != 0) {



                // With no bean, both strings stay null and the TextViews are set from null.
                if (focusNews != null) {
                    // read focusNews.title
                    focusNewsTitle = focusNews.getTitle();
                    // read focusNews.expertName
                    focusNewsExpertName = focusNews.getExpertName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Both views are written together, so a pass triggered by any flag rewrites the title
            // and the expert name alike.
            TextViewBindingAdapter.setText(this.mboundView1, focusNewsTitle);
            TextViewBindingAdapter.setText(this.mboundView2, focusNewsExpertName);
        }
    }
    @NonNull
    public static ItemFocusNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemFocusNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemFocusNewsBinding>inflate(inflater, R.layout.item_focus_news, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemFocusNewsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemFocusNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then checks the root tag in bind.
        return bind(inflater.inflate(R.layout.item_focus_news, null, false), bindingComponent);
    }
    @NonNull
    public static ItemFocusNewsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemFocusNewsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root from another layout, or one already bound, lacks this tag and ends in a
        // RuntimeException.
        if (!"layout/item_focus_news_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemFocusNewsBinding(bindingComponent, view);
    }
}

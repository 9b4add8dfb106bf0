/*
 * Fills a search-result row for one SelfMedia item. The name goes through a project HTML text
 * adapter, and the works count is shown as a number followed by a fixed text suffix. The avatar
 * image view is exposed as a field but never bound here. setMedia or setVariable stores the item,
 * sets a dirty bit and requests a rebind. executeBindings then copies and clears the bits under
 * the lock and writes both text views. The static inflate and bind helpers accept only a root view
 * tagged with this layout, and the constructor forces one full bind after mapping the views.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import sohu.focus.home.R;
import sohu.focus.home.model.bean.SelfMedia;
import sohu.focus.home.view.EaseImageView;

public class ItemMediaInSearchBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The avatar has only an id, so it is placed in slot 3. The container, name and works
        // views fill slots 0 to 2 through their binding tags.
        sViewsWithIds.put(R.id.avatar, 3);
    }
    // views
    @NonNull
    public final EaseImageView avatar;
    @NonNull
    private final LinearLayout container;
    @NonNull
    private final TextView nameView;
    @NonNull
    private final TextView worksView;
    // variables
    @Nullable
    private SelfMedia mMedia;

    public ItemMediaInSearchBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The four slots cover indices 0 to 3, which are read below.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.avatar = (EaseImageView) bindings[3];
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.nameView = (TextView) bindings[1];
        this.nameView.setTag(null);
        this.worksView = (TextView) bindings[2];
        this.worksView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with the full-rebind bit, so the first pass fills
        // both text views.
        invalidateAll();
    }

    private long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 forces a full rebind and 0x1 marks a changed media item. Both are inside the
                // 0x3 mask that executeBindings tests.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Id 27 is the only variable this layout knows. Other ids leave the state untouched
            // and return false.
            if (27 == variableId) {
                setMedia((SelfMedia) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setMedia(@Nullable SelfMedia media) {
        // The item is stored before the dirty bit is set, so the rebind that follows reads this
        // item.
        this.mMedia = media;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Nullable
    public SelfMedia getMedia() {
        return mMedia;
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
            // Clearing inside the lock means a setMedia call that arrives during binding sets a
            // fresh bit and requests another pass.
            mDirtyFlags = 0;
        }
        java.lang.String mediaWorksText = null;
        int mediaWorks = 0;
        java.lang.String mediaName = null;
        SelfMedia media = mMedia;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, the name stays null and the count stays 0, so the works view
                // still shows 0 followed by the suffix. For example, works 12 gives 12 followed by
                // the suffix.
                if (media != null) {
                    // read media.works
                    mediaWorks = media.getWorks();
                    // read media.name
                    mediaName = media.getName();
                }


                // read (media.works) + ("装修攻略")
                mediaWorksText = (mediaWorks) + ("装修攻略");
        }
        // Both views are written whenever the item bit or the full-rebind bit was set, even if
        // only one of the two values changed.
        if ((dirtyFlags & 0x3L) != 0) {
            sohu.focus.home.view.XMLBindingAdapter.setHtmlText(this.nameView, mediaName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.worksView, mediaWorksText);
        }
    }

    @NonNull
    public static ItemMediaInSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMediaInSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemMediaInSearchBinding)DataBindingUtil.<ItemMediaInSearchBinding>inflate(inflater, sohu.focus.home.R.layout.item_media_in_search, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemMediaInSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMediaInSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is passed, so the row is inflated detached. bind then checks its tag.
        return bind(inflater.inflate(sohu.focus.home.R.layout.item_media_in_search, null, false), bindingComponent);
    }
    @NonNull
    public static ItemMediaInSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMediaInSearchBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view that was not inflated from this layout is rejected with a RuntimeException that
        // carries the tag it actually has.
        if (!"layout/item_media_in_search_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMediaInSearchBinding(bindingComponent, view);
    }
}

/*
 * Binds a FollowingMedia bean to a row layout. The name goes into the first text view, and the
 * article count with a fixed suffix appended goes into the second. setMedia and invalidateAll set
 * bits in mDirtyFlags and request a rebind. executeBindings takes and clears those bits under the
 * object lock before writing both texts. The inflate and bind factories create instances, and the
 * public avatar view is never written here, so callers must set it themselves.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import sohu.focus.home.R;
import sohu.focus.home.model.bean.FollowingMedia;
import sohu.focus.home.view.EaseImageView;

public class ItemFollowingMediaBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The avatar is found by its view id, not by a binding tag, and is stored in slot 3 of the
        // mapped views.
        sViewsWithIds.put(R.id.avatar, 3);
    }
    // views
    @NonNull
    public final EaseImageView avatar;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    // variables
    @Nullable
    private FollowingMedia mMedia;

    // had a bindable, so set these to -1
    private long mDirtyFlags = -1;

    public ItemFollowingMediaBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.avatar = (EaseImageView) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Makes the first pass mandatory, so both texts get written even without a setMedia call;
        // the name is then null and the count 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Leaves only bit 0x2 set, which passes the 0x3 test in executeBindings and
                // refreshes both texts.
                mDirtyFlags = 2;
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
        // Only variable id 27 is accepted; any other id returns false and changes nothing.
        if (27 == variableId) {
            setMedia((FollowingMedia) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMedia(@Nullable FollowingMedia Media) {
        this.mMedia = Media;
        synchronized(this) {
            // Setting bit 0x1 under the lock shared with executeBindings keeps a change that
            // arrives mid-pass pending for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Nullable
    public FollowingMedia getMedia() {
        return mMedia;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so edits inside the current FollowingMedia do not refresh the
        // row until setMedia is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the reset share one lock, so each pending bit is consumed by
            // exactly one pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String MediaArticleNumJavaLangString = (java.lang.String) null;
        int MediaArticleNum = (int) 0;
        java.lang.String MediaName = (java.lang.String) null;
        sohu.focus.home.model.bean.FollowingMedia Media = mMedia;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null media leaves MediaName null and MediaArticleNum 0, producing "0" plus the
                // suffix; an articleNum of 3 produces "3" plus the suffix.
                if (Media != null) {
                    // read Media.articleNum
                    MediaArticleNum = Media.getArticleNum();
                    // read Media.name
                    MediaName = Media.getName();
                }


                // read (Media.articleNum)+("装修攻略")
                MediaArticleNumJavaLangString = (MediaArticleNum)+("装修攻略");
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, MediaName);
            TextViewBindingAdapter.setText(this.mboundView2, MediaArticleNumJavaLangString);
        }
    }

    @NonNull
    public static ItemFollowingMediaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemFollowingMediaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemFollowingMediaBinding>inflate(inflater, R.layout.item_following_media, root,
                attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemFollowingMediaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemFollowingMediaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds the new root directly,
        // checking its tag on the way.
        return bind(inflater.inflate(R.layout.item_following_media, null, false), bindingComponent);
    }

    @NonNull
    public static ItemFollowingMediaBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemFollowingMediaBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; otherwise a RuntimeException is thrown showing
        // the tag that was found.
        if (!"layout/item_following_media_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemFollowingMediaBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): media
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Holds typed references to the views of a comment row: user name and time, three text and
 * RatingBar pairs, comment content and company reply fields. It declares no variables, so
 * setVariable stores nothing and executeBindings only clears the dirty flags. Every view is
 * public, so callers set text and ratings directly after inflate or bind. Dirty tracking is kept
 * so hasPendingBindings and rebind scheduling behave as in other bindings, even though a rebind
 * writes nothing.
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
import android.widget.RatingBar;
import android.widget.TextView;

import sohu.focus.home.R;

public class ItemCommentWithCompanyBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each of the twelve views is located only by id into slots 1 to 12. No view is bound by
        // expression, so none needs a binding tag.
        sViewsWithIds.put(R.id.comment_user_name, 1);
        sViewsWithIds.put(R.id.comment_user_time, 2);
        sViewsWithIds.put(R.id.comment_build_tv, 3);
        sViewsWithIds.put(R.id.comment_build_rate, 4);
        sViewsWithIds.put(R.id.comment_service_tv, 5);
        sViewsWithIds.put(R.id.comment_service_rate, 6);
        sViewsWithIds.put(R.id.comment_design_tv, 7);
        sViewsWithIds.put(R.id.comment_design_rate, 8);
        sViewsWithIds.put(R.id.comment_content, 9);
        sViewsWithIds.put(R.id.comment_company_replay, 10);
        sViewsWithIds.put(R.id.comment_company_replay_time, 11);
        sViewsWithIds.put(R.id.comment_company_replay_content, 12);
    }
    // views
    @NonNull
    public final RatingBar commentBuildRate;
    @NonNull
    public final TextView commentBuildTv;
    @NonNull
    public final TextView commentCompanyReplay;
    @NonNull
    public final TextView commentCompanyReplayContent;
    @NonNull
    public final TextView commentCompanyReplayTime;
    @NonNull
    public final TextView commentContent;
    @NonNull
    public final RatingBar commentDesignRate;
    @NonNull
    public final TextView commentDesignTv;
    @NonNull
    public final RatingBar commentServiceRate;
    @NonNull
    public final TextView commentServiceTv;
    @NonNull
    public final TextView commentUserName;
    @NonNull
    public final TextView commentUserTime;
    @NonNull
    private final LinearLayout mboundView0;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ItemCommentWithCompanyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Thirteen slots: slot 0 is the LinearLayout root and slots 1 to 12 come from
        // sViewsWithIds, in the order of the put calls.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.commentBuildRate = (RatingBar) bindings[4];
        this.commentBuildTv = (TextView) bindings[3];
        this.commentCompanyReplay = (TextView) bindings[10];
        this.commentCompanyReplayContent = (TextView) bindings[12];
        this.commentCompanyReplayTime = (TextView) bindings[11];
        this.commentContent = (TextView) bindings[9];
        this.commentDesignRate = (RatingBar) bindings[8];
        this.commentDesignTv = (TextView) bindings[7];
        this.commentServiceRate = (RatingBar) bindings[6];
        this.commentServiceTv = (TextView) bindings[5];
        this.commentUserName = (TextView) bindings[1];
        this.commentUserTime = (TextView) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Only the root carries a binding tag, so it is the only view whose tag is cleared. Views
        // found by id keep whatever tag the layout gave them.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The single dirty bit 0x1 is set, then a rebind is requested, even though that rebind
        // only resets the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this binding uses. Its meaning is "refresh everything",
                // and it replaces the initial -1L.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The result is true only between invalidateAll and the next executeBindings, because
            // nothing else sets a bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true without storing anything, whatever the id or value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every field change reports false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the lock. No view is written afterwards, so the
            // snapshot goes unused and the method only resets the pending state.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ItemCommentWithCompanyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default DataBindingComponent and delegates to DataBindingUtil with
        // R.layout.item_comment_with_company.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCommentWithCompanyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemCommentWithCompanyBinding>inflate(inflater, R.layout.item_comment_with_company, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemCommentWithCompanyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCommentWithCompanyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then checks the root tag in bind before constructing.
        return bind(inflater.inflate(R.layout.item_comment_with_company, null, false), bindingComponent);
    }
    @NonNull
    public static ItemCommentWithCompanyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCommentWithCompanyBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root without the layout tag for item_comment_with_company is rejected with a
        // RuntimeException, so the casts in the constructor only run on the matching layout.
        if (!"layout/item_comment_with_company_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCommentWithCompanyBinding(bindingComponent, view);
    }
}

/*
 * Binds the share title bar layout, a root plus five views found by id, to typed fields; it has no
 * included layouts and no variables. The constructor lets mapBindings fill a 6-slot array and
 * casts each slot into its field. invalidateAll sets a dirty flag that executeBindings clears
 * without touching any view. The static inflate and bind factories are the entry points, and bind
 * checks the root view's tag first.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import sohu.focus.home.R;

public class CommonShareTitleBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because the layout contains no included layouts.
        sIncludes = null;
        // Slot 0 is the root, and the ids map to slots 1 to 5, matching the casts in the
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.common_share_title_ll, 1);
        sViewsWithIds.put(R.id.common_share_title_back_iv, 2);
        sViewsWithIds.put(R.id.common_share_title_title_tv, 3);
        sViewsWithIds.put(R.id.common_share_title_fav, 4);
        sViewsWithIds.put(R.id.common_share_title_share, 5);
    }
    // views
    @NonNull
    public final ImageView commonShareTitleBackIv;
    @NonNull
    public final ImageView commonShareTitleFav;
    @NonNull
    public final LinearLayout commonShareTitleLl;
    @NonNull
    public final ImageView commonShareTitleShare;
    @NonNull
    public final TextView commonShareTitleTitleTv;
    @NonNull
    private final RelativeLayout mboundView0;

    /**
     * All bits stay set until the constructor's invalidateAll replaces them with a single bit.
     */
    private   long mDirtyFlags = 0xffffffffffffffffL;

    public CommonShareTitleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed fields, so onFieldChange has nothing to react to.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.commonShareTitleBackIv = (ImageView) bindings[2];
        this.commonShareTitleFav = (ImageView) bindings[4];
        this.commonShareTitleLl = (LinearLayout) bindings[1];
        this.commonShareTitleShare = (ImageView) bindings[5];
        this.commonShareTitleTitleTv = (TextView) bindings[3];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the binding tag that mapBindings used to find the root, leaving the tag free for
        // other uses.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This is the only flag the binding uses; hasPendingBindings reports true until
            // executeBindings clears it.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the same lock keeps an invalidateAll that runs
            // concurrently from being lost between the two steps.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static CommonShareTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CommonShareTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, attaches it to root only when attachToRoot is true,
        // and returns a binding built for the new tree.
        return (CommonShareTitleBinding)DataBindingUtil.<CommonShareTitleBinding>inflate(inflater, R.layout.common_share_title, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CommonShareTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CommonShareTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so nothing is attached, then passes the new view through the
        // tag check in bind.
        return bind(inflater.inflate(R.layout.common_share_title, null, false), bindingComponent);
    }
    @NonNull
    public static CommonShareTitleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CommonShareTitleBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Guards against binding a view that was not inflated from this layout. A mismatched or
        // missing tag throws a RuntimeException that names the tag it found.
        if (!"layout/common_share_title_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CommonShareTitleBinding(bindingComponent, view);
    }
}

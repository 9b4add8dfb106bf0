/*
 * Wraps the activity_decoration_case view tree and exposes its title, filter bar and list as final
 * fields, each found once by id. Every inflate and bind overload ends in the constructor. The
 * constructor maps the tree, clears the root's layout tag, stores this binding on the root and
 * marks it dirty. executeBindings sets no view property, so the dirty bit only tells
 * hasPendingBindings whether a scheduled rebind has run.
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

import com.jcodecraeer.xrecyclerview.XRecyclerView;

import sohu.focus.home.R;
import sohu.focus.home.view.CustomPopView;

/**
 * Binding for activity_decoration_case: the common title (a plain include), the filter bar and the paged
 * 案例 list. No variables.
 */
public class ActivityDecorationCaseBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Keys are view ids and values are slots in the array that mapBindings returns. Slot 0
        // belongs to the tagged root, so the three ids take slots 1 to 3 and the array length
        // passed below is 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.decoration_case_title, 1);
        sViewsWithIds.put(R.id.decoration_case_pop_view, 2);
        sViewsWithIds.put(R.id.decoration_case_rv, 3);
    }
    // views
    @NonNull
    public final CustomPopView decorationCasePopView;
    @NonNull
    public final XRecyclerView decorationCaseRv;
    /**
     * Typed as a plain View because sIncludes is null, so the title include gets no nested binding
     * of its own.
     */
    @NonNull
    public final View decorationCaseTitle;
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Starts with every bit set. The invalidateAll call at the end of the constructor lowers it to
     * 0x1, and 0 means no rebind is pending.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityDecorationCaseBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.decorationCasePopView = (CustomPopView) bindings[2];
        this.decorationCaseRv = (XRecyclerView) bindings[3];
        this.decorationCaseTitle = (View) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // bindings[0] is the root, so this wipes the tag that bind() matched on. A second bind()
        // on the same root then throws and reports tag null.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
     * No value is kept: for any id, with any value or null, the call reports true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Reading and zeroing the flags under the lock is the whole effect, and it is what makes
     * hasPendingBindings return false again.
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
    @NonNull
    public static ActivityDecorationCaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDecorationCaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityDecorationCaseBinding)DataBindingUtil.<ActivityDecorationCaseBinding>inflate(inflater, R.layout.activity_decoration_case, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityDecorationCaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, so the root's XML layout params are not resolved against a
     * container, then sends the view through the tag check in bind.
     */
    @NonNull
    public static ActivityDecorationCaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_decoration_case, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityDecorationCaseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDecorationCaseBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view that is not this layout's still-tagged root, including one with a null tag,
        // ends in a RuntimeException that names the tag it found.
        if (!"layout/activity_decoration_case_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityDecorationCaseBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

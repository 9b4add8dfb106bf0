/*
 * Binds the fragment_decor_strategy_details layout. The static inflate and bind factories build a
 * binding whose constructor maps the root LinearLayout and five id-tagged child views into fields,
 * then marks the binding dirty. A DecorStrategyDetailBean can be stored through setVariable or
 * setDecorModel and read back. executeBindings only takes and clears the dirty flags and writes
 * nothing to the views.
 */
package sohu.focus.home.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import sohu.focus.home.R;
import sohu.focus.home.model.DecorStrategyDetailModel;

public class FragmentDecorStrategyDetailsBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each entry maps a view id to its slot in the array mapBindings returns. Slot 0 is the
        // root, so the five ids take slots 1 to 5, and the constructor's casts must use these same
        // numbers.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_decor_strategy_title, 1);
        sViewsWithIds.put(R.id.official_account_avatar, 2);
        sViewsWithIds.put(R.id.tv_official_account_name, 3);
        sViewsWithIds.put(R.id.tv_official_account_decor_total, 4);
        sViewsWithIds.put(R.id.btn_followed, 5);
    }
    // views
    @NonNull
    public final android.widget.Button btnFollowed;
    /**
     * Root of the layout, in slot 0. It has no id entry, so it is found by its binding tag
     * instead.
     */
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final sohu.focus.home.view.EaseImageView officialAccountAvatar;
    @NonNull
    public final android.widget.TextView tvDecorStrategyTitle;
    @NonNull
    public final android.widget.TextView tvOfficialAccountDecorTotal;
    @NonNull
    public final android.widget.TextView tvOfficialAccountName;
    // variables
    @Nullable
    private DecorStrategyDetailModel.DecorStrategyDetailBean mDecorModel;
    /**
     * Starts with all bits set until the constructor's invalidateAll replaces it with 0x2. Any
     * nonzero value makes hasPendingBindings report true.
     */
    private long mDirtyFlags = -1L;

    public FragmentDecorStrategyDetailsBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 is the number of observable fields this binding watches, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0);
        // 6 is the slot count: the root plus the five ids above.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.btnFollowed = (android.widget.Button) bindings[5];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's binding tag is cleared once the field holds it; setRootTag then stores this
        // binding on the root view.
        this.mboundView0.setTag(null);
        this.officialAccountAvatar = (sohu.focus.home.view.EaseImageView) bindings[2];
        this.tvDecorStrategyTitle = (android.widget.TextView) bindings[1];
        this.tvOfficialAccountDecorTotal = (android.widget.TextView) bindings[4];
        this.tvOfficialAccountName = (android.widget.TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only flag this binding uses. Setting it and requesting a rebind
                // schedules an executeBindings pass.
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
        // Only id 12 is accepted. Any other id returns false, so the caller learns this layout has
        // no such variable.
        if (12 == variableId) {
            setDecorModel((DecorStrategyDetailModel.DecorStrategyDetailBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDecorModel(@Nullable DecorStrategyDetailModel.DecorStrategyDetailBean DecorModel) {
        // Stores the bean without touching mDirtyFlags or requesting a rebind, so no bind pass
        // follows from this call.
        this.mDecorModel = DecorModel;
    }

    @Nullable
    public DecorStrategyDetailModel.DecorStrategyDetailBean getDecorModel() {
        return mDecorModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and reset in one locked step, so an invalidateAll racing with
            // this pass sets them again rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static FragmentDecorStrategyDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDecorStrategyDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, attaching it to root when asked, and builds this
        // binding from the layout's tags.
        return android.databinding.DataBindingUtil.<FragmentDecorStrategyDetailsBinding>inflate(inflater, sohu.focus.home.R.layout.fragment_decor_strategy_details, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentDecorStrategyDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDecorStrategyDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false; bind then checks the root's tag.
        return bind(inflater.inflate(sohu.focus.home.R.layout.fragment_decor_strategy_details, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentDecorStrategyDetailsBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDecorStrategyDetailsBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the tag this layout's binding expects. A view from any other layout,
        // or one with no tag, fails with a RuntimeException naming the tag found.
        if (!"layout/fragment_decor_strategy_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentDecorStrategyDetailsBinding(bindingComponent, view);
    }
}

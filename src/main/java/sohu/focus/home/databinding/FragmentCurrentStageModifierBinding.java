/*
 * Binds fragment_current_stage_modifier, a LinearLayout root that holds one RecyclerView, which is
 * exposed as rvStage for the fragment to fill. The constructor maps two slots and records the
 * binding on the root. It then calls invalidateAll, whose dirty bit executeBindings clears under
 * the instance lock without updating any view. The bind overloads check the root's layout tag
 * before constructing, and the inflate overloads reach either bind or DataBindingUtil.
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
 * Binds fragment_current_stage_modifier: the list of stages to choose from.
 */
public class FragmentCurrentStageModifierBinding extends ViewDataBinding {

    /**
     * No included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // rv_stage takes slot 1 after the root's slot 0, so mapBindings needs two slots.
        sViewsWithIds.put(R.id.rv_stage, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvStage;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentCurrentStageModifierBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The slot count must be one above the highest index in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag bind compared, so binding this root again throws; rvStage, found by id,
        // keeps its own tag.
        this.mboundView0.setTag(null);
        this.rvStage = (android.support.v7.widget.RecyclerView) bindings[1];
        // Records this binding on the root view so it can be looked up from the view.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Although mDirtyFlags is declared further down, its all-ones initializer runs
                // before the constructor body, so this call from the constructor is what leaves
                // 0x1.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings zeroes the flags.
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
            // The id and value are not read or stored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Empty because the super call registered 0 observable fields.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken and zeroed together under the lock, so a concurrent invalidateAll either lands
            // before and is cleared or lands after and stays pending.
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
    public static FragmentCurrentStageModifierBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCurrentStageModifierBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentCurrentStageModifierBinding>inflate(inflater, R.layout.fragment_current_stage_modifier, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentCurrentStageModifierBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCurrentStageModifierBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent and not attached, then checked by bind.
        return bind(inflater.inflate(R.layout.fragment_current_stage_modifier, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentCurrentStageModifierBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCurrentStageModifierBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag is anything else, including null, throws with that tag in the message.
        if (!"layout/fragment_current_stage_modifier_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentCurrentStageModifierBinding(bindingComponent, view);
    }
}

/*
 * Wraps an inflated appointments view tree so a fragment can reach its RecyclerView and its error
 * TextView as typed fields. Static inflate overloads go through DataBindingUtil or hand a fresh
 * view to bind, which checks the root's layout tag before constructing. The constructor maps both
 * views by id via mapBindings, clears the tag, stores the binding on the root and marks itself
 * dirty. executeBindings only clears that dirty flag; nothing in this class writes view values.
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
 * Binds fragment_my_appointment: the appointment list and the text shown when it is empty.
 */
public class FragmentMyAppointmentBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // rv_appointment takes slot 1 and err_info slot 2; slot 0 of the mapBindings array is the
        // root FrameLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_appointment, 1);
        sViewsWithIds.put(R.id.err_info, 2);
    }
    // views
    @NonNull
    public final android.widget.TextView errInfo;
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvAppointment;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentMyAppointmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 3 is the slot count: the root plus the two mapped ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.errInfo = (android.widget.TextView) bindings[2];
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clearing the layout tag means a later bind() on this same root fails its tag test and
        // throws.
        this.mboundView0.setTag(null);
        // Assignment order doesn't matter here: mapBindings has already filled every slot before
        // any field is read.
        this.rvAppointment = (android.support.v7.widget.RecyclerView) bindings[1];
        // Stores this binding on the root view for later lookup from that view.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // mDirtyFlags is declared below, yet its all-ones initializer has already run by
                // this point; 1 replaces it, and hasPendingBindings only tests for nonzero.
                mDirtyFlags = 0x1L;
        }
        // Defers executeBindings to a later pass instead of running it now.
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
        // 0 observable fields were given to the super constructor, so no id can match and the
        // result is always false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Both steps happen under one lock so a concurrent invalidateAll isn't erased between
            // the copy and the reset.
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
    public static FragmentMyAppointmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMyAppointmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // A non-null parent resolves the root's layout params; with attachToRoot true the root is
        // also added to it.
        return DataBindingUtil.<FragmentMyAppointmentBinding>inflate(inflater, R.layout.fragment_my_appointment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentMyAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMyAppointmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent the root's layout_ attributes go unresolved; the view then passes
        // through bind's tag check.
        return bind(inflater.inflate(R.layout.fragment_my_appointment, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentMyAppointmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMyAppointmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root inflated from another layout, or one already bound once, fails this equals test
        // and throws.
        if (!"layout/fragment_my_appointment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMyAppointmentBinding(bindingComponent, view);
    }
}

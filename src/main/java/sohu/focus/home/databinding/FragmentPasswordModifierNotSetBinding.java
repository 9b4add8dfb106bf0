/*
 * Binds the password-not-set layout to one string, the phone number, which is shown in etPhoneNum.
 * The two password fields are plain view fields with no binding. setPhoneNum stores the value,
 * sets bit 0x1 and asks for a rebind, and invalidateAll sets 0x2. executeBindings takes both bits
 * under the lock and writes the current string into the phone field when either bit is set. No
 * click listeners are involved.
 */
package sohu.focus.home.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class FragmentPasswordModifierNotSetBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * etPassword and etEnsurePassword have no expressions, so they are found by id and placed in
     * slots 2 and 3. Slots 0 and 1 (the root and etPhoneNum) come from tags, which gives the four
     * slots passed to mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(sohu.focus.home.R.id.et_password, 2);
        sViewsWithIds.put(sohu.focus.home.R.id.et_ensure_password, 3);
    }
    // views
    @NonNull
    public final android.widget.EditText etEnsurePassword;
    @NonNull
    public final android.widget.EditText etPassword;
    @NonNull
    public final android.widget.EditText etPhoneNum;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private java.lang.String mPhoneNum;
    /**
     * Starts with every bit set, so a binding still being constructed already reports pending
     * work.
     */
    private long mDirtyFlags = -1L;

    public FragmentPasswordModifierNotSetBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.etEnsurePassword = (android.widget.EditText) bindings[3];
        this.etPassword = (android.widget.EditText) bindings[2];
        this.etPhoneNum = (android.widget.EditText) bindings[1];
        // Only views found by tag have their tag cleared, and the id-found password fields keep
        // theirs.
        this.etPhoneNum.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Ensures the first executeBindings writes mPhoneNum into etPhoneNum even if setPhoneNum
        // is never called. At that point the value is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            // Only variable id 34 is accepted, matching the id that setPhoneNum passes to
            // notifyPropertyChanged. Any other id returns false.
            if (34 == variableId) {
                // A non-String value fails this cast, while null is stored as is.
                setPhoneNum((java.lang.String) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setPhoneNum(@Nullable java.lang.String PhoneNum) {
        this.mPhoneNum = PhoneNum;
        synchronized(this) {
            // Marks the phone bit so the next pass rewrites the field. Each call counts, even if
            // the same string is passed twice.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Nullable
    public java.lang.String getPhoneNum() {
        return mPhoneNum;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock keeps any bit set while the text is
            // being written for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // phoneNum
        java.lang.String phoneNum = mPhoneNum;
        // Either bit triggers the write. After setPhoneNum the flags are 0x1, and 0x1 & 0x3 = 1.
        // After invalidateAll they are 0x2, and 0x2 & 0x3 = 2. In both cases the current value is
        // pushed into etPhoneNum.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etPhoneNum, phoneNum);
        }
    }

    @NonNull
    public static FragmentPasswordModifierNotSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentPasswordModifierNotSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentPasswordModifierNotSetBinding>inflate(inflater, sohu.focus.home.R.layout.fragment_password_modifier_not_set, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentPasswordModifierNotSetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentPasswordModifierNotSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind so the root tag is checked.
        return bind(inflater.inflate(sohu.focus.home.R.layout.fragment_password_modifier_not_set, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentPasswordModifierNotSetBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentPasswordModifierNotSetBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A root from any other layout, or one with no tag, raises a RuntimeException that names
        // the tag found.
        if (!"layout/fragment_password_modifier_not_set_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentPasswordModifierNotSetBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): phoneNum
        flag 1 (0x2L): null
    flag mapping end*/
}

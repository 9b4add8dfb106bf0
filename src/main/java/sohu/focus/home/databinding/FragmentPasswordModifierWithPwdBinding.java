/*
 * Binds a fragment layout whose only dynamic content is a phone number string, shown in a text
 * view that has no id. setPhoneNum stores the value, sets bit 0x1 and requests a rebind.
 * executeBindings later takes and clears the flags and writes the text when either the number bit
 * or the full-invalidation bit 0x2 is set. The three password edit texts are only exposed as
 * fields for callers to read; no expression touches them.
 */
package sohu.focus.home.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import sohu.focus.home.R;

public class FragmentPasswordModifierWithPwdBinding extends ViewDataBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * The id-only edit texts get slots 2 to 4 of the mapBindings array; slots 0 and 1 are the tagged
   * root and the number text view.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(sohu.focus.home.R.id.et_password, 2);
    sViewsWithIds.put(sohu.focus.home.R.id.et_new_password, 3);
    sViewsWithIds.put(sohu.focus.home.R.id.et_ensure_new_password, 4);
  }
  // views
  @NonNull
  public final android.widget.EditText etEnsureNewPassword;
  @NonNull
  public final android.widget.EditText etNewPassword;
  @NonNull
  public final android.widget.EditText etPassword;
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;
  // variables
  @Nullable
  private java.lang.String mPhoneNum;

  public FragmentPasswordModifierWithPwdBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {

      super(bindingComponent, root, 0);
      final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
      this.etEnsureNewPassword = (android.widget.EditText) bindings[4];
      this.etNewPassword = (android.widget.EditText) bindings[3];
      this.etPassword = (android.widget.EditText) bindings[2];
      this.mboundView0 = (android.widget.LinearLayout) bindings[0];
      this.mboundView0.setTag(null);
      // The number text view has no id, so this private field is the only reference to it.
      this.mboundView1 = (android.widget.TextView) bindings[1];
      this.mboundView1.setTag(null);
      setRootTag(root);
      // Sets the flags to 0x2 only, replacing the all-ones initial value; 0x2 lies in mask 0x3, so
      // the first pass still writes the number, even when it is null.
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

  /**
   * Only variable id 34 is accepted; any other id changes nothing and returns false.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      if (34 == variableId) {
          setPhoneNum((java.lang.String) variable);
      }
      else {
          variableSet = false;
      }
    return variableSet;
  }

  /**
   * Updating the view is left to the next executeBindings pass, so several calls before that pass
   * show only the last value.
   */
  public void setPhoneNum(@Nullable java.lang.String phoneNum) {
    this.mPhoneNum = phoneNum;
    synchronized(this) {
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

  /**
   * The flags are copied and zeroed under the lock, so a setter that races with this pass sets its
   * bit again and gets its own pass.
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String phoneNum = mPhoneNum;
    // Example: after setPhoneNum alone the flags are 0x1, and 0x1 & 0x3 = 0x1, so the text
    // updates; after invalidateAll they are 0x2, which also matches.
    if ((dirtyFlags & 0x3L) != 0) {

        android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, phoneNum);
    }
  }

  @NonNull
  public static FragmentPasswordModifierWithPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentPasswordModifierWithPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
      return (FragmentPasswordModifierWithPwdBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_password_modifier_with_pwd, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static FragmentPasswordModifierWithPwdBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentPasswordModifierWithPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
      return bind(inflater.inflate(R.layout.fragment_password_modifier_with_pwd, null, false), bindingComponent);
  }
  @NonNull
  public static FragmentPasswordModifierWithPwdBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Throws RuntimeException, with the actual tag in its message, when the root's tag is not this
   * layout's marker string.
   */
  @NonNull
  public static FragmentPasswordModifierWithPwdBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
      if (!"layout/fragment_password_modifier_with_pwd_0".equals(view.getTag())) {
          throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
      }
      return new FragmentPasswordModifierWithPwdBinding(bindingComponent, view);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): phoneNum
      flag 1 (0x2L): null
    flag mapping end*/
}

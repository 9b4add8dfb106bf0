/*
 * Binds one fragment layout to two variables: a phone number string shown in etPhoneNum, and an
 * event handler whose onGetVerifyingCode runs when the countdown button is clicked. Each setter
 * stores its value, sets one bit of mDirtyFlags under the object lock and asks for a rebind. The
 * data binding framework later runs executeBindings, which takes and clears the bits and updates
 * only the views whose inputs changed. The click listener reads mHandler at click time, so a
 * handler set after the first bind still works.
 */
package sohu.focus.home.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import sohu.focus.home.R;

public class FragmentPasswordModifierWithCaptBinding extends ViewDataBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Gives the id-only edit texts their slots (3 to 5) in the array mapBindings builds; slots 0 to
   * 2 hold the tagged views that expressions touch.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(sohu.focus.home.R.id.et_verifyCode, 3);
    sViewsWithIds.put(sohu.focus.home.R.id.et_new_password, 4);
    sViewsWithIds.put(sohu.focus.home.R.id.et_ensure_new_password, 5);
  }
  // views
  @NonNull
  public final sohu.focus.home.view.CountDownTimerButton btnGetVerifyCodeTimer;
  @NonNull
  public final android.widget.EditText etEnsureNewPassword;
  @NonNull
  public final android.widget.EditText etNewPassword;
  @NonNull
  public final android.widget.TextView etPhoneNum;
  @NonNull
  public final android.widget.EditText etVerifyCode;
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  // variables
  @Nullable
  private sohu.focus.home.fragment.PasswordModifierWithCaptFragment.EventHandler mHandler;
  @Nullable
  private java.lang.String mPhoneNum;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback8;

  public FragmentPasswordModifierWithCaptBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {

      super(bindingComponent, root, 0);
      final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
      this.btnGetVerifyCodeTimer = (sohu.focus.home.view.CountDownTimerButton) bindings[2];
      // Bound views lose the tag mapBindings used to find them; the three id-only edit texts are
      // left as they are.
      this.btnGetVerifyCodeTimer.setTag(null);
      this.etEnsureNewPassword = (android.widget.EditText) bindings[5];
      this.etNewPassword = (android.widget.EditText) bindings[4];
      this.etPhoneNum = (android.widget.TextView) bindings[1];
      this.etPhoneNum.setTag(null);
      this.etVerifyCode = (android.widget.EditText) bindings[3];
      this.mboundView0 = (android.widget.LinearLayout) bindings[0];
      this.mboundView0.setTag(null);
      setRootTag(root);
      // listeners
      mCallback8 = new OnClickListener(this, 1);
      // Overwrites the all-ones initial flags with only the constant bit 0x4, which is enough to
      // drive both branches of executeBindings on the first pass.
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            mDirtyFlags = 0x4L;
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
   * Routes a value by its generated variable id to the matching setter; any other id changes
   * nothing and returns false. A value of the wrong type fails at the cast.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      if (20 == variableId) {
          setHandler((sohu.focus.home.fragment.PasswordModifierWithCaptFragment.EventHandler) variable);
      }
      else if (34 == variableId) {
          setPhoneNum((java.lang.String) variable);
      }
      else {
          variableSet = false;
      }
    return variableSet;
  }

  /**
   * Bit 0x1 by itself changes no view, because executeBindings tests only masks 0x4 and 0x6; the
   * handler is read when a click happens.
   */
  public void setHandler(@Nullable sohu.focus.home.fragment.PasswordModifierWithCaptFragment.EventHandler Handler) {
    this.mHandler = Handler;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(20);
    super.requestRebind();
  }
  @Nullable
  public sohu.focus.home.fragment.PasswordModifierWithCaptFragment.EventHandler getHandler() {
    return mHandler;
  }
  /**
   * Bit 0x2 falls inside mask 0x6, so the next pass rewrites etPhoneNum, passing null through if
   * the number is null.
   */
  public void setPhoneNum(@Nullable java.lang.String phoneNum) {
    this.mPhoneNum = phoneNum;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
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
   * Copying and zeroing the flags under the lock means a setter that runs during this pass sets
   * its bit again and gets a later pass, so its change is not lost.
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    sohu.focus.home.fragment.PasswordModifierWithCaptFragment.EventHandler handler = mHandler;
    java.lang.String phoneNum = mPhoneNum;

    if ((dirtyFlags & 0x4L) != 0) {

        this.btnGetVerifyCodeTimer.setOnClickListener(mCallback8);
    }
    // Example: after setPhoneNum alone the flags are 0x2, and 0x2 & 0x6 = 0x2, so the text is set
    // while the listener is not reattached; after invalidateAll the flags are 0x4, which matches
    // both masks.
    if ((dirtyFlags & 0x6L) != 0) {

        android.databinding.adapters.TextViewBindingAdapter.setText(this.etPhoneNum, phoneNum);
    }
  }

    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        sohu.focus.home.fragment.PasswordModifierWithCaptFragment.EventHandler handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        // With no handler set, a click on the button does nothing.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {


            handler.onGetVerifyingCode();
        }
    }

  @NonNull
  public static FragmentPasswordModifierWithCaptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentPasswordModifierWithCaptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
      return (FragmentPasswordModifierWithCaptBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_password_modifier_with_capt, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static FragmentPasswordModifierWithCaptBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Inflates with no parent and without attaching, then passes the new root through the tag check
   * in bind.
   */
  @NonNull
  public static FragmentPasswordModifierWithCaptBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
      return bind(inflater.inflate(R.layout.fragment_password_modifier_with_capt, null, false), bindingComponent);
  }
  @NonNull
  public static FragmentPasswordModifierWithCaptBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
  }
  /**
   * The root's tag must equal this layout's marker string; otherwise a RuntimeException naming the
   * actual tag is thrown, so a view from another layout cannot be bound here.
   */
  @NonNull
  public static FragmentPasswordModifierWithCaptBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
      if (!"layout/fragment_password_modifier_with_capt_0".equals(view.getTag())) {
          throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
      }
      return new FragmentPasswordModifierWithCaptBinding(bindingComponent, view);
  }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): handler
      flag 1 (0x2L): phoneNum
      flag 2 (0x4L): null
    flag mapping end*/
}

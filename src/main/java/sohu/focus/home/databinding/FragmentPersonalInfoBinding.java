/*
 * Binds the personal info layout: three strings (nick name, current stage, phone number) appear in
 * three text views, and six clickable rows forward clicks to the matching method of a handler.
 * Each setter stores its value, sets one bit of mDirtyFlags under the object lock and requests a
 * rebind. executeBindings then takes and clears the bits and rewrites only the text views whose
 * string bit or the full-invalidation bit 0x10 is set. Clicks go through generated OnClickListener
 * objects, each with its own source id, to _internalCallbackOnClick, which reads mHandler at click
 * time and switches on that id.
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

public class FragmentPersonalInfoBinding extends ViewDataBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * avatar and tvPasswordString have ids but no expressions, so they take slots 10 and 11 after
   * the ten tagged views at slots 0 to 9.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(sohu.focus.home.R.id.avatar, 10);
    sViewsWithIds.put(sohu.focus.home.R.id.tv_password_string, 11);
  }
  // views
  @NonNull
  public final sohu.focus.home.view.EaseImageView avatar;
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.LinearLayout mboundView1;
  @NonNull
  private final android.widget.LinearLayout mboundView2;
  @NonNull
  private final android.widget.TextView mboundView3;
  @NonNull
  private final android.widget.LinearLayout mboundView4;
  @NonNull
  private final android.widget.TextView mboundView5;
  @NonNull
  private final android.widget.LinearLayout mboundView6;
  @NonNull
  private final android.widget.TextView mboundView7;
  @NonNull
  private final android.widget.LinearLayout mboundView8;
  @NonNull
  private final android.widget.LinearLayout mboundView9;
  @NonNull
  public final android.widget.TextView tvPasswordString;
  // variables
  @Nullable
  private java.lang.String mNickName;
  @Nullable
  private java.lang.String mCurrentStage;
  @Nullable
  private sohu.focus.home.fragment.PersonalInfoFragment.EventHandler mHandler;
  @Nullable
  private java.lang.String mPhoneNumber;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback124;
  @Nullable
  private final android.view.View.OnClickListener mCallback125;
  @Nullable
  private final android.view.View.OnClickListener mCallback122;
  @Nullable
  private final android.view.View.OnClickListener mCallback123;
  @Nullable
  private final android.view.View.OnClickListener mCallback121;
  @Nullable
  private final android.view.View.OnClickListener mCallback126;

  public FragmentPersonalInfoBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {

      super(bindingComponent, root, 0);
      // Twelve slots: ten tagged views plus the two id-only views from sViewsWithIds.
      final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
      // The id-only views keep their tags; only the tagged views below get their binding tag
      // cleared.
      this.avatar = (sohu.focus.home.view.EaseImageView) bindings[10];
      this.mboundView0 = (android.widget.LinearLayout) bindings[0];
      this.mboundView0.setTag(null);
      this.mboundView1 = (android.widget.LinearLayout) bindings[1];
      this.mboundView1.setTag(null);
      this.mboundView2 = (android.widget.LinearLayout) bindings[2];
      this.mboundView2.setTag(null);
      this.mboundView3 = (android.widget.TextView) bindings[3];
      this.mboundView3.setTag(null);
      this.mboundView4 = (android.widget.LinearLayout) bindings[4];
      this.mboundView4.setTag(null);
      this.mboundView5 = (android.widget.TextView) bindings[5];
      this.mboundView5.setTag(null);
      this.mboundView6 = (android.widget.LinearLayout) bindings[6];
      this.mboundView6.setTag(null);
      this.mboundView7 = (android.widget.TextView) bindings[7];
      this.mboundView7.setTag(null);
      this.mboundView8 = (android.widget.LinearLayout) bindings[8];
      this.mboundView8.setTag(null);
      this.mboundView9 = (android.widget.LinearLayout) bindings[9];
      this.mboundView9.setTag(null);
      this.tvPasswordString = (android.widget.TextView) bindings[11];
      setRootTag(root);
      // listeners
      mCallback124 = new OnClickListener(this, 4);
      mCallback125 = new OnClickListener(this, 5);
      mCallback122 = new OnClickListener(this, 2);
      mCallback123 = new OnClickListener(this, 3);
      mCallback121 = new OnClickListener(this, 1);
      mCallback126 = new OnClickListener(this, 6);
      // Sets only bit 0x10, replacing the all-ones initial value; 0x10 is part of every mask in
      // executeBindings, so the first pass attaches all listeners and writes all three texts.
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            mDirtyFlags = 0x10L;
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
   * Variable ids 32, 10, 20 and 35 go to their setters; any other id changes nothing and returns
   * false. A value of the wrong type fails at the cast.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      if (32 == variableId) {
          setNickName((java.lang.String) variable);
      }
      else if (10 == variableId) {
          setCurrentStage((java.lang.String) variable);
      }
      else if (20 == variableId) {
          setHandler((sohu.focus.home.fragment.PersonalInfoFragment.EventHandler) variable);
      }
      else if (35 == variableId) {
          setPhoneNumber((java.lang.String) variable);
      }
      else {
          variableSet = false;
      }
    return variableSet;
  }

  /**
   * Setting the nick name marks bit 0x1, which only the 0x11 branch tests, so the next pass
   * rewrites mboundView3 and nothing else.
   */
  public void setNickName(@Nullable java.lang.String nickName) {
    this.mNickName = nickName;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(32);
    super.requestRebind();
  }
  @Nullable
  public java.lang.String getNickName() {
    return mNickName;
  }
  public void setCurrentStage(@Nullable java.lang.String currentStage) {
    this.mCurrentStage = currentStage;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }
  @Nullable
  public java.lang.String getCurrentStage() {
    return mCurrentStage;
  }
  /**
   * Bit 0x4 is in none of the masks in executeBindings, so setting the handler alone updates no
   * view; the new handler is used from the next click on.
   */
  public void setHandler(@Nullable sohu.focus.home.fragment.PersonalInfoFragment.EventHandler Handler) {
    this.mHandler = Handler;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(20);
    super.requestRebind();
  }
  @Nullable
  public sohu.focus.home.fragment.PersonalInfoFragment.EventHandler getHandler() {
    return mHandler;
  }
  /**
   * Bit 0x8 is tested only by mask 0x18, which rewrites mboundView7.
   */
  public void setPhoneNumber(@Nullable java.lang.String phoneNumber) {
    this.mPhoneNumber = phoneNumber;
    synchronized(this) {
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(35);
    super.requestRebind();
  }
  @Nullable
  public java.lang.String getPhoneNumber() {
    return mPhoneNumber;
  }

  /**
   * No observable fields are tracked (the super call passes a count of 0), so this never reports a
   * change.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Taking and zeroing the flags under the lock lets a setter that runs mid-pass set its bit again
   * and get a later pass, so its change is not lost.
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String nickName = mNickName;
    java.lang.String currentStage = mCurrentStage;
    sohu.focus.home.fragment.PersonalInfoFragment.EventHandler handler = mHandler;
    java.lang.String phoneNumber = mPhoneNumber;

    // The listener objects never change, so they are attached only on a full invalidation.
    if ((dirtyFlags & 0x10L) != 0) {

        this.mboundView1.setOnClickListener(mCallback121);
        this.mboundView2.setOnClickListener(mCallback122);
        this.mboundView4.setOnClickListener(mCallback123);
        this.mboundView6.setOnClickListener(mCallback124);
        this.mboundView8.setOnClickListener(mCallback125);
        this.mboundView9.setOnClickListener(mCallback126);
    }
    // Each text branch tests its own variable bit plus 0x10. Example: after setCurrentStage alone
    // the flags are 0x2; 0x2 & 0x11 = 0, 0x2 & 0x12 = 0x2 and 0x2 & 0x18 = 0, so only mboundView5
    // is rewritten.
    if ((dirtyFlags & 0x11L) != 0) {

        android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, nickName);
    }
    if ((dirtyFlags & 0x12L) != 0) {

        android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, currentStage);
    }
    if ((dirtyFlags & 0x18L) != 0) {

        android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, phoneNumber);
    }
  }

    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        sohu.focus.home.fragment.PersonalInfoFragment.EventHandler handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;

        // An id outside 1 to 6 matches no case and is ignored.
        switch(sourceId) {
            case 1: {


                // Each case checks the handler again, so with no handler set a click on any row
                // does nothing.
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.editAvatar();
                }
                break;
            }
            case 2: {


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.editNickName();
                }
                break;
            }
            case 3: {


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.editCurrentStage();
                }
                break;
            }
            case 4: {


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.editPhoneNumber();
                }
                break;
            }
            case 5: {


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.modifyPassword();
                }
                break;
            }
            case 6: {


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.exitCurrentAccount();
                }
                break;
            }
        }
    }

  @NonNull
  public static FragmentPersonalInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentPersonalInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
      return (FragmentPersonalInfoBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_personal_info, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static FragmentPersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Inflates with no parent and without attaching, then passes the new root through the tag check
   * in bind.
   */
  @NonNull
  public static FragmentPersonalInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
      return bind(inflater.inflate(R.layout.fragment_personal_info, null, false), bindingComponent);
  }
  @NonNull
  public static FragmentPersonalInfoBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
  }
  /**
   * The root's tag must equal this layout's marker string; otherwise a RuntimeException naming the
   * actual tag is thrown, so a view from another layout cannot be bound here.
   */
  @NonNull
  public static FragmentPersonalInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
      if (!"layout/fragment_personal_info_0".equals(view.getTag())) {
          throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
      }
      return new FragmentPersonalInfoBinding(bindingComponent, view);
  }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): nickName
      flag 1 (0x2L): currentStage
      flag 2 (0x4L): handler
      flag 3 (0x8L): phoneNumber
      flag 4 (0x10L): null
    flag mapping end*/
}

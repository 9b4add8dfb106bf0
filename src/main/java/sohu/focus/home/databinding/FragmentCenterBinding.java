/*
 * Binds the personal-center layout: it pulls the views out of the inflated tree, shows one of two
 * views depending on a signed-in flag, and sends clicks on eight rows to one PersonalEventHandler.
 * Setters record what changed as bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the lock and touches only the views whose bits are set. Each
 * click listener carries a small source id and calls back into _internalCallbackOnClick, which
 * reads the current handler at click time. Instances come from the static inflate or bind methods,
 * which check the root view's tag first.
 */
package sohu.focus.home.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import sohu.focus.home.R;

/**
 * Implementing the listener interface lets all eight click listeners share one dispatch method
 * keyed by source id, instead of eight separate classes.
 */
public class FragmentCenterBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 10 to 17 of the array that mapBindings returns. Slots 0 to 9 are
     * views the layout marks with binding tags, and the constructor clears those tags once the
     * views are found. The 18 passed to mapBindings is the total slot count, covering both groups.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.my_head_ll, 10);
        sViewsWithIds.put(R.id.avatar, 11);
        sViewsWithIds.put(R.id.my_nick, 12);
        sViewsWithIds.put(R.id.my_stage, 13);
        sViewsWithIds.put(R.id.my_middle_ll, 14);
        sViewsWithIds.put(R.id.my_favor, 15);
        sViewsWithIds.put(R.id.my_appointment, 16);
        sViewsWithIds.put(R.id.my_follow, 17);
    }
    // views
    @NonNull
    public final sohu.focus.home.view.EaseImageView avatar;
    @NonNull
    private final android.widget.ScrollView scrollRoot;
    @NonNull
    private final android.widget.TextView tvSignHint;
    @NonNull
    private final android.widget.LinearLayout llFavor;
    @NonNull
    private final android.widget.LinearLayout llAppoint;
    @NonNull
    private final android.widget.LinearLayout llFollow;
    @NonNull
    private final android.widget.LinearLayout llMyInfo;
    @NonNull
    private final android.widget.LinearLayout llAboutUs;
    @NonNull
    private final android.widget.LinearLayout llFeedUp;
    @NonNull
    private final android.widget.LinearLayout llMessage;
    @NonNull
    public final android.widget.ImageView myAppointment;
    @NonNull
    public final android.widget.ImageView myFavor;
    @NonNull
    public final android.widget.ImageView myFollow;
    @NonNull
    public final android.widget.ImageView myHeadLl;
    @NonNull
    public final com.dd.ShadowLayout myMiddleLl;
    @NonNull
    public final android.widget.TextView myNick;
    @NonNull
    public final android.widget.TextView myStage;
    @NonNull
    public final android.widget.LinearLayout signedInfo;
    // variables
    @Nullable
    private sohu.focus.home.fragment.PersonalFragment.PersonalEventHandler mHandler;
    @Nullable
    private boolean mSigned;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener messageListener;
    @Nullable
    private final android.view.View.OnClickListener appointListener;
    @Nullable
    private final android.view.View.OnClickListener feedUpListener;
    @Nullable
    private final android.view.View.OnClickListener signListener;
    @Nullable
    private final android.view.View.OnClickListener myInfoListener;
    @Nullable
    private final android.view.View.OnClickListener followListener;
    @Nullable
    private final android.view.View.OnClickListener aboutUsListener;
    @Nullable
    private final android.view.View.OnClickListener favorListener;
    /**
     * Bit set of pending work: 0x1 means the handler changed, 0x2 means signed changed, and 0x4
     * means a full refresh. Starting at -1 marks everything dirty until the constructor's
     * invalidateAll replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;

    public FragmentCenterBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        this.avatar = (sohu.focus.home.view.EaseImageView) bindings[11];
        this.scrollRoot = (android.widget.ScrollView) bindings[0];
        // Clearing the tag removes the binding marker once the view has been looked up. Views
        // found by id (avatar, myNick and the others) keep their tags untouched.
        this.scrollRoot.setTag(null);
        this.tvSignHint = (android.widget.TextView) bindings[1];
        this.tvSignHint.setTag(null);
        this.llFavor = (android.widget.LinearLayout) bindings[3];
        this.llFavor.setTag(null);
        this.llAppoint = (android.widget.LinearLayout) bindings[4];
        this.llAppoint.setTag(null);
        this.llFollow = (android.widget.LinearLayout) bindings[5];
        this.llFollow.setTag(null);
        this.llMyInfo = (android.widget.LinearLayout) bindings[6];
        this.llMyInfo.setTag(null);
        this.llAboutUs = (android.widget.LinearLayout) bindings[7];
        this.llAboutUs.setTag(null);
        this.llFeedUp = (android.widget.LinearLayout) bindings[8];
        this.llFeedUp.setTag(null);
        this.llMessage = (android.widget.LinearLayout) bindings[9];
        this.llMessage.setTag(null);
        this.myAppointment = (android.widget.ImageView) bindings[16];
        this.myFavor = (android.widget.ImageView) bindings[15];
        this.myFollow = (android.widget.ImageView) bindings[17];
        this.myHeadLl = (android.widget.ImageView) bindings[10];
        this.myMiddleLl = (com.dd.ShadowLayout) bindings[14];
        this.myNick = (android.widget.TextView) bindings[12];
        this.myStage = (android.widget.TextView) bindings[13];
        this.signedInfo = (android.widget.LinearLayout) bindings[2];
        this.signedInfo.setTag(null);
        setRootTag(root);
        // listeners
        messageListener = new android.databinding.generated.callback.OnClickListener(this, 8);
        appointListener = new android.databinding.generated.callback.OnClickListener(this, 3);
        feedUpListener = new android.databinding.generated.callback.OnClickListener(this, 7);
        signListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        myInfoListener = new android.databinding.generated.callback.OnClickListener(this, 5);
        followListener = new android.databinding.generated.callback.OnClickListener(this, 4);
        aboutUsListener = new android.databinding.generated.callback.OnClickListener(this, 6);
        favorListener = new android.databinding.generated.callback.OnClickListener(this, 2);
        // Runs last so that the first executeBindings attaches every listener and sets the initial
        // visibility. With mSigned still false, that pass shows the sign hint and hides
        // signedInfo.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping any earlier bits. 0x4 alone is enough because
                // it falls inside both masks that executeBindings tests (0x4 and 0x6).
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
     * Ids 20 and 39 are the same ids the setters pass to notifyPropertyChanged. Any other id
     * returns false and changes nothing.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (20 == variableId) {
            setHandler((sohu.focus.home.fragment.PersonalFragment.PersonalEventHandler) variable);
        }
        else if (39 == variableId) {
            // Unboxing to the primitive parameter throws NullPointerException if null is passed
            // under id 39.
            setSigned((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable sohu.focus.home.fragment.PersonalFragment.PersonalEventHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x1 schedules a rebind, but no mask in executeBindings is met by 0x1 alone.
            // Clicks still use the new handler because _internalCallbackOnClick reads mHandler
            // directly each time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Nullable
    public sohu.focus.home.fragment.PersonalFragment.PersonalEventHandler getHandler() {
        return mHandler;
    }
    public void setSigned(boolean Signed) {
        this.mSigned = Signed;
        synchronized(this) {
            // 0x2 falls inside the 0x6 mask, so the next executeBindings recomputes and applies
            // both visibilities. Listeners are not reattached, because that needs 0x4.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    public boolean getSigned() {
        return mSigned;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock. A setter that runs during this pass then
        // sets fresh bits that trigger another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // handler
        sohu.focus.home.fragment.PersonalFragment.PersonalEventHandler handler = mHandler;
        // signed
        boolean signed = mSigned;

        int tvSignHintSignedViewGONEViewVISIBLE = 0;
        int signedInfoSignedViewVISIBLEViewGONE = 0;

        // Example: after setSigned(true) the flags are 0x2, so this block gives the sign hint GONE
        // and signedInfo VISIBLE; with false the two swap. Exactly one of the two views is visible
        // after any pass that runs this block.
        if ((dirtyFlags & 0x6L) != 0) {
                if ((dirtyFlags & 0x6L) != 0) {
                    if(signed) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    } else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                }


                // read signed ? View.GONE : View.VISIBLE
                tvSignHintSignedViewGONEViewVISIBLE = ((signed) ? (View.GONE) : (View.VISIBLE));
                // read signed ? View.VISIBLE : View.GONE
                signedInfoSignedViewVISIBLEViewGONE = ((signed) ? (View.VISIBLE) : (View.GONE));
        }
        // Only a full refresh (0x4) attaches the listeners. They are final fields and never
        // change, so later setter calls skip this block.
        if ((dirtyFlags & 0x4L) != 0) {

            this.tvSignHint.setOnClickListener(signListener);
            this.llFavor.setOnClickListener(favorListener);
            this.llAppoint.setOnClickListener(appointListener);
            this.llFollow.setOnClickListener(followListener);
            this.llMyInfo.setOnClickListener(myInfoListener);
            this.llAboutUs.setOnClickListener(aboutUsListener);
            this.llFeedUp.setOnClickListener(feedUpListener);
            this.llMessage.setOnClickListener(messageListener);
        }
        // Runs on a signed change or a full refresh and applies the values computed above.
        // Otherwise both locals stay 0 and are never passed to setVisibility.
        if ((dirtyFlags & 0x6L) != 0) {

            this.tvSignHint.setVisibility(tvSignHintSignedViewGONEViewVISIBLE);
            this.signedInfo.setVisibility(signedInfoSignedViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        sohu.focus.home.fragment.PersonalFragment.PersonalEventHandler handler = mHandler;



        // Dispatches on the source id fixed in each listener at construction. The handler is read
        // fresh on every click, and a null handler makes the click do nothing. An id outside 1 to
        // 8 falls through silently.
        switch(sourceId) {
            case 1: {
                // handler.onClickSign()
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onClickSign();
                }
                break;
            }
            case 2: {
                // handler.onClickFavor()
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onClickFavor();
                }
                break;
            }
            case 3: {
                // handler.onClickAppoint()
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onClickAppoint();
                }
                break;
            }
            case 4: {
                // handler.onClickFollow()
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onClickFollow();
                }
                break;
            }
            case 5: {
                // handler.onClickMyInfo()
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onClickMyInfo();
                }
                break;
            }
            case 6: {
                // handler.onClickAboutUs()
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onClickAboutUs();
                }
                break;
            }
            case 7: {
                // handler.onClickFeedUp()
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onClickFeedUp();
                }
                break;
            }
            case 8: {
                // handler.onClickMessage()
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onClickMessage();
                }
                break;
            }
        }
    }

    @NonNull
    public static FragmentCenterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Passing a parent lets the view take its layout params from it, and attachToRoot decides
        // whether the view is added to it.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCenterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentCenterBinding>inflate(inflater, sohu.focus.home.R.layout.fragment_center, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentCenterBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCenterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the root tag check still applies.
        return bind(inflater.inflate(sohu.focus.home.R.layout.fragment_center, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentCenterBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCenterBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's binding tag. Any other view, including one with no
        // tag, raises RuntimeException before the constructor tries any casts.
        if (!"layout/fragment_center_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentCenterBinding(bindingComponent, view);
    }
}

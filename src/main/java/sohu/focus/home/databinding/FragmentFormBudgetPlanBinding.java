/*
 * Holds the view references for the fragment_form_budget_plan layout, fills a banner image and two
 * texts from a FormClueActivity.FormTypeBanner, and routes four clickable views to a
 * FormBudgetPlanFragment.EventHandler. The banner and handler setters each set their own bit in
 * mDirtyFlags and request a rebind. executeBindings then reads the flags under the lock and
 * refreshes only the views whose bits are set, while bit 0x4 from invalidateAll covers everything.
 * Three views click through numbered callbacks that _internalCallbackOnClick resolves against the
 * current handler. The fourth view gets a reusable OnClickListenerImpl that calls handler.apply
 * and is re-pointed whenever the handler changes.
 */
package sohu.focus.home.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import sohu.focus.home.R;
import sohu.focus.home.activity.FormClueActivity;
import sohu.focus.home.fragment.FormBudgetPlanFragment;
import sohu.focus.home.view.EaseImageView;
import sohu.focus.home.view.XMLBindingAdapter;

public class FragmentFormBudgetPlanBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids of views reached only by id take slots 8 to 14. Slots 0 to 7 hold the root, the banner
     * image and the six views set in executeBindings, so mapBindings is asked for 15 slots.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.pick_city, 8);
        sViewsWithIds.put(R.id.rg_house_state, 9);
        sViewsWithIds.put(R.id.rb_state_new, 10);
        sViewsWithIds.put(R.id.rb_state_old, 11);
        sViewsWithIds.put(R.id.et_area, 12);
        sViewsWithIds.put(R.id.pick_house_type, 13);
        sViewsWithIds.put(R.id.et_budget, 14);
    }
    // views
    @NonNull
    public final EditText etArea;
    @NonNull
    public final EditText etBudget;
    @NonNull
    public final EaseImageView imgBanner;
    @NonNull
    private final ScrollView mboundView0;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final LinearLayout mboundView4;
    @NonNull
    private final LinearLayout mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    public final TextView pickCity;
    @NonNull
    public final TextView pickHouseType;
    @NonNull
    public final RadioButton rbStateNew;
    @NonNull
    public final RadioButton rbStateOld;
    @NonNull
    public final RadioGroup rgHouseState;
    // variables
    @Nullable
    private FormClueActivity.FormTypeBanner mBanner;
    @Nullable
    private FormBudgetPlanFragment.EventHandler mHandler;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback108;
    @Nullable
    private final android.view.View.OnClickListener mCallback106;
    /**
     * Created on the first bind that has a non-null handler and reused after that; only the
     * handler stored in it is replaced.
     */
    private OnClickListenerImpl mHandlerApplyAndroidViewViewOnClickListener;
    @Nullable
    private final android.view.View.OnClickListener mCallback107;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * Maps the inflated tree into 15 slots and clears the layout tags on the views in slots 0 to
     * 7. The numbered listeners are created before invalidateAll so the first executeBindings can
     * attach them.
     */
    public FragmentFormBudgetPlanBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.etArea = (EditText) bindings[12];
        this.etBudget = (EditText) bindings[14];
        this.imgBanner = (EaseImageView) bindings[1];
        this.imgBanner.setTag(null);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.pickCity = (TextView) bindings[8];
        this.pickHouseType = (TextView) bindings[13];
        this.rbStateNew = (RadioButton) bindings[10];
        this.rbStateOld = (RadioButton) bindings[11];
        this.rgHouseState = (RadioGroup) bindings[9];
        setRootTag(root);
        // listeners
        mCallback108 = new OnClickListener(this, 3);
        mCallback106 = new OnClickListener(this, 1);
        mCallback107 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 means the banner changed, 0x2 the handler changed and 0x4 a full
                // refresh. Assigning 0x4 alone is enough, because every block in executeBindings
                // tests a mask that contains 0x4.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 goes to setBanner and id 20 to setHandler, each cast to its own type. Any other id
        // returns false and stores nothing.
        if (3 == variableId) {
            setBanner((FormClueActivity.FormTypeBanner) variable);
        }
        else if (20 == variableId) {
            setHandler((FormBudgetPlanFragment.EventHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1, so the next executeBindings reloads the image, title and description but
     * leaves every listener in place.
     */
    public void setBanner(@Nullable FormClueActivity.FormTypeBanner Banner) {
        this.mBanner = Banner;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Nullable
    public FormClueActivity.FormTypeBanner getBanner() {
        return mBanner;
    }
    /**
     * Sets bit 0x2, so only mboundView7's listener is rebuilt. The numbered callbacks need
     * nothing, because they read mHandler at tap time.
     */
    public void setHandler(@Nullable FormBudgetPlanFragment.EventHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Nullable
    public FormBudgetPlanFragment.EventHandler getHandler() {
        return mHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so this never marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear happen in one locked step, so a setter call made during the bind is
            // kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // banner
        FormClueActivity.FormTypeBanner banner = mBanner;
        // banner.getTitle()
        java.lang.String bannerGetTitle = null;
        // handler
        FormBudgetPlanFragment.EventHandler handler = mHandler;
        // banner.getResId()
        int bannerGetResId = 0;
        // banner.getDesc()
        java.lang.String bannerGetDesc = null;
        // handler::apply
        android.view.View.OnClickListener handlerApplyAndroidViewViewOnClickListener = null;

        // Mask 0x5 matches a banner change or a full refresh. With a null banner the defaults
        // stay, so the title and description views get null and setResId gets 0.
        if ((dirtyFlags & 0x5L) != 0) {



                if (banner != null) {
                    // read banner.getTitle()
                    bannerGetTitle = banner.getTitle();
                    // read banner.getResId()
                    bannerGetResId = banner.getResId();
                    // read banner.getDesc()
                    bannerGetDesc = banner.getDesc();
                }
        }
        // Mask 0x6 matches a handler change or a full refresh. Example: a later setHandler leaves
        // the flags at 0x2. Then 0x2 & 0x5 is 0, so the banner views are skipped, while 0x2 & 0x6
        // is 0x2, so this block runs.
        if ((dirtyFlags & 0x6L) != 0) {



                // A non-null handler is stored in the single OnClickListenerImpl, which is created
                // on first use. With a null handler the local listener stays null.
                if (handler != null) {
                    // read handler::apply
                    handlerApplyAndroidViewViewOnClickListener = (((mHandlerApplyAndroidViewViewOnClickListener == null) ? (mHandlerApplyAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerApplyAndroidViewViewOnClickListener).setValue(handler));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            XMLBindingAdapter.setResId(this.imgBanner, bannerGetResId);
            TextViewBindingAdapter.setText(this.mboundView2, bannerGetTitle);
            TextViewBindingAdapter.setText(this.mboundView3, bannerGetDesc);
        }
        // Only a full refresh sets bit 0x4, so these three listeners are attached on the first
        // bind and on invalidateAll, not on each setter call.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView4.setOnClickListener(mCallback106);
            this.mboundView5.setOnClickListener(mCallback107);
            this.mboundView6.setOnClickListener(mCallback108);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Gets null when the handler is null, which removes any earlier listener from this
            // view.
            this.mboundView7.setOnClickListener(handlerApplyAndroidViewViewOnClickListener);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Example: a tap on mboundView4 goes through mCallback106, arrives as 1 and calls
        // onClickPickCity. Case 2 comes from mboundView5 and calls onClickPickHouseType; case 3
        // comes from mboundView6 and calls viewServiceContract. With no handler set, a tap does
        // nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // handler
                FormBudgetPlanFragment.EventHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler != null ? handler.onClickPickCity() : null
                boolean handlerJavaLangObjectNull1 = false;



                handlerJavaLangObjectNull = (handler) != (null);
                handlerJavaLangObjectNull1 = (handlerJavaLangObjectNull)?(true):false;
                if (handlerJavaLangObjectNull1) {


                    handler.onClickPickCity();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // handler
                FormBudgetPlanFragment.EventHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler != null ? handler.onClickPickHouseType() : null
                boolean handlerJavaLangObjectNull1 = false;



                handlerJavaLangObjectNull = (handler) != (null);
                handlerJavaLangObjectNull1 = (handlerJavaLangObjectNull)?(true):false;
                if (handlerJavaLangObjectNull1) {


                    handler.onClickPickHouseType();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // handler
                FormBudgetPlanFragment.EventHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler != null ? handler.viewServiceContract() : null
                boolean handlerJavaLangObjectNull1 = false;



                handlerJavaLangObjectNull = (handler) != (null);
                handlerJavaLangObjectNull1 = (handlerJavaLangObjectNull)?(true):false;
                if (handlerJavaLangObjectNull1) {


                    handler.viewServiceContract();
                }
                break;
            }
        }
    }
    @NonNull
    public static FragmentFormBudgetPlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentFormBudgetPlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil with the given parent; attachToRoot decides whether the
        // view is added to it.
        return (FragmentFormBudgetPlanBinding)DataBindingUtil.<FragmentFormBudgetPlanBinding>inflate(inflater, R.layout.fragment_form_budget_plan, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentFormBudgetPlanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentFormBudgetPlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then passes the view to bind for the tag
        // check.
        return bind(inflater.inflate(R.layout.fragment_form_budget_plan, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentFormBudgetPlanBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentFormBudgetPlanBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged "layout/fragment_form_budget_plan_0" is accepted. Any other tag, or
        // none, throws RuntimeException.
        if (!"layout/fragment_form_budget_plan_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentFormBudgetPlanBinding(bindingComponent, view);
    }
    /**
     * Adapts a handler's apply method to View.OnClickListener, so one instance can be kept and
     * pointed at whichever handler is current.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private FormBudgetPlanFragment.EventHandler value;
        /**
         * Returns null for a null handler, so the caller attaches no listener; otherwise it
         * returns this same instance.
         */
        public OnClickListenerImpl setValue(FormBudgetPlanFragment.EventHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Hands the tapped view to apply on the handler last given to setValue.
            this.value.apply(arg0);
        }
    }
}

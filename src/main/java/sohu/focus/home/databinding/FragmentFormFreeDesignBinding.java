/*
 * Binds the free-design form layout to a banner and an event handler, and sends clicks on the
 * form's rows to that handler. The constructor picks each view out of an 11-slot array taken from
 * the inflated tree and makes two click callbacks with source ids 1 and 2. It then calls
 * invalidateAll to schedule the first binding pass. The setters set a dirty bit under the object
 * lock and request a rebind, and executeBindings updates only the views tied to the bits that are
 * set. The static inflate and bind methods check the root view's tag before they build the
 * binding.
 */
package sohu.focus.home.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import sohu.focus.home.R;
import sohu.focus.home.activity.FormClueActivity;
import sohu.focus.home.fragment.FormFreeDesignFragment;
import sohu.focus.home.view.EaseImageView;
import sohu.focus.home.view.XMLBindingAdapter;

public class FragmentFormFreeDesignBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Sends the ids of the name, phone, city and area views to slots 7 to 10; these views have no
     * bound expression and are only exposed as fields.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    public final EditText etArea;
    @NonNull
    public final EditText etName;
    @NonNull
    public final EditText etPhoneNum;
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
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    public final TextView pickCity;
    // variables
    @Nullable
    private FormClueActivity.FormTypeBanner mBanner;
    @Nullable
    private FormFreeDesignFragment.EventHandler mHandler;
    // listeners
    private OnClickListenerImpl mHandlerApplyAndroidViewViewOnClickListener;
    /**
     * Replaced in the constructor by invalidateAll's 0x4. Bits: 0x1 is the banner, 0x2 is the
     * handler, 0x4 is a full rebind that also wires the fixed callbacks.
     */
    private long mDirtyFlags = -1L;
    /**
     * The source ids given below send mCallback9 to case 1, which picks the city, and mCallback10
     * to case 2, which opens the service contract.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_name, 7);
        sViewsWithIds.put(R.id.et_phone_num, 8);
        sViewsWithIds.put(R.id.pick_city, 9);
        sViewsWithIds.put(R.id.et_area, 10);
    }

    public FragmentFormFreeDesignBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Slots 0 to 6 are the tagged bound views and slots 7 to 10 come from sViewsWithIds,
        // giving 11 in all.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.etArea = (EditText) bindings[10];
        this.etName = (EditText) bindings[7];
        this.etPhoneNum = (EditText) bindings[8];
        this.imgBanner = (EaseImageView) bindings[1];
        // The binding tags on the bound views are cleared once they are found; setRootTag then
        // links the root view to this binding.
        this.imgBanner.setTag(null);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.pickCity = (TextView) bindings[9];
        setRootTag(root);
        // listeners
        mCallback9 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback10 = new android.databinding.generated.callback.OnClickListener(this, 2);
        // Comes after every field is assigned, so the first pass sets listeners on views that are
        // ready.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x4 alone refreshes everything, since the 0x5, 0x6 and 0x4 masks in
                // executeBindings all contain it.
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
        // The same variable ids as the banner and handler properties, 3 and 20; an unknown id
        // returns false.
        if (3 == variableId) {
            setBanner((FormClueActivity.FormTypeBanner) variable);
        }
        else if (20 == variableId) {
            setHandler((FormFreeDesignFragment.EventHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBanner(@Nullable FormClueActivity.FormTypeBanner Banner) {
        this.mBanner = Banner;
        synchronized(this) {
            // The bit is set before requestRebind, so the scheduled pass sees it. A null banner
            // clears the title, the description and the image resource.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Nullable
    public FormClueActivity.FormTypeBanner getBanner() {
        return mBanner;
    }
    public void setHandler(@Nullable FormFreeDesignFragment.EventHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x2 makes the next pass hand the new handler to the shared apply listener, or
            // clear it if the handler is null.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Nullable
    public FormFreeDesignFragment.EventHandler getHandler() {
        return mHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields to watch, so this always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The swap under the lock means bits set during this pass start another pass rather
            // than being lost.
            mDirtyFlags = 0;
        }
        java.lang.String bannerTitle = null;
        int bannerResId = 0;
        sohu.focus.home.activity.FormClueActivity.FormTypeBanner banner = mBanner;
        java.lang.String bannerDesc = null;
        sohu.focus.home.fragment.FormFreeDesignFragment.EventHandler handler = mHandler;
        android.view.View.OnClickListener handlerApplyAndroidViewViewOnClickListener = null;

        // Runs when the banner bit or the full-rebind bit is set. For example, invalidateAll gives
        // flags 0x4, and 0x4 & 0x5 is not zero.
        if ((dirtyFlags & 0x5L) != 0) {

                if (banner != null) {
                    // read banner.title
                    bannerTitle = banner.getTitle();
                    // read banner.resId
                    bannerResId = banner.getResId();
                    // read banner.desc
                    bannerDesc = banner.getDesc();
                }
        }
        // Example: setHandler alone gives 0x2. Then 0x2 & 0x6 is not zero and this runs, while 0x2
        // & 0x4 is zero, so the fixed callbacks stay attached.
        if ((dirtyFlags & 0x6L) != 0) {

                if (handler != null) {
                    // read handler::apply
                    handlerApplyAndroidViewViewOnClickListener = (((mHandlerApplyAndroidViewViewOnClickListener == null) ? (mHandlerApplyAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerApplyAndroidViewViewOnClickListener).setValue(handler));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // A null banner reaches this point as resource id 0 and null strings.
            XMLBindingAdapter.setResId(this.imgBanner, bannerResId);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, bannerTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, bannerDesc);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Only needed on a full rebind, because the callbacks look up mHandler only when a
            // click happens.
            this.mboundView4.setOnClickListener(mCallback9);
            this.mboundView5.setOnClickListener(mCallback10);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Set to null when no handler is bound, which removes any earlier click listener from
            // mboundView6.
            this.mboundView6.setOnClickListener(handlerApplyAndroidViewViewOnClickListener);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler
        sohu.focus.home.fragment.FormFreeDesignFragment.EventHandler handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        // The handler is read into a local once, so the null check and the call see the same
        // object; a click with no handler is ignored.
        switch(sourceId) {
            case 1: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onClickPickCity();
                }
                break;
            }
            case 2: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.viewServiceContract();
                }
                break;
            }
        }
    }
    // Listeners
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private sohu.focus.home.fragment.FormFreeDesignFragment.EventHandler value;
        /**
         * Returning null for a null handler lets executeBindings leave the view without a
         * listener.
         */
        public OnClickListenerImpl setValue(sohu.focus.home.fragment.FormFreeDesignFragment.EventHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.apply(arg0);
        }
    }
    /**
     * Uses the default component and the four-argument overload.
     */
    @NonNull
    public static FragmentFormFreeDesignBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentFormFreeDesignBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates the layout into root when one is given and returns the binding built for it.
        return (FragmentFormFreeDesignBinding)DataBindingUtil.<FragmentFormFreeDesignBinding>inflate(inflater, R.layout.fragment_form_free_design, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentFormFreeDesignBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentFormFreeDesignBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The view is inflated detached from any parent and then goes through bind's tag check.
        return bind(inflater.inflate(R.layout.fragment_form_free_design, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentFormFreeDesignBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentFormFreeDesignBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Anything but this layout's root tag, null included, throws a RuntimeException that names
        // the tag it found.
        if (!"layout/fragment_form_free_design_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentFormFreeDesignBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): banner
        flag 1 (0x2L): handler
        flag 2 (0x4L): null
    flag mapping end*/
}

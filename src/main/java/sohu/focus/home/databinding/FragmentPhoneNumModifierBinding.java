/*
 * Ties the phone number form to two variables: a boolean that picks which prompt the first
 * TextView shows, and an event handler whose getVerifyingCode runs when the second TextView is
 * clicked. Each setter stores its value, ORs in a dirty bit, notifies observers and requests a
 * rebind. executeBindings later takes the bits under the lock and updates only the views whose
 * masks those bits hit. Every static inflate and bind method reaches the constructor, which maps
 * four views and forces the first full pass through invalidateAll.
 */
package sohu.focus.home.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import sohu.focus.home.R;
import sohu.focus.home.fragment.PhoneNumModifierFragment;

/**
 * Binds the phone number form: the prompt follows bound (change or bind), and the button's click
 * goes to the handler. Bits are 0x1 for bound, 0x2 for handler and 0x4 for a full rebind.
 */
public class FragmentPhoneNumModifierBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only the number field is looked up by id, at index 3.
        sViewsWithIds = new SparseIntArray();
        // Slots 0 to 2 are the root and two TextViews, found by their layout tags. Together with
        // slot 3, that gives mapBindings a count of 4.
        sViewsWithIds.put(R.id.et_phone_num, 3);
    }
    // views
    @NonNull
    public final EditText etPhoneNum;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    // variables
    private boolean mBound;
    /**
     * When this is null, the next pass removes the click listener from the second TextView.
     */
    @Nullable
    private PhoneNumModifierFragment.EventHandler mHandler;
    // listeners
    private OnClickListenerImpl mHandlerGetVerifyingCodeAndroidViewViewOnClickListener;

    /**
     * The all-ones value lasts only until the constructor's invalidateAll overwrites it with 0x4.
     */
    private long mDirtyFlags = -1L;

    public FragmentPhoneNumModifierBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        // These indexes must agree with sViewsWithIds and the layout's tag numbering, or a cast
        // fails at construction.
        this.etPhoneNum = (EditText) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Only views located by layout tags have those tags cleared. etPhoneNum, found by id, is
        // left as it is.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Sets 0x4, so the prompt and the listener are both applied on the first pass even if no
        // setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment drops any pending 0x1 or 0x2 bits. That loses nothing, because 0x4
                // lies in both masks (0x5 and 0x6).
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
        // 4 is the bound id and 20 the handler id; other ids return false.
        if (4 == variableId) {
            // The cast unboxes into a primitive, so passing null for this id throws a
            // NullPointerException here.
            setBound((Boolean) variable);
        }
        else if (20 == variableId) {
            setHandler((PhoneNumModifierFragment.EventHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBound(boolean Bound) {
        this.mBound = Bound;
        synchronized(this) {
            // Bit 0x1 falls only in the 0x5 mask. A change to bound redraws the prompt and leaves
            // the listener alone.
            mDirtyFlags |= 0x1L;
        }
        // Registered property callbacks hear that property 4 changed. requestRebind schedules a
        // later executeBindings rather than running it now. Because the bits are ORed, several
        // setters called before that pass are applied together.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public boolean getBound() {
        return mBound;
    }

    public void setHandler(@Nullable PhoneNumModifierFragment.EventHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x2 falls only in the 0x6 mask, so a handler change touches only the click
            // listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Nullable
    public PhoneNumModifierFragment.EventHandler getHandler() {
        return mHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // A setter that runs after this point sets fresh bits and requests another pass, so
            // its change is not lost.
            mDirtyFlags = 0;
        }
        // bound
        boolean bound = mBound;
        // handler
        PhoneNumModifierFragment.EventHandler handler = mHandler;
        // bound ? @string/prompt_enter_new_phone_number : @string/prompt_enter_phone_number
        java.lang.String boundMboundView1AndroidStringPrompt = null;
        // handler::getVerifyingCode
        android.view.View.OnClickListener handlerGetVerifyingCodeAndroidViewViewOnClickListener = null;

        // Example: setBound(true) alone leaves dirtyFlags at 0x1. 0x1 & 0x5 = 0x1, so the text
        // becomes prompt_enter_new_phone_number, while 0x1 & 0x6 = 0, so the listener step is
        // skipped.
        if ((dirtyFlags & 0x5L) != 0) {

                // read bound ? @string/prompt_enter_new_phone_number : @string/prompt_enter_phone_number
                boundMboundView1AndroidStringPrompt = ((bound) ? (mboundView1.getResources().getString(R.string.prompt_enter_new_phone_number)) : (mboundView1.getResources().getString(R.string.prompt_enter_phone_number)));
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // read handler == null ? null : (handler::getVerifyingCode)
                handlerGetVerifyingCodeAndroidViewViewOnClickListener = ((handler == null) ? (null) : (((mHandlerGetVerifyingCodeAndroidViewViewOnClickListener == null) ? (mHandlerGetVerifyingCodeAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerGetVerifyingCodeAndroidViewViewOnClickListener).setValue(handler)));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, boundMboundView1AndroidStringPrompt);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Passing null here clears any listener set on an earlier pass.
            this.mboundView2.setOnClickListener(handlerGetVerifyingCodeAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The handler this listener forwards to. executeBindings sets it only after checking that
         * the handler is not null.
         */
        private PhoneNumModifierFragment.EventHandler value;
        public OnClickListenerImpl setValue(PhoneNumModifierFragment.EventHandler value) {
            this.value = value;
            // For a null value this returns null, which passed on to setOnClickListener clears the
            // listener instead of installing one with nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the handler. value is not null while this listener is
            // installed, because the one call site never passes it null.
            this.value.getVerifyingCode(arg0);
        }
    }
    @NonNull
    public static FragmentPhoneNumModifierBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentPhoneNumModifierBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates this layout and creates the binding. root and attachToRoot
        // behave as in LayoutInflater.inflate.
        return DataBindingUtil.<FragmentPhoneNumModifierBinding>inflate(inflater, R.layout.fragment_phone_num_modifier, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentPhoneNumModifierBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentPhoneNumModifierBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds the new root.
        return bind(inflater.inflate(R.layout.fragment_phone_num_modifier, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentPhoneNumModifierBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentPhoneNumModifierBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view without this layout's tag raises a RuntimeException, and no binding is built for
        // it.
        if (!"layout/fragment_phone_num_modifier_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentPhoneNumModifierBinding(bindingComponent, view);
    }
}

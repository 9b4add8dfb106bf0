/*
 * Binds the feedback layout: it shows the typed-character count as "<count> / 300" and wires the
 * submit button to FeedbackFragment.EventHandler.submitFeedback. Two variables, the handler and
 * the count, each set their own bit in a shared dirty mask and request a rebind. executeBindings
 * copies and clears the mask under the lock, then updates only the views whose inputs changed. The
 * button's click listener object is created once and reused, with its target swapped through
 * setValue.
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
import sohu.focus.home.fragment.FeedbackFragment;

public class FragmentFeedbackBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only the edit box needs a fixed slot (3). The root, the count label and the submit
        // button take slots 0 to 2, hence the 4 entries passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edit_feedback, 3);
    }
    // views
    @NonNull
    public final TextView btnSubmit;
    @NonNull
    public final EditText editFeedback;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView textFeedbackCharCount;
    // variables
    @Nullable
    private FeedbackFragment.EventHandler mHandler;
    @Nullable
    private Integer mCharCount;
    // listeners
    private OnClickListenerImpl mHandlerSubmitFeedbackAndroidViewViewOnClickListener;

    /**
     * Bit 0x1 is the handler, 0x2 is charCount and 0x4 is a full rebind. -1 has all of them set,
     * so a new binding starts with pending work.
     */
    private long mDirtyFlags = -1L;


    public FragmentFeedbackBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.btnSubmit = (TextView) bindings[2];
        this.btnSubmit.setTag(null);
        this.editFeedback = (EditText) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textFeedbackCharCount = (TextView) bindings[1];
        this.textFeedbackCharCount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is part of both masks that executeBindings tests (0x5 and 0x6), so a full
                // rebind refreshes the button listener and the label together.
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
        // 20 selects the handler and 6 the character count, the same ids the setters pass to
        // notifyPropertyChanged. A value of the wrong type fails the cast with ClassCastException.
        if (20 == variableId) {
            setHandler((FeedbackFragment.EventHandler) variable);
        }
        else if (6 == variableId) {
            setCharCount((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable FeedbackFragment.EventHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Nullable
    public FeedbackFragment.EventHandler getHandler() {
        return mHandler;
    }

    public void setCharCount(@Nullable Integer charCount) {
        this.mCharCount = charCount;
        synchronized(this) {
            // Only the count label depends on this bit, through mask 0x6.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Nullable
    public Integer getCharCount() {
        return mCharCount;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // handler
        FeedbackFragment.EventHandler handler = mHandler;
        // charCount
        java.lang.Integer charCount = mCharCount;
        // handlerSubmitFeedbackAndroidViewView
        android.view.View.OnClickListener handlerSubmitFeedbackAndroidViewViewOnClickListener = null;
        // charCount + " / 300"
        java.lang.String charCountAndroidStringString300 = null;

        // 0x5 is the handler bit or the full-rebind bit. A null handler yields a null listener,
        // which clears the button's listener, and setValue is not called.
        if ((dirtyFlags & 0x5L) != 0) {



                // read handler == null ? null : (handler::submitFeedback)
                handlerSubmitFeedbackAndroidViewViewOnClickListener = ((handler == null) ? (null) : (((mHandlerSubmitFeedbackAndroidViewViewOnClickListener == null) ? (mHandlerSubmitFeedbackAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerSubmitFeedbackAndroidViewViewOnClickListener).setValue(handler)));
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // read charCount + " / 300"
                charCountAndroidStringString300 = (charCount) + (" / 300");
        }
        // View writes are gated by the same masks as the computed values. A pass where only the
        // count changed (flags 0x2) therefore leaves the button listener untouched.
        if ((dirtyFlags & 0x5L) != 0) {

            this.btnSubmit.setOnClickListener(handlerSubmitFeedbackAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.textFeedbackCharCount, charCountAndroidStringString300);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private FeedbackFragment.EventHandler value;
        /**
         * Returns null for a null handler so the caller can use the result directly as the
         * listener. Otherwise it returns this same reused instance, now pointing at the new
         * handler.
         */
        public OnClickListenerImpl setValue(FeedbackFragment.EventHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to submitFeedback on the handler stored by the most recent
            // setValue.
            this.value.submitFeedback(arg0); 
        }
    }
    @NonNull
    public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentFeedbackBinding>inflate(inflater, R.layout.fragment_feedback, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then validates the root's tag through bind before building the
        // binding.
        return bind(inflater.inflate(R.layout.fragment_feedback, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentFeedbackBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentFeedbackBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's marker, so a binding is never built over
        // a tree whose slots do not match.
        if (!"layout/fragment_feedback_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentFeedbackBinding(bindingComponent, view);
    }
}

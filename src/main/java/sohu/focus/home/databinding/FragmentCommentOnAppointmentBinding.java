/*
 * Binds the appointment-comment form: it shows an appointment's company, title and time, a
 * character counter, and a submit view wired to an EventHandler. Three setters each store a value,
 * set one dirty bit and request a rebind. executeBindings takes and clears the bits under the lock
 * and updates only the views tied to the changed values; bit 8 from invalidateAll covers all of
 * them. The submit click goes through one reused SubmitCommentClickListener that holds the current
 * handler. The rating bar and comment field are exposed as fields but bound to no variable.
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
import android.widget.TextView;

import com.dd.ShadowLayout;
import com.willy.ratingbar.ScaleRatingBar;

import sohu.focus.home.R;
import sohu.focus.home.fragment.CommentOnAppointmentFragment;
import sohu.focus.home.model.bean.AppointmentBean;

public class FragmentCommentOnAppointmentBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 6 and 7 are found by view id, and slots 0 to 5 by the binding tags the constructor
     * clears; the array has 8 slots in all.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.rb_rating, 6);
        sViewsWithIds.put(R.id.et_comment, 7);
    }

    @NonNull
    private final ShadowLayout shadowRoot;
    @NonNull
    private final TextView tvAppointmentCompany;
    @NonNull
    private final TextView tvAppointmentTitle;
    @NonNull
    private final TextView tvAppointmentTime;
    @NonNull
    private final TextView llSubmit;
    @NonNull
    public final EditText etComment;
    @NonNull
    public final ScaleRatingBar rbRating;
    @NonNull
    public final TextView tvCommentCharCount;
    @Nullable
    private Integer mCharCount;
    @Nullable
    private AppointmentBean mAppointment;
    @Nullable
    private CommentOnAppointmentFragment.EventHandler mHandler;
    /**
     * Bits: 1 handler, 2 char count, 4 appointment, 8 full refresh. The field starts with every
     * bit set until invalidateAll in the constructor sets it to 8.
     */
    private long mDirtyFlags = -1L;
    /**
     * Created on the first pass that has a non-null handler and reused after that; only the
     * handler it holds changes.
     */
    private FragmentCommentOnAppointmentBinding.SubmitCommentClickListener mSubmitCommentListener;

    public FragmentCommentOnAppointmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.etComment = (EditText) bindings[7];
        this.shadowRoot = (ShadowLayout) bindings[0];
        this.shadowRoot.setTag(null);
        this.tvAppointmentCompany = (TextView) bindings[1];
        this.tvAppointmentCompany.setTag(null);
        this.tvAppointmentTitle = (TextView) bindings[2];
        this.tvAppointmentTitle.setTag(null);
        this.tvAppointmentTime = (TextView) bindings[3];
        this.tvAppointmentTime.setTag(null);
        this.llSubmit = (TextView) bindings[5];
        this.llSubmit.setTag(null);
        this.rbRating = (ScaleRatingBar) bindings[6];
        this.tvCommentCharCount = (TextView) bindings[4];
        this.tvCommentCharCount.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @NonNull
    public static FragmentCommentOnAppointmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCommentOnAppointmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentCommentOnAppointmentBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_comment_on_appointment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentCommentOnAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCommentOnAppointmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_comment_on_appointment, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentCommentOnAppointmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCommentOnAppointmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/fragment_comment_on_appointment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new FragmentCommentOnAppointmentBinding(bindingComponent, view);
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // 8 alone is enough because each mask tested in executeBindings (9, 10 and 12)
            // includes it.
            this.mDirtyFlags = 8L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Ids 20, 6 and 1 match the ids the setters pass to notifyPropertyChanged. An unknown id
     * returns false and sets nothing.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (20 == variableId) {
            this.setHandler((CommentOnAppointmentFragment.EventHandler) variable);
        } else if (6 == variableId) {
            this.setCharCount((Integer) variable);
        } else if (1 == variableId) {
            this.setAppointment((AppointmentBean) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setHandler(@Nullable CommentOnAppointmentFragment.EventHandler Handler) {
        this.mHandler = Handler;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Nullable
    public CommentOnAppointmentFragment.EventHandler getHandler() {
        return this.mHandler;
    }

    public void setCharCount(@Nullable Integer CharCount) {
        this.mCharCount = CharCount;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Nullable
    public Integer getCharCount() {
        return this.mCharCount;
    }

    public void setAppointment(@Nullable AppointmentBean Appointment) {
        this.mAppointment = Appointment;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Nullable
    public AppointmentBean getAppointment() {
        return this.mAppointment;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        String appointmentTitleText = null;
        String appointmentTimeText = null;
        CommentOnAppointmentFragment.EventHandler handler = this.mHandler;
        String charCountText = null;
        String appointmentTitle = null;
        String appointmentTime = null;
        Integer charCount = this.mCharCount;
        String appointmentCompany = null;
        AppointmentBean appointment = this.mAppointment;
        android.view.View.OnClickListener submitListener = null;
        // Mask 9 means the handler changed or a full refresh was requested. With a null handler
        // this block is skipped and submitListener stays null, so the submit view's listener is
        // cleared below and tapping it does nothing.
        if ((dirtyFlags & 9L) != 0L && handler != null) {
            submitListener = this.mSubmitCommentListener;
            if (this.mSubmitCommentListener == null) {
                submitListener = new FragmentCommentOnAppointmentBinding.SubmitCommentClickListener();
                this.mSubmitCommentListener = (FragmentCommentOnAppointmentBinding.SubmitCommentClickListener) submitListener;
            }

            // setValue returns the listener itself for a non-null handler. The holder is shared,
            // so each rebind just points it at the current handler.
            submitListener = ((FragmentCommentOnAppointmentBinding.SubmitCommentClickListener) submitListener).setValue(handler);
        }

        if ((dirtyFlags & 10L) != 0L) {
            // Example: a charCount of 42 gives "42 / 300". A null count gives "null / 300" through
            // string concatenation.
            charCountText = charCount + " / " + "300";
        }

        // With a null appointment the three fields stay null: the company view gets null text, and
        // the title and time show their fixed label followed by "null".
        if ((dirtyFlags & 12L) != 0L) {
            if (appointment != null) {
                appointmentTitle = appointment.getTitle();
                appointmentTime = appointment.getTime();
                appointmentCompany = appointment.getCompany();
            }

            appointmentTitleText = "预约内容：" + appointmentTitle;
            appointmentTimeText = "预约时间：" + appointmentTime;
        }

        // Same mask as above, so the texts are pushed only when the appointment changed or on a
        // full refresh.
        if ((dirtyFlags & 12L) != 0L) {
            TextViewBindingAdapter.setText(this.tvAppointmentCompany, appointmentCompany);
            TextViewBindingAdapter.setText(this.tvAppointmentTitle, appointmentTitleText);
            TextViewBindingAdapter.setText(this.tvAppointmentTime, appointmentTimeText);
        }

        if ((dirtyFlags & 9L) != 0L) {
            this.llSubmit.setOnClickListener(submitListener);
        }

        if ((dirtyFlags & 10L) != 0L) {
            TextViewBindingAdapter.setText(this.tvCommentCharCount, charCountText);
        }

    }

    /**
     * One instance per binding. setValue swaps the handler it forwards to, so a rebind creates no
     * new listener object.
     */
    public static class SubmitCommentClickListener implements View.OnClickListener {
        private CommentOnAppointmentFragment.EventHandler value;

        public FragmentCommentOnAppointmentBinding.SubmitCommentClickListener setValue(CommentOnAppointmentFragment.EventHandler value) {
            this.value = value;
            // Returning null for a null handler lets the caller clear the view's listener instead
            // of attaching one with nothing to call.
            return value == null ? null : this;
        }

        public void onClick(View arg0) {
            // No null check is made here. The listener is attached only after setValue has
            // received a non-null handler.
            this.value.submitComment(arg0);
        }
    }
}

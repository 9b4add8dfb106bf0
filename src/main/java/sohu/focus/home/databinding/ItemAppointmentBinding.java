/*
 * Connects one appointment row layout to an AppointmentBean. setAppointment stores the bean and
 * marks it dirty, then the data binding runtime calls executeBindings, which copies the title,
 * time and company into three TextViews. Dirty state lives in mDirtyFlags under a lock on this
 * binding: writers set bits, and executeBindings takes a snapshot and zeroes the field. Every
 * static inflate and bind path ends in the constructor, which maps the views and schedules a first
 * full rebind.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import sohu.focus.home.R;
import sohu.focus.home.model.bean.AppointmentBean;

/**
 * Binds one appointment row: the list's icon (set by the caller), the title, the time and the
 * company. Bits are 0x1 for appointment and 0x2 for a full rebind.
 */
public class ItemAppointmentBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The icon has no expression; it is found by id at index 4.
        sViewsWithIds = new SparseIntArray();
        // Index 4 comes after the four tagged views in slots 0 to 3, which matches the array size
        // of 5 passed to mapBindings.
        sViewsWithIds.put(R.id.icon, 4);
    }
    // views
    @NonNull
    public final ImageView icon;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    // variables
    @Nullable
    private AppointmentBean mAppointment;

    /**
     * Starts with every bit set, but the constructor's invalidateAll call replaces it with 0x2
     * before any binding pass runs.
     */
    private long mDirtyFlags = -1L;

    public ItemAppointmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Returns a five-slot array of views from the inflated tree: slots 0 to 3 come from
        // binding tags, and slot 4 comes from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.icon = (ImageView) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the binding tag once the view is mapped, so the tag slot is free for other code.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Schedules the first pass, so the three texts are written even if setAppointment is never
        // called; in that case they get null values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: the executeBindings mask treats 0x1 and 0x2 the
                // same, so overwriting a pending 0x1 loses nothing.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and true again after any
            // setAppointment or invalidateAll call.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the appointment id; other ids return false.
        if (1 == variableId) {
            // Any value that is not an AppointmentBean fails this cast with ClassCastException.
            // Null passes the cast and blanks the row on the next pass.
            setAppointment((AppointmentBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAppointment(@Nullable AppointmentBean Appointment) {
        this.mAppointment = Appointment;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll, so both bits can be set at the same time.
            mDirtyFlags |= 0x1L;
        }
        // Listeners registered on this binding for property 1 are told of the change before the
        // rebind is queued.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public AppointmentBean getAppointment() {
        return mAppointment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super constructor was given 0 observable fields, so no field change ever marks this
        // binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the reset happen together under the lock. A setter called during
            // this pass therefore sets a fresh bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // appointment
        AppointmentBean appointment = mAppointment;
        java.lang.String appointmentTitle = null;
        java.lang.String appointmentTime = null;
        java.lang.String appointmentCompany = null;

        // 0x3 matches either bit. For example, after setAppointment the flags are 0x1, and 0x1 &
        // 0x3 = 1, so the texts are refreshed. A pass with no changes sees 0, and no view is
        // touched.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null appointment clears all three texts.
                if (appointment != null) {
                    // read appointment.title
                    appointmentTitle = appointment.getTitle();
                    // read appointment.time
                    appointmentTime = appointment.getTime();
                    // read appointment.company
                    appointmentCompany = appointment.getCompany();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs in the same dirty case as the reads above and writes the title, time and
            // company to views 1, 2 and 3.
            TextViewBindingAdapter.setText(this.mboundView1, appointmentTitle);
            TextViewBindingAdapter.setText(this.mboundView2, appointmentTime);
            TextViewBindingAdapter.setText(this.mboundView3, appointmentCompany);
        }
    }

    @NonNull
    public static ItemAppointmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemAppointmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates item_appointment into root, attaching it only if attachToRoot
        // is true, and returns its binding.
        return DataBindingUtil.<ItemAppointmentBinding>inflate(inflater, R.layout.item_appointment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemAppointmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no container's layout params apply to the root, and then
        // validates the view through bind.
        return bind(inflater.inflate(R.layout.item_appointment, null, false), bindingComponent);
    }
    @NonNull
    public static ItemAppointmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemAppointmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view whose tag is not exactly this string, null included, is rejected with an
        // exception that shows the tag.
        if (!"layout/item_appointment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemAppointmentBinding(bindingComponent, view);
    }
}

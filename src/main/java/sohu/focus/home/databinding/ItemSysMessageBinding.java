/*
 * Binds one string, message, to the TextView inside item_sys_message, whose root is a
 * LinearLayout. setMessage stores the string, sets bit 0x1 and requests a rebind. executeBindings
 * reads and clears the flags under a lock and writes the text to the inner view when bit 0x1 or
 * the full-rebind bit 0x2 is set. The constructor marks a full rebind so the first pass writes the
 * text even without a setter call, and every inflate and bind path reaches it.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import sohu.focus.home.R;

/**
 * Binds one system message row: the message text. Bits are 0x1 for message and 0x2 for a full
 * rebind.
 */
public class ItemSysMessageBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No id-mapped views; the inner TextView is found by mapBindings as slot 1 without an id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    // variables
    @Nullable
    private String mMessage;

    private long mDirtyFlags = -1L;

    public ItemSysMessageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Two slots: 0 is the root LinearLayout and 1 the TextView that shows the message.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        // Both tags are cleared once mapping is done, leaving them free for other code.
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Runs after both views are assigned, so the first pass finds them set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces the initial all-ones value; 0x2 & 0x3 is nonzero, so the
                // first pass sets the text.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending after any setter or invalidateAll, until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 28 is the message id; other ids return false.
        if (28 == variableId) {
            // A value of another type throws ClassCastException; null is accepted.
            setMessage((String) variable);
        }
        else {
            // Any id other than 28 is reported as not handled.
            variableSet = false;
        }
            return variableSet;
    }

    public void setMessage(@Nullable String Message) {
        // The field is set before the bit, so the next pass reads the new string.
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies with id 28, the same one setVariable matches; the view changes later in the
        // scheduled pass.
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Nullable
    public String getMessage() {
        return mMessage;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and reset in one locked step; a later setter sets its bit again and
            // requests another pass.
            mDirtyFlags = 0;
        }
        // message
        java.lang.String message = mMessage;

        // Example: after setMessage on a bound row dirtyFlags is 0x1, and 0x1 & 0x3 is 1, so the
        // text is rewritten on mboundView1, not on the root.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, message);
        }
    }

    @NonNull
    public static ItemSysMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSysMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemSysMessageBinding>inflate(inflater, R.layout.item_sys_message, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemSysMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSysMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then hands the root to bind for the tag check.
        return bind(inflater.inflate(R.layout.item_sys_message, null, false), bindingComponent);
    }
    @NonNull
    public static ItemSysMessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSysMessageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects a view not inflated from this layout, and a view already bound, because the
        // constructor cleared its tag.
        if (!"layout/item_sys_message_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSysMessageBinding(bindingComponent, view);
    }
}

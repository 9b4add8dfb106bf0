/*
 * Binds one string, intro, to the single root TextView of item_service_note. setIntro stores the
 * string, sets bit 0x1 and asks the base class for a rebind. executeBindings takes and clears the
 * flags under the lock and writes the text when either bit is set. Every inflate and bind path
 * ends in the constructor, which marks a full rebind so the first pass writes the text even if
 * setIntro is never called.
 */
package sohu.focus.home.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Binds one row of the province list in item_service_note: the root TextView shows the item
 * and is marked selected for the current province.
 */
public class ItemServiceNoteBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No other bound views, so mapBindings only needs the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final TextView mboundView0;
    // variables
    @Nullable
    private String mIntro;

    /**
     * Bits are 0x1 for intro and 0x2 for a full rebind.
     */
    private long mDirtyFlags = -1;

    public ItemServiceNoteBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // One slot: bindings[0] is the root TextView.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called after the view is assigned, so the scheduled pass finds it set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit; 0x2 & 0x3 is nonzero, so the text step runs.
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
        // 21 is the intro id.
        if (21 == variableId) {
            // A value of another type throws ClassCastException; null is accepted.
            setIntro((String) variable);
        }
        else {
            // Any id other than 21 is reported as not handled.
            variableSet = false;
        }
            return variableSet;
    }

    public void setIntro(@Nullable String Intro) {
        // The field is set before the bit, so the next pass reads the new string.
        this.mIntro = Intro;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id setVariable matches; the view is updated later by the scheduled pass,
        // not here.
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Nullable
    public String getIntro() {
        return mIntro;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so nothing outside setIntro and invalidateAll triggers
        // a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and reset in one locked step; a setter that runs after it sets the bit
            // again and requests another pass.
            mDirtyFlags = 0;
        }
        // intro
        java.lang.String intro = mIntro;

        // Example: a fresh binding holds 0x2 and setIntro adds 0x1, giving 0x3; either way one
        // setText call writes the latest intro, passed on as is even when null.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, intro);
        }
    }
    @NonNull
    public static ItemServiceNoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemServiceNoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemServiceNoteBinding>inflate(inflater, sohu.focus.home.R.layout.item_service_note, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemServiceNoteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemServiceNoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then hands the root to bind for the tag check.
        return bind(inflater.inflate(sohu.focus.home.R.layout.item_service_note, null, false), bindingComponent);
    }
    @NonNull
    public static ItemServiceNoteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemServiceNoteBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects a view not inflated from this layout, and a view already bound, because the
        // constructor cleared its tag.
        if (!"layout/item_service_note_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemServiceNoteBinding(bindingComponent, view);
    }
}

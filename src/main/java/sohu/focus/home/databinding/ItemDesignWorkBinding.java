/*
 * Shows a DesignWork's title and its designer's name in two TextViews, using one shared dirty-flag
 * field. setWork and invalidateAll mark bits in mDirtyFlags and request a rebind. The deferred
 * executeBindings pass then takes and clears those bits, walks work, designer and name with a null
 * check at each step, and writes both texts together. bind and inflate validate the layout tag
 * before the constructor casts the mapped views. The picture and the avatar are exposed as public
 * fields and are never written here.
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
import sohu.focus.home.model.bean.DesignWork;
import sohu.focus.home.model.bean.Designer;
import sohu.focus.home.view.EaseImageView;

/**
 * Binds one DesignWork to a work row: the title in slot 1 and the designer's name in slot 2. The
 * picture and the designer's avatar are found by id and loaded by the callers.
 */
public class ItemDesignWorkBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-only views follow the three tagged ones in slot order: the image at 3 and the avatar at
     * 4.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.image, 3);
        sViewsWithIds.put(R.id.avatar, 4);
    }
    // views
    @NonNull
    public final EaseImageView avatar;
    @NonNull
    public final ImageView image;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    // variables
    @Nullable
    private DesignWork mWork;

    /**
     * setWork sets bit 0x1 and invalidateAll sets bit 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemDesignWorkBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // mapBindings fills 5 slots in one tree walk. Each cast below depends on the layout
        // putting the matching view type in that slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.avatar = (EaseImageView) bindings[4];
        this.image = (ImageView) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        // Clearing the binding tags after mapping leaves getTag free on these views; the root then
        // gets this binding through setRootTag.
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Queues the first pass, so even without setWork the two texts are written, null in that
        // case.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // After this the flags equal 0x2, whatever they held before. That is enough for
                // executeBindings to redo both texts.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags stay nonzero from a set or an invalidate until executeBindings clears
            // them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 48 is the only one this layout holds. It is also the id passed to
        // notifyPropertyChanged in setWork.
        if (48 == variableId) {
            setWork((DesignWork) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setWork(@Nullable DesignWork Work) {
        // The assignment comes before the flag, so a pass scheduled by this call never sees the
        // old work with the new bit.
        this.mWork = Work;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Nullable
    public DesignWork getWork() {
        return mWork;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are zero observed fields, so editing a DesignWork after passing it in does not
        // refresh the row. Call setWork again to do that.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the bits and resetting them in one locked step means a concurrent setWork
            // schedules a fresh pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String workTitle = null;
        Designer workDesigner = null;
        java.lang.String workDesignerName = null;
        DesignWork work = mWork;

        // Example: a pass after setWork sees 0x1, and 0x1 & 0x3 = 1, so both texts are recomputed
        // from the current work.
        if ((dirtyFlags & 0x3L) != 0) {



                if (work != null) {
                    // read work.title
                    workTitle = work.getTitle();
                    // read work.designer
                    workDesigner = work.getDesigner();
                }


                // A work with no designer leaves the name null, and slot 2 is set to a null text
                // while slot 1 still shows the title.
                if (workDesigner != null) {
                    // read work.designer.name
                    workDesignerName = workDesigner.getName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, workTitle);
            TextViewBindingAdapter.setText(this.mboundView2, workDesignerName);
        }
    }
    @NonNull
    public static ItemDesignWorkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemDesignWorkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only supplies layout params. With true, the inflated row
        // is added to root.
        return (ItemDesignWorkBinding)DataBindingUtil.<ItemDesignWorkBinding>inflate(inflater, R.layout.item_design_work, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemDesignWorkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemDesignWorkBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Passes no parent, so the XML root's layout params are dropped, then validates and binds
        // the view.
        return bind(inflater.inflate(R.layout.item_design_work, null, false), bindingComponent);
    }
    @NonNull
    public static ItemDesignWorkBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemDesignWorkBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A mismatched or missing tag stops here with a RuntimeException that reports the tag,
        // before any view is cast.
        if (!"layout/item_design_work_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemDesignWorkBinding(bindingComponent, view);
    }
}

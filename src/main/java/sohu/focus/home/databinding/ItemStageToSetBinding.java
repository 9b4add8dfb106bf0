/*
 * Binds a selectable stage row: a TextView shows a stage string in pink or black by the selected
 * flag, and an ImageView is visible only when selected. The two inputs, stage (id 40, dirty bit 1)
 * and selected (id 38, dirty bit 2), each set their own bit, and invalidateAll sets bit 4.
 * executeBindings tests mask 6 for the color and image and mask 5 for the text, so changing one
 * input does not rewrite the other input's views. All writes happen in executeBindings after the
 * bits are copied and cleared under the lock.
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

public class ItemStageToSetBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Bits: 1 is stage, 2 is selected, 4 is full refresh. The -1 start value is replaced by 4 in
     * the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final TextView text;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView2;

    public ItemStageToSetBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 3 slots from binding tags: 0 is the row, 1 is the text and 2 is the image.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.text = (TextView) bindings[1];
        this.text.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 is in both mask 5 and mask 6, so it alone refreshes the text, the color and
            // the image.
            this.mDirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only ids 40 and 38 are accepted; every other id returns false.
        if (40 == variableId) {
            this.setStage((String) variable);
        } else if (38 == variableId) {
            // The cast to Boolean is unboxed into setSelected's boolean parameter, so a null value
            // here throws NullPointerException.
            this.setSelected((Boolean) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Nullable
    private String mStage;

    /**
     * A null stage is allowed; the next pass sets the text to null.
     */
    public void setStage(@Nullable String stage) {
        this.mStage = stage;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Nullable
    public String getStage() {
        return this.mStage;
    }

    /**
     * Starts false, so before any setSelected call the first pass shows black text and a hidden
     * image.
     */
    private boolean mSelected;

    public void setSelected(boolean selected) {
        this.mSelected = selected;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(38);
        super.requestRebind();
    }

    public boolean getSelected() {
        return this.mSelected;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The snapshot and reset share the setters' lock, so a change that arrives after this
        // point is re-marked rather than lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        int textColor = 0;
        String stage = this.mStage;
        int imageVisible = 0;
        boolean selected = this.mSelected;
        if ((dirtyFlags & 6) != 0) {
            if ((dirtyFlags & 6) != 0) {
                if (selected) {
                    dirtyFlags |= 16 | 64;
                } else {
                    dirtyFlags |= 8 | 32;
                }
            }

            if (selected) {
                // The color is resolved from a resource through the text view.
                textColor = this.getColorFromResource(this.text, R.color.colorPink);
            } else {
                textColor = this.getColorFromResource(this.text, R.color.black);
            }

            if (selected) {
                // 0 and 4 are View.VISIBLE and View.INVISIBLE. INVISIBLE hides the image but keeps
                // its space in the row.
                imageVisible = 0;
            } else {
                imageVisible = 4;
            }

        }

        // Example: setSelected(true) on an idle binding gives flags 2; 2 & 6 = 2, so the
        // visibility and color update, while 2 & 5 = 0, so the text is not set again.
        if ((dirtyFlags & 6) != 0) {
            this.mboundView2.setVisibility(imageVisible);
            this.text.setTextColor(textColor);
        }

        // Example: setStage("x") gives flags 1; 1 & 5 is nonzero, so only the text is rewritten.
        if ((dirtyFlags & 5) != 0) {
            TextViewBindingAdapter.setText(this.text, stage);
        }

    }

    @NonNull
    public static ItemStageToSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemStageToSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemStageToSetBinding) DataBindingUtil.inflate(inflater, R.layout.item_stage_to_set, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemStageToSetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemStageToSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent and without attaching, then validated by bind.
        return bind(inflater.inflate(R.layout.item_stage_to_set, null, false), bindingComponent);
    }

    @NonNull
    public static ItemStageToSetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemStageToSetBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view lacking this layout's tag causes a RuntimeException that names the tag it
        // found.
        if (!"layout/item_stage_to_set_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new ItemStageToSetBinding(bindingComponent, view);
        }
    }
}

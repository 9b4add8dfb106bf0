/*
 * Binds one CaseBean to a case list-item layout, putting the foreman's name in the designer text
 * view and the case's combined info in a second text view. A setter stores the bean, marks it
 * dirty and requests a rebind. executeBindings then takes and clears the dirty flags under the
 * object lock, reads the getters with null checks and pushes the text into the views. The static
 * inflate and bind factories create instances, and bind rejects any view whose root tag does not
 * belong to this layout.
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
import sohu.focus.home.model.bean.CaseBean;
import sohu.focus.home.view.EaseImageView;

public class ItemDecorCaseBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    public final TextView designer;
    @NonNull
    public final EaseImageView image;
    @Nullable
    private CaseBean mDecorCase;

    /**
     * Bit 0 means the case bean changed and bit 1 means a full refresh was requested. Starting at
     * -1 sets every bit, so the first pass updates all views.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The image has no bound expression, so it is found by its resource id and placed in slot
        // 3. Slots 0 to 2 hold the tagged views.
        sViewsWithIds.put(R.id.image, 3);
    }

    public ItemDecorCaseBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Walks the root's view tree into a four-slot array: tagged views land at their tag index,
        // and the image lands at slot 3 through sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.designer = (TextView) bindings[2];
        // Tags used to locate bound views are cleared once they are mapped. The image was found by
        // id, so its tag is left alone.
        this.designer.setTag(null);
        this.image = (EaseImageView) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Queues the first bind so the views reflect the current bean, which is still null at this
        // point.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all flags with bit 1 alone. Because executeBindings tests the 0x3 mask,
            // this still refreshes every view.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the initial -1, means a bind is still queued.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only this id is accepted. Any other id changes nothing and returns false, so a caller
        // can tell the variable does not belong to this layout.
        if (11 == variableId) {
            setDecorCase((CaseBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setDecorCase(@Nullable CaseBean DecorCase) {
        this.mDecorCase = DecorCase;
        synchronized (this) {
            // Marks only the bean bit. The views change later, when the scheduled rebind runs
            // executeBindings, not inside this call.
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Nullable
    public CaseBean getDecorCase() {
        return mDecorCase;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registered zero observable fields, so no field change ever triggers a
        // rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a setter called during this pass sets
        // a fresh bit for the next pass instead of losing it.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String decorCaseForemanName = null;
        sohu.focus.home.model.bean.Foreman decorCaseForeman = null;
        java.lang.String decorCaseCombinedInfo = null;
        sohu.focus.home.model.bean.CaseBean decorCase = mDecorCase;

        // Mask 0x3 covers both the bean bit and the refresh bit, so either a new bean or
        // invalidateAll recomputes both texts.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean, foreman and info both stay null and the text views receive
                // null.
                if (decorCase != null) {
                    // read decorCase.foreman
                    decorCaseForeman = decorCase.getForeman();
                    // read decorCase.combinedInfo
                    decorCaseCombinedInfo = decorCase.getCombinedInfo();
                }


                // A case without a foreman yields a null designer name, while the combined info is
                // still shown.
                if (decorCaseForeman != null) {
                    // read decorCase.foreman.name
                    decorCaseForemanName = decorCaseForeman.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The adapter skips the update when the new text equals the current text.
            TextViewBindingAdapter.setText(this.designer, decorCaseForemanName);
            TextViewBindingAdapter.setText(this.mboundView1, decorCaseCombinedInfo);
        }
    }

    @NonNull
    public static ItemDecorCaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemDecorCaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, adds it to root only when root is given and
        // attachToRoot is true, and builds the binding.
        return (ItemDecorCaseBinding) DataBindingUtil.<ItemDecorCaseBinding>inflate(inflater, sohu.focus.home.R.layout.item_decor_case, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemDecorCaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemDecorCaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and never attaches, then goes through bind so the tag check
        // still applies.
        return bind(inflater.inflate(sohu.focus.home.R.layout.item_decor_case, null, false), bindingComponent);
    }

    @NonNull
    public static ItemDecorCaseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemDecorCaseBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root of this layout carries this tag. A view from another layout, or one whose tag
        // was replaced, fails here with its actual tag in the message.
        if (!"layout/item_decor_case_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemDecorCaseBinding(bindingComponent, view);
    }
}

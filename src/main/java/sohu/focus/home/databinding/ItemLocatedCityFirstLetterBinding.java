/*
 * Renders one first-letter label: a FrameLayout wraps a TextView that shows the letter, and the
 * TextView's background depends on whether the letter is selected. Two variables share
 * mDirtyFlags: setLetter sets bit 0x1, setSelected sets bit 0x2 and invalidateAll sets bit 0x4,
 * each followed by a rebind request. executeBindings clears the flags under a lock and then
 * redraws only what changed. It sets the background when the selected or refresh bit is set, and
 * the text when the letter or refresh bit is set. The static helpers build the binding from the
 * item_located_city_first_letter layout after a tag check.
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
import android.widget.FrameLayout;
import android.widget.TextView;

public class ItemLocatedCityFirstLetterBinding extends ViewDataBinding {
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final FrameLayout container;
    @NonNull
    private final TextView letterView;
    // variables
    @Nullable
    private String mLetter;
    @Nullable
    private boolean mSelected;

    /**
     * The initial -1 makes every mask match, but the constructor's invalidateAll replaces it with
     * 0x4 before any pass runs.
     */
    private long mDirtyFlags = -1;

    public ItemLocatedCityFirstLetterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Two slots: the FrameLayout root at index 0 and the letter TextView at index 1.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.container = (FrameLayout) bindings[0];
        this.container.setTag(null);
        this.letterView = (TextView) bindings[1];
        this.letterView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Here 0x4 is the full-refresh bit because 0x1 and 0x2 belong to the two
                // variables. Both the 0x6 and 0x5 masks contain it, so the background and the text
                // are both redrawn.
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
        if (26 == variableId) {
            setLetter((String) variable);
        }
        else if (38 == variableId) {
            // The Boolean is unboxed for the primitive setter, so passing null for this id throws
            // a NullPointerException.
            setSelected((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLetter(@Nullable String Letter) {
        this.mLetter = Letter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Nullable
    public String getLetter() {
        return mLetter;
    }
    /**
     * Sets only bit 0x2, so the next pass swaps the background but leaves the text as it is.
     */
    public void setSelected(boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    public boolean getSelected() {
        return mSelected;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String letter = mLetter;
        // The fields are read after the flags are taken, so a pass always shows the newest values,
        // even ones whose bits land in the next pass.
        boolean selected = mSelected;
        android.graphics.drawable.Drawable letterViewAndroidDrawableBgRoundWhiteLetterViewAndroidDrawableBgTransparent = null;
    
        // 0x6 is the selected bit 0x2 plus the refresh bit 0x4. For example, after setLetter alone
        // dirtyFlags is 0x1, and 0x1 & 0x6 = 0, so no drawable is loaded.
        if ((dirtyFlags & 0x6L) != 0) {
                if((dirtyFlags & 0x6L) != 0) {
                    if(selected) {
                            dirtyFlags |= 0x10L;
                    } else {
                            dirtyFlags |= 0x8L;
                    }
                }
                // selected letters get a white round background, others a transparent one
                if(selected) {
                        // getDrawableFromResource resolves the drawable through letterView's
                        // resources.
                        letterViewAndroidDrawableBgRoundWhiteLetterViewAndroidDrawableBgTransparent = getDrawableFromResource(letterView, sohu.focus.home.R.drawable.bg_round_white);
                } else {
                        letterViewAndroidDrawableBgRoundWhiteLetterViewAndroidDrawableBgTransparent = getDrawableFromResource(letterView, sohu.focus.home.R.drawable.bg_transparent);
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.letterView, letterViewAndroidDrawableBgRoundWhiteLetterViewAndroidDrawableBgTransparent);
        }
        // 0x5 is the letter bit 0x1 plus the refresh bit 0x4. After setSelected alone, 0x2 & 0x5 =
        // 0, so the text is not rewritten; a null letter clears it.
        if ((dirtyFlags & 0x5L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.letterView, letter);
        }
    }
    @NonNull
    public static ItemLocatedCityFirstLetterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemLocatedCityFirstLetterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemLocatedCityFirstLetterBinding)DataBindingUtil.<ItemLocatedCityFirstLetterBinding>inflate(inflater, sohu.focus.home.R.layout.item_located_city_first_letter, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemLocatedCityFirstLetterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemLocatedCityFirstLetterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so bind checks the tag on the new root directly.
        return bind(inflater.inflate(sohu.focus.home.R.layout.item_located_city_first_letter, null, false), bindingComponent);
    }
    @NonNull
    public static ItemLocatedCityFirstLetterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemLocatedCityFirstLetterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The constant string comes first in the equals call, so a view with no tag throws this
        // RuntimeException instead of a NullPointerException.
        if (!"layout/item_located_city_first_letter_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemLocatedCityFirstLetterBinding(bindingComponent, view);
    }
}

/*
 * Binds an ImageTitlePair to a LinearLayout row that holds an ImageView and a TextView: the pair's
 * image resource id goes to the image and its title goes to the text. setPair stores the pair,
 * sets bit 0x1 in mDirtyFlags and requests a rebind. invalidateAll sets bit 0x2 and also requests
 * a rebind. executeBindings later takes the flags and clears them under the same lock, then pushes
 * the values to both views. The static inflate and bind methods build an instance from the
 * item_image_title layout, and bind rejects any view whose tag does not match that layout.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import sohu.focus.home.view.ImageTitlePair;
import sohu.focus.home.view.XMLBindingAdapter;

public class ItemImageTitleBinding extends ViewDataBinding {
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout root;
    @NonNull
    private final ImageView imageView;
    @NonNull
    private final TextView titleView;
    // variables
    @Nullable
    private ImageTitlePair mPair;

    /**
     * Starts at -1, with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll replaces it with 0x2. Bit 0x1 means the pair changed and bit 0x2 means a full
     * refresh.
     */
    private long mDirtyFlags = -1;

    public ItemImageTitleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // mapBindings returns three views; the casts below expect the LinearLayout at index 0, the
        // ImageView at 1 and the TextView at 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.imageView = (ImageView) bindings[1];
        this.imageView.setTag(null);
        this.titleView = (TextView) bindings[2];
        this.titleView.setTag(null);
        setRootTag(root);
        // Forces a first pass so the views match the current pair; with no pair set, the image
        // receives id 0 and the title receives null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is plain assignment, not OR, so a pending 0x1 bit is replaced; both bits
                // fall under the 0x3 mask in executeBindings, so the refresh still rewrites both
                // views.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the initial -1, means executeBindings has not yet
            // consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id leaves the binding untouched and returns false, which tells the caller the
        // variable does not belong to this layout.
        if (33 == variableId) {
            setPair((ImageTitlePair) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPair(@Nullable ImageTitlePair Pair) {
        // The field is written before the flag is set, so a pass that sees bit 0x1 reads the new
        // pair; a null pair is allowed and blanks both views.
        this.mPair = Pair;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Nullable
    public ImageTitlePair getPair() {
        return mPair;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field-change events never cause a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setter running meanwhile sets a fresh bit
            // for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int pairImage = 0;
        String pairTitle = null;
        ImageTitlePair Pair = mPair;
    
        // The 0x3 mask covers both the pair bit and the refresh bit. For example, after setPair
        // alone dirtyFlags is 0x1, and 0x1 & 0x3 = 1, so both views are rewritten.
        if ((dirtyFlags & 0x3L) != 0) {
        
                if (Pair != null) {
                    // read Pair.image
                    pairImage = Pair.image;
                    // read Pair.title
                    pairTitle = Pair.title;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null pair this passes the defaults set above, 0 and null.
            XMLBindingAdapter.setResId(this.imageView, pairImage);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, pairTitle);
        }
    }
    @NonNull
    public static ItemImageTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemImageTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemImageTitleBinding)DataBindingUtil.<ItemImageTitleBinding>inflate(inflater, sohu.focus.home.R.layout.item_image_title, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemImageTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemImageTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(sohu.focus.home.R.layout.item_image_title, null, false), bindingComponent);
    }
    @NonNull
    public static ItemImageTitleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemImageTitleBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The constant string comes first in the equals call, so a view with a null tag fails the
        // check and throws instead of raising a NullPointerException.
        if (!"layout/item_image_title_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemImageTitleBinding(bindingComponent, view);
    }
}

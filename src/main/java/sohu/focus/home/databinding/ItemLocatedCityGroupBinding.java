/*
 * Connects a group row layout to one nullable String: the layout holds a letter header TextView
 * and a RecyclerView, and the String is shown in the header. Callers set the letter through
 * setLetter or setVariable. Each of these stores the value, sets a dirty bit and requests a
 * rebind. executeBindings later copies the pending bits under the lock, clears them and writes the
 * header text. The static inflate and bind methods build an instance only from a root view tagged
 * with this layout. The constructor maps the child views once and then forces a first full bind.
 */
package sohu.focus.home.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import sohu.focus.home.R;

public class ItemLocatedCityGroupBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The RecyclerView carries only an id, so it is mapped by id into slot 2 of the bindings
        // array. The container and header are found through their binding tags instead.
        sViewsWithIds.put(R.id.rv_city, 2);
    }
    // views
    @NonNull
    public final RecyclerView rvCity;
    @NonNull
    private final LinearLayout container;
    @NonNull
    private final TextView letterView;
    // variables
    @Nullable
    private String mLetter;

    public ItemLocatedCityGroupBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The array has three slots: 0 for the container, 1 for the header text and 2 for the
        // list. The size must cover every index read below.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.container = (LinearLayout) bindings[0];
        // Tags that were used to locate bound views are cleared once the view is mapped. The list
        // view was found by id, so its tag is left as it was.
        this.container.setTag(null);
        this.letterView = (TextView) bindings[1];
        this.letterView.setTag(null);
        this.rvCity = (RecyclerView) bindings[2];
        setRootTag(root);
        // The field starts with all bits set. invalidateAll narrows this to the full-rebind bit,
        // so the first pass writes every bound view.
        invalidateAll();
    }

    private long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything and bit 0x1 means the letter changed.
                // executeBindings acts when either bit is set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from any setter or invalidation until the next executeBindings, which
            // sets the flags to zero.
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Variable id 26 is the only one accepted. Any other id returns false and changes
            // nothing. setLetter reports the same id to property-change listeners.
            if (26 == variableId) {
                setLetter((String) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setLetter(@Nullable String letter) {
        // The field is written before the flag is raised, so the pending rebind reads the new
        // value.
        this.mLetter = letter;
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass is given a count of 0 observable fields, so nothing is registered and
        // there is no field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock. A setter called while views are
            // being written raises its bit again and schedules another pass, so its change is not
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String letterJavaLangStringNull = null;

        letterJavaLangStringNull = mLetter;

        // Mask 0x3 covers both the letter bit and the full-rebind bit. A null letter is passed to
        // the adapter as it is.
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.letterView, letterJavaLangStringNull);
        }
    }

    @NonNull
    public static ItemLocatedCityGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemLocatedCityGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemLocatedCityGroupBinding)DataBindingUtil.<ItemLocatedCityGroupBinding>inflate(inflater, sohu.focus.home.R.layout.item_located_city_group, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemLocatedCityGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemLocatedCityGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind so the root tag check still applies.
        return bind(inflater.inflate(sohu.focus.home.R.layout.item_located_city_group, null, false), bindingComponent);
    }
    @NonNull
    public static ItemLocatedCityGroupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemLocatedCityGroupBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root view must carry this layout's binding tag. Any other view, including one with a
        // null tag, ends in a RuntimeException that names the tag it found.
        if (!"layout/item_located_city_group_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemLocatedCityGroupBinding(bindingComponent, view);
    }
}

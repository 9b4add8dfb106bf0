/*
 * Maps the views of one inflated search row and fills two of them from a single Designer variable:
 * the name goes into slot 1 and the works count, with a suffix, into slot 2. setDesigner and
 * invalidateAll mark dirty bits and request a rebind. executeBindings snapshots the bits and, when
 * either is set, recomputes both texts from the current designer. The static inflate and bind
 * factories all end in the constructor, after bind checks the root's layout tag.
 */
package sohu.focus.home.databinding;

/**
 * Binds a model.bean.Designer to item_designer_in_search, with the name in slot 1 and the works
 * count in slot 2. It uses variable id 18 like ItemDesignerBinding, but with a different bean type.
 */
public class ItemDesignerInSearchBinding extends android.databinding.ViewDataBinding {

    @android.support.annotation.Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @android.support.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The avatar has no binding expression, so it is found by id and placed in slot 3, after
        // the tagged slots 0 to 2.
        sViewsWithIds.put(sohu.focus.home.R.id.avatar, 3);
    }

    // views
    @android.support.annotation.NonNull
    public final sohu.focus.home.view.EaseImageView avatar;
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;
    @android.support.annotation.NonNull
    private final android.widget.TextView mboundView1;
    @android.support.annotation.NonNull
    private final android.widget.TextView mboundView2;
    // variables
    @android.support.annotation.Nullable
    private sohu.focus.home.model.bean.Designer mDesigner;

    /**
     * setDesigner sets bit 0x1 and invalidateAll sets bit 0x2. The starting value of -1 marks
     * everything dirty until the first bind.
     */
    private long mDirtyFlags = -1L;

    public ItemDesignerInSearchBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull android.view.View root) {
        super(bindingComponent, root, 0);
        // 4 is the slot count; mapBindings fills each slot either by tag or from the id table.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.avatar = (sohu.focus.home.view.EaseImageView) bindings[3];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the tagged views lose their binding tag here. The avatar, found by id, is left as
        // it is, and executeBindings never writes to it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the texts reflect a null designer even if no variable is
        // ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x2 rather than ORing: mask 0x3 in executeBindings treats a full refresh
            // like a designer change, so an earlier 0x1 adds nothing.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads the flags under the same lock that the setters and executeBindings use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 14 is accepted, the id setDesigner passes to notifyPropertyChanged. The value is
        // cast, so a non-Designer object throws ClassCastException; any other id returns false.
        if (14 == variableId) {
            setDesigner((sohu.focus.home.model.bean.Designer) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setDesigner(@android.support.annotation.Nullable sohu.focus.home.model.bean.Designer Designer) {
        this.mDesigner = Designer;
        synchronized(this) {
            // Sets bit 0x1 under the lock; requestRebind then schedules the pass that reads
            // mDesigner.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @android.support.annotation.Nullable
    public sohu.focus.home.model.bean.Designer getDesigner() {
        return mDesigner;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding is constructed with zero observed fields, so no field change can arrive.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock. A setDesigner racing with this pass sets 0x1 again and
        // gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String designerName = null;
        int designerWorks = 0;
        java.lang.String workCountJavaLangString = null;
        // Reads mDesigner once, so both texts come from the same designer even if setDesigner runs
        // during the pass.
        sohu.focus.home.model.bean.Designer designer = mDesigner;

        // Both bits lead to the same work: a designer change or a full refresh rebuilds both
        // texts.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null designer the name stays null and works stays 0, so the count text
                // becomes 0 followed by the suffix; with works 12 it becomes 12 followed by the
                // suffix.
                if (designer != null) {
                    // read designer.name
                    designerName = designer.getName();
                    // read designer.works
                    designerWorks = designer.getWorks();
                }


                // read (designer.works) + ("作品")
                workCountJavaLangString = (designerWorks) + ("作品");
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The name goes through the app's setHtmlText adapter, and the count through the
            // standard TextViewBindingAdapter.setText.
            sohu.focus.home.view.XMLBindingAdapter.setHtmlText(this.mboundView1, designerName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, workCountJavaLangString);
        }
    }

    @android.support.annotation.NonNull
    public static ItemDesignerInSearchBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static ItemDesignerInSearchBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ItemDesignerInSearchBinding) android.databinding.DataBindingUtil.<ItemDesignerInSearchBinding>inflate(inflater, sohu.focus.home.R.layout.item_designer_in_search, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ItemDesignerInSearchBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ItemDesignerInSearchBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then goes through bind, so the tag check still
        // applies.
        return bind(inflater.inflate(sohu.focus.home.R.layout.item_designer_in_search, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ItemDesignerInSearchBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ItemDesignerInSearchBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's binding tag; a view from any other layout throws a
        // RuntimeException that names the tag it found.
        if (!"layout/item_designer_in_search_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemDesignerInSearchBinding(bindingComponent, view);
    }
}

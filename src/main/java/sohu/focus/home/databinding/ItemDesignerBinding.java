/*
 * Fills four text views of a designer card from one DesignerListBean.DesignerBean. setDesigner
 * stores the bean, sets bit 0x1 and requests a rebind, and invalidateAll does the same with 0x2.
 * The later executeBindings pass reads the name, score string, works count and years, builds three
 * labelled strings by prefixing a literal, and writes all four texts in one step. All four text
 * views and the avatar are public fields, but no binding writes to the avatar. mDirtyFlags is
 * shared state guarded by the object's lock, and bind and inflate check the root tag before the
 * constructor casts.
 */
package sohu.focus.home.databinding;

import android.view.View;

import sohu.focus.home.model.bean.DesignerListBean;

/**
 * Binds one DesignerListBean.DesignerBean to the item_designer layout: name, score, works count
 * and years, with the avatar found by id.
 */
public class ItemDesignerBinding extends android.databinding.ViewDataBinding {

    @android.support.annotation.Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @android.support.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the avatar is mapped by id, at slot 5. The root and the four text views take slots
        // 0 to 4 through their binding tags.
        sViewsWithIds.put(sohu.focus.home.R.id.designer_avatar, 5);
    }

    // views
    @android.support.annotation.NonNull
    public final sohu.focus.home.view.EaseImageView designerAvatar;
    @android.support.annotation.NonNull
    public final android.widget.TextView designerName;
    @android.support.annotation.NonNull
    public final android.widget.TextView designerScore;
    @android.support.annotation.NonNull
    public final android.widget.TextView designerWorks;
    @android.support.annotation.NonNull
    public final android.widget.TextView designerYears;
    @android.support.annotation.NonNull
    private final com.dd.ShadowLayout mboundView0;
    // variables
    @android.support.annotation.Nullable
    private DesignerListBean.DesignerBean mDesigner;

    private long mDirtyFlags = -1L;

    public ItemDesignerBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent,
                              @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots, whose order differs from the field order: name 1, works 2, years 3, score 4.
        // A layout with other view types in these slots fails at the casts below.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.designerAvatar = (sohu.focus.home.view.EaseImageView) bindings[5];
        this.designerName = (android.widget.TextView) bindings[1];
        this.designerName.setTag(null);
        this.designerScore = (android.widget.TextView) bindings[4];
        this.designerScore.setTag(null);
        this.designerWorks = (android.widget.TextView) bindings[2];
        this.designerWorks.setTag(null);
        this.designerYears = (android.widget.TextView) bindings[3];
        this.designerYears.setTag(null);
        this.mboundView0 = (com.dd.ShadowLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so DataBindingUtil can find it from the view.
        setRootTag(root);
        // Schedules the first pass. With no designer set, the name is null, the score label ends
        // in null, and the works and years labels end in 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Replaces the flags, including the starting -1, with 0x2, which the 0x3 test in
                // executeBindings treats like a set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from any set or invalidate until executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Id 14 is the only one accepted, and setDesigner passes the same id to
        // notifyPropertyChanged. A non-null value of another type throws at the cast.
        if (14 == variableId) {
            setDesigner((DesignerListBean.DesignerBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDesigner(@android.support.annotation.Nullable DesignerListBean.DesignerBean Designer) {
        // The bean is stored before the bit is set, so the pass this call triggers reads the new
        // designer.
        this.mDesigner = Designer;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public DesignerListBean.DesignerBean getDesigner() {
        return mDesigner;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so edits to the bean after setDesigner change no text until
        // setDesigner or invalidateAll runs again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags together under the lock means a concurrent setDesigner
            // sets its bit again and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String designerScoreString = null;
        java.lang.String javaLangStringDesignerYear = null;
        java.lang.String javaLangStringDesignerScoreString = null;
        java.lang.String designerExpertName = null;
        java.lang.String javaLangStringDesignerInstanceNum = null;
        // The counts start at 0 and are not replaced when the designer is null, so the labels
        // still get built, ending in 0.
        int designerInstanceNum = 0;
        int designerYear = 0;
        sohu.focus.home.model.bean.DesignerListBean.DesignerBean designer = mDesigner;

        // Either bit rebuilds all four texts: 0x1 & 0x3 and 0x2 & 0x3 are both nonzero.
        if ((dirtyFlags & 0x3L) != 0) {



                // Example: scoreString "4.5", instanceNum 12 and year 8 give the three prefixes
                // followed by 4.5, 12 and 8. A null scoreString is appended as the four letters
                // null by Java string concatenation.
                if (designer != null) {
                    // read designer.scoreString
                    designerScoreString = designer.getScoreString();
                    // read designer.expertName
                    designerExpertName = designer.getExpertName();
                    // read designer.instanceNum
                    designerInstanceNum = designer.getInstanceNum();
                    // read designer.year
                    designerYear = designer.getYear();
                }


                // read ("评分") + (designer.scoreString)
                javaLangStringDesignerScoreString = ("评分") + (designerScoreString);
                // read ("设计作品") + (designer.instanceNum)
                javaLangStringDesignerInstanceNum = ("设计作品") + (designerInstanceNum);
                // read ("从业年份") + (designer.year)
                javaLangStringDesignerYear = ("从业年份") + (designerYear);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // All four texts are written in one pass from the same local copy of the designer, so
            // a card never mixes values from two designers.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.designerName, designerExpertName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.designerScore, javaLangStringDesignerScoreString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.designerWorks, javaLangStringDesignerInstanceNum);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.designerYears, javaLangStringDesignerYear);
        }
    }

    @android.support.annotation.NonNull
    public static ItemDesignerBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ItemDesignerBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates item_designer and returns its binding. When attachToRoot is
        // false, root only supplies layout params.
        return (ItemDesignerBinding)android.databinding.DataBindingUtil.<ItemDesignerBinding>inflate(inflater, sohu.focus.home.R.layout.item_designer, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ItemDesignerBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ItemDesignerBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the XML root's layout params are not applied, then binds the
        // view.
        return bind(inflater.inflate(sohu.focus.home.R.layout.item_designer, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ItemDesignerBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ItemDesignerBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view whose tag does not name this layout is rejected before the six slots are cast,
        // and the message reports the tag it found.
        if (!"layout/item_designer_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemDesignerBinding(bindingComponent, view);
    }
}

/*
 * Fills one foreman list item from a ForemanListBean.ForemanBean. The constructor finds the text
 * views by their binding tags and the avatar by its id, then marks everything dirty so the first
 * pass fills every view. A caller passes the bean through setForeman, or through setVariable with
 * id 18; either path sets a dirty bit and asks for a rebind. executeBindings later takes and
 * clears the dirty bits under the instance lock, reads name, score, work count and year, and puts
 * fixed labels in front of the last three. It then writes all four strings to the text views; the
 * static inflate and bind methods create instances from the item_foreman layout.
 */
package sohu.focus.home.databinding;

import android.view.View;

import sohu.focus.home.model.bean.ForemanListBean;

public class ItemForemanBinding extends android.databinding.ViewDataBinding {

    @android.support.annotation.Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @android.support.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The avatar has no binding tag, so it is found by resource id and put in slot 5, after
        // the root and the four text views in slots 0 to 4.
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
    private ForemanListBean.ForemanBean mForeman;

    /**
     * Bit 0x1 means the foreman changed and bit 0x2 means invalidate everything; starting at -1
     * (all bits set) makes hasPendingBindings true even before the constructor's invalidateAll
     * runs.
     */
    private long mDirtyFlags = -1L;

    public ItemForemanBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent,
                              @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots: the root, four text views found by binding tag, and the avatar found by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.designerAvatar = (sohu.focus.home.view.EaseImageView) bindings[5];
        this.designerName = (android.widget.TextView) bindings[1];
        // Each tagged view has its binding tag set to null once it is mapped; the avatar in slot 5
        // was found by id and is left as is.
        this.designerName.setTag(null);
        this.designerScore = (android.widget.TextView) bindings[4];
        this.designerScore.setTag(null);
        this.designerWorks = (android.widget.TextView) bindings[2];
        this.designerWorks.setTag(null);
        this.designerYears = (android.widget.TextView) bindings[3];
        this.designerYears.setTag(null);
        this.mboundView0 = (com.dd.ShadowLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings write every text view, even if setForeman is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // This assigns rather than ORs, so a pending 0x1 bit is dropped; that does no harm
                // because 0x2 alone already passes the 0x3 mask in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero value counts as pending, including the starting -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 18 is accepted, and the cast throws ClassCastException if the value is not a
        // ForemanBean; any other id returns false and changes nothing.
        if (18 == variableId) {
            setForeman((ForemanListBean.ForemanBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setForeman(@android.support.annotation.Nullable ForemanListBean.ForemanBean Foreman) {
        // The field is written outside the lock; only the dirty-bit update is synchronized.
        this.mForeman = Foreman;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear about property 18 before the rebind is scheduled; the views change only
        // when executeBindings runs.
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public ForemanListBean.ForemanBean getForeman() {
        return mForeman;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super constructor was given zero observable local fields, so no field change is
        // tracked and this always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock means a setForeman call made while views
            // are being written sets a new bit and causes another pass; it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String foremanScoreString = null;
        java.lang.String javaLangStringForemanYear = null;
        java.lang.String javaLangStringForemanScoreString = null;
        java.lang.String foremanExpertName = null;
        java.lang.String javaLangStringForemanInstanceNum = null;
        int foremanInstanceNum = 0;
        int foremanYear = 0;
        sohu.focus.home.model.bean.ForemanListBean.ForemanBean foreman = mForeman;

        // Either bit 0x1 or 0x2 causes a full recompute, since there is only one variable to
        // select.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null foreman the strings stay null and the ints stay 0. The score view
                // then shows its label followed by "null", the works and years views show their
                // labels followed by "0", and the name view gets null. A year of 2015 gives the
                // label followed directly by "2015", with no space.
                if (foreman != null) {
                    // read foreman.scoreString
                    foremanScoreString = foreman.getScoreString();
                    // read foreman.expertName
                    foremanExpertName = foreman.getExpertName();
                    // read foreman.instanceNum
                    foremanInstanceNum = foreman.getInstanceNum();
                    // read foreman.year
                    foremanYear = foreman.getYear();
                }


                // read ("评分") + (foreman.scoreString)
                javaLangStringForemanScoreString = ("评分") + (foremanScoreString);
                // read ("设计作品") + (foreman.instanceNum)
                javaLangStringForemanInstanceNum = ("设计作品") + (foremanInstanceNum);
                // read ("从业年份") + (foreman.year)
                javaLangStringForemanYear = ("从业年份") + (foremanYear);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // All four views are set together whenever either dirty bit was present.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.designerName, foremanExpertName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.designerScore, javaLangStringForemanScoreString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.designerWorks, javaLangStringForemanInstanceNum);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.designerYears, javaLangStringForemanYear);
        }
    }

    @android.support.annotation.NonNull
    public static ItemForemanBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ItemForemanBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates item_foreman with the given parent and returns the binding for
        // it; with attachToRoot false the view is not added to the parent.
        return (ItemForemanBinding)android.databinding.DataBindingUtil.<ItemForemanBinding>inflate(inflater, sohu.focus.home.R.layout.item_foreman, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ItemForemanBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ItemForemanBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then passes the view to bind, which checks its root tag.
        return bind(inflater.inflate(sohu.focus.home.R.layout.item_foreman, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ItemForemanBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ItemForemanBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry exactly this tag. A view from another layout, or one with no tag
        // (getTag null, so equals is false), throws a RuntimeException that names the tag it
        // found.
        if (!"layout/item_foreman_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemForemanBinding(bindingComponent, view);
    }
}

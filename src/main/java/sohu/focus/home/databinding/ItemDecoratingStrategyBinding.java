/*
 * Turns a StrategySummaryBean into two TextView texts through a dirty-flag cycle that every method
 * shares. The constructor, setStrategySummary and invalidateAll each mark a bit in mDirtyFlags and
 * call requestRebind, and the data binding library later runs executeBindings. That pass takes and
 * clears the flags under the object's lock, reads the title and selfMedia.name with null checks,
 * and writes both texts. Instances come from bind or inflate, which check the root's layout tag
 * before the constructor casts the mapped views. The image and avatar fields only hold the views;
 * no binding here writes to them.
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
import sohu.focus.home.model.bean.SelfMedia;
import sohu.focus.home.model.bean.StrategySummaryBean;
import sohu.focus.home.view.EaseImageView;

/**
 * Binds one StrategySummaryBean to a strategy row: the title in slot 1 and the self-media name in
 * slot 2. The cover and the avatar are found by id and loaded by the callers.
 */
public class ItemDecoratingStrategyBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives views that have an id but no binding expression their slots in the bindings array. The
     * root and the two bound text views take slots 0 to 2 through their binding tags, so the image
     * and the avatar get slots 3 and 4.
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
    private StrategySummaryBean mStrategySummary;

    /**
     * setStrategySummary sets bit 0x1 and invalidateAll sets bit 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemDecoratingStrategyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The last argument, 0, is the number of observed fields, which is why onFieldChange below
        // has nothing to handle.
        super(bindingComponent, root, 0);
        // mapBindings walks the inflated tree once and fills 5 slots. The casts below assume slots
        // 0 to 4 hold a LinearLayout, two TextViews, an ImageView and an EaseImageView; any other
        // layout fails here with ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.avatar = (EaseImageView) bindings[4];
        this.image = (ImageView) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root, so DataBindingUtil can find it again from the view.
        setRootTag(root);
        // Leaves a pass pending at the end of construction, so the texts are written even if no
        // summary is ever set. With a null summary, both text views get a null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which replaces the starting -1 with 0x2. That bit alone
                // is enough because executeBindings tests the mask 0x3.
                mDirtyFlags = 0x2L;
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
        // Only id 43 is accepted, the same id that setStrategySummary passes to
        // notifyPropertyChanged. Any other id returns false and leaves the binding untouched. A
        // non-null object of another type throws ClassCastException at the cast.
        if (43 == variableId) {
            setStrategySummary((StrategySummaryBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStrategySummary(@Nullable StrategySummaryBean StrategySummary) {
        // The field is written before the flag is set, so the pass this bit triggers reads the new
        // summary.
        this.mStrategySummary = StrategySummary;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    @Nullable
    public StrategySummaryBean getStrategySummary() {
        return mStrategySummary;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so changes inside the bean never trigger a rebind on their own.
        // The texts update only after setStrategySummary or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the same lock the setter uses. A setter that
            // runs during this pass ORs in a fresh bit and schedules another pass, so its change
            // is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String strategySummaryTitle = null;
        SelfMedia strategySummarySelfMedia = null;
        java.lang.String strategySummarySelfMediaName = null;
        // Reading the field once into a local means both texts in one pass come from the same
        // summary.
        StrategySummaryBean strategySummary = mStrategySummary;

        // Either bit causes a full recompute. Example: after construction the flags are 0x2, and
        // 0x2 & 0x3 = 2, which is nonzero, so both texts are written.
        if ((dirtyFlags & 0x3L) != 0) {



                if (strategySummary != null) {
                    // read strategySummary.title
                    strategySummaryTitle = strategySummary.getTitle();
                    // read strategySummary.selfMedia
                    strategySummarySelfMedia = strategySummary.getSelfMedia();
                }


                // The name is read only when selfMedia is non-null. A summary without selfMedia
                // leaves slot 2 with a null text while the title still shows.
                if (strategySummarySelfMedia != null) {
                    // read strategySummary.selfMedia.name
                    strategySummarySelfMediaName = strategySummarySelfMedia.getName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, strategySummaryTitle);
            TextViewBindingAdapter.setText(this.mboundView2, strategySummarySelfMediaName);
        }
    }
    @NonNull
    public static ItemDecoratingStrategyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemDecoratingStrategyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemDecoratingStrategyBinding)DataBindingUtil.<ItemDecoratingStrategyBinding>inflate(inflater, R.layout.item_decorating_strategy, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemDecoratingStrategyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemDecoratingStrategyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so layout params from the XML root are not applied, then checks
        // and binds the result.
        return bind(inflater.inflate(R.layout.item_decorating_strategy, null, false), bindingComponent);
    }
    @NonNull
    public static ItemDecoratingStrategyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemDecoratingStrategyBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // This check protects the casts in the constructor. A view from another layout, or one
        // with no tag, fails here with its tag in the message.
        if (!"layout/item_decorating_strategy_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemDecoratingStrategyBinding(bindingComponent, view);
    }
}

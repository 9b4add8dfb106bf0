/*
 * Binds one StrategySummaryBean to a strategy list-item layout. The designer text view gets a
 * fixed label prefix joined to the self-media name, and another text view gets the title. Six more
 * views are only exposed by id for callers to use. setStrategy stores the bean, marks it dirty and
 * requests a rebind, and executeBindings clears the flags under the object lock, derives both
 * strings with null checks and writes them. The static inflate and bind factories create instances
 * after checking the root view's tag.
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
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dd.ShadowLayout;

import sohu.focus.home.R;
import sohu.focus.home.model.bean.StrategySummaryBean;
import sohu.focus.home.view.EaseImageView;

public class ItemDecorStrategyBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ShadowLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    public final FrameLayout content;
    @NonNull
    public final LinearLayout description;
    @NonNull
    public final TextView designer;
    @NonNull
    public final TextView footerText;
    @NonNull
    public final EaseImageView headerImg;
    @NonNull
    public final EaseImageView image;
    @NonNull
    public final FrameLayout root;
    @Nullable
    private StrategySummaryBean mStrategy;

    /**
     * Bit 0 marks a new strategy and bit 1 a full refresh. The initial -1 sets every bit so the
     * first pass writes both texts.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Six views without bound expressions are found by resource id and stored in slots 3 to 8.
        // The root and the two bound text views hold slots 0 to 2.
        sViewsWithIds.put(R.id.root, 3);
        sViewsWithIds.put(R.id.header_img, 4);
        sViewsWithIds.put(R.id.footer_text, 5);
        sViewsWithIds.put(R.id.content, 6);
        sViewsWithIds.put(R.id.image, 7);
        sViewsWithIds.put(R.id.description, 8);
    }

    public ItemDecorStrategyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Nine slots: three tagged views by tag index and six id-only views through sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.content = (FrameLayout) bindings[6];
        this.description = (LinearLayout) bindings[8];
        this.designer = (TextView) bindings[2];
        // Tags are cleared only on the three tagged views. The id-only views keep theirs.
        this.designer.setTag(null);
        this.footerText = (TextView) bindings[5];
        this.headerImg = (EaseImageView) bindings[4];
        this.image = (EaseImageView) bindings[7];
        this.mboundView0 = (ShadowLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.root = (FrameLayout) bindings[3];
        // Here root is the constructor's View parameter, which shadows the field of the same name,
        // so the root tag goes on the inflated layout's root. The FrameLayout field is not
        // involved.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits with bit 1. The 0x3 mask in executeBindings still recomputes
            // both texts.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag value means a pass has been requested but not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only this id is accepted. Other ids return false and leave the stored strategy as it
        // was.
        if (41 == variableId) {
            setStrategy((StrategySummaryBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setStrategy(@Nullable StrategySummaryBean Strategy) {
        this.mStrategy = Strategy;
        synchronized (this) {
            // Marks the strategy bit only. Text is written when the scheduled rebind runs, not
            // inside this setter.
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Nullable
    public StrategySummaryBean getStrategy() {
        return mStrategy;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered, so field changes never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshotting and zeroing the flags in one lock means a setter called during this
            // pass sets a bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String strategySelfMediaName = null;
        sohu.focus.home.model.bean.SelfMedia strategySelfMedia = null;
        sohu.focus.home.model.bean.StrategySummaryBean strategy = mStrategy;
        java.lang.String strategyTitle = null;
        java.lang.String designerJavaLangStringDesignerStrategySelfMediaNameCharSequence = null;

        // Either the strategy bit or the refresh bit causes both strings to be recomputed.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null strategy, self-media and title both stay null and the title view
                // receives null.
                if (strategy != null) {
                    // read strategy.selfMedia
                    strategySelfMedia = strategy.getSelfMedia();
                    // read strategy.title
                    strategyTitle = strategy.getTitle();
                }


                // A strategy without self-media leaves the name null, but the title is still read
                // and shown.
                if (strategySelfMedia != null) {
                    // read strategy.selfMedia.name
                    strategySelfMediaName = strategySelfMedia.getName();
                }


                // read ("设计师：") + (strategy.selfMedia.name)
                designerJavaLangStringDesignerStrategySelfMediaNameCharSequence = ("设计师：") + (strategySelfMediaName);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: a self-media name of "Studio" produces the label prefix followed by
            // "Studio". The adapter skips the write when that text is already shown.
            TextViewBindingAdapter.setText(this.designer, designerJavaLangStringDesignerStrategySelfMediaNameCharSequence);
            TextViewBindingAdapter.setText(this.mboundView1, strategyTitle);
        }
    }

    @NonNull
    public static ItemDecorStrategyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemDecorStrategyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and attaches it to root only when root is non-null
        // and attachToRoot is true.
        return (ItemDecorStrategyBinding) DataBindingUtil.<ItemDecorStrategyBinding>inflate(inflater, sohu.focus.home.R.layout.item_decor_strategy, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemDecorStrategyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemDecorStrategyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached with no parent, then uses bind so the layout tag is verified.
        return bind(inflater.inflate(sohu.focus.home.R.layout.item_decor_strategy, null, false), bindingComponent);
    }

    @NonNull
    public static ItemDecorStrategyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemDecorStrategyBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's tag is accepted. Any other tag, including null,
        // throws with that tag in the message.
        if (!"layout/item_decor_strategy_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemDecorStrategyBinding(bindingComponent, view);
    }
}

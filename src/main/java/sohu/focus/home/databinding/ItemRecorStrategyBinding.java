/*
 * Binds one recommended decorating-strategy entry to a row layout with title, author and
 * view-count text and two image views. A strategy is supplied through setStrategy or setVariable,
 * which sets a dirty bit and schedules a rebind. executeBindings then reads and clears the bits
 * under a lock. It reads title, author and click count, appends a fixed suffix to the count, and
 * writes the three strings to their text views. The cover and avatar images are only exposed as
 * fields for other code to fill.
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
import sohu.focus.home.model.LearnDecoratingModel;
import sohu.focus.home.view.EaseImageView;

public class ItemRecorStrategyBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Id-located views mapped to their bindings slots: the cover to 4 and the self-media
        // avatar to 5. These slots get no setTag call in the constructor.
        sViewsWithIds.put(R.id.img_recor_cover, 4);
        sViewsWithIds.put(R.id.img_selfmedia_avatar, 5);
    }

    // views
    @NonNull
    public final EaseImageView imgRecorCover;
    @NonNull
    public final EaseImageView imgSelfmediaAvatar;
    @NonNull
    private final LinearLayout container;
    @NonNull
    private final TextView author;
    @NonNull
    private final TextView clickedNum;
    @NonNull
    private final TextView title;
    // variables
    @Nullable
    private LearnDecoratingModel.LearnDecorRecomStrategy mStrategy;

    public ItemRecorStrategyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots, 0 to 5. The root container is at 0, and title, author and click-count text
        // are at 1, 2 and 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.imgRecorCover = (EaseImageView) bindings[4];
        this.imgSelfmediaAvatar = (EaseImageView) bindings[5];
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.author = (TextView) bindings[2];
        this.author.setTag(null);
        this.clickedNum = (TextView) bindings[3];
        this.clickedNum.setTag(null);
        this.title = (TextView) bindings[1];
        this.title.setTag(null);
        setRootTag(root);
        // Without this call the field starts as all ones. Afterwards only 0x2 is set, so the first
        // pass still fills every text view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 41 is the only one handled here. Other ids return false with nothing
        // changed. A non-null value of the wrong type throws ClassCastException at the cast.
        if (41 == variableId) {
            setStrategy((LearnDecoratingModel.LearnDecorRecomStrategy) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setStrategy(@Nullable LearnDecoratingModel.LearnDecorRecomStrategy Strategy) {
        this.mStrategy = Strategy;
        synchronized (this) {
            // Uses the lock shared with executeBindings, so a strategy set while a pass is running
            // still leaves its bit for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Nullable
    public LearnDecoratingModel.LearnDecorRecomStrategy getStrategy() {
        return mStrategy;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and zeroed in one locked step. Any bit set afterwards belongs
            // to the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String strategyAuthor = null;
        java.lang.String strategyTitle = null;
        sohu.focus.home.model.LearnDecoratingModel.LearnDecorRecomStrategy strategy = mStrategy;
        java.lang.String strategyClickedNum = null;
        java.lang.String strategyClickedNumStrategyClickedNum = null;

        // Either the strategy bit (0x1) or the invalidate bit (0x2) triggers a read. After only
        // setStrategy the flags are 0x1, which passes the 0x3 mask.
        if ((dirtyFlags & 0x3L) != 0) {


            // A null strategy skips every getter, so author, title and count all stay null.
            if (strategy != null) {
                // read strategy.clickedNum
                strategyClickedNum = strategy.getClickedNum();
                // read strategy.author
                strategyAuthor = strategy.getAuthor();
                // read strategy.title
                strategyTitle = strategy.getTitle();
            }


            // The count text is the click count followed by a fixed suffix. For example, a count
            // of "12" becomes "12" plus that suffix. A null strategy leaves the text null instead
            // of showing the suffix alone.
            strategyClickedNumStrategyClickedNum = strategy != null ? (strategyClickedNum) + ("人看过") : null;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // All three text views are written together whenever either bit is set.
            TextViewBindingAdapter.setText(this.author, strategyAuthor);
            TextViewBindingAdapter.setText(this.clickedNum, strategyClickedNumStrategyClickedNum);
            TextViewBindingAdapter.setText(this.title, strategyTitle);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;


    @NonNull
    public static ItemRecorStrategyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRecorStrategyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemRecorStrategyBinding) DataBindingUtil.<ItemRecorStrategyBinding>inflate(inflater, R.layout.item_recor_strategy, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemRecorStrategyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRecorStrategyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_recor_strategy, null, false), bindingComponent);
    }

    @NonNull
    public static ItemRecorStrategyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRecorStrategyBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view carrying this layout's root tag passes. Any other tag, or none, throws
        // RuntimeException.
        if (!"layout/item_recor_strategy_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemRecorStrategyBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): strategy
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Binds one live-stream list item to a StrategyLiveBean. The static inflate and bind factories
 * produce the item_decor_strategy_live view tree and wrap it in an instance, whose constructor
 * collects the eight views by slot and schedules a first pass. setStrategyLiveBean, or setVariable
 * with the matching id, stores the bean, raises a dirty bit and requests a rebind. executeBindings
 * later reads the bean once and writes status, duration, title, nickname and audience text.
 * mDirtyFlags is the state the setters and executeBindings share, and it is only touched while
 * synchronized on the instance.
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
import sohu.focus.home.model.bean.StrategyLiveBean;
import sohu.focus.home.view.EaseImageView;

public class ItemDecorStrategyLiveBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the two image views are found by resource id, landing in slots 6 and 7 of the array
     * mapBindings returns; the expression-bound views are found by their layout tags and fill
     * slots 0 to 5.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.img_live_cover, 6);
        sViewsWithIds.put(R.id.img_live_avatar, 7);
    }
    // views
    @NonNull
    public final EaseImageView imgLiveAvatar;
    @NonNull
    public final ImageView imgLiveCover;
    @NonNull
    private final LinearLayout container;
    @NonNull
    private final TextView statusText;
    @NonNull
    private final TextView durationText;
    @NonNull
    private final TextView titleText;
    @NonNull
    private final TextView nickNameText;
    @NonNull
    private final TextView audienceText;
    // variables
    @Nullable
    private StrategyLiveBean mStrategyLiveBean;

    /**
     * Bit 0x1 marks a new bean and bit 0x2 a full invalidation, and any nonzero value means a pass
     * is pending; the initial -1 is replaced by 0x2 as soon as the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;
    
    public ItemDecorStrategyLiveBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Walks the root view and returns an array of 8 slots, with slot 0 holding the root
        // container itself.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.imgLiveAvatar = (EaseImageView) bindings[7];
        this.imgLiveCover = (ImageView) bindings[6];
        this.container = (LinearLayout) bindings[0];
        // Each tag-located view has its tag cleared once it is held in a field; the image views
        // were found by id and are left as they are.
        this.container.setTag(null);
        this.statusText = (TextView) bindings[1];
        this.statusText.setTag(null);
        this.durationText = (TextView) bindings[2];
        this.durationText.setTag(null);
        this.titleText = (TextView) bindings[3];
        this.titleText.setTag(null);
        this.nickNameText = (TextView) bindings[4];
        this.nickNameText.setTag(null);
        this.audienceText = (TextView) bindings[5];
        this.audienceText.setTag(null);
        // Stores this binding on the root view so the data binding library can find the binding
        // from the view later.
        setRootTag(root);
        // Forces one pass even if no bean is ever set: with a null bean every text becomes null
        // except status, which gets the live string because isEnd stays false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, so any bean bit still pending is folded into the
                // full-refresh bit; both lie under the 0x3 mask, so the next pass does the same
                // work.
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

    /**
     * Accepts only variable id 42 and returns false for any other id without changing state; an
     * object of the wrong type for id 42 fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (42 == variableId) {
            setStrategyLiveBean((StrategyLiveBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before the bit is raised, so the pass that clears the bit sees the new
     * bean; requestRebind only schedules executeBindings, so several setter calls in a row
     * collapse into one pass.
     */
    public void setStrategyLiveBean(@Nullable StrategyLiveBean StrategyLiveBean) {
        this.mStrategyLiveBean = StrategyLiveBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    @Nullable
    public StrategyLiveBean getStrategyLiveBean() {
        return mStrategyLiveBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a setter running during this pass raises
        // a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String strategyLiveBeanDurationStr = null;
        String StrategyLiveBeanTitle = null;
        String strategyLiveBeanIsEndStringResourcesGetStrin = null;
        String StrategyLiveBeanIsEndStringResourcesGetStr = null;
        boolean strategyLiveBeanIsEnd = false;
        StrategyLiveBean strategyLiveBean = mStrategyLiveBean;
        java.lang.String strategyLiveBeanTotalAudienceCount = null;
        java.lang.String strategyLiveBeanNickName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean all strings stay null and isEnd stays false.
                if (strategyLiveBean != null) {
                    // read strategyLiveBean.durationStr
                    strategyLiveBeanDurationStr = strategyLiveBean.getDurationStr();
                    // read strategyLiveBean.title
                    StrategyLiveBeanTitle = strategyLiveBean.getTitle();
                    // read strategyLiveBean.isEnd
                    strategyLiveBeanIsEnd = strategyLiveBean.isEnd();
                    // read strategyLiveBean.totalAudienceCount
                    strategyLiveBeanTotalAudienceCount = strategyLiveBean.getTotalAudienceCount();
                    // read strategyLiveBean.nickName
                    strategyLiveBeanNickName = strategyLiveBean.getNickName();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(strategyLiveBeanIsEnd) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // strategyLiveBean.isEnd ? learn_decor_replay : learn_decor_live
                strategyLiveBeanIsEndStringResourcesGetStrin = strategyLiveBeanIsEnd ? statusText.getResources().getString(R.string.learn_decor_replay) : statusText.getResources().getString(R.string.learn_decor_live);
                // strategyLiveBean.totalAudienceCount + "人看过"
                StrategyLiveBeanIsEndStringResourcesGetStr = strategyLiveBeanTotalAudienceCount+"人看过";
        }

        // Status comes from string resources, the replay string when isEnd is true and the live
        // string otherwise; audience text is the count with a fixed suffix appended, so a count of
        // "12" gives "12" plus the suffix, and a null count gives "null" plus the suffix.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.statusText, strategyLiveBeanIsEndStringResourcesGetStrin);
            TextViewBindingAdapter.setText(this.durationText, strategyLiveBeanDurationStr);
            TextViewBindingAdapter.setText(this.titleText, StrategyLiveBeanTitle);
            TextViewBindingAdapter.setText(this.nickNameText, strategyLiveBeanNickName);
            TextViewBindingAdapter.setText(this.audienceText, StrategyLiveBeanIsEndStringResourcesGetStr);
        }
    }
    @NonNull
    public static ItemDecorStrategyLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil.inflate inflates the layout, attaches it to root when attachToRoot is true,
     * and returns the binding it creates for it.
     */
    @NonNull
    public static ItemDecorStrategyLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemDecorStrategyLiveBinding)DataBindingUtil.<ItemDecorStrategyLiveBinding>inflate(inflater, R.layout.item_decor_strategy_live, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemDecorStrategyLiveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, so layout params from a parent are not applied, then goes through
     * bind, which checks the root tag.
     */
    @NonNull
    public static ItemDecorStrategyLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_decor_strategy_live, null, false), bindingComponent);
    }
    @NonNull
    public static ItemDecorStrategyLiveBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Throws RuntimeException when the view's tag is not the one this layout's root carries, for
     * example a view inflated from a different layout.
     */
    @NonNull
    public static ItemDecorStrategyLiveBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/item_decor_strategy_live_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemDecorStrategyLiveBinding(bindingComponent, view);
    }
}

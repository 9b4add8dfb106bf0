/*
 * Shows one LearnDecoratingModel.EvaluationModel in a LinearLayout with a title TextView and an
 * author TextView. It also exposes an EaseImageView as a public field that executeBindings never
 * writes to. setEvaluation stores the model, sets bit 0x1 of mDirtyFlags and requests a rebind;
 * invalidateAll sets bit 0x2 and also requests one. executeBindings swaps the flags to zero under
 * a lock and writes getTitle() and getAuthor() to the two text views. The static inflate and bind
 * helpers create the binding from the item_learn_decorating_evaluation layout, checking the root's
 * tag first.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import sohu.focus.home.model.LearnDecoratingModel;

public class ItemLearnDecoratingEvaluationBinding extends ViewDataBinding {
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Maps the image view's resource id to slot 3, so mapBindings finds that view by id; slots
        // 0 to 2 hold the container, title and author.
        sViewsWithIds.put(sohu.focus.home.R.id.image, 3);
    }
    // views
    @NonNull
    public final sohu.focus.home.view.EaseImageView image;
    @NonNull
    private final LinearLayout container;
    @NonNull
    private final TextView titleView;
    @NonNull
    private final TextView authorView;
    // variables
    @Nullable
    private LearnDecoratingModel.EvaluationModel mEvaluation;

    /**
     * The initial -1 keeps hasPendingBindings true until the constructor's invalidateAll narrows
     * it to 0x2.
     */
    private long mDirtyFlags = -1;

    public ItemLearnDecoratingEvaluationBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The four slots match the sizes used above: three views found through the layout plus the
        // image from the id map.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.image = (sohu.focus.home.view.EaseImageView) bindings[3];
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.authorView = (TextView) bindings[2];
        // Only the container, title and author have their tags cleared here; the image view's tag
        // is left as it is.
        this.authorView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full refresh; assigning it drops any pending 0x1, which is
                // harmless because the 0x3 mask rewrites both text views either way.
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
        // Only this id is accepted; any other id returns false and changes nothing.
        if (16 == variableId) {
            setEvaluation((LearnDecoratingModel.EvaluationModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEvaluation(@Nullable LearnDecoratingModel.EvaluationModel Evaluation) {
        // Stored before the flag is set, so the next pass reads this value; null is allowed and
        // clears both texts.
        this.mEvaluation = Evaluation;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Nullable
    public LearnDecoratingModel.EvaluationModel getEvaluation() {
        return mEvaluation;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field-change events are ignored, so edits made inside an EvaluationModel only show after
        // setEvaluation or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and reset together under the lock, so a setter that runs
            // concurrently schedules its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String evaluationTitle = null;
        String evaluationAuthor = null;
        LearnDecoratingModel.EvaluationModel Evaluation = mEvaluation;
    
        // For example, after only invalidateAll dirtyFlags is 0x2, and 0x2 & 0x3 = 2. Both text
        // views are refreshed even with no evaluation set, and they end up with null text.
        if ((dirtyFlags & 0x3L) != 0) {
        
                // A null evaluation leaves both strings null, so the views are emptied rather than
                // keeping old text.
                if (Evaluation != null) {
                    // read Evaluation.title
                    evaluationTitle = Evaluation.getTitle();
                    // read Evaluation.author
                    evaluationAuthor = Evaluation.getAuthor();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, evaluationTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.authorView, evaluationAuthor);
        }
    }
    @NonNull
    public static ItemLearnDecoratingEvaluationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemLearnDecoratingEvaluationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemLearnDecoratingEvaluationBinding)DataBindingUtil.<ItemLearnDecoratingEvaluationBinding>inflate(inflater, sohu.focus.home.R.layout.item_learn_decorating_evaluation, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemLearnDecoratingEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemLearnDecoratingEvaluationBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so bind checks the tag on the freshly created root.
        return bind(inflater.inflate(sohu.focus.home.R.layout.item_learn_decorating_evaluation, null, false), bindingComponent);
    }
    @NonNull
    public static ItemLearnDecoratingEvaluationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemLearnDecoratingEvaluationBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The constant string comes first in the equals call, so a null tag throws here instead of
        // raising a NullPointerException.
        if (!"layout/item_learn_decorating_evaluation_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemLearnDecoratingEvaluationBinding(bindingComponent, view);
    }
}

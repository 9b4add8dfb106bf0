/*
 * Binds a route-stage item layout to one StageBean, showing its stage name in one TextView and its
 * time in another. setStage, or setVariable with id 40, stores the bean, sets dirty bit 1 and
 * requests a rebind; invalidateAll sets bit 2 instead. executeBindings copies and clears the bits
 * under the lock and, when either bit is set, rewrites both texts. The XRecyclerView is only
 * located and exposed as a public field; no binding here writes to it.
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

import com.jcodecraeer.xrecyclerview.XRecyclerView;

import sohu.focus.home.R;
import sohu.focus.home.model.StageBean;

public class ItemStageOfRouteBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The recycler view has no binding expression, so it is located by its view id and placed
        // in slot 3.
        sViewsWithIds.put(R.id.rv_article, 3);
    }

    /**
     * Bit 1 means the stage changed and bit 2 means everything must be refreshed. invalidateAll
     * replaces the -1 start value during construction.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    public final XRecyclerView rvArticle;

    public ItemStageOfRouteBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 4 slots: 0–2 are filled from binding tags and slot 3 from sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Unlike the three tag-mapped views, its tag is not cleared here.
        this.rvArticle = (XRecyclerView) bindings[3];
        this.setRootTag(root);
        // Runs a first pass so both texts are set even if no stage is ever supplied.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so a pending bit 1 is dropped. Mask 3 in
            // executeBindings still covers bit 2.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 40 is accepted. A non-StageBean value throws ClassCastException, while null is
        // allowed.
        if (40 == variableId) {
            this.setStage((StageBean) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Nullable
    private StageBean mStage;

    /**
     * With null, the next pass writes null to both texts, clearing them.
     */
    public void setStage(@Nullable StageBean stage) {
        this.mStage = stage;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Nullable
    public StageBean getStage() {
        return this.mStage;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Flags are snapshotted and zeroed together so that a setStage racing with this pass sets
        // its bit again and triggers another pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        StageBean stage = this.mStage;
        String stageTime = null;
        String stageStageName = null;
        // Example: setStage(bean) on an idle binding makes the flags 1; 1 & 3 is nonzero, so
        // getTime and getStageName are read. With bit 2 alone and a null stage, both stay null.
        if ((dirtyFlags & 3) != 0 && stage != null) {
            stageTime = stage.getTime();
            stageStageName = stage.getStageName();
        }

        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, stageStageName);
            TextViewBindingAdapter.setText(this.mboundView2, stageTime);
        }

    }

    @NonNull
    public static ItemStageOfRouteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemStageOfRouteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil, which can attach the inflated view to root when
        // attachToRoot is true.
        return (ItemStageOfRouteBinding) DataBindingUtil.inflate(inflater, R.layout.item_stage_of_route, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemStageOfRouteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemStageOfRouteBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated unattached with no parent, then checked by bind like any other view.
        return bind(inflater.inflate(R.layout.item_stage_of_route, null, false), bindingComponent);
    }

    @NonNull
    public static ItemStageOfRouteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemStageOfRouteBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's, throwing a RuntimeException that
        // includes the tag it found.
        if (!"layout/item_stage_of_route_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new ItemStageOfRouteBinding(bindingComponent, view);
        }
    }
}

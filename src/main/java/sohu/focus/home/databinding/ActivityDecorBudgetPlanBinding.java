/*
 * Binds the budget-plan layout: two text views show the basic info and house type from
 * QueryParameters, and two others forward clicks to the EventHandler. Setting either variable ORs
 * in its flag bit, notifies the property and requests a rebind. executeBindings later swaps the
 * flags out under the lock and uses masks to choose which views to update. Clicks reach
 * _internalCallbackOnClick through two OnClickListener objects tagged with source ids 1 and 2.
 * Because the handler is read only at click time, it may be set before or after the listeners are
 * attached.
 */
package sohu.focus.home.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import sohu.focus.home.R;
import sohu.focus.home.activity.DecorBudgetPlanActivity.EventHandler;
import sohu.focus.home.model.view.DecorQuoteModel.QueryParameters;

public class ActivityDecorBudgetPlanBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 1 means QueryParameters changed, bit 2 means the handler changed, and 4 is the full
     * refresh set by invalidateAll.
     */
    private long mDirtyFlags = -1;
    @Nullable
    private EventHandler mHandler;
    @Nullable
    private QueryParameters mQueryParameters;
    @NonNull
    public final RelativeLayout halfContractLl;
    @NonNull
    public final ImageView imageBgInHalfContract;
    @NonNull
    private final NestedScrollView mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    /**
     * Bound to mboundView4 and created with source id 2, so its clicks run
     * onClickViewServiceIntro.
     */
    @Nullable
    private final View.OnClickListener mViewServiceIntroCallback;
    /**
     * Bound to mboundView3 and created with source id 1, so its clicks run onClickModifyHouseInfo.
     */
    @Nullable
    private final View.OnClickListener mModifyHouseInfoCallback;
    @NonNull
    public final TextView price;
    @NonNull
    public final TextView prompt;
    @NonNull
    public final RecyclerView rvRoomUnit;

    static {
        sViewsWithIds.put(R.id.half_contract_ll, 5);
        sViewsWithIds.put(R.id.image_bg_in_half_contract, 6);
        sViewsWithIds.put(R.id.prompt, 7);
        sViewsWithIds.put(R.id.price, 8);
        sViewsWithIds.put(R.id.rv_room_unit, 9);
    }

    public ActivityDecorBudgetPlanBinding(@NonNull DataBindingComponent component, @NonNull View root) {
        // Zero observed local fields, which is why onFieldChange always returns false.
        super(component, root, 0);
        // 10 slots: the root, four bound text views and five id views.
        Object[] bindings = mapBindings(component, root, 10, sIncludes, sViewsWithIds);
        this.halfContractLl = (RelativeLayout) bindings[5];
        this.imageBgInHalfContract = (ImageView) bindings[6];
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.price = (TextView) bindings[8];
        this.prompt = (TextView) bindings[7];
        this.rvRoomUnit = (RecyclerView) bindings[9];
        setRootTag(root);
        // These source ids must match the cases in _internalCallbackOnClick; the listeners are
        // created before invalidateAll so executeBindings can attach them.
        this.mViewServiceIntroCallback = new OnClickListener(this, 2);
        this.mModifyHouseInfoCallback = new OnClickListener(this, 1);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 37 routes to setQueryParameters and id 20 to setHandler; unknown ids return false,
        // and a wrong object type throws ClassCastException.
        if (37 == variableId) {
            setQueryParameters((QueryParameters) variable);
        } else if (20 == variableId) {
            setHandler((EventHandler) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setQueryParameters(@Nullable QueryParameters QueryParameters) {
        // Assigned before the lock is taken; bit 1 then makes the next pass refresh both info
        // texts.
        this.mQueryParameters = QueryParameters;
        synchronized(this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Nullable
    public QueryParameters getQueryParameters() {
        return this.mQueryParameters;
    }

    public void setHandler(@Nullable EventHandler Handler) {
        // Bit 2 is set, but no mask in executeBindings tests it alone, so a new handler changes no
        // view; the listeners pick it up at click time.
        this.mHandler = Handler;
        synchronized(this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Nullable
    public EventHandler getHandler() {
        return this.mHandler;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is bound, so field changes never trigger a rebind.
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        // Swaps the flags out atomically; a setter running after this point marks the next pass
        // instead.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String queryParametersHouseType = null;
        String queryParametersBasicInfo = null;
        QueryParameters queryParameters = this.mQueryParameters;
        EventHandler mHandler = this.mHandler;
        // Mask 5 covers a query change (1) or a full refresh (4); when queryParameters is null
        // both strings stay null, so the texts are cleared.
        if ((5 & dirtyFlags) != 0 && queryParameters != null) {
            queryParametersHouseType = queryParameters.getHouseType();
            queryParametersBasicInfo = queryParameters.getBasicInfo();
        }
        if ((5 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, queryParametersBasicInfo);
            TextViewBindingAdapter.setText(this.mboundView2, queryParametersHouseType);
        }
        // Listeners are attached only on a full refresh, for example flags 4 after construction; a
        // later setQueryParameters leaves flags 1, and since 4 & 1 is 0 the listeners are not
        // re-set.
        if ((4 & dirtyFlags) != 0) {
            this.mboundView3.setOnClickListener(this.mModifyHouseInfoCallback);
            this.mboundView4.setOnClickListener(this.mViewServiceIntroCallback);
        }
    }

    /**
     * Reads mHandler at click time; a null handler or an unknown source id makes the click do
     * nothing.
     */
    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
        boolean handlerNotNull = false;
        EventHandler handler;
        switch (sourceId) {
            case 1:
                handler = this.mHandler;
                if (handler != null) {
                    handlerNotNull = true;
                }
                if (handlerNotNull) {
                    handler.onClickModifyHouseInfo();
                    return;
                }
                return;
            case 2:
                handler = this.mHandler;
                if (handler != null) {
                    handlerNotNull = true;
                }
                if (handlerNotNull) {
                    handler.onClickViewServiceIntro();
                    return;
                }
                return;
            default:
                return;
        }
    }

    @NonNull
    public static ActivityDecorBudgetPlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDecorBudgetPlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // Delegates inflation and binding creation to DataBindingUtil for this layout.
        return (ActivityDecorBudgetPlanBinding) DataBindingUtil.inflate(inflater, R.layout.activity_decor_budget_plan, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityDecorBudgetPlanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDecorBudgetPlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent and then binds through the tag check.
        return bind(inflater.inflate(R.layout.activity_decor_budget_plan, null, false), component);
    }

    @NonNull
    public static ActivityDecorBudgetPlanBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDecorBudgetPlanBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Only a root carrying this exact layout tag is accepted; anything else throws a
        // RuntimeException naming the tag found.
        if ("layout/activity_decor_budget_plan_0".equals(view.getTag())) {
            return new ActivityDecorBudgetPlanBinding(component, view);
        }
        throw new RuntimeException(new StringBuilder().append("view tag isn't correct on view:").append(view.getTag()).toString());
    }
}

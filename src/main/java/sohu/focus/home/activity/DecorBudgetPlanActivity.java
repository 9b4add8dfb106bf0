/*
 * Shows a budget plan fetched by the id in the intent. onCreate sets up the binding and the room
 * list before sending the request. The callback then only has to fill the bound query parameters,
 * the price text and the adapter's rows. The EventHandler bound to the layout either goes back to
 * the previous screen or opens the service note dialog.
 */
package sohu.focus.home.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;

import sohu.focus.home.R;
import sohu.focus.home.adapter.BaseBindingAdapter;
import sohu.focus.home.databinding.ActivityDecorBudgetPlanBinding;
import sohu.focus.home.databinding.ItemRoomUnitBinding;
import sohu.focus.home.dialog.ServiceNoteDialog;
import sohu.focus.home.model.BudgetPlanModel;
import sohu.focus.home.model.HttpResult;
import sohu.focus.home.model.view.DecorQuoteModel;
import sohu.focus.home.net.ResultCallback;
import sohu.focus.home.net.ServiceFactory;
import sohu.focus.home.net.api.AppService;

/**
 * 装修预算结果页: loads the budget plan by id and shows the house asked about, the total price and
 * the price of each room.
 */
public class DecorBudgetPlanActivity extends BaseActivity {
    private static final String EXTRA_BUDGET_PLAN_ID = "extra_budget_plan_id";

    private ActivityDecorBudgetPlanBinding mBinding;
    private BaseBindingAdapter<DecorQuoteModel.RoomUnitBean, ItemRoomUnitBinding> mRoomUnitAdapter;

    public static void gotoDecorBudgetPlanActivity(Context context, String id) {
        Intent intent = new Intent(context, DecorBudgetPlanActivity.class);
        intent.putExtra(EXTRA_BUDGET_PLAN_ID, id);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_decor_budget_plan);
        mBinding.setHandler(new EventHandler());
        // Every room row starts folded. The row layout's own bindings decide what unfolding shows.
        mRoomUnitAdapter = new BaseBindingAdapter<DecorQuoteModel.RoomUnitBean, ItemRoomUnitBinding>(R.layout.item_room_unit) {
            @Override
            protected void onBind(BindingViewHolder<ItemRoomUnitBinding> holder, DecorQuoteModel.RoomUnitBean roomUnit, int position) {
                holder.getBinding().setItem(roomUnit);
                holder.getBinding().setIsUnfold(false);
            }
        };
        mBinding.rvRoomUnit.setLayoutManager(new LinearLayoutManager(mContext));
        // Nested scrolling is turned off so the list moves with the page instead of scrolling on
        // its own.
        mBinding.rvRoomUnit.setNestedScrollingEnabled(false);
        mBinding.rvRoomUnit.setAdapter(mRoomUnitAdapter);

        // The request is enqueued and runs asynchronously. The price and room list stay empty
        // until onSuccess fills them.
        ServiceFactory.getService(AppService.class)
                .getBudgetPlan(getIntent().getStringExtra(EXTRA_BUDGET_PLAN_ID))
                .enqueue(new ResultCallback<HttpResult<BudgetPlanModel>>() {
                    @Override
                    protected void onSuccess(HttpResult<BudgetPlanModel> data) {
                        // Only a non-null result with code 0 and non-null data fills the screen.
                        // Any other result leaves it unchanged and shows no message.
                        if (data != null && data.getCode() == 0 && data.getData() != null) {
                            BudgetPlanModel model = data.getData();
                            mBinding.setQueryParameters(model.getQueryParameters());
                            // The query parameters are set even when there is no plan, so the
                            // house asked about still shows while the price and rooms stay empty.
                            if (model.getBudgetPlan() != null) {
                                // The price is shown as its plain string value with no unit or
                                // formatting, so 52000 becomes "52000".
                                mBinding.price.setText(String.valueOf(model.getBudgetPlan().getPrice()));
                                mRoomUnitAdapter.setData(model.getBudgetPlan().getRoomUnits());
                            }
                        }
                    }
                });
    }

    /**
     * 页面事件类
     */
    public class EventHandler {
        /**
         * Goes back instead of opening an editor, returning to whichever screen started this one.
         */
        public void onClickModifyHouseInfo() {
            onBackPressed();
        }

        public void onClickViewServiceIntro() {
            new ServiceNoteDialog(mContext).show();
        }
    }
}

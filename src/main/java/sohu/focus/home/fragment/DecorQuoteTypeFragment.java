/*
 * Shows a decoration quote for one decoration type. newInstance turns the type model and query
 * parameters into JSON strings in the arguments, and onCreateView builds the views and then parses
 * the strings back to bind them. The room-unit list starts folded, showing at most two entries of
 * the half or full contract list. Closing the phone-number dialog fills the whole list and marks
 * the view as unfolded, and after that tapping a room unit expands its work items in a nested
 * list. The contract flag, the binding's unfold flag and the expanded position together decide
 * what the adapter shows.
 */
package sohu.focus.home.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import sohu.focus.home.R;
import sohu.focus.home.adapter.BaseBindingAdapter;
import sohu.focus.home.databinding.FragmentDecorQuoteTypeBinding;
import sohu.focus.home.databinding.ItemRoomUnitBinding;
import sohu.focus.home.databinding.ItemWorkUnitBinding;
import sohu.focus.home.dialog.PhoneNumEnterDialog;
import sohu.focus.home.dialog.ServiceNoteDialog;
import sohu.focus.home.model.view.DecorQuoteModel;
import sohu.focus.home.util.ToastUtil;

/**
 * 装修报价 -> 跳转详情
 */

public class DecorQuoteTypeFragment extends BaseFragment {
    public static final String EXTRA_DECOR_TYPE = "decor_type";
    public static final String EXTRA_QUERY_PARAM = "query_param";

    /**
     * The number of room units shown while the list is folded.
     */
    private static final int MAX_SIZE_OF_FOLD_DATA = 2;

    private FragmentDecorQuoteTypeBinding mBinding;
    private BaseBindingAdapter<DecorQuoteModel.RoomUnitBean, ItemRoomUnitBinding> mRoomUnitAdapter;
    /**
     * A value of -1 means no room unit is expanded. It changes only through item taps made while
     * the list is unfolded.
     */
    private int mCurrentUnfoldedEvaluateRoomUnitPos = -1;
    /**
     * The half contract is the one selected at start.
     */
    private boolean mIsHalfContract = true;

    public static DecorQuoteTypeFragment newInstance(DecorQuoteModel.DecorTypeModel decorType,
                                                     DecorQuoteModel.QueryParameters queryParameters) {
        // 将对象序列化，传递到Fragment
        Gson gson = new Gson();

        Bundle args = new Bundle();
        // Gson turns the models into strings so they can travel in the Bundle.
        // initArgumentsAndData parses them back with the same classes.
        args.putString(EXTRA_DECOR_TYPE, gson.toJson(decorType));
        args.putString(EXTRA_QUERY_PARAM, gson.toJson(queryParameters));

        DecorQuoteTypeFragment fragment = new DecorQuoteTypeFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        mBinding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_decor_quote_type,
                container, false);
        // initViews must run first because it creates mRoomUnitAdapter, and initViewsWithData
        // fills that adapter. In the reverse order setData would be called on null.
        initViews();
        initArgumentsAndData();

        return mBinding.getRoot();
    }

    /**
     * 获取初始化的数据参数
     */
    private void initArgumentsAndData() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            String decorTypeStr = arguments.getString(EXTRA_DECOR_TYPE);
            String queryParamStr = arguments.getString(EXTRA_QUERY_PARAM);

            Gson gson = new Gson();
            // Both strings are required. If either is missing or empty, nothing is bound and the
            // list stays empty.
            if (!TextUtils.isEmpty(decorTypeStr) && !TextUtils.isEmpty(queryParamStr)) {
                DecorQuoteModel.DecorTypeModel decorTypeModel = gson.fromJson(decorTypeStr, DecorQuoteModel.DecorTypeModel.class);
                DecorQuoteModel.QueryParameters queryParameters = gson.fromJson(queryParamStr, DecorQuoteModel.QueryParameters.class);

                initViewsWithData(decorTypeModel, queryParameters);
            }
        }
    }

    private void initViewsWithData(DecorQuoteModel.DecorTypeModel decorTypeModel,
                                   DecorQuoteModel.QueryParameters queryParameters) {
        mBinding.setDecorType(decorTypeModel);
        mBinding.setQueryParameters(queryParameters);

        // Picks the list for the current contract and trims it for the folded view, because the
        // list always starts folded.
        List<DecorQuoteModel.RoomUnitBean> partialData
                = getPartialDataForFoldUI(mIsHalfContract ?
                decorTypeModel.getHalfRoomUnits() : decorTypeModel.getFullRoomUnits());
        mRoomUnitAdapter.setData(partialData);
    }

    /**
     * 最多展示两条数据，加载更多时，mRoomUnitAdapter中数据全部填充
     */
    private List<DecorQuoteModel.RoomUnitBean> getPartialDataForFoldUI(List<DecorQuoteModel.RoomUnitBean> raw) {
        List<DecorQuoteModel.RoomUnitBean> data;
        // For example, a raw list of 5 returns a new list of items 0 and 1. A list of 2 or fewer,
        // or null, is returned as the same object.
        if (raw != null && raw.size() > MAX_SIZE_OF_FOLD_DATA) {
            data = new ArrayList<>();
            for (int i= 0; i< MAX_SIZE_OF_FOLD_DATA; i++) {
                data.add(raw.get(i));
            }
        } else {
            data = raw;
        }

        return data;
    }

    private void initViews() {
        mBinding.setHandler(new EventHandler());
        // Starts folded, so item taps are ignored until the dialog is closed.
        mBinding.setIsUnfold(false);

        syncContractView();
        setupRoomUnitAdapter();
        setupRoomUnitRecyclerView();
    }

    private void setupRoomUnitAdapter() {
        mRoomUnitAdapter = new BaseBindingAdapter<DecorQuoteModel.RoomUnitBean, ItemRoomUnitBinding>
                (R.layout.item_room_unit) {
            @Override
            protected void onBind(BindingViewHolder<ItemRoomUnitBinding> holder,
                                   DecorQuoteModel.RoomUnitBean roomUnit, int position) {
                ItemRoomUnitBinding binding = holder.getBinding();
                binding.setItem(roomUnit);

                // A row expands only if the list is unfolded, the row is the last one tapped and
                // it has work items. For example, tapping row 1 rebinds every row, so row 1 opens
                // and any row opened before it closes.
                if (mBinding.getIsUnfold() && mCurrentUnfoldedEvaluateRoomUnitPos == position
                        && roomUnit.getItems() != null
                        && !roomUnit.getItems().isEmpty()) {
                    // 展开
                    binding.setIsUnfold(true);
                    // 设置iws的RecyclerView
                    binding.rvQuoteInUnit.setLayoutManager(new LinearLayoutManager(mContext));
                    // Each bind of an expanded row makes a new nested layout manager and adapter
                    // for that row's items.
                    binding.rvQuoteInUnit.setAdapter(setupWorkUnitAdapter(roomUnit));
                } else {
                    // 折叠
                    binding.setIsUnfold(false);
                }
            }
        };
    }

    private BaseBindingAdapter<DecorQuoteModel.WorkUnitBean,
            ItemWorkUnitBinding> setupWorkUnitAdapter(DecorQuoteModel.RoomUnitBean roomUnit) {
        return new BaseBindingAdapter<DecorQuoteModel.WorkUnitBean, ItemWorkUnitBinding>
                (R.layout.item_work_unit, roomUnit.getItems()) {
            @Override
            protected void onBind(BindingViewHolder<ItemWorkUnitBinding> holder,
                                  DecorQuoteModel.WorkUnitBean workUnit, int position) {
                holder.getBinding().setItem(workUnit);
            }
        };
    }

    private void setupRoomUnitRecyclerView() {
        // Scrolling is turned off in both directions and nested scrolling is disabled, so this
        // list never scrolls by itself.
        mBinding.rvRoomUnit.setLayoutManager(new LinearLayoutManager(mContext){
            @Override
            public boolean canScrollVertically() {
                return false;
            }

            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        });


        mBinding.rvRoomUnit.setNestedScrollingEnabled(false);
        mBinding.rvRoomUnit.setAdapter(mRoomUnitAdapter);

        mRoomUnitAdapter.setOnItemClickListener(new BaseBindingAdapter.OnItemClickListener(){
            @Override
            public void onItemClick(View view, int position) {
                // Taps are ignored while folded. While unfolded, the tapped position is stored and
                // all rows rebind to show the change.
                if (mBinding.getIsUnfold()) {
                    mCurrentUnfoldedEvaluateRoomUnitPos = position;
                    mRoomUnitAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    public void syncContractView() {
        // Copies the flag into the binding so the contract selector shows the current choice.
        mBinding.setIsHalfContractSelected(mIsHalfContract);
    }

    public class EventHandler {

        /**
         * The dialog is created on the first tap and reused. Its close listener keeps the type
         * model read at that first tap.
         */
        private PhoneNumEnterDialog mDialog;
        public void onClickLoadMoreEvaluateRoomUnit() {
            final DecorQuoteModel.DecorTypeModel typeModel = mBinding.getDecorType();
            if (typeModel != null) {
                if (mDialog == null) {
                    mDialog = new PhoneNumEnterDialog(mContext);
                    mDialog.setOnCloseListener(new PhoneNumEnterDialog.OnCloseListener() {
                        @Override
                        public void onClose(String enterPhoneNum) {
                            // Closing fills the adapter with the whole list for the current
                            // contract and sets the unfold flag, which makes room units tappable.
                            List<DecorQuoteModel.RoomUnitBean> data = mIsHalfContract ?
                                    typeModel.getHalfRoomUnits() : typeModel.getFullRoomUnits();
                            mRoomUnitAdapter.setData(data);
                            mBinding.setIsUnfold(true);
                        }
                    });
                }

                mDialog.show();
            }
        }

        public void onClickViewServiceIntro() {
            new ServiceNoteDialog(mContext).show();
        }

        public void onClickModifyHouseInfo() {
            ToastUtil.showMessage(mContext, "修改");
        }

        public void onClickSwitchContract(View view) {
            // If the tapped view's id is half_contract_ll, half is chosen; any other id means
            // full. Choosing the contract already selected does nothing.
            boolean action = view.getId() == R.id.half_contract_ll;
            if (action  != mIsHalfContract) {
                mIsHalfContract = !mIsHalfContract;

                // 合同的样式变换
                syncContractView();

                // 合同版本变换，显示详情变换
                DecorQuoteModel.DecorTypeModel model = mBinding.getDecorType();
                if (model != null) {
                    List<DecorQuoteModel.RoomUnitBean> full
                            = model.getFullRoomUnits();
                    List<DecorQuoteModel.RoomUnitBean> half
                            = model.getHalfRoomUnits();

                    List<DecorQuoteModel.RoomUnitBean> data = mIsHalfContract ? half : full;
                    // 未展开时仍只展示部分数据
                    mRoomUnitAdapter.setData(mBinding.getIsUnfold() ? data : getPartialDataForFoldUI(data));
                }
            }
        }
    }
}

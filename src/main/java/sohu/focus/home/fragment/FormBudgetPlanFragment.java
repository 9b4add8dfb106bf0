/*
 * Collects a decoration budget form (city, house type, new or old house, area and budget) and
 * submits it. The picker popups store their choices in this fragment's fields. The EventHandler
 * bound to the layout reads those fields, together with the text inputs, when apply runs. apply
 * checks that every input is present before posting, and a successful post opens the budget plan
 * screen with the id the server returns.
 */
package sohu.focus.home.fragment;

import android.annotation.SuppressLint;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import sohu.focus.home.R;
import sohu.focus.home.activity.DecorBudgetPlanActivity;
import sohu.focus.home.activity.FormClueActivity.FormEventHandler;
import sohu.focus.home.activity.FormClueActivity.FormTypeBanner;
import sohu.focus.home.databinding.FragmentFormBudgetPlanBinding;
import sohu.focus.home.model.HttpResult;
import sohu.focus.home.model.IDModel;
import sohu.focus.home.model.ProvinceCityModel.DetailCity;
import sohu.focus.home.net.ResultCallback;
import sohu.focus.home.net.ServiceFactory;
import sohu.focus.home.net.api.AppService;
import sohu.focus.home.popup.BasePopupWindow;
import sohu.focus.home.popup.HouseTypePickPopupWindow;
import sohu.focus.home.popup.HouseTypePickPopupWindow.HouseTypeBean;
import sohu.focus.home.popup.ProvinceCityPickPopupWindow;
import sohu.focus.home.util.ToastUtil;

/**
 * 装修安预算表单制定
 *
 */

public class FormBudgetPlanFragment extends BaseFragment {

  private FragmentFormBudgetPlanBinding mBinding;
  /**
   * Set only by the city picker's close listener; it stays null until a city is chosen, which
   * makes validateInput fail.
   */
  private DetailCity mPickedCity;
  /**
   * Set only by the house type picker. Its room counts are sent with the form, so it must be
   * non-null before doFormResultRequest runs.
   */
  private HouseTypeBean mPickedHouseType;

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    super.onCreateView(inflater, container, savedInstanceState);
    mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_form_budget_plan, container, false);
    mBinding.setHandler(new EventHandler());

    // The banner is read from the arguments under this class's simple name; without arguments no
    // banner is set.
    if (getArguments() != null) {
      mBinding.setBanner((FormTypeBanner) getArguments().getParcelable(FormBudgetPlanFragment.class.getSimpleName()));
    }


    return mBinding.getRoot();
  }

  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    //set title
    setTitle("");
  }

  public class EventHandler extends FormEventHandler {

    private ProvinceCityPickPopupWindow mCityPickPopup;
    private HouseTypePickPopupWindow mHouseTypePickPopup;

    public EventHandler() {
      super(mContext);
    }


    @Override
    public void apply(View view) {
      String isNewHouse = isNewHouse();
      String area = mBinding.etArea.getText().toString();
      String budget = mBinding.etBudget.getText().toString();

      // Validation guarantees that mPickedCity and mPickedHouseType are non-null, so the request
      // below can dereference both.
      if (validateInput(area, isNewHouse, mPickedCity, budget)) {
        doFormResultRequest(mPickedCity.getAreaCode(), area, budget);
      } else {
        ToastUtil.showMessage(mContext, "请完整填写表单");
      }
    }

    @SuppressLint("RtlHardcoded")
    public void onClickPickCity() {
      // Each popup is built on the first tap and reused after that, with its close listener set
      // once at creation.
      if (mCityPickPopup == null) {
        mCityPickPopup = new ProvinceCityPickPopupWindow(mContext);
        mCityPickPopup.setOnCloseListener(new BasePopupWindow.OnCloseListener<DetailCity>() {
          @Override
          public void onClose(DetailCity city) {
            mPickedCity = city;
            mBinding.pickCity.setText(city.getCityName());

          }
        });
      }
      mCityPickPopup.show(mBinding.getRoot(), Gravity.RIGHT);
    }

    public void onClickPickHouseType() {
      if (mHouseTypePickPopup == null) {
        mHouseTypePickPopup = new HouseTypePickPopupWindow(mContext);
        mHouseTypePickPopup.setOnCloseListener(new BasePopupWindow.OnCloseListener<HouseTypeBean>() {
          @Override
          public void onClose(HouseTypeBean houseTypeBean) {
            mPickedHouseType = houseTypeBean;
            mBinding.pickHouseType.setText(houseTypeBean.toString());
          }
        });
      }
      mHouseTypePickPopup.show(mBinding.getRoot(), Gravity.BOTTOM);
    }

    /**
     * 请求表单提交
     */
    private void doFormResultRequest(String areaCode, String area, String budget) {
      // The five room counts come from the picked house type, which apply has already checked
      // through validateInput.
      int bedroom = mPickedHouseType.getBedroom();
      int livingRoom = mPickedHouseType.getLivingRoom();
      int kitchen = mPickedHouseType.getKitchen();
      int bathroom = mPickedHouseType.getBathroom();
      int balcony = mPickedHouseType.getBalcony();
      ServiceFactory.getService(AppService.class).postBudgetPlan(areaCode, area, bedroom, livingRoom, kitchen, bathroom, balcony, budget).enqueue(
          new ResultCallback<HttpResult<IDModel>>() {
            @Override
            protected void onSuccess(HttpResult<IDModel> data) {
              super.onSuccess(data);
              // The id returned by the server is passed on to open the generated plan.
              DecorBudgetPlanActivity.gotoDecorBudgetPlanActivity(mContext, data.getData().getId());
            }
          }
      );
    }

    /**
     * 检查是否新房
     */
    private String isNewHouse() {
      String houseState = "";
      // Maps the checked radio button to "0" for new and "1" for old. With no button checked the
      // id matches neither case, "" is returned, and validateInput then rejects the form.
      switch (mBinding.rgHouseState.getCheckedRadioButtonId()) {
        case R.id.rb_state_new:
          houseState = "0";
          break;
        case R.id.rb_state_old:
          houseState = "1";
          break;
      }
      return houseState;
    }

    private boolean validateInput(String area, String houseState, DetailCity areaCode, String budget) {
      return !TextUtils.isEmpty(area)
          && !TextUtils.isEmpty(houseState)
          && areaCode != null
          && !TextUtils.isEmpty(budget)
          && mPickedHouseType != null;
    }
  }
}

/*
 * Shows the decoration-quote form and submits it. onCreateView inflates the data-bound layout,
 * attaches an EventHandler and, when arguments exist, a banner. City and house type come from
 * popups built on first use, whose close listeners store the choice in the fragment's fields and
 * label the matching view; the house-state radio group and area text are read only at submit time.
 * apply checks all four values, posts them, and on success opens DecorQuoteActivity with the
 * returned id.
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
import sohu.focus.home.activity.DecorQuoteActivity;
import sohu.focus.home.activity.FormClueActivity;
import sohu.focus.home.databinding.FragmentFormDecorQuoteBinding;
import sohu.focus.home.model.HttpResult;
import sohu.focus.home.model.IDModel;
import sohu.focus.home.model.ProvinceCityModel;
import sohu.focus.home.net.ResultCallback;
import sohu.focus.home.net.ServiceFactory;
import sohu.focus.home.net.api.AppService;
import sohu.focus.home.popup.BasePopupWindow;
import sohu.focus.home.popup.HouseTypePickPopupWindow;
import sohu.focus.home.popup.ProvinceCityPickPopupWindow;
import sohu.focus.home.util.ToastUtil;

/**
 * 装修报价表单
 */
public class FormDecorQuoteFragment extends BaseFragment
{
    private FragmentFormDecorQuoteBinding mBinding;
    /**
     * Null until the house-type popup first closes; apply reads its room counts only after
     * validateInput has rejected null.
     */
    private HouseTypePickPopupWindow.HouseTypeBean mPickedHouseType;
    /**
     * Null until the city popup first closes; its area code is what gets posted, while its city
     * name is only shown on the label.
     */
    private ProvinceCityModel.DetailCity mPickedCity;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        super.onCreateView(inflater, container, savedInstanceState);

        // The binding is kept in a field because the handler reads the inputs and sets the pick
        // labels through it long after inflation.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_form_decor_quote, container, false);
        mBinding.setHandler(new EventHandler());
        // The banner parcelable is looked up under this fragment's simple class name, so whoever
        // builds the arguments must use that same key.
        if (getArguments() != null)
            mBinding.setBanner(getArguments().<FormClueActivity.FormTypeBanner>getParcelable(FormDecorQuoteFragment
                    .class.getSimpleName()));
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);
        setTitle("");
    }

    /**
     * An inner class rather than a static one, so it can reach the fragment's binding, picked
     * values and mContext; the layout calls its methods through the bound handler.
     */
    public class EventHandler extends FormClueActivity.FormEventHandler
    {
        private ProvinceCityPickPopupWindow mCityPickPopup;
        private HouseTypePickPopupWindow mHouseTypePickPopup;

        public EventHandler()
        {
            super(mContext);
        }

        @Override
        public void apply(View v)
        {
            // Read at submit time rather than tracked on change, so the radio group's state at the
            // moment of clicking is what gets posted.
            String isNewHouse = isNewHouse();
            String area = mBinding.etArea.getText().toString();

            // All four inputs must be present; if any is missing, nothing is sent and a "form not
            // filled" toast is shown instead.
            if (validateInput(mPickedCity, isNewHouse, area, mPickedHouseType))
            {
                // Safe to unpack only inside this branch, because validation has already rejected
                // a null house type.
                int bedroom = mPickedHouseType.getBedroom();
                int livingRoom = mPickedHouseType.getLivingRoom();
                int kitchen = mPickedHouseType.getKitchen();
                int bathroom = mPickedHouseType.getBathroom();
                int balcony = mPickedHouseType.getBalcony();

                ServiceFactory.getService(AppService.class).postDecorQuote(mPickedCity.getAreaCode(), isNewHouse,
                        bedroom, livingRoom, kitchen, bathroom, balcony, area).enqueue(new ResultCallback<HttpResult<IDModel>>()
                {
                    @Override
                    protected void onSuccess(HttpResult<IDModel> data)
                    {
                        super.onSuccess(data);

                        // Reads the new record's id from the response's data and passes it on so
                        // the quote screen can show it.
                        DecorQuoteActivity.gotoDecorQuoteActivity(mContext, data.getData().getId());
                    }
                });
            }
            else
                ToastUtil.showMessage(mContext, R.string.toast_form_not_filled, 0);
        }

        @SuppressLint("RtlHardcoded")
        public void onClickPickCity()
        {
            // The popup is built once per handler and then reused, so a second open keeps its
            // earlier state and its listener is registered only once.
            if (mCityPickPopup == null)
            {
                mCityPickPopup = new ProvinceCityPickPopupWindow(mContext);
                mCityPickPopup.setOnCloseListener(new BasePopupWindow.OnCloseListener<ProvinceCityModel.DetailCity>()
                {
                    @Override
                    public void onClose(ProvinceCityModel.DetailCity data)
                    {
                        // Storing the choice here is what apply later validates; until this runs,
                        // mPickedCity stays null and submit is refused.
                        mPickedCity = data;
                        mBinding.pickCity.setText(data.getCityName());
                    }
                });
            }
            // Gravity.RIGHT is used instead of END, which is why the RtlHardcoded lint warning is
            // suppressed on this method.
            mCityPickPopup.show(mBinding.getRoot(), Gravity.RIGHT);
        }

        public void onClickPickHouseType()
        {
            if (mHouseTypePickPopup == null)
            {
                mHouseTypePickPopup = new HouseTypePickPopupWindow(mContext);
                mHouseTypePickPopup.setOnCloseListener(new BasePopupWindow.OnCloseListener<HouseTypePickPopupWindow.HouseTypeBean>()
                {
                    @Override
                    public void onClose(HouseTypePickPopupWindow.HouseTypeBean data)
                    {
                        mPickedHouseType = data;
                        mBinding.pickHouseType.setText(data.toString());
                    }
                });
            }
            mHouseTypePickPopup.show(mBinding.getRoot(), Gravity.BOTTOM);
        }

        /**
         * Maps the checked radio button to the code the API expects: new house gives "0", old
         * house gives "1".
         */
        private String isNewHouse()
        {
            switch (mBinding.rgHouseState.getCheckedRadioButtonId())
            {
                case R.id.rb_state_new:
                    return "0";

                case R.id.rb_state_old:
                    return "1";

                // With no button checked, the empty string makes validateInput fail, so the form
                // cannot be sent without a house state.
                default:
                    return "";
            }
        }

        private boolean validateInput(ProvinceCityModel.DetailCity city, String isNewHouse, String area,
                                      HouseTypePickPopupWindow.HouseTypeBean houseType)
        {
            return city != null
                    && !TextUtils.isEmpty(isNewHouse)
                    && !TextUtils.isEmpty(area)
                    && houseType != null;
        }
    }
}

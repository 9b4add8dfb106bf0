/*
 * Shows the free-design request form and submits it. onCreateView inflates the data-bound layout,
 * attaches an EventHandler and an optional banner. The handler's city popup, built on first use,
 * stores the chosen city in a fragment field and labels the view. apply reads area, name and phone
 * from the text fields at submit time, posts them with the city's area code after checking that
 * none is empty, and confirms with a toast on success.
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
import sohu.focus.home.activity.FormClueActivity;
import sohu.focus.home.databinding.FragmentFormFreeDesignBinding;
import sohu.focus.home.model.HttpResult;
import sohu.focus.home.model.ProvinceCityModel;
import sohu.focus.home.net.ResultCallback;
import sohu.focus.home.net.ServiceFactory;
import sohu.focus.home.net.api.AppService;
import sohu.focus.home.popup.BasePopupWindow;
import sohu.focus.home.popup.ProvinceCityPickPopupWindow;
import sohu.focus.home.util.ToastUtil;

/**
 * 免费设计表单
 */
public class FormFreeDesignFragment extends BaseFragment
{
    private FragmentFormFreeDesignBinding mBinding;
    /**
     * Null until the city popup closes; apply turns null into an empty area code so validation
     * rejects it.
     */
    private ProvinceCityModel.DetailCity mPickedCity;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        super.onCreateView(inflater, container, savedInstanceState);

        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_form_free_design, container, false);
        mBinding.setHandler(new EventHandler());
        // Same lookup scheme as the quote form, but the key here is this fragment's own simple
        // class name.
        if (getArguments() != null)
            mBinding.setBanner(getArguments().<FormClueActivity.FormTypeBanner>getParcelable(FormFreeDesignFragment
                    .class.getSimpleName()));
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);
        setTitle("");
    }

    public class EventHandler extends FormClueActivity.FormEventHandler
    {
        private ProvinceCityPickPopupWindow mCityPickPopup;

        public EventHandler()
        {
            super(mContext);
        }

        @Override
        public void apply(View v)
        {
            String area = mBinding.etArea.getText().toString();
            String name = mBinding.etName.getText().toString();
            String phoneNum = mBinding.etPhoneNum.getText().toString();
            // Falls back to "" rather than passing null, so a missing city is caught by the same
            // emptiness check as the text fields.
            String areaCode = (mPickedCity != null) ? mPickedCity.getAreaCode() : "";

            // The fourth argument is the area code even though the parameter is named cityId; any
            // empty value blocks the request and shows the "fill in the form" toast.
            if (validateInput(area, name, phoneNum, areaCode))
            {
                // Argument order is name, phone, area, then area code, which differs from the
                // order the values were read in.
                ServiceFactory.getService(AppService.class).postFreeDesign(name, phoneNum, area, areaCode)
                        .enqueue(new ResultCallback<HttpResult<Void>>()
                {
                    @Override
                    protected void onSuccess(HttpResult<Void> data)
                    {
                        // Only a confirmation toast is shown; the form is left filled and no
                        // navigation follows.
                        ToastUtil.showMessage(mContext, "您的申请已受理，我们稍后将与您取得联系！");
                    }
                });
            }
            else
                ToastUtil.showMessage(mContext, "请完整填写表单");
        }

        @SuppressLint("RtlHardcoded")
        public void onClickPickCity()
        {
            // Built once and reused, so its close listener is attached only on the first click.
            if (mCityPickPopup == null)
            {
                mCityPickPopup = new ProvinceCityPickPopupWindow(mContext);
                mCityPickPopup.setOnCloseListener(new BasePopupWindow.OnCloseListener<ProvinceCityModel.DetailCity>()
                {
                    @Override
                    public void onClose(ProvinceCityModel.DetailCity data)
                    {
                        mPickedCity = data;
                        mBinding.pickCity.setText(data.getCityName());
                    }
                });
            }
            // Gravity.RIGHT is used instead of END, hence the RtlHardcoded suppression.
            mCityPickPopup.show(mBinding.getRoot(), Gravity.RIGHT);
        }

        private boolean validateInput(String area, String name, String phone, String cityId)
        {
            // TextUtils.isEmpty treats an empty field as missing but accepts whitespace-only text,
            // so "  " passes as a name.
            return !TextUtils.isEmpty(area)
                    && !TextUtils.isEmpty(name)
                    && !TextUtils.isEmpty(phone)
                    && !TextUtils.isEmpty(cityId);
        }
    }

}

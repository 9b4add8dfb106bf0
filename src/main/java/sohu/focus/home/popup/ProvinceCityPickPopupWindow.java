/*
 * Shows a two-column picker: provinces in one list and the cities of the selected province in the
 * other, both filled from a network call started in the constructor. Tapping a province swaps in
 * that province's cities and clears the city selection. Tapping a city marks it selected and hands
 * that DetailCity to closePopupWindow. The two position fields are shared by the adapters' bind
 * code and their click listeners, so each notifyDataSetChanged redraws the highlight from them.
 */
package sohu.focus.home.popup;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import java.util.List;

import sohu.focus.home.R;
import sohu.focus.home.adapter.BaseBindingAdapter;
import sohu.focus.home.databinding.ItemSelectorCityBinding;
import sohu.focus.home.databinding.ItemSelectorProvinceBinding;
import sohu.focus.home.databinding.PopupCityPickBinding;
import sohu.focus.home.model.HttpResult;
import sohu.focus.home.model.ProvinceCityModel;
import sohu.focus.home.net.ResultCallback;
import sohu.focus.home.net.ServiceFactory;
import sohu.focus.home.net.api.AppService;

public class ProvinceCityPickPopupWindow extends BasePopupWindow<ProvinceCityModel.DetailCity> {
    private final PopupCityPickBinding mBinding;
    /**
     * Selected index within the current city list; -1 means none, so no city row is highlighted
     * until one is tapped.
     */
    private int mCurrentCityPos = -1;
    /**
     * Selected province index; starts at 0 so the first province is highlighted once data arrives.
     */
    private int mCurrentProvincePos = 0;

    private BaseBindingAdapter<ProvinceCityModel.Province, ItemSelectorProvinceBinding> mProvinceAdapter;
    private BaseBindingAdapter<ProvinceCityModel.DetailCity, ItemSelectorCityBinding> mCityAdapter;

    public ProvinceCityPickPopupWindow(@NonNull Context context) {
        super(context);
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.popup_city_pick, null, false);
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        setAnimationStyle(R.style.RightPopupWindowAnim);
        setContentView(mBinding.getRoot());
        setWidth(RecyclerView.LayoutParams.WRAP_CONTENT);
        setHeight(RecyclerView.LayoutParams.MATCH_PARENT);
        // Must run before requestCityList, because the response callback writes into
        // mProvinceAdapter and mCityAdapter, which initViews creates.
        initViews();
        requestCityList();
        setFocusable(true);
        // Resets the background alpha to 1.0 whenever the window is dismissed.
        setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1.0f);
            }
        });
    }

    private void initViews() {
        initProvinceRecyclerView();
        initCityRecyclerView();
    }

    private void requestCityList() {
        ServiceFactory.getService(AppService.class)
                .getCityList()
                .enqueue(new ResultCallback<HttpResult<ProvinceCityModel>>() {
                    @Override
                    protected void onSuccess(HttpResult<ProvinceCityModel> data) {
                        // Fills both lists from the response payload.
                        initViewsAndData(data.getData());
                    }
                });
    }

    private void initViewsAndData(ProvinceCityModel provinceCityModel) {
        List<ProvinceCityModel.Province> provinceList = provinceCityModel.getProvinceList();
        // With no provinces, both lists are left as they were and the selection is unchanged.
        if (provinceList == null || provinceList.isEmpty()) {
            return;
        }
        // Resets to the first province so the city column shows the cities of provinceList[0] and
        // agrees with the province highlight.
        mCurrentProvincePos = 0;
        mProvinceAdapter.setData(provinceList);
        List<ProvinceCityModel.DetailCity> cityList = provinceList.get(mCurrentProvincePos).getCityList();
        mCityAdapter.setData(cityList);
    }

    private void initCityRecyclerView() {
        mBinding.rvCity.setLayoutManager(new LinearLayoutManager(mContext));
        mCityAdapter = new BaseBindingAdapter<ProvinceCityModel.DetailCity, ItemSelectorCityBinding>(R.layout.item_selector_city) {
            @Override
            protected void onBind(BindingViewHolder<ItemSelectorCityBinding> holder, ProvinceCityModel.DetailCity detailCity, int position) {
                holder.getBinding().setItem(detailCity.getCityName());
                // The highlight is derived from mCurrentCityPos on every bind, which is why the
                // click handler calls notifyDataSetChanged after changing it.
                holder.getBinding().setSelected(mCurrentCityPos == position);
            }
        };
        mCityAdapter.setOnItemClickListener(new BaseBindingAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Stores the tapped index and redraws so only that row shows as selected, then
                // passes the tapped DetailCity to closePopupWindow.
                mCurrentCityPos = position;
                mCityAdapter.notifyDataSetChanged();
                ProvinceCityModel.DetailCity detailCity = mCityAdapter.getData().get(mCurrentCityPos);
                closePopupWindow(detailCity);
            }
        });
        mBinding.rvCity.setAdapter(mCityAdapter);
    }

    private void initProvinceRecyclerView() {
        mBinding.rvProvince.setLayoutManager(new LinearLayoutManager(mContext));
        mProvinceAdapter = new BaseBindingAdapter<ProvinceCityModel.Province, ItemSelectorProvinceBinding>(R.layout.item_selector_province) {
            @Override
            protected void onBind(BindingViewHolder<ItemSelectorProvinceBinding> holder, ProvinceCityModel.Province province, int position) {
                // The label is the uppercased first letter of the phonetic spelling, a space, then
                // the province name; for example, phonetic "beijing" gives "B " followed by the
                // name. This needs a non-empty phonetic string.
                String item = String.format("%c %s", province.getPhonetic().toUpperCase().charAt(0), province.getProvinceName());
                holder.getBinding().setItem(item);
                holder.getBinding().setSelected(mCurrentProvincePos == position);
            }
        };
        mBinding.rvProvince.setAdapter(mProvinceAdapter);
        mProvinceAdapter.setOnItemClickListener(new BaseBindingAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                mCurrentProvincePos = position;
                // The city selection is cleared because the old index refers to the previous
                // province's city list.
                mCurrentCityPos = -1;
                ProvinceCityModel.Province province = mProvinceAdapter.getData().get(mCurrentProvincePos);
                mCityAdapter.setData(province.getCityList());
                // Redraws the province rows so the highlight moves to the tapped one.
                mProvinceAdapter.notifyDataSetChanged();
            }
        });
    }
}

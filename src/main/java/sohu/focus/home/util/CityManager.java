package sohu.focus.home.util;

import android.content.Context;
import android.text.TextUtils;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;

import sohu.focus.home.R;
import sohu.focus.home.model.LocatedCityListModel;
import sohu.focus.home.model.bean.LocatedCityBean;
import sohu.focus.home.net.GsonHelper;

/**
 * 当前城市管理：选择的城市保存在SpUtil的存储中，重启后仍在；未选择时为城市列表的第一个热门城市。
 * The city list (hot cities, letter groups, AMap city code mapping) ships as res/raw/located_city_list.
 */
public class CityManager {

    private static final String SP_KEY_CURRENT_CITY = "sp_key_current_city";

    private static LocatedCityListModel sCityList;

    private final Context mContext;

    private CityManager(Context context) {
        mContext = context.getApplicationContext();
    }

    /**
     * Cheap: a manager holds no city of its own, every one reads the stored choice.
     */
    public static CityManager getInstance(Context context) {
        return new CityManager(context);
    }

    /**
     * Never null.
     */
    public LocatedCityBean currentCity() {
        String json = SpUtil.getString(SP_KEY_CURRENT_CITY);
        if (TextUtils.isEmpty(json)) {
            return getLocatedCityListModel().getHotCities().get(0);
        }
        return GsonHelper.getInstance().fromJson(json, LocatedCityBean.class);
    }

    public void changeCity(LocatedCityBean city) {
        SpUtil.putString(SP_KEY_CURRENT_CITY, GsonHelper.getInstance().toJson(city));
    }

    /**
     * The located city: the list's city for that AMap city code, else the name with area code
     * "0", as the picker shows an unlisted located city.
     */
    public void setCity(String amapCityCode, String cityName) {
        LocatedCityBean city = getLocatedCityListModel().getMapping().get(amapCityCode);
        changeCity(city != null ? city : new LocatedCityBean(cityName, "0", ""));
    }

    public LocatedCityListModel getLocatedCityListModel() {
        if (sCityList == null) {
            try (Reader reader = new InputStreamReader(
                    mContext.getResources().openRawResource(R.raw.located_city_list), StandardCharsets.UTF_8)) {
                sCityList = GsonHelper.getInstance().fromJson(reader, LocatedCityListModel.class);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return sCityList;
    }
}

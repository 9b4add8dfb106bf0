package sohu.focus.home.model.bean;

/**
 * 定位城市: a city of the city picker, with the area code the content is read by.
 */
public class LocatedCityBean {

    private String cityName;//城市名
    private String areaCode;//城市编码
    private String pinyin;//拼音

    public LocatedCityBean(String cityName, String areaCode, String pinyin) {
        this.cityName = cityName;
        this.areaCode = areaCode;
        this.pinyin = pinyin;
    }

    public String getCityName() {
        return cityName;
    }

    public String getAreaCode() {
        return areaCode;
    }
}

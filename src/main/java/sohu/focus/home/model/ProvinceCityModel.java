package sohu.focus.home.model;

import java.util.List;

/**
 * 城市列表: provinces, each with its cities and their area codes, for the form's city picker.
 */
public class ProvinceCityModel {

    private List<Province> provinceList;

    public List<Province> getProvinceList() {
        return provinceList;
    }

    /**
     * phonetic is the province's pinyin; the picker shows its first letter.
     */
    public static class Province {
        private String provinceName;
        private String phonetic;//拼音
        private List<DetailCity> cityList;

        public String getProvinceName() {
            return provinceName;
        }

        public String getPhonetic() {
            return phonetic;
        }

        public List<DetailCity> getCityList() {
            return cityList;
        }
    }

    public static class DetailCity {
        private String cityName;
        private String areaCode;//城市编码

        public String getCityName() {
            return cityName;
        }

        public String getAreaCode() {
            return areaCode;
        }
    }
}

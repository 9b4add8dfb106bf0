/*
 * Carries a located-city list made of a list of hot cities, a list of city groups, and a map from
 * string keys to city beans. Each is stored and returned by reference without checks.
 */
package sohu.focus.home.model;

import java.util.List;
import java.util.Map;

import sohu.focus.home.model.bean.LocatedCityBean;
import sohu.focus.home.model.bean.LocatedCityGroupBean;

public class LocatedCityListModel {

    private List<LocatedCityBean> hotCities;
    private List<LocatedCityGroupBean> allCity;
    private Map<String, LocatedCityBean> androidMapping;

    public List<LocatedCityBean> getHotCities() {
        return hotCities;
    }

    public void setHotCities(List<LocatedCityBean> hotCities) {
        this.hotCities = hotCities;
    }

    /**
     * These accessor names do not follow the fields. getCityGroupList/setCityGroupList read and
     * write allCity, and getMapping/setMapping below use androidMapping.
     */
    public List<LocatedCityGroupBean> getCityGroupList() {
        return allCity;
    }

    public void setCityGroupList(List<LocatedCityGroupBean> allCity) {
        this.allCity = allCity;
    }

    public Map<String, LocatedCityBean> getMapping() {

        return androidMapping;
    }

    public void setMapping(Map<String, LocatedCityBean> mapping) {
        this.androidMapping = mapping;
    }


}

package sohu.focus.home.model.bean;

import java.util.List;

/**
 * 城市分组: the cities under one first letter.
 */
public class LocatedCityGroupBean {

    private String groupName;//首字母
    private List<LocatedCityBean> cityList;

    public String getGroupName() {
        return groupName;
    }

    public List<LocatedCityBean> getCityList() {
        return cityList;
    }
}

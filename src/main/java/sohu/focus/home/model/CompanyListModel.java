/*
 * Holds one page of CompanyBean items; with no setter, companyList stays null unless it is filled
 * reflectively.
 */
package sohu.focus.home.model;

import java.util.List;

import sohu.focus.home.model.bean.CompanyBean;

/**
 * 公司列表的一页.
 */
public class CompanyListModel {

    private List<CompanyBean> companyList;

    public List<CompanyBean> getCompanyList() {
        return companyList;
    }
}

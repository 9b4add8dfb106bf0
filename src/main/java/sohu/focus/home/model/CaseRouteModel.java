/*
 * Extends RouteModel with one CaseBean field, read and written through plain accessors.
 */
package sohu.focus.home.model;

import sohu.focus.home.model.bean.CaseBean;

/**
 *  路由的实体 案例
 *
 */

public class CaseRouteModel extends RouteModel {
    private CaseBean caseBean;

    public CaseBean getCaseBean() {
        return caseBean;
    }

    public void setCaseBean(CaseBean caseBean) {
        this.caseBean = caseBean;
    }
}

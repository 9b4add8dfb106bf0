/*
 * Wraps one page of CaseBean entries, read from the JSON key caseList.
 */
package sohu.focus.home.model.list;

import java.util.List;

import sohu.focus.home.model.bean.CaseBean;

/**
 * 案例列表的一页.
 */
public class CaseListModel {

    private List<CaseBean> caseList;

    /**
     * Null when the response has no caseList.
     */
    public List<CaseBean> getCaseList() {
        return caseList;
    }
}

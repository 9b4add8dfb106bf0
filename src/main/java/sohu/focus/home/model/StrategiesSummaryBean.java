/*
 * Holds four lists of strategy summaries under newHouse, oldHouse, partialDecorating and
 * publicDecorating. Each has a getter and setter that keep the list by reference and leave it null
 * until set. In IndexModel's nested DecorStrategyBean the getter and setter names differ, but here
 * each pair shares one property name.
 */
package sohu.focus.home.model;

import java.util.List;

import sohu.focus.home.model.bean.StrategySummaryBean;

public class StrategiesSummaryBean {
    private List<StrategySummaryBean> newHouse;
    private List<StrategySummaryBean> oldHouse;
    private List<StrategySummaryBean> partialDecorating;
    private List<StrategySummaryBean> publicDecorating;

    public List<StrategySummaryBean> getNewHouse() {
        return newHouse;
    }

    public void setNewHouse(List<StrategySummaryBean> newHouse) {
        this.newHouse = newHouse;
    }

    public List<StrategySummaryBean> getOldHouse() {
        return oldHouse;
    }

    public void setOldHouse(List<StrategySummaryBean> oldHouse) {
        this.oldHouse = oldHouse;
    }

    public List<StrategySummaryBean> getPartialDecorating() {
        return partialDecorating;
    }

    public void setPartialDecorating(List<StrategySummaryBean> partialDecorating) {
        this.partialDecorating = partialDecorating;
    }

    public List<StrategySummaryBean> getPublicDecorating() {
        return publicDecorating;
    }

    public void setPublicDecorating(List<StrategySummaryBean> publicDecorating) {
        this.publicDecorating = publicDecorating;
    }
}

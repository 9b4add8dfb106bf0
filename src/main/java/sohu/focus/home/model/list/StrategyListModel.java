/*
 * Wraps StrategySummaryBean items read from the JSON key decorationStrategies, whose name matches
 * the field.
 */
package sohu.focus.home.model.list;

import java.util.List;

import sohu.focus.home.model.bean.StrategySummaryBean;

/**
 * 一个频道的攻略列表的一页.
 */
public class StrategyListModel {

    private List<StrategySummaryBean> decorationStrategies;

    /**
     * Null when the response lacks that key.
     */
    public List<StrategySummaryBean> getDecorationStrategies() {
        return decorationStrategies;
    }
}

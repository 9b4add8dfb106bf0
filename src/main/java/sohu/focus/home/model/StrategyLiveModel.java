/*
 * Wraps a single list of StrategyLiveBean items, showLiverooms, which is stored and returned by
 * reference and stays null until set.
 */
package sohu.focus.home.model;

import java.util.List;

import sohu.focus.home.model.bean.StrategyLiveBean;

public class StrategyLiveModel {
    private List<StrategyLiveBean> showLiverooms;

    public List<StrategyLiveBean> getShowLiverooms() {
        return showLiverooms;
    }

    public void setShowLiverooms(List<StrategyLiveBean> showLiverooms) {
        this.showLiverooms = showLiverooms;
    }
}

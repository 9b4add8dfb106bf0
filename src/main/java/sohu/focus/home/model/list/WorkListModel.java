package sohu.focus.home.model.list;

import java.util.List;

import sohu.focus.home.model.bean.DesignWork;

/**
 * 作品列表的一页. The JSON key is "designWorkList", as the getter reads.
 */
public class WorkListModel {

    private List<DesignWork> designWorkList;

    public List<DesignWork> getDesignWorkList() {
        return designWorkList;
    }
}

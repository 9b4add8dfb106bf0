package sohu.focus.home.model.bean;

import java.util.List;

/**
 * 设计师列表的一页. The list is a public field, which the screens read directly.
 */
public class DesignerListBean {

    public List<DesignerBean> designerList;

    /**
     * 设计师: a listed expert, with the same record as a listed foreman (instanceNum counts the
     * designer's works).
     */
    public static class DesignerBean extends ForemanListBean.ForemanBean {
    }
}

package sohu.focus.home.model;

import java.util.List;

/**
 * 路由的实体: the stages of a case or a diary. CaseRouteModel and DiaryRouteModel add the case or
 * diary itself.
 */
public class RouteModel {

    private List<StageBean> stages;//阶段

    public List<StageBean> getStages() {
        return stages;
    }
}

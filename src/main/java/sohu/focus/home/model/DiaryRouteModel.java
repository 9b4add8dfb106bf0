/*
 * Extends RouteModel with one Diary, held in diaryBean and exposed through plain accessors.
 */
package sohu.focus.home.model;

import sohu.focus.home.model.bean.Diary;

/**
 *  路由的实体 日记
 */

public class DiaryRouteModel extends RouteModel {
    private Diary diaryBean;

    public Diary getDiaryBean() {
        return diaryBean;
    }

    public void setDiaryBean(Diary diaryBean) {
        this.diaryBean = diaryBean;
    }
}

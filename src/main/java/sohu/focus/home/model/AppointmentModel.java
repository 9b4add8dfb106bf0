/*
 * Holds a list of AppointmentBean items in a field named jsonArray, with a plain getter and setter
 * and no checks.
 */
package sohu.focus.home.model;

import java.util.List;

import sohu.focus.home.model.bean.AppointmentBean;

/**
 * 我的预约
 *
 */

public class AppointmentModel {

    private List<AppointmentBean> jsonArray;

    public List<AppointmentBean> getJsonArray() {
        return jsonArray;
    }

    public void setJsonArray(List<AppointmentBean> jsonArray) {
        this.jsonArray = jsonArray;
    }
}

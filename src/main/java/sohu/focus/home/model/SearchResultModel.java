/*
 * Collects search results in eight typed lists, one per result kind: strategy summaries, diaries,
 * cases, design works, designers, foremen, self media and companies. Each list has a plain getter
 * and setter that keep it by reference. isEmpty tells whether any list has been set at all.
 */
package sohu.focus.home.model;

import java.util.List;

import sohu.focus.home.model.bean.CaseBean;
import sohu.focus.home.model.bean.CompanyBean;
import sohu.focus.home.model.bean.DesignWork;
import sohu.focus.home.model.bean.Designer;
import sohu.focus.home.model.bean.Diary;
import sohu.focus.home.model.bean.Foreman;
import sohu.focus.home.model.bean.SelfMedia;
import sohu.focus.home.model.bean.StrategySummaryBean;

public class SearchResultModel {

    private List<StrategySummaryBean> strategys;
    private List<Diary> diarys;
    private List<CaseBean> caseBeans;
    private List<DesignWork> works;
    private List<Designer> designers;
    private List<Foreman> foremans;
    private List<SelfMedia> selfMedias;
    private List<CompanyBean> companys;

    /**
     * Checks only for null, not for empty lists, so it is true only when all eight fields are
     * null. For example, if strategys is an empty list and the other seven are null, it returns
     * false; if every list is null, it returns true. A new instance counts as empty until a setter
     * receives a non-null list.
     */
    public boolean isEmpty() {
        return strategys == null &&
                diarys == null &&
                caseBeans == null &&
                works == null &&
                designers == null &&
                foremans == null &&
                selfMedias == null &&
                companys == null;
    }

    public List<StrategySummaryBean> getStrategys() {
        return strategys;
    }

    public void setStrategys(List<StrategySummaryBean> strategys) {
        this.strategys = strategys;
    }

    public List<Diary> getDiarys() {
        return diarys;
    }

    public void setDiarys(List<Diary> diarys) {
        this.diarys = diarys;
    }

    public List<CaseBean> getCaseBeans() {
        return caseBeans;
    }

    public void setCaseBeans(List<CaseBean> caseBeans) {
        this.caseBeans = caseBeans;
    }

    public List<DesignWork> getWorks() {
        return works;
    }

    public void setWorks(List<DesignWork> works) {
        this.works = works;
    }

    public List<Designer> getDesigners() {
        return designers;
    }

    public void setDesigners(List<Designer> designers) {
        this.designers = designers;
    }

    public List<Foreman> getForemans() {
        return foremans;
    }

    public void setForemans(List<Foreman> foremans) {
        this.foremans = foremans;
    }

    public List<SelfMedia> getSelfMedias() {
        return selfMedias;
    }

    public void setSelfMedias(List<SelfMedia> selfMedias) {
        this.selfMedias = selfMedias;
    }

    public List<CompanyBean> getCompanys() {
        return companys;
    }

    public void setCompanys(List<CompanyBean> companys) {
        this.companys = companys;
    }
}

/*
 * Groups four lists of favorites (cases, diaries, design works and articles), each a plain field
 * with a getter and setter and no checks.
 */
package sohu.focus.home.model;

import java.util.List;

import sohu.focus.home.model.bean.CaseBean;
import sohu.focus.home.model.bean.DesignWork;
import sohu.focus.home.model.bean.Diary;
import sohu.focus.home.model.bean.StrategySummaryBean;

/**
 * 我的收藏
 *
 */

public class FavoriteModel {

    /**
     * 案例
     */
    private List<CaseBean> instances;
    /**
     * 话题
     */
    private List<Diary> diaries;

    /**
     * 作品
     */
    private List<DesignWork> works;
    /**
     * 文章
     */
    private List<StrategySummaryBean> articles;

    /**
     * These accessors are named DesignWorkList but read and write the field works.
     */
    public List<DesignWork> getDesignWorkList() {
        return works;
    }

    public void setDesignWorkList(List<DesignWork> workList) {
        works = workList;
    }

    public List<StrategySummaryBean> getArticles() {
        return articles;
    }

    public void setArticles(List<StrategySummaryBean> articles) {
        this.articles = articles;
    }

    public List<Diary> getDiaries() {
        return diaries;
    }

    public void setDiaries(List<Diary> diaries) {
        this.diaries = diaries;
    }

    /**
     * Returns the stored reference, not a copy, and it stays null until setInstances runs.
     */
    public List<CaseBean> getInstances() {
        return instances;
    }

    public void setInstances(List<CaseBean> instances) {
        this.instances = instances;
    }
}

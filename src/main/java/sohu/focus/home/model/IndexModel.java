/*
 * Holds the data for one index screen. It has lists of guides, goods, cases, diaries, banners,
 * design works and news items, four URL strings, and two nested groupings, one for cities and one
 * for strategy summaries. Every accessor only reads or assigns its field. None checks for null,
 * supplies a default or copies the list, so a list passed to a setter is the same object a getter
 * later returns, and changes to it show through both. Any field left unset stays null. Three
 * static nested classes hold the city lists, the strategy lists, and an img/url/title triple.
 */
package sohu.focus.home.model;

import java.util.List;

import sohu.focus.home.model.bean.CaseBean;
import sohu.focus.home.model.bean.DesignWork;
import sohu.focus.home.model.bean.Diary;
import sohu.focus.home.model.bean.FocusNews;
import sohu.focus.home.model.bean.GoodsBean;
import sohu.focus.home.model.bean.HomeGuide;
import sohu.focus.home.model.bean.IndexBanner;
import sohu.focus.home.model.bean.StrategySummaryBean;

public class IndexModel {

    private List<HomeGuide> homeguide;

    private String liveUrl;

    /**
     * The first two letters are upper case, so the accessors are getEBUrl/setEBUrl, and the
     * JavaBeans rule keeps the property name as EBUrl rather than lower-casing it. Renaming the
     * field or accessors changes the property name that reflective tools see.
     */
    private String EBUrl;

    private String operationUrl;

    private String homeGuideUrl;

    public List<HomeGuide> getHomeguide() {
        return homeguide;
    }

    public void setHomeguide(List<HomeGuide> homeguide) {
        this.homeguide = homeguide;
    }

    public String getLiveUrl() {
        return liveUrl;
    }

    public void setLiveUrl(String liveUrl) {
        this.liveUrl = liveUrl;
    }

    public String getEBUrl() {
        return EBUrl;
    }

    public void setEBUrl(String EBUrl) {
        this.EBUrl = EBUrl;
    }

    public String getOperationUrl() {
        return operationUrl;
    }

    public void setOperationUrl(String operationUrl) {
        this.operationUrl = operationUrl;
    }

    public String getHomeGuideUrl() {
        return homeGuideUrl;
    }

    public void setHomeGuideUrl(String homeGuideUrl) {
        this.homeGuideUrl = homeGuideUrl;
    }

    public List<GoodsBean> getOptionalCommodities() {
        return optionalCommodities;
    }

    /**
     * The parameter is named goods, but it is stored as is in optionalCommodities, declared
     * further down; instance field order does not matter to these accessors.
     */
    public void setOptionalCommodities(List<GoodsBean> goods) {
        this.optionalCommodities = goods;
    }

    public List<CaseBean> getDecorCases() {
        return decorCases;
    }

    public void setDecorCases(List<CaseBean> decorCases) {
        this.decorCases = decorCases;
    }

    private List<GoodsBean> optionalCommodities;

    public List<Diary> getDecorDiary() {
        return decorDiary;
    }

    public void setDecorDiary(List<Diary> decorDiary) {
        this.decorDiary = decorDiary;
    }

    private List<Diary> decorDiary;

    private List<CaseBean> decorCases;

    private List<IndexBanner> banners;
    public List<IndexBanner> getBanners() {
        return banners;
    }

    public void setBanners(List<IndexBanner> banners) {
        this.banners = banners;
    }

    private CityListBean cities;
    /**
     * The field name descStrategy differs from its type DecorStrategyBean, and its accessors
     * follow the field name.
     */
    private DecorStrategyBean descStrategy;
    private List<DesignWork> designWorks;
    private List<FocusNews> advices;

    public CityListBean getCities() {
        return cities;
    }

    public void setCities(CityListBean cities) {
        this.cities = cities;
    }

    public DecorStrategyBean getDescStrategy() {
        return descStrategy;
    }

    public void setDescStrategy(DecorStrategyBean descStrategy) {
        this.descStrategy = descStrategy;
    }

    public List<DesignWork> getDesignWorks() {
        return designWorks;
    }

    /**
     * The setter is spelled setDesignworks while the getter is getDesignWorks. Code that pairs
     * accessors by JavaBeans property name sees designworks as write-only and designWorks as
     * read-only, not as one property.
     */
    public void setDesignworks(List<DesignWork> designworks) {
        this.designWorks = designworks;
    }

    public List<FocusNews> getAdvices() {
        return advices;
    }

    public void setAdvices(List<FocusNews> advices) {
        this.advices = advices;
    }

    /**
     * Groups city names as plain strings: one hot list and five regional lists. Each list is kept
     * and returned by reference.
     */
    public static class CityListBean {

        private List<String> hot;

        private List<String> eastChina;
        private List<String> northCentralChina;
        private List<String> northeastNorthwestChina;
        private List<String> southChina;
        private List<String> southwestChina;

        public List<String> getHot() {
            return hot;
        }

        public void setHot(List<String> hot) {
            this.hot = hot;
        }

        public List<String> getEastChina() {
            return eastChina;
        }

        public void setEastChina(List<String> eastChina) {
            this.eastChina = eastChina;
        }

        public List<String> getNorthCentralChina() {
            return northCentralChina;
        }

        public void setNorthCentralChina(List<String> northCentralChina) {
            this.northCentralChina = northCentralChina;
        }

        public List<String> getNortheastNorthwestChina() {
            return northeastNorthwestChina;
        }

        public void setNortheastNorthwestChina(List<String> northeastNorthwestChina) {
            this.northeastNorthwestChina = northeastNorthwestChina;
        }

        public List<String> getSouthChina() {
            return southChina;
        }

        public void setSouthChina(List<String> southChina) {
            this.southChina = southChina;
        }

        public List<String> getSouthwestChina() {
            return southwestChina;
        }

        public void setSouthwestChina(List<String> southwestChina) {
            this.southwestChina = southwestChina;
        }
    }

    /**
     * Holds four strategy summary lists whose getter and setter names do not pair up: getNewDecor
     * with setNew, getOldDecor with setOld, getPartial with setPartialDecor, and getPublicDecor
     * with setPublic. Anything that matches accessors by JavaBeans property name therefore sees
     * eight one-way properties instead of four read-write ones.
     */
    public static class DecorStrategyBean {
        private List<StrategySummaryBean> newDecor;
        private List<StrategySummaryBean> oldDecor;
        private List<StrategySummaryBean> partialDecor;
        private List<StrategySummaryBean> publicDecor;

        public List<StrategySummaryBean> getNewDecor() {
            return newDecor;
        }

        public void setNew(List<StrategySummaryBean> newDecor) {
            this.newDecor = newDecor;
        }

        public List<StrategySummaryBean> getOldDecor() {
            return oldDecor;
        }

        public void setOld(List<StrategySummaryBean> oldDecor) {
            this.oldDecor = oldDecor;
        }

        public List<StrategySummaryBean> getPartial() {
            return partialDecor;
        }

        public void setPartialDecor(List<StrategySummaryBean> partialDecor) {
            this.partialDecor = partialDecor;
        }

        public List<StrategySummaryBean> getPublicDecor() {
            return publicDecor;
        }

        public void setPublic(List<StrategySummaryBean> publicDecor) {
            this.publicDecor = publicDecor;
        }
    }

    /**
     * Holds the strings img, url and title, with a getter and setter for each that match the field
     * names.
     */
    public static class FocusNewsBean {
        private String img;
        private String url;
        private String title;

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}

/*
 * Groups four lists of followed companies, designers, foremen and media accounts, each a plain
 * field with accessors and no checks.
 */
package sohu.focus.home.model;

import java.util.List;

import sohu.focus.home.model.bean.FollowingCompany;
import sohu.focus.home.model.bean.FollowingDesigner;
import sohu.focus.home.model.bean.FollowingForeman;
import sohu.focus.home.model.bean.FollowingMedia;

/**
 * 我的关注
 */

public class FollowingModel {
    /**
     * All four lists are null until set, and each getter returns the stored reference, not a copy.
     */
    private List<FollowingCompany> companyList;
    private List<FollowingDesigner> designerList;
    private List<FollowingForeman> foremanList;
    private List<FollowingMedia> medias;

    public List<FollowingCompany> getCompanyList() {
        return companyList;
    }

    public void setCompanyList(List<FollowingCompany> companyList) {
        this.companyList = companyList;
    }

    /**
     * The accessors are named Designers while the field they read and write is designerList.
     */
    public List<FollowingDesigner> getDesigners() {
        return designerList;
    }

    public void setDesigners(List<FollowingDesigner> designers) {
        this.designerList = designers;
    }

    public List<FollowingForeman> getForemanList() {
        return foremanList;
    }

    public void setForemanList(List<FollowingForeman> foremanList) {
        this.foremanList = foremanList;
    }

    public List<FollowingMedia> getMedias() {
        return medias;
    }

    public void setMedias(List<FollowingMedia> medias) {
        this.medias = medias;
    }
}

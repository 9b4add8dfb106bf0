/*
 * Holds the three lists of the 运营活动 page; each stays null when the reply omits it.
 */
package sohu.focus.home.model;

import java.util.List;

import sohu.focus.home.model.bean.Author;
import sohu.focus.home.model.bean.CaseBean;

/**
 * 运营活动页: selected news, decoration cases and decoration companies.
 */
public class OperatingModel {

    private List<NewsBean> news;//头条
    private List<CaseBean> cases;//装修案例
    /**
     * The element type resolves to the nested OperatingModel.CompanyBean, which shadows any other
     * CompanyBean inside this class.
     */
    private List<CompanyBean> companies;//装修公司

    public List<NewsBean> getNews() {
        return news;
    }

    public List<CaseBean> getCases() {
        return cases;
    }

    public List<CompanyBean> getCompanies() {
        return companies;
    }

    public static class NewsBean {
        private String img;
        private String title;
        private String time;
        private String url;
        /**
         * AuthorBean declares no members of its own, so it carries exactly the fields of Author.
         */
        private AuthorBean author;

        public String getImg() {
            return img;
        }

        public String getTitle() {
            return title;
        }

        public String getTime() {
            return time;
        }

        public String getUrl() {
            return url;
        }

        public AuthorBean getAuthor() {
            return author;
        }

        /**
         * The same author (name, avatar) as bean.Author.
         */
        public static class AuthorBean extends Author {
        }
    }

    /**
     * count is the company's score; casesCount its number of cases. Not bean.CompanyBean.
     */
    public static class CompanyBean {
        private String name;
        /**
         * A float, so a score such as 4.5 keeps its fraction; it needs converting to text before
         * display.
         */
        private float count;//评分
        /**
         * An int, so it needs String.valueOf before setText, which would otherwise treat it as a
         * resource id.
         */
        private int casesCount;//案例数
        private String avatar;

        public String getName() {
            return name;
        }

        public float getCount() {
            return count;
        }

        public int getCasesCount() {
            return casesCount;
        }

        public String getAvatar() {
            return avatar;
        }
    }
}

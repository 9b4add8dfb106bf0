/*
 * Common read-only view of a news item: expert name, cover, title and URL.
 */
package sohu.focus.home.model.bean;

public interface NewsBaseBean {

    String getExpertName();

    String getCover();

    String getTitle();

    String getUrl();//article url
}

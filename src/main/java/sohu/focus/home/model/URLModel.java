/*
 * Holds one url string; nothing but JSON parsing fills it.
 */
package sohu.focus.home.model;

/**
 * 上传图片后返回的地址.
 */
public class URLModel {

    private String url;

    public String getUrl() {
        return url;
    }
}

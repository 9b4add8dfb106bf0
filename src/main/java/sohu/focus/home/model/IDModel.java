package sohu.focus.home.model;

/**
 * 提交报价/预算后返回的结果 id, used to read the result page.
 */
public class IDModel {

    private String id;

    public String getId() {
        return id;
    }
}

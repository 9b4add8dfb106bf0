package sohu.focus.home.model;

import java.util.List;

/**
 * 筛选弹窗的一组选项. requestToken names the filter key that a picked item's id is stored under;
 * type 101 shows the items as a grid, any other as a list.
 */
public class PopModel {

    private String name;//标题
    private String requestToken;//筛选参数名
    private List<PopModeItem> popModeItems;//选项
    private int type;//展示方式

    public String getName() {
        return name;
    }

    public String getRequestToken() {
        return requestToken;
    }

    public List<PopModeItem> getPopModeItems() {
        return popModeItems;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public static class PopModeItem {
        private String id;//参数值
        private String value;//显示文字
        private boolean selected;

        public String getId() {
            return id;
        }

        public String getValue() {
            return value;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}

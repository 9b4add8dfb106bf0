package sohu.focus.home.model.bean;

import java.util.List;

/**
 * 商城分类. The store adds its own entries to the parsed list.
 */
public class StoreCategory {

    private List<CategoryListBean> categoryList;

    public List<CategoryListBean> getCategoryList() {
        return categoryList;
    }

    /**
     * id is the category that the goods are read by; resId its icon in the category grid.
     */
    public static class CategoryListBean {
        private int id;
        private int resId;//图标
        private String name;//分类名

        public CategoryListBean(int id, int resId, String name) {
            this.id = id;
            this.resId = resId;
            this.name = name;
        }

        public int getId() {
            return id;
        }

        public int getResId() {
            return resId;
        }

        public String getName() {
            return name;
        }
    }
}

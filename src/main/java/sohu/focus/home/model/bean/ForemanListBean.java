package sohu.focus.home.model.bean;

import java.util.List;

/**
 * 工长列表的一页. The list is a public field, which the screens read directly.
 */
public class ForemanListBean {

    public List<ForemanBean> foremanList;

    /**
     * 工长: a listed expert. scoreString is the score as shown; instanceNum the number of cases;
     * year the years in trade.
     */
    public static class ForemanBean {
        private String avatar;//头像
        private String encryExpertId;//加密id
        private String expertName;//名字
        private String scoreString;//评分
        private int instanceNum;//案例数
        private int year;//从业年限

        public String getAvatar() {
            return avatar;
        }

        public String getEncryExpertId() {
            return encryExpertId;
        }

        public String getExpertName() {
            return expertName;
        }

        public String getScoreString() {
            return scoreString;
        }

        public int getInstanceNum() {
            return instanceNum;
        }

        public int getYear() {
            return year;
        }
    }
}

package sohu.focus.home.model;

import java.util.List;

/**
 * 我的消息: the two pages of the message screen, messages and notices.
 */
public class MessagesBean {

    private List<MessageBean> messageList;//消息
    private List<MessageBean> infoList;//通知

    public List<MessageBean> getMessageList() {
        return messageList;
    }

    public List<MessageBean> getInfoList() {
        return infoList;
    }

    /**
     * One message row; count is the number of unread items.
     */
    public static class MessageBean {
        private String name;
        private String desc;
        private int count;//未读数
        private String avatar;
        private String time;
        private String title;

        public String getName() {
            return name;
        }

        public String getDesc() {
            return desc;
        }

        public int getCount() {
            return count;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getTime() {
            return time;
        }

        public String getTitle() {
            return title;
        }
    }
}

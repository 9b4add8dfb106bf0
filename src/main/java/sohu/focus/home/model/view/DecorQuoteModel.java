package sohu.focus.home.model.view;

import java.util.List;

import sohu.focus.home.R;

/**
 * 装修报价结果: the house that was asked about, and one quote per decoration type, each with a
 * half-contract (半包) and a full-contract (全包) price broken down by room.
 */
public class DecorQuoteModel {

    private QueryParameters queryParameters;//查询条件
    private List<DecorTypeModel> decorTypes;//装修类型

    public QueryParameters getQueryParameters() {
        return queryParameters;
    }

    public List<DecorTypeModel> getDecorTypes() {
        return decorTypes;
    }

    /**
     * 查询条件, shown above the result: houseType such as "3室2厅1厨2卫1阳台", basicInfo such as
     * "北京 新房 90㎡".
     */
    public static class QueryParameters {
        private String houseType;//户型
        private String basicInfo;//基本信息

        public String getHouseType() {
            return houseType;
        }

        public String getBasicInfo() {
            return basicInfo;
        }
    }

    /**
     * 一种装修类型的报价 (one tab): its name and both contract prices with their room units.
     */
    public static class DecorTypeModel {
        private String name;//类型名
        private int halfPrice;//半包价
        private int fullPrice;//全包价
        private List<RoomUnitBean> halfRoomUnits;
        private List<RoomUnitBean> fullRoomUnits;

        public String getName() {
            return name;
        }

        public int getHalfPrice() {
            return halfPrice;
        }

        public int getFullPrice() {
            return fullPrice;
        }

        public List<RoomUnitBean> getHalfRoomUnits() {
            return halfRoomUnits;
        }

        public List<RoomUnitBean> getFullRoomUnits() {
            return fullRoomUnits;
        }
    }

    /**
     * 预算清单: a total price and its room units.
     */
    public static class ContractUnitBean {
        private int price;//总价
        private List<RoomUnitBean> roomUnits;

        public int getPrice() {
            return price;
        }

        public List<RoomUnitBean> getRoomUnits() {
            return roomUnits;
        }
    }

    /**
     * 一个房间的报价. type is the room kind: "bedroom", "hall", "kitchen", "bathroom", "balcony";
     * any other kind gets the general icon.
     */
    public static class RoomUnitBean {
        private String name;//房间名
        private int price;//价格
        private String type;//房间类型
        private List<WorkUnitBean> items;//施工项目

        public String getName() {
            return name;
        }

        public int getPrice() {
            return price;
        }

        public List<WorkUnitBean> getItems() {
            return items;
        }

        /**
         * The icon drawn for this room's kind.
         */
        public int resId() {
            if ("bedroom".equals(type)) {
                return R.drawable.ic_room_bedroom;
            } else if ("hall".equals(type)) {
                return R.drawable.ic_room_hall;
            } else if ("kitchen".equals(type)) {
                return R.drawable.ic_room_kitchen;
            } else if ("bathroom".equals(type)) {
                return R.drawable.ic_room_bathroom;
            } else if ("balcony".equals(type)) {
                return R.drawable.ic_room_balcony;
            }
            return R.drawable.ic_room_other;
        }
    }

    /**
     * 施工项目: a work item of a room, its quantity with unit (such as "12.5㎡") and its price.
     */
    public static class WorkUnitBean {
        private String name;//项目名
        private String amount;//工程量
        private int price;//价格

        public String getName() {
            return name;
        }

        public String getAmount() {
            return amount;
        }

        public int getPrice() {
            return price;
        }
    }
}

/*
 * Holds JSON text for six filter menus and two cache key names; nothing here is parsed or checked.
 * Each FILTER_DATA_* string is one JSON object with three keys: name, the menu's label;
 * requestToken, a distinct string per menu; and popModeItems, an array of objects, each with an id
 * and a value label. Every id is quoted, so a JSON reader sees strings such as "26", not numbers.
 * The \n and \t characters only lay the text out, and JSON parsers ignore that whitespace.
 * FILTER_DATA_SORT holds four items and, unlike most menus, no id "0" entry.
 */
package sohu.focus.home.model;

/**
 * 用于常量管理
 */
public class Constants {

    /**
     * 滤筛相关的数据
     */
    public static final String FILTER_DATA_SORT = "{\n" +
                                                    "\t\"name\": \"排序\",\n" +
                                                    "\t\"requestToken\": \"orderCode\",\n" +
                                                    "\t\"popModeItems\": [{\n" +
                                                    "\t\t\"id\": \"publishTime\",\n" +
                                                    "\t\t\"value\": \"综合\"\n" +
                                                    "\t}, {\n" +
                                                    "\t\t\"id\": \"publishTime\",\n" +
                                                    "\t\t\"value\": \"最新\"\n" +
                                                    "\t}, {\n" +
                                                    "\t\t\"id\": \"score\",\n" +
                                                    "\t\t\"value\": \"收藏最多\"\n" +
                                                    "\t}, {\n" +
                                                    "\t\t\"id\": \"evaluate\",\n" +
                                                    "\t\t\"value\": \"评论最多\"\n" +
                                                    "\t}]\n" +
                                                    "\n" +
                                                    "}";
    /**
     * Layout menu with seven items whose ids run from "0" to "6" in array order. "0" is 不限,
     * meaning no restriction, and ids "1" to "5" match the room count of their label: id "3" is
     * 三室, three rooms. "6" is the open-ended entry for more than five rooms. The requestToken is
     * "layoutFilter".
     */
    public static final String FILTER_DATA_LAYOUT = "{\n" +
                                                    "\t\"name\": \"户型\",\n" +
                                                    "\t\"requestToken\": \"layoutFilter\",\n" +
                                                    "\t\"popModeItems\": [{\n" +
                                                    "\t\t\"id\": \"0\",\n" +
                                                    "\t\t\"value\": \"不限\"\n" +
                                                    "\t}, {\n" +
                                                    "\t\t\"id\": \"1\",\n" +
                                                    "\t\t\"value\": \"一室\"\n" +
                                                    "\t}, {\n" +
                                                    "\t\t\"id\": \"2\",\n" +
                                                    "\t\t\"value\": \"二室\"\n" +
                                                    "\t}, {\n" +
                                                    "\t\t\"id\": \"3\",\n" +
                                                    "\t\t\"value\": \"三室\"\n" +
                                                    "\t}, {\n" +
                                                    "\t\t\"id\": \"4\",\n" +
                                                    "\t\t\"value\": \"四室\"\n" +
                                                    "\t}, {\n" +
                                                    "\t\t\"id\": \"5\",\n" +
                                                    "\t\t\"value\": \"五室\"\n" +
                                                    "\t}, {\n" +
                                                    "\t\t\"id\": \"6\",\n" +
                                                    "\t\t\"value\": \"五室以上\"\n" +
                                                    "\t}]\n" +
                                                    "\n" +
                                                    "}";

    /**
     * Space menu with twelve items: "0" for 不限, then ids "26" to "35" in unbroken order for ten
     * rooms, from 客厅 (living room) to 餐厅 (dining room), and last "76" for 整体图 (whole-home
     * pictures). The ids are not contiguous, so an item's array position can't be computed from
     * its id: id "30", 卧室 (bedroom), sits at index 5.
     */
    public static final String FILTER_DATA_SPACE = "{\n" +
                                                    "\t\"name\": \"空间\",\n" +
                                                    "\t\"requestToken\": \"spaceFilter\",\n" +
                                                    "\t\"popModeItems\": [{\n" +
                                                    "\t\t\"id\": \"0\",\n" +
                                                    "\t\t\"value\": \"不限\"\n" +
                                                    "\t}, {\n" +
                                                    "\t\t\"id\": \"26\",\n" +
                                                    "\t\t\"value\": \"客厅\"\n" +
                                                    "\t}, {\n" +
                                                    "\t\t\"id\": \"27\",\n" +
                                                    "\t\t\"value\": \"厨房\"\n" +
                                                    "\t}, {\n" +
                                                    "\t\t\"id\": \"28\",\n" +
                                                    "\t\t\"value\": \"玄关\"\n" +
                                                    "\t}, {\n" +
                                                    "\t\t\"id\": \"29\",\n" +
                                                    "\t\t\"value\": \"卫生间\"\n" +
                                                    "\t}, {\n" +
                                                    "\t\t\"id\": \"30\",\n" +
                                                    "\t\t\"value\": \"卧室\"\n" +
                                                    "\t}, {\n" +
                                                    "\t\t\"id\": \"31\",\n" +
                                                    "\t\t\"value\": \"书房\"\n" +
                                                    "\t}, {\n" +
                                                    "\t\t\"id\": \"32\",\n" +
                                                    "\t\t\"value\": \"儿童房\"\n" +
                                                    "\t}, {\n" +
                                                    "\t\t\"id\": \"33\",\n" +
                                                    "\t\t\"value\": \"阳台\"\n" +
                                                    "\t}, {\n" +
                                                    "\t\t\"id\": \"34\",\n" +
                                                    "\t\t\"value\": \"露台\"\n" +
                                                    "\t}, {\n" +
                                                    "\t\t\"id\": \"35\",\n" +
                                                    "\t\t\"value\": \"餐厅\"\n" +
                                                    "\t}, {\n" +
                                                    "\t\t\"id\": \"76\",\n" +
                                                    "\t\t\"value\": \"整体图\"\n" +
                                                    "\t}]\n" +
                                                    "\n" +
                                                    "}";

    /**
     * Stage menu with nine items: "0" for 不限, then "46" to "53" for eight build stages in
     * construction order. They run from 准备 (preparation) through 拆改 (demolition), 水电 (plumbing and
     * wiring), 泥木 (masonry and carpentry), 油漆 (painting), 安装 (installation) and 软装 (furnishing) to
     * 入住 (moving in). Each stage id is one more than the one before, so the n-th stage has id 45 +
     * n: the fourth, 泥木, is "49".
     */
    public static final String FILTER_DATA_STAGE = "{\n" +
                                                    "\t\"name\": \"阶段\",\n" +
                                                    "\t\"requestToken\": \"stageFilter\",\n" +
                                                    "\t\"popModeItems\": [{\n" +
                                                    "\t\t\"id\": \"0\",\n" +
                                                    "\t\t\"value\": \"不限\"\n" +
                                                    "\t}, {\n" +
                                                    "\t\t\"id\": \"46\",\n" +
                                                    "\t\t\"value\": \"准备\"\n" +
                                                    "\t}, {\n" +
                                                    "\t\t\"id\": \"47\",\n" +
                                                    "\t\t\"value\": \"拆改\"\n" +
                                                    "\t}, {\n" +
                                                    "\t\t\"id\": \"48\",\n" +
                                                    "\t\t\"value\": \"水电\"\n" +
                                                    "\t}, {\n" +
                                                    "\t\t\"id\": \"49\",\n" +
                                                    "\t\t\"value\": \"泥木\"\n" +
                                                    "\t}, {\n" +
                                                    "\t\t\"id\": \"50\",\n" +
                                                    "\t\t\"value\": \"油漆\"\n" +
                                                    "\t}, {\n" +
                                                    "\t\t\"id\": \"51\",\n" +
                                                    "\t\t\"value\": \"安装\"\n" +
                                                    "\t}, {\n" +
                                                    "\t\t\"id\": \"52\",\n" +
                                                    "\t\t\"value\": \"软装\"\n" +
                                                    "\t}, {\n" +
                                                    "\t\t\"id\": \"53\",\n" +
                                                    "\t\t\"value\": \"入住\"\n" +
                                                    "\t}]\n" +
                                                    "\n" +
                                                    "}";

    /**
     * Style menu with seventeen items and no 不限 entry, so every item names a concrete style. Ids
     * "11" to "25" run without gaps for fifteen styles, from 地中海 (Mediterranean) to 简欧 (simple
     * European). The last two, 港式 (Hong Kong style) and 巴洛克 (Baroque), use "5618" and "5619".
     * Because of that jump, an id can't be turned into an array index by subtraction: "15" is at
     * index 4, but "5618" is at index 15.
     */
    public static final String FILTER_DATA_STYLE = "{\n" +
                                                    "\t\"name\": \"风格\",\n" +
                                                    "\t\"requestToken\": \"styleFilter\",\n" +
                                                    "\t\"popModeItems\": [{\n" +
                                                    "\t\t\"id\": \"11\",\n" +
                                                    "\t\t\"value\": \"地中海\"\n" +
                                                    "\t}, {\n" +
                                                    "\t\t\"id\": \"12\",\n" +
                                                    "\t\t\"value\": \"后现代\"\n" +
                                                    "\t}, {\n" +
                                                    "\t\t\"id\": \"13\",\n" +
                                                    "\t\t\"value\": \"现代\"\n" +
                                                    "\t}, {\n" +
                                                    "\t\t\"id\": \"14\",\n" +
                                                    "\t\t\"value\": \"简约\"\n" +
                                                    "\t}, {\n" +
                                                    "\t\t\"id\": \"15\",\n" +
                                                    "\t\t\"value\": \"中式\"\n" +
                                                    "\t}, {\n" +
                                                    "\t\t\"id\": \"16\",\n" +
                                                    "\t\t\"value\": \"美式\"\n" +
                                                    "\t}, {\n" +
                                                    "\t\t\"id\": \"17\",\n" +
                                                    "\t\t\"value\": \"欧式\"\n" +
                                                    "\t}, {\n" +
                                                    "\t\t\"id\": \"18\",\n" +
                                                    "\t\t\"value\": \"田园\"\n" +
                                                    "\t}, {\n" +
                                                    "\t\t\"id\": \"19\",\n" +
                                                    "\t\t\"value\": \"新古典\"\n" +
                                                    "\t}, {\n" +
                                                    "\t\t\"id\": \"20\",\n" +
                                                    "\t\t\"value\": \"混搭\"\n" +
                                                    "\t}, {\n" +
                                                    "\t\t\"id\": \"21\",\n" +
                                                    "\t\t\"value\": \"东南亚\"\n" +
                                                    "\t}, {\n" +
                                                    "\t\t\"id\": \"22\",\n" +
                                                    "\t\t\"value\": \"日式\"\n" +
                                                    "\t}, {\n" +
                                                    "\t\t\"id\": \"23\",\n" +
                                                    "\t\t\"value\": \"宜家\"\n" +
                                                    "\t}, {\n" +
                                                    "\t\t\"id\": \"24\",\n" +
                                                    "\t\t\"value\": \"北欧\"\n" +
                                                    "\t}, {\n" +
                                                    "\t\t\"id\": \"25\",\n" +
                                                    "\t\t\"value\": \"简欧\"\n" +
                                                    "\t}, {\n" +
                                                    "\t\t\"id\": \"5618\",\n" +
                                                    "\t\t\"value\": \"港式\"\n" +
                                                    "\t}, {\n" +
                                                    "\t\t\"id\": \"5619\",\n" +
                                                    "\t\t\"value\": \"巴洛克\"\n" +
                                                    "\t}]\n" +
                                                    "\n" +
                                                    "}";

    /**
     * Construction-type menu with four items: "0" for 不限, then "69" 全包 (full package), "70" 半包
     * (half package) and "71" 清包 (labour only). Each menu's requestToken ends in Filter except the
     * sort menu's orderCode.
     */
    public static final String FILTER_DATA_TYPE = "{\n" +
                                                    "\t\"name\": \"类型\",\n" +
                                                    "\t\"requestToken\": \"constructionTypeFilter\",\n" +
                                                    "\t\"popModeItems\": [{\n" +
                                                    "\t\t\"id\": \"0\",\n" +
                                                    "\t\t\"value\": \"不限\"\n" +
                                                    "\t}, {\n" +
                                                    "\t\t\"id\": \"69\",\n" +
                                                    "\t\t\"value\": \"全包\"\n" +
                                                    "\t}, {\n" +
                                                    "\t\t\"id\": \"70\",\n" +
                                                    "\t\t\"value\": \"半包\"\n" +
                                                    "\t}, {\n" +
                                                    "\t\t\"id\": \"71\",\n" +
                                                    "\t\t\"value\": \"清包\"\n" +
                                                    "\t}]\n" +
                                                    "\n" +
                                                    "}";

    /**
     * 缓存相关的数据
     */
    public static final String CACHE_KEY_CITY_LIST = "cache_key_city_list";
    /**
     * Unlike CACHE_KEY_CITY_LIST, this value ends with an underscore, so text joined to it stays
     * separated: appending "42" gives "cache_key_location_data_42".
     */
    public static final String CACHE_KEY_LOCATION_DATA_PREFIX = "cache_key_location_data_";
}

package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;

import static stubserver.ContentApi.num;
import static stubserver.ContentApi.obj;
import static stubserver.ContentApi.ok;
import static stubserver.ContentApi.str;

/**
 * Stand-in for the user part of the app's server (UserService) and for the lead forms of AppService
 * (free design, decoration quote, budget plan): users, their favourites, follows, profile and
 * appointments live in memory, seeded from data/users.json; quotes and budget plans are computed
 * from the submitted house with the unit prices of data/prices.json.
 */
class UserApi {
    static final String WORK = "92", CASE = "93", DIARY = "94", STRATEGY = "70";
    static final String DESIGNER = "21", FOREMAN = "22", COMPANY = "60", MEDIA = "11";
    static final String FREE_DESIGN = "freeDesign", QUOTE = "decorationQuote", BUDGET = "budgetPlan";

    /** One user of the stand-in. */
    static class User {
        String uid, mobile, password, nick, avatar;
        final Map<String, Set<String>> favourites = new ConcurrentHashMap<>();
        final Map<String, Set<String>> follows = new ConcurrentHashMap<>();
        final Map<String, List<JsonObject>> appointments = new ConcurrentHashMap<>();

        Set<String> set(Map<String, Set<String>> map, String type) {
            return map.computeIfAbsent(type, t -> new LinkedHashSet<>());
        }
    }

    private final StubServer s;
    final Map<String, User> users = new ConcurrentHashMap<>();
    private final Map<String, JsonObject> quotes = new ConcurrentHashMap<>();
    private final Map<String, JsonObject> budgets = new ConcurrentHashMap<>();
    private final JsonObject prices;

    UserApi(StubServer s) {
        this.s = s;
        prices = StubServer.load("prices.json");
        for (JsonElement e : StubServer.load("users.json").getAsJsonArray("users")) {
            JsonObject o = e.getAsJsonObject();
            add(str(o, "uid"), str(o, "mobile"), str(o, "password"), str(o, "nick"), str(o, "avatar"));
        }
    }

    User add(String uid, String mobile, String password, String nick, String avatar) {
        User u = new User();
        u.uid = uid;
        u.mobile = mobile;
        u.password = password.isEmpty() ? null : password.toLowerCase();
        u.nick = nick;
        u.avatar = s.url(avatar);
        users.put(uid, u);
        return u;
    }

    User byMobile(String mobile) {
        for (User u : users.values()) {
            if (!mobile.isEmpty() && u.mobile.equals(mobile)) {
                return u;
            }
        }
        return null;
    }

    boolean favourite(String uid, String type, String id) {
        User u = uid == null ? null : users.get(uid);
        return u != null && u.set(u.favourites, type).contains(id);
    }

    boolean follows(String uid, String type, String id) {
        User u = uid == null ? null : users.get(uid);
        return u != null && u.set(u.follows, type).contains(id);
    }

    int followers(String type, String id) {
        int n = 0;
        for (User u : users.values()) {
            n += u.set(u.follows, type).contains(id) ? 1 : 0;
        }
        return n;
    }

    /** An endpoint of a signed-in user. */
    interface UserRoute {
        Object handle(User u, StubServer.Req r) throws Exception;
    }

    /** A route that needs a known user: answers "未登录" otherwise. */
    private StubServer.Route signed(UserRoute body) {
        return r -> {
            User u = users.get(r.uid());
            return u == null ? StubServer.result(401, "未登录", null) : body.handle(u, r);
        };
    }

    void register() {
        s.on("GET", "profile.json", signed((u, r) -> ok(profile(u))));
        s.on("GET", "profile/security.json", signed((u, r) -> ok(obj("avatar", u.avatar, "nick", u.nick,
                "shownMobile", shown(u.mobile), "passwordString", u.password == null ? "未设置" : "已设置"))));
        s.on("POST", "upload/picture/base64.json", signed((u, r) -> {
            String data = r.get("data");
            try {
                byte[] bytes = Base64.getDecoder().decode(data.substring(data.indexOf(',') + 1).trim());
                return ok(obj("url", s.keepImage(bytes)));
            } catch (IllegalArgumentException e) {
                return StubServer.result(400, "图片格式错误", null);
            }
        }));
        s.on("POST", "avatar/update.json", signed((u, r) -> {
            u.avatar = r.get("avatar");
            return ok(u.avatar);
        }));
        s.on("POST", "nickname/update.json", signed((u, r) -> {
            String nick = r.get("nickname").trim();
            if (nick.isEmpty()) {
                return StubServer.result(400, "昵称不能为空", null);
            }
            u.nick = nick;
            return ok(nick);
        }));
        for (String kind : new String[]{FREE_DESIGN, QUOTE, BUDGET}) {
            s.on("GET", "calculate/" + kind + "List.json", signed((u, r) -> {
                List<JsonObject> list = u.appointments.getOrDefault(kind, new ArrayList<>());
                return ok(obj("jsonArray", ContentApi.array(list, o -> o)));
            }));
        }
        following("designer", DESIGNER, "designerList", "designers", d -> obj("encryDesignerId", d.get("id"),
                "name", str(d, "name"), "avatar", s.url(str(d, "avatar")), "designNum", num(d, "workCount")));
        following("foreman", FOREMAN, "foremanList", "foremen", f -> obj("encryForemanId", f.get("id"),
                "name", str(f, "name"), "avatar", s.url(str(f, "avatar")), "instanceNum", num(f, "caseCount")));
        following("media", MEDIA, "medias", "medias", m -> obj("encryMediaId", m.get("id"),
                "name", str(m, "name"), "avatar", s.url(str(m, "avatar")), "articleNum", num(m, "articleCount")));
        following("company", COMPANY, "companyList", "companies", c -> obj("name", str(c, "name"),
                "avatar", s.url(str(c, "img")), "designNum", num(c, "designerCount"), "h5url", str(c, "h5url")));
        s.on("GET", "follow.json", signed((u, r) -> {
            Set<String> set = u.set(u.follows, r.get("targetType"));
            if (!set.remove(r.get("targetId"))) {
                set.add(r.get("targetId"));
                return StubServer.result(0, "关注成功", null);
            }
            return StubServer.result(0, "已取消关注", null);
        }));
        favourites("works", WORK, "works", "works", w -> s.content.designWork(w));
        favourites("instance", CASE, "instances", "cases", c -> s.content.caseBean(c, null));
        favourites("diary", DIARY, "diaries", "diaries", d -> s.content.diary(d, null));
        favourites("article", STRATEGY, "articles", "strategies", st -> s.content.strategy(st));
        s.on("GET", "favourite/add.json", signed((u, r) -> {
            u.set(u.favourites, r.get("targetType")).add(r.get("targetId"));
            return StubServer.result(0, "收藏成功", null);
        }));
        s.on("GET", "favourite/cancel.json", signed((u, r) -> {
            u.set(u.favourites, r.get("targetType")).remove(r.get("targetId"));
            return StubServer.result(0, "已取消收藏", null);
        }));
        s.on("POST", "iwantdec.json", r -> {
            if (r.get("name").isEmpty() || r.get("mobile").isEmpty()) {
                return StubServer.result(400, "请完整填写表单", null);
            }
            appoint(r, FREE_DESIGN, "免费设计", r.get("areaCode"));
            return StubServer.result(0, "提交成功", null);
        });
        s.on("POST", "calculate/decorationQuote", r -> form(r, quotes, QUOTE, "装修报价", quote(r)));
        s.on("POST", "calculate/budgetPlan", r -> form(r, budgets, BUDGET, "预算规划", budget(r)));
        s.on("GET", "decoration/decorationQuoteResult.json", r -> byId(quotes, r.get("id")));
        s.on("GET", "decoration/budgetPlanResult.json", r -> byId(budgets, r.get("id")));
    }

    JsonObject profile(User u) {
        return obj("uid", u.uid, "nick", u.nick, "avatar", u.avatar, "shownMobile", shown(u.mobile),
                "autType", "1", "messageCount", 0);
    }

    static String shown(String mobile) {
        return mobile.length() == 11 ? mobile.substring(0, 3) + "****" + mobile.substring(7) : mobile;
    }

    private void following(String path, String type, String key, String kind, Function<JsonObject, JsonObject> view) {
        s.on("GET", "profile/follow/" + path + ".json", signed((u, r) -> ok(obj(key, ContentApi.array(
                ids(u.set(u.follows, type), kind), view)))));
    }

    private void favourites(String path, String type, String key, String kind, Function<JsonObject, JsonObject> view) {
        s.on("GET", "profile/favorite/" + path + ".json", signed((u, r) -> ok(obj(key, ContentApi.array(
                ids(u.set(u.favourites, type), kind), view)))));
    }

    /** The records of the given ids, latest added first. */
    private List<JsonObject> ids(Set<String> ids, String kind) {
        List<JsonObject> out = new ArrayList<>();
        for (String id : ids) {
            JsonObject o = s.content.find(kind, id);
            if (o != null) {
                out.add(0, o);
            }
        }
        return out;
    }

    private static JsonObject byId(Map<String, JsonObject> results, String id) {
        JsonObject o = results.get(id);
        return o == null ? StubServer.result(404, "结果不存在", null) : ok(o);
    }

    private JsonObject form(StubServer.Req r, Map<String, JsonObject> results, String kind, String title, JsonObject result) {
        if (result == null) {
            return StubServer.result(400, "请完整填写表单", null);
        }
        String id = kind + "-" + (results.size() + 1);
        results.put(id, result);
        appoint(r, kind, title, r.get("areaCode"));
        return ok(obj("id", id));
    }

    /** Files an appointment for the user (signed in, else the one with the form's mobile), handed to a company of the city. */
    private void appoint(StubServer.Req r, String kind, String title, String areaCode) {
        User u = users.get(r.uid());
        if (u == null) {
            u = byMobile(r.get("mobile"));
        }
        if (u == null) {
            return;
        }
        List<JsonObject> companies = s.content.where("companies", "areaCode", areaCode);
        String company = (companies.isEmpty() ? s.content.all("companies") : companies).get(0).get("name").getAsString();
        u.appointments.computeIfAbsent(kind, k -> new ArrayList<>()).add(0, obj("image", s.url("img/appointment-" + kind + ".png"),
                "title", title, "status", "已提交", "time", new SimpleDateFormat("yyyy.M.d HH:mm").format(new Date()),
                "company", company));
    }

    // ---- quote and budget ----

    private double cityFactor(String areaCode) {
        JsonObject f = prices.getAsJsonObject("cityFactors");
        return (f.has(areaCode) ? f.get(areaCode) : f.get("default")).getAsDouble();
    }

    private static double area(StubServer.Req r) {
        try {
            return Double.parseDouble(r.get("area").replaceAll("[^0-9.]", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private JsonObject query(StubServer.Req r, String extra) {
        List<JsonObject> city = s.content.where("cities", "areaCode", r.get("areaCode"));
        String house = r.getInt("bedroomNum", 0) + "室" + r.getInt("hallNum", 0) + "厅" + r.getInt("kitchenNum", 0) + "厨"
                + r.getInt("bathroomNum", 0) + "卫" + r.getInt("balconyNum", 0) + "阳台";
        return obj("houseType", house, "basicInfo", (city.isEmpty() ? "" : str(city.get(0), "cityName") + " ")
                + r.get("area").replaceAll("[^0-9.]", "") + "㎡ " + extra);
    }

    /**
     * Room units of one grade: the area is shared among the rooms by their weights; each item costs
     * its quantity (per ㎡ of the room, or per room) times its unit price, the grade and the city factor.
     */
    private JsonArray rooms(StubServer.Req r, double gradeFactor, boolean full, boolean oldHouse) {
        double area = area(r), weights = 0;
        for (JsonElement e : prices.getAsJsonArray("rooms")) {
            weights += e.getAsJsonObject().get("weight").getAsDouble() * r.getInt(str(e.getAsJsonObject(), "field"), 0);
        }
        double factor = gradeFactor * cityFactor(r.get("areaCode"));
        JsonArray units = new JsonArray();
        for (JsonElement e : prices.getAsJsonArray("rooms")) {
            JsonObject room = e.getAsJsonObject();
            int count = r.getInt(str(room, "field"), 0);
            if (count <= 0 || weights <= 0) {
                continue;
            }
            double roomArea = area * room.get("weight").getAsDouble() * count / weights;
            List<JsonElement> items = new ArrayList<>();
            room.getAsJsonArray("half").forEach(items::add);
            if (oldHouse) {
                prices.getAsJsonArray("oldHouse").forEach(items::add);
            }
            if (full) {
                room.getAsJsonArray("full").forEach(items::add);
            }
            JsonArray work = new JsonArray();
            int total = 0;
            for (JsonElement i : items) {
                JsonObject item = i.getAsJsonObject();
                double qty = item.has("perArea") ? item.get("perArea").getAsDouble() * roomArea : item.get("perRoom").getAsDouble() * count;
                int price = (int) Math.round(qty * item.get("price").getAsDouble() * factor);
                total += price;
                work.add(obj("name", str(item, "name"), "amount", String.format("%.1f%s", qty, str(item, "unit")), "price", price));
            }
            units.add(obj("name", str(room, "name") + (count > 1 ? "×" + count : ""), "type", str(room, "type"),
                    "price", total, "items", work));
        }
        return units;
    }

    private static int sum(JsonArray units) {
        int total = 0;
        for (JsonElement u : units) {
            total += u.getAsJsonObject().get("price").getAsInt();
        }
        return total;
    }

    private JsonObject quote(StubServer.Req r) {
        if (area(r) <= 0 || r.get("isNewHouse").isEmpty()) {
            return null;
        }
        boolean old = "1".equals(r.get("isNewHouse"));
        JsonArray types = new JsonArray();
        for (JsonElement g : prices.getAsJsonArray("grades")) {
            double factor = g.getAsJsonObject().get("factor").getAsDouble();
            JsonArray half = rooms(r, factor, false, old), full = rooms(r, factor, true, old);
            types.add(obj("name", str(g.getAsJsonObject(), "name"), "halfPrice", sum(half), "fullPrice", sum(full),
                    "halfRoomUnits", half, "fullRoomUnits", full));
        }
        return obj("queryParameters", query(r, old ? "旧房" : "新房"), "decorTypes", types);
    }

    /** The full-contract plan of the best grade the budget (in 万元) pays for, else of the plainest grade. */
    private JsonObject budget(StubServer.Req r) {
        double budget;
        try {
            budget = Double.parseDouble(r.get("budget").trim()) * 10000;
        } catch (NumberFormatException e) {
            return null;
        }
        if (area(r) <= 0) {
            return null;
        }
        JsonArray best = null;
        String grade = "";
        for (JsonElement g : prices.getAsJsonArray("grades")) {
            JsonArray units = rooms(r, g.getAsJsonObject().get("factor").getAsDouble(), true, false);
            if (best == null || sum(units) <= budget) {
                best = units;
                grade = str(g.getAsJsonObject(), "name");
            }
        }
        return obj("budgetPlan", obj("price", sum(best), "roomUnits", best),
                "queryParameters", query(r, grade + " 预算" + r.get("budget").trim() + "万"));
    }
}

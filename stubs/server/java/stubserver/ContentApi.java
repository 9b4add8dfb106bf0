package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

/**
 * Stand-in for the content part of the app's server (AppService): index, lists, search, details,
 * strategy channels, live rooms, cities, store and the update check, all made from the records of
 * data/content.json (and data/version.json) in the JSON shape of the app's model classes.
 */
class ContentApi {
    static final int PAGE_SIZE = 10;
    /** orderCode names whose record key differs, per kind. */
    private static final Map<String, String> SORT_KEYS = new LinkedHashMap<>();

    static {
        SORT_KEYS.put("designers.workYear", "year");
        SORT_KEYS.put("designers.designerPubNum", "workCount");
        SORT_KEYS.put("foremen.workYear", "year");
        SORT_KEYS.put("foremen.designerPubNum", "caseCount");
        SORT_KEYS.put("companies.designerPubNum", "designerCount");
        SORT_KEYS.put("companies.foremanPubNum", "foremanCount");
    }

    private final StubServer s;
    final JsonObject data;

    ContentApi(StubServer s) {
        this.s = s;
        data = StubServer.load("content.json");
        // Counts that lists show and sort by, from the records that refer to each other.
        for (JsonObject d : all("designers")) {
            d.addProperty("workCount", where("works", "designerId", id(d)).size());
        }
        for (JsonObject f : all("foremen")) {
            f.addProperty("caseCount", where("cases", "foremanId", id(f)).size());
        }
        for (JsonObject c : all("companies")) {
            c.addProperty("designerCount", where("designers", "companyId", id(c)).size());
            c.addProperty("foremanCount", where("foremen", "companyId", id(c)).size());
            c.addProperty("caseCount", where("cases", "companyId", id(c)).size());
        }
        for (JsonObject m : all("medias")) {
            m.addProperty("articleCount", where("strategies", "mediaId", id(m)).size());
        }
    }

    void register() {
        s.on("GET", "index.json", r -> ok(index(r.get("areaCode"))));
        s.on("GET", "list/case.json", r -> ok(list(r, "cases", "caseList", c -> caseBean(c, null))));
        s.on("GET", "list/diary.json", r -> ok(list(r, "diaries", "diaryList", d -> diary(d, null))));
        s.on("GET", "list/works.json", r -> ok(list(r, "works", "designWorkList", this::designWork)));
        s.on("GET", "list/company.json", r -> ok(list(r, "companies", "companyList", this::company)));
        s.on("GET", "list/designer.json", r -> ok(list(r, "designers", "designerList", e -> expert(e, "workCount"))));
        s.on("GET", "list/foreman.json", r -> ok(list(r, "foremen", "foremanList", e -> expert(e, "caseCount"))));
        s.on("GET", "case/{id}", r -> detail(find("cases", r.path(1)),
                c -> obj("caseBean", caseBean(c, r.uid()), "stages", stages(c))));
        s.on("GET", "diary/{id}", r -> detail(find("diaries", r.path(1)),
                d -> obj("diaryBean", diary(d, r.uid()), "stages", stages(d))));
        s.on("GET", "work/{id}", r -> detail(find("works", r.path(1)), w -> workDetail(w, r.uid())));
        s.on("GET", "designer/{id}.json", r -> detail(find("designers", r.path(1)), d -> designerPage(d, r.uid())));
        s.on("GET", "foreman/{id}.json", r -> detail(find("foremen", r.path(1)), f -> foremanPage(f, r.uid())));
        s.on("GET", "self/media/{id}.json", r -> detail(find("medias", r.path(1)), m -> mediaPage(m, r.uid())));
        s.on("GET", "search-suggest", r -> ok(search(r.get("keyWord").trim())));
        s.on("GET", "cityList.json", r -> ok(provinces()));
        s.on("GET", "channels.json", r -> ok(channels()));
        s.on("GET", "channel/liveroom.json", r -> ok(liveRooms(r.getInt("page", 1))));
        s.on("GET", "channel/{id}.json", r -> ok(strategies(r.path(1), r.get("keyWord"), r.getInt("page", 1))));
        s.on("GET", "channels/banner.json", r -> ok(obj("banners", learnBanners())));
        s.on("GET", "article/evaluate.json", r -> ok(obj("evaluations", evaluations())));
        s.on("GET", "learnDecor/recomStrategy", r -> ok(obj("strategies", recommended())));
        s.on("GET", "version/update.json", r -> ok(StubServer.load("version.json")));
        s.on("GET", "category/list.json", r -> ok(categories()));
        s.on("GET", "commodity/list/{id}.json", r -> ok(goods(r.path(1), r.getInt("page", 1))));
    }

    static JsonObject ok(Object data) {
        return StubServer.result(0, "成功", data);
    }

    private static JsonObject detail(JsonObject record, Function<JsonObject, JsonObject> view) {
        return record == null ? StubServer.result(404, "内容不存在", null) : ok(view.apply(record));
    }

    // ---- records ----

    List<JsonObject> all(String kind) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray(kind)) {
            out.add(e.getAsJsonObject());
        }
        return out;
    }

    List<JsonObject> where(String kind, String key, String value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : all(kind)) {
            if (value.equals(str(o, key))) {
                out.add(o);
            }
        }
        return out;
    }

    JsonObject find(String kind, String id) {
        List<JsonObject> hit = where(kind, "id", id);
        return hit.isEmpty() ? null : hit.get(0);
    }

    static String id(JsonObject o) {
        return str(o, "id");
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static int num(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? 0 : e.getAsInt();
    }

    /** Builds an object from key, value pairs; null values are left out. */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            if (v instanceof JsonElement) {
                o.add((String) kv[i], (JsonElement) v);
            } else if (v instanceof Number) {
                o.addProperty((String) kv[i], (Number) v);
            } else if (v instanceof Boolean) {
                o.addProperty((String) kv[i], (Boolean) v);
            } else if (v != null) {
                o.addProperty((String) kv[i], v.toString());
            }
        }
        return o;
    }

    static JsonArray array(List<JsonObject> items, Function<JsonObject, JsonObject> view) {
        JsonArray a = new JsonArray();
        for (JsonObject o : items) {
            a.add(view.apply(o));
        }
        return a;
    }

    /** The cities the data knows; an area code outside them filters nothing. */
    private boolean knownCity(String areaCode) {
        return !where("cities", "areaCode", areaCode).isEmpty();
    }

    private List<JsonObject> inArea(String kind, String areaCode) {
        return knownCity(areaCode) ? where(kind, "areaCode", areaCode) : all(kind);
    }

    /**
     * A list page: records of the kind that match every filter of filterData (areaCode, layout,
     * stage, type, style, space; "0" is any) and the keyword, sorted by orderCode (name-direction,
     * highest first), PAGE_SIZE a page from page 1.
     */
    JsonObject list(StubServer.Req r, String kind, String key, Function<JsonObject, JsonObject> view) {
        JsonObject filter = r.get("filterData").isEmpty() ? new JsonObject() : JsonParser.parseString(r.get("filterData")).getAsJsonObject();
        String keyword = r.get("keyWord").trim();
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject o : all(kind)) {
            boolean match = keyword.isEmpty() || name(o).contains(keyword);
            for (Map.Entry<String, JsonElement> f : filter.entrySet()) {
                String want = f.getValue().getAsString();
                if (f.getKey().equals("orderCode") || want.isEmpty() || want.equals("0")
                        || f.getKey().equals("areaCode") && !knownCity(want)) {
                    continue;
                }
                match &= want.equals(str(o, f.getKey()));
            }
            if (match) {
                hits.add(o);
            }
        }
        if (filter.has("orderCode")) {
            String name = filter.get("orderCode").getAsString().split("-")[0];
            String sortKey = SORT_KEYS.getOrDefault(kind + "." + name, name);
            hits.sort((a, b) -> compare(b.get(sortKey), a.get(sortKey)));
        }
        return obj(key, array(page(hits, r.getInt("page", 1)), view));
    }

    static <T> List<T> page(List<T> items, int page) {
        int from = Math.max(0, (page - 1) * PAGE_SIZE);
        return from >= items.size() ? new ArrayList<T>() : items.subList(from, Math.min(items.size(), from + PAGE_SIZE));
    }

    /** Numbers by value, others as text; a missing value sorts last. */
    private static int compare(JsonElement a, JsonElement b) {
        if (a == null || b == null) {
            return a == null ? (b == null ? 0 : -1) : 1;
        }
        JsonPrimitive pa = a.getAsJsonPrimitive(), pb = b.getAsJsonPrimitive();
        return pa.isNumber() && pb.isNumber() ? Double.compare(pa.getAsDouble(), pb.getAsDouble())
                : pa.getAsString().compareTo(pb.getAsString());
    }

    private static String name(JsonObject o) {
        return o.has("title") ? str(o, "title") : str(o, "name");
    }

    // ---- views in the shape of the app's models ----

    JsonObject foreman(JsonObject f) {
        return obj("id", id(f), "encryForemanId", id(f), "name", str(f, "name"), "avatar", s.url(str(f, "avatar")),
                "works", num(f, "caseCount"), "caseCount", num(f, "caseCount"), "h5url", str(f, "h5url"));
    }

    JsonObject designer(JsonObject d) {
        return obj("avatar", s.url(str(d, "avatar")), "encryDesignerId", id(d), "name", str(d, "name"),
                "works", num(d, "workCount"), "h5url", str(d, "h5url"));
    }

    JsonObject selfMedia(JsonObject m) {
        return obj("id", id(m), "encryMediaId", id(m), "name", str(m, "name"), "works", num(m, "articleCount"),
                "avatar", s.url(str(m, "avatar")), "h5url", str(m, "h5url"));
    }

    /** Designers and foremen in the find-decoration lists (DesignerListBean, ForemanListBean). */
    JsonObject expert(JsonObject e, String countKey) {
        return obj("encryExpertId", id(e), "avatar", s.url(str(e, "avatar")), "expertName", str(e, "name"),
                "scoreString", str(e, "score"), "instanceNum", num(e, countKey), "year", num(e, "year"));
    }

    JsonObject company(JsonObject c) {
        return obj("companyName", str(c, "name"), "companyImg", s.url(str(c, "img")),
                "h5url", str(c, "h5url"), "score", str(c, "score"), "instanceNum", num(c, "caseCount"),
                "designNum", num(c, "designerCount"));
    }

    JsonObject caseBean(JsonObject c, String uid) {
        JsonObject f = find("foremen", str(c, "foremanId"));
        JsonObject company = find("companies", str(c, "companyId"));
        return obj("encryCaseId", id(c), "title", str(c, "title"), "img", s.url(str(c, "img")), "area", str(c, "area"),
                "bedroomCount", num(c, "bedroomCount"), "designStyles", str(c, "designStyles"), "decorType", str(c, "decorType"),
                "houseType", str(c, "houseType"), "tagString", str(c, "tagString"), "viewCount", num(c, "viewCount"),
                "postedTime", str(c, "publishTime"), "h5url", str(c, "h5url"), "foreman", foreman(f),
                "company", str(company, "name"), "encryCompanyId", id(company),
                "isFavorite", s.users.favourite(uid, UserApi.CASE, id(c)),
                "isForemanFollow", s.users.follows(uid, UserApi.FOREMAN, id(f)));
    }

    JsonObject diary(JsonObject d, String uid) {
        JsonArray styles = new JsonArray();
        styles.add(str(d, "designStyles"));
        return obj("encryDiaryId", id(d), "title", str(d, "title"), "img", s.url(str(d, "img")), "area", str(d, "area"),
                "bedroomCount", num(d, "bedroomCount"), "designStyles", str(d, "designStyles"), "decorType", str(d, "decorType"),
                "houseType", str(d, "houseType"), "tagString", str(d, "tagString"), "tagList", styles, "styles", styles,
                "postedTime", str(d, "publishTime"), "h5url", str(d, "h5url"),
                "author", obj("name", str(d, "authorName"), "avatar", s.url(str(d, "authorAvatar"))),
                "isFavorite", s.users.favourite(uid, UserApi.DIARY, id(d)));
    }

    JsonObject designWork(JsonObject w) {
        return obj("encryWorkId", id(w), "title", str(w, "title"), "img", s.url(str(w, "img")),
                "designer", designer(find("designers", str(w, "designerId"))));
    }

    JsonObject strategy(JsonObject st) {
        return obj("encryStrategyId", id(st), "title", str(st, "title"), "img", s.url(str(st, "img")),
                "h5url", str(st, "h5url"), "selfMedia", selfMedia(find("medias", str(st, "mediaId"))));
    }

    JsonObject goods(JsonObject g) {
        StringBuilder imgs = new StringBuilder();
        for (String img : str(g, "img").split(";")) {
            imgs.append(imgs.length() > 0 ? ";" : "").append(s.url(img));
        }
        return obj("name", str(g, "name"), "desc", str(g, "desc"), "img", imgs.toString(), "jdPrice", str(g, "jdPrice"),
                "aliPrice", str(g, "aliPrice"), "h5Url", str(g, "h5Url"));
    }

    private JsonArray stages(JsonObject record) {
        JsonArray stages = record.getAsJsonArray("stages").deepCopy();
        for (JsonElement st : stages) {
            for (JsonElement a : st.getAsJsonObject().getAsJsonArray("articles")) {
                JsonArray imgs = new JsonArray();
                for (JsonElement img : a.getAsJsonObject().getAsJsonArray("imgs")) {
                    imgs.add(s.url(img.getAsString()));
                }
                a.getAsJsonObject().add("imgs", imgs);
            }
        }
        return stages;
    }

    private JsonObject workDetail(JsonObject w, String uid) {
        JsonObject d = find("designers", str(w, "designerId"));
        JsonArray pictures = new JsonArray();
        for (JsonElement p : w.getAsJsonArray("pictures")) {
            pictures.add(s.url(p.getAsString()));
        }
        return obj("caseName", str(w, "title"), "body", str(w, "body"), "pictures", pictures,
                "commentsCount", num(w, "commentsCount"), "isFavorite", s.users.favourite(uid, UserApi.WORK, id(w)),
                "isDesignerFollow", s.users.follows(uid, UserApi.DESIGNER, id(d)),
                "designer", obj("avator", s.url(str(d, "avatar")), "encryDesignerId", id(d), "name", str(d, "name"),
                        "works", num(d, "workCount")));
    }

    private JsonObject designerPage(JsonObject d, String uid) {
        JsonObject bean = designer(d);
        bean.addProperty("description", str(d, "description"));
        bean.addProperty("followsCount", s.users.followers(UserApi.DESIGNER, id(d)));
        bean.add("designWorkList", array(where("works", "designerId", id(d)),
                w -> obj("img", s.url(str(w, "img")), "title", str(w, "title"), "encryWorkId", id(w))));
        return obj("isFollow", s.users.follows(uid, UserApi.DESIGNER, id(d)), "designer", bean);
    }

    private JsonObject foremanPage(JsonObject f, String uid) {
        JsonObject bean = foreman(f);
        bean.remove("id");
        bean.addProperty("description", str(f, "description"));
        bean.addProperty("works", String.valueOf(num(f, "caseCount")));
        bean.addProperty("caseCount", String.valueOf(num(f, "caseCount")));
        bean.addProperty("followsCount", String.valueOf(s.users.followers(UserApi.FOREMAN, id(f))));
        bean.add("decorationCases", array(where("cases", "foremanId", id(f)),
                c -> obj("encryCaseId", id(c), "img", s.url(str(c, "img")), "title", str(c, "title"), "h5url", str(c, "h5url"))));
        return obj("isFollow", s.users.follows(uid, UserApi.FOREMAN, id(f)), "foreman", bean);
    }

    private JsonObject mediaPage(JsonObject m, String uid) {
        JsonObject bean = obj("encrySelfMediaId", id(m), "name", str(m, "name"), "avatar", s.url(str(m, "avatar")),
                "description", str(m, "description"), "h5url", str(m, "h5url"), "works", num(m, "articleCount"),
                "fansNum", String.valueOf(Integer.parseInt(str(m, "fansNum")) + s.users.followers(UserApi.MEDIA, id(m))),
                "followNum", str(m, "followNum"));
        bean.add("decorationStrategies", array(where("strategies", "mediaId", id(m)),
                st -> obj("encryDecorationStrategyId", id(st), "title", str(st, "title"), "avatar", s.url(str(st, "img")),
                        "clickedPersonNum", num(st, "clickedNum"), "publishTime", str(st, "publishTime"))));
        return obj("isFollow", s.users.follows(uid, UserApi.MEDIA, id(m)), "selfMedia", bean);
    }

    /** The home page of an area: its latest content and the shared banners, news and goods. */
    private JsonObject index(String areaCode) {
        JsonObject o = new JsonObject();
        o.add("banners", array(all("indexBanners"), b -> obj("img", s.url(str(b, "img")), "url", str(b, "url"))));
        List<JsonObject> news = sorted(all("strategies"), "publishTime");
        o.add("advices", array(news.subList(0, Math.min(5, news.size())),
                st -> obj("cover", s.url(str(st, "img")), "articleUrl", str(st, "h5url"), "title", str(st, "title"),
                        "expertName", str(find("medias", str(st, "mediaId")), "name"))));
        o.add("homeguide", array(where("strategies", "guide", "true"),
                st -> obj("cover", s.url(str(st, "img")), "articleUrl", str(st, "h5url"), "title", str(st, "title"),
                        "expertName", str(find("medias", str(st, "mediaId")), "name"))));
        JsonObject desc = new JsonObject();
        for (String kind : new String[]{"newDecor", "oldDecor", "partialDecor", "publicDecor"}) {
            desc.add(kind, array(where("strategies", "decorKind", kind), this::strategy));
        }
        o.add("descStrategy", desc);
        o.add("optionalCommodities", array(where("goods", "selected", "true"), this::goods));
        o.add("decorDiary", array(latest(inArea("diaries", areaCode)), d -> diary(d, null)));
        o.add("decorCases", array(latest(inArea("cases", areaCode)), c -> caseBean(c, null)));
        o.add("designWorks", array(latest(inArea("works", areaCode)), this::designWork));
        JsonObject cities = new JsonObject();
        JsonArray hot = new JsonArray();
        for (JsonObject c : all("cities")) {
            if (!cities.has(str(c, "region"))) {
                cities.add(str(c, "region"), new JsonArray());
            }
            cities.getAsJsonArray(str(c, "region")).add(str(c, "cityName"));
            if (c.get("hot").getAsBoolean()) {
                hot.add(str(c, "cityName"));
            }
        }
        cities.add("hot", hot);
        o.add("cities", cities);
        for (Map.Entry<String, JsonElement> link : data.getAsJsonObject("links").entrySet()) {
            o.add(link.getKey(), link.getValue());
        }
        return o;
    }

    private static List<JsonObject> sorted(List<JsonObject> items, String key) {
        items.sort((a, b) -> compare(b.get(key), a.get(key)));
        return items;
    }

    private static List<JsonObject> latest(List<JsonObject> items) {
        sorted(items, "publishTime");
        return items.subList(0, Math.min(4, items.size()));
    }

    /** Hits per kind whose title or name contains the keyword; a kind without hits is left out, and no hit at all gives null. */
    private JsonObject search(String keyword) {
        JsonObject o = new JsonObject();
        hits(o, "strategys", "strategies", keyword, this::strategy);
        hits(o, "diarys", "diaries", keyword, d -> diary(d, null));
        hits(o, "caseBeans", "cases", keyword, c -> caseBean(c, null));
        hits(o, "works", "works", keyword, this::designWork);
        hits(o, "designers", "designers", keyword, this::designer);
        hits(o, "foremans", "foremen", keyword, this::foreman);
        hits(o, "selfMedias", "medias", keyword, this::selfMedia);
        hits(o, "companys", "companies", keyword, this::company);
        return o.size() == 0 ? null : o;
    }

    private void hits(JsonObject o, String key, String kind, String keyword, Function<JsonObject, JsonObject> view) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject r : all(kind)) {
            if (!keyword.isEmpty() && name(r).contains(keyword)) {
                found.add(r);
            }
        }
        if (!found.isEmpty()) {
            o.add(key, array(found, view));
        }
    }

    /** Provinces with their cities, for the form city pickers (ProvinceCityModel). */
    private JsonObject provinces() {
        Map<String, JsonObject> byName = new LinkedHashMap<>();
        for (JsonObject c : all("cities")) {
            JsonObject p = byName.get(str(c, "provinceName"));
            if (p == null) {
                p = obj("provinceName", str(c, "provinceName"), "phonetic", str(c, "phonetic"), "cityList", new JsonArray());
                byName.put(str(c, "provinceName"), p);
            }
            p.getAsJsonArray("cityList").add(obj("cityName", str(c, "cityName"), "areaCode", str(c, "areaCode")));
        }
        JsonArray list = new JsonArray();
        byName.values().forEach(list::add);
        return obj("provinceList", list);
    }

    private JsonObject channels() {
        return obj("categories", array(all("channels"),
                c -> obj("categoryName", str(c, "categoryName"), "encryId", id(c), "id", Integer.parseInt(id(c).replaceAll("\\D", "")))));
    }

    private JsonObject strategies(String channelId, String keyword, int page) {
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject st : sorted(where("strategies", "channelId", channelId), "publishTime")) {
            if (keyword.isEmpty() || str(st, "title").contains(keyword)) {
                hits.add(st);
            }
        }
        return obj("decorationStrategies", array(page(hits, page), this::strategy));
    }

    private JsonObject liveRooms(int page) {
        return obj("showLiverooms", array(page(all("liverooms"), page), l -> {
            JsonObject o = l.deepCopy();
            o.addProperty("avatar", s.url(str(l, "avatar")));
            o.addProperty("imageUrl", s.url(str(l, "imageUrl")));
            return o;
        }));
    }

    private JsonArray learnBanners() {
        return array(all("learnBanners"), b -> obj("img", s.url(str(b, "img")), "title", str(b, "title"),
                "subTitle", str(b, "subTitle"), "url", str(b, "url")));
    }

    private JsonArray evaluations() {
        return array(where("strategies", "evaluation", "true"), st -> obj("title", str(st, "title"),
                "author", str(find("medias", str(st, "mediaId")), "name"), "img", s.url(str(st, "img")), "encryArticleId", id(st)));
    }

    /** The most read strategies. */
    private JsonArray recommended() {
        List<JsonObject> top = sorted(all("strategies"), "clickedNum");
        return array(top.subList(0, Math.min(6, top.size())), st -> {
            JsonObject m = find("medias", str(st, "mediaId"));
            return obj("title", str(st, "title"), "author", str(m, "name"), "clickedNum", str(st, "clickedNum"),
                    "coverImg", s.url(str(st, "img")), "avatar", s.url(str(m, "avatar")), "h5Url", str(st, "h5url"));
        });
    }

    private JsonObject categories() {
        return obj("categoryList", array(all("storeCategories"), c -> obj("id", num(c, "id"), "name", str(c, "name"))));
    }

    /** Goods of a category (or the selected ones for an id outside the categories), with the store banners. */
    private JsonObject goods(String categoryId, int page) {
        List<JsonObject> items = where("goods", "categoryId", categoryId);
        if (where("storeCategories", "id", categoryId).isEmpty()) {
            items = where("goods", "selected", "true");
        }
        return obj("commodityList", array(page(items, page), this::goods),
                "banners", array(all("storeBanners"), b -> obj("img", s.url(str(b, "img")), "url", str(b, "url"))));
    }
}

/*
 * Checks that server JSON replies become the app's model objects the way a Retrofit call would
 * build them. The body type is taken from the return type an AppService method declares, and the
 * reply is handed to the shared Gson instance with that type. Each test parses a literal reply and
 * walks the nested beans through their getters. The replies cover a list page, two detail replies
 * and a failure reply whose data is null.
 */
package sohu.focus.home.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import sohu.focus.home.model.bean.CaseBean;
import sohu.focus.home.model.list.CaseListModel;
import sohu.focus.home.net.GsonHelper;
import sohu.focus.home.net.api.AppService;

/** Replies parsed as Retrofit parses them: the app's Gson and the type an AppService call declares. */
public class HttpResultParseTest {

    /** The T of Call<T> that the named AppService method returns. */
    private static <T> T parse(String method, String json) {
        // Only the name is matched, so for overloaded names the method that reflection lists first
        // is used.
        for (Method m : AppService.class.getMethods()) {
            if (m.getName().equals(method)) {
                // The cast requires a generic return type such as Call<HttpResult<CaseListModel>>;
                // argument 0 is then HttpResult<CaseListModel> with its type argument intact,
                // which is what lets Gson build the typed data inside.
                Type body = ((ParameterizedType) m.getGenericReturnType()).getActualTypeArguments()[0];
                return GsonHelper.getInstance().fromJson(json, body);
            }
        }
        // An unknown method name fails the test, with the name as the message.
        throw new AssertionError(method);
    }

    @Test
    public void listPageParsesWithNestedBeans() {
        // T is inferred from the variable's declared type, so a declared type that does not match
        // the method's real one only fails when a getter returns the wrong class.
        HttpResult<CaseListModel> result = parse("getCaseList", "{\"code\":0,\"msg\":\"\",\"data\":{\"caseList\":["
                + "{\"encryCaseId\":\"c1\",\"title\":\"小户型\",\"bedroomCount\":2,\"isFavorite\":true,"
                + "\"foreman\":{\"name\":\"王工\",\"works\":12}}]}}");

        assertEquals(0, result.getCode());
        CaseBean bean = result.getData().getCaseList().get(0);
        assertEquals("c1", bean.getEncryCaseId());
        assertEquals(2, bean.getBedroomCount());
        assertTrue(bean.isFavorite());
        assertEquals("王工", bean.getForeman().getName());
        assertEquals(12, bean.getForeman().getWorks());
    }

    @Test
    public void detailParsesInheritedStagesAndFlags() {
        HttpResult<CaseRouteModel> caseResult = parse("getCaseDetail", "{\"code\":0,\"data\":{"
                + "\"caseBean\":{\"encryCaseId\":\"c1\",\"isForemanFollow\":true,\"foreman\":{\"encryForemanId\":\"f1\"}},"
                + "\"stages\":[{\"stageName\":\"水电\",\"time\":\"2017-05\","
                + "\"articles\":[{\"desc\":\"<p>开槽</p>\",\"commentsCount\":3,\"imgs\":[\"http://h/1.png\"]}]}]}}");
        CaseRouteModel route = caseResult.getData();
        assertTrue(route.getCaseBean().isForemanFollow());
        assertEquals("f1", route.getCaseBean().getForeman().getEncryForemanId());
        StageBean stage = route.getStages().get(0);
        assertEquals("水电", stage.getStageName());
        assertEquals(3, stage.getArticles().get(0).getCommentsCount());
        assertEquals("http://h/1.png", stage.getArticles().get(0).getImgs().get(0));

        HttpResult<WorkDetailModel> workResult = parse("getWorkDetail", "{\"code\":0,\"data\":{"
                + "\"isFavorite\":true,\"isDesignerFollow\":false,\"pictures\":[\"a\",\"b\"],"
                + "\"designer\":{\"avator\":\"http://h/d.png\",\"name\":\"李\",\"works\":5}}}");
        WorkDetailModel work = workResult.getData();
        assertTrue(work.isIsFavorite());
        assertEquals(2, work.getPictures().size());
        assertEquals("http://h/d.png", work.getDesigner().getAvator());
        assertEquals(5, work.getDesigner().getWorks());
    }

    @Test
    public void nullDataStaysNull() {
        // A reply with code 1 and explicit null data leaves data null rather than an empty model,
        // while the message still comes through.
        HttpResult<WorkDetailModel> result = parse("getWorkDetail", "{\"code\":1,\"msg\":\"作品不存在\",\"data\":null}");

        assertEquals(1, result.getCode());
        assertEquals("作品不存在", result.getMsg());
        assertNull(result.getData());
    }
}

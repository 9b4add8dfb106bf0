package sohu.focus.home.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.net.URLEncoder;

import sohu.focus.home.R;
import sohu.focus.home.ScreenTest;
import sohu.focus.home.activity.BaseActivity;
import sohu.focus.home.activity.FormClueActivity;
import sohu.focus.home.activity.PersonalContainerActivityTest;
import sohu.focus.home.util.SpUtil;

/**
 * The store web page. Nothing starts it, so it is hosted directly; it loads the store URL
 * the home page keeps from the server's index, and its page bridge is driven through its client.
 */
public class StoreWebFragmentTest extends ScreenTest {

    @Test
    public void loadsTheStoreUrlAndHandlesThePageBridge() throws Exception {
        String url = PersonalContainerActivityTest.serverCall(server, "", "index.json")
                .getAsJsonObject("data").get("EBUrl").getAsString();
        SpUtil.putString("sp_key_h5_store", url); // as IndexFragment keeps it from the index
        BaseActivity host = Robolectric.buildActivity(BaseActivity.class).setup().get();
        StoreWebFragment store = new StoreWebFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, store).commitNow();
        WebView webView = store.getView().findViewById(R.id.webView);
        assertEquals(url, shadowOf(webView).getLastLoadedUrl());

        WebViewClient client = shadowOf(webView).getWebViewClient();
        client.shouldOverrideUrlLoading(webView, "pinge://share?title=t&content=c&iconUrl=" + server.baseUrl()
                + "img/a.png&url=" + URLEncoder.encode(url, "UTF-8") + "&type=3");
        assertEquals(host.getString(R.string.str_share_errcode_success), ShadowToast.getTextOfLatestToast());
        // The shared page's own query stays in its url, and the share's type is read after it.
        ShadowToast.reset();
        client.shouldOverrideUrlLoading(webView, "pinge://share?title=t&content=c&url="
                + URLEncoder.encode(url + "?from=app&type=live", "UTF-8") + "&type=3");
        assertEquals(host.getString(R.string.str_share_errcode_success), ShadowToast.getTextOfLatestToast());
        // A share without a type shares nothing, and an ordinary link, even one holding the letters "tel", is left
        // to the web view.
        assertTrue(client.shouldOverrideUrlLoading(webView, "pinge://share?title=t&content=c"));
        assertFalse(client.shouldOverrideUrlLoading(webView, url + "/hotel"));
        assertNull(shadowOf(host).getNextStartedActivity());
        client.shouldOverrideUrlLoading(webView, "pinge://free");
        assertEquals(FormClueActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        client.shouldOverrideUrlLoading(webView, "pinge://jump?url=https://detail.tmall.com/item.htm?id=1");
        assertEquals("https://detail.tmall.com/item.htm?id=1", shadowOf(host).getNextStartedActivity().getDataString());
        client.shouldOverrideUrlLoading(webView, "tel:4008001234");
        Intent dial = shadowOf(host).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4008001234", dial.getDataString());
        shadowOf(webView).setCanGoBack(true);
        client.shouldOverrideUrlLoading(webView, "pinge://back");
        assertEquals(1, shadowOf(webView).getGoBackInvocations());
    }
}

package sohu.focus.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.net.URLEncoder;

import sohu.focus.home.R;
import sohu.focus.home.ScreenTest;
import sohu.focus.home.fragment.DetailsPageFragment;
import sohu.focus.home.view.ToolBar;

/**
 * The in-app web page and its page bridge: the page is given a URL from the stub server's
 * data, and the bridge links are handed to the activity's WebViewClient as the WebView would.
 */
public class WebViewActivityTest extends ScreenTest {

    @Test
    public void loadsThePageShowsTheToolbarAndReloadsFromTheErrorView() throws Exception {
        // The URL is read from the stub server's index.json through
        // PersonalContainerActivityTest's helper, so the page loads an address the server actually
        // serves.
        String url = PersonalContainerActivityTest.serverCall(server, "", "index.json")
                .getAsJsonObject("data").get("EBUrl").getAsString();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // With these arguments the toolbar is shown, as asserted below; the two-argument form that
        // open() uses leaves it gone.
        WebViewActivity.goToWebViewActivity(host, url, false, true);
        // getNextStartedActivity pops the intent the helper started, so the activity under test
        // gets exactly the extras the helper put in.
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        WebView webView = page.findViewById(R.id.webView);
        assertEquals(url, shadowOf(webView).getLastLoadedUrl());

        ToolBar toolBar = page.getToolBar();
        assertEquals(View.VISIBLE, toolBar.getVisibility());
        // The title is delivered as the WebView would deliver it, and the toolbar is expected to
        // show it as one of its texts.
        shadowOf(webView).getWebChromeClient().onReceivedTitle(webView, "装修商城");
        assertTrue(texts(toolBar).contains("装修商城"));

        View error = page.findViewById(R.id.ll_net_err);
        assertEquals(View.GONE, error.getVisibility());
        // A load error reported to the client turns the error view visible; tapping that view
        // hides it again and asks the WebView to reload.
        shadowOf(webView).getWebViewClient().onReceivedError(webView, -2, "net::ERR", url);
        assertEquals(View.VISIBLE, error.getVisibility());
        // The count is read before the click so that only the click's own reload is measured,
        // whatever the page did while starting.
        int reloads = shadowOf(webView).getReloadInvocations();
        error.performClick();
        assertEquals(View.GONE, error.getVisibility());
        assertEquals(reloads + 1, shadowOf(webView).getReloadInvocations());

        // Back walks the web history first, then the toolbar's back finishes the page.
        shadowOf(webView).setCanGoBack(true);
        // While the web history can go back, back steps through it once and leaves the page open.
        page.onBackPressed();
        assertEquals(1, shadowOf(webView).getGoBackInvocations());
        assertFalse(page.isFinishing());
        shadowOf(webView).setCanGoBack(false);
        ((ViewGroup) toolBar).getChildAt(0).performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void theToolbarIsHiddenUnlessAskedForAndCloseIsNoSignIn() throws Exception {
        WebViewActivity page = open("https://m.decor.example/h5/case/detail/a1");
        assertEquals(View.GONE, page.getToolBar().getVisibility());

        // The close control finishes the page without the OK result that the sign-in page reads.
        ((ViewGroup) page.getToolBar()).getChildAt(1).performClick();
        assertTrue(page.isFinishing());
        // RESULT_CANCELED is the default result, so this checks that close never sets RESULT_OK.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(page).getResultCode());
    }

    @Test
    public void theBridgeSharesOpensTheFormJumpsCallsAndOpensTheOfficialAccount() throws Exception {
        WebViewActivity page = open("https://m.decor.example/h5/eb");
        WebView webView = page.findViewById(R.id.webView);
        WebViewClient client = shadowOf(webView).getWebViewClient();

        // The title is URL-encoded and the icon comes from the stub server;
        // shouldOverrideUrlLoading returns true for bridge links, and the success toast shows the
        // share went through.
        assertTrue(client.shouldOverrideUrlLoading(webView, "pinge://share?title=" + URLEncoder.encode("好房", "UTF-8")
                + "&content=c&iconUrl=" + server.baseUrl() + "img/a.png&url=https://m.decor.example/h5/eb&type=2"));
        assertEquals(page.getString(R.string.str_share_errcode_success), ShadowToast.getTextOfLatestToast());
        // The shared page's own query stays in its url, and the share's type is read after it.
        ShadowToast.reset();
        assertTrue(client.shouldOverrideUrlLoading(webView, "pinge://share?title=t&content=c&url="
                + URLEncoder.encode("https://m.decor.example/h5/eb?from=app&type=live", "UTF-8") + "&type=2"));
        assertEquals(page.getString(R.string.str_share_errcode_success), ShadowToast.getTextOfLatestToast());
        // A share without a type shares nothing.
        assertTrue(client.shouldOverrideUrlLoading(webView, "pinge://share?title=t&content=c&url=https://m.decor.example/h5/eb"));

        // "free" opens the form screen on the tab the first commit passes (1, the quote form).
        client.shouldOverrideUrlLoading(webView, "pinge://free");
        // The next started intent must be the form screen, opened on the quote form.
        Intent form = shadowOf(page).getNextStartedActivity();
        assertEquals(FormClueActivity.class.getName(), form.getComponent().getClassName());
        assertEquals(FormClueActivity.FLAG_FORM_DECOR_QUOTE, form.getIntExtra(FormClueActivity.EXTRA_FLAG_FORM_TYPE, -1));

        // The url parameter is decoded and handed out as an ACTION_VIEW intent instead of being
        // loaded in this WebView.
        client.shouldOverrideUrlLoading(webView, "pinge://jump?url=" + URLEncoder.encode("https://item.jd.com/1.html", "UTF-8"));
        Intent jump = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, jump.getAction());
        assertEquals("https://item.jd.com/1.html", jump.getDataString());

        // Without CALL_PHONE the tel link only toasts and starts nothing; once the permission is
        // granted on the application's shadow, the same link starts ACTION_CALL with the tel URI
        // as its data.
        client.shouldOverrideUrlLoading(webView, "tel:4008001234");
        assertEquals("请在设置中给予拨打电话权限", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(page).getNextStartedActivity());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        client.shouldOverrideUrlLoading(webView, "tel:4008001234");
        Intent call = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:4008001234", call.getDataString());

        // The official-account link opens the detail page as an official account, not a designer.
        client.shouldOverrideUrlLoading(webView, "pinge://officialAccount/detail/m1");
        // The detail page reads its type and id from the bundle stored under EXTRA_CONTAINER.
        Bundle detail = shadowOf(page).getNextStartedActivity().getBundleExtra(DetailContainerActivity.EXTRA_CONTAINER);
        assertEquals(DetailsPageFragment.TYPE_OFFICIAL, detail.getInt(DetailContainerActivity.EXTRA_DETAIL_TYPE));
        assertEquals("m1", detail.getString(DetailContainerActivity.EXTRA_DETAIL_ID));
        // An id holding the letters "tel" is still an official account, not a call.
        client.shouldOverrideUrlLoading(webView, "pinge://officialAccount/detail/hotel1");
        assertEquals("hotel1", shadowOf(page).getNextStartedActivity().getBundleExtra(DetailContainerActivity.EXTRA_CONTAINER)
                .getString(DetailContainerActivity.EXTRA_DETAIL_ID));

        // An ordinary https link is not intercepted as a bridge link and is loaded in the same
        // WebView.
        client.shouldOverrideUrlLoading(webView, "https://m.decor.example/h5/case/detail/a2");
        assertEquals("https://m.decor.example/h5/case/detail/a2", shadowOf(webView).getLastLoadedUrl());

        // The back link finishes the page directly.
        client.shouldOverrideUrlLoading(webView, "pinge://back");
        assertTrue(page.isFinishing());
    }

    @Test
    public void theLoginLinkSignsInAndOnlyASignedInResultReloads() throws Exception {
        WebViewActivity page = open("https://m.decor.example/h5/eb");
        WebView webView = page.findViewById(R.id.webView);
        // The login link starts the sign-in page for a result, in sign-in mode.
        shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "pinge://login");
        Intent sign = shadowOf(page).getNextStartedActivityForResult().intent;
        assertEquals(SignActivity.class.getName(), sign.getComponent().getClassName());
        assertEquals(SignActivity.SIGN_IN, sign.getIntExtra(SignActivity.EXTRA_SIGN_FLAG, -1));

        int reloads = shadowOf(webView).getReloadInvocations();
        // A cancelled sign-in leaves the reload count unchanged; only RESULT_OK adds one reload.
        shadowOf(page).receiveResult(sign, Activity.RESULT_CANCELED, null);
        assertEquals(reloads, shadowOf(webView).getReloadInvocations());
        shadowOf(page).receiveResult(sign, Activity.RESULT_OK, null);
        assertEquals(reloads + 1, shadowOf(webView).getReloadInvocations());
    }

    /**
     * Opens the page with the two-argument helper and no toolbar request, and builds it from the
     * host's recorded intent.
     */
    private static WebViewActivity open(String url) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        WebViewActivity.goToWebViewActivity(host, url);
        return Robolectric.buildActivity(WebViewActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
    }
}

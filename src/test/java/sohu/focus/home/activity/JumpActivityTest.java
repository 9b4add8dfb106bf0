package sohu.focus.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.webkit.WebView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import sohu.focus.home.R;
import sohu.focus.home.ScreenTest;

/**
 * A deep link: a link from outside, routed by the manifest, opens the web page for its path.
 */
public class JumpActivityTest extends ScreenTest {

    @Test
    public void aDeepLinkOpensTheWebPageOfItsPath() throws Exception {
        // The uid is empty because the index data is read without any user.
        String url = PersonalContainerActivityTest.serverCall(server, "", "index.json")
                .getAsJsonObject("data").get("EBUrl").getAsString();
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("pinge://open/" + url)).addCategory(Intent.CATEGORY_BROWSABLE);
        // resolveActivity matches the link against the manifest's intent filters, much as the
        // system would for a tapped link.
        ResolveInfo target = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(link, 0);
        assertEquals(JumpActivity.class.getName(), target.activityInfo.name);

        JumpActivity jump = Robolectric.buildActivity(JumpActivity.class, link).setup().get();
        assertTrue(jump.isFinishing());
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, shadowOf(jump).getNextStartedActivity()).setup().get();
        WebView webView = page.findViewById(R.id.webView);
        assertEquals(url, shadowOf(webView).getLastLoadedUrl());
    }
}

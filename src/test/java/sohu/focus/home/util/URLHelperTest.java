/*
 * Checks URLHelper's parameter lookup on an unescaped bridge URL, and the package jumpJDOrTBApp
 * puts on its view intent. The package depends on whether a matching app is installed and on the
 * URL's host.
 */
package sohu.focus.home.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The page bridge's parameters and the goods jump. */
@RunWith(RobolectricTestRunner.class)
public class URLHelperTest {

    @Test
    public void readsParametersOfADecodedBridgeUrl() {
        String url = "pinge://share?title=装修日记&content=a=b&iconUrl=http://img/1.png&url=http://m.example/d?id=3&type=2";
        assertEquals("装修日记", URLHelper.getValueByName(url, "title"));
        assertEquals("a=b", URLHelper.getValueByName(url, "content"));
        assertEquals("http://m.example/d?id=3", URLHelper.getValueByName(url, "url"));
        assertEquals("2", URLHelper.getValueByName(url, "type"));
        // A missing name, or a URL without a query, gives an empty string, not null.
        assertEquals("", URLHelper.getValueByName(url, "missing"));
        assertEquals("", URLHelper.getValueByName("pinge://share", "title"));
    }

    @Test
    public void goodsOpenInTheirAppOnlyWhenInstalled() {
        // The page bridge calls it from its activity.
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        // With nothing installed, the intent carries the URL and no package, so any handler may
        // open it.
        URLHelper.jumpJDOrTBApp(activity, "https://item.jd.com/1.html");
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals("https://item.jd.com/1.html", intent.getDataString());
        assertNull(intent.getPackage());

        PackageInfo jd = new PackageInfo();
        jd.packageName = "com.jingdong.app.mall";
        // Registers the package with Robolectric's shadow package manager, so the helper sees it
        // as installed.
        shadowOf(activity.getPackageManager()).installPackage(jd);
        URLHelper.jumpJDOrTBApp(activity, "https://item.jd.com/1.html");
        assertEquals("com.jingdong.app.mall", shadowOf(activity).getNextStartedActivity().getPackage());

        // A URL on another host gets no package, even with the package above installed.
        URLHelper.jumpJDOrTBApp(activity, "https://detail.tmall.com/item.htm?id=2");
        assertNull(shadowOf(activity).getNextStartedActivity().getPackage());
    }
}

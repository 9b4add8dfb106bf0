/*
 * Runs the app's real start in Robolectric. The manifest's launcher must hand on to
 * LauncherActivity and finish; the launch page must show the version and then start MainActivity.
 * Its home tab must show the first advice title and the first design-work title that the stub
 * server holds for the current city. The expected titles are read straight from the server, so
 * they follow its data rather than constants in the test.
 */
package sohu.focus.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import sohu.focus.home.activity.LauncherActivity;
import sohu.focus.home.activity.MainActivity;
import sohu.focus.home.databinding.FragmentIndexBinding;
import sohu.focus.home.fragment.IndexFragment;
import sohu.focus.home.model.HttpResult;
import sohu.focus.home.model.IndexModel;
import sohu.focus.home.net.GsonHelper;
import sohu.focus.home.util.CityManager;
import sohu.focus.home.view.SplashView;

/**
 * The start: from the manifest's launcher, with its permissions granted, through the
 * launch page into MainActivity, whose home tab shows what the stub server serves. Prints the texts
 * on screen, one a line, and saves a screenshot of the main window as app-start.png in the build
 * directory (target/).
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-hdpi")
public class AppStartTest extends ScreenTest {

    @Test
    public void startReachesHomeTabWithServerRecords() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Granted up front, so the start path runs as though the user had allowed each of them.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CALL_PHONE,
                Manifest.permission.ACCESS_FINE_LOCATION);

        // Taken from the package manager, so the test follows whichever activity the manifest
        // marks as launcher instead of naming it.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull("the manifest names a launcher activity", launch);
        Activity guide = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch)
                .setup().get();

        // The manifest's launcher is expected to pass on to LauncherActivity and finish at once.
        Intent toLauncher = shadowOf(guide).getNextStartedActivity();
        assertEquals(LauncherActivity.class.getName(), toLauncher.getComponent().getClassName());
        assertTrue(guide.isFinishing());
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class, toLauncher).setup().get();
        String versionName = app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionName;
        assertTrue(texts(launcher.getWindow().getDecorView()).contains("V." + versionName));

        // Advances the main looper's clock by 2 s; by then the launch page must have started
        // MainActivity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        Intent toMain = shadowOf(launcher).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), toMain.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, toMain).setup().get();

        IndexModel served = servedIndex(app);
        String newsTitle = served.getAdvices().get(0).getTitle();
        String workTitle = served.getDesignWorks().get(0).getTitle();
        View decor = main.getWindow().getDecorView();
        // Lets the server's answers and pictures come in, and the splash ad (fetched 2 s after the
        // start, shown for 5 s) come and go: 9 s of main-looper time at least.
        for (int i = 0; i < 200 && !(i >= 90 && texts(homeTab(main)).contains(workTitle) && !hasSplash(decor)); i++) {
            // Each round sleeps in real time, so server and loading threads can deliver, then
            // advances looper time by 100 ms. Leaving needs at least 90 rounds, the work title
            // shown and no splash; 200 rounds cap the wait at 20 s of looper time, after which the
            // assertions report what is shown.
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }

        List<String> home = texts(homeTab(main));
        assertTrue("home tab shows " + newsTitle + ": " + home, home.contains(newsTitle));
        assertTrue("home tab shows " + workTitle + ": " + home, home.contains(workTitle));

        System.out.println("--- screen ---");
        for (String text : onScreenTexts(decor)) {
            System.out.println(text);
        }
        // The banner's autoplay moves its pager between draws; stopped, with the page change ended, it is drawn still.
        FragmentIndexBinding index = DataBindingUtil.getBinding(homeTab(main));
        index.autoBanner.stopAutoPlay();
        // One more second of looper time lets a page change already under way finish before the
        // window is drawn.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        File png = new File(buildDir(), "app-start.png");
        // The config's w360dp-h720dp at hdpi, 1.5 px per dp, makes the screen 540 by 1080 pixels.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        Rect banner = new Rect();
        index.autoBanner.getGlobalVisibleRect(banner);
        // The banner's on-screen rectangle locates its centre in the bitmap; a white pixel there
        // means no banner picture was drawn.
        assertNotEquals("the banner is drawn", Color.WHITE, bitmap.getPixel(banner.centerX(), banner.centerY()));
        try (OutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("--- screenshot: " + png.getAbsolutePath());
    }

    /** The index the server serves for the current city, as the app reads it. */
    private IndexModel servedIndex(Application app) throws Exception {
        // Uses the area code of the city the app's CityManager currently holds, so the index
        // fetched belongs to the same city.
        String areaCode = CityManager.getInstance(app).currentCity().getAreaCode();
        URL url = new URL(server.baseUrl() + "index.json?areaCode=" + areaCode);
        try (InputStreamReader in = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
            // The anonymous TypeToken subclass keeps the generic type HttpResult<IndexModel> for
            // Gson, which a plain class literal would lose.
            HttpResult<IndexModel> result = GsonHelper.getInstance().fromJson(in,
                    new TypeToken<HttpResult<IndexModel>>() { }.getType());
            return result.getData();
        }
    }

    /**
     * Returns the view of the first IndexFragment that has one, or null while none has.
     * texts(null) then gives an empty list, so the wait loop keeps going.
     */
    private static View homeTab(AppCompatActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof IndexFragment && fragment.getView() != null) {
                return fragment.getView();
            }
        }
        return null;
    }

    /**
     * Depth-first search of the view tree for any SplashView. The splash is added under the
     * activity's content, so a search from the decor view reaches it.
     */
    private static boolean hasSplash(View view) {
        if (view instanceof SplashView) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (hasSplash(((ViewGroup) view).getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The texts that are on screen: shown and not scrolled or clipped out of sight. */
    private static List<String> onScreenTexts(View view) {
        List<String> texts = new ArrayList<>();
        // Unlike texts, a text view here also needs a non-empty visible rectangle, so rows
        // scrolled or clipped out of the window are left out.
        if (view == null || !view.isShown()) {
            return texts;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0
                && view.getGlobalVisibleRect(new Rect())) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(onScreenTexts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    /** The build directory (target/ by default): the parent of the test classes' folder. */
    private static File buildDir() throws Exception {
        // The class file lies one folder per package segment below the test-classes folder. Its
        // name splits into one more part than there are segments: for sohu.focus.home.AppStartTest
        // the four steps go from AppStartTest.class up to the test-classes folder, whose parent is
        // returned.
        File dir = new File(AppStartTest.class.getResource("AppStartTest.class").toURI());
        for (String ignored : AppStartTest.class.getName().split("\\.")) {
            dir = dir.getParentFile();
        }
        return dir.getParentFile();
    }
}

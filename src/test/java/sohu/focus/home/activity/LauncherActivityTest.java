package sohu.focus.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import sohu.focus.home.ScreenTest;

/**
 * The launch page: it stays 2 s whatever back does, then opens MainActivity; left before
 * that, it opens nothing.
 */
public class LauncherActivityTest extends ScreenTest {

    /** Back is ignored, MainActivity opens at 2 s and not before, and not at all once closed. */
    @Test
    public void backIsIgnoredAndMainOpensAfterTwoSeconds() {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
        MainActivityTest.pressBack(launcher);
        assertFalse(launcher.isFinishing());
        assertNull(shadowOf(launcher).getNextStartedActivity());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(MainActivity.class.getName(), shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
        assertTrue(launcher.isFinishing());

        ActivityController<LauncherActivity> left = Robolectric.buildActivity(LauncherActivity.class).setup();
        left.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertNull(shadowOf(left.get()).getNextStartedActivity());
    }
}

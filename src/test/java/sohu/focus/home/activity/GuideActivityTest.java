package sohu.focus.home.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.security.Permission;

import sohu.focus.home.ScreenTest;

/**
 * The cold start: GuideActivity asks for storage and phone, then for location, and opens
 * the launch page; without storage and phone the app ends.
 */
public class GuideActivityTest extends ScreenTest {

    private static final String[] STORAGE_AND_PHONE = {Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CALL_PHONE};
    private static final String PERMISSION_NAMES = "android.content.pm.extra.REQUEST_PERMISSIONS_NAMES";

    /** Storage and phone granted, location refused (it is optional): the launch page opens. */
    @Test
    public void asksStorageAndPhoneThenLocationThenOpensTheLaunchPage() {
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        assertArrayEquals(STORAGE_AND_PHONE, shadowOf(guide).getLastRequestedPermission().requestedPermissions);

        answer(guide, PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED);
        assertArrayEquals(new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                shadowOf(guide).getLastRequestedPermission().requestedPermissions);
        assertFalse("the launch page waits for the location answer", guide.isFinishing());

        answer(guide, PackageManager.PERMISSION_DENIED);
        assertEquals(LauncherActivity.class.getName(), shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
        assertTrue(guide.isFinishing());
    }

    /** Error path: phone refused, the app toasts and ends the process without the launch page. */
    @Test
    public void refusedStorageOrPhoneEndsTheApp() {
        final GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();

        assertEquals(0, exitStatus(() -> answer(guide, PackageManager.PERMISSION_GRANTED,
                PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED)));
        assertEquals("请授予必要权限", ShadowToast.getTextOfLatestToast());
        for (Intent next; (next = shadowOf(guide).getNextStartedActivity()) != null; ) {
            assertNotEquals(LauncherActivity.class.getName(), next.getComponent() == null ? null : next.getComponent().getClassName());
        }
    }

    /**
     * Answers the permission request in flight as the system does: the result of the request's
     * activity, which the activity hands to onRequestPermissionsResult.
     */
    private static void answer(GuideActivity guide, int... results) {
        ShadowActivity.IntentForResult request = shadowOf(guide).getNextStartedActivityForResult();
        Intent answer = new Intent().putExtra(PERMISSION_NAMES, request.intent.getStringArrayExtra(PERMISSION_NAMES))
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results);
        shadowOf(guide).receiveResult(request.intent, Activity.RESULT_OK, answer);
    }

    /** Runs the action, which must end the process, and returns its exit status (the process goes on). */
    static int exitStatus(Runnable action) {
        final int[] status = new int[1];
        SecurityManager previous = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkPermission(Permission perm, Object context) {
            }

            @Override
            public void checkExit(int code) {
                status[0] = code;
                throw new SecurityException("exit");
            }
        });
        try {
            action.run();
            fail("the process was not ended");
        } catch (SecurityException e) {
            return status[0];
        } finally {
            System.setSecurityManager(previous);
        }
        return -1;
    }
}

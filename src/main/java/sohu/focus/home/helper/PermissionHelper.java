package sohu.focus.home.helper;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Requests runtime permissions for its activity and tells the listener whether all of them were
 * granted. The activity hands its onRequestPermissionsResult on to it.
 */
public class PermissionHelper {
    private static final int REQUEST_CODE_PERMISSIONS = 100;

    private final Activity mActivity;
    private PermissionListener mListener;

    public PermissionHelper(Activity activity) {
        mActivity = activity;
    }

    /**
     * Calls doAfterGrand at once when every permission is already held; otherwise asks for the
     * missing ones and answers when the user has decided.
     */
    public void requestPermissions(PermissionListener listener, String... permissions) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(mActivity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            listener.doAfterGrand(permissions);
            return;
        }
        mListener = listener;
        ActivityCompat.requestPermissions(mActivity, missing.toArray(new String[missing.size()]),
                REQUEST_CODE_PERMISSIONS);
    }

    /**
     * Reports the denied permissions to doAfterDenied, or all of them to doAfterGrand when none
     * was denied. An interrupted request (no results) counts as denied.
     */
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != REQUEST_CODE_PERMISSIONS || mListener == null) {
            return;
        }
        PermissionListener listener = mListener;
        mListener = null;
        List<String> denied = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            if (i >= grantResults.length || grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                denied.add(permissions[i]);
            }
        }
        if (grantResults.length > 0 && denied.isEmpty()) {
            listener.doAfterGrand(permissions);
        } else {
            listener.doAfterDenied(denied.toArray(new String[denied.size()]));
        }
    }

    public interface PermissionListener {
        void doAfterGrand(String... permission);

        void doAfterDenied(String... permission);
    }
}

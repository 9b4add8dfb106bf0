/*
 * Requests the storage and phone permissions at startup, then the location permission, and finally
 * hands off to the launcher screen. Refusing the first set shows a toast and ends the whole
 * process. The location request goes on to the launcher whatever the user answers. The second
 * request is made only from the first one's grant callback, so the two prompts never overlap.
 */
package sohu.focus.home.activity;

import android.Manifest;
import android.os.Bundle;
import android.support.annotation.Nullable;

import sohu.focus.home.helper.PermissionHelper;
import sohu.focus.home.util.ToastUtil;

public class GuideActivity extends BaseActivity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // permissionHelper comes from the base activity and reports the outcome through the
        // listener passed here.
        permissionHelper.requestPermissions(new PermissionHelper.PermissionListener() {
            @Override
            public void doAfterGrand(String... permission) {
                doRequestLocationPermission();
            }

            @Override
            public void doAfterDenied(String... permission) {
                ToastUtil.showMessage(mContext, "请授予必要权限");
                // System.exit stops the whole process, so no other screen opens once the needed
                // permissions are denied.
                System.exit(0);
            }
        }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CALL_PHONE);//存储权限 & 电话权限

    }

    /**
     * Both callbacks lead to the launcher, so refusing location never blocks startup.
     */
    private void doRequestLocationPermission() {
        permissionHelper.requestPermissions(new PermissionHelper.PermissionListener() {
            @Override
            public void doAfterGrand(String... permission) {
                gotoActivityAndFinish(GuideActivity.this, LauncherActivity.class);
            }

            @Override
            public void doAfterDenied(String... permission) {
                gotoActivityAndFinish(GuideActivity.this, LauncherActivity.class);
            }
        }, Manifest.permission.ACCESS_FINE_LOCATION);//定位权限
    }
}

package sohu.focus.home.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import sohu.focus.home.helper.PermissionHelper;

/**
 * Base of every screen: keeps the screen as mContext and owns the PermissionHelper that the screen
 * and its fragments request runtime permissions through.
 */
public class BaseActivity extends AppCompatActivity {
    protected Context mContext;
    protected PermissionHelper permissionHelper;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        permissionHelper = new PermissionHelper(this);
    }

    public PermissionHelper getPermissionHelper() {
        return permissionHelper;
    }

    /**
     * Starts the target screen and finishes the one it is left from.
     */
    protected void gotoActivityAndFinish(Activity from, Class<?> to) {
        from.startActivity(new Intent(from, to));
        from.finish();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        permissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}

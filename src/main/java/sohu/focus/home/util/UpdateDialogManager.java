/*
 * Asks AppService for update info and compares the server's version code with the installed one.
 * When the server's code is higher, it shows a dialog. The answer arrives through ResultCallback.
 * The dialog's update button opens the server's URL with ACTION_VIEW, and the later button only
 * dismisses it.
 */
package sohu.focus.home.util;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.v7.app.AlertDialog;

import sohu.focus.home.R;
import sohu.focus.home.model.HttpResult;
import sohu.focus.home.model.UpdateInfoModel;
import sohu.focus.home.net.ResultCallback;
import sohu.focus.home.net.ServiceFactory;
import sohu.focus.home.net.api.AppService;

/**
 * The update check: asks the server for its newest version and, when that is newer than the
 * installed one, offers it in a dialog that opens the download link.
 */
public class UpdateDialogManager {

    public static void checkUpdate(final Activity activity) {
        ServiceFactory.getService(AppService.class).getUpdate()
                .enqueue(new ResultCallback<HttpResult<UpdateInfoModel>>() {
                    @Override
                    protected void onSuccess(HttpResult<UpdateInfoModel> data) {
                        // All conditions must hold: result code 0 with data, a higher version
                        // code, and an activity that is not finishing, since the dialog needs a
                        // live window. Server code 12 against installed 11 shows the dialog; 11
                        // against 11 does not.
                        if (data != null && data.getCode() == 0 && data.getData() != null
                                && data.getData().getVersionCode() > getVersionCode(activity)
                                && !activity.isFinishing()) {
                            showUpdateDialog(activity, data.getData());
                        }
                    }
                });
    }

    private static int getVersionCode(Activity activity) {
        try {
            return activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // Returning 0 when the package can't be read makes any positive server version count
            // as newer.
            return 0;
        }
    }

    private static void showUpdateDialog(final Activity activity, final UpdateInfoModel info) {
        new AlertDialog.Builder(activity)
                .setTitle(activity.getString(R.string.update_dialog_title, info.getVersionName()))
                .setMessage(info.getDescription())
                .setPositiveButton(R.string.update_dialog_update, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(info.getUrl())));
                    }
                })
                .setNegativeButton(R.string.update_dialog_later, null)
                .show();
    }
}

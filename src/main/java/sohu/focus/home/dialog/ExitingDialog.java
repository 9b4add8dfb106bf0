/*
 * Shows a full-screen confirmation for leaving the current account, with its layout bound to an
 * EventHandler. Confirming dismisses the dialog, shows a toast, sets the host activity's result to
 * OK, clears stored cookies and signed-in info, and finishes the host. Declining only dismisses
 * it. The context passed in must be an Activity, because the exit path casts it.
 */
package sohu.focus.home.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;

import sohu.focus.home.R;
import sohu.focus.home.net.cookie.OkCookieManager;
import sohu.focus.home.util.SignedInfoManager;
import sohu.focus.home.util.ToastUtil;

public class ExitingDialog extends Dialog {
    private final ViewDataBinding mDialogBinding;
    private final Context mContext;

    public ExitingDialog(@NonNull Context context) {
        super(context, R.style.DialogFullscreen);
        this.mContext = context;
        // The binding is inflated with no parent and kept for the dialog's lifetime, so the same
        // view tree is reused each time the dialog is shown.
        this.mDialogBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.dialog_exit_current_account, null, false);
        // data binding variable id of the event handler
        mDialogBinding.setVariable(20, new EventHandler());
    }

    @Override
    public void show() {
        super.show();
        // The content view is attached after super.show() on every call, always with the same root
        // view.
        setContentView(mDialogBinding.getRoot());
    }

    public class EventHandler {

        private void dismissExitingAlertDialog() {
            if (ExitingDialog.this.isShowing())
                ExitingDialog.this.dismiss();
        }

        public void onClickExit() {
            dismissExitingAlertDialog();
            ToastUtil.showMessage(mContext, R.string.toast_exit_current_account, 0);
            // The result is set before cleanCookieAndSignedInfo finishes the host activity, which
            // hands on the result it holds then. The back press below runs on an activity that is
            // already finishing.
            ((Activity) mContext).setResult(Activity.RESULT_OK);
            cleanCookieAndSignedInfo();
            ((Activity) mContext).onBackPressed();
        }

        public void onClickNotExit() {
            dismissExitingAlertDialog();
        }
    }

    /**
     * Cookies and signed-in info are cleared before finish(), so the stored login state is already
     * gone when the host activity starts closing.
     */
    private void cleanCookieAndSignedInfo() {
        OkCookieManager.getInstance(mContext).clear();
        SignedInfoManager.clear();
        ((Activity) mContext).finish();
    }
}

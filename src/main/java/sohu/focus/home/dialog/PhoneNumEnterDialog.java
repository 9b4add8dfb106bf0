/*
 * Collects a phone number in a full-screen dialog and hands it to an optional listener. The bound
 * EventHandler can close the dialog on request. On confirm it reads and checks the text field,
 * then either passes the number to the listener and dismisses, or stays open with a format-error
 * toast. The listener may be set at any time before confirm, or left null.
 */
package sohu.focus.home.dialog;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;

import sohu.focus.home.R;
import sohu.focus.home.databinding.DialogEnterPhoneNumBinding;
import sohu.focus.home.util.ToastUtil;

public class PhoneNumEnterDialog extends Dialog {
    private final DialogEnterPhoneNumBinding mDialogBinding;
    private final Context mContext;
    private OnCloseListener mOnCloseListener;

    public PhoneNumEnterDialog(@NonNull Context context) {
        super(context, R.style.DialogFullscreen);
        this.mContext = context;
        this.mDialogBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.dialog_enter_phone_num, null, false);
        mDialogBinding.setHandler(new EventHandler());
    }

    @Override
    public void show() {
        super.show();
        setContentView(mDialogBinding.getRoot());
    }

    public class EventHandler {

        private void dismissExitingAlertDialog() {
            if (PhoneNumEnterDialog.this.isShowing())
                PhoneNumEnterDialog.this.dismiss();
        }

        public void onClickClose() {
            dismissExitingAlertDialog();
        }

        public void onClickConfirm() {
            final String phoneNumber = mDialogBinding.etPhoneNumber.getText().toString();
            if (validateMobile(phoneNumber)) {
                // The listener gets the number before the dialog is dismissed. With no listener
                // the dialog still closes, and the number is discarded.
                if (null != mOnCloseListener)
                    mOnCloseListener.onClose(phoneNumber);
                dismissExitingAlertDialog();
            } else {
                ToastUtil.showMessage(mContext, "手机号码格式不正确");
            }
        }

        private boolean validateMobile(String mobile) {
            // Only the length is checked, so any 11 characters pass: "13800138000" is accepted,
            // while a 10-character entry or an empty field is rejected, and digits or prefixes are
            // never examined.
            return !TextUtils.isEmpty(mobile) && mobile.length() == 11;
        }

    }

    public void setOnCloseListener(OnCloseListener onCloseListener) {
        this.mOnCloseListener = onCloseListener;
    }


    public interface OnCloseListener {
        void onClose(String phoneNumber);
    }
}

/*
 * Asks the user to type the text shown in a picture captcha, then reports it together with the
 * page token the picture was fetched for. Each show requests a fresh token, reloads the image with
 * Glide and clears the input. Typing exactly four characters stores them and confirms at once, so
 * there is no separate step before the listener gets the code and token and the dialog dismisses.
 */
package sohu.focus.home.dialog;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;

import com.bumptech.glide.Glide;

import sohu.focus.home.R;
import sohu.focus.home.databinding.DialogPictureCaptchaBinding;
import sohu.focus.home.net.NetStringUtil;
import sohu.focus.home.util.ToastUtil;

public class PictureCaptchaDialog extends Dialog {
    private final DialogPictureCaptchaBinding mDialogBinding;
    private final Context mContext;
    private OnCloseListener mOnCloseListener;
    /**
     * Holds the last four-character entry. It is reset to null whenever a new image is requested,
     * so a code typed for an earlier picture is not sent with the new token.
     */
    private String mPictureCaptcha;
    // 每一次验证图片获取都需要有一个唯一的pageToken
    private String mPageToken;

    public PictureCaptchaDialog(@NonNull Context context) {
        super(context, R.style.DialogFullscreen);
        this.mContext = context;
        this.mPageToken = NetStringUtil.getPageToken();
        this.mDialogBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.dialog_picture_captcha, null, false);
        mDialogBinding.setHandler(new EventHandler());
        mDialogBinding.etPictureCaptcha.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                final String smsCode = s.toString();
                if (!TextUtils.isEmpty(smsCode) && smsCode.length() == 4) {
                    mPictureCaptcha = smsCode;
                    // Reaching a length of four calls the confirm handler directly: typing "ab3k"
                    // sends it without a tap, while shorter or longer text leaves the stored code
                    // unchanged.
                    mDialogBinding.getHandler().onClickConfirm();
                }
            }
        });
    }

    @Override
    public void show() {
        super.show();
        setContentView(mDialogBinding.getRoot());
        mDialogBinding.getHandler().onRefreshImage();
        // Clearing after the refresh leaves the stored code null. The empty text this feeds to the
        // watcher is ignored by the length check.
        mDialogBinding.etPictureCaptcha.setText("");
    }

    public class EventHandler {

        private void dismissExitingAlertDialog() {
            if (PictureCaptchaDialog.this.isShowing())
                PictureCaptchaDialog.this.dismiss();
        }

        public void onClickClose() {
            dismissExitingAlertDialog();
        }

        public void onClickConfirm() {
            if (TextUtils.isEmpty(mPictureCaptcha)) {
                ToastUtil.showMessage(mContext, "图形验证码不能为空");
            } else {
                if (null != mOnCloseListener)
                    mOnCloseListener.onClose(mPictureCaptcha, mPageToken);
                dismissExitingAlertDialog();
            }
        }

        public void onRefreshImage() {
            // The token and the image URL are renewed together, so the token passed to the
            // listener matches the picture currently on screen.
            mPageToken = NetStringUtil.getPageToken();
            mPictureCaptcha = null;
            Glide.with(mContext)
                    .load(String.format("https://login.service.example/imgcode/getCaptcha?imgkey=%s", mPageToken))
                    .into(mDialogBinding.ivPictureCaptcha);
        }
    }

    public void setOnCloseListener(OnCloseListener onCloseListener) {
        this.mOnCloseListener = onCloseListener;
    }

    public interface OnCloseListener {
        void onClose(String pictureCaptcha, String pageToken);
    }
}

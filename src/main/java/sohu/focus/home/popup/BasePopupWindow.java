/*
 * Base for popups that hand a typed result back to a caller. show dims the host activity's window
 * before placing the popup, and closePopupWindow dismisses it and then passes the result to the
 * registered OnCloseListener.
 */
package sohu.focus.home.popup;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

public class BasePopupWindow<T> extends PopupWindow {

    /**
     * 记录的上下文
     */
    protected Context mContext;

    /**
     * 监听popup closed事件
     */
    protected OnCloseListener<T> mOnCloseListener;

    /**
     * 构造函数
     * @param context
     */
    protected BasePopupWindow(Context context) {
        super(context);
        mContext = context;
    }

    /**
     * 绑定OnCloseListener
     * @param listener
     */
    public void setOnCloseListener(OnCloseListener<T> listener) {
        mOnCloseListener = listener;
    }

    /**
     * Passes 0.5 as the window alpha, so the dim flag is set; zero offsets place the popup exactly
     * at the gravity.
     */
    public void show(View parent, int gravity) {
        setBackgroundAlpha(0.5f);
        showAtLocation(parent, gravity, 0, 0);
    }

    /**
     * 设置添加屏幕的背景透明度
     *
     * @param bgAlpha
     */
    protected void setBackgroundAlpha(float bgAlpha) {
        // The context must be an Activity; any other Context makes this cast throw
        // ClassCastException.
        Window window = ((Activity) mContext).getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.alpha = bgAlpha;
        // Only an exact 1 turns dimming off; any other value, such as 0.5 from show, keeps
        // FLAG_DIM_BEHIND on.
        if (bgAlpha == 1) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        ((Activity) mContext).getWindow().setAttributes(lp);
    }

    /**
     * The listener is called even when the popup was not showing, and it is skipped when none is
     * set.
     */
    protected void closePopupWindow(T object){
        if (isShowing()){
            dismiss();
        }
        if(mOnCloseListener!=null){
            mOnCloseListener.onClose(object);
        }
    }

    public interface OnCloseListener<T>{
        void onClose(T object);
    }
}

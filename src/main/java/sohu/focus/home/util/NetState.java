package sohu.focus.home.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import sohu.focus.home.R;

/**
 * The kind of network the device is on; tells the user when there is none.
 */
public class NetState {
    public static final int NETWORK_NONE = -1;

    /**
     * Returns the connection type (ConnectivityManager.TYPE_*) or NETWORK_NONE, with a toast
     * when offline.
     */
    public static int getNetWorkState(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            ToastUtil.showMessage(context, context.getString(R.string.no_network));
            return NETWORK_NONE;
        }
        return info.getType();
    }
}

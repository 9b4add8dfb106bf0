/*
 * Requests one AMap location fix with its address, building a new client for each call, and passes
 * the result to the caller's listener.
 */
package sohu.focus.home.util;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

import sohu.focus.home.FocusApplication;

/**
 * 高德定位：每次调用定位一次，结果（成功或失败）交给监听者。
 * Success is error code 0; a failed fix arrives with AMap's error code.
 */
public class LocationHelper {

    public interface LocationListener {
        void onLocationChanged(AMapLocation aMapLocation);
    }

    public static void startLocation(final LocationListener listener) {
        final AMapLocationClient client = new AMapLocationClient(FocusApplication.getInstance());
        AMapLocationClientOption option = new AMapLocationClientOption();
        // With once-location set, the client reports a single result.
        option.setOnceLocation(true);
        option.setNeedAddress(true);
        client.setLocationOption(option);
        client.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                // The client is destroyed before the result is forwarded, so it is released even
                // if the listener throws.
                client.onDestroy();
                listener.onLocationChanged(aMapLocation);
            }
        });
        client.startLocation();
    }
}

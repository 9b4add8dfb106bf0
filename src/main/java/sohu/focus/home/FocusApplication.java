package sohu.focus.home;

import android.app.Application;

/**
 * The app's Application: the context behind the utilities that take none (preferences, signed-in
 * state, cookies), and the per-process flags.
 */
public class FocusApplication extends Application {

    private static FocusApplication sInstance;

    /**
     * The splash ad is shown once per process.
     */
    public boolean adShowed;

    public static FocusApplication getInstance() {
        return sInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
    }
}

package sohu.focus.home;

import android.app.Application;

import com.bumptech.glide.Glide;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;

import java.io.InputStream;

import sohu.focus.home.net.ServiceFactory;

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
        // Images load through the app's OkHttp client, so they follow the focus.server setting too.
        Glide.get(this).register(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(ServiceFactory.getClient()));
    }
}

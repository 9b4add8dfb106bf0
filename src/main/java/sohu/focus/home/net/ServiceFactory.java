package sohu.focus.home.net;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import sohu.focus.home.FocusApplication;
import sohu.focus.home.net.cookie.OkCookieManager;

/**
 * Makes the Retrofit services: Gson bodies, cookies kept in OkCookieManager, callbacks on the
 * main thread. Setting the Java system property {@code focus.server} (for example
 * http://127.0.0.1:8580/) sends every call, whatever host the service names, to that server.
 */
public class ServiceFactory {

    public static final String PROPERTY_SERVER = "focus.server";

    private static final Map<String, Object> sServices = new HashMap<>();
    private static OkHttpClient sClient;

    /**
     * A service on the base URL its interface declares as BASE_URL.
     */
    public static <S> S getService(Class<S> serviceClass) {
        try {
            return getService(serviceClass, (String) serviceClass.getField("BASE_URL").get(null));
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(serviceClass.getName() + " has no BASE_URL", e);
        }
    }

    public static synchronized <S> S getService(Class<S> serviceClass, String baseUrl) {
        String key = serviceClass.getName() + " " + baseUrl;
        Object service = sServices.get(key);
        if (service == null) {
            final Handler mainHandler = new Handler(Looper.getMainLooper());
            service = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(getClient())
                    .addConverterFactory(GsonConverterFactory.create(GsonHelper.getInstance()))
                    .callbackExecutor(mainHandler::post)
                    .build()
                    .create(serviceClass);
            sServices.put(key, service);
        }
        return serviceClass.cast(service);
    }

    /**
     * The one OkHttp client of the app, which images load through too.
     */
    public static synchronized OkHttpClient getClient() {
        if (sClient == null) {
            sClient = new OkHttpClient.Builder()
                    .cookieJar(OkCookieManager.getInstance(FocusApplication.getInstance()))
                    .addInterceptor(new ServerInterceptor())
                    .build();
        }
        return sClient;
    }

    /**
     * Points a request at the server set in {@code focus.server}, keeping its path and query.
     */
    private static class ServerInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            String server = System.getProperty(PROPERTY_SERVER);
            HttpUrl target = server == null ? null : HttpUrl.parse(server);
            if (target != null) {
                HttpUrl url = request.url().newBuilder()
                        .scheme(target.scheme()).host(target.host()).port(target.port()).build();
                request = request.newBuilder().url(url).build();
            }
            return chain.proceed(request);
        }
    }
}

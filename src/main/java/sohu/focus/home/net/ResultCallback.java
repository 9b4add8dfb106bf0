/*
 * Retrofit callback that sends each outcome to a hook subclasses can override: successful
 * responses go to onSuccess, unsuccessful HTTP responses go to onResponseFailure, and network or
 * conversion errors go to onRequestFailure; the default hooks only log.
 */
package sohu.focus.home.net;

import sohu.focus.home.util.LogUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ResultCallback<T> implements Callback<T> {

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        // isSuccessful holds for status codes 200 to 299, so a 404 takes the else branch.
        if (response.isSuccessful()) {
            onSuccess(response.body());
            // This runs after onSuccess, so an exception thrown by that hook skips this log.
            LogUtils.d("ResultCallback", response.raw().protocol().name() + "\n" + response.raw().request().url());
        } else {
            LogUtils.e("ResultCallback", call.request().url().toString());

            onResponseFailure(response);
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        onRequestFailure(t);
    }

    /**
     * 请求成功后的回调函数
     */
    protected void onSuccess(T model) {
        LogUtils.d("onSuccess");
    }


    /**
     * 请求异常后的回调函数
     */
    protected void onRequestFailure(Throwable thr) {
        LogUtils.d("onRequestFailure");
    }


    /**
     * 请求已返回，但响应不成功
     */
    protected void onResponseFailure(Response<T> response) {
        LogUtils.d("onResponseFailure");
    }
}

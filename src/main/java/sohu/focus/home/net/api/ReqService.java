/*
 * Declares one Retrofit call that fetches ad data from a fixed ad host and decodes the body
 * straight into AdModel, without the HttpResult wrapper.
 */
package sohu.focus.home.net.api;

import retrofit2.Call;
import retrofit2.http.GET;

import sohu.focus.home.model.bean.AdModel;

public interface ReqService {
    String DEBUG_URL = "http://ads-test.example/";
    String RELEASE_URL = "http://ads.example/";
    String BASE_URL = RELEASE_URL;

    @GET("/focus_say?cityId=252&adposId=105001")
    Call<AdModel> getAdData();
}

/*
 * Retrofit interface with one GET call that returns ad data as an AdModel, using fixed query
 * parameters.
 */
package com.zennoza.pinge.net;

import com.zennoza.pinge.model.AdModel;

import retrofit2.Call;
import retrofit2.http.GET;

public interface ReqService {

    /**
     * 获取广告数据
     */
    @GET("focus_say?cityId=252&adposId=105001")
    Call<AdModel> getAdData();

}

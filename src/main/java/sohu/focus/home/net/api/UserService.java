/*
 * Declares the Retrofit calls for a signed-in user's profile: security info, calculator and
 * free-design records, follows, favourites, avatar and nickname updates, picture upload and
 * profile data. Each method identifies the user by an X-SohuPassport-UId value, sent as a query
 * parameter on GETs and as a form field on POSTs. The String codes declared here are the kind of
 * value the follow and favourite methods take as targetType.
 */
package sohu.focus.home.net.api;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import sohu.focus.home.model.AppointmentModel;
import sohu.focus.home.model.FavoriteModel;
import sohu.focus.home.model.FollowingModel;
import sohu.focus.home.model.HttpResult;
import sohu.focus.home.model.ProfileInfo;
import sohu.focus.home.model.SecureInfo;
import sohu.focus.home.model.URLModel;
import sohu.focus.home.net.NetStringUtil;

public interface UserService {
    /**
     * Evaluated once when the interface is initialized, so it gives the same host as
     * AppService.BASE_URL unless getHost returns different values over time.
     */
    String BASE_URL = NetStringUtil.getHost();
    /**
     * Codes for favourites. addFavorite and cancelFavorite accept any String as targetType, so
     * nothing in the types ties a call to these values.
     */
    String STAR_WORK_TYPE = "92";
    String STAR_CASE_TYPE = "93";
    String STAR_DIARY_TYPE = "94";
    String STAR_STRATEGY_TYPE = "70";

    /**
     * Codes for followed targets. follow takes targetType as a free String, so passing a STAR_
     * code there is not caught at compile time.
     */
    String FOLLOW_DESIGNER_TYPE = "21";
    String FOLLOW_FOREMAN_TYPE = "22";
    String FOLLOW_COMPANY_TYPE = "60";
    String FOLLOW_MEDIA_TYPE = "11";

    @GET("profile/security.json")
    Call<HttpResult<SecureInfo>> getSecureInfo(@Query("X-SohuPassport-UId") String uid);

    @GET("calculate/budgetPlanList.json")
    Call<HttpResult<AppointmentModel>> getBudgetPlanList(@Query("X-SohuPassport-UId") String uid);

    @GET("calculate/decorationQuoteList.json")
    Call<HttpResult<AppointmentModel>> getDecorationQuoteList(@Query("X-SohuPassport-UId") String uid);

    @GET("calculate/freeDesignList.json")
    Call<HttpResult<AppointmentModel>> getFreeDesignList(@Query("X-SohuPassport-UId") String uid);

    @GET("profile/follow/designer.json")
    Call<HttpResult<FollowingModel>> getFollowingDesigner(@Query("X-SohuPassport-UId") String uid);

    @GET("profile/follow/foreman.json")
    Call<HttpResult<FollowingModel>> getFollowingForeman(@Query("X-SohuPassport-UId") String uid);

    @GET("profile/follow/media.json")
    Call<HttpResult<FollowingModel>> getFollowingSelfMedia(@Query("X-SohuPassport-UId") String uid);

    @GET("profile/follow/company.json")
    Call<HttpResult<FollowingModel>> getFollowingCompany(@Query("X-SohuPassport-UId") String uid);

    /**
     * All three values travel as query parameters on a GET, and a null targetId or targetType is
     * dropped from the URL rather than rejected.
     */
    @GET("follow.json")
    Call<HttpResult<Void>> follow(@Query("X-SohuPassport-UId") String uid, @Query("targetId") String targetId, @Query("targetType") String targetType);

    @GET("profile/favorite/works.json")
    Call<HttpResult<FavoriteModel>> getFavoriteWorkList(@Query("X-SohuPassport-UId") String uid);

    @GET("profile/favorite/instance.json")
    Call<HttpResult<FavoriteModel>> getFavoriteCaseList(@Query("X-SohuPassport-UId") String uid);

    @GET("profile/favorite/diary.json")
    Call<HttpResult<FavoriteModel>> getFavoriteDiaryList(@Query("X-SohuPassport-UId") String uid);

    @GET("profile/favorite/article.json")
    Call<HttpResult<FavoriteModel>> getFavoriteStrategyList(@Query("X-SohuPassport-UId") String uid);

    /**
     * addFavorite and cancelFavorite take the same three query parameters, so a cancel passes the
     * targetId and targetType that were used when adding.
     */
    @GET("favourite/add.json")
    Call<HttpResult<Void>> addFavorite(@Query("X-SohuPassport-UId") String uid,
                                       @Query("targetId") String targetId,
                                       @Query("targetType") String targetType);

    @GET("favourite/cancel.json")
    Call<HttpResult<Void>> cancelFavorite(@Query("X-SohuPassport-UId") String uid,
                                          @Query("targetId") String targetId,
                                          @Query("targetType") String targetType);

    /**
     * Unlike the GET methods, the uid goes as a form field here, and the reply is decoded as
     * HttpResult<String>.
     */
    @FormUrlEncoded
    @POST("avatar/update.json")
    Call<HttpResult<String>> updateAvatar(@Field("X-SohuPassport-UId") String uid,
                                          @Field("avatar") String avatar);

    @FormUrlEncoded
    @POST("nickname/update.json")
    Call<HttpResult<String>> updateNick(@Field("X-SohuPassport-UId") String uid,
                                        @Field("nickname") String name);

    /**
     * Form encoding percent-escapes any plus, slash and equals signs in data, as base64 text can
     * hold, so the sent body can be larger than the data string itself.
     */
    @FormUrlEncoded
    @POST("upload/picture/base64.json")
    Call<HttpResult<URLModel>> postImage(@Field("X-SohuPassport-UId") String uid, @Field("data") String data);

    @GET("profile.json")
    Call<HttpResult<ProfileInfo>> getUserInfo(@Query("X-SohuPassport-UId") String uid);
}

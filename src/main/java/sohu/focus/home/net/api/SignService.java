/*
 * Declares the Retrofit calls for login, sign-up, captcha and password flows on the login host,
 * plus third-party login through Weibo and WeChat. Methods taking a FieldMap let the caller choose
 * the form field names, while the others fix their field names by annotation. The Weibo and WeChat
 * methods use absolute URLs, which bypass BASE_URL, and their bodies decode straight into
 * provider-specific models without HttpResult.
 */
package sohu.focus.home.net.api;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import sohu.focus.home.model.FocusSignedInfoModel;
import sohu.focus.home.model.HttpResult;
import sohu.focus.home.model.TokenModel;
import sohu.focus.home.model.login.WeChatTokenData;
import sohu.focus.home.model.login.WeChatUserData;
import sohu.focus.home.model.login.WeiboResponse;

public interface SignService {
    String BASE_URL = "https://login.example/";

    /**
     * Each map key becomes a form field name and each value its value. Retrofit throws if a key or
     * value is null, so callers must leave nulls out when building the map.
     */
    @FormUrlEncoded
    @POST("reg/regByMobileCaptcha")
    Call<HttpResult<Void>> signUpWithCaptcha(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("captcha/secure/getMobileCaptcha")
    Call<HttpResult<Void>> getMobileCaptcha(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("login/loginByPassport")
    Call<HttpResult<FocusSignedInfoModel>> signInWithPwd(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("login/secure/loginByCaptcha")
    Call<HttpResult<FocusSignedInfoModel>> signInWithCaptcha(@FieldMap Map<String, String> map);

    /**
     * resetByMobile takes a token field, and the TokenModel returned here is the only source of
     * such a value in these interfaces.
     */
    @FormUrlEncoded
    @POST("password/verifyCaptcha")
    Call<HttpResult<TokenModel>> verifyCaptcha(@Field("mobile") String mobile, @Field("captcha") String captcha);

    @FormUrlEncoded
    @POST("password/resetByMobile")
    Call<HttpResult<Void>> resetByMobile(@Field("token") String token, @Field("password") String password);

    /**
     * Only the old and new passwords are sent; no user id field goes with this call.
     */
    @FormUrlEncoded
    @POST("password/modifyWithOldPwd")
    Call<HttpResult<Void>> resetByOldPwd(@Field("oldPwd") String oldPwd, @Field("newPwd") String newPwd);

    @GET("thirdPassportBind/bind")
    Call<HttpResult<FocusSignedInfoModel>> openBind(@Query("type") String type);

    @FormUrlEncoded
    @POST("openlogin/loginByWechat")
    Call<HttpResult<FocusSignedInfoModel>> openSignIn(@FieldMap Map<String, String> map);

    @GET("thirdPassportBind/callback")
    Call<HttpResult<Void>> openSignInCallBack(@Query("mobile") String mobile, @Query("captcha") String captcha);

    /**
     * The absolute URL replaces BASE_URL for this call only. The response is parsed directly as
     * WeiboResponse, so it is not wrapped in HttpResult like the login-host replies.
     */
    @GET("https://api.weibo.com/2/users/show.json")
    Call<WeiboResponse> getWeiboUserInfo(@Query("access_token") String accessToken, @Query("uid") String uid);

    /**
     * 获取微信token
     */
    @FormUrlEncoded
    @POST("https://api.weixin.qq.com/sns/oauth2/access_token")
    Call<WeChatTokenData> getWechatAccessToken(@Field("appid") String appid,
                                               @Field("secret") String exchangeKey,
                                               @Field("code") String authorizationCode,
                                               @Field("grant_type") String grantType);

    /**
     * 获取微信用户信息
     */
    @FormUrlEncoded
    @POST("https://api.weixin.qq.com/sns/userinfo")
    Call<WeChatUserData> getWechatUserInfo(@Field("access_token") String accessToken,
                                           @Field("openid") String openid);

}

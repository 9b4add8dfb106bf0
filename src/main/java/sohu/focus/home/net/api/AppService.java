/*
 * Declares the Retrofit endpoints for the app's public content host: home page, city list, search
 * suggestions, paged list screens, detail and profile pages, learning channels, budget and quote
 * calculators, update check and store. Retrofit builds an implementation from these annotations.
 * Each method returns a single-use Call whose body is parsed into HttpResult wrapping the named
 * model. The calculator posts return only an IDModel, and their results are read back through
 * separate GET methods that take an id.
 */
package sohu.focus.home.net.api;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import sohu.focus.home.model.BudgetPlanModel;
import sohu.focus.home.model.CaseRouteModel;
import sohu.focus.home.model.CompanyListModel;
import sohu.focus.home.model.DetailPage.DesignerPageModel;
import sohu.focus.home.model.DetailPage.ForemanPageModel;
import sohu.focus.home.model.DetailPage.SelfMediaPageModel;
import sohu.focus.home.model.DiaryRouteModel;
import sohu.focus.home.model.HttpResult;
import sohu.focus.home.model.IDModel;
import sohu.focus.home.model.IndexModel;
import sohu.focus.home.model.LearnDecoratingModel;
import sohu.focus.home.model.ProvinceCityModel;
import sohu.focus.home.model.SearchResultModel;
import sohu.focus.home.model.StrategyLiveModel;
import sohu.focus.home.model.UpdateInfoModel;
import sohu.focus.home.model.WorkDetailModel;
import sohu.focus.home.model.bean.DesignerListBean;
import sohu.focus.home.model.bean.ForemanListBean;
import sohu.focus.home.model.bean.StoreCategory;
import sohu.focus.home.model.bean.StoreGoods;
import sohu.focus.home.model.list.CaseListModel;
import sohu.focus.home.model.list.DiaryListModel;
import sohu.focus.home.model.list.StrategyChannelListModel;
import sohu.focus.home.model.list.StrategyListModel;
import sohu.focus.home.model.list.WorkListModel;
import sohu.focus.home.model.view.DecorQuoteModel;
import sohu.focus.home.net.NetStringUtil;

public interface AppService {
    /**
     * Interface fields are implicitly static and final, so getHost runs once when AppService is
     * first initialized and later changes to the host are not seen here. Retrofit rejects a base
     * URL whose path does not end in a slash.
     */
    String BASE_URL = NetStringUtil.getHost();

    /**
     * 首页数据请求
     */
    @GET("index.json")
    Call<HttpResult<IndexModel>> getIndex(@Query("areaCode") String areaCode);

    /**
     * 案例列表
     */
    @GET("list/case.json")
    Call<HttpResult<CaseListModel>> getCaseList(@Query("filterData") String filterData,
                                                @Query("page") int page,
                                                @Query("keyWord") String keyWord);

    /**
     * 案例详情
     */
    @GET("case/{caseId}")
    Call<HttpResult<CaseRouteModel>> getCaseDetail(@Path("caseId") String caseId, @Query("X-SohuPassport-UId") String uid);

    /**
     * 搜索返回数据
     */
    @GET("search-suggest")
    Call<HttpResult<SearchResultModel>> getSearch(@Query("keyWord") String keyWord);

    /**
     * 城市列表
     */
    @GET("cityList.json")
    Call<HttpResult<ProvinceCityModel>> getCityList();

    /**
     * 公司列表
     */
    @GET("list/company.json")
    Call<HttpResult<CompanyListModel>> getCompanyList(@Query("filterData") String filterData,
                                                      @Query("page") int page,
                                                      @Query("keyWord") String keyWord);

    /**
     * 获取设计师列表
     */
    @GET("list/designer.json")
    Call<HttpResult<DesignerListBean>> getDesignerList(@Query("filterData") String filterData,
                                                       @Query("page") int page,
                                                       @Query("keyWord") String keyWord);

    /**
     * 获取工长列表
     */
    @GET("list/foreman.json")
    Call<HttpResult<ForemanListBean>> getForemanList(@Query("filterData") String filterData,
                                                     @Query("page") int page,
                                                     @Query("keyWord") String keyWord);

    /**
     * 获取日记列表
     */
    @GET("list/diary.json")
    Call<HttpResult<DiaryListModel>> getDiaryList(@Query("filterData") String filterData,
                                                  @Query("page") int page,
                                                  @Query("keyWord") String keyWord);

    /**
     * 日记详情
     */
    @GET("diary/{diaryId}")
    Call<HttpResult<DiaryRouteModel>> getDiaryDetail(@Path("diaryId") String diaryId, @Query("X-SohuPassport-UId") String uid);

    /**
     * 获取作品列表
     */
    @GET("list/works.json")
    Call<HttpResult<WorkListModel>> getWorkList(@Query("filterData") String filterData,
                                                @Query("page") int page,
                                                @Query("keyWord") String keyWord);

    /**
     * 作品详情
     */
    @GET("work/{workId}")
    Call<HttpResult<WorkDetailModel>> getWorkDetail(@Path("workId") String workId, @Query("X-SohuPassport-UId") String uid);

    /**
     * 获取设计师主页
     */
    @GET("designer/{encryId}.json")
    Call<HttpResult<DesignerPageModel>> getDesignerPage(@Path("encryId") String encryId, @Query("X-SohuPassport-UId") String uid);

    /**
     * 获取工长主页
     */
    @GET("foreman/{encryId}.json")
    Call<HttpResult<ForemanPageModel>> getForemanPage(@Path("encryId") String encryId, @Query("X-SohuPassport-UId") String uid);

    /**
     * 获取媒体主主页
     */
    @GET("self/media/{encryId}.json")
    Call<HttpResult<SelfMediaPageModel>> getSeldMediaPage(@Path("encryId") String encryId, @Query("X-SohuPassport-UId") String uid);

    /**
     * 预算规划
     */
    @FormUrlEncoded
    @POST("calculate/budgetPlan")
    Call<HttpResult<IDModel>> postBudgetPlan(@Field("areaCode") String areaCode, @Field("area") String area, @Field("bedroomNum") int bedroomNum,
                                             @Field("hallNum") int hallNum, @Field("kitchenNum") int kitchenNum, @Field("bathroomNum") int bathroomNum,
                                             @Field("balconyNum") int balconyNum, @Field("budget") String budget);

    /**
     * 获取预算信息
     */
    @GET("decoration/budgetPlanResult.json")
    Call<HttpResult<BudgetPlanModel>> getBudgetPlan(@Query("id") String id);

    /**
     * Takes no arguments, so every caller gets the same channel list; getStrategyList then picks
     * one channel by the encryId path segment.
     */
    @GET("channels.json")
    Call<HttpResult<StrategyChannelListModel>> getStrategyChannels();

    /**
     * Retrofit URL-encodes encryId before it fills the path segment ahead of .json, so a slash
     * inside it is escaped rather than adding a path level. Unlike the other list methods, there
     * is no filterData parameter.
     */
    @GET("channel/{encryId}.json")
    Call<HttpResult<StrategyListModel>> getStrategyList(@Path("encryId") String encryId,
                                                        @Query("page") int page,
                                                        @Query("keyWord") String keyWord);

    /**
     * getLearnDecorEvaluation, getLearnDecoratingBanner and getRecomStrategy all decode into
     * LearnDecoratingModel, so a field change in that model affects all three responses.
     */
    @GET("article/evaluate.json")
    Call<HttpResult<LearnDecoratingModel>> getLearnDecorEvaluation();

    /**
     * Fetched from the channels/ path rather than article/ or learnDecor/, yet parsed into the
     * same model as its two neighbours.
     */
    @GET("channels/banner.json")
    Call<HttpResult<LearnDecoratingModel>> getLearnDecoratingBanner();

    @GET("learnDecor/recomStrategy")
    Call<HttpResult<LearnDecoratingModel>> getRecomStrategy();

    /**
     * HttpResult<Void> means only the result wrapper is decoded and no payload is expected. A null
     * name, mobile, area or areaCode is simply dropped from the form body.
     */
    @FormUrlEncoded
    @POST("iwantdec.json")
    Call<HttpResult<Void>> postFreeDesign(@Field("name") String name,
                                          @Field("mobile") String mobile,
                                          @Field("area") String area,
                                          @Field("areaCode") String areaCode);

    /**
     * Paged by page alone, with no keyword or filter, and decoded as a StrategyLiveModel rather
     * than the strategy list model.
     */
    @GET("channel/liveroom.json")
    Call<HttpResult<StrategyLiveModel>> getDecoLiveData(@Query("page") int page);

    /**
     * Form fields are named by annotation, so their order on the wire does not matter, but callers
     * pass them by position. Here area comes last, while postBudgetPlan takes it second, and five
     * adjacent ints let a swapped room count compile silently. isNewHouse is a String, not a
     * boolean.
     */
    @FormUrlEncoded
    @POST("calculate/decorationQuote")
    Call<HttpResult<IDModel>> postDecorQuote(@Field("areaCode") String areaCode, @Field("isNewHouse") String isNewHouse,
                                             @Field("bedroomNum") int bedroomNum, @Field("hallNum") int hallNum, @Field("kitchenNum") int kitchenNum,
                                             @Field("bathroomNum") int bathroomNum, @Field("balconyNum") int balconyNum, @Field("area") String area);

    /**
     * postDecorQuote returns only an IDModel, so the quote itself is read through this second call
     * by its id query parameter. A null id is left out of the URL rather than rejected.
     */
    @GET("decoration/decorationQuoteResult.json")
    Call<HttpResult<DecorQuoteModel>> getDecorQuote(@Query("id") String id);

    /**
     * app版本更新
     */
    @GET("version/update.json")
    Call<HttpResult<UpdateInfoModel>> getUpdate();

    /**
     * 获取商城分类
     */
    @GET("category/list.json")
    Call<HttpResult<StoreCategory>> getStoreCategory();

    /**
     * 获取商城商品信息
     */
    @GET("commodity/list/{goodsId}.json")
    Call<HttpResult<StoreGoods>> getStoreGoods(@Path("goodsId") String goodsId, @Query("page") String page);

}

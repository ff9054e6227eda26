/*
 * Declares the Retrofit endpoints the app calls for login, user profile, videos, articles,
 * comments, collections, follows, messages, associations, dance teams, the doctor service,
 * evidence payment and the shop. Retrofit builds an implementation of the interface at runtime,
 * and each method turns its arguments into one HTTP request. Methods return either a Call, run
 * with execute or enqueue, or an RxJava 2 Observable, which needs an RxJava 2 call adapter
 * registered on the Retrofit instance. Most paths start with a slash and resolve from the host
 * root of the Retrofit base URL. The douban-tagged methods are rerouted per request, and the two
 * WeChat methods take a full URL. Several server endpoints are declared more than once, with
 * different body or return types.
 */
package cn.obrenex.news.api;

import cn.obrenex.model.base.CommentDTO;
import cn.obrenex.model.base.SaveAndLikeDTO;
import cn.obrenex.model.home.AddressListDTO;
import cn.obrenex.model.login.LoginDTO;
import cn.obrenex.model.me.MeMessageDTO;
import cn.obrenex.model.me.MeUploadHeadDTO;
import cn.obrenex.model.me.MeUserTotal;
import cn.obrenex.model.me.UserInfoDTO;
import cn.obrenex.model.me.XieHuiDTO;
import cn.obrenex.model.me.XieHuiListDTO;
import cn.obrenex.model.video.VideoClassifyDTO;
import cn.obrenex.news.a_view_new.js.bean.BaseModelJs;
import cn.obrenex.news.a_view_new.js.bean.SignAreaInfoBean;
import cn.obrenex.news.a_view_new.js.bean.SquareMatchJsVideoPlayBean;
import cn.obrenex.news.a_view_new.js.bean.SquareMatchTeamListJsBean;
import cn.obrenex.news.a_view_new.model.BaseModel;
import cn.obrenex.news.a_view_new.model.BlogSortListNewModel;
import cn.obrenex.news.a_view_new.model.MessageDetailsFansModel;
import cn.obrenex.news.a_view_new.model.MessageDetailsModel;
import cn.obrenex.news.a_view_new.model.MyMessagesModel;
import cn.obrenex.news.a_view_new.model.MyReleaseDetailsModel;
import cn.obrenex.news.a_view_new.model.ShuhuaClassifyModel;
import cn.obrenex.news.a_view_new.model.SilverAgePriceModel;
import cn.obrenex.news.a_view_new.model.SilverAgeSilverAgeModel;
import cn.obrenex.news.a_view_new.model.SquareMatchHomeListModel;
import cn.obrenex.news.a_view_new.model.SquareMatchModel;
import cn.obrenex.news.a_view_new.model.SquareMatchSignDivisionModel;
import cn.obrenex.news.a_view_new.model.SquareMatchVideoPlayDetailModel;
import cn.obrenex.news.a_view_new.model.SysParamsModel;
import cn.obrenex.news.a_view_new.model.UpdateAppModel;
import cn.obrenex.news.a_view_new.model.WXUserModel;
import cn.obrenex.news.a_view_new.model.association.AssociationDetailsModel;
import cn.obrenex.news.a_view_new.model.association.AssociationMemberModel;
import cn.obrenex.news.a_view_new.model.doctor.WarmDoctorAddModel;
import cn.obrenex.news.a_view_new.model.doctor.WarmDoctorModel;
import cn.obrenex.news.a_view_new.model.doctor.WarmDoctorOrdersModel;
import cn.obrenex.news.a_view_new.model.home.HomeAddressModel;
import cn.obrenex.news.a_view_new.model.home.HomeFragmentBean;
import cn.obrenex.news.a_view_new.model.shop.ShopCommentModel;
import cn.obrenex.news.a_view_new.model.shop.ShopCommodityModel;
import cn.obrenex.news.a_view_new.model.shop.ShopHomeBannerModel;
import cn.obrenex.news.a_view_new.model.shop.ShopHomeClassModel;
import cn.obrenex.news.a_view_new.model.video.AddVideoCommentModel;
import cn.obrenex.news.a_view_new.model.video.CommentListModel;
import cn.obrenex.news.a_view_new.model.video.VideoClassifyListModel;
import cn.obrenex.news.a_view_new.model.video.VideoCommentQueryModel;
import cn.obrenex.news.a_view_new.model.video.VideoDetailsModel;
import cn.obrenex.news.a_view_new.model.video.VideoFragmentModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * A Call is single-use: executing or enqueuing the same Call twice throws IllegalStateException,
 * so a retry needs clone(). An Observable from the RxJava 2 adapter is cold and starts a new
 * request on each subscription. With that adapter's default body mode, a non-2xx response arrives
 * as an HttpException error.
 */
public interface NewsApiService {

    /**
     * The map's entries are written as the request body by the converter registered on the
     * Retrofit instance, so its keys must be the server's field names.
     */
    @POST("/iafoot-web/login/oneClickLogin")
    Call<BaseModel<LoginDTO>> oneClickLogin(@Body Map<String, Object> params);

    /**
     * Same endpoint as updateLoginRx, in the Call form.
     */
    @POST("/iafoot-web/login/update")
    Call<BaseModel<Object>> updateLogin(@Body Map<String, String> params);

    /**
     * With no parameter, Retrofit sends this POST with an empty request body. The same holds for
     * every other parameterless POST here.
     */
    @POST("/iafoot-web/user/shareToFriendAddActiveNum")
    Call<BaseModel<Object>> shareToFriendActiveNum();

    @POST("/iafoot-web/user/shareToCircleAddActiveNum")
    Call<BaseModel<Object>> shareToCircleActiveNum();

    /**
     * The body is a typed VideoCommentQueryModel rather than a map, so the fields sent are exactly
     * what that class serializes to.
     */
    @POST("/iafoot-web/web/comment/getList/v2")
    Call<BaseModel<List<CommentListModel>>> getVideoCommentList(@Body VideoCommentQueryModel params);

    /**
     * Call form of wxOneClickLoginRx, with the same path and the same LoginDTO result.
     */
    @POST("/iafoot-web/login/wxOneClickLogin")
    Call<BaseModel<LoginDTO>> wxOneClickLogin(@Body Map<String, Object> params);

    /**
     * WeChat's OAuth service, named in full from AppConfig.weChatApiUrl: a login code for an access
     * token and openid, then that user's unionid, nickname and head image.
     */
    @GET
    Call<WXUserModel> getWeChatAccessToken(@Url String url, @Query("appid") String appId, @Query("secret") String secret, @Query("code") String code, @Query("grant_type") String grantType);

    @GET
    Call<WXUserModel> getWeChatUserInfo(@Url String url, @Query("access_token") String accessToken, @Query("openid") String openId);

    /**
     * First of three declarations of addVideoCommont. This one sends a String map,
     * addVideoCommentModel sends a typed model, and addVideoCommentRx returns an Observable.
     */
    @POST("/iafoot-web/web/comment/addVideoCommont")
    Call<BaseModel<Object>> addVideoComment(@Body Map<String, String> params);

    @POST("/iafoot-web/web/comment/addVideoCommont")
    Call<BaseModel<Object>> addVideoCommentModel(@Body AddVideoCommentModel model);

    /**
     * Paired with cancelVideoCommentPraise on a sibling path, and both take the same kind of
     * String map.
     */
    @POST("/iafoot-web/web/comment/addVideoCommontPraise")
    Call<BaseModel<Object>> addVideoCommentPraise(@Body Map<String, String> params);

    @POST("/iafoot-web/web/comment/cancelVideoCommontPraise")
    Call<BaseModel<Object>> cancelVideoCommentPraise(@Body Map<String, String> params);

    /**
     * Each method tagged "Domain-Name: douban" is sent by RetrofitUrlManager (installed in
     * ApiClient) to the base URL last registered under "douban" with putDomain, instead of the
     * Retrofit base URL: the JS callers register ApiConfig's URL, the picture upload
     * AppConfig.imageBaseUrl.
     */
    @GET("get_team_info")
    @Headers("Domain-Name: douban")
    Observable<BaseModelJs<SquareMatchJsVideoPlayBean>> getTeamInfo(@Query("team_id") int teamId);

    /**
     * The path has no leading slash, so it is appended to the path of the base URL registered for
     * douban. page and pageSize are primitives, so both are always sent.
     */
    @Headers({"Domain-Name: douban"})
    @GET("app_get_team_list")
    Observable<BaseModelJs<SquareMatchTeamListJsBean>> getAppTeamList(@Query("page") int page, @Query("pageSize") int pageSize);


    /**
     * Returns a Call, unlike its douban neighbours, which return Observable.
     */
    @Headers({"Domain-Name: douban"})
    @GET("getareainfo")
    Call<BaseModelJs<SignAreaInfoBean>> getSignAreaInfo();

    @Headers({"Domain-Name: douban"})
    @Multipart
    @POST("/iafoot-picture/file/cropperPictures")
    Observable<BaseModel<List<MeUploadHeadDTO.DataEntity>>> uploadCropPictures(@Part List<MultipartBody.Part> list);

    /**
     * The write counterpart of getTeamInfo: it posts team fields as a map body, and the reply
     * carries no typed data.
     */
    @Headers({"Domain-Name: douban"})
    @POST("app_setteaminfo")
    Observable<BaseModelJs<Object>> setTeamInfo(@Body Map<String,Object> map);

    /**
     * Same endpoint as getVideoClassifyList, read here as VideoClassifyDTO in a Call instead of
     * VideoClassifyListModel in an Observable.
     */
    @GET("/iafoot-web/resourceSort/getList")
    Call<BaseModel<VideoClassifyDTO>> getResourceSortList();

    @GET("/iafoot-web/resourceSort/getList")
    Observable<BaseModel<VideoClassifyListModel>> getVideoClassifyList();

    /**
     * The map carries the list query, and the reply is parsed as a list of VideoFragmentModel.
     */
    @POST("/iafoot-web/studyVideo/getList/v2")
    Observable<BaseModel<List<VideoFragmentModel>>> getVideoFragmentList(@Body Map<String, Object> params);

    /**
     * Declaring the data type as java.lang.Object gives callers no typed payload: only the
     * BaseModel wrapper is usable.
     */
    @POST("/iafoot-web/studyVideo/add")
    Observable<BaseModel<java.lang.Object>> addStudyVideo(@Body Map<String, Object> params);

    /**
     * Fetches the video that follows the one identified in the map, returned in the same
     * VideoDetailsModel shape as getVideoDetailsByUid.
     */
    @POST("/iafoot-web/studyVideo/nextOneByOid")
    Observable<BaseModel<VideoDetailsModel>> getNextVideoByOid(@Body Map<String, Object> params);

    @POST("/iafoot-web/studyVideo/getVideoVOByUid")
    Observable<BaseModel<VideoDetailsModel>> getVideoDetailsByUid(@Body Map<String, Object> params);

    @POST("/iafoot-web/user/authentication")
    Observable<BaseModel<java.lang.Object>> authenticateUser(@Body Map<String, Object> params);

    /**
     * The POST has an empty body, so nothing in this call says which user to select.
     */
    @POST("/iafoot-web/login/selectUserByUid")
    Observable<BaseModel<UserInfoDTO>> selectUserByUid();

    /**
     * getArticleByBlogSortUid and getArticleByBlogSortUidUser post to this same v2 path. This one
     * and getArticleByBlogSortUid have identical signatures.
     */
    @POST("/iafoot-web/classify/getArticleByBlogSortUid/v2")
    Observable<BaseModel<List<HomeFragmentBean>>> getArticleByBlogSortUidRx(@Body Map<String, Object> params);

    @POST("/iafoot-web/web/collect/add")
    Observable<BaseModel<java.lang.Object>> addCollect(@Body Map<String, String> params);

    /**
     * deleteCollectRx and deleteCollect are identical in path, body and result, so either one
     * sends the same request.
     */
    @POST("/iafoot-web/web/collect/delete")
    Observable<BaseModel<java.lang.Object>> deleteCollectRx(@Body Map<String, String> params);

    @POST("/iafoot-web/web/collect/delete")
    Observable<BaseModel<java.lang.Object>> deleteCollect(@Body Map<String, String> params);

    /**
     * addConcern and deleteConcern each have an Async twin returning a Call for the same path and
     * the same String map body.
     */
    @POST("/iafoot-web/concern/add")
    Observable<BaseModel<java.lang.Object>> addConcern(@Body Map<String, String> params);

    @POST("/iafoot-web/concern/add")
    Call<BaseModel<java.lang.Object>> addConcernAsync(@Body Map<String, String> params);

    @POST("/iafoot-web/concern/delete")
    Observable<BaseModel<java.lang.Object>> deleteConcern(@Body Map<String, String> params);

    @POST("/iafoot-web/concern/delete")
    Call<BaseModel<java.lang.Object>> deleteConcernAsync(@Body Map<String, String> params);

    @POST("/iafoot-web/web/collect/video/addShare")
    Observable<BaseModel<java.lang.Object>> shareVideoCollect(@Body Map<String, String> params);

    /**
     * Same path as getWebBlogPraiseAsync. getContentBlogPraise uses the separate content path with
     * the same uid parameter.
     */
    @GET("/iafoot-web/web/praise/praiseBlogByUid")
    Observable<BaseModel<java.lang.Object>> getBlogPraiseByUid(@Query("uid") String uid);

    @GET("/iafoot-web/web/praise/praiseBlogByUid")
    Call<BaseModel<java.lang.Object>> getWebBlogPraiseAsync(@Query("uid") String uid);

    @GET("/iafoot-web/content/praiseBlogByUid")
    Observable<BaseModel<java.lang.Object>> getContentBlogPraise(@Query("uid") String uid);

    /**
     * A GET with uid as a query parameter. Retrofit URL-encodes the value and leaves the parameter
     * out when uid is null, and getVideoByUid works the same way.
     */
    @GET("/iafoot-web/webVisit/getBlogByUid")
    Observable<BaseModel<java.lang.Object>> getBlogByUid(@Query("uid") String uid);

    @GET("/iafoot-web/webVisit/getVideoByUid")
    Observable<BaseModel<java.lang.Object>> getVideoByUid(@Query("uid") String uid);

    /**
     * Paged list: the map holds the paging fields, and the reply is parsed as a list of
     * MessageDetailsFansModel.
     */
    @POST("/iafoot-web/concern/getFansUsers/v2")
    Observable<BaseModel<List<MessageDetailsFansModel>>> getFansUsers(@Body Map<String, Object> params);

    @POST("/iafoot-web/user/getPraiseMeList")
    Observable<BaseModel<List<MessageDetailsModel>>> getPraiseMeList(@Body Map<String, Object> params);

    @POST("/iafoot-web/user/getCollectMeList")
    Observable<BaseModel<List<MessageDetailsModel>>> getCollectMeList(@Body Map<String, Object> params);

    @POST("/iafoot-web/message/myMessageList")
    Observable<BaseModel<List<MyMessagesModel>>> getMyMessageList(@Body Map<String, Object> params);

    @POST("/iafoot-web/concern/getMyMessage")
    Observable<BaseModel<MeMessageDTO>> getMyMessage(@Body Map<String, Object> params);

    /**
     * Deletes messages named in the map. The reply carries no typed data.
     */
    @POST("/iafoot-web/message/delete")
    Observable<BaseModel<java.lang.Object>> deleteMessage(@Body Map<String, Object> params);

    @POST("/iafoot-web/content/getTrendsByUid")
    Observable<BaseModel<HomeFragmentBean>> getTrendsByUid(@Body Map<String, Object> params);

    @POST("/iafoot-web/content/getCharacters")
    Observable<BaseModel<java.lang.Object>> getCharacters(@Body Map<String, Object> params);

    @POST("/iafoot-web/user/myPublish")
    Observable<BaseModel<List<MyReleaseDetailsModel>>> getMyPublish(@Body Map<String, Object> params);

    @POST("/iafoot-web/content/delete")
    Observable<BaseModel<java.lang.Object>> deleteContent(@Body Map<String, Object> params);

    /**
     * A GET with no parameters that reads the totals into MeUserTotal.
     */
    @GET("/iafoot-web/concern/getUserDetailsAll")
    Observable<BaseModel<MeUserTotal>> getUserDetailsAll();

    @GET("/iafoot-web/areas/getAllCityList")
    Observable<BaseModel<List<HomeAddressModel>>> getAllCityList();

    /**
     * Retrofit URL-encodes name, so names with spaces or non-ASCII characters are sent intact. A
     * null name leaves the parameter out.
     */
    @GET("/iafoot-web/areas/getAreasByName")
    Observable<BaseModel<AddressListDTO>> getAreasByName(@Query("name") String name);

    /**
     * A POST without a body. getBlogSortListCall hits the same path in the Call form.
     */
    @POST("/iafoot-web/classify/getBlogSortList/v2")
    Observable<BaseModel<BlogSortListNewModel>> getBlogSortList();

    @POST("/iafoot-web/classify/getBlogSortList/v2")
    Call<BaseModel<BlogSortListNewModel>> getBlogSortListCall();

    /**
     * Returns a Call, so the caller runs it with execute or enqueue, as with getBlogSortListCall.
     */
    @POST("/iafoot-web/classify/addUserBlogSort")
    Call<BaseModel<Object>> addUserBlogSort(@Body Map<String, Object> params);

    @POST("/iafoot-web/areas/getCity")
    Observable<BaseModel<List<HomeAddressModel>>> getCityList(@Body Map<String, Object> params);

    /**
     * Same map-body, Observable style as the other danceTeam methods except getDivision.
     */
    @POST("/iafoot-web/danceTeam/teamList")
    Observable<BaseModel<List<SquareMatchHomeListModel>>> getTeamList(@Body Map<String, Object> params);

    /**
     * getDivision returns a Call, while the other danceTeam methods use Observable. Callers must
     * run it with execute or enqueue.
     */
    @POST("/iafoot-web/danceTeam/getDivision")
    Call<BaseModel<List<SquareMatchSignDivisionModel>>> getDivision(@Body Map<String, Object> params);

    @POST("/iafoot-web/danceTeam/addDanceTeam")
    Observable<BaseModel<java.lang.Object>> addDanceTeam(@Body Map<String, Object> params);

    @POST("/iafoot-web/danceTeam/teamDetail")
    Observable<BaseModel<SquareMatchVideoPlayDetailModel>> getTeamDetail(@Body Map<String, Object> params);

    @POST("/iafoot-web/danceTeam/index")
    Observable<BaseModel<SquareMatchModel>> getDanceTeamIndex(@Body Map<String, Object> params);

    /**
     * Casts a vote described by the map. Only the BaseModel wrapper comes back.
     */
    @POST("/iafoot-web/danceTeam/vote")
    Observable<BaseModel<java.lang.Object>> voteDanceTeam(@Body Map<String, Object> params);

    @POST("/iafoot-web/content/recommendations")
    Observable<BaseModel<List<HomeFragmentBean>>> getRecommendations(@Body Map<String, Object> params);

    @POST("/iafoot-web/content/addBlogByJson")
    Observable<BaseModel<java.lang.Object>> addBlogByJson(@Body Map<String, Object> params);

    @POST("/iafoot-web/classify/getArticleByBlogSortUid/v2")
    Observable<BaseModel<List<HomeFragmentBean>>> getArticleByBlogSortUid(@Body Map<String, Object> params);

    @POST("/iafoot-web/content/addTrends")
    Observable<BaseModel<java.lang.Object>> addContentTrends(@Body Map<String, Object> params);

    /**
     * These doctor calls are parameterless POSTs sent with empty bodies. getWarmDoctorOrders is
     * the exception and takes a map.
     */
    @POST("/iafoot-web/warmDoctor/index")
    Observable<BaseModel<WarmDoctorModel>> getWarmDoctorIndex();

    @POST("/iafoot-web/warmDoctor/addWarmDoctorOrder")
    Observable<BaseModel<WarmDoctorAddModel>> addWarmDoctorOrder();

    /**
     * Map values are typed Integer, unlike the Object maps elsewhere, so only whole numbers can go
     * into this body.
     */
    @POST("/iafoot-web/warmDoctor/getOrders")
    Observable<BaseModel<List<WarmDoctorOrdersModel>>> getWarmDoctorOrders(@Body Map<String, Integer> params);

    @POST("/iafoot-web/index/getParamByKey")
    Observable<BaseModel<SysParamsModel>> getSysParamByKey(@Body Map<String, Object> params);

    /**
     * The String map is posted as the body, and the reply is parsed as UpdateAppModel.
     */
    @POST("/iafoot-web/index/appVersion")
    Observable<BaseModel<UpdateAppModel>> getAppVersion(@Body Map<String, String> params);

    @POST("/iafoot-web/web/association/detail")
    Observable<BaseModel<AssociationDetailsModel>> getAssociationDetail(@Body Map<String, Object> params);

    @POST("/iafoot-web/web/association/getPopulations")
    Observable<BaseModel<List<AssociationMemberModel>>> getAssociationMembers(@Body Map<String, Object> params);

    @POST("/iafoot-web/web/association/addTrends")
    Observable<BaseModel<java.lang.Object>> addAssociationTrends(@Body Map<String, Object> params);

    @POST("/iafoot-web/web/association/associationTrends")
    Observable<BaseModel<List<HomeFragmentBean>>> getAssociationTrends(@Body Map<String, Object> params);

    /**
     * signInAssociation and quitAssociation take no arguments and send empty POST bodies.
     */
    @POST("/iafoot-web/web/association/signIn")
    Observable<BaseModel<java.lang.Object>> signInAssociation();

    @POST("/iafoot-web/web/association/quitAssociation")
    Observable<BaseModel<java.lang.Object>> quitAssociation();

    @GET("/iafoot-web/web/association/getUserAsAssociation")
    Observable<BaseModel<XieHuiDTO>> getUserAsAssociation();

    @POST("/iafoot-web/web/association/getList")
    Observable<BaseModel<XieHuiListDTO>> getAssociationList(@Body Map<String, String> params);

    /**
     * Applying returns a UserInfoDTO payload rather than an untyped Object.
     */
    @POST("/iafoot-web/web/association/userApplyAssociation")
    Observable<BaseModel<UserInfoDTO>> applyAssociation(@Body Map<String, String> params);

    /**
     * addEvidence, getEvidencePrice and payEvidence share the evidence prefix. Only payEvidence's
     * reply is untyped.
     */
    @POST("/iafoot-web/evidence/addEvidence")
    Observable<BaseModel<SilverAgeSilverAgeModel>> addEvidence(@Body Map<String, String> params);

    @POST("/iafoot-web/evidence/getPrice")
    Observable<BaseModel<SilverAgePriceModel>> getEvidencePrice();

    @POST("/iafoot-web/evidence/appPay")
    Observable<BaseModel<Object>> payEvidence(@Body Map<String, String> params);

    @POST("/iafoot-web/warmDoctor/appPay")
    Observable<BaseModel<java.lang.Object>> payWarmDoctor(@Body Map<String, String> params);

    /**
     * Same endpoint as deleteCommentAsync. This one takes an Object map and returns an Observable,
     * while the async one takes a String map and returns a Call.
     */
    @POST("/iafoot-web/web/comment/deleteCommont")
    Observable<BaseModel<java.lang.Object>> deleteComment(@Body Map<String, Object> params);

    @POST("/iafoot-web/web/comment/deleteCommont")
    Call<BaseModel<java.lang.Object>> deleteCommentAsync(@Body Map<String, String> params);

    @POST("/iafoot-web/web/comment/add")
    Observable<BaseModel<CommentDTO.RecordsEntity>> addComment(@Body Map<String, String> params);

    @POST("/iafoot-web/web/comment/getList")
    Observable<BaseModel<CommentDTO>> getCommentList(@Body Map<String, String> params);

    /**
     * uidS goes in the URL query string, not the body, so the whole batch travels as one
     * URL-encoded string on an otherwise empty POST.
     */
    @POST("/iafoot-web/studyVideo/deleteBatch")
    Observable<BaseModel<java.lang.Object>> deleteStudyVideoBatch(@Query("uidS") String str);

    @POST("/iafoot-web/resourceSort/shuhuaClassify")
    Observable<BaseModel<List<ShuhuaClassifyModel>>> getShuhuaClassifyList();

    @POST("/iafoot-web/classify/shuhuaClassify")
    Observable<BaseModel<ShuhuaClassifyModel>> getShuhuaClassify();

    /**
     * The mobile number is sent as a query parameter on a POST with an empty body.
     */
    @POST("/iafoot-web/login/validation")
    Observable<BaseModel<java.lang.Object>> validateMobile(@Query("mobile") String str);

    /**
     * A parameterless POST, so nothing in the request itself says which account is cancelled.
     */
    @POST("/iafoot-web/login/cancellation")
    Observable<BaseModel<java.lang.Object>> cancelAccount();

    @POST("/iafoot-web/login/update")
    Observable<BaseModel<java.lang.Object>> updateLoginRx(@Body Map<String, String> params);

    @POST("/iafoot-web/web/collect/addShare")
    Observable<BaseModel<java.lang.Object>> shareCollect(@Body Map<String, String> params);

    /**
     * Observable twin of addVideoComment, on the same path with the same String map body.
     */
    @POST("/iafoot-web/web/comment/addVideoCommont")
    Observable<BaseModel<java.lang.Object>> addVideoCommentRx(@Body Map<String, String> params);

    @POST("/iafoot-web/login/wxOneClickLogin")
    Observable<BaseModel<LoginDTO>> wxOneClickLoginRx(@Body Map<String, Object> params);

    @POST("/iafoot-web/web/collect/video/add")
    Observable<BaseModel<java.lang.Object>> addVideoCollect(@Body Map<String, String> params);

    /**
     * Posts to the same path as getArticleByBlogSortUid, but parses the reply's data as
     * UserInfoDTO instead of a list of HomeFragmentBean.
     */
    @POST("/iafoot-web/classify/getArticleByBlogSortUid/v2")
    Observable<BaseModel<UserInfoDTO>> getArticleByBlogSortUidUser(@Body Map<String, Object> params);

    /**
     * Both query values are URL-encoded, and a null value drops its parameter from the request.
     */
    @GET("/iafoot-web/web/collect/getComment")
    Observable<BaseModel<List<SaveAndLikeDTO>>> getCollectComment(@Query("userUid") String str, @Query("blogUid") String str2);

    /**
     * The shop paths sit under /shop-api and carry no domain header, so they go to the host of the
     * Retrofit base URL. current and size are boxed Integers, and passing null leaves that
     * parameter out of the query string.
     */
    @GET("/shop-api/prod/lastedProdPage")
    Observable<BaseModel<List<ShopCommodityModel>>> getLastedProds(@Query("current") Integer current, @Query("size") Integer size);

    /**
     * All four filters are optional in the same way: each null Integer is omitted from the query.
     */
    @GET("/shop-api/prodComm/prodCommPageByProd")
    Observable<BaseModel<List<ShopCommentModel>>> getShopComments(@Query("evaluate") Integer evaluate, @Query("prodId") Integer prodId, @Query("current") Integer current, @Query("size") Integer size);

    @GET("/shop-api/category/categoryInfo")
    Observable<BaseModel<List<ShopHomeClassModel>>> getShopCategoryInfo();

    /**
     * Pages the products of one category. A null categoryId drops the category filter from the
     * query string.
     */
    @GET("/shop-api/prod/pageProd")
    Observable<BaseModel<List<ShopCommodityModel>>> getShopCommodityPage(@Query("categoryId") Integer categoryId, @Query("current") Integer current, @Query("size") Integer size);

    /**
     * Returns a single ShopCommodityModel rather than a list, keyed by prodId.
     */
    @GET("/shop-api/prod/prodInfo")
    Observable<BaseModel<ShopCommodityModel>> getProdInfo(@Query("prodId") Integer prodId);

    /**
     * A GET with no parameters that returns the banner list as ShopHomeBannerModel entries.
     */
    @GET("/shop-api/indexImgs")
    Observable<BaseModel<List<ShopHomeBannerModel>>> getShopBanners();
}

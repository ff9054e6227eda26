/*
 * Wraps the backend's video and comment endpoints for callers that hold a Context. Each method
 * builds a URL from ApiUrls, either adding query parameters or taking a body string the caller has
 * built. It then picks the expected reply type and passes both, with the listener, to an inherited
 * BaseService request method, which delivers the result. The class keeps no state of its own, so
 * its methods may be called in any order.
 */
package cn.obrenex.news.api4;

import android.content.Context;
import android.text.TextUtils;

import cn.obrenex.model.base.CommentDTO;
import cn.obrenex.model.base.Response;
import cn.obrenex.model.base.SaveAndLikeDTO;
import cn.obrenex.model.video.VideoClassifyDTO;
import cn.obrenex.model.video.VideoSearchListDTO;
import cn.obrenex.news.api3.ApiUrls;
import cn.obrenex.util.loader.LoadMode;
import cn.obrenex.util.loader.OnListResultListener;
import cn.obrenex.util.loader.OnResultListener;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public class VideoCommentApi extends BaseService {
    public VideoCommentApi(Context context) {
        super(context);
    }

    public void getUserInfo(String wxUserUid,
                            OnResultListener<Response> resultCallBack) {
        // The uid is appended to the query string exactly as passed. LoadMode.NET is fixed, so
        // callers cannot choose another load mode here, and the reply is parsed as a raw Response
        // with no typed payload.
        String url = ApiUrls.getVisitVideoByUidUrl() + "?uid=" + wxUserUid;
        doGet(url, Response.class, LoadMode.NET, resultCallBack);
    }

    public void getCommentRecords(String params, OnResultListener<CommentDTO.RecordsEntity> resultCallBack) {
        String url = ApiUrls.getAddVideoCommentUrl();
        // The anonymous TypeToken subclass keeps the full generic type
        // Response<CommentDTO.RecordsEntity> at runtime, which a class literal cannot carry, so
        // the nested payload type can be built; params goes out unchanged as the request body.
        Type type = new TypeToken<Response<CommentDTO.RecordsEntity>>() {}.getType();
        postObject(url, type, params, resultCallBack);
    }

    public void getComments(String params, OnResultListener<CommentDTO> resultCallBack) {
        String url = ApiUrls.getCommentListUrl();
        Type type = new TypeToken<Response<CommentDTO>>() {}.getType();
        postObject(url, type, params, resultCallBack);
    }

    public void getVideoClassify(OnResultListener<VideoClassifyDTO> resultCallBack,LoadMode loadMode) {
        String url = ApiUrls.getResourceSortListUrl();
        Type type = new TypeToken<Response<VideoClassifyDTO>>() {}.getType();
        // Unlike the comment methods, the caller picks the load mode here and in searchVideos.
        getObject(url, type, loadMode, resultCallBack);
    }

    public void searchVideos(String resourceSortUid,String areasCode, int currentPage,
                             int pageSize, OnResultListener<VideoSearchListDTO> resultCallBack,LoadMode loadMode) {
        // A null or empty areasCode selects the category query; otherwise areasCode replaces
        // resourceSortUid, which is then not sent. For example, resourceSortUid "u1", areasCode
        // "", page 2 and size 10 give ...?resourceSortUid=u1&currentPage=2&pageSize=10.
        String url = TextUtils.isEmpty(areasCode) ? ApiUrls.getStudyVideoListUrl() + "?resourceSortUid=" + resourceSortUid + "&currentPage=" + currentPage + "&pageSize=" + pageSize
                : ApiUrls.getStudyVideoListUrl() + "?areasCode=" + areasCode + "&currentPage=" + currentPage + "&pageSize=" + pageSize;
        Type type = new TypeToken<Response<VideoSearchListDTO>>() {}.getType();
        getObject(url, type, loadMode, resultCallBack);
    }

    public void getUserDetail(String wxUserUid,
                              OnResultListener<Response> resultCallBack) {
        String url = ApiUrls.getPraiseBlogByUidUrl() + "?uid=" + wxUserUid;
        doGet(url, Response.class, LoadMode.NET,
                resultCallBack);
    }

    public void postComment(String params,
                            OnResultListener<Response> responseCallback) {
        doPostBody(ApiUrls.getAddStudyVideoUrl(), Response.class, params,
                responseCallback);
    }

    //查询点赞and收藏状态
    public void getSaveAndLikeStatus(String userUid,
                                     String newsInfoUid,
                                     OnListResultListener<SaveAndLikeDTO> resultCallBack) {
        // newsInfoUid goes out as the videoUid parameter, and the reply is read as a list of
        // SaveAndLikeDTO that is handed to the list listener.
        String url = ApiUrls.getCollectCommentUrl() + "?userUid=" + userUid + "&videoUid=" + newsInfoUid;
        Type type = new TypeToken<Response<List<SaveAndLikeDTO>>>() {}.getType();
        getList(url, type, LoadMode.NET, resultCallBack);
    }

    public void submitVideoAction(String params,
                              OnResultListener<Response> responseCallback) {
        // submitVideoAction, submitVideoReport and submitVideoFeedback differ only in the ApiUrls
        // endpoint they post to. Each sends params unchanged as the body and parses a raw
        // Response.
        doPostBody(ApiUrls.getAddCollectVideoUrl(), Response.class, params,
                responseCallback);
    }

    public void submitVideoReport(String params,
                              OnResultListener<Response> responseCallback) {
        doPostBody(ApiUrls.getCollectDeleteUrl(), Response.class, params,
                responseCallback);
    }

    public void submitVideoFeedback(String params,
                                OnResultListener<Response> responseCallback) {
        doPostBody(ApiUrls.getAddShareCollectVideoUrl(), Response.class, params,
                responseCallback);
    }
}

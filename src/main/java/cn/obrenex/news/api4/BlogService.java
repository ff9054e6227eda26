/*
 * Wraps the blog, comment and collect endpoints. Typed reads go through getObject, getList or
 * postObject, which unwrap the Response envelope. getUserProfile, getUserStatus and the three post
 * methods call doGet or doPostBody with Response.class instead, so their listeners receive a
 * Response rather than unwrapped data. The GETs that take no load mode are fixed to LoadMode.NET.
 */
package cn.obrenex.news.api4;

import android.content.Context;
import android.text.TextUtils;

import cn.obrenex.model.base.CommentDTO;
import cn.obrenex.model.base.Response;
import cn.obrenex.model.base.SaveAndLikeDTO;
import cn.obrenex.model.home.HomeClassifyListDTO;
import cn.obrenex.model.home.HomeListDTO;
import cn.obrenex.util.loader.LoadMode;
import cn.obrenex.util.loader.OnListResultListener;
import cn.obrenex.util.loader.OnResultListener;

import cn.obrenex.news.api3.ApiUrls;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public class BlogService extends BaseService {
    public BlogService(Context context) {
        super(context);
    }

    /**
     * Posts params as the JSON body to the add-comment URL and hands back the RecordsEntity held
     * in the envelope.
     */
    public void getComment(String params, OnResultListener<CommentDTO.RecordsEntity> listener) {
        postObject(ApiUrls.getAddCommentUrl(), new TypeToken<Response<CommentDTO.RecordsEntity>>() {
        }.getType(), params, listener);
    }

    public void getUserProfile(String uid, OnResultListener<Response> listener) {
        // The uid is appended unencoded, so it must already be URL-safe. The request always goes
        // to the network.
        doGet(ApiUrls.getVisitBlogByUidUrl() + "?uid=" + uid, Response.class, LoadMode.NET, listener);
    }

    /**
     * A non-empty areas code takes precedence and blogType is left out; a null or empty areas code
     * sends blogType as blogSortUid. For example, an empty areas code with type "3", page 1 and
     * size 10 gives ?blogSortUid=3&currentPage=1&pageSize=10.
     */
    public void getHomeList(String blogType, String blogAreasCode, int currentPage, int pageSize, OnResultListener<HomeListDTO> listener, LoadMode LoadMode) {
        getObject(TextUtils.isEmpty(blogAreasCode) ? ApiUrls.getArticleByBlogSortUidUrl() + "?" + "blogSortUid=" + blogType + "&" + "currentPage=" + currentPage + "&" + "pageSize=" + pageSize : ApiUrls.getArticleByBlogSortUidUrl() + "?" + "areasCode=" + blogAreasCode + "&" + "currentPage=" + currentPage + "&" + "pageSize=" + pageSize, new TypeToken<Response<HomeListDTO>>() {
        }.getType(), LoadMode, listener);
    }

    public void getBlogList(String blogType, String blogAreasCode, OnResultListener<HomeListDTO> listener, LoadMode LoadMode) {
        // Makes the same areas-code-over-type choice as getHomeList, but against the by-level URL
        // and without paging. For example, areas code "110" gives ?areasCode=110, and a null areas
        // code with type "3" gives ?blogSortUid=3.
        getObject(TextUtils.isEmpty(blogAreasCode) ? ApiUrls.getBlogByLevelUrl() + "?" + "blogSortUid=" + blogType : ApiUrls.getBlogByLevelUrl() + "?" + "areasCode=" + blogAreasCode, new TypeToken<Response<HomeListDTO>>() {
        }.getType(), LoadMode, listener);
    }

    public void getClassifyList(OnListResultListener<HomeClassifyListDTO> listener, LoadMode LoadMode) {
        // Takes no parameters. The list arrives only for code 0 or 200, and failures are reported
        // only when the callback's loadMode is 0.
        getList(ApiUrls.getBlogSortListUrl(), new TypeToken<Response<List<HomeClassifyListDTO>>>() {
        }.getType(), LoadMode, listener);
    }

    /**
     * Posts params as the body, and the comment page comes back unwrapped as a CommentDTO.
     */
    public void getCommentList(String params, OnResultListener<CommentDTO> listener) {
        postObject(ApiUrls.getCommentListUrl(), new TypeToken<Response<CommentDTO>>() {
        }.getType(), params, listener);
    }

    public void getUserStatus(String uid, OnResultListener<Response> listener) {
        // The uid is appended unencoded, the load mode is fixed to NET, and the listener gets the
        // raw Response.
        doGet(ApiUrls.getContentPraiseBlogUrl() + "?uid=" + uid, Response.class, LoadMode.NET, listener);
    }

    public void getSaveAndLikeList(String userUid, String BlogUid, OnListResultListener<SaveAndLikeDTO> listener) {
        // Both uids go into the query unencoded, and the list is always read from the network.
        getList(ApiUrls.getCollectCommentUrl() + "?userUid=" + userUid + "&blogUid=" + BlogUid, new TypeToken<Response<List<SaveAndLikeDTO>>>() {
        }.getType(), LoadMode.NET, listener);
    }

    public void postComment(String params, OnResultListener<Response> listener) {
        // postComment, postLike and postCollect each send params as a raw body through doPostBody.
        // They go to the add-collect, collect-delete and add-share-collect URLs respectively, with
        // Response.class, so no envelope check happens here.
        doPostBody(ApiUrls.getAddCollectUrl(), Response.class, params, listener);
    }

    public void postLike(String params, OnResultListener<Response> listener) {
        doPostBody(ApiUrls.getCollectDeleteUrl(), Response.class, params, listener);
    }

    public void postCollect(String params, OnResultListener<Response> listener) {
        doPostBody(ApiUrls.getAddShareCollectUrl(), Response.class, params, listener);
    }
}

/*
 * Wraps the user-centre endpoints: history, follows, messages, credits, favourites and profile
 * details. Writes go through doPostBody or doPost with a raw Response type, so their listeners get
 * the Response itself. Reads use getObject, getList or postObject, which pass on only the data of
 * a code-0 or code-200 envelope. Batch calls put a uid list in the uidS query parameter with a
 * null body. Other calls post a caller-built JSON body, and every GET is fixed to LoadMode.NET.
 */
package cn.obrenex.news.api4;

import android.content.Context;

import cn.obrenex.model.base.Response;
import cn.obrenex.model.home.HomeListDTO;
import cn.obrenex.model.me.IntegralDTO;
import cn.obrenex.model.me.MeGuanZhuDTO;
import cn.obrenex.model.me.MeGuanZhuInfoDTO;
import cn.obrenex.model.me.MeMessageDTO;
import cn.obrenex.model.me.MeMessageFansDTO;
import cn.obrenex.model.me.MeUserTotal;
import cn.obrenex.model.me.UserListDTO;
import cn.obrenex.model.video.VideoSearchListDTO;
import cn.obrenex.util.loader.LoadMode;
import cn.obrenex.util.loader.OnListResultListener;
import cn.obrenex.util.loader.OnResultListener;

import cn.obrenex.news.api3.ApiUrls;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * 用户中心相关
 */

public class UserService extends BaseService {
    public UserService(Context context) {
        super(context);
    }

    public void deleteHistory(String uids, OnResultListener<Response> listener) {
        // uids is appended as given, unencoded, and sent to the batch collect-delete URL with a
        // null body.
        doPostBody(ApiUrls.getDeleteCollectBatchUrl() + "?uidS=" + uids, Response.class, null, listener);
    }

    public void markRead(String params, OnResultListener<Response> listener) {
        // A raw TypeToken<Response> yields the same type as Response.class, so the listener
        // receives the envelope itself.
        doPostBody(ApiUrls.getUpdateUrl(), new TypeToken<Response>() {
        }.getType(), params, listener);
    }

    public void updateProfile(String params, OnResultListener<Response> listener) {
        // updateProfile, updateUserInfo, bindAccount and getUserBlogs each post params to a
        // different URL: add-concern, delete-concern, delete-fans and add-feedback. Each hands
        // back the raw Response.
        doPostBody(ApiUrls.getAddConcernUrl(), Response.class, params, listener);
    }

    public void followUser(String uids, OnResultListener<Response> listener) {
        // Sends the uid list to the batch visit-delete URL in the uidS query parameter, with a
        // null body.
        doPostBody(ApiUrls.getDeleteVisitBatchUrl() + "?uidS=" + uids, Response.class, null, listener);
    }

    public void updateUserInfo(String params, OnResultListener<Response> listener) {
        doPostBody(ApiUrls.getDeleteConcernUrl(), Response.class, params, listener);
    }

    public void bindAccount(String params, OnResultListener<Response> listener) {
        doPostBody(ApiUrls.getDeleteFansUrl(), Response.class, params, listener);
    }

    public void getUserBlogs(String params, OnResultListener<Response> listener) {
        doPostBody(ApiUrls.getAddFeedbackUrl(), Response.class, params, listener);
    }

    public void unfollowUser(String uids, OnResultListener<Response> listener) {
        // Sends the uid list to the batch study-video delete URL in uidS, unencoded, with a null
        // body.
        doPostBody(ApiUrls.getDeleteStudyVideoBatchUrl() + "?uidS=" + uids, Response.class, null, listener);
    }

    public void getFollowList(int type, OnListResultListener<MeGuanZhuDTO> listener) {
        String url;
        // Type 1 selects the users URL. Any other value, including 0 or a negative number, selects
        // the fans-users URL.
        if (type == 1) {
            url = ApiUrls.getUsersUrl();
        } else {
            url = ApiUrls.getFansUsersUrl();
        }
        getList(url, new TypeToken<Response<List<MeGuanZhuDTO>>>() {
        }.getType(), LoadMode.NET, listener);
    }

    public void getUserList(String params, OnResultListener<UserListDTO> listener) {
        postObject(ApiUrls.getUserListUrl(), new TypeToken<Response<UserListDTO>>() {
        }.getType(), params, listener);
    }

    public void getHomeFavorites(String params, OnResultListener<HomeListDTO> listener) {
        // getFavoriteVideos posts to this same visit-list-by-behavior URL and only the TypeToken
        // differs, so params must select records that fit HomeListDTO.
        postObject(ApiUrls.getVisitListByBehaviorUrl(), new TypeToken<Response<HomeListDTO>>() {
        }.getType(), params, listener);
    }

    public void getIntegral(OnResultListener<IntegralDTO> listener) {
        // Passes a null body string, because the credits list takes no parameters from the caller.
        postObject(ApiUrls.getCommentCreditsListUrl(), new TypeToken<Response<IntegralDTO>>() {
        }.getType(), null, listener);
    }

    public void getFansMessages(String params, OnResultListener<MeMessageFansDTO> listener) {
        postObject(ApiUrls.getMyFansMessageUrl(), new TypeToken<Response<MeMessageFansDTO>>() {
        }.getType(), params, listener);
    }

    public void getMessageList(String params, OnResultListener<MeMessageDTO> listener) {
        postObject(ApiUrls.getMyMessageUrl(), new TypeToken<Response<MeMessageDTO>>() {
        }.getType(), params, listener);
    }

    /**
     * All three ints go into the query; for example 1, 2 and 20 give
     * ?isPublish=1&currentPage=2&pageSize=20.
     */
    public void getVideoList(int isPublish, int currentPage, int pageSize, OnResultListener<VideoSearchListDTO> listener) {
        getObject(ApiUrls.getMyStudyVideoListUrl() + "?isPublish=" + isPublish + "&currentPage=" + currentPage + "&pageSize=" + pageSize, new TypeToken<Response<VideoSearchListDTO>>() {
        }.getType(), LoadMode.NET, listener);
    }

    public void getUserHomeList(String params, OnResultListener<HomeListDTO> listener) {
        // getUserVideos shares this collect-list URL, so params decide whether the records match
        // HomeListDTO or VideoSearchListDTO.
        postObject(ApiUrls.getCollectListUrl(), new TypeToken<Response<HomeListDTO>>() {
        }.getType(), params, listener);
    }

    public void getUserVideos(String params, OnResultListener<VideoSearchListDTO> listener) {
        postObject(ApiUrls.getCollectListUrl(), new TypeToken<Response<VideoSearchListDTO>>() {
        }.getType(), params, listener);
    }

    public void getFollowDetails(String uid, OnResultListener<MeGuanZhuInfoDTO> listener) {
        // The uid is sent unencoded as detailsUserUid, and the details are always read from the
        // network.
        getObject(ApiUrls.getUserDetailsUrl() + "?detailsUserUid=" + uid, new TypeToken<Response<MeGuanZhuInfoDTO>>() {
        }.getType(), LoadMode.NET, listener);
    }

    public void checkIn(OnResultListener<Response> listener) {
        // Calls doPost with a null form against the select-user-by-uid URL, and the listener gets
        // the raw Response.
        doPost(ApiUrls.getSelectUserByUidUrl(), Response.class, null, listener);
    }

    public void getUserTotal(OnResultListener<MeUserTotal> listener) {
        // Sends no parameters. The totals come back unwrapped as MeUserTotal and are always read
        // from the network.
        getObject(ApiUrls.getUserDetailsAllUrl(), new TypeToken<Response<MeUserTotal>>() {
        }.getType(), LoadMode.NET, listener);
    }

    public void getFavoriteVideos(String params, OnResultListener<VideoSearchListDTO> listener) {
        postObject(ApiUrls.getVisitListByBehaviorUrl(), new TypeToken<Response<VideoSearchListDTO>>() {
        }.getType(), params, listener);
    }
}

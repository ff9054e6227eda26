/*
 * Wraps backend calls made from the video screens. Each public method builds a parameter map or a
 * model from its arguments, enqueues an asynchronous Retrofit call on the one NewsApiService held
 * by the enum instance, and turns the outcome into ResultCallback calls. A body with code 200
 * gives onSuccess("ok"), any other response gives onSuccess with a message, and a transport
 * failure gives onError. loadComments differs: it hands over the comment list and uses onEnd for
 * an empty later page. Sharing goes through a dialog whose two buttons call WeChatShare with type
 * "0" or "1", and checkRealName opens RealNameActivity when its request succeeds.
 */
package cn.obrenex.news.a_view_new.view.video;

import android.content.Context;
import android.content.Intent;

import cn.obrenex.model.login.LoginDTO;
import cn.obrenex.news.a_view_new.base.AppConfig;
import cn.obrenex.news.a_view_new.model.BaseModel;
import cn.obrenex.news.a_view_new.model.video.AddVideoCommentModel;
import cn.obrenex.news.a_view_new.model.video.CommentListModel;
import cn.obrenex.news.a_view_new.model.video.VideoCommentQueryModel;
import cn.obrenex.news.a_view_new.view.user.real.RealNameActivity;
import cn.obrenex.news.api.ApiClient;
import cn.obrenex.news.api.NewsApiService;
import cn.obrenex.news.cache.UserInfoCache;
import cn.obrenex.news.dialog.ShortVideoShareDialog;
import cn.obrenex.news.util.Md5Utils;
import cn.obrenex.news.wxapi.WeChatShare;

import app.common.ActivityStack;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Enum singleton. The API service is created once, when the instance is first used. The share
 * dialog is not kept by the instance.
 */
public enum VideoActionManager {
  INSTANCE;
  NewsApiService videoApi;

  VideoActionManager() {
    videoApi = ApiClient.getInstance().getApiService();
  }

  private ShortVideoShareDialog shareDialog;

  /**
   * Builds a new dialog on each call. Its two buttons forward the same title, content and image to
   * shareToWeChat and differ only in the type string.
   */
  public void showShareDialog(final Context context, final String title, final String content,
      final String image) {
    final ShortVideoShareDialog shareDialog = new ShortVideoShareDialog(context);
    shareDialog.setListener(new ShortVideoShareDialog.ShareListener() {
      @Override
      public void onWechatClick() {
        shareToWeChat(context, "0", title, content, image);
      }

      @Override
      public void onWechatCircleClick() {
        shareToWeChat(context, "1", title, content, image);
      }
    });
    shareDialog.show();
  }

  /**
   * type is "0" from the WeChat button and "1" from the circle button. content is passed as both
   * the second and the third argument of shareVideoUrl.
   */
  private void shareToWeChat(final Context context, String type, String title, String content,
      String image) {
    WeChatShare.getInstance(context).shareVideoUrl(title, content, content, image, type);
  }

  /**
   * Sends uid as the only "uid" parameter and reports through the result mapping described below.
   */
  public void deleteVideo(String uid, ResultCallback<String> resultCallback) {
    Map<String, String> params = new HashMap<>();
    params.put("uid", uid);
    videoApi.cancelVideoCommentPraise(params).enqueue(new Callback<BaseModel<Object>>() {
      @Override
      public void onResponse(Call<BaseModel<Object>> call, Response<BaseModel<Object>> response) {
        // Callers must compare the result with "ok". A body with any other code passes the server
        // message to onSuccess. A missing body, as with an HTTP 500 response, passes Retrofit's
        // HTTP status message, such as "Internal Server Error", also through onSuccess.
        if (response.body() != null && response.body().getCodeNumber() == 200) {
          resultCallback.onSuccess("ok");
        } else {
          resultCallback.onSuccess(
              response.body() == null ? response.message() : response.body().getMessage());
        }
      }

      @Override
      public void onFailure(Call<BaseModel<Object>> call, Throwable t) {
        // Reached only when no HTTP response arrived, for example no network, a timeout or a body
        // that could not be parsed. The Throwable is not passed on.
        resultCallback.onError();
      }
    });
  }

  /**
   * Same result mapping as deleteVideo. The fixed source "BLOG_INFO" is sent along with the uid.
   */
  public void favoriteBlog(String videoUid, ResultCallback<String> resultCallback) {
    Map<String, String> params = new HashMap<>();
    params.put("uid", videoUid);
    params.put("source", "BLOG_INFO");
    videoApi.addVideoCommentPraise(params).enqueue(new Callback<BaseModel<Object>>() {
      @Override
      public void onResponse(Call<BaseModel<Object>> call, Response<BaseModel<Object>> response) {
        if (response.body() != null && response.body().getCodeNumber() == 200) {
          resultCallback.onSuccess("ok");
        } else {
          resultCallback.onSuccess(
              response.body() == null ? response.message() : response.body().getMessage());
        }
      }

      @Override
      public void onFailure(Call<BaseModel<Object>> call, Throwable t) {
        resultCallback.onError();
      }
    });
  }

  /**
   * Passes uid straight to the service method instead of in a map. The result mapping is the same
   * as the other methods.
   */
  public void likeVideo(String uid, ResultCallback<String> resultCallback) {
    videoApi.getWebBlogPraiseAsync(uid).enqueue(new Callback<BaseModel<Object>>() {
      @Override
      public void onResponse(Call<BaseModel<Object>> call, Response<BaseModel<Object>> response) {
        if (response.body() != null && response.body().getCodeNumber() == 200) {
          resultCallback.onSuccess("ok");
        } else {
          resultCallback.onSuccess(
              response.body() == null ? response.message() : response.body().getMessage());
        }
      }

      @Override
      public void onFailure(Call<BaseModel<Object>> call, Throwable t) {
        resultCallback.onError();
      }
    });
  }

  /**
   * Takes a raw ResultCallback, so any listener type is accepted without a type check. source goes
   * out as "adminUserUid".
   */
  public void addAdmin(Context context, String source, ResultCallback resultCallback) {
    UserInfoCache.getInstance().getLoginDTO();
    Map<String, String> params = new HashMap<>();
    params.put("adminUserUid", source);
    videoApi.addConcernAsync(params).enqueue(new Callback<BaseModel<Object>>() {
      @Override
      public void onResponse(Call<BaseModel<Object>> call, Response<BaseModel<Object>> response) {
        if (response.body() != null && response.body().getCodeNumber() == 200) {
          resultCallback.onSuccess("ok");
        } else {
          resultCallback.onSuccess(
              response.body() == null ? response.message() : response.body().getMessage());
        }
      }

      @Override
      public void onFailure(Call<BaseModel<Object>> call, Throwable t) {
        resultCallback.onError();
      }
    });
  }

  /**
   * Counterpart of addAdmin, with the same "adminUserUid" key and the same result mapping.
   */
  public void removeAdmin(String source, ResultCallback resultCallback) {
    Map<String, String> params = new HashMap<>();
    params.put("adminUserUid", source);
    videoApi.deleteConcernAsync(params).enqueue(new Callback<BaseModel<Object>>() {
      @Override
      public void onResponse(Call<BaseModel<Object>> call, Response<BaseModel<Object>> response) {
        if (response.body() != null && response.body().getCodeNumber() == 200) {
          resultCallback.onSuccess("ok");
        } else {
          resultCallback.onSuccess(
              response.body() == null ? response.message() : response.body().getMessage());
        }
      }

      @Override
      public void onFailure(Call<BaseModel<Object>> call, Throwable t) {
        resultCallback.onError();
      }
    });
  }

  /**
   * Posts the caller-built model unchanged, so the caller must fill every field the server needs.
   */
  public void postComment(AddVideoCommentModel model, ResultCallback<String> resultCallback) {
    videoApi.addVideoCommentModel(model).enqueue(new Callback<BaseModel<Object>>() {
      @Override
      public void onResponse(Call<BaseModel<Object>> call, Response<BaseModel<Object>> response) {
        if (response.body() != null && response.body().getCodeNumber() == 200) {
          resultCallback.onSuccess("ok");
        } else {
          resultCallback.onSuccess(
              response.body() == null ? response.message() : response.body().getMessage());
        }
      }

      @Override
      public void onFailure(Call<BaseModel<Object>> call, Throwable t) {
        resultCallback.onError();
      }
    });
  }

  /**
   * Requires a cached login whose user is set, because the mobile number is read from it before
   * the request. When logged out, this line throws NullPointerException.
   */
  public void reportVideo(String videoUid, String comment, ResultCallback<String> resultCallback) {
    LoginDTO userInfoModel = UserInfoCache.getInstance().getLoginDTO();
    Map<String, String> params = new HashMap<>();
    params.put("videoUid", videoUid);
    params.put("source", "VIDEO_APP");
    params.put("content", comment);
    params.put("mobile", userInfoModel.getUser().getMobile());
    videoApi.addVideoComment(params).enqueue(new Callback<BaseModel<Object>>() {
      @Override
      public void onResponse(Call<BaseModel<Object>> call, Response<BaseModel<Object>> response) {
        if (response.body() != null && response.body().getCodeNumber() == 200) {
          resultCallback.onSuccess("ok");
        } else {
          resultCallback.onSuccess(
              response.body() == null ? response.message() : response.body().getMessage());
        }
      }

      @Override
      public void onFailure(Call<BaseModel<Object>> call, Throwable t) {
        resultCallback.onError();
      }
    });
  }

  /**
   * The uid goes out under the key "commentUid", not "uid".
   */
  public void deleteComment(String uid, ResultCallback<String> resultCallback) {
    Map<String, String> params = new HashMap<>();
    params.put("commentUid", uid);
    videoApi.deleteCommentAsync(params).enqueue(new Callback<BaseModel<Object>>() {
      @Override
      public void onResponse(Call<BaseModel<Object>> call, Response<BaseModel<Object>> response) {
        if (response.body() != null && response.body().getCodeNumber() == 200) {
          resultCallback.onSuccess("ok");
        } else {
          resultCallback.onSuccess(
              response.body() == null ? response.message() : response.body().getMessage());
        }
      }

      @Override
      public void onFailure(Call<BaseModel<Object>> call, Throwable t) {
        resultCallback.onError();
      }
    });
  }

  /**
   * page is not sent with the query. It only decides how an empty list is reported.
   */
  public void loadComments(String uid, int page, ResultCallback<List<CommentListModel>> callback) {
    VideoCommentQueryModel queryModel = new VideoCommentQueryModel(uid);
    videoApi.getVideoCommentList(queryModel)
        .enqueue(new Callback<BaseModel<List<CommentListModel>>>() {
          @Override
          public void onResponse(Call<BaseModel<List<CommentListModel>>> call,
              Response<BaseModel<List<CommentListModel>>> response) {
            // Worked case with code equal to AppConfig.successCode and an empty list: page 1 ends
            // in onError and page 2 ends in onEnd. A null body or null data ends in onError on any
            // page.
            if (response.body() != null && response.body().getData() != null) {
              if (response.body().getCodeNumber() == AppConfig.successCode) {
                if (response.body().getData().size() > 0) {
                  callback.onSuccess(response.body().getData());
                } else if (page > 1) {
                  callback.onEnd();
                } else {
                  callback.onError();
                }
              } else {
                callback.onError();
              }
            } else {
              callback.onError();
            }
          }

          @Override
          public void onFailure(Call<BaseModel<List<CommentListModel>>> call, Throwable t) {
            callback.onError();
          }
        });
  }

  /**
   * onEnd is called only by loadComments. The other methods report every HTTP response through
   * onSuccess.
   */
  public interface ResultCallback<T> {
    void onSuccess(T result);

    void onEnd();

    void onError();
  }

  /**
   * Sends userTag 4 and the phone number passed through Md5Utils.replaceDigits. VideoFragmentNews
   * shows its under-review toast for tag 4.
   */
  public void checkRealName(Context context) {
    Map<String, String> map = new HashMap<>();
    map.put("userTag", 4 + "");
    map.put("userName", Md5Utils.replaceDigits(UserInfoCache.getInstance().getPhone()));
    videoApi.updateLogin(map).enqueue(new Callback<BaseModel<Object>>() {
      @Override
      public void onResponse(Call<BaseModel<Object>> call, Response<BaseModel<Object>> response) {
        // RealNameActivity opens only for code 200 with non-null data. Every other outcome,
        // including onFailure, leaves the screen as it is.
        if (response.body() != null && response.body().getData() != null) {
          if (response.body().getCodeNumber() == 200) {
            ActivityStack.getInstance().startActivityFromContext(context,
                new Intent(context, RealNameActivity.class));
          }
        }
      }

      @Override
      public void onFailure(Call<BaseModel<Object>> call, Throwable t) {

      }
    });
  }
}

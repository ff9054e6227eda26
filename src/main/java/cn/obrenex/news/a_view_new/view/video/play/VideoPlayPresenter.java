/*
 * Turns each user action on the playback screen into one repository request through subscribe, and
 * reports the result to the VideoPlayView it was built with. Each request gets its own
 * ApiObserver: most call one view callback on success and show a toast on error. The play-count
 * and view-record requests ignore both outcomes, and the next-video request ignores errors.
 * Request bodies are built as string maps, with the user's mobile or phone read from UserInfoCache
 * where needed.
 */
package cn.obrenex.news.a_view_new.view.video.play;

import cn.obrenex.model.login.LoginDTO;
import cn.obrenex.news.a_view_new.base.ApiObserver;
import cn.obrenex.news.a_view_new.base.BasePresenter;
import cn.obrenex.news.a_view_new.model.BaseModel;
import cn.obrenex.news.cache.UserInfoCache;
import cn.obrenex.news.util.Md5Utils;

import java.util.HashMap;
import java.util.Map;

public class VideoPlayPresenter extends BasePresenter<VideoPlayView> {

    public VideoPlayPresenter(VideoPlayView view) {
        super(view);
    }

    /**
     * Sends the video lookup by uid only as a play record; the activity calls it from onPrepared
     * and discards the response.
     */
    public void recordPlayCount(String uid) {
        subscribe(repository.getVideoByUid(uid), new ApiObserver(view) {
            @Override
            public void onSuccess(BaseModel model) {
            }

            @Override
            public void showError(String msg) {

            }
        });
    }

    /**
     * Needs a cached login, since the mobile number is taken from it; the source is fixed to
     * "VIDEO_APP". Success triggers onCommentResult(true).
     */
    public void sendComment(String videoUid, String content) {
        LoginDTO login = UserInfoCache.getInstance().getLoginDTO();
        Map<String, String> map = new HashMap<>();
        map.put("videoUid", videoUid);
        map.put("source", "VIDEO_APP");
        map.put("content", content);
        map.put("mobile", login.getUser().getMobile());
        subscribe(repository.addVideoCommentRx(map), new ApiObserver(view) {
            @Override
            public void onSuccess(BaseModel model) {
                VideoPlayPresenter.this.view.onCommentResult(true);
            }

            @Override
            public void showError(String msg) {
                view.showToast(msg);
            }
        });
    }

    /**
     * Success hands the whole model to onVideoDetailsLoaded, which does nothing if the model has
     * no data.
     */
    public void loadVideoDetail(String uid) {
        Map<String, Object> map = new HashMap<>();
        map.put("uid", uid);
        subscribe(repository.getVideoDetailsByUid(map), new ApiObserver(view) {

            @Override
            public void onSuccess(BaseModel model) {
                VideoPlayPresenter.this.view.onVideoDetailsLoaded(model);
            }

            @Override
            public void showError(String msg) {
                view.showToast(msg);
            }
        });
    }
    /**
     * Asks for the video after the given oid within a channel and area; failures are silent and
     * success goes to onVideoInfoLoaded.
     */
    public void loadVideoInfo(int oid, String channelCode, String areaCode) {
        Map<String, Object> map = new HashMap<>();
        map.put("oid", oid);
        map.put("resourceSortUid", channelCode);
        map.put("areasCode", areaCode);
        subscribe(repository.getNextVideoByOid(map), new ApiObserver(view) {

            @Override
            public void onSuccess(BaseModel model) {
                VideoPlayPresenter.this.view.onVideoInfoLoaded(model);
            }

            @Override
            public void showError(String msg) {

            }
        });
    }
    /**
     * isFollow is the current state: true sends deleteConcern and reports false, and false sends
     * addConcern and reports true. On error the view's follow state is left unchanged.
     */
    public void toggleFollow(boolean isFollow, String adminUid) {
        Map<String, String> map = new HashMap<>();
        map.put("adminUserUid", adminUid);
        if (isFollow) {
            subscribe(repository.deleteConcern(map), new ApiObserver(view) {
                @Override
                public void onSuccess(BaseModel model) {
                    VideoPlayPresenter.this.view.updateFollowState(false);
                }

                @Override
                public void showError(String msg) {
                    view.showToast(msg);
                }
            });
        } else {
            subscribe(repository.addConcern(map), new ApiObserver(view) {
                @Override
                public void onSuccess(BaseModel model) {
                    VideoPlayPresenter.this.view.updateFollowState(true);
                }

                @Override
                public void showError(String msg) {
                    view.showToast(msg);
                }
            });
        }
    }

    /**
     * Only success reaches the view, and the activity then raises its praise count locally.
     */
    public void praiseVideo(String uid) {
        subscribe(repository.getBlogPraiseByUid(uid), new ApiObserver(view) {
            @Override
            public void onSuccess(BaseModel model) {
                VideoPlayPresenter.this.view.onPraiseResult(true);
            }

            @Override
            public void showError(String msg) {
                view.showToast(msg);
            }
        });
    }

    /**
     * Records a view with source "BLOG_INFO"; both outcomes are ignored.
     */
    public void recordBlogView(String uid) {
        Map<String, String> map = new HashMap<>();
        map.put("videoUid", uid);
        map.put("source", "BLOG_INFO");
        subscribe(repository.shareVideoCollect(map), new ApiObserver(view) {
            @Override
            public void onSuccess(BaseModel model) {

            }

            @Override
            public void showError(String msg) {

            }
        });

    }

    /**
     * Sends userTag "4" and the cached phone passed through Md5Utils.replaceDigits; success opens
     * real-name verification through goRealNameAuth.
     */
    public void checkRealName() {
        Map<String, String> map = new HashMap<>();
        map.put("userTag", 4 + "");
        map.put("userName", Md5Utils.replaceDigits(UserInfoCache.getInstance().getPhone()));
        subscribe(repository.updateLoginRx(map), new ApiObserver(view) {
            @Override
            public void onSuccess(BaseModel model) {
                VideoPlayPresenter.this.view.goRealNameAuth(model);
            }

            @Override
            public void showError(String msg) {
                view.showToast(msg);
            }
        });
    }


}

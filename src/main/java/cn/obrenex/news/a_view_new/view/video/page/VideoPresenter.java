/*
 * Turns video-screen actions into repository requests and sends each result back to VideoView2.
 * Every request goes through subscribe with an ApiObserver. In each observer, onSuccess calls one
 * view method and showError shows a toast, except for the play record, which reports nothing
 * either way. Follow and collect choose their add or delete endpoint from the caller's current
 * state and report the new state. A failed video load also calls onLoadError so the view can undo
 * its paging.
 */
package cn.obrenex.news.a_view_new.view.video.page;

import cn.obrenex.news.a_view_new.base.ApiObserver;
import cn.obrenex.news.a_view_new.base.BasePresenter;
import cn.obrenex.news.a_view_new.model.BaseModel;

import java.util.HashMap;
import java.util.Map;

public class VideoPresenter extends BasePresenter<VideoView2> {

    public VideoPresenter(VideoView2 view) {
        super(view);
    }

    /**
     * Fetches the classify tree. The fragment calls this only in classify mode, and its
     * showClassify handler goes on to load the first page of videos.
     */
    public void loadClassify() {
        subscribe(repository.getShuhuaClassifyList(), new ApiObserver(view) {
            @Override
            public void showError(String msg) {
                view.showToast(msg);
            }

            @Override
            public void onSuccess(BaseModel model) {
                VideoPresenter.this.view.showClassify(model);
            }
        });
    }

    /**
     * param carries the paging and filter keys that the fragment builds. On failure both a toast
     * and onLoadError fire, so the view can stop its spinners and roll back its page counter.
     */
    public void loadVideos(Map<String, Object> param) {
        subscribe(repository.getVideoFragmentList(param), new ApiObserver(view) {
            @Override
            public void showError(String msg) {
                view.showToast(msg);
                VideoPresenter.this.view.onLoadError();
            }

            @Override
            public void onSuccess(BaseModel model) {
                VideoPresenter.this.view.showVideos(model);
            }
        });
    }

    /**
     * isFollowed is the row's state before the tap. When it is true, deleteConcern is called and
     * false is reported; when it is false, addConcern is called and true is reported. Both
     * requests send only adminUserUid, which the fragment fills from the row's category.
     */
    public void toggleFollow(boolean isFollowed, String adminUserUid) {
        Map<String, String> map = new HashMap<>();
        map.put("adminUserUid", adminUserUid);
        if (isFollowed) {
            subscribe(repository.deleteConcern(map), new ApiObserver(view) {
                @Override
                public void showError(String msg) {
                    view.showToast(msg);
                }

                @Override
                public void onSuccess(BaseModel model) {
                    VideoPresenter.this.view.onFocusChanged(false);
                }
            });
        } else {
            subscribe(repository.addConcern(map), new ApiObserver(view) {
                @Override
                public void showError(String msg) {
                    view.showToast(msg);
                }

                @Override
                public void onSuccess(BaseModel model) {
                    VideoPresenter.this.view.onFocusChanged(true);
                }
            });
        }
    }

    /**
     * Same toggle shape as toggleFollow, but the add request also carries source BLOG_INFO, while
     * the delete request sends only videoUid.
     */
    public void toggleCollect(boolean isCollected, String videoUid) {
        if (isCollected) {
            Map<String, String> map = new HashMap<>();
            map.put("videoUid", videoUid);
            subscribe(repository.deleteCollectRx(map), new ApiObserver(view) {
                @Override
                public void showError(String msg) {
                    view.showToast(msg);
                }

                @Override
                public void onSuccess(BaseModel model) {
                    VideoPresenter.this.view.onCollectChanged(false);
                }
            });
        } else {
            Map<String, String> map = new HashMap<>();
            map.put("videoUid", videoUid);
            map.put("source", "BLOG_INFO");
            subscribe(repository.addVideoCollect(map), new ApiObserver(view) {
                @Override
                public void showError(String msg) {
                    view.showToast(msg);
                }

                @Override
                public void onSuccess(BaseModel model) {
                    VideoPresenter.this.view.onCollectChanged(true);
                }
            });
        }
    }

    /**
     * One-way only: success always reports true and no call here removes a like. The fragment
     * therefore blocks the request on rows that are already liked.
     */
    public void givePraise(String videoId) {
        subscribe(repository.getBlogPraiseByUid(videoId), new ApiObserver(view) {
            @Override
            public void showError(String msg) {
                view.showToast(msg);
            }

            @Override
            public void onSuccess(BaseModel model) {
                VideoPresenter.this.view.onPraiseChanged(true);
            }
        });
    }

    /**
     * Fire-and-forget report sent after a share is answered. Both outcomes are ignored, so a
     * failed report leaves the screen unchanged. It sends the same videoUid and source map as
     * adding a collect.
     */
    public void recordPlay(String videoUid) {
        Map<String, String> params = new HashMap<>();
        params.put("videoUid", videoUid);
        params.put("source", "BLOG_INFO");
        subscribe(repository.shareVideoCollect(params), new ApiObserver(view) {
            @Override
            public void showError(String msg) {
                // 失败时不提示
            }

            @Override
            public void onSuccess(BaseModel model) {
            }
        });
    }
}

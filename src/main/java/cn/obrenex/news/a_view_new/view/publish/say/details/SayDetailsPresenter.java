/*
 * Turns each action of the post details screen into one repository request and reports the outcome
 * back to SayDetailsView. Each method builds its parameter map and subscribes the request with an
 * ApiObserver bound to the view; most send success to a single view callback and errors to
 * view.showToast. The toggle methods take the current flag and pick the opposite request,
 * reporting the new state. No state is kept besides the view.
 */
package cn.obrenex.news.a_view_new.view.publish.say.details;

import cn.obrenex.news.a_view_new.base.ApiObserver;
import cn.obrenex.news.a_view_new.base.BasePresenter;
import cn.obrenex.news.a_view_new.model.BaseModel;
import cn.obrenex.news.cache.UserInfoCache;
import cn.obrenex.news.util.Md5Utils;

import java.util.HashMap;
import java.util.Map;

public class SayDetailsPresenter extends BasePresenter<SayDetailsView> {

    public SayDetailsPresenter(SayDetailsView view) {
        super(view);
    }

    /**
     * Sends userTag "4" and the cached phone passed through Md5Utils.replaceDigits; success calls
     * onRealNameRequired, which opens the real-name screen.
     */
    public void checkUserAuth() {
        Map<String, String> query = new HashMap<>();
        query.put("userTag", 4 + "");
        query.put("userName", Md5Utils.replaceDigits(UserInfoCache.getInstance().getPhone()));
        subscribe(repository.updateLoginRx(query), new ApiObserver(SayDetailsPresenter.this.view) {
            @Override
            public void showError(String msg) {
                view.showToast(msg);
            }

            @Override
            public void onSuccess(BaseModel data) {
                SayDetailsPresenter.this.view.onRealNameRequired(data);
            }
        });
    }

    /**
     * Records a share with source "BLOG_INFO"; both callbacks are empty, so neither success nor
     * failure reaches the user.
     */
    public void recordShare(String blogUid) {
        Map<String, String> params = new HashMap<>();
        params.put("blogUid", blogUid);
        params.put("source", "BLOG_INFO");
        subscribe(repository.shareCollect(params), new ApiObserver(SayDetailsPresenter.this.view) {
            @Override
            public void onSuccess(BaseModel data) {
            }

            @Override
            public void showError(String msg) {

            }
        });
    }

    /**
     * Does not check whether the post is already liked; the activity makes that check before
     * calling.
     */
    public void praiseBlog(String blogUid) {
        subscribe(repository.getContentBlogPraise(blogUid), new ApiObserver(SayDetailsPresenter.this.view) {
            @Override
            public void showError(String msg) {
                view.showToast(msg);
            }

            @Override
            public void onSuccess(BaseModel data) {
                SayDetailsPresenter.this.view.onPraiseSuccess(data);
            }
        });
    }

    /**
     * The activity passes the blog uid here; both callbacks are empty, so the getBlogByUid result
     * never reaches the view.
     */
    public void reportComment(String userUid) {
        subscribe(repository.getBlogByUid(userUid), new ApiObserver(SayDetailsPresenter.this.view) {
            @Override
            public void showError(String msg) {
            }

            @Override
            public void onSuccess(BaseModel data) {
            }
        });
    }

    /**
     * On failure the toast is shown and the delete sheet closed; on success onCommentDeleted
     * closes it and reloads page 1.
     */
    public void deleteComment(String uid) {
        Map<String, Object> params = new HashMap<>();
        params.put("commentUid", uid);
        subscribe(repository.deleteComment(params), new ApiObserver(SayDetailsPresenter.this.view) {
            @Override
            public void showError(String e) {
                view.showToast(e);
                SayDetailsPresenter.this.view.dismissDeleteDialog();
            }

            @Override
            public void onSuccess(BaseModel model) {
                SayDetailsPresenter.this.view.onCommentDeleted(model);
            }
        });
    }

    /**
     * Example: followed true sends deleteConcern and reports false; followed false sends
     * addConcern and reports true.
     */
    public void toggleFollow(boolean followed, String adminUid) {
        Map<String, String> params = new HashMap<>();
        params.put("adminUserUid", adminUid);
        if (followed) {
            subscribe(repository.deleteConcern(params), new ApiObserver(view) {
                @Override
                public void showError(String msg) {
                    view.showToast(msg);
                }

                @Override
                public void onSuccess(BaseModel model) {
                    SayDetailsPresenter.this.view.onFollowChanged(false);
                }
            });
        } else {
            subscribe(repository.addConcern(params), new ApiObserver(view) {
                @Override
                public void showError(String msg) {
                    view.showToast(msg);
                }

                @Override
                public void onSuccess(BaseModel model) {
                    SayDetailsPresenter.this.view.onFollowChanged(true);
                }
            });
        }
    }

    /**
     * The add request also carries source "BLOG_INFO", while the delete request sends only the
     * blog uid.
     */
    public void toggleCollect(boolean collected, String blogUid) {
        if (collected) {
            Map<String, String> queryMap = new HashMap<>();
            queryMap.put("blogUid", blogUid);
            subscribe(repository.deleteCollectRx(queryMap), new ApiObserver(view) {
                @Override
                public void showError(String msg) {
                    view.showToast(msg);
                }

                @Override
                public void onSuccess(BaseModel data) {
                    SayDetailsPresenter.this.view.onCollectChanged(false);
                }
            });
        } else {
            Map<String, String> queryMap = new HashMap<>();
            queryMap.put("blogUid", blogUid);
            queryMap.put("source", "BLOG_INFO");
            subscribe(repository.addCollect(queryMap), new ApiObserver(view) {
                @Override
                public void showError(String msg) {
                    view.showToast(msg);
                }

                @Override
                public void onSuccess(BaseModel data) {
                    SayDetailsPresenter.this.view.onCollectChanged(true);
                }
            });
        }
    }

    /**
     * The page goes out as text with a fixed pageSize of "20", so page 3 is sent as currentPage
     * "3"; the view decides replace or append from its own page field, not this argument.
     */
    public void loadComments(String blogUid, int page) {
        Map<String, String> queryMap = new HashMap<>();
        queryMap.put("blogUid", blogUid);
        queryMap.put("currentPage", page + "");
        queryMap.put("pageSize", "20");
        subscribe(repository.getCommentList(queryMap), new ApiObserver(SayDetailsPresenter.this.view) {
            @Override
            public void showError(String msg) {
                view.showToast(msg);
            }

            @Override
            public void onSuccess(BaseModel data) {
                SayDetailsPresenter.this.view.onCommentsLoaded(data);
            }
        });
    }

    public void loadBlogDetail(String blogUid) {
        Map<String, Object> queryMap = new HashMap<>();
        queryMap.put("uid", blogUid);
        subscribe(repository.getTrendsByUid(queryMap), new ApiObserver(SayDetailsPresenter.this.view) {
            @Override
            public void showError(String msg) {
                view.showToast(msg);
            }

            @Override
            public void onSuccess(BaseModel data) {
                SayDetailsPresenter.this.view.onBlogDetailLoaded(data);
            }
        });
    }

    /**
     * The map comes ready from the activity; success is forwarded as is, and the activity treats
     * empty content in the result as a refused comment.
     */
    public void postComment(Map<String, String> paramsMap) {
        subscribe(repository.addComment(paramsMap), new ApiObserver(SayDetailsPresenter.this.view) {
            @Override
            public void showError(String msg) {
                view.showToast(msg);
            }

            @Override
            public void onSuccess(BaseModel data) {

                SayDetailsPresenter.this.view.onCommentPosted(data);
            }
        });
    }
}

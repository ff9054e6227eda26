/*
 * Sends the detail page's network requests and routes each answer to a DetailsView callback. Every
 * public method builds its parameters as a map or raw ids and hands the repository call to
 * subscribe from BasePresenter, using an ApiObserver bound to the same view that overrides
 * showError and onSuccess. Most errors end in showToast, and most successes pass the BaseModel on
 * to a matching show method. The toggle methods take the state the view currently shows and report
 * the new state only after the request succeeds, so a failed request leaves that state untouched.
 */
package cn.obrenex.news.a_view_new.view.home.details;

import cn.obrenex.news.a_view_new.base.ApiObserver;
import cn.obrenex.news.a_view_new.base.BasePresenter;
import cn.obrenex.news.a_view_new.model.BaseModel;
import cn.obrenex.news.cache.UserInfoCache;
import cn.obrenex.news.util.Md5Utils;

import java.util.HashMap;
import java.util.Map;

public class DetailsPresenter extends BasePresenter<DetailsView> {
    public DetailsPresenter(DetailsView view) {
        super(view);
    }

    /**
     * The caller's map goes to repository.addComment unchanged; success hands the reply to
     * showCommentRecords, and an error only toasts.
     */
    public void loadBlogInfo(Map<String, String> map) {
        subscribe(repository.addComment(map), new ApiObserver(view) {

            @Override
            public void showError(String msg) {
                DetailsPresenter.this.view.showToast(msg);
            }

            @Override
            public void onSuccess(BaseModel result) {
                DetailsPresenter.this.view.showCommentRecords(result);
            }
        });
    }

    public void likeComment(String uid) {
        subscribe(repository.getBlogByUid(uid), new ApiObserver(view) {
            @Override
            public void showError(String msg) {
            }

            @Override
            public void onSuccess(BaseModel result) {

            }
        });
    }


    public void deleteComment(String commentUid) {
        Map<String, Object> map = new HashMap<>();
        map.put("commentUid", commentUid);
        // On error the view toasts and then refreshComments is called, so the view can redraw its
        // comment list after the failed delete; success goes to showCommentReply instead.
        subscribe(repository.deleteComment(map), new ApiObserver(view) {

            @Override
            public void showError(String msg) {
                DetailsPresenter.this.view.showToast(msg);
                DetailsPresenter.this.view.refreshComments(); //刷新
            }

            @Override
            public void onSuccess(BaseModel result) {
                DetailsPresenter.this.view.showCommentReply(result); //回复
            }
        });
    }

    /**
     * Wraps the uid in a one-entry map for repository.getCharacters; the result is passed whole to
     * showUserInfo.
     */
    public void loadUserInfo(String uid) {
        Map<String, Object> map = new HashMap<>();
        map.put("uid", uid);
        subscribe(repository.getCharacters(map), new ApiObserver(view) {
            @Override
            public void showError(String msg) {
                DetailsPresenter.this.view.showToast(msg);
            }

            @Override
            public void onSuccess(BaseModel result) {
                DetailsPresenter.this.view.showUserInfo(result);
            }
        });
    }

    public void loadBlogComments(String uid, int currentPage) {
        Map map = new HashMap<>();
        map.put("blogUid", uid);
        // All values are strings: the page number becomes text by concatenation (page 3 becomes
        // "3") and the page size is fixed at "20", so paging is done by the caller stepping
        // currentPage.
        map.put("currentPage", currentPage + "");
        map.put("pageSize", "20");
        subscribe(repository.getCommentList(map), new ApiObserver(view) {
            @Override
            public void showError(String msg) {
                DetailsPresenter.this.view.showToast(msg);
            }

            @Override
            public void onSuccess(BaseModel result) {
                DetailsPresenter.this.view.showComments(result);
            }
        });
    }

    public void loadBlogList(String uid) {
        Map<String, Object> map = new HashMap<>();
        map.put("uid", uid);
        subscribe(repository.getRecommendations(map), new ApiObserver(view) {
            @Override
            public void showError(String msg) {
                DetailsPresenter.this.view.showToast(msg);
                // A failure here also calls onDeleted after the toast, so the view runs its
                // deleted-content handling whenever this request fails.
                DetailsPresenter.this.view.onDeleted();
            }

            @Override
            public void onSuccess(BaseModel result) {
                DetailsPresenter.this.view.showBlogList(result);
            }
        });
    }

    /**
     * isFollowed is the current state. True deletes the collect and clears it; false adds it tagged
     * BLOG_INFO and sets it. The view changes only after success, through setLiked.
     */
    public void followBlog(boolean isFollowed, String uid) {
        // Each branch builds its own map; only the add branch carries the source key alongside
        // blogUid.
        if (isFollowed) {
            Map<String, String> map = new HashMap<>();
            map.put("blogUid", uid);
            subscribe(repository.deleteCollect(map), new ApiObserver(view) {
                @Override
                public void showError(String msg) {
                    DetailsPresenter.this.view.showToast(msg);
                }

                @Override
                public void onSuccess(BaseModel result) {
                    DetailsPresenter.this.view.setLiked(false);
                }
            });
        } else {
            Map<String, String> map = new HashMap<>();
            map.put("blogUid", uid);
            map.put("source", "BLOG_INFO");
            subscribe(repository.addCollect(map), new ApiObserver(view) {
                @Override
                public void showError(String msg) {
                    DetailsPresenter.this.view.showToast(msg);
                }

                @Override
                public void onSuccess(BaseModel result) {
                    DetailsPresenter.this.view.setLiked(true);
                }
            });
        }
    }

    /**
     * This only ever sets liked to true; no path here clears it.
     */
    public void collectBlog(String blogUid) {
        // blogUid is passed straight through, and the response body is not read; success calls
        // showLikeSuccess(true) rather than the setLiked callback that followBlog uses.
        subscribe(repository.getContentBlogPraise(blogUid), new ApiObserver(view) {
            @Override
            public void showError(String msg) {
                DetailsPresenter.this.view.showToast(msg);
            }

            @Override
            public void onSuccess(BaseModel result) {
                DetailsPresenter.this.view.showLikeSuccess(true);
            }
        });
    }

    public void loadCommentRecords(String blogUid, String commentUid) {
        // Both ids go as separate arguments rather than in a map, and the view receives the result
        // typed as a list of SaveAndLikeDTO.
        subscribe(repository.getCollectComment(blogUid, commentUid), new ApiObserver(view) {


            @Override
            public void showError(String msg) {
                DetailsPresenter.this.view.showToast(msg);
            }

            @Override
            public void onSuccess(BaseModel result) {
                DetailsPresenter.this.view.showSaveAndLike(result);
            }
        });
    }


    /**
     * isBlacklisted is the current state. True cancels the follow and false adds it, both with the
     * same adminUserUid map. Success reports the new state through setFollowed.
     */
    public void toggleBlacklist(boolean isBlacklisted, String userId) {

        Map<String, String> map = new HashMap<>();
        map.put("adminUserUid", userId);
        if (isBlacklisted) {
            subscribe(repository.deleteConcern(map), new ApiObserver(view) {
                @Override
                public void showError(String msg) {
                    DetailsPresenter.this.view.showToast(msg);
                }

                @Override
                public void onSuccess(BaseModel result) {
                    DetailsPresenter.this.view.setFollowed(false);
                }
            });
        } else {
            subscribe(repository.addConcern(map), new ApiObserver(view) {
                @Override
                public void showError(String msg) {
                    DetailsPresenter.this.view.showToast(msg);
                }

                @Override
                public void onSuccess(BaseModel result) {
                    DetailsPresenter.this.view.setFollowed(true);
                }
            });
        }
    }

    public void reportBlog(String blogUid) {
        // Sends the same blogUid and BLOG_INFO source pair that followBlog uses when adding a
        // collect, but to repository.shareCollect.
        Map<String, String> map = new HashMap<>();
        map.put("blogUid", blogUid);
        map.put("source", "BLOG_INFO");
        subscribe(repository.shareCollect(map), new ApiObserver(view) {
            @Override
            public void showError(String msg) {
            }

            @Override
            public void onSuccess(BaseModel result) {

            }
        });
    }

    public void loadCheckin() {
        Map<String, String> map = new HashMap<>();
        // The tag goes as the string "4" via concatenation, and userName is the phone cached in
        // UserInfoCache after Md5Utils.replaceDigits; success passes the result to showCheckin.
        map.put("userTag", 4 + "");
        map.put("userName", Md5Utils.replaceDigits(UserInfoCache.getInstance().getPhone()));
        subscribe(repository.updateLoginRx(map), new ApiObserver(view) {

            @Override
            public void showError(String msg) {
                DetailsPresenter.this.view.showToast(msg);
            }

            @Override
            public void onSuccess(BaseModel result) {
                DetailsPresenter.this.view.showCheckin(result);

            }
        });
    }
}

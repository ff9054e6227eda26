/*
 * Builds request maps for the user detail page, subscribes to the inherited repository calls and
 * forwards each outcome to UserDetailsView. Every failure becomes a toast with the message, and
 * every success calls one view method. loadUserInfo feeds onUserInfo, loadUserPosts feeds
 * onHomeList, toggleVideoLike feeds showEmpty, deleteComment feeds showLoading3, and followUser
 * feeds onResult.
 */
package cn.obrenex.news.a_view_new.view.user.details;

import cn.obrenex.news.a_view_new.base.ApiObserver;
import cn.obrenex.news.a_view_new.base.BasePresenter;
import cn.obrenex.news.a_view_new.model.BaseModel;
import cn.obrenex.news.cache.UserInfoCache;
import cn.obrenex.news.util.Md5Utils;

import java.util.HashMap;
import java.util.Map;

public class UserInfoPresenter extends BasePresenter<UserDetailsView> {

    public UserInfoPresenter(UserDetailsView view) {
        super(view);
    }

    // 获取用户的个人信息
    public void loadUserInfo(String adminUserUid) {
        // The uid is sent under the key adminUserUid; the activity passes an empty string.
        Map<String, Object> map = new HashMap<>();
        map.put("adminUserUid", adminUserUid);
        subscribe(repository.getArticleByBlogSortUidUser(map), new ApiObserver(view) {
            @Override
            public void showError(String message) {
                UserInfoPresenter.this.view.showToast(message);
            }

            @Override
            public void onSuccess(BaseModel userInfoDTOBaseModel) {
                UserInfoPresenter.this.view.onUserInfo(userInfoDTOBaseModel);
            }
        });
    }

    // 列表
    public void loadUserPosts(String adminUserUid) {
        Map<String, Object> map = new HashMap<>();
        map.put("adminUserUid", adminUserUid);
        // Same map shape as loadUserInfo, but sent to getArticleByBlogSortUid; the result goes to
        // onHomeList.
        subscribe(repository.getArticleByBlogSortUid(map), new ApiObserver(view) {
            @Override
            public void showError(String message) {
                UserInfoPresenter.this.view.showToast(message);
            }

            @Override
            public void onSuccess(BaseModel userInfoDTOBaseModel) {
                UserInfoPresenter.this.view.onHomeList(userInfoDTOBaseModel);
            }
        });

    }

    // 收藏/取消收藏
    public void toggleVideoLike(boolean isLiked, String videoUid) {
        // isLiked is the row's current collected flag. true removes the collection and reports
        // false; false adds one with source BLOG_INFO and reports true, so showEmpty always
        // receives the new state.
        if (isLiked) {
            Map<String, String> map = new HashMap<>();
            map.put("videoUid", videoUid);
            subscribe(repository.deleteCollect(map), new ApiObserver(view) {
                @Override
                public void showError(String message) {
                    UserInfoPresenter.this.view.showToast(message);
                }

                @Override
                public void onSuccess(BaseModel numOfLikesBean) {
                    UserInfoPresenter.this.view.showEmpty(false);
                }
            });
        } else {
            Map<String, String> map = new HashMap<>();
            map.put("videoUid", videoUid);
            map.put("source", "BLOG_INFO");
            subscribe(repository.addVideoCollect(map), new ApiObserver(view) {
                @Override
                public void showError(String message) {
                    UserInfoPresenter.this.view.showToast(message);
                }

                @Override
                public void onSuccess(BaseModel dto) {
                    UserInfoPresenter.this.view.showEmpty(true);
                }
            });
        }
    }

    // 点赞
    public void deleteComment(String uid) {
        // uid goes straight to getBlogPraiseByUid; on success the view is told true, and it then
        // raises the row's like count.
        subscribe(repository.getBlogPraiseByUid(uid), new ApiObserver(view) {
            @Override
            public void showError(String message) {
                UserInfoPresenter.this.view.showToast(message);
            }

            @Override
            public void onSuccess(BaseModel dto) {
                UserInfoPresenter.this.view.showLoading3(true);
            }
        });
    }

    public void followUser() {
        Map<String, String> map = new HashMap<>();
        // userTag is sent as the string "4", and userName as Md5Utils.replaceDigits applied to the
        // cached phone; the response goes to onResult unchanged.
        map.put("userTag", 4 + "");
        map.put("userName", Md5Utils.replaceDigits(UserInfoCache.getInstance().getPhone()));
        subscribe(repository.updateLoginRx(map), new ApiObserver(view) {
            @Override
            public void showError(String message) {
                UserInfoPresenter.this.view.showToast(message);
            }

            @Override
            public void onSuccess(BaseModel dto) {
                UserInfoPresenter.this.view.onResult(dto);
            }
        });
    }

}

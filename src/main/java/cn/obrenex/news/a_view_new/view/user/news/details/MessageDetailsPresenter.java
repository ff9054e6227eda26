/*
 * Turns the screen's requests into repository calls and sends each result back through
 * MessageDetailsView. Every load builds a map with currentPage and a fixed pageSize of 20,
 * subscribes with an ApiObserver, and on success passes the whole BaseModel to the matching view
 * callback. On error each call shows the message as a toast, leaving the list unchanged.
 * followOrUnfollow and deleteComment report through setFollowState, onDeleteSuccess and
 * dismissDeleteDialog, which the screen applies to its last clicked row.
 */
package cn.obrenex.news.a_view_new.view.user.news.details;

import cn.obrenex.model.me.MeMessageDTO;
import cn.obrenex.news.a_view_new.base.ApiObserver;
import cn.obrenex.news.a_view_new.base.BasePresenter;
import cn.obrenex.news.a_view_new.model.BaseModel;
import cn.obrenex.news.a_view_new.model.MessageDetailsFansModel;
import cn.obrenex.news.a_view_new.model.MessageDetailsModel;
import cn.obrenex.news.a_view_new.model.MyMessagesModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MessageDetailsPresenter extends BasePresenter<MessageDetailsView> {
    public MessageDetailsPresenter(MessageDetailsView view) {
        super(view);
    }

    /**
     * isFollowed is the row's current state: true calls deleteConcern and then sets the row to
     * false, false calls addConcern and then sets it to true; the other user's uid goes under
     * adminUserUid.
     */
    public void followOrUnfollow(boolean isFollowed,String uid) {

        Map<String, String> map = new HashMap<>();
        map.put("adminUserUid", uid);
        if (isFollowed) {
            subscribe(repository.deleteConcern(map),new ApiObserver<Object>(view) {
                @Override
                public void showError(String errMsg) {
                    // The row keeps its old follow state after a failure, as setFollowState is
                    // called only on success.
                    MessageDetailsPresenter.this.view.showToast(errMsg);
                }

                @Override
                public void onSuccess(BaseModel<Object> model) {
                    MessageDetailsPresenter.this.view.setFollowState(false);
                }
            });
        } else {
            subscribe(repository.addConcern(map),new ApiObserver<Object>(view) {
                @Override
                public void showError(String errMsg) {
                    MessageDetailsPresenter.this.view.showToast(errMsg);
                }

                @Override
                public void onSuccess(BaseModel<Object> model) {
                    MessageDetailsPresenter.this.view.setFollowState(true);
                }
            });
        }
    }


    public void loadLikes(int page) {
        Map<String, Object> map = new HashMap<>();
        // The page number goes through unchanged, so page 3 asks for currentPage 3 with 20 rows
        // per page.
        map.put("currentPage", page);
        map.put("pageSize", 20);
        subscribe(repository.getPraiseMeList(map), new ApiObserver<List<MessageDetailsModel>>(view) {
            @Override
            public void showError(String errMsg) {
                MessageDetailsPresenter.this.view.showToast(errMsg);
            }

            @Override
            public void onSuccess(BaseModel<List<MessageDetailsModel>> model) {
                MessageDetailsPresenter.this.view.onLikesLoaded(model);
            }
        });
    }


    public void loadAssistantMessages(int page) {
        Map<String, Object> map = new HashMap<>();
        map.put("currentPage", page);
        map.put("pageSize", 20);
        subscribe(repository.getMyMessageList(map), new ApiObserver<List<MyMessagesModel>>(view) {
            @Override
            public void showError(String errMsg) {
                MessageDetailsPresenter.this.view.showToast(errMsg);
            }

            @Override
            public void onSuccess(BaseModel<List<MyMessagesModel>> model) {
                MessageDetailsPresenter.this.view.onAssistantLoaded(model);
            }
        });
    }


    public void loadFans(int page) {
        Map<String, Object> map = new HashMap<>();
        map.put("currentPage", page);
        map.put("pageSize", 20);
        subscribe(repository.getFansUsers(map), new ApiObserver<List<MessageDetailsFansModel>>(view) {
            @Override
            public void showError(String errMsg) {
                MessageDetailsPresenter.this.view.showToast(errMsg);
            }

            @Override
            public void onSuccess(BaseModel<List<MessageDetailsFansModel>> model) {
                MessageDetailsPresenter.this.view.onFansLoaded(model);
            }
        });
    }


    public void loadCollects(int page) {
        Map<String, Object> map = new HashMap<>();
        map.put("currentPage", page);
        map.put("pageSize", 20);
        subscribe(repository.getCollectMeList(map), new ApiObserver<List<MessageDetailsModel>>(view) {
            @Override
            public void showError(String errMsg) {
                MessageDetailsPresenter.this.view.showToast(errMsg);
            }

            @Override
            public void onSuccess(BaseModel<List<MessageDetailsModel>> model) {
                MessageDetailsPresenter.this.view.onCollectsLoaded(model);
            }
        });
    }

    /**
     * Type 0 asks for the comments on the user's videos, as the older message centre's comment tab.
     */
    public void loadComments(int page) {
        Map<String, Object> map = new HashMap<>();
        map.put("currentPage", page);
        map.put("pageSize", 20);
        map.put("type", 0);
        // The result is a MeMessageDTO whose records list holds the comments, not a plain list
        // like the other loads.
        subscribe(repository.getMyMessage(map), new ApiObserver<MeMessageDTO>(view) {
            @Override
            public void showError(String errMsg) {
                MessageDetailsPresenter.this.view.showToast(errMsg);
            }

            @Override
            public void onSuccess(BaseModel<MeMessageDTO> model) {
                MessageDetailsPresenter.this.view.onCommentsLoaded(model);
            }
        });
    }

    /**
     * Sends the row uid to deleteMessage; on success the view closes the sheet and removes the row
     * itself.
     */
    public void deleteComment(String uid) {
        Map<String, Object> map = new HashMap<>();
        map.put("uid", uid);
        subscribe(repository.deleteMessage(map), new ApiObserver<Object>(view) {
            @Override
            public void showError(String errMsg) {
                MessageDetailsPresenter.this.view.showToast(errMsg);
                // Without this the confirmation sheet would stay open after a failed delete.
                MessageDetailsPresenter.this.view.dismissDeleteDialog();
            }

            @Override
            public void onSuccess(BaseModel<Object> model) {
                MessageDetailsPresenter.this.view.onDeleteSuccess(model);
            }
        });
    }
}

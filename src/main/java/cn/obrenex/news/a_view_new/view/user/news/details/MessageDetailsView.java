/*
 * Callbacks the presenter uses to hand results to the screen: one for each list kind, each getting
 * the raw BaseModel, plus follow-state, delete-success and delete-dialog callbacks that act on the
 * row last chosen.
 */
package cn.obrenex.news.a_view_new.view.user.news.details;

import cn.obrenex.model.me.MeMessageDTO;
import cn.obrenex.news.a_view_new.base.BaseView;
import cn.obrenex.news.a_view_new.model.BaseModel;
import cn.obrenex.news.a_view_new.model.MessageDetailsFansModel;
import cn.obrenex.news.a_view_new.model.MessageDetailsModel;
import cn.obrenex.news.a_view_new.model.MyMessagesModel;

import java.util.List;

public interface MessageDetailsView extends BaseView {
    void onFansLoaded(BaseModel<List<MessageDetailsFansModel>> model);

    /**
     * state is the new followed value to show.
     */
    void setFollowState(boolean state);

    void onLikesLoaded(BaseModel<List<MessageDetailsModel>> model);

    void onAssistantLoaded(BaseModel<List<MyMessagesModel>> model);

    void onCollectsLoaded(BaseModel<List<MessageDetailsModel>> model);

    void onCommentsLoaded(BaseModel<MeMessageDTO> model);

    void onDeleteSuccess(BaseModel<Object> model);

    void dismissDeleteDialog();
}

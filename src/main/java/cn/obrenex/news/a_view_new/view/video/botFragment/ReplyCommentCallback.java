/*
 * Turns text typed into a CommentDialog into a reply aimed at one existing comment, and hands it
 * to the owning VideoPlayBotFragment to post. The target comment and the user are captured when
 * the reply dialog opens, so the reply still goes to that comment if the list reloads meanwhile.
 */
package cn.obrenex.news.a_view_new.view.video.botFragment;

import cn.obrenex.model.login.LoginDTO;
import cn.obrenex.news.a_view_new.model.video.AddVideoCommentModel;
import cn.obrenex.news.a_view_new.view.video.botFragment.reply.BotComment;
import cn.obrenex.news.dialog.CommentDialog;

/**
 * 回复评论回调
 */
class ReplyCommentCallback implements CommentDialog.CommentListener {

    final VideoPlayBotFragment fragment;
    final BotComment comment;
    final LoginDTO user;

    ReplyCommentCallback(VideoPlayBotFragment _fragment, BotComment _comment, LoginDTO _user) {
        fragment = _fragment;
        comment = _comment;
        user = _user;
    }

    @Override
    public void onSend(String content) {
        AddVideoCommentModel addVideoCommentModel = new AddVideoCommentModel();
        addVideoCommentModel.setContent(content);
        // toUid targets the comment itself and toUserUid targets its author, both taken from the
        // captured BotComment.
        addVideoCommentModel.setToUid(comment.getUid());
        addVideoCommentModel.setToUserUid(comment.getUserUid());
        addVideoCommentModel.setVideoUid(fragment.videoUid);

        addVideoCommentModel.setMobile(user.getUser().getMobile());
        addVideoCommentModel.setSource("BLOG_INFO");
        fragment.replyToComment(addVideoCommentModel);
    }

    @Override
    public void dismiss() {

    }
}

/*
 * Forwards text sent from a CommentDialog to the fragment's publishComment as a new top-level
 * comment on its video; closing needs no extra work.
 */
package cn.obrenex.news.a_view_new.view.video.botFragment;

import cn.obrenex.news.dialog.CommentDialog;

/**
 * 视频评论回调
 */
class VideoCommentCallback implements CommentDialog.CommentListener {
    final VideoPlayBotFragment fragment;

    VideoCommentCallback(VideoPlayBotFragment _fragment) {
        fragment = _fragment;
    }

    @Override
    public void onSend(String content) {
        fragment.publishComment(content);
    }

    @Override
    public void dismiss() {

    }
}

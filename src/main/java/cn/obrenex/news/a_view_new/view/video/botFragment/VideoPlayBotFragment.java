/*
 * Shows a bottom dialog that lists a video's comments page by page and lets the user post a
 * comment, reply to one, or delete their own. After the view is created, initViews configures a
 * refresh layout used only for load-more, initData binds commentList to the adapter and requests
 * page 1, and setListeners wires taps, long presses, load-more and the input box. Pages from
 * VideoActionManager are mapped into BotComment items with nested VideoBotRecommend replies and
 * appended to commentList. Each successful write clears the list, resets page to 1, moves the
 * header count by one, broadcasts the new count through EventBus and reloads.
 */
package cn.obrenex.news.a_view_new.view.video.botFragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.common.ActivityStack;
import app.common.util.toast.ToastUtil;
import cn.obrenex.model.login.LoginDTO;
import cn.obrenex.news.R;
import cn.obrenex.news.a_view_new.onekeylogin.OneKeyLogin;
import cn.obrenex.news.a_view_new.model.video.AddVideoCommentModel;
import cn.obrenex.news.a_view_new.model.video.CommentListModel;
import cn.obrenex.news.a_view_new.view.user.real.RealNameActivity;
import cn.obrenex.news.a_view_new.view.video.VideoActionManager;
import cn.obrenex.news.a_view_new.view.video.VideoCallbackHelper;
import cn.obrenex.news.a_view_new.view.video.botFragment.reply.BotComment;
import cn.obrenex.news.a_view_new.view.video.botFragment.reply.BotCommentAdapter;
import cn.obrenex.news.a_view_new.view.video.event.IndexHolder;
import cn.obrenex.news.a_view_new.view.video.model.VideoBotRecommend;
import cn.obrenex.news.cache.UserInfoCache;
import cn.obrenex.news.dialog.CommentDialog;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class VideoPlayBotFragment extends DialogFragment {

    // 标题文本
    private TextView commentCountText;
    // 输入框
    private TextView playerCommentText;
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;

    /**
     * Shared with commentAdapter. Pages are appended here, so any reload from page 1 must clear
     * the list first, as every write path does.
     */
    private List<Object> commentList;

    private View rootView;

    private BotCommentAdapter commentAdapter;
    /**
     * The 1-based page of the latest request. It is incremented before a load-more request and
     * decremented again if that request fails.
     */
    private int page = 1;
    /**
     * A login snapshot taken once in initData. The input-box handler reads this copy, while the
     * reply and delete paths read the cache again each time.
     */
    private LoginDTO loginUser;
    /**
     * Package-private so ReplyCommentCallback can copy it into a reply; set through setVideoUid.
     */
    String videoUid;
    private CommentDialog commentDialog;

    private Window dialogWindow;

    /**
     * Assigned by the long-press handler just before the sheet is shown. deleteComment and its
     * callbacks dismiss it, so deleteComment must only be reached from that sheet.
     */
    VideoPlayDeleteCommentBotFragment deleteCommentDialog;

    /**
     * Starts from the constructor value and changes only by one per successful write. Example: 12
     * becomes 13 after a post and 11 after a delete.
     */
    private int commentCount;

    public VideoPlayBotFragment(int num) {
        commentCount = num;
    }


    /**
     * Closes and discards any open dialog so the next open always builds a new one. Because the
     * field ends up null, the null checks that follow each call always pass, and a reply listener
     * bound to one comment never carries over to the next.
     */
    private void dismissCommentDialog() {
        if (commentDialog != null) {
            if (commentDialog.isShowing()) {
                commentDialog.dismiss();
            }
            commentDialog.cancel();
            commentDialog = null;
        }
    }

    private void loadComments() {
        VideoActionManager.INSTANCE.loadComments(
                videoUid,
                page,
                new VideoActionManager.ResultCallback<List<CommentListModel>>() {
                    @Override
                    public void onEnd() {
                        // Called when no further pages exist, so load-more is switched off and the
                        // footer stops triggering requests.
                        refreshLayout.setEnableLoadMore(false);
                    }

                    @Override
                    public void onError() {
                        // Undoes the increment made by the load-more handler so the next pull
                        // retries the same page. Example: a failed request for page 3 resets page
                        // to 2, and the next pull asks for 3 again; page 1 is never lowered.
                        if (page > 1) {
                            page--;
                        }
                        // Passing false tells the refresh layout that the load failed, so the
                        // footer finishes in its failure state.
                        refreshLayout.finishLoadMore(false);
                        VideoCallbackHelper.unregisterCallback(this);
                    }

                    @Override
                    public void onSuccess(List<CommentListModel> result) {
                        // Items are appended after the existing ones, which keeps earlier pages in
                        // place. An empty result adds nothing but still finishes the load.
                        for (CommentListModel commentListModel : result) {
                            BotComment botComment = new BotComment();
                            botComment.setUid(commentListModel.getUid());
                            botComment.setUserUid(commentListModel.getUserUid());
                            botComment.setAvatarUrl(commentListModel.getPhotoUrl());
                            botComment.setNickname(commentListModel.getNickName());
                            botComment.setContent(commentListModel.getContent());
                            botComment.setPublishTime(commentListModel.getPublishTime());
                            botComment.setLiked(commentListModel.getPraiseOn());
                            botComment.setLikeCount(commentListModel.getPraiseCount());

                            // setReplies is called only when the reply list is non-null and
                            // non-empty, so comments without replies never get an empty list
                            // assigned.
                            if (commentListModel.getReplyList() != null && commentListModel.getReplyList().size() > 0) {
                                List<Object> list = new ArrayList<>();
                                for (CommentListModel.ReplyListDTO replyListDTO : commentListModel.getReplyList()) {
                                    VideoBotRecommend videoBotRecommend = new VideoBotRecommend();
                                    videoBotRecommend.setUid(replyListDTO.getUid());
                                    videoBotRecommend.setUserUid(replyListDTO.getUserUid());
                                    videoBotRecommend.setHeadUrl(replyListDTO.getPhotoUrl());
                                    videoBotRecommend.setName(replyListDTO.getNickName());
                                    videoBotRecommend.setContent(replyListDTO.getContent());
                                    videoBotRecommend.setLiked(replyListDTO.getPraiseOn());
                                    videoBotRecommend.setLikeCount(replyListDTO.getPraiseCount());

                                    list.add(videoBotRecommend);
                                }
                                botComment.setReplies(list);
                            }
                            commentList.add(botComment);
                        }

                        commentAdapter.notifyDataSetChanged();
                        refreshLayout.finishLoadMore();

                    }
                }
        );
    }


    private void initData() {
        // Read once here and kept in loginUser for the input-box handler.
        loginUser = UserInfoCache.getInstance().getLoginDTO();

        commentList = new ArrayList<>();
        commentAdapter = new BotCommentAdapter(getContext(), getActivity(), commentList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(commentAdapter);
        // The header shows the constructor's count until a write changes it; for example 12 is
        // shown as 评论（12）.
        commentCountText.setText("评论（" + commentCount + "）");

        loadComments();

    }

    private void setListeners() {

        // model is an action label from the adapter. Only "回复" is handled, and in that case data
        // is cast to BotComment.
        commentAdapter.setOnChildClickListener((model, data, position) -> {
            switch (model) {
                case "回复":
                    BotComment botComment = (BotComment) data;
                    // Re-read on every tap, so a login made after the dialog opened is seen here.
                    LoginDTO loginUser = UserInfoCache.getInstance().getLoginDTO();
                    // Replying needs a logged-in user and then a non-empty real certificate code.
                    // Failing either check opens the login flow or the real-name screen instead of
                    // the dialog.
                    if (loginUser == null) {
                        OneKeyLogin.INSTANCE.start(getContext(), getActivity());
                        return;
                    }

                    if (TextUtils.isEmpty(loginUser.getUser().getRealCertificateCode())) {
                        ActivityStack.getInstance().startActivityFromClass(getContext(), RealNameActivity.class);
                        return;
                    }

                    dismissCommentDialog();
                    if (commentDialog == null) {
                        commentDialog = new CommentDialog(getContext(), R.style.dialog);
                        // The callback captures this comment and this user, so sending from the
                        // dialog replies to exactly them.
                        commentDialog.setListener(new ReplyCommentCallback(this, botComment, loginUser));
                    }
                    commentDialog.show();
                    break;
                default:
                    break;
            }


        });
        commentAdapter.setOnChildLongClickListener((model, data, position) -> {
            // Only BaseComment items respond. Both "删除" and "删除回复" take the same path, and any
            // other label does nothing.
            if (data instanceof BaseComment) {
                BaseComment comment = (BaseComment) data;

                switch (model) {
                    case "删除":
                    case "删除回复":
                        // Without a login the long press is ignored silently, whereas the reply
                        // path opens login.
                        if (UserInfoCache.getInstance().getLoginDTO() == null) {
                            break;
                        }
                        String userUid = UserInfoCache.getInstance().getLoginDTO().getUser().getUid();
                        // The sheet opens only for the user's own comments; a long press on anyone
                        // else's comment does nothing.
                        if (comment.getUserUid().equals(userUid)) {
                            deleteCommentDialog = new VideoPlayDeleteCommentBotFragment(new VideoPlayDeleteCommentBotFragment.OnOptionSelectedListener() {
                                @Override
                                public void onOptionSelected(String optionButton) {
                                    // Only the "删除" option is acted on. Copy, edit and report
                                    // labels are ignored here and leave the sheet open.
                                    switch (optionButton) {
                                        case "删除":
                                            deleteComment(comment.getUid());
                                            break;
                                    }
                                }
                            });
                            // "CF" is the tag the sheet is registered under in the activity's
                            // fragment manager.
                            deleteCommentDialog.show(getActivity().getSupportFragmentManager(), "CF");
                        }
                        break;
                }
            }
        });


        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Incremented before the request; onError in loadComments rolls it back if the request
            // fails.
            page++;
            loadComments();
        });


        playerCommentText.setOnClickListener(v -> {
            // Uses the loginUser snapshot from initData, so these checks reflect the login state
            // at the time the dialog opened.
            if (loginUser == null) {
                OneKeyLogin.INSTANCE.start(getContext(), getActivity());
                return;
            }

            if (TextUtils.isEmpty(loginUser.getUser().getRealCertificateCode())) {
                ActivityStack.getInstance().startActivityFromClass(getContext(), RealNameActivity.class);
                return;
            }

            dismissCommentDialog();
            if (commentDialog == null) {
                commentDialog = new CommentDialog(getContext(), R.style.dialog);
                // Opens a top-level comment dialog; sending goes through VideoCommentCallback to
                // publishComment.
                commentDialog.setListener(new VideoCommentCallback(this));
            }
            commentDialog.show();
        });
    }

    private void initViews() {
        commentCountText = rootView.findViewById(R.id.videoCommNum);
        playerCommentText = rootView.findViewById(R.id.videoCommPlayerTxt);
        refreshLayout = rootView.findViewById(R.id.refreshLayout);
        recyclerView = rootView.findViewById(R.id.recyclerView);

        // Only footer load-more is used. Pull-to-refresh, auto load-more and overscroll bounce are
        // off, and load-more itself starts disabled.
        refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        refreshLayout.setEnableAutoLoadMore(false);
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableOverScrollBounce(false);
        refreshLayout.setEnableLoadMore(false);

    }

    final void replyToComment(AddVideoCommentModel model) {
        // The result string "ok" counts as success, and any other string is shown as a toast. A
        // reply adds one to the header count just like a top-level comment, then the list reloads
        // from page 1 so the reply shows in its thread.
        VideoActionManager.INSTANCE.postComment(model, new VideoActionManager.ResultCallback<String>() {
            @Override
            public void onEnd() {
                VideoCallbackHelper.registerCallback(this);
            }

            @Override
            public void onError() {
                VideoCallbackHelper.unregisterCallback(this);
            }

            @Override
            public void onSuccess(String result) {
                if (result.equals("ok")) {
                    commentList.clear();
                    commentAdapter.notifyDataSetChanged();
                    page = 1;
                    updateCommentCount(commentCount + 1);
                    loadComments();
                } else {
                    ToastUtil.show(getActivity(), "" + result);
                }
            }

        });


    }

    /**
     * Updates the header and posts an IndexHolder carrying the new total on the default EventBus,
     * so subscribers elsewhere receive the same number.
     */
    private void updateCommentCount(int num) {
        commentCount = num;
        commentCountText.setText("评论（" + commentCount + "）");

        IndexHolder event = new IndexHolder(commentCount);
        org.greenrobot.eventbus.EventBus.getDefault().post(event);
    }

    /**
     * Sends a new top-level comment for the current videoUid through
     * VideoActionManager.reportVideo. Success is handled the same way as in replyToComment.
     */
    final void publishComment(String content) {
        VideoActionManager.INSTANCE.reportVideo(
                videoUid,
                content,
                new VideoActionManager.ResultCallback<String>() {
                    @Override
                    public void onEnd() {
                        VideoCallbackHelper.registerCallback(this);
                    }

                    @Override
                    public void onError() {
                        VideoCallbackHelper.unregisterCallback(this);
                    }

                    @Override
                    public void onSuccess(String result) {
                        if (result.equals("ok")) {
                            // Clearing before page is reset keeps the reloaded first page from
                            // being appended after stale items.
                            commentList.clear();
                            commentAdapter.notifyDataSetChanged();
                            page = 1;
                            updateCommentCount(commentCount + 1);
                            loadComments();
                        } else {
                            ToastUtil.show(getActivity(), "" + result);
                        }
                    }
                }
        );
    }

    private void deleteComment(String commentId) {
        // Login and real-name checks are repeated because the cached user may have changed since
        // the sheet opened. Each failed check closes the sheet before redirecting.
        LoginDTO loginDTO = UserInfoCache.getInstance().getLoginDTO();
        if (loginDTO == null) {
            OneKeyLogin.INSTANCE.start(getContext(), getActivity());
            deleteCommentDialog.dismiss();
            return;
        }

        if (TextUtils.isEmpty(loginDTO.getUser().getRealCertificateCode())) {
            ActivityStack.getInstance().startActivityFromClass(getContext(), RealNameActivity.class);
            deleteCommentDialog.dismiss();
            return;
        }

        VideoActionManager.INSTANCE.deleteComment(
                commentId,
                new VideoActionManager.ResultCallback<String>() {
                    @Override
                    public void onError() {
                        // A failed request leaves the list and the count unchanged and closes the
                        // sheet.
                        ToastUtil.show(getActivity(), "删除失败");
                        deleteCommentDialog.dismiss();
                        VideoCallbackHelper.unregisterCallback(this);
                    }

                    @Override
                    public void onEnd() {
                        VideoCallbackHelper.registerCallback(this);
                    }

                    @Override
                    public void onSuccess(String result) {
                        // On "ok", the header count drops by one and the list reloads from
                        // page 1.
                        if (result.equals("ok")) {
                            ToastUtil.show(getActivity(), "删除成功");
                            commentList.clear();
                            commentAdapter.notifyDataSetChanged();
                            page = 1;
                            updateCommentCount(commentCount - 1);
                            loadComments();
                        } else {
                            ToastUtil.show(getActivity(), "删除失败：" + result);
                        }
                        // Runs for both outcomes, so the sheet closes whether or not the server
                        // answered "ok".
                        deleteCommentDialog.dismiss();
                    }
                }
        );
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Must be requested before the dialog's content is set, which happens after onCreateView
        // returns.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        rootView = inflater.inflate(R.layout.bot_video_play_frag, container, false);
        return rootView;
    }

    // 调整控件大小
    @Override
    public void onStart() {
        super.onStart();
        dialogWindow = getDialog().getWindow();

        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);

        //去除默认过度效果
        dialogWindow.setWindowAnimations(R.style.bottomDialog);
        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();

        layoutParams.gravity = Gravity.BOTTOM;

        //设置对话框大小
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        // A fixed 1600 pixels rather than density-independent units, so the covered share of the
        // screen varies by device.
        layoutParams.height = 1600;

        dialogWindow.setAttributes(layoutParams);
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initViews must come first, because initData binds the adapter to recyclerView and writes
        // commentCountText. setListeners then needs the commentAdapter created in initData.
        initViews();
        initData();
        setListeners();
    }

    /**
     * Must be called before the dialog's view is created, because initData requests the first page
     * with this uid straight away.
     */
    public void setVideoUid(String videuid) {
        videoUid = videuid;
    }
}

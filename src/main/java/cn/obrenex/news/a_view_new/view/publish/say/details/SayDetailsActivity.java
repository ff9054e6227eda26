/*
 * Shows one blog post, looked up by the "uid" intent extra, with its author, title, image grid and
 * a paged comment list, and lets the user like it, follow the author, collect it, share it to
 * WeChat, comment and delete their own comments. initView reads the uid and cached login, sets up
 * both lists and asks the presenter for the detail and comment page 1. Results come back through
 * the SayDetailsView callbacks, which fill the views and keep blogInfo's flags current for later
 * clicks. The page field is shared between the load-more listener and onCommentsLoaded, and
 * EventBus login events refresh loginUser.
 */
package cn.obrenex.news.a_view_new.view.publish.say.details;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.common.ActivityStack;
import app.common.CollectionUtils;
import app.common.Logger;
import cn.obrenex.model.base.CommentDTO;
import cn.obrenex.model.login.LoginDTO;
import cn.obrenex.news.R;
import cn.obrenex.news.a_view_new.onekeylogin.OneKeyLogin;
import cn.obrenex.news.a_view_new.base.AppConfig;
import cn.obrenex.news.a_view_new.base.BaseDataBindingActivity;
import cn.obrenex.news.a_view_new.model.BaseModel;
import cn.obrenex.news.a_view_new.model.home.HomeFragmentBean;
import cn.obrenex.news.a_view_new.util.AppDialogManager;
import cn.obrenex.news.a_view_new.util.StringUtils2;
import cn.obrenex.news.a_view_new.view.publishmenu.adapter.SayDetailsAdapter;
import cn.obrenex.news.a_view_new.view.publishmenu.adapter.model.ImageItem;
import cn.obrenex.news.a_view_new.view.publish.bot.SayDetailsImgsBot;
import cn.obrenex.news.a_view_new.view.user.real.RealNameActivity;
import cn.obrenex.news.a_view_new.view.video.botFragment.VideoPlayDeleteCommentBotFragment;
import cn.obrenex.news.cache.UserInfoCache;
import cn.obrenex.news.comment.CommentAdapter;
import cn.obrenex.news.databinding.SayDetailsBinding;
import cn.obrenex.news.dialog.CommentDialog;
import cn.obrenex.news.dialog.ShortVideoShareDialog;
import cn.obrenex.news.event.Filler;
import cn.obrenex.news.event.LoginCopyHolder;
import cn.obrenex.news.event.LoginHolderTwo;
import cn.obrenex.news.wxapi.WeChatShare;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.scwang.smart.refresh.footer.ClassicsFooter;

import app.common.util.toast.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SayDetailsActivity extends BaseDataBindingActivity<SayDetailsBinding, SayDetailsPresenter> implements SayDetailsView {

    /**
     * Grid adapter over imageList, which onBlogDetailLoaded fills with one ImageItem per cover
     * image.
     */
    private SayDetailsAdapter imageAdapter;
    private CommentAdapter commentAdapter;
    private CommentDialog commentDialog;
    /**
     * Set from the intent in initView; every presenter request for the post or its comments is
     * keyed by it.
     */
    private String blogUid = "";
    /**
     * One-based comment page last requested; onCommentsLoaded reads it to choose replace or
     * append, so it must be set before each loadComments call.
     */
    private int page = 1;
    /**
     * Null until onBlogDetailLoaded runs; the like, follow, collect and share paths check it, and
     * the success callbacks update its flags so the next toggle sends the opposite request.
     */
    private HomeFragmentBean blogInfo;
    /**
     * Null while logged out; checkLogin gates the comment, like, follow and collect actions on it.
     */
    private LoginDTO loginUser;
    private VideoPlayDeleteCommentBotFragment deleteDialog;
    private List<Object> imageList;
    /**
     * Holds the same URLs as imageList in the same order, so a grid position indexes straight into
     * this list for the image viewer.
     */
    private List<String> coverImageUrls;
    private ShortVideoShareDialog shareDialog;


    @Override
    protected SayDetailsPresenter createPresenter() {
        return new SayDetailsPresenter(this);
    }

    /**
     * Hides, cancels and drops the dialog, so the next showCommentDialog builds a new one.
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

    // Commenting requires a verified real name; otherwise the verification screen is opened
    private void showCommentDialog() {
        // loginUser is non-null here because the only caller runs checkLogin first; an empty or
        // null certificate code counts as not verified.
        if (TextUtils.isEmpty(loginUser.getUser().getRealCertificateCode())) {
            ActivityStack.getInstance().startActivityFromClass(SayDetailsActivity.this, RealNameActivity.class);
        } else {
            // The old dialog is torn down first, so the null check below always passes and each
            // open creates a fresh dialog and listener.
            dismissCommentDialog();
            if (commentDialog == null) {
                commentDialog = new CommentDialog(this, R.style.dialog);
                commentDialog.setListener(new CommentDialog.CommentListener() {
                    @Override
                    public void onSend(String content) {
                        // The server's answer arrives in onCommentPosted, which decides between
                        // reload and rejection.
                        Map<String, String> paramsMap = new HashMap<>();
                        paramsMap.put("blogUid", blogUid);
                        paramsMap.put("source", "BLOG_APP");
                        paramsMap.put("content", content);
                        paramsMap.put("mobile", loginUser.getUser().getMobile());
                        presenter.postComment(paramsMap);
                    }

                    @Override
                    public void dismiss() {

                    }

                });
            }
            commentDialog.show();
        }
    }

    /**
     * Built once and reused; the chat button passes "0" and the circle button "1" as the share
     * type to shareBlog.
     */
    public void showShareDialog() {
        if (shareDialog == null) {
            shareDialog = new ShortVideoShareDialog(this);
            shareDialog.setListener(new ShortVideoShareDialog.ShareListener() {
                @Override
                public void onWechatClick() {
                    shareBlog("0");
                }

                @Override
                public void onWechatCircleClick() {
                    shareBlog("1");
                }
            });
        }
        // The dialog exists by now, so the guard only stops a second show while it is already
        // open.
        if (shareDialog != null && !shareDialog.isShowing()) {
            shareDialog.show();
        }
    }

    // Starts the login flow when no user is logged in
    private boolean checkLogin() {
        if (loginUser == null) {
            // Returns false so the tapped action is skipped now; the user taps again once logged
            // in.
            OneKeyLogin.INSTANCE.start(this, this);
            return false;
        }
        return true;
    }

    private void shareBlog(String shareType) {
        // Needs blogInfo set by onBlogDetailLoaded; without it nothing is shared.
        if (blogInfo == null) {
            return;
        }
        String url = AppConfig.webBaseUrl + "/#/trendsInfo?blogOid=" + blogInfo.getOid();
        String title = blogInfo.getTitle();
        // A title of 21 characters is kept whole, while one of 22 or more is cut to its first 20;
        // an empty or null title passes through unchanged.
        if (StringUtils2.isNotEmpty(title)) {
            if (title.length() > 21) {
                title = blogInfo.getTitle().substring(0, 20);
            } else {
                title = blogInfo.getTitle();
            }
        }
        String shortVideoCover = blogInfo.getCoverPath();
        // The trimmed title serves as both the share title and its description, with the cover
        // path as the thumbnail.
        WeChatShare.getInstance(SayDetailsActivity.this).shareWebpageUrl(url, title, title, shortVideoCover, shareType);
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.color_ffffff;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_say_details;
    }

    @Override
    protected void initBinding() {
        View decorView = getWindow().getDecorView();
        // Dark status bar icons so they stay visible on the white color returned by
        // getStatusBarColor.
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        setClickListeners(binding.back, binding.sayDetailsShare, binding.sayDetailsFollowBg,
                binding.sayDetailsLayout, binding.sayDetailsLike, binding.sayDetailsSave);
        // Pull-to-refresh and auto load are off, so more comments load only when the user pulls
        // the footer up.
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        binding.refreshLayout.setEnableAutoLoadMore(false);
        binding.refreshLayout.setEnableRefresh(false);
    }


    @Override
    protected void initView() {
        blogUid = getIntent().getStringExtra("uid");
        loginUser = UserInfoCache.getInstance().getLoginDTO();
        imageList = new ArrayList<>();
        binding.sayDetailsImgRec.setLayoutManager(new GridLayoutManager(this, 3));
        imageAdapter = new SayDetailsAdapter(this, imageList);
        binding.sayDetailsImgRec.setAdapter(imageAdapter);
        commentAdapter = new CommentAdapter();
        commentAdapter.setList(new ArrayList<>());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        linearLayoutManager.setAutoMeasureEnabled(true);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        // Nested scrolling is off so the comment list moves with the surrounding page instead of
        // scrolling on its own.
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setNestedScrollingEnabled(false);
        binding.recyclerView.setAdapter(commentAdapter);
        coverImageUrls = new ArrayList<>();
        // Both requests start together and may answer in either order; the detail sets the count
        // label from commentCount and the comments from total, so the later answer wins.
        presenter.loadBlogDetail(blogUid);
        presenter.loadComments(blogUid, page);
    }

    @Override
    protected void initData() {
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // The page is advanced before the request so onCommentsLoaded sees a page above 1 and
            // appends.
            page++;
            presenter.loadComments(blogUid, page);
        });
        imageAdapter.setOnItemClickListener(new SayDetailsAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(Object data, int position) {
                // The viewer gets the full URL list and the tapped position.
                SayDetailsImgsBot fragment = new SayDetailsImgsBot(coverImageUrls, position, false);
                fragment.show(getSupportFragmentManager(), "VF");
            }
        });
        // Long press on an own comment offers deletion
        commentAdapter.setOnItemLongClickListener((adapter1, view, position) -> {
            CommentDTO.RecordsEntity item = commentAdapter.getItem(position);
            // Deletion is offered only when someone is logged in and the comment's author uid
            // equals theirs; the listener returns true either way, consuming the long press.
            if (UserInfoCache.getInstance().getLoginDTO() != null) {
                String uid = UserInfoCache.getInstance().getLoginDTO().getUser().getUid();
                if (item.getUserUid().equals(uid)) {
                    deleteDialog = new VideoPlayDeleteCommentBotFragment(flag -> {
                        switch (flag) {
                            // Only the delete choice sends a request; any other flag from the
                            // sheet is ignored.
                            case "删除":
                                presenter.deleteComment(item.getUid());
                                break;
                        }
                    });
                    deleteDialog.show(getSupportFragmentManager(), "CF");
                }
            }
            return true;
        });
    }

    @Override
    public void onClick(View v) {
        // Back and share work while logged out; comment, like, follow and collect first pass
        // checkLogin.
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.sayDetailsShare:
                showShareDialog();
                break;
            case R.id.sayDetailsLayout:
                if (checkLogin()) showCommentDialog();
                break;
            case R.id.sayDetailsLike:
                if (checkLogin() && blogInfo != null) {
                    // An already liked post only gets a toast and sends nothing; otherwise
                    // onPraiseSuccess sets the flag after the server accepts.
                    if (blogInfo.getPraiseOn()) {
                        ToastUtil.show(this, "你已经点赞了!");
                        return;
                    }
                    presenter.praiseBlog(blogUid);
                }
                break;
            case R.id.sayDetailsFollowBg:
                if (checkLogin() && blogInfo != null) {
                    // The current follow flag is passed so the presenter sends unfollow when it is
                    // true and follow when it is false.
                    presenter.toggleFollow(blogInfo.getFoucusOn(), blogInfo.getAdminUid());
                }
                break;
            case R.id.sayDetailsSave:
                if (checkLogin() && blogInfo != null) {
                    presenter.toggleCollect(blogInfo.getCollectedOn(), blogUid);
                }
                break;
        }
    }

    @Override
    public void onBlogDetailLoaded(BaseModel<HomeFragmentBean> data) {
        if (data.getData() != null) {
            HomeFragmentBean info = data.getData();
            // Stored before the views are filled so the click handlers can act on it from now on.
            blogInfo = data.getData();
            RequestBuilder requestBuilder = Glide.with(this).load(info.getAuthorHeadPictureUrl())
                    .placeholder(R.mipmap.ic_launcher)
                    .error(R.mipmap.ic_launcher);
            requestBuilder.into(binding.sayDetailsHead);
            binding.sayDetailsName.setText("" + info.getAuthor());
            binding.sayDetailsTime.setText("" + info.getPublishTime());
            // The follow icon is hidden once followed, and the label switches between its followed
            // and unfollowed text.
            binding.sayDetailsFollowImg.setVisibility(info.getFoucusOn() ? View.GONE : View.VISIBLE);
            binding.sayDetailsFollow.setText(info.getFoucusOn() ? "已关注" : "关注");
            binding.sayDetailsTitle.setText("" + info.getTitle());
            binding.sayDetailsCommNum.setText("评论（" + info.getCommentCount() + "）");
            binding.sayDetailsLike.setImageResource(info.getPraiseOn() ? R.mipmap.item_video_fabulous_on : R.mipmap.item_video_fabulous);
            binding.sayDetailsSave.setImageResource(info.getCollectedOn() ? R.mipmap.item_video_collection_on : R.mipmap.item_video_collection);
            // Each cover URL becomes an ImageItem for the grid and is also copied to
            // coverImageUrls in the same order.
            if (!CollectionUtils.isEmpty(info.getCoverImageList())) {
                for (int i = 0; i < info.getCoverImageList().size(); i++) {
                    ImageItem imageItem = new ImageItem();
                    imageItem.setImageUrl(info.getCoverImageList().get(i));
                    imageList.add(imageItem);
                }
                imageAdapter.notifyDataSetChanged();
                coverImageUrls.addAll(info.getCoverImageList());
            }
        }
        // Sent whether or not the detail came back with data.
        presenter.reportComment(blogUid);
    }

    @Override
    public void onCommentsLoaded(BaseModel<CommentDTO> data) {
        // The first page, empty or not, replaces the list and the count label; later pages add to
        // it, and an empty later page ends the loading.
        if (page == 1 || !CollectionUtils.isEmpty(data.getData().getRecords())) {
            CommentDTO commentDTO = data.getData();
            binding.sayDetailsCommNum.setText("评论（" + data.getData().getTotal() + "）");
            if (page == 1) {
                commentAdapter.setList(data.getData().getRecords());
                // Clearing the no-more-data state lets load more work again after a reload from
                // page 1.
                binding.refreshLayout.setNoMoreData(false);
            } else {
                commentAdapter.addData(data.getData().getRecords());
            }
        } else if (page > 1) {
            // Example: page 3 returns no records, so this marks the footer as having no more data
            // and returns without the plain finishLoadMore below.
            binding.refreshLayout.finishLoadMoreWithNoMoreData();
            return;
        }
        binding.refreshLayout.finishLoadMore();
    }

    @Override
    public void onCommentPosted(BaseModel<CommentDTO.RecordsEntity> data) {
        // A result with no data or empty content is treated as a refused comment and only shows
        // the sensitive-words failure toast.
        if (data.getData() != null && !TextUtils.isEmpty(data.getData().getContent())) {
            // The count is bumped in blogInfo and page 1 reloaded, so the new comment shows and
            // the label is reset from the server's total.
            blogInfo.setCommentCount(blogInfo.getCommentCount() + 1);
            page = 1;
            presenter.loadComments(blogUid, page);
        } else {
            ToastUtil.showLong(this, "评论内容包含敏感词汇,评论失败");
        }
    }


    @Override
    public void onPraiseSuccess(BaseModel<Object> data) {
        // With the flag set, the next tap on like shows the already-liked toast and sends nothing.
        blogInfo.setPraiseOn(true);
        binding.sayDetailsLike.setImageResource(R.mipmap.item_video_fabulous_on);
        ToastUtil.show(this, "点赞成功");
    }

    @Override
    public void onRealNameRequired(BaseModel<Object> data) {
        // Reached after checkUserAuth succeeds, opening the real-name screen.
        ActivityStack.getInstance().startActivityWithTransition(this, new Intent(this, RealNameActivity.class));
    }

    @Override
    public void onFollowChanged(boolean followed) {
        // followed is the state after the request; storing it makes the next tap send the opposite
        // request.
        blogInfo.setFoucusOn(followed);
        binding.sayDetailsFollowImg.setVisibility(followed ? View.GONE : View.VISIBLE);
        binding.sayDetailsFollow.setText(followed ? "已关注" : "关注");
        showToast(followed ? "关注成功" : "取消关注");
    }

    @Override
    public void onCommentDeleted(BaseModel<Object> data) {
        ToastUtil.showLong(this, "删除成功");
        // The list reloads from page 1, as after a new comment.
        page = 1;
        presenter.loadComments(blogUid, page);
        // Closed here on success; on failure the presenter closes it through dismissDeleteDialog.
        if (deleteDialog != null) {
            deleteDialog.dismiss();
        }
    }

    @Override
    public void dismissDeleteDialog() {
        if (deleteDialog != null) {
            deleteDialog.dismiss();
        }
    }

    @Override
    public void onCollectChanged(boolean isSaved) {
        // isSaved is the state after the request; storing it makes the next tap send the opposite
        // request.
        if (isSaved) {
            blogInfo.setCollectedOn(true);
            binding.sayDetailsSave.setImageResource(R.mipmap.item_video_collection_on);
            ToastUtil.show(this, "收藏成功");
        } else {
            blogInfo.setCollectedOn(false);
            binding.sayDetailsSave.setImageResource(R.mipmap.item_video_collection);
            ToastUtil.show(this, "取消收藏成功");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventHandled(Filler filler) {
        Logger.error("MeFragment update");
        presenter.recordShare(blogUid);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventHandled(LoginCopyHolder login) {
        // Keeps the cached user current so checkLogin passes after a login elsewhere.
        this.loginUser = login.getLogin();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventHandled(LoginHolderTwo login) {
        Logger.error("MeFragment update");
        // When the cached register value equals appVersionCode, the real-name dialog is shown and
        // "ok" runs checkUserAuth; loginUser is updated in every case.
        if (UserInfoCache.getInstance().getRegister() == AppConfig.appVersionCode) {
            AppDialogManager.INSTANCE.showRealNameDialog(this, s -> {
                switch (s) {
                    case "ok":
                        presenter.checkUserAuth();
                        break;
                }
            });
        }
        this.loginUser = login.getLogin();
    }
}

/*
 * Shows a user's detail page with a refreshable, paged list and four filter tabs. initView reads
 * userType, wires the list to UserDetailsAdapter and asks the presenter for user info; the
 * presenter's callbacks then chain user info into the posts request. Tab taps and pull-to-refresh
 * clear the shared items list and restart paging at 1, while load-more advances page. Row actions
 * record the tapped position, check login and call the presenter, whose success callbacks update
 * the row at that recorded position. A login event may open a dialog whose confirm button calls
 * followUser.
 */
package cn.obrenex.news.a_view_new.view.user.details;

import android.app.Dialog;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.obrenex.model.me.UserInfoDTO;
import cn.obrenex.news.R;
import cn.obrenex.news.a_view_new.onekeylogin.OneKeyLogin;
import cn.obrenex.news.a_view_new.base.AppConfig;
import cn.obrenex.news.a_view_new.base.BaseDataBindingActivity;
import cn.obrenex.news.a_view_new.model.BaseModel;
import cn.obrenex.news.a_view_new.model.home.HomeFragmentBean;
import cn.obrenex.news.a_view_new.util.AppDialogManager;
import cn.obrenex.news.a_view_new.view.home.model.HomeTextImgExtraBean;
import cn.obrenex.news.a_view_new.view.user.details.adapter.UserDetailsAdapter;
import cn.obrenex.news.a_view_new.view.video.model.VideoItemBase;
import cn.obrenex.news.a_view_new.view.video.botFragment.VideoPlayDeleteCommentBotFragment;
import cn.obrenex.news.cache.UserInfoCache;
import cn.obrenex.news.databinding.UserInfoBaseBinding;
import cn.obrenex.news.event.LoginCopyHolder;
import cn.obrenex.news.me.center.MeCenterActivity;
import cn.obrenex.news.view.WrapLinearLayoutManager;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;

import app.common.ActivityStack;
import app.common.Logger;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UserInfoDetailsActivity extends BaseDataBindingActivity<UserInfoBaseBinding, UserInfoPresenter> implements UserDetailsView {

    /**
     * Compared with the intent's userType; when they match, the follow button is hidden.
     */
    public static String ME_TYPE = "me";
    private UserDetailsAdapter adapter;
    /**
     * The list handed to the adapter: reloadList clears it in place and notifies, and showLoading3
     * and showEmpty change its elements.
     */
    private List<Object> items;
    private String userType;

    private Dialog dialog;
    private View dialogView;

    /**
     * Starts at 1, is reset to 1 by reloadList and is raised by one on each load-more.
     */
    private int page = 1;

    private VideoPlayDeleteCommentBotFragment commentFragment;
    /**
     * Index of the row last acted on through a child click. showLoading3 and showEmpty read it, so
     * they act on the most recently tapped row, not necessarily the row whose request just
     * finished. Its initial -1 is not a valid index, so those callbacks need a prior child click.
     */
    private int position = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_info_details;
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.transparent;
    }

    /**
     * All four indicators are hidden first, so exactly one is visible afterwards for positions 0
     * to 3, each of which also reloads the list; any other value leaves all four hidden and
     * reloads nothing.
     */
    private void selectTab(int position) {
        binding.pushAllIcon.setVisibility(View.INVISIBLE);
        binding.pushSayIcon.setVisibility(View.INVISIBLE);
        binding.pushArticleIcon.setVisibility(View.INVISIBLE);
        binding.pushVideoIcon.setVisibility(View.INVISIBLE);
        switch (position) {
            case 0:
                // 全部
                binding.pushAllIcon.setVisibility(View.VISIBLE);
                reloadList();
                break;
            case 1:
                // 说说
                binding.pushSayIcon.setVisibility(View.VISIBLE);
                reloadList();
                break;
            case 2:
                // 文章
                binding.pushArticleIcon.setVisibility(View.VISIBLE);
                reloadList();
                break;
            case 3:
                // 视频
                binding.pushVideoIcon.setVisibility(View.VISIBLE);
                reloadList();
                break;
        }
    }


    @Override
    protected void initView() {
        UserInfoCache.getInstance().getLoginDTO();
        // The extras bundle and the userType string must both be present, because equals is called
        // on the extra itself.
        userType = getIntent().getExtras().getString("userType");
        if (userType.equals(ME_TYPE)) {
            binding.followText.setVisibility(View.GONE);
        }
        items = new ArrayList<>();
        // The adapter gets the same items list that reloadList later clears and notifies.
        binding.recyclerView.setLayoutManager(new WrapLinearLayoutManager(this, RecyclerView.VERTICAL, false));
        adapter = new UserDetailsAdapter(this, items);
        binding.recyclerView.setAdapter(adapter);
        // Loading starts here: onUserInfo answers this request and in turn requests the posts.
        presenter.loadUserInfo("");
    }

    /**
     * The list is emptied and the adapter told before page resets, and the footer's no-more-data
     * state is cleared so load-more works again after an earlier end of data.
     */
    private void reloadList() {
        binding.dataNullView.setVisibility(View.GONE);
        binding.recyclerView.setVisibility(View.VISIBLE);
        items.clear();
        adapter.notifyDataSetChanged();
        binding.refreshLayout.resetNoMoreData();
        page = 1;
        loadList();
    }

    @Override
    protected void initData() {
        // Pull-down restarts from page 1; pull-up advances page by one and loads it, e.g. two
        // load-mores after a refresh request page 3.
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> reloadList());
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            page++;
            loadList();
        });
        adapter.setOnItemClickListener((data, position) -> {
        });
        adapter.setOnChildClickListener((action, data, position) -> {
            // The position is stored before the login check, so it changes even when the action is
            // dropped because nobody is logged in.
            UserInfoDetailsActivity.this.position = position;
            // checkLogin(1) starts the one-key login flow when nobody is logged in.
            if (!checkLogin(1)) {
                return;
            }
            // The "edit" action opens VideoPlayDeleteCommentBotFragment under the tag "CF", and
            // only for HomeTextImgExtraBean rows; for other data types it does nothing.
            if (action.equals("edit")) {
                // 编辑
                if (data instanceof HomeTextImgExtraBean) {
                    HomeTextImgExtraBean item = (HomeTextImgExtraBean) data;
                    // 编辑弹窗
                    commentFragment = new VideoPlayDeleteCommentBotFragment(option -> {
                        switch (option) {
                            case "编辑":
                                break;
                        }
                    });
                    commentFragment.show(getSupportFragmentManager(), "CF");
                }
            } else {
                // Other actions are handled only for VideoItemBase rows. "点赞" sends the subtitle
                // to presenter.deleteComment, whose success reaches showLoading3. "收藏" passes the
                // current collected flag to toggleVideoLike, whose success reaches showEmpty with
                // the new flag.
                if (data instanceof VideoItemBase) {
                    // 点赞、收藏等
                    VideoItemBase item = (VideoItemBase) data;
                    switch (action) {
                        case "点赞": // 点赞
                            presenter.deleteComment(item.getSubtitle());
                            break;
                        case "收藏": // 收藏
                            presenter.toggleVideoLike(item.isCollected(), item.getSubtitle());
                            break;
                    }
                }
            }
        });

    }

    @Override
    protected void initBinding() {
        // 布局延伸到状态栏，状态栏使用深色图标
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // Each listed view sends its clicks to onClick, where only ids that have a case do
        // anything.
        setClickListeners(binding.backView, binding.bgImage, binding.headImage, binding.nameText,
                binding.briefContainer, binding.labelThinkLayout, binding.followText, binding.pushAllLayout,
                binding.pushSayLayout, binding.pushArticleLayout, binding.pushVideoLayout);
        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        // With auto load-more off, the next page is not fetched on reaching the end of the list;
        // the user has to pull up past the footer.
        binding.refreshLayout.setEnableAutoLoadMore(false);
    }

    @Override
    protected UserInfoPresenter createPresenter() {
        return new UserInfoPresenter(this);
    }

    @Override
    public void onUserInfo(BaseModel<UserInfoDTO> model) {
        // Only the arrival of user info triggers the posts request; the user info in model is not
        // read here.
        presenter.loadUserPosts("");
    }

    @Override
    public void onHomeList(BaseModel<List<HomeFragmentBean>> model) {
    }

    @Override
    public void onResult(BaseModel<Object> model) {
        // Receives the result of followUser and passes it to UserDetailsBinder.
        UserDetailsBinder.bind(this, model);
    }

    @Override
    public void showLoading3(boolean isLiked) {
        // Whatever isLiked is, a VideoItemBase row is marked liked and its count goes up by one,
        // e.g. 7 becomes 8; only that row is then redrawn.
        if (items.get(position) instanceof VideoItemBase) {
            VideoItemBase item = (VideoItemBase) items.get(position);
            item.setLiked(true);
            item.setLikeCount(item.getLikeCount() + 1);
            adapter.notifyItemChanged(position);
        }
    }

    @Override
    public void showEmpty(boolean isMatched) {
        // Sets the collected flag to isMatched, which toggleVideoLike reports as false after
        // removing a collection and true after adding one, then redraws only that row.
        if (items.get(position) instanceof VideoItemBase) {
            VideoItemBase item = (VideoItemBase) items.get(position);
            item.setCollected(isMatched);
            adapter.notifyItemChanged(position);
        }
    }

    private void loadList() {

    }

    @Override
    public void onClick(View v) {
        // Follow and the profile views check login first. Follow uses checkLogin(1), which may
        // start login; the profile views use checkLogin(0), which blocks without prompting and
        // opens MeCenterActivity only for a logged-in user.
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.userInfoFollow:
                // 关注/取关
                if (!checkLogin(1)) {
                    return;
                }
                break;
            case R.id.userInfoHeadImg:
            case R.id.userInfoName:
            case R.id.userInfoBriefView:
                if (checkLogin(0)) {
                    ActivityStack.getInstance().startActivityFromClass(this, MeCenterActivity.class);
                }
                break;
            case R.id.userInfoDetailsPushAll:
                // 全部
                selectTab(0);
                break;
            case R.id.userInfoDetailsPushSay:
                // 说说
                selectTab(1);
                break;
            case R.id.userInfoDetailsPushArticle:
                // 文章
                selectTab(2);
                break;
            case R.id.userInfoDetailsPushVideo:
                // 视频
                selectTab(3);
                break;
        }
    }

    /**
     * Receives LoginCopyHolder events on the main thread at EventBus priority 10, so it can touch
     * views directly.
     */
    @Subscribe(priority = 10, threadMode = ThreadMode.MAIN)
    public void onEventHandled(LoginCopyHolder loginHolder) {
        Logger.error("UserInfoDetailsActivity update");
        int register = UserInfoCache.getInstance().getRegister();
        // The real-name dialog opens only when the cached register value equals
        // AppConfig.appVersionCode, and AppDialogManager.num is set to 1 before it shows.
        if (register == AppConfig.appVersionCode) {
            AppDialogManager.num = 1;
            showRealNameDialog();
        }
        loginHolder.getLogin();
        // The list is reloaded on every such event, whether or not the dialog opened.
        reloadList();
    }

    /**
     * A null login DTO counts as logged out. version 0 only returns false; any other value also
     * starts OneKeyLogin, e.g. checkLogin(1) with no login opens the login flow and returns false.
     */
    private boolean checkLogin(int version) {
        if (UserInfoCache.getInstance().getLoginDTO() == null) {
            if (version != 0) {
                OneKeyLogin.INSTANCE.start(this, this);
            }
            return false;
        }
        return true;
    }

    private void showRealNameDialog() {
        dialog = new Dialog(this);
        dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_show_real_name, null);
        TextView back = dialogView.findViewById(R.id.dialogBack);
        TextView confirm = dialogView.findViewById(R.id.dialogConfirm);
        dialog.setContentView(dialogView);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT; //宽度
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT; //高度
        dialogWindow.setAttributes(lp);

        // An outside touch, a cancel and a back-key press each set the cached register value to 0
        // before the dialog closes; the back-key handler returns true, so the event is consumed
        // there.
        dialogWindow.getDecorView().setOnTouchListener((v, event) -> {
            //获取触摸屏事件
            if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                UserInfoCache.getInstance().setRegister(0);
                dialog.dismiss();
            }
            return false;
        });
        dialog.setOnCancelListener(d -> UserInfoCache.getInstance().setRegister(0));
        //返回键关闭弹窗
        dialog.setOnKeyListener((dialog, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK
                    && event.getRepeatCount() == 0) {
                UserInfoCache.getInstance().setRegister(0);
                dialog.dismiss();
                return true;
            }
            return false;
        });
        dialog.show();
        // Confirm calls presenter.followUser, whose result arrives in onResult. Both confirm and
        // the back button close with dismiss(), which does not run the cancel listener, so the
        // register value is left unchanged on those two paths.
        confirm.setOnClickListener(v -> {
            presenter.followUser();
            dialog.dismiss();
        });
        back.setOnClickListener(v -> dialog.dismiss());
    }

}

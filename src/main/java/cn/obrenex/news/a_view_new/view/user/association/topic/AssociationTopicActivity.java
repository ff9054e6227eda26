/*
 * Shows one association's page: a header with its name, logo, up to three member avatars, member
 * count and profile, above a refreshable list that switches between the association's posts and
 * its members. The activity reads the association uid from the launching intent and asks
 * AssociationTopicPresenter for data. Results come back through the AssociationTopicView
 * callbacks, which append rows to topicList and notify FeedAdapter. currentTab and currentPage are
 * shared by refresh, load-more and those callbacks, so how a callback treats an empty result
 * depends on which page was last requested. Sign-in, a one-time share dialog and leaving the
 * association are also driven from here through the presenter.
 */
package cn.obrenex.news.a_view_new.view.user.association.topic;

import android.app.Dialog;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.obrenex.news.R;
import cn.obrenex.news.a_view_new.base.BaseDataBindingActivity;
import cn.obrenex.news.a_view_new.model.BaseHomeBean;
import cn.obrenex.news.a_view_new.model.BaseModel;
import cn.obrenex.news.a_view_new.model.SysParamsModel;
import cn.obrenex.news.a_view_new.model.association.AssociationDetailsModel;
import cn.obrenex.news.a_view_new.model.association.AssociationMemberModel;
import cn.obrenex.news.a_view_new.model.home.HomeFragmentBean;
import cn.obrenex.news.a_view_new.view.home.model.HomeSayBean;
import cn.obrenex.news.a_view_new.view.publish.say.PublishSayActivity;
import cn.obrenex.news.a_view_new.view.publish.say.details.SayDetailsActivity;
import cn.obrenex.news.a_view_new.view.user.association.bot.AssociationClockAndPublishBot;
import cn.obrenex.news.a_view_new.view.user.association.bot.AssociationTopicShareBot;
import cn.obrenex.news.a_view_new.view.user.association.adapter.FeedAdapter;
import cn.obrenex.news.a_view_new.view.user.association.model.TopicItem;
import cn.obrenex.news.cache.AppInfoCache;
import cn.obrenex.news.databinding.TopicAssociationBindingBase;
import cn.obrenex.news.event.Placeholder;
import cn.obrenex.news.view.WrapLinearLayoutManager;

import com.bumptech.glide.Glide;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;

import app.common.ActivityStack;
import app.common.CollectionUtils;
import app.common.Logger;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements AssociationTopicView so that the presenter created in createPresenter can hand each
 * response back to this screen.
 */
public class AssociationTopicActivity extends BaseDataBindingActivity<TopicAssociationBindingBase, AssociationTopicPresenter> implements AssociationTopicView {
    @Override
    protected int getStatusBarColor() {
        // Transparent, together with the layout-fullscreen flag set in initBinding, so the header
        // can draw beneath the status bar.
        return R.color.transparent;
    }

    /**
     * Read from the "uid" intent extra and passed to the details, posts and members requests; it
     * stays null if the launching intent has no such extra.
     */
    private String associationUid;

    private View signOutDialogView;
    private Dialog signOutDialog;
    /**
     * Filled by onAssociationDetailsLoaded and read by the sign-out prompt and the share dialog;
     * the + "" there turns a null name into the text "null".
     */
    private String associationName;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_association_topic;
    }


    private FeedAdapter topicAdapter;
    /**
     * Holds rows of mixed types: HomeSayBean rows while the posts tab is active and TopicItem rows
     * while the members tab is active. It is passed to FeedAdapter, and every change to it is
     * followed by notifyDataSetChanged.
     */
    private List<Object> topicList;

    private int currentTab = 0;//0切换到圈聊。1切换到成员
    /**
     * 1-based page of the latest list request. refreshData resets it to 1 and the load-more
     * listener increments it before requesting, so after two pull-ups it is 3.
     */
    private int currentPage = 1;
    /**
     * Share picture address taken from the system parameter response and handed to the share
     * dialog.
     */
    private String shareParamsValue;

    /**
     * Hides both tab indicators, then shows the chosen one and reloads from page 1. Any value
     * other than 0 or 1 still changes currentTab but leaves both indicators hidden and loads
     * nothing.
     */
    private void switchTab(int i) {
        currentTab = i;
        binding.topicSayImg.setVisibility(View.INVISIBLE);
        binding.topicMemberImg.setVisibility(View.INVISIBLE);
        switch (i) {
            case 0:
                binding.topicSayImg.setVisibility(View.VISIBLE);
                refreshData();
                break;
            case 1:
                binding.topicMemberImg.setVisibility(View.VISIBLE);
                refreshData();
                break;
        }
    }

    /**
     * Requests currentPage for the active tab without clearing the list, so the callbacks append
     * the new rows after the existing ones.
     */
    private void loadMoreData() {
        switch (currentTab) {
            case 0:
                presenter.loadTopicSays(associationUid, currentPage);
                break;
            case 1:
                presenter.loadTopicMembers(associationUid, currentPage);
                break;
        }
    }

    //结束刷新
    private void finishRefreshing() {
        // Ends whichever gesture is in progress, so the same callbacks can serve both a pull-down
        // refresh and a pull-up load.
        if (binding.refreshLayout.isRefreshing()) {
            binding.refreshLayout.finishRefresh();
        }
        if (binding.refreshLayout.isLoading()) {
            binding.refreshLayout.finishLoadMore();
        }
    }

    //刷新数据
    private void refreshData() {
        // Clears the rows and notifies before the request, so the old tab's rows never sit beside
        // the new ones. It also clears any no-more-data state left by an earlier last page;
        // otherwise the footer would stay blocked.
        binding.dataNullView.setVisibility(View.GONE);
        binding.recView.setVisibility(View.VISIBLE);
        topicList.clear();
        topicAdapter.notifyDataSetChanged();
        currentPage = 1;
        binding.refreshLayout.setNoMoreData(false);
        switch (currentTab) {
            case 0:
                presenter.loadTopicSays(associationUid, currentPage);
                break;
            case 1:
                presenter.loadTopicMembers(associationUid, currentPage);
                break;
        }
    }

    /**
     * The same drawable is shown while loading and on failure, so a broken avatar or logo address
     * still leaves a picture in place.
     */
    private void loadImage(String url, ImageView imageView) {
        Glide.with(this).load(url).placeholder(R.mipmap.assoc_ranking_xh)
                .error(R.mipmap.assoc_ranking_xh).into(imageView);
    }

    //显示退出弹框
    private void showSignOutDialog() {
        // Builds a new dialog and view on every call instead of reusing the fields from an earlier
        // call.
        signOutDialog = new Dialog(this);
        signOutDialogView = LayoutInflater.from(this).inflate(R.layout.dialog_sign_out_association, null);
        TextView tvName = signOutDialogView.findViewById(R.id.dialogSignOutAssociationName);
        TextView dialogSignOutAssociationNo = signOutDialogView.findViewById(R.id.dialogSignOutAssociationNo);
        TextView dialogSignOutAssociationYes = signOutDialogView.findViewById(R.id.dialogSignOutAssociationYes);
        // Confirmation text quotes associationName inside the Chinese question.
        String name = "是否确定退出“" + associationName + "”？";
        tvName.setText(name);
        signOutDialog.setContentView(signOutDialogView);

        // Centers the dialog, makes it full width and lets its height wrap its content; the
        // changed attributes only apply once they are written back with setAttributes.
        Window dialogWindow = signOutDialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(params);

        signOutDialog.show();
        // Confirming dismisses the dialog at once. The outcome arrives later, either in
        // onSignOutSuccess or as an error toast from the presenter.
        dialogSignOutAssociationYes.setOnClickListener(v -> {
            presenter.signOut(associationUid);
            signOutDialog.dismiss();
        });
        dialogSignOutAssociationNo.setOnClickListener(v -> signOutDialog.dismiss());
    }

    @Override
    public void onTopicSaysLoaded(BaseModel<List<HomeFragmentBean>> model) {
        // This callback serves both a refresh and a load-more, so both indicators are stopped
        // before any rows are handled.
        finishRefreshing();
        if (!CollectionUtils.isEmpty(model.getData())) {
            for (HomeFragmentBean item : model.getData()) {
                // Only items whose articleStyle is 6 become rows, and all others are skipped. A
                // page made up only of other styles adds no rows and still does not count as
                // empty.
                if (item.getArticleStyle() == 6) {
                    HomeSayBean homeSayBean = new HomeSayBean();
                    homeSayBean.setSayName(item.getAuthor());
                    homeSayBean.setTime(item.getPublishTime());
                    if (!CollectionUtils.isEmpty(item.getCoverImageList())) {
                        homeSayBean.setImageUrls(item.getCoverImageList());
                        // The first cover image is passed to ignoreImage and also set as the
                        // cover; for images [a, b, c] the cover is a. Posts without images get
                        // neither.
                        homeSayBean.ignoreImage(item.getCoverImageList().get(0));
                        homeSayBean.setCoverUrl(item.getCoverImageList().get(0));
                    }
                    // Numeric counts are turned into strings by concatenating them with "".
                    homeSayBean.setViews(item.getClickCount() + "");
                    homeSayBean.setLikes(item.getPraiseCount() + "");
                    homeSayBean.setComments(item.getCommentCount() + "");
                    homeSayBean.setUid(item.getUid());
                    homeSayBean.setOid(item.getOid() + "");
                    homeSayBean.setName(item.getAuthor());
                    homeSayBean.setAdminUid(item.getAdminUid());
                    homeSayBean.setHeadImg(item.getAuthorHeadPictureUrl());
                    homeSayBean.setFollow(item.getFoucusOn());
                    homeSayBean.setTitle(item.getTitle());
                    homeSayBean.setHeadUrl(item.getAuthorHeadPictureUrl());
                    topicList.add(homeSayBean);
                }
            }
            topicAdapter.notifyDataSetChanged();
        } else {
            // An empty first page swaps the list for the empty-state view. An empty later page,
            // such as page 3 after two pull-ups, marks the footer as having no more data.
            if (currentPage == 1) {
                binding.dataNullView.setVisibility(View.VISIBLE);
                binding.recView.setVisibility(View.GONE);
            } else {
                binding.refreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
    }

    @Override
    public void onAssociationDetailsLoaded(BaseModel<AssociationDetailsModel> model) {
        // When data is null the header is left untouched, but the first page of posts is still
        // requested below.
        if (model.getData() != null) {
            AssociationDetailsModel data = model.getData();
            associationName = data.getName() + "";
            binding.topicAssociationName.setText(data.getName() + "");
            loadImage(data.getLogoUrl(), binding.topicAssociationHeadImg);
            if (!CollectionUtils.isEmpty(data.getHead3UserHeadPicList())) {
                loadImage(data.getHead3UserHeadPicList().get(0), binding.topicAssociationUserOne);
                if (data.getHead3UserHeadPicList().size() > 1) {
                    loadImage(data.getHead3UserHeadPicList().get(1), binding.topicAssociationUserTwo);
                }
                if (data.getHead3UserHeadPicList().size() > 2) {
                    loadImage(data.getHead3UserHeadPicList().get(2), binding.topicAssociationUserThree);
                }

                // With two avatar URLs, slots one and two are filled and slot three is hidden;
                // with one URL, slots two and three are hidden.
                if (data.getHead3UserHeadPicList().size() < 3){
                    binding.topicAssociationUserThree.setVisibility(View.GONE);
                }
                if (data.getHead3UserHeadPicList().size() < 2){
                    binding.topicAssociationUserTwo.setVisibility(View.GONE);
                }

            } else {
                binding.topicAssociationUserOne.setVisibility(View.GONE);
                binding.topicAssociationUserTwo.setVisibility(View.GONE);
                binding.topicAssociationUserThree.setVisibility(View.GONE);
            }
            // For example, a population of 12 gives "12人成员在这里".
            String sh = data.getPopulation() + "人成员在这里";
            binding.topicAssociationUserTotal.setText(sh);
            binding.topicAssociationIntroduce.setText(data.getProfile() + "");

            //加载图片
            if (!AppInfoCache.getInstance().isAssociationRemind()) {
                // The share dialog is only requested while this app-wide flag is false.
                // onShareParamsLoaded sets it to true and onSignOutSuccess sets it back to false,
                // and the flag is not keyed by association uid.
                presenter.loadSharePicture();
            }
        }

        // The first page of posts is requested only here, after the details response and
        // regardless of whether data was null, using currentPage, which is 1 unless the user has
        // already refreshed or paged.
        presenter.loadTopicSays(associationUid, currentPage);
    }

    @Override
    protected void initView() {
        associationUid = getIntent().getStringExtra("uid");

        topicList = new ArrayList<>();

        binding.recView.setLayoutManager(new WrapLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        topicAdapter = new FeedAdapter(this, topicList);
        binding.recView.setAdapter(topicAdapter);
        // Only the details are requested here; the post list follows once they arrive.
        presenter.loadAssociationDetails(associationUid);
    }

    @Override
    protected void initData() {
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            //下拉刷新
            refreshData();
        });
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            //加载更多
            currentPage++;
            // currentPage has already been incremented, so the callbacks see the page that was
            // just requested when they decide about no-more-data.
            loadMoreData();
        });
        topicAdapter.setOnChildClickListener((type, extra, position) -> {
            switch (type) {
                case "说说":
                    // Only the "说说" click type is handled. The cast expects the clicked row to be
                    // a HomeSayBean, as rows added by onTopicSaysLoaded are, and that post's uid
                    // opens SayDetailsActivity.
                    BaseHomeBean bean = (HomeSayBean) topicList.get(position);
                    Intent intentSayDetails = new Intent(this, SayDetailsActivity.class);
                    intentSayDetails.putExtra("uid", bean.getUid());
                    startActivity(intentSayDetails);
                    break;
            }
        });
    }

    @Override
    protected void initBinding() {
        // Uses dark status bar icons and lays content out under the status bar, matching the
        // transparent color from getStatusBarColor.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        // These views are routed to onClick below.
        setClickListeners(binding.back, binding.topicAssociationPop, binding.topicAssociationPopLin, binding.topicSay, binding.topicMember, binding.signOutAssociation, binding.publish);
        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        // More rows load only on an explicit pull-up, not automatically when the list reaches its
        // end.
        binding.refreshLayout.setEnableAutoLoadMore(false);
        // Sign-in is requested as the screen is bound. Success opens the clock dialog, while
        // failures are dropped silently by the presenter.
        presenter.clockIn(associationUid);
    }


    @Override
    public void onClockSuccess(BaseModel<Object> model) {

        // The dialog gets mode "clock" and the server's data as text; null data becomes "null".
        DialogFragment bot = new AssociationClockAndPublishBot("clock", model.getData() + "");
        bot.show(getSupportFragmentManager(), "NF");
    }

    @Override
    protected AssociationTopicPresenter createPresenter() {
        return new AssociationTopicPresenter(this);
    }

    @Override
    public void onMembersLoaded(BaseModel<List<AssociationMemberModel>> model) {
        // Stops both indicators first and applies the same empty-page rules as onTopicSaysLoaded,
        // though members come 20 per page instead of 10.
        finishRefreshing();
        if (!CollectionUtils.isEmpty(model.getData())) {
            for (AssociationMemberModel item : model.getData()) {
                TopicItem topicItem = new TopicItem();
                topicItem.setImageUrl(item.getPhotoUrl());
                topicItem.setName(item.getNickName());
                topicItem.setBrief(item.getSummary());
                // For example, an activeNum of 5 gives "5活跃".
                topicItem.setActive(item.getActiveNum() + "活跃");
                topicList.add(topicItem);
            }
            topicAdapter.notifyDataSetChanged();
        } else {
            if (currentPage == 1) {
                binding.dataNullView.setVisibility(View.VISIBLE);
                binding.recView.setVisibility(View.GONE);
            } else {
                binding.refreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
    }

    @Override
    public void onShareParamsLoaded(BaseModel<SysParamsModel> model) {
        shareParamsValue = model.getData().getParamsValue();//图片地址

        // The flag is set before the dialog is shown, so later details loads skip requesting it.
        // setCancelable(false) means only the dialog's own controls can close it.
        AppInfoCache.getInstance().setAssociationRemind(true);
        DialogFragment bot = new AssociationTopicShareBot(associationName, shareParamsValue);
        bot.setCancelable(false);
        bot.show(getSupportFragmentManager(), "NF");
    }

    @Override
    public void onSignOutSuccess(BaseModel<Object> model) {
        // Clearing the flag lets the share dialog appear again the next time details load. The
        // server's message is shown as a toast before the screen closes.
        AppInfoCache.getInstance().setAssociationRemind(false);
        showToast(model.getData() + "");
        finish();
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.topicSay:
                //话题说说
                switchTab(0);
                break;
            case R.id.topicMember:
                //话题成员
                switchTab(1);
                break;
            case R.id.publish:
                //发表
                intent = new Intent(this, PublishSayActivity.class);
                intent.putExtra("type", "topic");
                intent.putExtra("associationUid", associationUid);
                ActivityStack.getInstance().startActivityWithTransition(this, intent);
                break;
            case R.id.signOutAssociation:
                //退出学会
                showSignOutDialog();
                break;
        }
    }


    /**
     * Any Placeholder (posted after an association post) reloads the current tab from page 1 on
     * the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventHandled(Placeholder event) {
        Logger.error("AssociationTopicActivity update");
        refreshData();
    }
}

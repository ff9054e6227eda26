/*
 * Shows a paged, pull-to-refresh list of videos for one sort uid and area code. A two-level
 * classify filter bar appears only for one fixed sort uid. initData sets up three RecyclerView
 * lists and then either loads the classify tree, whose handler loads videos, or loads videos
 * directly. loadVideos sends the current filters, the page and the creation timestamp to the
 * presenter, and showVideos turns the response into row objects appended to videoList. Row taps
 * record currentPosition, and presenter callbacks plus sticky VideoStatusEvent update that row in
 * place. LoginCopyHolder and Reserve set or clear the cached user and force a refresh, and
 * HomeNotifyEvent forces a reload.
 */
package cn.obrenex.news.a_view_new.view.video.page;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.obrenex.model.login.LoginDTO;
import cn.obrenex.news.R;
import cn.obrenex.news.a_view_new.onekeylogin.OneKeyLogin;
import cn.obrenex.news.a_view_new.base.BaseDataBindingFragment;
import cn.obrenex.news.a_view_new.model.BaseModel;
import cn.obrenex.news.a_view_new.model.ShuhuaClassifyModel;
import cn.obrenex.news.a_view_new.model.video.VideoFragmentModel;
import cn.obrenex.news.a_view_new.view.video.event.HomeNotifyEvent;
import cn.obrenex.news.a_view_new.view.video.event.VideoStatusEvent;
import cn.obrenex.news.a_view_new.view.video.list.PageNumberAdapter;
import cn.obrenex.news.a_view_new.view.video.list.RankingAdapter;
import cn.obrenex.news.a_view_new.view.video.list.RecommendAdapter;
import cn.obrenex.news.a_view_new.view.video.holder.VideoNewHolder;
import cn.obrenex.news.a_view_new.view.video.model.ClassifyValue;
import cn.obrenex.news.a_view_new.view.video.model.VideoGroup;
import cn.obrenex.news.a_view_new.view.video.model.VideoItemBase;
import cn.obrenex.news.a_view_new.view.video.model.VideoRankingOne;
import cn.obrenex.news.a_view_new.view.video.model.VideoRankingOther;
import cn.obrenex.news.a_view_new.view.video.model.VideoSectionList;
import cn.obrenex.news.a_view_new.view.video.play.page.VideoPagePlayActivityNew;
import cn.obrenex.news.cache.UserInfoCache;
import cn.obrenex.news.databinding.VideoPageBinding;
import cn.obrenex.news.event.Filler;
import cn.obrenex.news.event.LoginCopyHolder;
import cn.obrenex.news.event.Reserve;
import cn.obrenex.news.view.WrapLinearLayoutManager;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import app.common.CollectionUtils;
import app.common.Logger;
import app.common.util.toast.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 视频列表分页Fragment
 */
public class VideoViewPageFragment extends BaseDataBindingFragment<VideoPageBinding, VideoPresenter> implements VideoView2 {

    /**
     * Backing lists handed to the adapters by reference in initData. Every screen update works by
     * changing one of these lists and then calling a notify method on its adapter.
     */
    private List<Object> videoList, classifyList, subClassifyList;
    private RankingAdapter videoAdapter;
    private PageNumberAdapter classifyAdapter;
    private RecommendAdapter subClassifyAdapter;
    private WrapLinearLayoutManager layoutManager;
    /**
     * Only targetVideoUid starts non-null. The filters stay null until they are set, and
     * loadVideos still puts null filters into the request map.
     */
    private String sortUid, areasCode, secondClassify, thirdClassify, targetVideoUid = "";
    private LoginDTO loginUser;
    /**
     * The row updated by every presenter callback and by VideoStatusEvent. It must still index the
     * same row when the reply arrives.
     */
    private int currentPosition = 0;
    /**
     * Set when a row's share dialog opens; reported and cleared when WeChat answers a share.
     */
    private String pendingShareUid;
    /**
     * 1-based page number sent to the server. reloadVideos resets it to 1, load-more raises it,
     * and onLoadError lowers it again when a later page fails.
     */
    private int currentPage = 1;
    /**
     * Set once in initView and sent unchanged with every page request, including after reloads.
     */
    private long createTime;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            default:
                break;
        }
    }

    @Override
    protected void initData() {
        // Read once here. Later changes arrive only through the LoginCopyHolder and Reserve
        // handlers.
        loginUser = UserInfoCache.getInstance().getLoginDTO();
        videoList = new ArrayList<>();
        layoutManager = new WrapLinearLayoutManager(context, RecyclerView.VERTICAL, false);
        binding.rvVideo.setLayoutManager(layoutManager);
        videoAdapter = new RankingAdapter(context, getActivity(), videoList);
        binding.rvVideo.setAdapter(videoAdapter);
        // 一级分类
        classifyList = new ArrayList<>();
        binding.rvClassify.setLayoutManager(new WrapLinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        classifyAdapter = new PageNumberAdapter(context, classifyList);
        binding.rvClassify.setAdapter(classifyAdapter);
        // 二级分类
        subClassifyList = new ArrayList<>();
        binding.rvSubClassify.setLayoutManager(new WrapLinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        subClassifyAdapter = new RecommendAdapter(context, subClassifyList);
        binding.rvSubClassify.setAdapter(subClassifyAdapter);
        // 加载视频数据
        if (!TextUtils.isEmpty(sortUid)) {
            if (sortUid.equals("88df0bdaccf1a63d731e152302f44cc4")) {
                // 分类
                presenter.loadClassify();
                binding.layoutClassify.setVisibility(View.VISIBLE);
            } else {
                // 列表
                loadVideos();
                binding.layoutClassify.setVisibility(View.GONE);
            }
        } else {
            loadVideos();
        }
    }

    @Override
    protected void initListener() {
        // Picking a top group sets secondClassify from the group's author field, which
        // showClassify fills with the classify uid. It then clears thirdClassify and reloads from
        // page one.
        classifyAdapter.setOnItemClickListener((data, position) -> {
            if (data instanceof VideoGroup) {
                classifyAdapter.setSelectedIndex(position);
                VideoGroup group = (VideoGroup) data;
                secondClassify = group.getAuthor();

                if (group.getItems() != null && group.getItems().size() > 0) {
                    binding.rvSubClassify.setVisibility(View.VISIBLE);
                    subClassifyList.clear();
                    subClassifyAdapter.notifyDataSetChanged();
                    // Sub entries are copied into new ClassifyValue objects, and items of any
                    // other type are skipped.
                    for (Object obj : group.getItems()
                    ) {
                        if (obj instanceof ClassifyValue) {
                            ClassifyValue model = new ClassifyValue();
                            ClassifyValue value = (ClassifyValue) obj;
                            model.setLabel(value.getLabel());
                            model.setValue(value.getValue());
                            subClassifyList.add(model);
                        }
                    }
                    thirdClassify = null;
                    // -1 leaves no sub entry highlighted, which matches the cleared thirdClassify.
                    subClassifyAdapter.setSelectedIndex(-1);
                    subClassifyAdapter.notifyDataSetChanged();
                } else {
                    binding.rvSubClassify.setVisibility(View.GONE);
                    thirdClassify = null;
                }
                reloadVideos();
                binding.rvSubClassify.smoothScrollToPosition(0);
            }
        });

        // A sub pick keeps secondClassify and narrows the list by the entry's value. reloadVideos
        // then starts again at page one.
        subClassifyAdapter.setOnItemClickListener((data, position) -> {
            if (data instanceof ClassifyValue) {
                subClassifyAdapter.setSelectedIndex(position);
                thirdClassify = ((ClassifyValue) data).getValue();
                reloadVideos();
            }
        });

        videoAdapter.setOnItemClickListener((data, position) -> {
            if (videoList.get(position) instanceof VideoItemBase) {
                VideoItemBase item = (VideoItemBase) videoList.get(position);
                Intent intent = new Intent(context, VideoPagePlayActivityNew.class);
                // The row's subtitle holds the video uid, as set in showVideos, and the player
                // screen also gets this list's sort uid and area code.
                intent.putExtra("videoUid", item.getSubtitle());
                intent.putExtra("sortUid", sortUid);
                intent.putExtra("areasCode", areasCode);
                // Remembered so a later status event targets this row.
                currentPosition = position;
                context.startActivity(intent);
            }
        });

        // A share tap only marks its row. Other child taps need a logged-in user and a summary
        // other than "3" or "4". currentPosition is set before those checks.
        videoAdapter.setOnChildClickListener((tag, data, position) -> {
            if (videoList.get(position) instanceof VideoItemBase) {
                currentPosition = position;
                VideoItemBase item = (VideoItemBase) videoList.get(position);
                if (tag.equals("分享")) {
                    pendingShareUid = item.getSubtitle();
                    return;
                }

                // 检查登录状态
                if (loginUser == null) {
                    OneKeyLogin.INSTANCE.start(context, getActivity());
                    return;
                }

                // 检查审核状态
                if (checkReviewStatus(item.getSummary())) {
                    return;
                }

                // By this point the user is logged in and the row is not blocked. Follow sends the
                // row's category, which showVideos fills with the admin uid. Collect sends the
                // current collected flag so the presenter can choose between add and delete.
                switch (tag) {
                    case "关注":
                        presenter.toggleFollow(item.isFollowed(), item.getCategory());
                        break;
                    case "点赞":
                        // Liking is one-way, so a row that is already liked gets only a toast and
                        // no request.
                        if (item.isLiked()) {
                            ToastUtil.show(context, "你已经点赞了!");
                            break;
                        }
                        presenter.givePraise(item.getSubtitle());
                        break;
                    case "收藏":
                        presenter.toggleCollect(item.isCollected(), item.getSubtitle());
                        break;
                    default:
                        break;
                }
            }
        });

        // Stops playback when the playing row leaves the screen. For example, with rows 4 to 9
        // visible and play position 2, the player is released unless it is in full screen, and
        // every row is rebound afterwards.
        binding.rvVideo.addOnScrollListener(new RecyclerView.OnScrollListener() {
            int lastVisiblePosition;
            int firstVisiblePosition;

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();
                lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
                if (GSYVideoManager.instance().getPlayPosition() >= 0) {
                    int position = GSYVideoManager.instance().getPlayPosition();
                    // Only playback tagged with VideoNewHolder.TAG is handled, so a player started
                    // with another tag is left running.
                    if (GSYVideoManager.instance().getPlayTag().equals(VideoNewHolder.TAG)) {
                        // 滑动屏幕超出视频 自动释放
                        if ((position < firstVisiblePosition || position > lastVisiblePosition)) {
                            if (!GSYVideoManager.isFullState(getActivity())) {
                                GSYVideoManager.releaseAllVideos();
                                videoAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                }
            }
        });

        // 刷新加载监听
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> reloadVideos());
        // Load-more raises the page before requesting it. If that request fails, onLoadError steps
        // the page back so the next pull asks for the same page again. Pull-to-refresh goes
        // through reloadVideos instead.
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            currentPage++;
            loadVideos();
        });
    }

    @Override
    protected void initView() {
        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(context));
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(context));
        // Auto load-more is off, so the next page loads only on an explicit pull-up.
        binding.refreshLayout.setEnableAutoLoadMore(false);
        // 首次加载传当前时间
        createTime = System.currentTimeMillis();
    }

    @Override
    protected VideoPresenter createPresenter() {
        return new VideoPresenter(this);
    }

    @Override
    public void showVideos(BaseModel<List<VideoFragmentModel>> model) {
        // An empty first page shows the empty view. An empty later page only marks the footer as
        // having no more data.
        if (currentPage == 1 && model.getData().size() <= 0) {
            finishRefresh();
            binding.layoutEmpty.setVisibility(View.VISIBLE);
            binding.rvVideo.setVisibility(View.GONE);
        } else {
            if (model.getData().size() > 0) {
                // Rows are appended, so later pages extend the list; only reloadVideos clears it.
                for (VideoFragmentModel value : model.getData()) {
                    // headPicType picks the row class. Types 1 and 2 become ranking rows with a
                    // rank taken from sortNo, type 0 becomes a section row without a rank, and any
                    // other type is dropped. All three copy the same fields: the video uid goes
                    // into subtitle, the admin uid into category, and the publish flag into
                    // summary, which checkReviewStatus reads later.
                    switch (value.getHeadPicType()) {
                        case 1:
                            VideoRankingOne videoRankingOne = new VideoRankingOne();
                            videoRankingOne.setCoverUrl(value.getPhotoUrl());
                            videoRankingOne.setUserName(value.getNickName());
                            videoRankingOne.setUserTime(value.getPublishTime());
                            videoRankingOne.setFollowed(value.getFoucusOn());
                            videoRankingOne.setTitle(value.getName());
                            videoRankingOne.setVideoUrl(value.getBaiduPath());
                            videoRankingOne.setImageUrl(value.getCoverPath());
                            videoRankingOne.setCommentCount(value.getCommentCount());
                            videoRankingOne.setLiked(value.getPraiseOn());
                            videoRankingOne.setLikeCount(value.getPraiseCount());
                            videoRankingOne.setCollected(value.getCollectedOn());
                            videoRankingOne.setFilingNo(value.getFilingNo());
                            videoRankingOne.setRank(value.getSortNo());
                            videoRankingOne.setSubtitle(value.getUid());
                            videoRankingOne.setCategory(value.getAdminUid());
                            videoRankingOne.setTag(value.getUserUid());
                            videoRankingOne.setRecommended(value.getFoucusOn());
                            videoRankingOne.setDuration(value.getNickName());
                            videoRankingOne.setCreateTime(value.getPhotoUrl());
                            videoRankingOne.setSummary(value.getIsPublish());

                            videoList.add(videoRankingOne);
                            break;
                        case 2:
                            VideoRankingOther videoRankingOther = new VideoRankingOther();
                            videoRankingOther.setCoverUrl(value.getPhotoUrl());
                            videoRankingOther.setUserName(value.getNickName());
                            videoRankingOther.setUserTime(value.getPublishTime());
                            videoRankingOther.setFollowed(value.getFoucusOn());
                            videoRankingOther.setTitle(value.getName());
                            videoRankingOther.setVideoUrl(value.getBaiduPath());
                            videoRankingOther.setImageUrl(value.getCoverPath());
                            videoRankingOther.setCommentCount(value.getCommentCount());
                            videoRankingOther.setLiked(value.getPraiseOn());
                            videoRankingOther.setLikeCount(value.getPraiseCount());
                            videoRankingOther.setCollected(value.getCollectedOn());
                            videoRankingOther.setFilingNo(value.getFilingNo());
                            videoRankingOther.setRank(value.getSortNo());
                            videoRankingOther.setSubtitle(value.getUid());
                            videoRankingOther.setCategory(value.getAdminUid());
                            videoRankingOther.setTag(value.getUserUid());
                            videoRankingOther.setRecommended(value.getFoucusOn());
                            videoRankingOther.setDuration(value.getNickName());
                            videoRankingOther.setCreateTime(value.getPhotoUrl());
                            videoRankingOther.setSummary(value.getIsPublish());
                            videoList.add(videoRankingOther);
                            break;
                        case 0:
                            VideoItemBase videoSectionList = new VideoSectionList();
                            videoSectionList.setCoverUrl(value.getPhotoUrl());
                            videoSectionList.setUserName(value.getNickName());
                            videoSectionList.setUserTime(value.getPublishTime());
                            videoSectionList.setFollowed(value.getFoucusOn());
                            videoSectionList.setTitle(value.getName());
                            videoSectionList.setVideoUrl(value.getBaiduPath());
                            videoSectionList.setImageUrl(value.getCoverPath());
                            videoSectionList.setCommentCount(value.getCommentCount());
                            videoSectionList.setLiked(value.getPraiseOn());
                            videoSectionList.setLikeCount(value.getPraiseCount());
                            videoSectionList.setCollected(value.getCollectedOn());
                            videoSectionList.setFilingNo(value.getFilingNo());
                            videoSectionList.setSubtitle(value.getUid());
                            videoSectionList.setCategory(value.getAdminUid());
                            videoSectionList.setTag(value.getUserUid());
                            videoSectionList.setRecommended(value.getFoucusOn());
                            videoSectionList.setDuration(value.getNickName());
                            videoSectionList.setCreateTime(value.getPhotoUrl());
                            videoSectionList.setSummary(value.getIsPublish());
                            videoList.add(videoSectionList);
                            break;
                        default:
                            // 其他类型不展示
                            break;
                    }

                }
                // finishRefresh closes whichever spinner started this load.
                videoAdapter.notifyDataSetChanged();
                finishRefresh();
            } else if (currentPage > 1 && model.getData().size() <= 0) {
                binding.refreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
    }

    /**
     * Builds the top classify row from the response and preselects its first group. secondClassify
     * takes that group's uid, and the group's entries fill the sub row. Videos load only after
     * this, and only when the response has at least one group.
     */
    @Override
    public void showClassify(BaseModel<List<ShuhuaClassifyModel>> model) {
        // 加载一级分类数据
        if (model.getData() != null && model.getData().size() > 0) {
            // 设置一级分类数据
            secondClassify = model.getData().get(0).getUid();
            // Each group keeps its uid in the author field. When the group has dict values, it
            // also gets a list of ClassifyValue label/value pairs; a group without values gets no
            // items.
            for (ShuhuaClassifyModel dictName : model.getData()
            ) {
                VideoGroup videoGroup = new VideoGroup();
                videoGroup.setTitle(dictName.getDictName());
                videoGroup.setAuthor(dictName.getUid());
                if (dictName.getDictValues() != null && dictName.getDictValues().size() > 0) {
                    List<Object> secondDataList = new ArrayList<>();
                    for (ShuhuaClassifyModel.DictValuesBean dictValue : dictName.getDictValues()
                    ) {
                        ClassifyValue value = new ClassifyValue();
                        value.setLabel(dictValue.getDictLabel());
                        value.setValue(dictValue.getDictValue());
                        secondDataList.add(value);
                    }
                    videoGroup.setItems(secondDataList);
                }
                classifyList.add(videoGroup);
            }
            classifyAdapter.notifyDataSetChanged();
            // The first group's entries go into the sub list as the same objects, not copies. The
            // sub row is made visible only when there are entries.
            if (!CollectionUtils.isEmpty(((VideoGroup) classifyList.get(0)).getItems())) {
                subClassifyList.addAll(((VideoGroup) classifyList.get(0)).getItems());
                subClassifyAdapter.notifyDataSetChanged();
                binding.rvSubClassify.setVisibility(View.VISIBLE);
            }

            loadVideos();
        }
    }

    @Override
    public void onFocusChanged(boolean focusOn) {
        // Both followed and recommended change, because showVideos fills both from the same focus
        // flag.
        if (videoList.get(currentPosition) instanceof VideoItemBase) {
            VideoItemBase item = (VideoItemBase) videoList.get(currentPosition);
            item.setFollowed(focusOn);
            item.setRecommended(focusOn);
            videoAdapter.notifyItemChanged(currentPosition);
        }
    }

    /**
     * When page 1 fails, the empty view is shown. When a later page fails, currentPage is rolled
     * back, for example from 3 to 2, so the next load-more requests page 3 again.
     */
    @Override
    public void onLoadError() {
        finishRefresh();
        if (currentPage <= 1) {
            binding.layoutEmpty.setVisibility(View.VISIBLE);
            binding.rvVideo.setVisibility(View.GONE);
        } else {
            currentPage--;
        }
    }

    /**
     * Both checks run because this one helper serves both pull-to-refresh and load-more, and only
     * the active spinner is finished.
     */
    private void finishRefresh() {
        if (binding.refreshLayout.isRefreshing()) binding.refreshLayout.finishRefresh();
        if (binding.refreshLayout.isLoading()) binding.refreshLayout.finishLoadMore();
    }

    /**
     * Returns true after showing a toast when summary is "3" or "4", and the caller then drops the
     * action. Any other value, null included, returns false.
     */
    private boolean checkReviewStatus(String summary) {
        if ("3".equals(summary)) {
            // 审核中的视频暂不支持操作
            ToastUtil.show(context, "审核的视频暂不支持");
            return true;
        }
        if ("4".equals(summary)) {
            // 已驳回的视频暂不支持操作
            ToastUtil.show(context, "已驳回的视频暂不支持");
            return true;
        }
        return false;
    }

    /**
     * On success, marks the row liked and raises its count locally by one, for example 12 to 13, without
     * rereading it from the server.
     */
    @Override
    public void onPraiseChanged(boolean success) {
        if (success && videoList.get(currentPosition) instanceof VideoItemBase) {
            VideoItemBase item = (VideoItemBase) videoList.get(currentPosition);
            item.setLiked(true);
            item.setLikeCount(item.getLikeCount() + 1);
            videoAdapter.notifyItemChanged(currentPosition);
        }
    }

    @Override
    public void onCollectChanged(boolean collected) {
        // collected is the new state reported by the presenter, so the flag is set directly rather
        // than flipped.
        if (videoList.get(currentPosition) instanceof VideoItemBase) {
            VideoItemBase item = (VideoItemBase) videoList.get(currentPosition);
            item.setCollected(collected);
            videoAdapter.notifyItemChanged(currentPosition);
        }
    }

    /**
     * Restarts at page one. It hides the empty view, clears the no-more-data footer so load-more
     * works again, empties the list and requests page 1 with the current filters. createTime is
     * kept.
     */
    public void reloadVideos() {
        binding.layoutEmpty.setVisibility(View.GONE);
        binding.rvVideo.setVisibility(View.VISIBLE);
        currentPage = 1;
        binding.refreshLayout.resetNoMoreData();
        videoList.clear();
        videoAdapter.notifyDataSetChanged();
        loadVideos();
    }

    /**
     * Sends every filter key even when its value is null. pageSize is fixed at 10.
     */
    private void loadVideos() {
        Map<String, Object> map = new HashMap<>();
        map.put("resourceSortUid", sortUid);
        map.put("areasCode", areasCode);
        map.put("createTime", createTime);
        map.put("currentPage", currentPage);
        map.put("pageSize", 10);
        map.put("secondClassify", secondClassify);
        map.put("thirdClassify", thirdClassify);
        presenter.loadVideos(map);
    }

    /**
     * Must be called before initData for sortUid to choose between classify and list mode; later
     * calls affect only later loadVideos requests.
     */
    public void setSortAndArea(String sortUid, String areasCode) {
        this.sortUid = sortUid;
        this.areasCode = areasCode;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_a_video_page_new;
    }

    /**
     * Sticky, so a Filler posted before registration is still delivered. Records the share of the
     * row whose share dialog this list opened, if any.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventHandled(Filler filler) {
        Logger.error("MeFragment update");
        if (pendingShareUid != null) {
            presenter.recordPlay(pendingShareUid);
            pendingShareUid = null;
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventHandled(VideoStatusEvent event) {
        // Applies only when a target uid was set and matches the event, and currentPosition still
        // indexes a VideoItemBase. The update goes to the row at currentPosition, which the tap
        // handlers set. Because the subscription is sticky, an event posted before registration is
        // still applied.
        if (!CollectionUtils.isEmpty(videoList) && !TextUtils.isEmpty(targetVideoUid) && event.getVideoUid().equals(targetVideoUid) && currentPosition < videoList.size() && videoList.get(currentPosition) instanceof VideoItemBase) {
            ((VideoItemBase) videoList.get(currentPosition)).setFollowed(event.isFocusOn());
            ((VideoItemBase) videoList.get(currentPosition)).setRecommended(event.isFocusOn());
            ((VideoItemBase) videoList.get(currentPosition)).setCommentCount(event.getCommentCount());
            ((VideoItemBase) videoList.get(currentPosition)).setLiked(event.isPraiseOn());
            ((VideoItemBase) videoList.get(currentPosition)).setLikeCount(event.getPraiseCount());
            videoAdapter.notifyItemChanged(currentPosition);
        }
    }

    /**
     * Until this is set, targetVideoUid stays empty and every VideoStatusEvent is ignored.
     */
    public void setTargetVideoUid(String targetVideoUid) {
        this.targetVideoUid = targetVideoUid;
    }

    /**
     * Stores the user from the event, then autoRefresh fires the refresh listener, which calls
     * reloadVideos. Because the subscription is sticky, an event posted earlier also runs when the
     * fragment registers.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventHandled(LoginCopyHolder holder) {
        Logger.error("VideoViewPageFragment update");
        this.loginUser = holder.getLogin();
        binding.refreshLayout.autoRefresh();
    }

    /**
     * Clears the cached user, so later child taps other than share go to OneKeyLogin, and then
     * refreshes the same way.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventHandled(Reserve reserve) {
        Logger.error("VideoViewPageFragment update");
        this.loginUser = null;
        binding.refreshLayout.autoRefresh();
    }

    /**
     * Sticky, so a pending notify causes a full reload from page one as soon as the fragment
     * registers.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventHandled(HomeNotifyEvent event) {
        Logger.error("HomeFragmentNotifyEvent update");
        reloadVideos();
    }
}

/*
 * Shows one paged home feed in a pull-to-refresh list, filtered by an optional sort uid, area code
 * and classify value. Data flows from requestHomeList through HomeViewPagePresenter, which calls
 * back showHomeList. That method turns each HomeFragmentBean into a row bean chosen by its
 * articleStyle and appends it to dataList, the list shared with HomeAdapter. currentPage and
 * createTime hold the paging state: a refresh resets both, while load-more only advances the page.
 * For one fixed sortUid the classify tabs load first, and the list is requested only after
 * showClassify picks a classify value.
 */
package cn.obrenex.news.a_view_new.view.home.page;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.obrenex.model.home.AddressListDTO;
import cn.obrenex.news.R;
import cn.obrenex.news.a_view_new.base.AppConfig;
import cn.obrenex.news.a_view_new.base.BaseDataBindingFragment;
import cn.obrenex.news.a_view_new.js.view.SquareMatchJsActivity;
import cn.obrenex.news.a_view_new.model.BaseHomeBean;
import cn.obrenex.news.a_view_new.model.BaseModel;
import cn.obrenex.news.a_view_new.model.ShuhuaClassifyModel;
import cn.obrenex.news.a_view_new.model.home.HomeFragmentBean;
import cn.obrenex.news.a_view_new.view.home.adapter.HomeAdapter;
import cn.obrenex.news.a_view_new.view.home.address.HomeAddressNewActivity;
import cn.obrenex.news.a_view_new.view.home.details.HomeDetailsNewActivity;
import cn.obrenex.news.a_view_new.view.home.holder.HomeVideoHolder;
import cn.obrenex.news.a_view_new.view.home.match.dancing.SquareMatchActivity;
import cn.obrenex.news.a_view_new.view.home.model.AdvertItem;
import cn.obrenex.news.a_view_new.view.home.model.HomeArticleBean;
import cn.obrenex.news.a_view_new.view.home.model.HomeCardBean;
import cn.obrenex.news.a_view_new.view.home.model.HomeFollowArticleBean;
import cn.obrenex.news.a_view_new.view.home.model.HomeSayBean;
import cn.obrenex.news.a_view_new.view.home.model.HomeTextImgBean;
import cn.obrenex.news.a_view_new.view.home.model.HomeTextImgExtraBean;
import cn.obrenex.news.a_view_new.view.home.model.HomeVideoItemBean;
import cn.obrenex.news.a_view_new.view.home.page.holder.PagePlaceholder;
import cn.obrenex.news.a_view_new.view.publish.say.details.SayDetailsActivity;
import cn.obrenex.news.a_view_new.view.video.list.PageNumberAdapter;
import cn.obrenex.news.a_view_new.view.video.model.VideoGroup;
import cn.obrenex.news.a_view_new.view.video.model.VideoItemBase;
import cn.obrenex.news.a_view_new.view.video.play.page.VideoPagePlayActivityNew;
import cn.obrenex.news.cache.AppInfoCache;
import cn.obrenex.news.databinding.HomePageBinding;
import cn.obrenex.news.event.AddressHolder;
import cn.obrenex.news.view.WrapLinearLayoutManager;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import app.common.ActivityStack;
import app.common.CollectionUtils;
import app.common.Logger;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeViewPageFragment extends BaseDataBindingFragment<HomePageBinding, HomeViewPagePresenter>
        implements HomeViewPageView {
    /**
     * Rows handed to homeAdapter. showHomeList appends to it, refreshList clears it and the Delete
     * child action removes from it, and each of these is followed by an adapter notify so
     * positions stay in step.
     */
    private List<Object> dataList;
    private HomeAdapter homeAdapter;

    /**
     * Page index starting at 1 and sent to the server. refreshList sets it back to 1 and load-more
     * adds 1. showHomeList uses the value 1 to tell a first page from a later one when choosing
     * between the empty view and the no-more-data state.
     */
    private int currentPage = 1;
    /**
     * Set only through setSortFilter. initData reads it to pick the layout and the first request,
     * and it is also passed on to the video play screen.
     */
    private String sortUid;
    private String areasCode;
    private WrapLinearLayoutManager listLayoutManager;
    private List<Object> tabDataList;
    private PageNumberAdapter tabAdapter;
    /**
     * Sent as the secondClassify parameter. It is set from the first classify entry in
     * showClassify, from a tab's VideoGroup author field, or from the two text tabs in onClick,
     * and it stays null outside the classify branch.
     */
    private String currentClassifyValue;
    private String firstClassifyValue;
    private String secondClassifyValue;
    /**
     * Timestamp taken in initView and in every refreshList and sent with each page, so all pages
     * of one refresh carry the same value. For example, load-more from page 1 to page 2 reuses the
     * createTime from the last refresh.
     */
    private long createTime;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_a_home_page_new;
    }

    /**
     * 获取数据
     */
    private void requestHomeList() {
        // All five filter fields are read at call time, so callers must update currentPage,
        // createTime or currentClassifyValue before calling.
        presenter.loadHomeList(sortUid, areasCode, currentPage, createTime, currentClassifyValue);
    }

    /**
     * 刷新完成
     */
    private void finishRefresh() {
        // Both states are checked because this one finish path serves both pull-down refresh and
        // load-more. Finishing only one would leave the other spinner running.
        if (binding.homePagerRefreshLayout.isRefreshing()) {
            binding.homePagerRefreshLayout.finishRefresh();
        }
        if (binding.homePagerRefreshLayout.isLoading()) {
            binding.homePagerRefreshLayout.finishLoadMore();
        }
    }

    /**
     * Resets both text tabs to dark text with no background, then highlights tab 0 or tab 1. Any
     * other index leaves both tabs unhighlighted.
     */
    private void updateTabStyle(int index) {
        binding.homeBookText.setTextColor(Color.parseColor("#333333"));
        binding.homeBookText.setBackground(null);
        binding.homePaintText.setTextColor(Color.parseColor("#333333"));
        binding.homePaintText.setBackground(null);
        switch (index) {
            case 0:
                binding.homeBookText.setTextColor(Color.parseColor("#ffffff"));
                binding.homeBookText.setBackground(context.getDrawable(R.drawable.a_new_pag_btn));
                break;
            case 1:
                binding.homePaintText.setTextColor(Color.parseColor("#ffffff"));
                binding.homePaintText.setBackground(context.getDrawable(R.drawable.a_new_pag_btn));
                break;
        }

    }

    @Override
    protected void initData() {
        // The horizontal strip shows classify tabs, and tabDataList stays empty until showClassify
        // fills it.
        tabDataList = new ArrayList<>();
        binding.videoBookPaintView.setLayoutManager(new WrapLinearLayoutManager(context,
                RecyclerView.HORIZONTAL, false));
        tabAdapter = new PageNumberAdapter(context, tabDataList);
        binding.videoBookPaintView.setAdapter(tabAdapter);
        dataList = new ArrayList<>();
        listLayoutManager = new WrapLinearLayoutManager(context,
                RecyclerView.VERTICAL, false);
        binding.homePagerRecView.setLayoutManager(listLayoutManager);
        homeAdapter = new HomeAdapter(context, dataList);
        binding.homePagerRecView.setAdapter(homeAdapter);
        // TextUtils.isEmpty treats null and "" alike. A fragment with no sort filter therefore
        // takes the else branch, shows the city picker with the cached city and loads the
        // unfiltered list.
        if (!TextUtils.isEmpty(sortUid)) {
            binding.homeCityLayout.setVisibility(View.GONE);
            // Only this one sortUid loads the classify tabs first. Its list request is made from
            // showClassify, so nothing is listed if the classify request fails.
            if (sortUid.equals("53fdb6a1f85636c444e5a3e987fa2ca8")) {
                //书画分类
                presenter.loadClassify();
                binding.homeBookPaintLayout.setVisibility(View.VISIBLE);
            } else {
                requestHomeList();
                binding.homeBookPaintLayout.setVisibility(View.GONE);
            }
        } else {
            binding.homeCityLayout.setVisibility(View.VISIBLE);
            binding.homeCitySwitchText.setText(AppInfoCache.getInstance().getSelectedCity());
            requestHomeList();
        }
    }

    @Override
    protected void initListener() {
        // Pull-down starts again from page 1 through refreshList.
        binding.homePagerRefreshLayout.setOnRefreshListener((refreshLayout -> refreshList()));
        // Load-more raises the page before requesting, so the request asks for the next page while
        // dataList keeps the earlier rows to append to.
        binding.homePagerRefreshLayout.setOnLoadMoreListener((r -> {
            currentPage++;
            requestHomeList();
        }));
        // Only VideoGroup items react. Their author field holds the classify value copied in
        // showClassify, and the click restarts the list from page 1 and scrolls back to the top.
        tabAdapter.setOnItemClickListener(((item, position) -> {
            if (item instanceof VideoGroup) {
                tabAdapter.setSelectedIndex(position);
                currentClassifyValue = ((VideoGroup) item).getAuthor();
                refreshList();
                binding.homePagerRecView.smoothScrollToPosition(0);

            }
        }));
        // Looks the row up in dataList by position rather than using item. Branch order matters:
        // HomeSayBean is assignable to BaseHomeBean, so it must be tested first, or say rows would
        // open the article detail screen.
        homeAdapter.setOnItemClickListener(((item, position) -> {
            if (dataList.get(position) instanceof AdvertItem) {
                AdvertItem advertItem = (AdvertItem) dataList.get(position);
                Intent intent;
                //该活动使用 JS 版页面
                if (advertItem.getUid().equals("d3632dfc48b19ce5b8d9932b1a6ba273")) {
                    intent = new Intent(context, SquareMatchJsActivity.class);
                } else {
                    intent = new Intent(context, SquareMatchActivity.class);
                }
                // Both activity choices receive the same url and uid extras.
                intent.putExtra("url", advertItem.getJumpUrl());
                intent.putExtra("uid", advertItem.getUid());
                context.startActivity(intent);
            } else if (dataList.get(position) instanceof HomeSayBean) {
                BaseHomeBean bean = (HomeSayBean) dataList.get(position);
                Intent intent = new Intent(context, SayDetailsActivity.class);
                intent.putExtra("uid", bean.getUid());
                context.startActivity(intent);
            } else if (dataList.get(position) instanceof BaseHomeBean) {
                BaseHomeBean bean = (BaseHomeBean) dataList.get(position);
                // Builds the detail web address from AppConfig.webBaseUrl and the row's oid. For
                // example, oid "42" gives webBaseUrl + "/#/infosm?blogOid=42". The title is passed
                // as both title and desc.
                String url = AppConfig.webBaseUrl + "/#/infosm?blogOid=" + bean.getOid();
                Intent intent = new Intent(context, HomeDetailsNewActivity.class);
                intent.putExtra("url", url);
                intent.putExtra("title", bean.getTitle());
                intent.putExtra("userName", bean.getName());
                intent.putExtra("adminUid", bean.getAdminUid());
                intent.putExtra("headImg", bean.getHeadImg());
                intent.putExtra("follow", bean.isFollow());
                intent.putExtra("desc", bean.getTitle());
                intent.putExtra("coverUrl", bean.getCoverUrl());
                intent.putExtra("blogUid", bean.getUid());
                context.startActivity(intent);
            } else if (dataList.get(position) instanceof VideoItemBase) {
                // Video rows carry their uid in the subtitle field, which showHomeList style 3
                // sets. It is sent as videoUid together with the current sort filter and area
                // code.
                VideoItemBase videoItem = (VideoItemBase) dataList.get(position);
                Intent intent = new Intent(context, VideoPagePlayActivityNew.class);
                intent.putExtra("videoUid", videoItem.getSubtitle());
                intent.putExtra("sortUid", sortUid);
                intent.putExtra("areasCode", areasCode);
                context.startActivity(intent);
            }

        }));
        // Only the "Delete" action is handled: it removes the row locally and notifies just that
        // position. Any other action string is ignored.
        homeAdapter.setOnChildClickListener(((action, item, position) -> {
            switch (action) {
                case "Delete":
                    dataList.remove(position);
                    homeAdapter.notifyItemRemoved(position);
                    break;
            }
        }));
        // When the play position tagged with HomeVideoHolder.playTag leaves the visible rows and
        // the activity is not in full screen, it releases all videos and rebinds the whole list.
        binding.homePagerRecView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Refreshed on every scroll callback and compared against the player's current play
            // position.
            int firstVisiblePosition;
            int lastVisiblePosition;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                firstVisiblePosition = listLayoutManager.findFirstVisibleItemPosition();
                lastVisiblePosition = listLayoutManager.findLastVisibleItemPosition();
                // A negative play position skips the check entirely, and a video playing under any
                // tag other than HomeVideoHolder.playTag is left alone.
                if (GSYVideoManager.instance().getPlayPosition() >= 0) {
                    //当前播放的位置
                    int position = GSYVideoManager.instance().getPlayPosition();
                    //对应的Tag
                    if (GSYVideoManager.instance().getPlayTag().equals(HomeVideoHolder.playTag)) {
                        if ((position < firstVisiblePosition || position > lastVisiblePosition)) {
                            //滑出可见范围
                            //是否全屏
                            if (!GSYVideoManager.isFullState(getActivity())) {
                                GSYVideoManager.releaseAllVideos();
                                homeAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                }
            }
        });
    }

    @Override
    protected HomeViewPagePresenter createPresenter() {
        return new HomeViewPagePresenter(this);
    }


    @Override
    public void showHomeList(BaseModel<List<HomeFragmentBean>> model) {
        // An empty or null first page swaps the list for the empty view. The else-if below applies
        // only to later pages, so page 1 never sets the no-more-data state.
        if (currentPage == 1 && (model.getData() == null || model.getData().size() <= 0)) {
            finishRefresh();
            binding.homePagerDataNullView.setVisibility(View.VISIBLE);
            binding.homePagerRecView.setVisibility(View.GONE);
        }
        if (model.getData() != null && model.getData().size() > 0) {
            for (HomeFragmentBean bean : model.getData()) {
                // Each articleStyle value selects one row bean type. A style not listed below,
                // such as 7, adds nothing, and that item is dropped without notice.
                int articleStyle = bean.getArticleStyle();
                switch (articleStyle) {
                    case 0: {
                        HomeCardBean cardBean = new HomeCardBean();
                        // Any nonzero istop marks the card as highlighted.
                        cardBean.setHighlighted(bean.getIstop() != 0);
                        cardBean.setImageUrl(bean.getAuthor());
                        cardBean.setContent(bean.getClickCount() + "次浏览");
                        cardBean.setUid(bean.getUid());
                        cardBean.setOid(bean.getOid() + "");
                        cardBean.setName(bean.getAuthor());
                        cardBean.setAdminUid(bean.getAdminUid());
                        cardBean.setHeadImg(bean.getAuthorHeadPictureUrl());
                        cardBean.setFollow(bean.getFoucusOn());
                        cardBean.setTitle(bean.getTitle());
                        dataList.add(cardBean);
                        break;
                    }
                    case 1: {
                        HomeTextImgExtraBean textImgExtraBean = new HomeTextImgExtraBean();
                        // Cover fields are set only when the image list is non-empty, so a bean
                        // with no images gives a row with no cover url.
                        if (!CollectionUtils.isEmpty(bean.getCoverImageList())) {
                            textImgExtraBean.setImageUrl(bean.getCoverImageList().get(0));
                            textImgExtraBean.setCoverUrl(bean.getCoverImageList().get(0));
                        }
                        textImgExtraBean.setAddress(bean.getAuthor());
                        textImgExtraBean.setBrowse(bean.getClickCount() + "次浏览");
                        textImgExtraBean.setTime(bean.getPublishTime());
                        textImgExtraBean.setUid(bean.getUid());
                        textImgExtraBean.setOid(bean.getOid() + "");
                        textImgExtraBean.setName(bean.getAuthor());
                        textImgExtraBean.setAdminUid(bean.getAdminUid());
                        textImgExtraBean.setHeadImg(bean.getAuthorHeadPictureUrl());
                        textImgExtraBean.setFollow(bean.getFoucusOn());
                        textImgExtraBean.setTitle(bean.getTitle());
                        dataList.add(textImgExtraBean);
                        break;
                    }
                    case 2: {
                        HomeFollowArticleBean followArticle = new HomeFollowArticleBean();
                        followArticle.setTag(bean.getAuthor());
                        followArticle.setAuthor(bean.getPublishTime());
                        if (!CollectionUtils.isEmpty(bean.getCoverImageList())) {
                            followArticle.setSource(bean.getCoverImageList().get(0));
                            followArticle.setCoverUrl(bean.getCoverImageList().get(0));
                        }
                        followArticle.setTime(bean.getAuthor());
                        followArticle.setDate(bean.getClickCount() + "次浏览");
                        followArticle.setSummary(bean.getPraiseCount() + "条点赞");
                        followArticle.setUid(bean.getUid());
                        followArticle.setOid(bean.getOid() + "");
                        followArticle.setName(bean.getAuthor());
                        followArticle.setAdminUid(bean.getAdminUid());
                        followArticle.setHeadImg(bean.getAuthorHeadPictureUrl());
                        followArticle.setFollow(bean.getFoucusOn());
                        followArticle.setTitle(bean.getTitle());
                        followArticle.setCover(bean.getAuthorHeadPictureUrl());
                        dataList.add(followArticle);
                        break;
                    }
                    case 3: {
                        HomeVideoItemBean homeVideoItemBean = new HomeVideoItemBean();
                        homeVideoItemBean.ignoreCover(bean.getAuthor());
                        homeVideoItemBean.setNickName(bean.getNickName());
                        homeVideoItemBean.setPublishTime(bean.getPublishTime());
                        homeVideoItemBean.setFoucusOn(bean.getFoucusOn());
                        homeVideoItemBean.setName(bean.getName());
                        homeVideoItemBean.setBaiduPath(bean.getBaiduPath());
                        homeVideoItemBean.setCoverPath(bean.getCoverPath());
                        homeVideoItemBean.setCommentCount(bean.getCommentCount());
                        homeVideoItemBean.setPraiseOn(bean.getPraiseOn());
                        homeVideoItemBean.setPraiseCount(bean.getPraiseCount());
                        homeVideoItemBean.setCollectedOn(bean.getCollectedOn());
                        homeVideoItemBean.setFilingNo(bean.getFilingNo());
                        // The video uid is stored in subtitle, and the item click handler reads it
                        // back from there as videoUid.
                        homeVideoItemBean.setSubtitle(bean.getUid());
                        homeVideoItemBean.setAdminUid(bean.getAdminUid());
                        homeVideoItemBean.setUserUid(bean.getUserUid());
                        homeVideoItemBean.setFollowOn(bean.getFoucusOn());
                        homeVideoItemBean.setUserNickName(bean.getNickName());
                        homeVideoItemBean.setPhotoUrl(bean.getPhotoUrl());
                        homeVideoItemBean.setPublish(bean.getIsPublish());
                        dataList.add(homeVideoItemBean);
                        break;
                    }

                    case 4: {
                        HomeArticleBean article = new HomeArticleBean();
                        // Up to three cover images are spread over cover, tag and author by index.
                        // For example, a list of two sets cover and tag and leaves author unset.
                        if (!CollectionUtils.isEmpty(bean.getCoverImageList())) {
                            if (bean.getCoverImageList().size() > 0) {
                                article.setCover(bean.getCoverImageList().get(0));
                                article.setCoverUrl(bean.getCoverImageList().get(0));
                            }
                            if (bean.getCoverImageList().size() > 1)
                                article.setTag(bean.getCoverImageList().get(1));
                            if (bean.getCoverImageList().size() > 2)
                                article.setAuthor(bean.getCoverImageList().get(2));
                        }
                        article.setDate(bean.getAuthor());
                        article.setSource(bean.getClickCount() + "次浏览");
                        article.setSummary(bean.getPublishTime());
                        article.setUid(bean.getUid());
                        article.setOid(bean.getOid() + "");
                        article.setName(bean.getAuthor());
                        article.setAdminUid(bean.getAdminUid());
                        article.setHeadImg(bean.getAuthorHeadPictureUrl());
                        article.setFollow(bean.getFoucusOn());
                        article.setTitle(bean.getTitle());
                        dataList.add(article);
                        break;
                    }
                    case 5: {
                        AdvertItem advertItem = new AdvertItem();
                        // The advert keeps uid and jumpUrl. The item click uses them to choose the
                        // JS or native match screen and to pass the url.
                        if (!CollectionUtils.isEmpty(bean.getCoverImageList()))
                            advertItem.setImageUrl(bean.getCoverImageList().get(0));
                        advertItem.setUid(bean.getUid());
                        advertItem.setJumpUrl(bean.getJumpUrl());
                        dataList.add(advertItem);
                        break;
                    }
                    case 6: {
                        HomeSayBean sayBean = new HomeSayBean();
                        sayBean.setSayName(bean.getAuthor());
                        sayBean.setTime(bean.getPublishTime());
                        if (!CollectionUtils.isEmpty(bean.getCoverImageList())) {
                            // The full image list is kept, and its first image is also used as the
                            // cover.
                            sayBean.setImageUrls(bean.getCoverImageList());
                            sayBean.ignoreImage(bean.getCoverImageList().get(0));
                            sayBean.setCoverUrl(bean.getCoverImageList().get(0));
                        }
                        // The counts become plain number strings without the browse suffix the
                        // other styles add.
                        sayBean.setViews(bean.getClickCount() + "");
                        sayBean.setLikes(bean.getPraiseCount() + "");
                        sayBean.setComments(bean.getCommentCount() + "");
                        sayBean.setUid(bean.getUid());
                        sayBean.setOid(bean.getOid() + "");
                        sayBean.setName(bean.getAuthor());
                        sayBean.setAdminUid(bean.getAdminUid());
                        sayBean.setHeadImg(bean.getAuthorHeadPictureUrl());
                        sayBean.setFollow(bean.getFoucusOn());
                        sayBean.setTitle(bean.getTitle());
                        sayBean.setHeadUrl(bean.getAuthorHeadPictureUrl());
                        dataList.add(sayBean);
                        break;
                    }
                    // Style 101 fills only title, cover, address, browse text, time, uid and oid.
                    case 101: {
                        HomeTextImgBean textImgBean = new HomeTextImgBean();
                        textImgBean.setTitle(bean.getTitle());
                        if (!CollectionUtils.isEmpty(bean.getCoverImageList())) {
                            textImgBean.setImageUrl(bean.getCoverImageList().get(0));
                            textImgBean.setCoverUrl(bean.getCoverImageList().get(0));
                        }
                        textImgBean.setAddress(bean.getAuthor());
                        textImgBean.setBrowse(bean.getClickCount() + "次浏览");
                        textImgBean.setTime(bean.getPublishTime());
                        textImgBean.setUid(bean.getUid());
                        textImgBean.setOid(bean.getOid() + "");
                        dataList.add(textImgBean);
                        break;
                    }
                }
            }
            // One notify after the loop covers every appended row. The refresh or load-more
            // spinner is ended on this path, on the empty first-page path or through no-more-data.
            homeAdapter.notifyDataSetChanged();
            finishRefresh();
        } else if (currentPage > 1 && (model.getData() == null || model.getData().size() <= 0)) {
            // An empty later page ends load-more and blocks further loading until refreshList
            // calls resetNoMoreData.
            binding.homePagerRefreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void detachView() {
        // Called by the presenter when the list request fails. It ends any spinner and, only on
        // the first page, hides the list behind the empty view; a failure on page 3 keeps the rows
        // already loaded.
        finishRefresh();
        if (currentPage <= 1) {
            binding.homePagerDataNullView.setVisibility(View.VISIBLE);
            binding.homePagerRecView.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initView() {
        // The two text tabs and the city row all route to onClick.
        setClickListeners(binding.homeBookText, binding.homePaintText, binding.homeCityLayout);
        binding.homePagerRefreshLayout.setRefreshHeader(new ClassicsHeader(context));
        binding.homePagerRefreshLayout.setRefreshFooter(new ClassicsFooter(context));
        // With auto load-more off, the next page is requested only by an explicit pull-up at the
        // bottom.
        binding.homePagerRefreshLayout.setEnableAutoLoadMore(false);
        createTime = System.currentTimeMillis();
    }

    /**
     * Restarts paging. It shows the list again, resets the page and createTime, re-enables
     * load-more after an earlier no-more-data state, and clears the rows before requesting page 1
     * so old rows never mix with new ones.
     */
    public void refreshList() {
        binding.homePagerDataNullView.setVisibility(View.GONE);
        binding.homePagerRecView.setVisibility(View.VISIBLE);
        currentPage = 1;
        createTime = System.currentTimeMillis();
        binding.homePagerRefreshLayout.resetNoMoreData();
        dataList.clear();
        homeAdapter.notifyDataSetChanged();
        requestHomeList();
    }


    /**
     * initData reads these values, so they shape the layout and first load only if set before it
     * runs; a later call affects only later requests.
     */
    public void setSortFilter(String sortUid, String areasCode) {
        this.sortUid = sortUid;
        this.areasCode = areasCode;
    }

    @Override
    public void showClassify(BaseModel<ShuhuaClassifyModel> model) {
        // Entries 0 and 1 label the two text tabs and supply their values. The first value becomes
        // the active classify before the first list request.
        if (model.getData() != null && !CollectionUtils.isEmpty(model.getData().getDictValues())) {
            binding.homeBookText.setText(model.getData().getDictValues().get(0).getDictLabel());
            firstClassifyValue = model.getData().getDictValues().get(0).getDictValue();
            binding.homePaintText.setText(model.getData().getDictValues().get(1).getDictLabel());
            secondClassifyValue = model.getData().getDictValues().get(1).getDictValue();
            currentClassifyValue = firstClassifyValue;

            // Every entry also becomes a VideoGroup in the horizontal strip, with the label as
            // title and the dict value as author for the tab click handler.
            for (ShuhuaClassifyModel.DictValuesBean dictValuesBean : model.getData().getDictValues()) {
                VideoGroup group = new VideoGroup();
                group.setTitle(dictValuesBean.getDictLabel());
                group.setAuthor(dictValuesBean.getDictValue());
                tabDataList.add(group);
            }
            tabAdapter.notifyDataSetChanged();

            // In the classify branch the list is first requested only here, after
            // currentClassifyValue is set.
            requestHomeList();
        }
    }

    @Override
    public void onClick(View v) {
        // Both classify branches refresh from page 1 with the chosen value and then highlight the
        // matching text tab. The city row opens the address picker with type 0.
        switch (v.getId()) {
            case R.id.homeBook:
                currentClassifyValue = firstClassifyValue;
                refreshList();
                updateTabStyle(0);
                break;
            case R.id.homePaint:
                currentClassifyValue = secondClassifyValue;
                refreshList();
                updateTabStyle(1);
                break;
            case R.id.homeCityLayout:
                Intent intent = new Intent(context, HomeAddressNewActivity.class);
                intent.putExtra("type", 0);
                ActivityStack.getInstance().startActivityFromContext(context, intent);
                break;
            default:
                break;
        }
    }

    /**
     * 刷新页面
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEventHandled(PagePlaceholder placeholder) {
        // Any PagePlaceholder event restarts the list from page 1 on the main thread. Being
        // sticky, one posted before this subscriber registers is still delivered.
        Logger.error("HomeFragmentNotifyEvent update");
        refreshList();
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEventHandled(AddressHolder addressHolder) {
        // Only the displayed city name changes; areasCode and the loaded rows stay as they are.
        AddressListDTO addressDTO = addressHolder.getAddress();
        binding.homeCitySwitchText.setText(addressDTO.getName());
    }


}

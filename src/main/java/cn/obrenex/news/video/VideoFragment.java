/*
 * Builds the video page: a tab strip over a pager whose pages are VideoTabView instances, one per
 * video category fetched from the network plus one tab for the selected city. loadData wires the
 * action bar and the page listener, then loadClassify fetches categories and setupTabs turns them
 * into pages. When an AddressHolder event arrives, the city tab is swapped in place. The publish
 * button goes through login and a server check-in that picks the next screen from the user tag.
 * currentTab and selectedIndex track the page that is refreshed on selection and visibility, and
 * playback is released on scrolling, pausing and destruction.
 */
package cn.obrenex.news.video;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.obrenex.model.base.Response;
import cn.obrenex.model.login.LoginDTO;
import cn.obrenex.model.me.UserInfoDTO;
import cn.obrenex.model.video.VideoClassifyDTO;
import cn.obrenex.news.R;
import cn.obrenex.news.a_view_new.onekeylogin.OneKeyLogin;
import cn.obrenex.news.comment.ViewPagerAdapter;
import cn.obrenex.news.adapter.video.BaseVideoAdapter;
import cn.obrenex.news.api4.UserService;
import cn.obrenex.news.api4.VideoCommentApi;
import cn.obrenex.news.base.BaseFragment;
import cn.obrenex.news.cache.AppInfoCache;
import cn.obrenex.news.cache.UserInfoCache;
import cn.obrenex.news.event.AddressHolder;
import cn.obrenex.news.event.EventBusHelper;
import cn.obrenex.news.event.Filler;
import cn.obrenex.news.event.LoginCopyHolder;
import cn.obrenex.news.event.LoginHolderThree;
import cn.obrenex.news.event.Reserve;
import cn.obrenex.news.me.xiehui.FuZeRenActivity;
import cn.obrenex.news.view.OnOffViewPager;
import cn.obrenex.news.view.PagerSlidingHomeTabStrip;
import cn.obrenex.util.loader.LoadMode;
import cn.obrenex.util.loader.OnResultListener;

import app.common.ActivityStack;
import app.common.CollectionUtils;
import app.common.Logger;
import app.common.util.json.JsonUtils;

import com.shuyu.gsyvideoplayer.GSYVideoManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VideoFragment extends BaseFragment implements View.OnClickListener
{
    @BindView(R.id.iv_actionbar_search)ImageView ivActionbarSearch;
    /*标题*/
    @BindView(R.id.tv_actionbar_title)TextView tvActionbarTitle;
    @BindView(R.id.tv_actionbar_desc)TextView tvActionbarDesc;
    /*分页视图*/
    @BindView(R.id.psts_home_tabs)PagerSlidingHomeTabStrip pstsHomeTabs;
    @BindView(R.id.vp_home_pages)OnOffViewPager vpHomePages;
    /**
     * Created on first use in loadClassify and reused for later fetches.
     */
    private VideoCommentApi classifyRequest;
    /**
     * Login state for the publish button: read from UserInfoCache in loadData, replaced by
     * LoginCopyHolder events and set to null by Reserve events; null sends a tap to one-key login.
     */
    private LoginDTO loginDTO;
    private UserService userInfoRequest;
    /**
     * Pager pages, kept index-aligned with tabTitles so the adapter pairs each page with its
     * title.
     */
    private List<View> tabViews = new ArrayList<>();
    /**数组 包含每个Tab的标题*/
    private List<String> tabTitles = new ArrayList<>();
    /**分类列表*/
    private List<VideoClassifyDTO.RecordsBean> classifyList;
    /**是否需要重新刷新分类信息*/
    private boolean tabsNeedRefresh;
    /**当前分类下标*/
    private int selectedIndex;
    /**
     * Page reloaded by onVisible; it stays null until setupTabs has built at least one tab.
     */
    private VideoTabView currentTab;
    /**加载分类数据*/
    private void loadClassify()
    {
        if(classifyRequest==null)
            classifyRequest = new VideoCommentApi(getSafeContext());
        // Fetches from the network only. A failure builds no tabs and shows nothing, while an
        // empty record list shows a toast and also builds no tabs.
        classifyRequest.getVideoClassify(new OnResultListener<VideoClassifyDTO>()
        {
            @Override
            public void onSuccess(VideoClassifyDTO videoClassifyDTO)
            {
                if(!CollectionUtils.isEmpty(videoClassifyDTO.getRecords()))
                {
                    classifyList = videoClassifyDTO.getRecords();
                    setupTabs();
                }else
                {
                    Toast.makeText(getSafeContext(), "获取分类为空", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(int errorCode, String method)
            {

            }

            @Override
            public boolean onIntercept()
            {
                return false;
            }
        }, LoadMode.NET);
    }
    /**
     * Called only from the publish click after loginDTO has been checked non-null, which the
     * setUser call below depends on.
     */
    private void checkPublishPermission()
    {
        if(userInfoRequest==null)
            userInfoRequest = new UserService(getContext());
        userInfoRequest.checkIn(new OnResultListener<Response>() {
            @Override
            public void onSuccess(Response response) {
                // Any code other than success opens nothing, while a failed request (onFailure)
                // falls through to FuZeRenActivity.
                if("success".equals(response.getCode())){
                    // Round-trips the response data through JSON to turn it into a UserInfoDTO.
                    UserInfoDTO userInfo=JsonUtils.fromJson(JsonUtils.toJson(response.getData()), UserInfoDTO.class);
                    loginDTO.setUser(userInfo);
                    // The refreshed user is cached and broadcast as LoginHolderThree before
                    // navigating, so other screens see the new user tag.
                    UserInfoCache.getInstance().setLoginDTO(loginDTO);
                    LoginHolderThree loginHolder = new LoginHolderThree();
                    loginHolder.setLogin(loginDTO);
                    EventBusHelper.getInstance().post(loginHolder);
                    // Tag 2 opens the publish screen; any other tag opens FuZeRenActivity instead.
                    if(userInfo.getUserTag()==2){
                        Intent intent = new Intent(getActivity(), VideoPublishActivity.class);
                        ActivityStack.getInstance().startActivityWithTransition(getActivity(), intent);
                    }else{
                        Intent intent = new Intent(getActivity(), FuZeRenActivity.class);
                        ActivityStack.getInstance().startActivityWithTransition(getActivity(), intent);
                    }
                }
            }

            @Override
            public void onFailure(int errorCode, String method) {
                Intent intent = new Intent(getActivity(), FuZeRenActivity.class);
                ActivityStack.getInstance().startActivityWithTransition(getActivity(), intent);
            }

            @Override
            public boolean onIntercept() {
                return false;
            }
        });
    }
    private void setupTabs()
    {
        // With no categories yet (null or empty) there is nothing to build, and a pending refresh
        // flag stays set until the next call.
        if(CollectionUtils.isEmpty(classifyList))
            return;
        // An AddressHolder event can set tabsNeedRefresh before the first build; clearing it while
        // no tabs exist forces a full build instead of swapping a city tab that does not exist.
        if(tabViews.isEmpty())
            tabsNeedRefresh = false;
        if(!tabsNeedRefresh)
        {
            tabViews.clear();
            tabTitles.clear();
            // This changes the fetched list itself: it drops the first category, then puts a blank
            // placeholder at index 3, or at the end when fewer records remain. For example,
            // [A,B,C,D,E] becomes [B,C,D,blank,E].
            classifyList.remove(0);
            /*将当前城市标题添加到分类标题中*/
            int cityIndex = Math.min(3, classifyList.size());
            classifyList.add(cityIndex, new VideoClassifyDTO.RecordsBean());
            for(int i=0;i<classifyList.size();i++)
            {
                VideoTabView tabView = new VideoTabView(getSafeContext());
                // The city tab takes the selected city's name and request code instead of a
                // category uid and name, so the blank placeholder record is never read.
                if(i==cityIndex)
                {
                    tabTitles.add(AppInfoCache.getInstance().getSelectedCity());
                    tabView.setSelectedRequestCode(AppInfoCache.getInstance().getSelectedCityCode());
                }else
                {
                    tabView.setUId(classifyList.get(i).getUid());
                    /*设置每个Tab标题*/
                    tabTitles.add(classifyList.get(i).getSortName());
                }
                tabView.setActivity(getActivity());
                tabViews.add(tabView);
            }
        }else
        {
            // Recomputes the same city index as the first build, since tabViews holds one more
            // entry than the trimmed list. With 5 records the trimmed list has 4 and tabViews has
            // 5, so min(3, 4) gives 3; with 2 records both ways give 1.
            int cityIndex = Math.min(3, tabViews.size() - 1);
            // A new VideoTabView replaces the old city tab, so that tab starts with no loaded
            // data.
            VideoTabView tabView = new VideoTabView(getSafeContext());
            tabTitles.set(cityIndex, AppInfoCache.getInstance().getSelectedCity());

            tabView.setSelectedRequestCode(AppInfoCache.getInstance().getSelectedCityCode());
            tabView.setActivity(getActivity());
            tabViews.set(cityIndex, tabView);
        }
        // A fresh adapter is set on every call, city refreshes included, so the strip is rebound
        // with the updated titles.
        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(tabViews);
        viewPagerAdapter.setTitles(tabTitles);
        vpHomePages.setAdapter(viewPagerAdapter);
        pstsHomeTabs.setViewPager(vpHomePages);
        // Only the first build selects tab 0 and loads it. A city refresh points currentTab
        // at tab 0 without reloading it.
        if(!tabsNeedRefresh&&tabViews.size()>0)
        {
            selectedIndex = 0;
            currentTab = (VideoTabView)tabViews.get(0);
            currentTab.refreshData();
        }else if(tabViews.size()>0)
            currentTab = (VideoTabView)tabViews.get(0);
    }

    /**
     * 当前界面可见时<br>
     * */
    @Override
    public void onVisible()
    {
        // Reloads the current tab each time the fragment becomes visible; before any tab exists
        // this does nothing.
        if(currentTab!=null)
            currentTab.refreshData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_video;
    }

    @Override
    protected void loadData() {
        tvActionbarTitle.setText(R.string.video);
        Drawable drawableImg = getResources().getDrawable(R.drawable.video_fabu);
        drawableImg.setBounds(0, 0, drawableImg.getMinimumWidth(),drawableImg.getMinimumHeight());
        tvActionbarDesc.setCompoundDrawables(drawableImg,null,null,null);//画在左边
        tvActionbarDesc.setText(R.string.fabu);
        // Read once here; the event handlers below keep it current afterwards.
        loginDTO= UserInfoCache.getInstance().getLoginDTO();
        tvActionbarDesc.setOnClickListener(v -> {
            if(loginDTO==null) {
                OneKeyLogin.INSTANCE.start(getContext(), getActivity());
            }else{
                checkPublishPermission();
            }

        });
        /*设置切换监听*/
        pstsHomeTabs.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
            {
                // A negative play position means nothing is playing. A list player tagged with
                // BaseVideoAdapter.TAG is released as soon as the pager scrolls, unless it is in
                // full screen.
                if(GSYVideoManager.instance().getPlayPosition()>=0){
                    //对应的播放列表TAG
                    if(GSYVideoManager.instance().getPlayTag().equals(BaseVideoAdapter.TAG)
                    &&!GSYVideoManager.isFullState(getActivity()))
                    {
                        GSYVideoManager.releaseAllVideos();
                    }
                }
            }

            @Override
            public void onPageSelected(int position)
            {
                if(tabViews!=null&&position<tabViews.size())
                {
                    // Reloading only when the index changes avoids refreshing the same tab twice;
                    // after an address refresh selectedIndex is 0, so landing on page 0 does not
                    // reload it.
                    if(selectedIndex!=position)
                    {
                        selectedIndex = position;
                        currentTab = (VideoTabView)tabViews.get(position);
                        currentTab.refreshData();
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Starts the category fetch; tabs appear only once its callback runs setupTabs.
        loadClassify();//加载分类
    }

    @Override
    protected void initView()
    {
        ivActionbarSearch.setOnClickListener(this);
        tvActionbarDesc.setOnClickListener(this);
    }

    @Override
    protected boolean isLazyLoad()
    {
        return true;
    }

    public boolean isVideoFullScreen() {
        // backFromWindowFull leaves a full-screen player if one is showing and reports whether it
        // did.
        boolean isFullScreen = GSYVideoManager.backFromWindowFull(getActivity());
        return isFullScreen;
    }

    @Override
    public void onClick(View v)
    {
        int viewId = v.getId();
        // Only the search icon is handled here; any other view routed to this listener does
        // nothing.
        if(viewId==R.id.iv_actionbar_search)
        {
            Intent intent = new Intent(getSafeContext(), VideoSearchActivity.class);
            ActivityStack.getInstance().startActivityFromContext(getSafeContext(), intent);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases any video still held by the shared GSYVideoManager once the fragment is
        // destroyed.
        GSYVideoManager.releaseAllVideos();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventHandled(AddressHolder holder) {
        Logger.error("VideoFragment update");
        // Once tabs are built nothing clears this flag, so every later setupTabs only rebuilds the city tab.
        tabsNeedRefresh = true;
        // Resetting selectedIndex makes onPageSelected treat any page other than 0 as a change and
        // reload it.
        selectedIndex = 0;
        setupTabs();
    }
    @Override
    public void onPause() {
        super.onPause();
        // Pause and resume are forwarded to the shared player so playback follows the fragment's
        // lifecycle.
        GSYVideoManager.onPause();
    }
    @Override
    public void onResume() {
        super.onResume();
        GSYVideoManager.onResume();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventHandled(LoginCopyHolder holder) {
        Logger.error("MeFragment update");
        loginDTO = holder.getLogin();
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventHandled(Reserve holder) {
        Logger.error("MeFragment update");
        // Clearing the login makes the next publish tap start one-key login.
        loginDTO = null;
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventHandled(Filler holder) {
        Logger.error("MeFragment update");
        if (currentTab!=null){
            // The current tab's video is released only while the fragment is shown; a hidden
            // fragment ignores the event.
            if (!isHidden()) {
                currentTab.releaseVideo();
            }
        }

    }
}

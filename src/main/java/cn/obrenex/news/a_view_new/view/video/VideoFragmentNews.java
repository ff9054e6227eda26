/*
 * Video tab screen: a horizontal tab strip centred by CenterLayoutManager, kept in step with a
 * ViewPager2 that holds one VideoViewPageFragment per category. initView installs the layout
 * manager. initData builds the adapters over the shared tabs and fragments lists and asks
 * VideoListPresenter for categories, and onClassifyLoaded rebuilds both lists. A tab click moves
 * the pager and, 300 ms later through PageSwitchTask, recentres the strip; a swipe recentres it
 * through onPageSelected. The publish buttons check login, load the user through the presenter and
 * route by user tag in onUserInfoLoaded, while EventBus events replace the city tab and keep
 * loginUser current.
 */
package cn.obrenex.news.a_view_new.view.video;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.shuyu.gsyvideoplayer.GSYVideoManager;

import cn.obrenex.model.home.AddressListDTO;
import cn.obrenex.model.login.LoginDTO;
import cn.obrenex.model.me.UserInfoDTO;
import cn.obrenex.news.R;
import cn.obrenex.news.a_view_new.onekeylogin.OneKeyLogin;
import cn.obrenex.news.a_view_new.base.AppConfig;
import cn.obrenex.news.a_view_new.base.BaseDataBindingFragment;
import cn.obrenex.news.a_view_new.model.BaseModel;
import cn.obrenex.news.a_view_new.model.video.VideoClassifyListModel;
import cn.obrenex.news.a_view_new.util.AppDialogManager;
import cn.obrenex.news.a_view_new.util.CenterLayoutManager;
import cn.obrenex.news.a_view_new.view.home.adapter.TabAdapter;
import cn.obrenex.news.a_view_new.view.home.model.HomeRecClassifyBean;
import cn.obrenex.news.a_view_new.view.publishmenu.PublishMenu;
import cn.obrenex.news.a_view_new.view.user.real.RealNameActivity;
import cn.obrenex.news.a_view_new.view.user.responsible.ResponsiblePersonActivity;
import cn.obrenex.news.a_view_new.view.video.list.VideoPagerAdapter;
import cn.obrenex.news.a_view_new.view.video.event.HomeNotifyEvent;
import cn.obrenex.news.a_view_new.view.video.page.VideoViewPageFragment;
import cn.obrenex.news.adapter.video.BaseVideoAdapter;
import cn.obrenex.news.cache.AppInfoCache;
import cn.obrenex.news.cache.UserInfoCache;
import cn.obrenex.news.databinding.HomeViewPagerBinding;
import cn.obrenex.news.event.AddressHolder;
import cn.obrenex.news.event.EventBusHelper;
import cn.obrenex.news.event.Filler;
import cn.obrenex.news.event.LoginCopyHolder;
import cn.obrenex.news.event.LoginHolder;
import cn.obrenex.news.event.LoginHolderThree;
import cn.obrenex.news.event.LoginHolderTwo;
import cn.obrenex.news.event.Reserve;
import cn.obrenex.news.video.VideoSearchActivity;

import app.common.ActivityStack;
import app.common.CollectionUtils;
import app.common.Logger;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 视频列表(新版)
 */
public class VideoFragmentNews extends BaseDataBindingFragment<HomeViewPagerBinding, VideoListPresenter> implements VideoListView {

    private TabAdapter tabAdapter;
    /**
     * Shared with tabAdapter. The entries are HomeRecClassifyBean, and after onClassifyLoaded
     * index cityTabIndex holds the selected-city tab.
     */
    private List<Object> tabs;
    /**
     * Recomputed on every category load. Until then tabs is empty, so the starting value 3 makes
     * onEventHandled(AddressHolder) return early.
     */
    private int cityTabIndex = 3;
    /**
     * One timer thread runs every delayed PageSwitchTask. It is cancelled in onDestroy and can't
     * schedule tasks after that.
     */
    private final Timer pageSwitchTimer = new Timer();
    /**
     * The tab last scrolled to. scrollToTab passes it as the start position of the centering
     * scroll.
     */
    private int currentIndex = 0;

    private List<Fragment> fragments;
    private VideoPagerAdapter pagerAdapter;
    private VideoViewPageFragment currentFragment;
    private CenterLayoutManager layoutManager;
    /**
     * Kept current by the login events below. When it is null, a publish tap starts one-key login.
     */
    private LoginDTO loginUser;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_a_video_new;
    }

    /**
     * Runs twice for each tab click: once when setCurrentItem selects the page and once 300 ms
     * later from PageSwitchTask. The old currentIndex is passed as the scroll start before it is
     * updated. layoutManager must already have been set by initView.
     */
    final void scrollToTab(int position) {
        layoutManager.scrollToCenter(binding.tabRecycler, new RecyclerView.State(), currentIndex, position);
        if (currentIndex != position) {
            currentIndex = position;
        }
        tabAdapter.setSelectedPosition(position);
    }

    @Override
    protected void initData() {
        loginUser = UserInfoCache.getInstance().getLoginDTO();
        tabs = new ArrayList<>();
        tabAdapter = new TabAdapter(context, tabs);
        binding.tabRecycler.setAdapter(tabAdapter);
        presenter.loadClassifyList();
        fragments = new ArrayList<>();
        pagerAdapter = new VideoPagerAdapter(getChildFragmentManager(), getLifecycle(), fragments);
        binding.viewPager.setAdapter(pagerAdapter);
    }

    @Override
    protected void initListener() {
        // Uses tabAdapter, so initData must have run before initListener.
        tabAdapter.setOnItemClickListener((v, position) -> {
            binding.viewPager.setCurrentItem(position);
            // Schedules a second scrollToTab for the same position 300 ms later on the timer
            // thread. Each click adds another task to the same timer.
            pageSwitchTimer.schedule(new PageSwitchTask(this, position), 300);
        });
        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                // Stops inline playback started by a list adapter (play tag BaseVideoAdapter.TAG)
                // as soon as a page starts to move, unless it is fullscreen. It acts only when a
                // non-negative play position is set.
                if (GSYVideoManager.instance().getPlayPosition() >= 0) {
                    if (GSYVideoManager.instance().getPlayTag().equals(BaseVideoAdapter.TAG)) {
                        if (!GSYVideoManager.isFullState(getActivity())) {
                            GSYVideoManager.releaseAllVideos();
                        }
                    }
                }
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                scrollToTab(position);
            }
        });
    }

    /**
     * Calls GSYVideoManager.backFromWindowFull, which leaves window fullscreen for this activity
     * if it is active, and returns whether it did so.
     */
    public boolean isFullScreen() {
        return GSYVideoManager.backFromWindowFull(getActivity());
    }

    @Override
    protected void initView() {
        setClickListeners(new View[]{binding.goSearch, binding.releaseLayout, binding.releaseTxt});
        layoutManager = new CenterLayoutManager(context, RecyclerView.HORIZONTAL, false);
        binding.tabRecycler.setLayoutManager(layoutManager);
    }

    @Override
    public void showRealNameAuth(BaseModel<Object> model) {
        // Reached after applyAsResponsible succeeds.
        ActivityStack.getInstance().startActivityFromContext(context, new Intent(context, RealNameActivity.class));
    }

    @Override
    public void showResponsiblePerson() {
        // Reached when loadUserInfo fails, and also from the last branch of onUserInfoLoaded.
        ActivityStack.getInstance().startActivityFromContext(context, new Intent(context, ResponsiblePersonActivity.class));
    }

    @Override
    protected VideoListPresenter createPresenter() {
        return new VideoListPresenter(this);
    }

    @Override
    public void onClassifyLoaded(BaseModel<VideoClassifyListModel> model) {
        // Empties both shared lists and installs a fresh pager adapter over the emptied fragments
        // list before refilling. A repeat load therefore starts with no old tabs or pages.
        tabs.clear();
        tabAdapter.notifyDataSetChanged();
        fragments.clear();
        pagerAdapter = new VideoPagerAdapter(getChildFragmentManager(), getLifecycle(), fragments);
        binding.viewPager.setAdapter(pagerAdapter);
        for (VideoClassifyListModel.RecordsDTO model1 : model.getData().getRecords()) {
            // Leaves the fixed default category, matched by its exact name, out of the tabs.
            if (!model1.getSortName().equals("默认分类(不允许修改)")) {
                tabs.add(new HomeRecClassifyBean(model1.getSortName(), model1.getUid()));
            }
        }
        //weizhi
        cityTabIndex = Math.min(3, tabs.size());
        // Worked case: with two remaining categories, cityTabIndex is 2 and the city tab becomes
        // the last of three. With five, it lands at index 3 and the old fourth tab moves to index
        // 4.
        tabs.add(cityTabIndex, new HomeRecClassifyBean(AppInfoCache.getInstance().getSelectedCity(), AppInfoCache.getInstance().getSelectedCityCode()));
        // The city tab is inserted at index 3 above, or at the end when there are fewer other
        // tabs. Its page filters by area using the city code held in uid; every other page
        // filters by sort uid.
        for (int i = 0; i < tabs.size(); i++) {
            VideoViewPageFragment videoViewPageFragment = new VideoViewPageFragment();
            if (i == cityTabIndex) {
                videoViewPageFragment.setSortAndArea(null, ((HomeRecClassifyBean) tabs.get(i)).getUid());
            } else {
                videoViewPageFragment.setSortAndArea(((HomeRecClassifyBean) tabs.get(i)).getUid(), null);
            }
            fragments.add(videoViewPageFragment);
            videoViewPageFragment.setTargetVideoUid(((HomeRecClassifyBean) tabs.get(i)).getSortName());
        }
        pagerAdapter.notifyDataSetChanged();
        // The first page starts as current. After a successful load the list holds at least one
        // page, so index 0 exists.
        currentFragment = (VideoViewPageFragment) fragments.get(0);
        tabAdapter.setSelectedPosition(0);
    }

    @Override
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.goSearch: {
                intent = new Intent(context, VideoSearchActivity.class);
                ActivityStack.getInstance().startActivityFromContext(context, intent);
            }
            break;

            case R.id.releaseLayout:
            case R.id.releaseTxt:
                // Re-read from the cache on each tap. With no login, one-key login starts and the
                // method returns.
                loginUser = UserInfoCache.getInstance().getLoginDTO();
                if (loginUser == null) {
                    OneKeyLogin.INSTANCE.start(context, getActivity());
                    return;
                }
                // Continues in onUserInfoLoaded on success, or in showResponsiblePerson on
                // failure.
                presenter.loadUserInfo();
                break;
        }
    }

    @Override
    public void onUserInfoLoaded(BaseModel<UserInfoDTO> model) {
        UserInfoDTO userInfoDTO = model.getData();
        // loginUser is non-null here because onClick checked it before the request. The refreshed
        // user is written back to the cache and broadcast as LoginHolderThree.
        loginUser.setUser(userInfoDTO);
        UserInfoCache.getInstance().setLoginDTO(loginUser);
        LoginHolderThree three = new LoginHolderThree();
        three.setLogin(loginUser);
        EventBusHelper.getInstance().post(three);
        // Tag 2 shows the publish menu. Otherwise a missing real-name code stops with a toast,
        // then a missing association code stops with a toast, tag 4 shows the under-review toast,
        // and any other user opens ResponsiblePersonActivity.
        if (userInfoDTO.getUserTag() == 2) {
            PublishMenu.INSTANCE.showMenu(getLayoutInflater(), getActivity(), binding.releaseImg);
        } else {
            if (TextUtils.isEmpty(userInfoDTO.getRealCertificateCode())) {
                //未实名
                showToast("请完成实名认证");
            } else {
                if (TextUtils.isEmpty(UserInfoCache.getInstance().getAssociationCode())) {
                    showToast("请先加入协会");
                } else {
                    if (userInfoDTO.getUserTag() == 4) {
                        showToast("认证审核中,等待后台审核");
                    } else {
                        ActivityStack.getInstance().startActivityFromContext(context, new Intent(context, ResponsiblePersonActivity.class));
                    }
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Timer.cancel discards pending PageSwitchTasks, so none of them fires after the fragment
        // is destroyed.
        pageSwitchTimer.cancel();
        GSYVideoManager.releaseAllVideos();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventHandled(AddressHolder position) {
        Logger.error("VideoFragment update");
        AddressListDTO data = position.getAddress();
        // Before categories load, tabs is empty and cityTabIndex is 3, so the event is dropped and
        // nothing keeps it for later.
        if (cityTabIndex >= tabs.size()) {
            return;
        }
        // Only the city tab and its page change. The other pages keep their sort filters.
        tabs.set(cityTabIndex, new HomeRecClassifyBean(data.getName(), data.getCode()));
        tabAdapter.notifyItemChanged(cityTabIndex);
        currentFragment = (VideoViewPageFragment) fragments.get(cityTabIndex);
        currentFragment.setSortAndArea(null, data.getCode());
        if (currentFragment != null) {
            // Posted sticky, so a subscriber that registers later still receives the latest
            // HomeNotifyEvent.
            EventBusHelper.getInstance().postSticky(new HomeNotifyEvent());
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // When the fragment becomes visible with no tabs, for example after the first category
        // load failed, it requests the categories again.
        if (!hidden) {
            if (CollectionUtils.isEmpty(tabs)) {
                presenter.loadClassifyList();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses and resumes GSY playback together with the fragment's own pause and resume.
        GSYVideoManager.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        GSYVideoManager.onResume();
    }

    /**
     * 监听更新用户信息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventHandled(LoginCopyHolder position) {
        Logger.error("MeFragment update");
        // The dialog appears only when the cached register value equals AppConfig.appVersionCode.
        // Choosing "ok" calls applyAsResponsible, and its success opens RealNameActivity through
        // showRealNameAuth.
        if (UserInfoCache.getInstance().getRegister() == AppConfig.appVersionCode) {
            AppDialogManager.INSTANCE.showRealNameDialog(context, s -> {
                switch (s) {
                    case "ok": {
                        presenter.applyAsResponsible();
                    }
                    break;
                }
            });
        }
        // Stored whether or not the dialog was shown.
        loginUser = position.getLogin();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventHandled(Reserve position) {
        Logger.error("MeFragment update");
        // With the login cleared, the next publish tap starts one-key login.
        loginUser = null;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventHandled(LoginHolderTwo position) {
        Logger.error("MeFragment update");
        loginUser = position.getLogin();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventHandled(LoginHolder position) {
        Logger.error("MeFragment update");
        loginUser = position.getLogin();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventHandled(Filler position) {
        // Only logs; this event changes no state here.
        Logger.error("MeFragment update");
    }
}

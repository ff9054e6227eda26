/*
 * Shows the home news screen as a horizontal strip of category tabs kept in step with a ViewPager2
 * of HomeViewPageFragment pages. Tab data comes from the cached classification list, a sticky
 * HomeClassifyHolder event, or the presenter's loadSortList, whose result arrives in
 * onBlogSortLoaded. Each path clears the tabs through resetTabs and then fills them through
 * setupPages, which inserts the selected city as the tab at index 1 and builds one page per tab.
 * Tab taps and page changes both end in onTabSelected, and the delayed centring tasks run on a
 * shared Timer that onDestroy cancels. The publish button checks the cached login, then loads the
 * user to choose between the publish menu, a toast or the responsible-person screen.
 */
package cn.obrenex.news.a_view_new.view.home;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import cn.obrenex.model.home.AddressListDTO;
import cn.obrenex.model.login.LoginDTO;
import cn.obrenex.model.me.UserInfoDTO;
import cn.obrenex.news.R;
import cn.obrenex.news.a_view_new.onekeylogin.OneKeyLogin;
import cn.obrenex.news.a_view_new.base.AppConfig;
import cn.obrenex.news.a_view_new.base.BaseDataBindingFragment;
import cn.obrenex.news.a_view_new.model.BaseModel;
import cn.obrenex.news.a_view_new.model.BlogSortListNewModel;
import cn.obrenex.news.a_view_new.model.HomeFragmentClassify;
import cn.obrenex.news.a_view_new.model.HomeFragmentClassifyBean;
import cn.obrenex.news.a_view_new.util.CenterLayoutManager;
import cn.obrenex.news.a_view_new.view.home.adapter.HomeFragmentAdapter;
import cn.obrenex.news.a_view_new.view.home.adapter.TabAdapter;
import cn.obrenex.news.a_view_new.view.home.model.HomeRecClassifyBean;
import cn.obrenex.news.a_view_new.view.home.bot.HomeFragmentClassifyBot;
import cn.obrenex.news.a_view_new.view.home.page.HomeViewPageFragment;
import cn.obrenex.news.a_view_new.view.home.page.holder.HomeClassifyHolder;
import cn.obrenex.news.a_view_new.view.home.page.holder.HomeTitleHolder;
import cn.obrenex.news.a_view_new.view.home.page.holder.PagePlaceholder;
import cn.obrenex.news.a_view_new.view.publishmenu.PublishMenu;
import cn.obrenex.news.a_view_new.view.user.responsible.ResponsiblePersonActivity;
import cn.obrenex.news.a_view_new.view.user.yin.YinLingActivity;
import cn.obrenex.news.adapter.video.BaseVideoAdapter;
import cn.obrenex.news.cache.AppInfoCache;
import cn.obrenex.news.cache.UserInfoCache;
import cn.obrenex.news.databinding.AbstractHomeFragmentBinding;
import cn.obrenex.news.event.AddressHolder;
import cn.obrenex.news.event.EventBusHelper;
import cn.obrenex.news.event.LoginCopyHolder;
import cn.obrenex.news.event.LoginHolder;
import cn.obrenex.news.event.LoginHolderThree;
import cn.obrenex.news.event.LoginHolderTwo;
import cn.obrenex.news.event.Reserve;
import cn.obrenex.news.home.HomeSearchActivity;

import app.common.ActivityStack;
import app.common.CollectionUtils;
import app.common.Logger;

import com.shuyu.gsyvideoplayer.GSYVideoManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeFragmentNews extends BaseDataBindingFragment<AbstractHomeFragmentBinding, HomePresenter> implements HomeDataView {
    private TabAdapter tabAdapter;
    /**
     * Tab entries, held as Object but cast to HomeRecClassifyBean wherever they are read; handed
     * to tabAdapter in initData, and each change here is followed by a notify call on that
     * adapter.
     */
    private List<Object> items;
    private CenterLayoutManager layoutManager;
    /**
     * Last tab index given to onTabSelected; it is the start point of the next centring scroll.
     */
    private int currentPosition = 0;
    private HomeFragmentAdapter pagerAdapter;
    /**
     * Pages for the pager, built by setupPages in the same order as items, so tab i and page i
     * belong together; handed to each new HomeFragmentAdapter.
     */
    private List<Fragment> fragments;
    /**
     * Page last chosen by setupPages or an event handler; swiping between pages does not update
     * it.
     */
    private HomeViewPageFragment currentFragment;
    /**
     * Login record read from the cache when the publish button is tapped, or stored by the
     * LoginHolder and LoginHolderTwo events; onUserInfoLoaded attaches the loaded user to it
     * before caching it again.
     */
    private LoginDTO loginDTO;

    // 保存事件传来的目标分类，标签加载完成后再据此选中对应页面
    private String pendingTarget = null;

    // Shared timer for the delayed UI updates; cancelled in onDestroy.
    private Timer timer;

    /**
     * Creates the shared Timer on first use; onDestroy cancels it and sets the field back to null.
     */
    private Timer timer() {
        if (timer == null) {
            timer = new Timer();
        }
        return timer;
    }

    /**
     * Empties tabs and pages, then builds a new HomeFragmentAdapter over the emptied page list and
     * sets it on the pager; the field must be replaced here because setupPages later notifies
     * whichever adapter this field holds.
     */
    private void resetTabs() {
        items.clear();
        tabAdapter.notifyDataSetChanged();
        fragments.clear();
        pagerAdapter = new HomeFragmentAdapter(getChildFragmentManager(), getLifecycle(), fragments);
        binding.viewPager.setAdapter(pagerAdapter);
    }

    /**
     * State 0 always reloads; any other state reloads only while no tabs exist. Both branches use
     * the cached classification list when nobody is logged in and such a list is cached, and
     * otherwise ask the presenter, whose result comes back through onBlogSortLoaded. Example:
     * onHiddenChanged passes 1, so showing the fragment again with tabs already present does
     * nothing.
     */
    private void refreshClassify(int state) {
        if (state == 0) {
            if (UserInfoCache.getInstance().getLoginDTO() == null && UserInfoCache.getInstance().getHomeFragmentClassify() != null) {
                HomeFragmentClassify homeFragmentClassify = UserInfoCache.getInstance().getHomeFragmentClassify();
                if (homeFragmentClassify != null) {
                    populateTabs(homeFragmentClassify.getList());
                } else {
                    presenter.loadSortList();
                }
            } else {
                presenter.loadSortList();
            }
        } else if (CollectionUtils.isEmpty(items)) {
            if (UserInfoCache.getInstance().getLoginDTO() == null && UserInfoCache.getInstance().getHomeFragmentClassify() != null) {
                HomeFragmentClassify homeFragmentClassify = UserInfoCache.getInstance().getHomeFragmentClassify();
                if (homeFragmentClassify != null) {
                    populateTabs(homeFragmentClassify.getList());
                } else {
                    presenter.loadSortList();
                }
            } else {
                presenter.loadSortList();
            }
        }
    }

    /**
     * Turns cached or event-supplied classification beans into tab entries by title and uid; an
     * empty list leaves tabs and pages empty because setupPages is skipped.
     */
    private void populateTabs(List<HomeFragmentClassifyBean> list) {
        resetTabs();
        Log.e("-------------->", list.size() + "");
        if (!CollectionUtils.isEmpty(list)) {
            for (HomeFragmentClassifyBean itemBean : list) {
                items.add(new HomeRecClassifyBean(itemBean.getTitle(), itemBean.getUid()));
            }
            setupPages();
        }
    }

    /**
     * 当选定新的标签时触发
     */
    void onTabSelected(int i) {
        // 通知布局管理器尝试将新选定的标签居中显示。
        layoutManager.scrollToCenter(binding.tabList,
                new RecyclerView.State(),
                currentPosition,
                i);

        // 如果选定的新标签与当前选定的位置不同。
        if (currentPosition != i) {
            // 更新当前位置
            currentPosition = i;
        }
        // 通知标签适配器更新选中位置。
        tabAdapter.setSelectedPosition(i);
    }

    /**
     * Inserts the selected city, with its city code as the uid, at index 1, so items must already
     * hold at least one entry or the insert throws IndexOutOfBoundsException; both callers check
     * for a non-empty list first. The city page filters by the second setSortFilter argument,
     * every other page by the first. Afterwards it selects the page named by pendingTarget, or the
     * first page when nothing is pending.
     */
    private void setupPages() {
        items.add(1, new HomeRecClassifyBean(AppInfoCache.getInstance().getSelectedCity(), AppInfoCache.getInstance().getSelectedCityCode()));
        tabAdapter.notifyDataSetChanged();
        for (int i = 0; i < items.size(); i++) {
            HomeViewPageFragment fragment = new HomeViewPageFragment();
            if (i == 1) {
                fragment.setSortFilter(null, ((HomeRecClassifyBean) items.get(i)).getUid());
            } else {
                fragment.setSortFilter(((HomeRecClassifyBean) items.get(i)).getUid(), null);
            }
            fragments.add(fragment);
        }
        pagerAdapter.notifyDataSetChanged();
        // A target saved by an earlier HomeTitleHolder event is applied now that the pages exist.
        // The city literal jumps to index 1 and leaves pendingTarget set; any other value is
        // compared with the tab uids, cleared on a match and kept pending when nothing matches.
        if (pendingTarget != null) {
            // 如果传递过来的目标标题是"城市"，则直接选中城市页面
            if (pendingTarget.equals("城市")) {
                // 保存当前选中的Fragment引用
                currentFragment = (HomeViewPageFragment) fragments.get(1);
                // 设置标签选中状态
                tabAdapter.setSelectedPosition(1);
                // 切换ViewPager到对应页面
                binding.viewPager.setCurrentItem(1);
                // 通过事件总线发送粘性事件
                EventBusHelper.getInstance().postSticky(new PagePlaceholder());
            } else {
                // 遍历所有标签项，查找与目标标题匹配的项（通过UID比较）
                for (int i = 0; i < items.size(); i++) {
                    HomeRecClassifyBean classifyBean = (HomeRecClassifyBean) items.get(i);
                    // 检查UID是否匹配目标标题
                    if (classifyBean.getUid() != null && classifyBean.getUid().equals(pendingTarget)) {
                        // 保存当前选中的Fragment引用
                        currentFragment = (HomeViewPageFragment) fragments.get(i);
                        // 设置标签选中状态
                        tabAdapter.setSelectedPosition(i);
                        // 切换ViewPager到对应页面
                        binding.viewPager.setCurrentItem(i);
                        // 通过事件总线发送粘性事件
                        EventBusHelper.getInstance().postSticky(new PagePlaceholder());
                        // 清除待处理标题，避免重复处理
                        pendingTarget = null;
                    }
                }
            }
        } else {
            // With no target the first category is shown, which is index 0 because the city tab
            // sits at index 1.
            currentFragment = (HomeViewPageFragment) fragments.get(0);
            tabAdapter.setSelectedPosition(0);
            binding.viewPager.setCurrentItem(0);
        }
    }

    /**
     * Builds the tab strip and pager over empty lists, then loads categories with state 0 so a
     * load always happens when the view is first set up.
     */
    @Override
    protected void initData() {
        items = new ArrayList<>();
        // CenterLayoutManager supplies the scrollToCenter call used by onTabSelected.
        layoutManager = new CenterLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        binding.tabList.setLayoutManager(layoutManager);
        tabAdapter = new TabAdapter(context, items);
        binding.tabList.setAdapter(tabAdapter);
        fragments = new ArrayList<>();
        pagerAdapter = new HomeFragmentAdapter(getChildFragmentManager(), getLifecycle(), fragments);
        binding.viewPager.setAdapter(pagerAdapter);
        refreshClassify(0);
    }

    @Override
    protected void initListener() {
        // A tapped tab switches the pager at once, while the centring scroll waits 300 ms in
        // ShowTabTask, which moves back to the UI thread before touching views.
        tabAdapter.setOnItemClickListener((v, position) -> {
            binding.viewPager.setCurrentItem(position);
            // 延迟更新标签的居中位置
            timer().schedule(new ShowTabTask(this, position), 300);
        });
        /**
         * 监听ViewPage滑动，播放视频自动关闭
         */
        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            // Any pager movement releases the playing video when the player reports a play
            // position of 0 or more, the play tag is BaseVideoAdapter's and the player is not full
            // screen, so changing pages stops inline playback.
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                if (GSYVideoManager.instance().getPlayPosition() >= 0) {
                    //如果播放的是当前的
                    if (GSYVideoManager.instance().getPlayTag().equals(BaseVideoAdapter.TAG)) {
                        if (!GSYVideoManager.isFullState(getActivity())) {
                            GSYVideoManager.releaseAllVideos();
                        }
                    }
                }
            }

            // Swipes and setCurrentItem calls both end here, keeping the tab highlight and
            // centring in step with the visible page.
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                HomeFragmentNews.this.onTabSelected(position);
            }
        });
    }

    @Override
    protected HomePresenter createPresenter() {
        // The presenter reports back through the HomeDataView methods this fragment implements.
        return new HomePresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_a_home_new;
    }

    @Override
    protected void initView() {
        // All five views share onClick below, which picks the action by view id.
        setClickListeners(binding.mainGuidance, binding.goSearch, binding.releaseLayout, binding.releaseTxt, binding.fragHomeSort);
    }

    /**
     * Same reset-then-build path as populateTabs, but it reads sortName and uid from the server
     * model; an empty user sort list leaves the strip empty.
     */
    @Override
    public void onBlogSortLoaded(BaseModel<BlogSortListNewModel> model) {
        resetTabs();
        if (model.getData().getUserSortList().size() > 0) {
            for (BlogSortListNewModel.UserSortListBean itemBean : model.getData().getUserSortList()) {
                items.add(new HomeRecClassifyBean(itemBean.getSortName(), itemBean.getUid()));
            }
            setupPages();
        }
    }

    /**
     * Called by the presenter when loadUserInfo fails; it opens the responsible-person screen.
     */
    @Override
    public void onRequestFinished() {
        Intent intent = new Intent(context, ResponsiblePersonActivity.class);
        ActivityStack.getInstance().startActivityFromContext(context, intent);
    }

    /**
     * Follows a tap on the publish button, so it relies on onClick having set loginDTO before
     * loadUserInfo ran. It attaches the loaded user, caches the record and posts LoginHolderThree,
     * then decides the next step. User tag 2 gets the publish menu; otherwise a real certificate
     * code and an association code must both be present, and then tag 4 gets an under-review toast
     * while any other tag opens the responsible-person screen.
     */
    @Override
    public void onUserInfoLoaded(BaseModel<UserInfoDTO> model) {
        UserInfoDTO user = model.getData();
        loginDTO.setUser(user);
        UserInfoCache.getInstance().setLoginDTO(loginDTO);
        LoginHolderThree loginHolderThree = new LoginHolderThree();
        loginHolderThree.setLogin(loginDTO);
        EventBusHelper.getInstance().post(loginHolderThree);
        if (user.getUserTag() == 2) {
            PublishMenu.INSTANCE.showMenu(getLayoutInflater(), getActivity(), binding.releaseImg);
        } else {
            if (!TextUtils.isEmpty(user.getRealCertificateCode())) {
                if (!TextUtils.isEmpty(UserInfoCache.getInstance().getAssociationCode())) {
                    if (user.getUserTag() == 4) {
                        showToast("认证审核中,等待后台审核");
                    } else {
                        Intent intent = new Intent(context, ResponsiblePersonActivity.class);
                        ActivityStack.getInstance().startActivityFromContext(context, intent);
                    }
                } else {
                    showToast("请先加入协会");
                }
            } else {
                showToast("请完成实名认证");
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.goSearch:
                Intent intent1 = new Intent(context, HomeSearchActivity.class);
                ActivityStack.getInstance().startActivityFromContext(context, intent1);
                break;
            case R.id.fragHomeSort:
                DialogFragment dialogFragment = new HomeFragmentClassifyBot();
                dialogFragment.setCancelable(false);
                // Shown through the activity's fragment manager rather than the child manager, and
                // cannot be cancelled by a back press or outside touch.
                dialogFragment.show(getActivity().getSupportFragmentManager(), "BF");
                break;
            case R.id.mainGuidance:
                Intent intent = new Intent(context, YinLingActivity.class);
                intent.putExtra("webUrl", AppConfig.userGuideUrl);
                ActivityStack.getInstance().startActivityFromContext(context, intent);
                break;
            case R.id.releaseLayout:
            case R.id.releaseTxt:
                // The login record is read from the cache again on each tap; without one the
                // one-key login flow starts and no user info is loaded.
                loginDTO = UserInfoCache.getInstance().getLoginDTO();
                if (loginDTO == null) {
                    OneKeyLogin.INSTANCE.start(context, getActivity());
                } else {
                    presenter.loadUserInfo();
                }
                break;
        }
    }

    /**
     * Stops every video and cancels the timer; Timer.cancel drops tasks still scheduled, so
     * pending centring or reload tasks do not run afterwards.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        GSYVideoManager.releaseAllVideos();
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * Sticky city change, ignored until setupPages has built at least the city page. It then swaps
     * the tab at index 1 for the new city name and code, refilters the city page by that code,
     * shows it and centres its tab after 300 ms.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventHandled(AddressHolder addressHolder) {
        if (fragments == null || fragments.size() < 2) {
            return;
        }
        AddressListDTO selectedAddress = addressHolder.getAddress();
        items.set(1, new HomeRecClassifyBean(selectedAddress.getName(), selectedAddress.getCode()));
        tabAdapter.notifyItemChanged(1);
        currentFragment = (HomeViewPageFragment) fragments.get(1);
        currentFragment.setSortFilter(null, selectedAddress.getCode());
        binding.viewPager.setCurrentItem(1);
        // 延迟更新标签的居中位置
        timer().schedule(new TimerTask() {
            @Override
            public void run() {
                FragmentActivity host = getActivity();
                if (host != null) {
                    // Timer tasks run on the timer's own thread, so the tab update is posted to
                    // the UI thread, and dropped when the fragment has no activity.
                    host.runOnUiThread(() -> HomeFragmentNews.this.onTabSelected(1));
                }
            }
        }, 300);
        if (currentFragment != null) {
            EventBusHelper.getInstance().postSticky(new PagePlaceholder());
        }
    }

    /**
     * Showing the fragment again uses state 1, so categories load only while the strip is empty.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        if (!hidden) {
            refreshClassify(1);
        }
    }

    /**
     * Delegates to GSYVideoManager.backFromWindowFull for the host activity and returns its
     * answer.
     */
    public boolean isVideoPlaying() {
        return GSYVideoManager.backFromWindowFull(getActivity());
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses the shared video player along with the fragment; onResume below resumes it.
        GSYVideoManager.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        GSYVideoManager.onResume();
    }

    /**
     * Sticky, so a list posted before this fragment registered is still delivered; a non-empty
     * list rebuilds the tabs directly and an empty or missing one falls back to the server.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventHandled(HomeClassifyHolder homeClassifyHolder) {
        // 首先检查事件中是否携带了分类数据
        if (homeClassifyHolder.getClassifies() != null && homeClassifyHolder.getClassifies().size() > 0) {
            // 日志输出分类数据的数量，用于调试
            Log.e("-------------->", homeClassifyHolder.getClassifies().size() + "");
            // 使用接收到的分类数据填充UI元素
            populateTabs(homeClassifyHolder.getClassifies());
        } else {
            // 如果没有分类数据，则从服务器加载
            Log.e("------------1111-->", "123");
            presenter.loadSortList();
        }
    }

    /**
     * The target is saved before anything else, so when the pages are not built yet setupPages
     * applies it later; a uid with no matching tab simply stays pending.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventHandled(HomeTitleHolder homeTitleHolder) {
        // 检查事件中是否携带了标题数据
        if (homeTitleHolder.getTitle() != null) {
            // 日志输出接收到的标题，用于调试
            Log.e("-------------->", homeTitleHolder.getTitle() + "");
            // 保存接收到的标题到pendingTarget变量中，用于后续处理
            pendingTarget = homeTitleHolder.getTitle();
            // 如果传递过来的目标标题是"城市"，则直接选中城市页面
            if (pendingTarget.equals("城市")) {
                // Before the city page exists the target is only stored, for setupPages to act on.
                if (fragments == null || fragments.size() < 2) {
                    return;
                }
                // 保存当前选中的Fragment引用
                currentFragment = (HomeViewPageFragment) fragments.get(1);
                // 设置标签选中状态
                tabAdapter.setSelectedPosition(1);
                // 切换ViewPager到对应页面
                binding.viewPager.setCurrentItem(1);
                // 通过事件总线发送粘性事件
                EventBusHelper.getInstance().postSticky(new PagePlaceholder());
            } else {
                // 遍历所有标签项，查找与目标标题匹配的项（通过UID比较）
                for (int i = 0; i < items.size(); i++) {
                    HomeRecClassifyBean classifyBean = (HomeRecClassifyBean) items.get(i);
                    // 检查UID是否匹配目标标题
                    if (classifyBean.getUid() != null && classifyBean.getUid().equals(pendingTarget)) {
                        // 保存当前选中的Fragment引用
                        currentFragment = (HomeViewPageFragment) fragments.get(i);
                        // 设置标签选中状态
                        tabAdapter.setSelectedPosition(i);
                        // 切换ViewPager到对应页面
                        binding.viewPager.setCurrentItem(i);
                        // 通过事件总线发送粘性事件
                        EventBusHelper.getInstance().postSticky(new PagePlaceholder());
                        // 清除待处理标题，避免重复处理
                        pendingTarget = null;
                    }
                }
            }
        }
    }

    /**
     * Non-sticky login change: reloads categories after 200 ms, posting the presenter call from
     * the timer thread back to the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventHandled(LoginCopyHolder loginCopyHolder) {
        Logger.error("HomeFragmentNews update");
        timer().schedule(new TimerTask() {
            @Override
            public void run() {
                activity.runOnUiThread(() -> presenter.loadSortList());
            }
        }, 200);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventHandled(Reserve reserve) {
        Log.e("-------------->", "HomeFragmentNews---------------------------->");
        // State 0 forces a reload even when tabs are already present.
        refreshClassify(0);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventHandled(LoginHolderTwo loginHolderTwo) {
        Logger.error("MeFragment update");
        // Only stores the record; onClick reads the cache again before it loads user info.
        loginDTO = loginHolderTwo.getLogin();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventHandled(LoginHolder loginHolder) {
        Logger.error("MeFragment update");
        loginDTO = loginHolder.getLogin();
    }
}

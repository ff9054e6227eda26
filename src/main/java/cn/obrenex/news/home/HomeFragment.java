/*
 * Builds the home screen: an action bar showing the selected city, and a tab strip over a pager
 * with one HomeTabView per category plus one city page. loadData fills the bar, hooks page
 * selection and asks BlogService for the category list. A non-empty result goes into classifies,
 * and setupTabs then builds the pages and refreshes the first one. Selecting another page
 * refreshes it, and an AddressHolder event updates the bar text and rebuilds only the city page.
 * The page listener, onVisible, setupTabs and the event handler share currentPage and
 * currentTabView to track which page was last refreshed.
 */
package cn.obrenex.news.home;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.obrenex.model.home.AddressListDTO;
import cn.obrenex.model.home.HomeClassifyListDTO;
import cn.obrenex.news.R;
import cn.obrenex.news.a_view_new.view.home.address.HomeAddressNewActivity;
import cn.obrenex.news.comment.ViewPagerAdapter;
import cn.obrenex.news.api4.BlogService;
import cn.obrenex.news.base.BaseFragment;
import cn.obrenex.news.cache.AppInfoCache;
import cn.obrenex.news.event.AddressHolder;
import cn.obrenex.news.view.OnOffViewPager;
import cn.obrenex.news.view.PagerSlidingHomeTabStrip;
import cn.obrenex.util.loader.LoadMode;
import cn.obrenex.util.loader.OnListResultListener;

import app.common.ActivityStack;
import app.common.CollectionUtils;
import app.common.Logger;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Created on the first loadClassifies call and reused afterwards.
     */
    private BlogService classifyRepository;

    /**
     * Last position reported by the strip, recorded even when no refresh follows.
     */
    private int selectedPage;

    /**
     * Index of the page last refreshed; the page listener compares against it so that selecting
     * the same index again does not reload that page.
     */
    private int currentPage;

    @BindView(R.id.iv_actionbar_search)
    ImageView ivActionbarSearch;

    @BindView(R.id.tv_actionbar_title)
    TextView    tvActionbarTitle;

    @BindView(R.id.tv_actionbar_desc)
    TextView    tvActionbarDesc;

    @BindView(R.id.psts_home_tabs)
    PagerSlidingHomeTabStrip pstsHomeTabs;

    @BindView(R.id.vp_home_pages)
    OnOffViewPager vpHomePages;

    /**
     * Category list from the server. setupTabs inserts a placeholder into it, so after a full
     * build it holds one more entry than the response did.
     */
    private List<HomeClassifyListDTO> classifies;

    private HomeTabView currentTabView;

    /**
     * Set by an address event so that setupTabs replaces only the city page. setupTabs clears it
     * while no tabs exist yet, so the first build is always a full one.
     */
    private boolean addressChanged;

    /**
     * Kept parallel to tabTitles: tabTitles.get(i) labels tabViews.get(i), and both go to the
     * pager adapter.
     */
    private List<View> tabViews = new ArrayList<>();

    private List<String> tabTitles = new ArrayList<>();

    @Override
    public void onVisible() {
        // Null until the first tab build; refresh reloads the page from its first page.
        if (currentTabView != null) {
            currentTabView.refresh();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void loadData() {
        tvActionbarTitle.setText(R.string.home);
        Drawable drawable = getResources().getDrawable(R.drawable.home_location);
        // setCompoundDrawables draws nothing unless the drawable has bounds, so they are set to
        // its minimum size first.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tvActionbarDesc.setCompoundDrawables(drawable, null, null, null);
        tvActionbarDesc.setText(AppInfoCache.getInstance().getSelectedCity());

        pstsHomeTabs.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageSelected(int position) {
                Log.e("---------------->", position + "");
                // Example: if page 0 is current, selecting 2 refreshes page 2 and makes it
                // current, while selecting 2 again does nothing. Positions past the end of
                // tabViews are ignored.
                if ((tabViews != null) && (position < tabViews.size() && (currentPage != position))) {
                    currentPage = position;
                    currentTabView = (HomeTabView) tabViews.get(position);
                    currentTabView.refresh();
                }
                selectedPage = position;
            }
        });

        loadClassifies();
    }

    @Override
    protected void initView() {
        ivActionbarSearch.setOnClickListener(this);
        tvActionbarDesc.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_actionbar_search:
                Intent intent = new Intent(getSafeContext(), HomeSearchActivity.class);
                ActivityStack.getInstance().startActivityFromContext(getSafeContext(), intent);
                break;
            case R.id.tv_actionbar_desc:
                Intent intent1 = new Intent(getSafeContext(), HomeAddressNewActivity.class);
                ActivityStack.getInstance().startActivityFromContext(getSafeContext(), intent1);
                break;
        }
    }

    private void loadClassifies() {
        if (classifyRepository == null) {
            classifyRepository = new BlogService(getSafeContext());
        }
        classifyRepository.getClassifyList(new OnListResultListener<HomeClassifyListDTO>() {
            @Override
            public void onSuccess(List<HomeClassifyListDTO> data) {
                // An empty list leaves the existing tabs untouched and only shows a toast. A
                // failure is ignored entirely, so the pager stays as it was.
                if (!CollectionUtils.isEmpty(data)) {
                    classifies = data;
                    setupTabs();
                } else {
                    Toast.makeText(getSafeContext(), "获取分类为空", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(int code, String msg) {

            }

            @Override
            public boolean onIntercept() {
                return false;
            }

        }, LoadMode.NET);
    }

    /**
     * Runs on the main thread, as the annotation requests, because it changes views. currentPage
     * is reset here, but no page is refreshed, because setupTabs skips its closing refresh when
     * addressChanged is true.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventHandled(AddressHolder addressHolder) {
        Logger.error("HomeFragment update");
        AddressListDTO dto = addressHolder.getAddress();
        tvActionbarDesc.setText(dto.getName());
        addressChanged = true;
        currentPage = 0;
        // 根据code加载不同的数据
        setupTabs();
    }

    /**
     * Does nothing until classifies holds data. A first build inserts an empty placeholder at
     * index 3, or at the end when classifies has fewer entries. Example: 5 classifies give 6 tabs; index 3
     * is the city tab, and indices 4 and 5 hold the original entries 3 and 4.
     */
    private void setupTabs() {
        if (CollectionUtils.isEmpty(classifies)) {
            return;
        }
        if (tabViews.isEmpty()) {
            addressChanged = false;
        }
        if (!addressChanged) {
            tabViews.clear();
            tabTitles.clear();
            int cityIndex = Math.min(3, classifies.size());
            classifies.add(cityIndex, new HomeClassifyListDTO());
            // The loop includes the placeholder, so cityIndex gets the city title and city code,
            // and every other index gets its category uid and sort name.
            for (int i = 0; i < classifies.size(); i++) {
                HomeTabView tabView = new HomeTabView(getSafeContext());
                if (i == cityIndex) {
                    tabTitles.add(AppInfoCache.getInstance().getSelectedCity());
                    tabView.setCode(AppInfoCache.getInstance().getSelectedCityCode());
                } else {
                    tabView.setUId(classifies.get(i).getUid());
                    tabTitles.add(classifies.get(i).getSortName());
                }
                tabViews.add(tabView);
            }
        } else {
            // After an address change only the city tab gets a fresh view with the new city code. The
            // other tabs keep their loaded state.
            int cityIndex = Math.min(3, tabViews.size() - 1);
            HomeTabView tabView = new HomeTabView(getSafeContext());
            // Uses the same index as the first build, so each title stays paired with its page.
            tabTitles.set(cityIndex, AppInfoCache.getInstance().getSelectedCity());
            tabView.setCode(AppInfoCache.getInstance().getSelectedCityCode());
            tabViews.set(cityIndex, tabView);
        }
        // A new adapter is set on every build so the pager recreates its pages, and the strip is
        // then rebound so that it reads the new titles.
        ViewPagerAdapter adapter = new ViewPagerAdapter(tabViews);
        adapter.setTitles(tabTitles);
        vpHomePages.setAdapter(adapter);

        pstsHomeTabs.setViewPager(vpHomePages);

        // Only a full build refreshes the first page. After an address change the new city page
        // loads on a later selection or through onVisible.
        if (!addressChanged) {
            if (tabViews.size() > 0) {
                currentPage = 0;
                currentTabView = (HomeTabView) tabViews.get(0);
                currentTabView.refresh();
            }
        }

    }
}

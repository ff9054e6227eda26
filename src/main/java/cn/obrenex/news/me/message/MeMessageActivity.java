/*
 * Message centre screen with five swipeable tab pages under a MagicIndicator title strip that
 * follows the ViewPager. initData builds one page per title in title order. The third page is a
 * MeMessageFansTabView, and the others are MeMessageTabView instances, each given a type number. A
 * page loads its data only through refresh, which is called when the page becomes selected.
 * currentPosition is shared between the selection listener and the initial load, so a page is not
 * refreshed for a position that is already current.
 */
package cn.obrenex.news.me.message;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.obrenex.news.R;
import cn.obrenex.news.base.BaseActivity;
import cn.obrenex.news.comment.ViewPagerAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

import app.common.DensityUtil;

/**
 * 消息
 */
public class MeMessageActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Tab labels. Their order must match the order in which pages are added in initData, because
     * index i of both lists describes the same tab.
     */
    private static final String[] TAB_TITLES = {"评论", "收藏", "粉丝", "点赞", "分享"};
    private List<String> titles = Arrays.asList(TAB_TITLES);
    private List<View> pages = new ArrayList<>();
    /**
     * Index of the page refreshed last. It starts at 0 to match the direct refresh of the first
     * page at the end of initData.
     */
    private int currentPosition;

    @BindView(R.id.iv_actionbar_back)
    ImageView ivActionbarBack;
    @BindView(R.id.tv_actionbar_title)
    TextView tvActionbarTitle;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.layout_top)
    FrameLayout layoutTop;

    @Override
    protected void initData() {
        tvActionbarTitle.setText("消息中心");

        // Type numbers do not follow tab order: the tabs at indexes 0, 1, 3 and 4 get types 0, 2,
        // 1 and 3.
        MeMessageTabView meMessageTabView = new MeMessageTabView(this);
        meMessageTabView.setType(0);
        pages.add(meMessageTabView);

        MeMessageTabView meMessageTabView2 = new MeMessageTabView(this);
        meMessageTabView2.setType(2);
        pages.add(meMessageTabView2);

        // Index 2 is the only page of this class, and onPageSelected relies on that position when
        // it casts.
        MeMessageFansTabView meMessageFansTabView = new MeMessageFansTabView(this);
        pages.add(meMessageFansTabView);

        MeMessageTabView meMessageTabView3 = new MeMessageTabView(this);
        meMessageTabView3.setType(1);
        pages.add(meMessageTabView3);

        MeMessageTabView meMessageTabView4 = new MeMessageTabView(this);
        meMessageTabView4.setType(3);
        pages.add(meMessageTabView4);

        ViewPagerAdapter pagerAdapter = new ViewPagerAdapter(pages);
        pagerAdapter.setTitles(titles);
        viewPager.setAdapter(pagerAdapter);

        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The tab count comes from titles, not pages, so both lists must stay the same
                // length.
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // The underline is as wide as the title text it sits under.
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setColors(ContextCompat.getColor(MeMessageActivity.this, R.color.color_f14646));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                ColorTransitionPagerTitleView titleView = new ColorTransitionPagerTitleView(context);
                titleView.setText(titles.get(index));
                titleView.setNormalColor(ContextCompat.getColor(MeMessageActivity.this, R.color.black));
                titleView.setSelectedColor(ContextCompat.getColor(MeMessageActivity.this, R.color.color_f14646));
                titleView.setTextSize(16);
                // Tapping a title only moves the pager. The indicator then follows through the
                // ViewPagerHelper binding below.
                titleView.setOnClickListener(view -> viewPager.setCurrentItem(index));
                return titleView;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Forwards the pager's scroll and selection events to the indicator, so the underline and
        // title colours track swipes.
        ViewPagerHelper.bind(magicIndicator, viewPager);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Ignores any position that has no page behind it.
                if (pages == null || position >= pages.size()) {
                    return;
                }

                if (currentPosition != position) {
                    currentPosition = position;
                    // The cast depends on the order of pages.add above: position 2 holds the fans
                    // view and every other position a MeMessageTabView. For example, swiping from
                    // 0 to 2 refreshes the fans page, and swiping back to 0 refreshes the first
                    // tab again, because every change of position reloads.
                    if(currentPosition == 2){
                        MeMessageFansTabView view = (MeMessageFansTabView) pages.get(position);
                        view.refresh();
                    }else {
                        MeMessageTabView view = (MeMessageTabView) pages.get(position);
                        view.refresh();
                    }

                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // ViewPager reports no selection for the page it starts on, so page 0 is loaded here by
        // hand, and currentPosition is set to match.
        currentPosition = 0;
        MeMessageTabView meMessageTabView5 = (MeMessageTabView) pages.get(0);
        meMessageTabView5.refresh();
    }

    @Override
    protected void initViews() {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        layoutTop.setElevation(DensityUtil.dp2px(this, 1.0f));

        ivActionbarBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.iv_actionbar_back) {
            finish();
        }
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.color_ffffff;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_me_message;
    }
}

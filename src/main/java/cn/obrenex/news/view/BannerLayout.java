/*
 * Shows a banner carousel with one image page and one indicator dot per record, advancing by
 * itself on a timer. setRecordsBeanList copies the records and rebuilds the pages, dots and
 * BannerPagerAdapter. With more than two records, the adapter reports loopCount slots and maps
 * each slot to record slot % pageCount, so swiping wraps around. BannerAutoScroller calls
 * scrollToNext, which moves one slot and schedules itself again after five seconds. Touches,
 * attaching and detaching stop or restart that cycle, and the page listener keeps currentPosition
 * and the selected dot in step.
 */
package cn.obrenex.news.view;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.common.DelayedHandler;
import app.common.DensityUtil;
import app.common.Logger;
import cn.obrenex.model.home.HomeListDTO;
import cn.obrenex.news.R;
import cn.obrenex.news.api3.ApiUrls;
import cn.obrenex.news.home.HomeDetailsActivity;
import cn.obrenex.news.util.ViewUtils;
import cn.obrenex.ui.image.CustomImageView;

import java.util.ArrayList;
import java.util.List;

public class BannerLayout extends RelativeLayout {

    /**
     * One view per record, reused for every slot that maps to that record.
     */
    private List<View> pageViews = new ArrayList<>();

    private NoScrollViewPager viewPager;
    private ViewGroup indicatorContainer;

    private ImageView[] indicators;

    private int pageCount;
    /**
     * Slot count reported to the ViewPager while looping; finishUpdate keeps the pager off slot 0
     * and the last slot.
     */
    private int loopCount = 100;
    /**
     * Raw pager slot of the last selected or scrolled-to page, not a record index; scrollToNext
     * advances from it.
     */
    private int currentPosition = 0;

    private DelayedHandler<BannerLayout> autoScroller;
    private boolean autoLoop = true;

    public BannerLayout(Context context) {
        this(context, null);
    }

    public BannerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Must run before initViewPager, whose findViewById calls look inside this inflated
        // layout.
        inflate(getContext(), R.layout.item_home_banner_item, this);

        autoScroller = new BannerAutoScroller(context, this);

        initViewPager();
    }

    private void initViewPager() {
        viewPager = (NoScrollViewPager) findViewById(R.id.vp_poster_group);
        ViewUtils.setHeightByRatio(viewPager, 0.5625f);

        indicatorContainer = (ViewGroup) findViewById(R.id.ll_pager_group);

        viewPager.addOnPageChangeListener(pageChangeListener);
    }

    private List<HomeListDTO.RecordsBean> records = new ArrayList<>();

    /**
     * Copies the records rather than keeping the caller's list. pageCount is set before
     * initBanners because the adapter and listener divide by it. Three records turn looping on
     * (100 slots), while two leave it off (2 slots).
     */
    public void setRecordsBeanList(List<HomeListDTO.RecordsBean> records) {
        this.records.clear();
        this.records.addAll(records);
        pageCount = this.records.size();
        autoLoop = this.records.size() > 2;
        initBanners();
    }

    private void initBanners() {
        int size = records.size();
        indicators = new ImageView[size];
        ImageView tempImageView;

        // Clears the previous dots and pages so repeated calls rebuild the carousel from scratch.
        indicatorContainer.removeAllViews();
        pageViews.clear();
        for (int i = 0; i < size; i++) {
            CustomImageView imageView = new CustomImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            imageView.setUrlWithDefault(records.get(i).getFileUid(), R.drawable.banner_default);
            // The click reads records at this index when tapped and opens HomeDetailsActivity with
            // a URL built from the record's oid. The title is passed as both title and desc.
            final int index = i;
            imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    HomeListDTO.RecordsBean bean = records.get(index);

                    String url = ApiUrls.webUrl + "/#/infosm?blogOid=" + bean.getOid();

                    Intent intent = new Intent(getContext(), HomeDetailsActivity.class);
                    intent.putExtra("url", url);
                    intent.putExtra("title", bean.getTitle());
                    intent.putExtra("desc", bean.getTitle());
                    intent.putExtra("coverUrl", bean.getFileUid());
                    intent.putExtra("blogUid", bean.getUid());
                    getContext().startActivity(intent);
                }
            });

            pageViews.add(imageView);
            tempImageView = new ImageView(getContext());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.rightMargin = DensityUtil.dp2px(getContext(), 8.0F);
            tempImageView.setLayoutParams(params);
            indicators[i] = tempImageView;
            // The first dot starts selected to match the pager's initial page.
            if (i == 0) {
                switchDotStatus(indicators[i], true);
            } else {
                switchDotStatus(indicators[i], false);
            }
            indicatorContainer.addView(indicators[i]);
        }

        // With no records, no adapter or touch listener is installed and no auto-scroll is
        // scheduled here.
        if (size > 0) {
            BannerPagerAdapter pagerAdapter = new BannerPagerAdapter(pageViews, autoLoop);
            viewPager.setAdapter(pagerAdapter);
            // A touch down cancels auto-scroll, and lifting the finger schedules it again after
            // two seconds.
            viewPager.setOnViewPagerTouchEventListener(new NoScrollViewPager.OnViewPagerTouchEventListener() {
                @Override
                public void onTouchUp() {
                    startAutoScroll();
                }

                @Override
                public void onTouchDown() {
                    stopAutoScroll();
                }
            });
            autoScroller.scheduleTask(5000L);
        }
    }

    /**
     * viewpager的page切换监听
     */
    private ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            // The dot index is the slot modulo the record count: slot 53 with 3 records lights dot
            // 2.
            currentPosition = position;
            position %= pageCount;
            for (int i = 0; i < pageViews.size(); i++) {
                if (position == i) {
                    switchDotStatus(indicators[i], true);
                } else {
                    switchDotStatus(indicators[i], false);
                }
            }
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    };


    private void switchDotStatus(ImageView imageView, boolean selected) {
        imageView.setImageResource(selected ? R.drawable.banner_page_focus : R.drawable.banner_page_unfocus);
    }

    public void startAutoScroll() {
        autoScroller.scheduleTask(2000L);
    }

    public void stopAutoScroll() {
        autoScroller.cancelCallbacks();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startAutoScroll();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopAutoScroll();
    }

    /**
     * Moves one slot forward and schedules the next move. Without looping, it wraps by record
     * count: with 2 records, position 1 goes to 0. It returns without rescheduling when there are
     * no records.
     */
    private void scrollToNext() {
        int totalCount = autoLoop ? loopCount : records.size();
        if (totalCount == 0) {
            return;
        }
        int max = loopCount - 1;
        currentPosition = ++currentPosition % totalCount;
        // On reaching the last loop slot (99 with loopCount 100), the pager jumps without
        // animation to slot pageCount + max % pageCount, which shows the same record.
        if (currentPosition == max) {
            viewPager.setCurrentItem(pageCount + max % pageCount, false);
        } else {
            viewPager.setCurrentItem(currentPosition);
        }
        // The task reschedules itself, so scrolling continues until stopAutoScroll cancels it.
        autoScroller.scheduleTask(5000L);
    }

    public class BannerPagerAdapter extends PagerAdapter {

        private List<View> views;
        private final boolean infiniteLoop;

        public BannerPagerAdapter(List<View> views, boolean infiniteLoop) {
            this.views = views;
            this.infiniteLoop = infiniteLoop;
        }

        /**
         * Runs after each pager update while looping. Slot 0 and the last slot are swapped,
         * without animation, for a slot showing the same record. With 3 records, slot 0 becomes 3
         * and slot 99 becomes 3 + 99 % 3 = 3. This leaves room to swipe either way.
         */
        @Override
        public void finishUpdate(ViewGroup container) {
            super.finishUpdate(container);
            if (infiniteLoop) {
                int currentItem = viewPager.getCurrentItem();
                if (currentItem == 0) {
                    currentItem = pageCount;
                    viewPager.setCurrentItem(currentItem, false);
                } else if (currentItem == (loopCount - 1)) {
                    currentItem = pageCount + currentItem % pageCount;
                    viewPager.setCurrentItem(currentItem, false);
                }
            }
        }

        @Override
        public int getCount() {
            //若是无限循环的话，直接返回一个超大数量，以便循环
            if (infiniteLoop) {
                return loopCount;
            }
            return views.size();
        }

        @Override
        public int getItemPosition(Object object) {
            return super.getItemPosition(object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return (view == object);
        }

        /**
         * Views are left in place here. Because one view serves several slots, instantiateItem
         * detaches it from any old parent before adding it again.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view = null;
            try {
                // Maps a slot to its record view. On any exception, the error is logged and null
                // is returned.
                position = position % pageCount;
                view = views.get(position);

                ViewParent vp = view.getParent();
                if (vp != null) {
                    ViewGroup parent = (ViewGroup) vp;
                    parent.removeView(view);
                }

                container.addView(view);
            } catch (Exception e) {
                Logger.errorWithThrowable("viewpager instantiateItem error!", e);
            }
            return view;
        }
    }


    /**
     * Static nested handler that gets its BannerLayout from DelayedHandler and advances it each
     * time its task runs.
     */
    private static class BannerAutoScroller extends DelayedHandler<BannerLayout> {

        public BannerAutoScroller(Context context, BannerLayout host) {
            super(context, host);
        }

        @Override
        public void onExecute(BannerLayout host) {
            host.scrollToNext();
        }
    }

}

/*
 * Draws a horizontally scrolling row of TextView tabs, one for each page title of a ViewPager's
 * adapter, with the selected tab in a highlight colour and an underline painted in onDraw.
 * setViewPager attaches the internal pageListener. That listener records the scroll position and
 * offset, keeps the current tab in view, recolours tabs on selection and then forwards each
 * callback to the optional delegate. Tab clicks go back through pager.setCurrentItem, so the pager
 * alone decides the selected page. setViewPager must come before any tab exists, and it must run
 * again whenever the pager's adapter changes.
 */
package cn.obrenex.news.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.obrenex.news.R;

/**
 * Scrollable tab strip over a ViewPager: one text tab per page title, the selected tab coloured
 * and underlined. Tapping a tab selects its page. Page changes of the pager are passed on to the
 * listener given to setOnPageChangeListener, which may be set before or after setViewPager.
 */
public class PagerSlidingHomeTabStrip extends HorizontalScrollView {

    /**
     * Holds only the tab TextViews; child index equals page index, and it is the single child the
     * scroll view allows.
     */
    private final LinearLayout tabsContainer;
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private ViewPager pager;
    /**
     * Optional; receives every pager callback after the strip has handled it.
     */
    private ViewPager.OnPageChangeListener delegatePageListener;

    /**
     * currentPosition and currentPositionOffset follow the finger during a scroll and drive the
     * underline, while selectedPosition changes only in onPageSelected and drives the text
     * colours.
     */
    private int currentPosition;
    private float currentPositionOffset;
    private int selectedPosition;

    private final int selectedColor;
    private final int normalColor;
    private final int indicatorHeight;
    private final int tabPadding;

    private final ViewPager.OnPageChangeListener pageListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            currentPosition = position;
            currentPositionOffset = positionOffset;
            scrollToChild(position, positionOffset);
            // Triggers onDraw so the underline moves with the new offset.
            invalidate();
            if (delegatePageListener != null) {
                delegatePageListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }
        }

        @Override
        public void onPageSelected(int position) {
            selectedPosition = position;
            updateTabStyles();
            if (delegatePageListener != null) {
                delegatePageListener.onPageSelected(position);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            // When scrolling settles, the strip snaps to the page actually chosen with offset 0,
            // replacing any partial position left by the last onPageScrolled.
            if (state == ViewPager.SCROLL_STATE_IDLE && pager != null) {
                scrollToChild(pager.getCurrentItem(), 0);
            }
            if (delegatePageListener != null) {
                delegatePageListener.onPageScrollStateChanged(state);
            }
        }
    };

    public PagerSlidingHomeTabStrip(Context context) {
        this(context, null);
    }

    public PagerSlidingHomeTabStrip(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PagerSlidingHomeTabStrip(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Stretches the tab row to the full width when the tabs are narrower than the view.
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false);
        // Needed so onDraw runs for this container and the underline gets painted.
        setWillNotDraw(false);

        tabsContainer = new LinearLayout(context);
        tabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        tabsContainer.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(tabsContainer);

        selectedColor = ContextCompat.getColor(context, R.color.color_f14646);
        normalColor = ContextCompat.getColor(context, R.color.color_666666);
        indicatorHeight = dp(2);
        tabPadding = dp(12);
        indicatorPaint.setColor(selectedColor);
    }

    /**
     * Converts dp to pixels with the screen density, truncating; at density 3, dp(2) is 6 and
     * dp(12) is 36.
     */
    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }

    /**
     * Builds one tab per page of the pager's current adapter and follows the pager from now on.
     * Call it again after giving the pager a new adapter.
     */
    public void setViewPager(ViewPager pager) {
        // Detaches from the old pager first so it no longer moves this strip.
        if (this.pager != null) {
            this.pager.removeOnPageChangeListener(pageListener);
        }
        this.pager = pager;
        pager.addOnPageChangeListener(pageListener);
        // Builds the tabs at once, so the pager must already have an adapter here.
        notifyDataSetChanged();
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        this.delegatePageListener = listener;
    }

    private void notifyDataSetChanged() {
        // Rebuilds from scratch: old tabs are dropped and one tab per page is added in order.
        tabsContainer.removeAllViews();
        PagerAdapter adapter = pager.getAdapter();
        int count = adapter.getCount();
        for (int i = 0; i < count; i++) {
            CharSequence title = adapter.getPageTitle(i);
            // A null title becomes an empty tab, so later tabs keep their page indexes.
            addTab(i, title == null ? "" : title);
        }
        // Starts from the pager's current page with no offset, so the underline sits fully under
        // that tab.
        currentPosition = pager.getCurrentItem();
        selectedPosition = currentPosition;
        currentPositionOffset = 0f;
        updateTabStyles();
        invalidate();
    }

    private void addTab(final int position, CharSequence title) {
        TextView tab = new TextView(getContext());
        tab.setText(title);
        tab.setGravity(Gravity.CENTER);
        tab.setSingleLine();
        tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        tab.setPadding(tabPadding, 0, tabPadding, 0);
        tab.setFocusable(true);
        // The tab does not restyle itself; selecting the page makes the pager call onPageSelected,
        // which recolours.
        tab.setOnClickListener(v -> pager.setCurrentItem(position));
        tabsContainer.addView(tab, position,
                new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
    }

    private void updateTabStyles() {
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            TextView tab = (TextView) tabsContainer.getChildAt(i);
            tab.setTextColor(i == selectedPosition ? selectedColor : normalColor);
        }
    }

    /**
     * Scrolls so that the tab at position, moved on by offset towards the next tab, sits near the
     * left edge with one tab width of room before it.
     */
    private void scrollToChild(int position, float offset) {
        // Does nothing before tabs exist or when the pager reports a page past the last tab.
        if (tabsContainer.getChildCount() == 0 || position >= tabsContainer.getChildCount()) {
            return;
        }
        View tab = tabsContainer.getChildAt(position);
        // Example: a tab with left 300 and width 100 at offset 0.5 gives 350, and subtracting one
        // width gives 250, so the tab before it stays in view.
        int newScrollX = tab.getLeft() + (int) (tab.getWidth() * offset);
        // Only page 0 with no offset skips the subtraction, keeping the first tab flush with the
        // left edge.
        if (position > 0 || offset > 0) {
            newScrollX -= tab.getWidth();
        }
        scrollTo(newScrollX, 0);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Skips drawing in the layout preview, with no tabs, or when the position is past the last
        // tab.
        if (isInEditMode() || tabsContainer.getChildCount() == 0
                || currentPosition >= tabsContainer.getChildCount()) {
            return;
        }
        // The underline slides from the current tab towards the next one while the pager scrolls.
        View currentTab = tabsContainer.getChildAt(currentPosition);
        float lineLeft = currentTab.getLeft();
        float lineRight = currentTab.getRight();
        // Example: current tab spans 0 to 100, next spans 100 to 180, offset 0.5 gives a line from
        // 50 to 140.
        if (currentPositionOffset > 0f && currentPosition < tabsContainer.getChildCount() - 1) {
            View nextTab = tabsContainer.getChildAt(currentPosition + 1);
            lineLeft += (nextTab.getLeft() - lineLeft) * currentPositionOffset;
            lineRight += (nextTab.getRight() - lineRight) * currentPositionOffset;
        }
        int height = getHeight();
        // Inset by tabPadding on both sides so the line matches the text rather than the padded
        // tab, and drawn in the bottom indicatorHeight pixels.
        canvas.drawRect(lineLeft + tabPadding, height - indicatorHeight, lineRight - tabPadding, height, indicatorPaint);
    }
}

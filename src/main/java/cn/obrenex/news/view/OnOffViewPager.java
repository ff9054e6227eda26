/*
 * A ViewPager whose touch handling can be switched off through touchEnabled. It also ignores
 * touches while empty, meaning current item 0 with no child views. Any exception thrown by
 * ViewPager's own intercept or touch handling is swallowed and reported as an unhandled event.
 */
package cn.obrenex.news.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class OnOffViewPager extends ViewPager {
    /**
     * Read on every event, so changing it takes effect at the next touch; false makes both
     * handlers return false.
     */
    public boolean touchEnabled = true;

    public OnOffViewPager(Context context, AttributeSet set) {
        super(context, set);
    }

    public OnOffViewPager(Context context) {
        super(context);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        if (!this.touchEnabled) {
            return false;
        }
        if (getCurrentItem() == 0 && getChildCount() == 0) {
            return false;
        }
        try {
            return super.onInterceptTouchEvent(motionEvent);
        } catch (Exception ignored) {
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        if (!this.touchEnabled) {
            return false;
        }
        if (getCurrentItem() == 0 && getChildCount() == 0) {
            return false;
        }
        try {
            return super.onTouchEvent(motionEvent);
        } catch (Exception ignored) {
            return false;
        }
    }
}

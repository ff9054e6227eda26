/*
 * Scrolls a RecyclerView so that a target item ends up centred in the visible area. scrollToCenter
 * records the start and target positions in static fields, then starts a CenterSmoothScroller.
 * That scroller centres the item and uses the recorded distance to shorten the time spent per
 * pixel.
 */
package cn.obrenex.news.a_view_new.util;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 让RecycleView 可以居中移动的工具类
 */
public class CenterLayoutManager extends LinearLayoutManager {

    /**
     * Static, so all instances share these values. They are set only by scrollToCenter.
     */
    static int currentPosition;
    static int targetPosition;

    public CenterLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public void scrollToCenter(RecyclerView recyclerView, RecyclerView.State state, int current, int target) {
        currentPosition = current;
        targetPosition = target;
        smoothScrollToPosition(recyclerView, state, target);
    }


    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        RecyclerView.SmoothScroller smoothScroller = new CenterSmoothScroller(recyclerView.getContext());
        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }

    public static class CenterSmoothScroller extends LinearSmoothScroller {
        //设置移动速率
        private static float MILLISECONDS_PER_INCH = 200f;

        public CenterSmoothScroller(Context context) {
            super(context);
        }

        @Override
        public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
            // Returns the offset that lines up the item's centre with the container's centre. For
            // example, a view spanning 100..300 (centre 200) in a box spanning 0..1000 (centre
            // 500) gives dt = 300.
            int oldCenter = (viewEnd - viewStart) / 2 + viewStart;
            int newCenter = (boxEnd - boxStart) / 2 + boxStart;
            int dt = newCenter - oldCenter;
            return dt;
        }

        @Override
        protected int calculateTimeForScrolling(int dx) {
            return super.calculateTimeForScrolling(dx);
        }

        @Override
        protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
            //返回滑动一个pixel需要多少毫秒
            float distance = Math.max(1, Math.abs(targetPosition - currentPosition));
            return MILLISECONDS_PER_INCH / distance / displayMetrics.densityDpi;
        }
    }


}

/*
 * Places every adapter item in rows inside the RecyclerView's width. It measures each child and
 * tracks the running x offset, the current row's top and the tallest item in that row. No
 * scrolling is provided, so each pass lays out all items at once.
 */
package cn.obrenex.news.a_view_new.view.home.bot;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

// lays out items left to right, wrapping to a new row when the width is exceeded
public class TagRecLayoutManager extends RecyclerView.LayoutManager {
    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        // Children get wrap-content sizes, so each one measures to fit its own content.
        return new RecyclerView.LayoutParams
                (RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // All current views are scrapped first, so each pass rebuilds the rows from position 0.
        detachAndScrapAttachedViews(recycler);
        int width = getWidth();
        int itemX = 0;
        int line = 0;
        int maxHeightPerLine = 0;
        for (int i = 0; i < getItemCount(); i++) {
            View view = recycler.getViewForPosition(i);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            int decoratedMeasuredWidth = getDecoratedMeasuredWidth(view);
            int decoratedMeasuredHeight = getDecoratedMeasuredHeight(view);
            itemX += decoratedMeasuredWidth;
            // Example with width 300 and items of 120×40, 120×50 and 120×40. The first two sit at
            // x 0–120 and 120–240 in row 0. The third pushes itemX to 360, so it wraps to x 0–120
            // at y 50–90, because the row step is the tallest height, 50.
            if (itemX <= width) {
                layoutDecorated(view, itemX - decoratedMeasuredWidth, line, itemX, line + decoratedMeasuredHeight);
                maxHeightPerLine = Math.max(maxHeightPerLine, decoratedMeasuredHeight);
            } else {
                itemX = decoratedMeasuredWidth;
                // If no item has been placed in the current row yet, the wrapping item's own
                // height is used as the step.
                line = line + (maxHeightPerLine == 0 ? decoratedMeasuredHeight : maxHeightPerLine);
                maxHeightPerLine = decoratedMeasuredHeight;
                layoutDecorated(view, 0, line, decoratedMeasuredWidth, line + decoratedMeasuredHeight);
            }
        }
    }
}

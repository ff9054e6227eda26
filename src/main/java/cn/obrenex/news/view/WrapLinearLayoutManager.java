/*
 * LinearLayoutManager whose layout pass catches IndexOutOfBoundsException from the base
 * implementation and prints its stack trace, so that pass ends without laying out the rest of the
 * children and the exception does not propagate.
 */
package cn.obrenex.news.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class WrapLinearLayoutManager extends LinearLayoutManager {
    public WrapLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public WrapLinearLayoutManager(Context context, AttributeSet attrs, int defstyle, int defStyleRes) {
        super(context, attrs, defstyle, defStyleRes);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            // Only IndexOutOfBoundsException is caught; any other exception from the base layout
            // still propagates.
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {

            e.printStackTrace();
        }
    }
}

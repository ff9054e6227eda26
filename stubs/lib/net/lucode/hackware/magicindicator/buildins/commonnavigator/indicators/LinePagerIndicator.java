/*
 * Stand-in for MagicIndicator's LinePagerIndicator: a line at the bottom under the selected title
 * (as wide as the title, as its text, or a set width), sliding with the pager.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LinePagerIndicator extends View implements IPagerIndicator {

    /** As wide as the title view. */
    public static final int MODE_MATCH_EDGE = 0;
    /** As wide as the title's text. */
    public static final int MODE_WRAP_CONTENT = 1;
    /** As wide as setLineWidth. */
    public static final int MODE_EXACTLY = 2;

    private int mMode = MODE_MATCH_EDGE;
    private final float mLineHeight;
    /**
     * The line width is fixed at 10 dp in this stub, which has no setLineWidth, so MODE_EXACTLY
     * always uses 10 dp; MagicIndicator's LinePagerIndicator lets the width be set.
     */
    private final float mLineWidth;
    private List<Integer> mColors = new ArrayList<>();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mLineRect = new RectF();
    private List<PositionData> mPositionDataList = new ArrayList<>();
    private int mCurrentPosition;

    public LinePagerIndicator(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        mLineHeight = 3 * density;
        mLineWidth = 10 * density;
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(Color.BLACK);
    }

    public void setMode(int mode) {
        mMode = mode;
    }

    public void setColors(Integer... colors) {
        mColors = Arrays.asList(colors);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mLineRect.width() <= 0) {
            return;
        }
        canvas.drawRect(mLineRect, mPaint);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (mPositionDataList.isEmpty()) {
            return;
        }
        // An out-of-range position is clamped to the last title in this stub, so the line stops
        // there; MagicIndicator's indicator builds an imitated position past the end of the list
        // instead.
        PositionData current = mPositionDataList.get(Math.min(position, mPositionDataList.size() - 1));
        PositionData next = mPositionDataList.get(Math.min(position + 1, mPositionDataList.size() - 1));
        float[] from = edges(current);
        float[] to = edges(next);
        mLineRect.left = from[0] + (to[0] - from[0]) * positionOffset;
        mLineRect.right = from[1] + (to[1] - from[1]) * positionOffset;
        mLineRect.bottom = getHeight();
        mLineRect.top = getHeight() - mLineHeight;
        if (!mColors.isEmpty()) {
            int fromColor = mColors.get(Math.abs(position) % mColors.size());
            int toColor = mColors.get(Math.abs(position + 1) % mColors.size());
            mPaint.setColor(blend(fromColor, toColor, positionOffset));
        }
        invalidate();
    }

    private float[] edges(PositionData data) {
        if (mMode == MODE_WRAP_CONTENT) {
            return new float[]{data.mContentLeft, data.mContentRight};
        } else if (mMode == MODE_EXACTLY) {
            float center = (data.mLeft + data.mRight) / 2f;
            return new float[]{center - mLineWidth / 2, center + mLineWidth / 2};
        }
        return new float[]{data.mLeft, data.mRight};
    }

    private static int blend(int from, int to, float fraction) {
        return Color.argb(
                (int) (Color.alpha(from) + (Color.alpha(to) - Color.alpha(from)) * fraction),
                (int) (Color.red(from) + (Color.red(to) - Color.red(from)) * fraction),
                (int) (Color.green(from) + (Color.green(to) - Color.green(from)) * fraction),
                (int) (Color.blue(from) + (Color.blue(to) - Color.blue(from)) * fraction));
    }

    @Override
    public void onPageSelected(int position) {
        // The line itself moves with onPageScrolled; this only keeps where to draw it first.
        mCurrentPosition = position;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPositionDataProvide(List<PositionData> dataList) {
        mPositionDataList = dataList;
        onPageScrolled(mCurrentPosition, 0f, 0);
    }
}

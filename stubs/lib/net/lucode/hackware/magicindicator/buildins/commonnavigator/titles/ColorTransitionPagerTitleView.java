/*
 * Stand-in for MagicIndicator's ColorTransitionPagerTitleView: a title text in the normal colour,
 * in the selected colour when its page is selected, and blended between the two while the pager
 * moves towards or away from its page.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

/**
 * Colours a centred single-line title: the selected colour on selection, the normal colour
 * otherwise, and a per-channel linear blend while the pager scrolls.
 */
public class ColorTransitionPagerTitleView extends TextView implements IPagerTitleView {

    protected int mSelectedColor;
    protected int mNormalColor;

    public ColorTransitionPagerTitleView(Context context) {
        super(context, null);
        setGravity(Gravity.CENTER);
        int padding = (int) (10 * context.getResources().getDisplayMetrics().density);
        setPadding(padding, 0, padding, 0);
        setSingleLine();
    }

    public void setSelectedColor(int selectedColor) {
        mSelectedColor = selectedColor;
    }

    public void setNormalColor(int normalColor) {
        mNormalColor = normalColor;
        setTextColor(normalColor);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        // MagicIndicator's own class leaves onSelected and onDeselected empty and changes colour
        // only through onEnter and onLeave.
        setTextColor(mSelectedColor);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        setTextColor(mNormalColor);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        setTextColor(blend(mSelectedColor, mNormalColor, leavePercent));
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        setTextColor(blend(mNormalColor, mSelectedColor, enterPercent));
    }

    static int blend(int from, int to, float fraction) {
        return Color.argb(
                (int) (Color.alpha(from) + (Color.alpha(to) - Color.alpha(from)) * fraction),
                (int) (Color.red(from) + (Color.red(to) - Color.red(from)) * fraction),
                (int) (Color.green(from) + (Color.green(to) - Color.green(from)) * fraction),
                (int) (Color.blue(from) + (Color.blue(to) - Color.blue(from)) * fraction));
    }
}

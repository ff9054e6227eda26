/*
 * Stand-in for MagicIndicator's IPagerTitleView: a title that shows whether its page is selected,
 * and how far the pager has moved away from (leave) or towards (enter) it.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerTitleView {

    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);

    void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);

    void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);
}

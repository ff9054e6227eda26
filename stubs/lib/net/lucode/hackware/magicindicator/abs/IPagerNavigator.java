/*
 * Stand-in for MagicIndicator's IPagerNavigator (com.github.hackware1993:MagicIndicator, not served
 * by the registry): what a MagicIndicator passes the pager's page changes to.
 */
package net.lucode.hackware.magicindicator.abs;

public interface IPagerNavigator {

    void onAttachToMagicIndicator();

    void onDetachFromMagicIndicator();

    void notifyDataSetChanged();

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);
}

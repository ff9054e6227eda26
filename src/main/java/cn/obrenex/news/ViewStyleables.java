package cn.obrenex.news;

/**
 * Styleable attribute arrays of the app's own views, read by index.
 */
public final class ViewStyleables {

    /**
     * SideBarView attributes (res/values/sidebar_and_dialogs.xml), in index order: 0 sideBarBgColor,
     * 1 sideBarChosenColor, 2 sideBarChosenTextSize, 3 sideBarLetterColor, 4 sideBarLetterSize,
     * 5 sideBarTipsIcon, 6 sideBarTipsTextColor, 7 sideBarTipsTextSize.
     */
    public static final int[] SideBarView = R.styleable.SideBarView;

    private ViewStyleables() {
    }
}

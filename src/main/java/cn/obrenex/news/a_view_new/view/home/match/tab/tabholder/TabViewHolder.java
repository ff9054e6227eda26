/*
 * Holds an item_home_tab view for a TabItem; bind does nothing, so a page shows only its inflated
 * layout.
 */
package cn.obrenex.news.a_view_new.view.home.match.tab.tabholder;

import android.view.View;

import cn.obrenex.news.a_view_new.base.BaseViewHolder2;
import cn.obrenex.news.a_view_new.view.home.match.tab.tabmodel.TabItem;

public class TabViewHolder extends BaseViewHolder2<TabItem> {
    public TabViewHolder(View itemView) {
        super(itemView);
    }

    public void bind(TabItem tabItem) {

    }
}

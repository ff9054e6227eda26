/*
 * Feeds the match pager: each TabItem gets view type 0 and is shown in a TabViewHolder inflated
 * from item_home_tab. Any other item takes its type from BaseAdapter2.
 */
package cn.obrenex.news.a_view_new.view.home.match.tab;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.obrenex.news.R;
import cn.obrenex.news.a_view_new.base.BaseAdapter2;
import cn.obrenex.news.a_view_new.view.home.match.tab.tabholder.TabViewHolder;
import cn.obrenex.news.a_view_new.view.home.match.tab.tabmodel.TabItem;

import java.util.List;

public class TabAdapter extends BaseAdapter2 {

    public TabAdapter(Context context, List<Object> dataList) {
        super(context, dataList);
    }

    @Override
    public int getItemViewType(int position) {
        // TabItem is the only type this adapter maps to a view type of its own.
        if (dataList.get(position) instanceof TabItem)
            return 0;
        return super.getItemViewType(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType){
            case 0:
                return new TabViewHolder(inflater.inflate(R.layout.item_home_tab, parent, false));
        }
        // Any view type other than 0 gets null from this method.
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (getItemViewType(position)){
            case 0:
                TabViewHolder tH = (TabViewHolder) holder;
                // The item is cast to TabItem, which matches the check in getItemViewType that
                // gave type 0.
                tH.bind((TabItem) dataList.get(position));
                break;
        }
    }
}

/*
 * Shows a list of HomeSimpleBean entries as rows built from the item_home_address_new layout.
 * getItemViewType gives these entries type 0, onCreateViewHolder inflates a HomeContentHolder for
 * that type, and onBindViewHolder fills the holder from the bean and sends a row tap to the item
 * click listener with the bean and its position.
 */
package cn.obrenex.news.a_view_new.view.home.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.obrenex.news.R;
import cn.obrenex.news.a_view_new.base.BaseAdapter2;
import cn.obrenex.news.a_view_new.view.home.holder.HomeContentHolder;
import cn.obrenex.news.a_view_new.view.home.model.HomeSimpleBean;

import java.util.List;

public class AddressAdapter extends BaseAdapter2 {

    public AddressAdapter(Context context, List<Object> dataList) {
        super(context, dataList);
    }


    @Override
    public int getItemViewType(int position) {
        // Type 0 is the only code that the create and bind switches below handle, so all three
        // methods must use the same number.
        if (dataList.get(position) instanceof HomeSimpleBean) {
            return 0;
        }
        return super.getItemViewType(position);
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        switch (viewType) {
            case 0:
                HomeContentHolder holder1 = (HomeContentHolder) holder;
                holder1.bind(((HomeSimpleBean) dataList.get(position)));
                // The listener is replaced on each bind, so a reused row reports the entry it last
                // showed.
                holder1.itemView.setOnClickListener(v -> itemClickListener.onItemClick(dataList.get(position), position));
                break;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case 0:
                return new HomeContentHolder(inflater.inflate(R.layout.item_home_address_new, parent, false));

        }
        return null;
    }
}

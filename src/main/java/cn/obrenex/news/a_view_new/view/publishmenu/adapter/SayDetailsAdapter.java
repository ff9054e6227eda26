/*
 * RecyclerView adapter that shows the images of a say post for viewing only: every ImageItem gets
 * view type 0 and a SayDetailsHolder, and a tap anywhere on the tile reports the item and its
 * position to the item click listener.
 */
package cn.obrenex.news.a_view_new.view.publishmenu.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.obrenex.news.R;
import cn.obrenex.news.a_view_new.base.BaseAdapter2;
import cn.obrenex.news.a_view_new.view.publishmenu.adapter.holder.SayDetailsHolder;
import cn.obrenex.news.a_view_new.view.publishmenu.adapter.model.ImageItem;

import java.util.List;

public class SayDetailsAdapter extends BaseAdapter2 {

    public SayDetailsAdapter(Context context, List<Object> dataList) {
        super(context, dataList);
    }
    @Override
    public int getItemViewType(int position) {
        // Only ImageItem entries get a type handled here; other entries take the base class type.
        if(dataList.get(position) instanceof ImageItem) {
            return 0;
        }
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int type = getItemViewType(position);
        switch (type){
            case 0:
                SayDetailsHolder publishSayImageHolder = (SayDetailsHolder) holder;
                publishSayImageHolder.bindImage((ImageItem) dataList.get(position));
                ImageItem imageItem1 = (ImageItem) dataList.get(position);
                // The whole tile is the click target, and there is no add or close action as in
                // PublishSayAdapter.
                publishSayImageHolder.itemView.setOnClickListener(v -> itemClickListener.onItemClick(imageItem1,  position));
                break;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case 0:
                holder = new SayDetailsHolder(inflater.inflate(R.layout.item_say_details,parent,false),context);
                break;
        }
        return holder;
    }

}

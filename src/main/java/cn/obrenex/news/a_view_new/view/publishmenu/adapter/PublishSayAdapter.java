/*
 * RecyclerView adapter for the image grid of a say post, mixing placeholder entries and ImageItem
 * entries in one list. getItemViewType maps each entry to 0 or 1, onCreateViewHolder builds the
 * matching holder, and onBindViewHolder wires taps to the shared child click listener with an add
 * action for placeholders and a close action for images.
 */
package cn.obrenex.news.a_view_new.view.publishmenu.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.obrenex.news.R;
import cn.obrenex.news.a_view_new.base.BaseAdapter2;
import cn.obrenex.news.a_view_new.view.publishmenu.adapter.holder.PublishSayImageHolder;
import cn.obrenex.news.a_view_new.view.publishmenu.adapter.holder.PublishSayNullHolder;
import cn.obrenex.news.a_view_new.view.publishmenu.adapter.model.ImageItem;
import cn.obrenex.news.a_view_new.view.publishmenu.adapter.model.PublishSayPlaceholder;

import java.util.List;

public class PublishSayAdapter extends BaseAdapter2 {

    public PublishSayAdapter(Context context, List<Object> dataList) {
        super(context, dataList);
    }
    @Override
    public int getItemViewType(int position) {
        // Type 0 is a placeholder and 1 an image; any other entry takes the base class type.
        if(dataList.get(position) instanceof PublishSayPlaceholder) {
            return 0;
        }else if(dataList.get(position) instanceof ImageItem) {
            return 1;
        }
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int type = getItemViewType(position);
        switch (type){
            case 0:
                PublishSayNullHolder nullHolder = (PublishSayNullHolder) holder;
                nullHolder.bindPlaceholder((PublishSayPlaceholder) dataList.get(position));
                PublishSayPlaceholder imageItem0 = (PublishSayPlaceholder) dataList.get(position);
                // Tapping the placeholder tile reports the action add with the placeholder and the
                // position captured at bind time.
                nullHolder.itemView.setOnClickListener(v -> childClickListener.onChildClick("add", imageItem0,  position));
                break;
            case 1:
                PublishSayImageHolder publishSayImageHolder = (PublishSayImageHolder) holder;
                publishSayImageHolder.bindImage((ImageItem) dataList.get(position));
                ImageItem imageItem1 = (ImageItem) dataList.get(position);
                // For images only the close icon is clickable, not the whole tile; it reports
                // close with the item and the position captured at bind time.
                publishSayImageHolder.closeButton.setOnClickListener(v -> childClickListener.onChildClick("close", imageItem1,  position));
                break;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case 0:
                holder = new PublishSayNullHolder(inflater.inflate(R.layout.item_publish_say_null,parent,false));
                break;
            case 1:
                holder = new PublishSayImageHolder(inflater.inflate(R.layout.item_publish_say,parent,false),context);
                break;
        }
        return holder;
    }

}

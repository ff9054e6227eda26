/*
 * Feeds a RecyclerView with a mixed list of HomeSayBean and TopicItem rows. getItemViewType maps
 * each element's class to a view type, onCreateViewHolder turns that type into an inflated layout
 * and holder, and onBindViewHolder casts the holder and element back by the same type before
 * binding. dataList, inflater, context and childClickListener are inherited from BaseAdapter2.
 */
package cn.obrenex.news.a_view_new.view.user.association.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.obrenex.news.R;
import cn.obrenex.news.a_view_new.base.BaseAdapter2;
import cn.obrenex.news.a_view_new.view.home.holder.HomeSayHolder;
import cn.obrenex.news.a_view_new.view.home.model.HomeSayBean;
import cn.obrenex.news.a_view_new.view.user.association.holder.TopicViewHolder;
import cn.obrenex.news.a_view_new.view.user.association.model.TopicItem;

import java.util.List;

public class FeedAdapter extends BaseAdapter2 {

    public FeedAdapter(Context context, List<Object> data) {
        super(context, data);
    }

    @Override
    public int getItemViewType(int position) {
        // Type 0 is HomeSayBean and type 1 is TopicItem; any other element falls through to the
        // base class's type, for which onCreateViewHolder returns null.
        Object object = dataList.get(position);
        if (object instanceof HomeSayBean) {
            return 0;
        }else if (object instanceof TopicItem) {
            return 1;
        }
        return super.getItemViewType(position);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The type is recomputed from the element rather than read from the holder, so the casts
        // below hold only while the element at this position is the same kind as when the holder
        // was created.
        int type = getItemViewType(position);
        switch (type) {
            case 0:
                // The click listener is set anew on every bind and replaces the one from the
                // holder's previous row; the lambda captures this position and reads
                // dataList.get(position) only when tapped.
                HomeSayHolder viewHolder = (HomeSayHolder) holder;
                viewHolder.bind((HomeSayBean) dataList.get(position));
                // A tap on a 说说 row reports the "说说" action with that row's data and position;
                // childClickListener is read at tap time, so it must be set by then.
                viewHolder.itemView.setOnClickListener(v -> childClickListener.onChildClick("说说", dataList.get(position), position));
                break;
            case 1:
                TopicViewHolder topicViewHolder = (TopicViewHolder) holder;
                // TopicItem rows are only bound; no click listener is attached to them here.
                topicViewHolder.bind((TopicItem) dataList.get(position));
                final TopicItem item = (TopicItem) dataList.get(position);
                break;
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 0 inflates item_home_say for HomeSayHolder and type 1 inflates
        // item_association_topic_member for TopicViewHolder; attachToRoot false leaves adding the
        // view to the RecyclerView.
        switch (viewType) {
            case 0:
                View createLayout1 = inflater.inflate(R.layout.item_home_say, parent, false);
                return new HomeSayHolder(createLayout1, context);
            case 1:
                View createLayout = inflater.inflate(R.layout.item_association_topic_member, parent, false);
                return new TopicViewHolder(createLayout, context);
            default:
                return null;
        }
    }


}

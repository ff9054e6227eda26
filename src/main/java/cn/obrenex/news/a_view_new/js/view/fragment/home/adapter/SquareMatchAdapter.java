/*
 * Shows team cards in a RecyclerView backed by BaseAdapter2's dataList, and binds only the entries
 * that are SquareMatchItem. Each card reports taps through the shared child click listener with a
 * tag, the item and its position: "item" for the whole card and "vote" for the vote label. One
 * holder type and one layout serve every row. ItemHolder hides the ranking views and fills in the
 * image, number, ticket count and name.
 */
package cn.obrenex.news.a_view_new.js.view.fragment.home.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.obrenex.news.R;
import cn.obrenex.news.a_view_new.base.BaseAdapter2;
import cn.obrenex.news.a_view_new.base.BaseViewHolder2;
import cn.obrenex.news.a_view_new.js.view.fragment.home.adapter.model.SquareMatchItem;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * 团队展示网格：点击条目回调 "item"，点击投票回调 "vote"（子点击监听）。
 */
public class SquareMatchAdapter extends BaseAdapter2 {

    public SquareMatchAdapter(Context context, List<Object> dataList) {
        super(context, dataList);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The same holder is created whatever viewType is, so every dataList entry is shown in
        // this layout.
        return new ItemHolder(inflater.inflate(R.layout.item_square_match_home, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Entries that are not SquareMatchItem are skipped, and the holder is left as it was.
        if (dataList.get(position) instanceof SquareMatchItem) {
            ItemHolder itemHolder = (ItemHolder) holder;
            SquareMatchItem item = (SquareMatchItem) dataList.get(position);
            itemHolder.bind(item);
            // The listeners are set on every bind so that they capture this item and position.
            // childClickListener is read at click time, so a listener set after binding still
            // receives the clicks.
            itemHolder.itemView.setOnClickListener(view -> {
                if (childClickListener != null) childClickListener.onChildClick("item", item, position);
            });
            itemHolder.voteText.setOnClickListener(view -> {
                if (childClickListener != null) childClickListener.onChildClick("vote", item, position);
            });
        }
    }

    static class ItemHolder extends BaseViewHolder2<SquareMatchItem> {
        private ImageView teamImage;
        private TextView teamIdText;
        private TextView ticketNumText;
        private TextView teamNameText;
        TextView voteText;

        ItemHolder(View itemView) {
            super(itemView);
            teamImage = getView(R.id.itemSquareMatchHomeImg);
            teamIdText = getView(R.id.itemSquareMatchHomeTeamId);
            ticketNumText = getView(R.id.itemSquareMatchHomeTicketNum);
            teamNameText = getView(R.id.itemSquareMatchHomeTicketName);
            voteText = getView(R.id.itemSquareMatchHomeVote);
            // 团队列表没有排名
            getView(R.id.itemSquareMatchHomeRankingImg).setVisibility(View.GONE);
            getView(R.id.itemSquareMatchHomeRanking).setVisibility(View.GONE);
        }

        @Override
        public void bind(SquareMatchItem data) {
            Glide.with(getContext()).load(data.getImageUrl()).placeholder(R.drawable.list_default).error(R.drawable.list_default).into(teamImage);
            // rank holds the team id, so id 12 shows as "12号", and a ticketNum of 30 shows as
            // "30票".
            teamIdText.setText(data.getRank() + "号");
            ticketNumText.setText(data.getTicketNum() + "票");
            // Concatenating with "" makes a null name show as the text "null" instead of passing
            // null to setText.
            teamNameText.setText("" + data.getTeamName());
        }
    }
}

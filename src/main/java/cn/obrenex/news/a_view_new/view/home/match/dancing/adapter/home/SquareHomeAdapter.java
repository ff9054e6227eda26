/*
 * Lists the teams of a race. Each SquareMatchTeam gets view type 0 and is shown by a
 * TeamViewHolder inflated from item_square_match_home, which receives the adapter's context. Taps
 * on a row and on its vote text go to the inherited childClickListener.
 */
package cn.obrenex.news.a_view_new.view.home.match.dancing.adapter.home;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.obrenex.news.R;
import cn.obrenex.news.a_view_new.base.BaseAdapter2;
import cn.obrenex.news.a_view_new.view.home.match.dancing.adapter.holder.TeamViewHolder;
import cn.obrenex.news.a_view_new.view.home.match.dancing.adapter.model.SquareMatchTeam;

import java.util.List;

public class SquareHomeAdapter extends BaseAdapter2 {

    public SquareHomeAdapter(Context context, List<Object> dataList) {
        super(context, dataList);
    }

    @Override
    public int getItemViewType(int position) {
        // Every item that is not a SquareMatchTeam takes its type from BaseAdapter2.
        if (dataList.get(position) instanceof SquareMatchTeam)
            return 0;
        return super.getItemViewType(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType){
            case 0:
                return new TeamViewHolder(inflater.inflate(R.layout.item_square_match_home, parent, false), this.context);

        }
        // Any view type other than 0 gets null from this method.
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (getItemViewType(position)){
            case 0:
                TeamViewHolder sH = (TeamViewHolder) holder;
                sH.bind((SquareMatchTeam) dataList.get(position));
                // The item and position captured here are the ones from bind time, and the click
                // lambdas below use them.
                SquareMatchTeam item = (SquareMatchTeam) dataList.get(position);
                // Row taps report "item" and vote taps "vote" to the child listener, each with the
                // bound item and position; the listener is used without a null check, so it must be set before rows
                // bind.
                sH.itemView.setOnClickListener(view -> childClickListener.onChildClick("item", item, position));
                sH.voteText.setOnClickListener((view -> childClickListener.onChildClick("vote", item, position)));
                break;
        }
    }
}

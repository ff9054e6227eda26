/*
 * Binds one SquareMatchTeam into a grid cell. The constructor looks up every child view once. bind
 * then loads the team picture with Glide, shows a badge image for ranks 1 to 3 or the rank as
 * digits otherwise, and writes the team number, vote count and name. voteText is public and is
 * never written here.
 */
package cn.obrenex.news.a_view_new.view.home.match.dancing.adapter.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.obrenex.news.R;
import cn.obrenex.news.a_view_new.base.BaseViewHolder2;
import cn.obrenex.news.a_view_new.view.home.match.dancing.adapter.model.SquareMatchTeam;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;

public class TeamViewHolder extends BaseViewHolder2<SquareMatchTeam> {

    /**
     * Context handed to Glide for every image load in bind.
     */
    private Context context;
    private RoundedImageView teamImage;
    private ImageView rankingImage;
    private TextView rankingText;
    private TextView teamIdText;
    private TextView ticketNumText;
    private TextView ticketNameText;
    public TextView voteText;

    public TeamViewHolder(View itemView, Context context) {
        super(itemView);
        this.context = context;
        teamImage = (RoundedImageView) getView(R.id.itemSquareMatchHomeImg);
        rankingImage = (ImageView) getView(R.id.itemSquareMatchHomeRankingImg);
        rankingText = (TextView) getView(R.id.itemSquareMatchHomeRanking);
        teamIdText = (TextView) getView(R.id.itemSquareMatchHomeTeamId);
        ticketNumText = (TextView) getView(R.id.itemSquareMatchHomeTicketNum);
        ticketNameText = (TextView) getView(R.id.itemSquareMatchHomeTicketName);
        voteText = (TextView) getView(R.id.itemSquareMatchHomeVote);
    }


    @Override
    public void bind(SquareMatchTeam data) {

        // The same default image shows while the picture loads and if the load fails.
        Glide.with(context).load(data.getPictureUrl()).placeholder(R.drawable.list_default).error(R.drawable.list_default).into(teamImage);
        // Each branch sets both views' visibility because RecyclerView reuses holders, and a
        // reused cell may still show the other view from its previous team. Ranking 4 shows the
        // text "4", and 0 or -1 likewise fall to the default branch and show "0" or "-1".
        switch (data.getRanking()) {
            case 1:
                Glide.with(context).load(R.mipmap.item_square_match_one).into(rankingImage);
                rankingImage.setVisibility(View.VISIBLE);
                rankingText.setVisibility(View.GONE);
                break;

            case 2:
                Glide.with(context).load(R.mipmap.item_square_match_two).into(rankingImage);
                rankingImage.setVisibility(View.VISIBLE);
                rankingText.setVisibility(View.GONE);
                break;

            case 3:
                Glide.with(context).load(R.mipmap.item_square_match_three).into(rankingImage);
                rankingImage.setVisibility(View.VISIBLE);
                rankingText.setVisibility(View.GONE);
                break;

            default:
                rankingText.setText(data.getRanking() + "");
                rankingImage.setVisibility(View.GONE);
                rankingText.setVisibility(View.VISIBLE);
                break;
        }
        // The number and vote count get Chinese unit suffixes: teamId "12" with 350 votes shows as
        // "12号" and "350票".
        teamIdText.setText(data.getTeamId() + "号");
        ticketNumText.setText(data.getVoteNum() + "票");
        // A name longer than six characters, say ten, is limited to six ems on a single line and
        // ends in an ellipsis.
        if (data.getTeamName().length() > 6){
            ticketNameText.setMaxEms(6);
            ticketNameText.setSingleLine(true);
            ticketNameText.setEllipsize(TextUtils.TruncateAt.END);
        }
        ticketNameText.setText("" + data.getTeamName());

    }

}

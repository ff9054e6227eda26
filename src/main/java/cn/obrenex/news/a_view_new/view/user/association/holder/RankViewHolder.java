/*
 * Fills one ranking row from a RankItem. The rank picks one of two background drawables, then the
 * rank, avatar, name and branch are written into views found once in the constructor.
 */
package cn.obrenex.news.a_view_new.view.user.association.holder;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.obrenex.news.R;
import cn.obrenex.news.a_view_new.base.BaseViewHolder2;
import cn.obrenex.news.a_view_new.view.user.association.model.RankItem;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;

public class RankViewHolder extends BaseViewHolder2<RankItem> {

    private Context context;

    private LinearLayout background;
    private TextView rankText;
    private RoundedImageView avatar;
    private TextView nameText;
    private TextView branchText;

    public RankViewHolder(View itemView, Context context) {
        super(itemView);
        this.context = context;
        background = (LinearLayout) getView(R.id.itemAssocRankTxtBg);
        rankText = (TextView) getView(R.id.itemAssocRankTxt);
        avatar = (RoundedImageView) getView(R.id.itemAssocRankImg);
        nameText = (TextView) getView(R.id.itemAssocRankName);
        branchText = (TextView) getView(R.id.itemAssocRankBranch);
    }

    public void bind(RankItem model) {
        // Both branches set a background because holders are recycled. Ranks above 5 get
        // assoc_rank_rec_item_nos; ranks of 5 and below, including 0 or negative, get
        // assoc_rank_rec_item_no. E.g. rank 6 takes the first and rank 5 the second.
        if (model.getRank() > 5) {
            background.setBackground(context.getDrawable(R.mipmap.assoc_rank_rec_item_nos));
        }else{
            background.setBackground(context.getDrawable(R.mipmap.assoc_rank_rec_item_no));
        }
        rankText.setText(model.getRank()+"");
        // Glide shows assoc_ranking_null_xh while loading and again if the load fails.
        Glide.with(context)
                .load(model.getImageUrl())
                .placeholder(R.mipmap.assoc_ranking_null_xh)
                .error(R.mipmap.assoc_ranking_null_xh)
                .into(avatar);
        // A null name or branch appears as the text "null" because of the string concatenation.
        nameText.setText(model.getName()+"");
        branchText.setText(model.getBranch()+"");
    }

}

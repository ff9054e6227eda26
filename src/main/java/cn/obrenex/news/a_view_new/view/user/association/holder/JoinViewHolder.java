/*
 * Fills one row from a JoinItem: Glide loads the image asynchronously into a rounded view, and
 * three text fields show the number, the name and the points inside a fixed phrase.
 */
package cn.obrenex.news.a_view_new.view.user.association.holder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import cn.obrenex.news.R;
import cn.obrenex.news.a_view_new.base.BaseViewHolder2;
import cn.obrenex.news.a_view_new.view.user.association.model.JoinItem;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;

public class JoinViewHolder extends BaseViewHolder2<JoinItem> {

    private Context context;

    private RoundedImageView avatar;
    private TextView numberText;
    private TextView nameText;
    private TextView pointsText;

    public JoinViewHolder(View itemView, Context context) {
        super(itemView);
        this.context = context;
        // Views are looked up once here through getView and reused on every bind.
        avatar = (RoundedImageView) getView(R.id.joinAssociationImg);
        numberText = (TextView) getView(R.id.JoinNumber);
        nameText = (TextView) getView(R.id.JoinName);
        pointsText = (TextView) getView(R.id.JoinIntegral);
    }

    public void bind(JoinItem model) {
        // The same drawable is shown while the image loads and as the fallback when loading fails.
        Glide.with(context)
                .load(model.getImageUrl())
                .placeholder(R.mipmap.assoc_ranking_xh)
                .error(R.mipmap.assoc_ranking_xh)
                .into(avatar);
        // Concatenating with "" turns the int into text; for a null name the text shown is "null".
        numberText.setText(model.getNumber()+"");
        nameText.setText(model.getName()+"");
        // Points are wrapped in a fixed phrase, e.g. points "120" shows as 已获得120积分.
        pointsText.setText("已获得"+model.getPoints()+"积分");
    }

}

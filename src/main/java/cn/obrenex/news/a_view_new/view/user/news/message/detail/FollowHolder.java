/*
 * Binds one new-follower row. The constructor resolves the avatar and two text views by id, and
 * bind loads the avatar through Glide and writes the name and the follow state from a FollowItem.
 */
package cn.obrenex.news.a_view_new.view.user.news.message.detail;

import android.view.View;
import android.widget.TextView;

import cn.obrenex.news.R;
import cn.obrenex.news.a_view_new.base.BaseViewHolder2;
import cn.obrenex.news.a_view_new.view.user.news.adapter.model.FollowItem;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;

public class FollowHolder extends BaseViewHolder2<FollowItem> {
    
    //头像
    private RoundedImageView headImage;

    //姓名
    public TextView nameText;

    //关注
    public TextView followText;


    public FollowHolder(View itemView) {
        super(itemView);
        headImage = (RoundedImageView) getView(R.id.itemMessageDetailsFollowHead);
        nameText  = (TextView) getView(R.id.itemMessageDetailsFollowName);
        followText = (TextView) getView(R.id.itemMessageDetailsFollowTxt);
    }

    @Override
    public void bind(FollowItem data) {
        Glide.with(getContext())
                .load(data.getHeadUrl())
                .placeholder(R.mipmap.ic_launcher)
                .error(R.mipmap.ic_launcher)
                .into(headImage);

        nameText.setText(data.getName() + "");

        // A true getFollowed() shows 已关注 (already following), and false shows 回关 (follow back).
        followText.setText(data.getFollowed() ? "已关注" : "回关");
    }
}

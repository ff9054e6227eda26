/*
 * Holds the views of a user entry: the avatar, name, position, information and details. Each is
 * looked up by resource id in field initializers that run right after the super constructor. The
 * four text views are public and the avatar is private, and the Context passed to the constructor
 * is not kept.
 */
package cn.obrenex.news.a_view_new.view.home.holder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.obrenex.news.R;
import cn.obrenex.news.a_view_new.base.BaseViewHolder2;
import cn.obrenex.news.a_view_new.view.home.model.HomeUserItemBean;

import com.makeramen.roundedimageview.RoundedImageView;

public class HomeUserItemHolder extends BaseViewHolder2<HomeUserItemBean> {

    private RoundedImageView headImage = getView(R.id.itemHomeItemUserHead);//头像
    public TextView nameText = getView(R.id.itemHomeItemUserName);//名字
    public TextView positionText = getView(R.id.itemHomeItemUserPosition);//位置
    public TextView infoText = getView(R.id.itemHomeItemUserInformation);//信息
    public TextView detailsText = getView(R.id.itemHomeItemUserDetails);//详情

    public HomeUserItemHolder(@NonNull View itemView, Context context) {
        super(itemView);
    }

    @Override
    public void bind(HomeUserItemBean item) {

    }
}

/*
 * Lists users in a follow relation; both uses share one row layout, and only the action label
 * differs, based on the type passed in at construction.
 */
package cn.obrenex.news.adapter2;

import android.widget.TextView;

import cn.obrenex.model.me.MeGuanZhuDTO;
import cn.obrenex.news.R;
import cn.obrenex.ui.image.CustomImageView;
import cn.obrenex.ui.image.HeaderImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class MeFollowAdapter extends BaseQuickAdapter<MeGuanZhuDTO, BaseViewHolder> {

    /**
     * Fixed for the adapter's life: 1 labels the action "取消关注" (unfollow), and any other value
     * labels it "移除" (remove).
     */
    private int followType;

    public MeFollowAdapter(int type) {
        super(R.layout.item_me_guanzhu);
        followType = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, MeGuanZhuDTO item) {
        CustomImageView view = (HeaderImageView) helper.findView(R.id.iv_head);
        TextView tvName = (TextView) helper.findView(R.id.tv_name);
        TextView tvFollow = (TextView) helper.findView(R.id.tv_guanzhu);
        if (followType == 1) {
            tvFollow.setText("取消关注");
        } else {
            tvFollow.setText("移除");
        }
        // The avatar uses me_login_default as its default image.
        view.setUrlWithDefault(item.getPhotoUrl(), R.drawable.me_login_default);
        tvName.setText(item.getNickName());
    }
}

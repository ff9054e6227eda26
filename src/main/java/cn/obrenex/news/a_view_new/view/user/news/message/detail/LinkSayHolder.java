/*
 * Binds one row reporting an action on one of the user's posts, with up to three thumbnails. The
 * constructor resolves the avatar, name, content, title, image strip, three image slots and a
 * count label by id, and bind fills them from a LinkSayItem. The size of the image list decides
 * which slots load an image and whether the total-count label appears. Because a holder can be
 * bound again with another item, each size check sets visibility in both of its branches, so no
 * slot keeps an earlier item's state.
 */
package cn.obrenex.news.a_view_new.view.user.news.message.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.obrenex.news.R;
import cn.obrenex.news.a_view_new.base.BaseViewHolder2;
import cn.obrenex.news.a_view_new.view.user.news.adapter.model.LinkSayItem;

import app.common.CollectionUtils;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;

public class LinkSayHolder extends BaseViewHolder2<LinkSayItem> {

    //头像
    private RoundedImageView headImage;

    //姓名
    private TextView nameText;

    //摘要
    private TextView contentText;

    //文章标题
    private TextView titleText;

    //图片布局
    private LinearLayout imageLayout;

    //第一张图片
    private RoundedImageView imageOne;

    //第二张图片
    private RoundedImageView imageTwo;

    //第三张图片
    private RoundedImageView imageThree;

    //第三张图片布局
    private RelativeLayout imageThreeLayout;

    //多张图片
    private TextView manyText;

    //删除按钮
    public ImageView deleteButton;


    public LinkSayHolder(View itemView) {
        super(itemView);
        headImage = (RoundedImageView) getView(R.id.itemMessageDetailsLinkSayHead);
        nameText = (TextView) getView(R.id.itemMessageDetailsLinkSayName);
        contentText = (TextView) getView(R.id.itemMessageDetailsLinkSay);
        titleText = (TextView) getView(R.id.itemMessageDetailsLinkSayTitle);
        imageLayout = (LinearLayout) getView(R.id.itemMessageDetailsLinkSayImgLin);
        imageOne = (RoundedImageView) getView(R.id.itemMessageDetailsLinkSayImgOne);
        imageTwo = (RoundedImageView) getView(R.id.itemMessageDetailsLinkSayImgTwo);
        imageThree = (RoundedImageView) getView(R.id.itemMessageDetailsLinkSayImgThree);
        imageThreeLayout = (RelativeLayout) getView(R.id.itemMessageDetailsLinkSayImgThreeRel);
        manyText = (TextView) getView(R.id.itemMessageDetailsLinkSayMany);
        deleteButton = (ImageView) getView(R.id.itemMessageDetailsLinkSayDelete);
    }

    @Override
    public void bind(LinkSayItem data) {
        Glide.with(getContext())
                .load(data.getHeadUrl())
                .placeholder(R.mipmap.ic_launcher)
                .error(R.mipmap.ic_launcher)
                .into(headImage);

        nameText.setText(data.getName() + "");

        contentText.setText(data.getContent() + "");

        titleText.setText(data.getTitle() + "");

        // An empty image list hides the whole strip and loads nothing. The slots keep whatever
        // images they held before, but they stay out of sight.
        if (CollectionUtils.isEmpty(data.getImages())) {
            imageLayout.setVisibility(View.GONE);
        } else {
            imageLayout.setVisibility(View.VISIBLE);

            // Once the list is non-empty, the first slot is always loaded and is never hidden on
            // its own.
            Glide.with(getContext())
                    .load(data.getImages().get(0))
                    .placeholder(R.drawable.list_default)
                    .error(R.drawable.list_default)
                    .into(imageOne);

            if (data.getImages().size() > 1) {
                imageTwo.setVisibility(View.VISIBLE);
                Glide.with(getContext())
                        .load(data.getImages().get(1))
                        .placeholder(R.drawable.list_default)
                        .error(R.drawable.list_default)
                        .into(imageTwo);
            } else {
                // INVISIBLE rather than GONE keeps the second slot's space in the layout.
                imageTwo.setVisibility(View.INVISIBLE);
            }

            if (data.getImages().size() > 2) {
                // Both the wrapper and the image are made visible here, while the else branch
                // hides only the wrapper.
                imageThreeLayout.setVisibility(View.VISIBLE);
                imageThree.setVisibility(View.VISIBLE);
                Glide.with(getContext())
                        .load(data.getImages().get(2))
                        .placeholder(R.drawable.list_default)
                        .error(R.drawable.list_default)
                        .into(imageThree);
            } else {
                imageThreeLayout.setVisibility(View.INVISIBLE);
            }

            // The label appears only when there are more than three images, and it shows the total
            // rather than the hidden remainder. Five images show three thumbnails and the label
            // 5图; exactly three images show the thumbnails with no label.
            if (data.getImages().size() > 3) {
                manyText.setVisibility(View.VISIBLE);
                manyText.setText(data.getImages().size() + "图");
            } else {
                manyText.setVisibility(View.GONE);
            }
        }
    }
}

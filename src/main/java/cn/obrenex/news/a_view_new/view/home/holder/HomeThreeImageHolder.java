/*
 * Fills a three-picture row from a HomeArticleBean. The constructor caches the title, three
 * rounded images, three text views and the delete icon. bind sets the title and hides each image
 * slot whose source getter returns null. It then loads all three slots through Glide and writes
 * three text fields.
 */
package cn.obrenex.news.a_view_new.view.home.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.obrenex.news.R;
import cn.obrenex.news.a_view_new.base.BaseViewHolder2;
import cn.obrenex.news.a_view_new.view.home.model.HomeArticleBean;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;

/**
* 3张图
*/
public class HomeThreeImageHolder extends BaseViewHolder2<HomeArticleBean> {
    private TextView titleView;
    private RoundedImageView imageOneView;
    private RoundedImageView imageTwoView;
    private RoundedImageView imageThreeView;
    private TextView addressView;
    private TextView browseView;
    private TextView timeView;
    public ImageView deleteView;
    private Context context;
    public HomeThreeImageHolder(View v,Context context){
        super(v);
        this.context=context;
        titleView=getView(R.id.itemHomeTextImgThreeTitle);
        imageOneView=getView(R.id.itemHomeTextImgThreeOne);
        imageTwoView=getView(R.id.itemHomeTextImgThreeTwo);
        imageThreeView=getView(R.id.itemHomeTextImgThreeThree);
        addressView=getView(R.id.itemHomeTextImgThreeAddress);
        browseView=getView(R.id.itemHomeTextImgThreeBrowse);
        timeView=getView(R.id.itemHomeTextImgThreeTime);
        deleteView=getView(R.id.itemHomeTextImgThreeDelete);
    }
    @Override
    public void bind(HomeArticleBean homeArticleBean) {
        titleView.setText(homeArticleBean.getTitle()+"");
        // Each slot's visibility depends only on its own getter, so an article with a cover and
        // author but no tag shows the first and third images and collapses the middle slot with
        // GONE.
        if(homeArticleBean.getCover()==null){
            imageOneView.setVisibility(View.GONE);
        }else{
            imageOneView.setVisibility(View.VISIBLE);
        }
        if(homeArticleBean.getTag()==null){
            imageTwoView.setVisibility(View.GONE);
        }else{
            imageTwoView.setVisibility(View.VISIBLE);
        }
        if(homeArticleBean.getAuthor()==null){
            imageThreeView.setVisibility(View.GONE);
        }else{
            imageThreeView.setVisibility(View.VISIBLE);
        }
        // Glide is called for all three slots whatever their visibility, each with list_default as
        // both placeholder and error image.
        Glide
                .with(context)
                .load(homeArticleBean.getCover())
                .placeholder(R.drawable.list_default)
                .error(R.drawable.list_default)
                .into(imageOneView);
        Glide
                .with(context)
                .load(homeArticleBean.getTag())
                .placeholder(R.drawable.list_default)
                .error(R.drawable.list_default)
                .into(imageTwoView);
        Glide
                .with(context)
                .load(homeArticleBean.getAuthor())
                .placeholder(R.drawable.list_default)
                .error(R.drawable.list_default)
                .into(imageThreeView);
        // The three text views take date, source and summary in that order; as with the title, a
        // null value appears as the text null.
        addressView.setText(homeArticleBean.getDate()+"");
        browseView.setText(homeArticleBean.getSource()+"");
        timeView.setText(homeArticleBean.getSummary()+"");
    }
}

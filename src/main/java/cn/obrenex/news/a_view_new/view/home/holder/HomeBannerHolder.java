/*
 * Fills a home-feed row's carousel Banner view, using Glide for the page images and a circle
 * indicator. The constructor looks up the banner and keeps the Context the indicator needs. bind
 * then gives the banner a new image adapter and a new indicator each time it runs.
 */
package cn.obrenex.news.a_view_new.view.home.holder;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import cn.obrenex.news.R;
import cn.obrenex.news.a_view_new.base.BaseViewHolder2;
import cn.obrenex.news.a_view_new.view.home.model.HomeBannerBean;

import com.bumptech.glide.Glide;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;

import java.util.ArrayList;
import java.util.List;

public class HomeBannerHolder extends BaseViewHolder2<HomeBannerBean> {

    private Context context;
    public Banner banner ;//轮播图

    public HomeBannerHolder(@NonNull View itemView, Context context) {
        super(itemView);
        this.context = context;
        banner = getView(R.id.itemHomeBanner);
    }

    @Override
    public void bind(HomeBannerBean item) {
        // The image list is built here, four entries in a fixed order, rather than read from the
        // bound bean, so every banner row shows the same pages.
        List<String> imagePathList = new ArrayList<>();
        imagePathList.add("https://p2.itc.cn/images01/20210510/096eeb9cd3c84bd8ba09b5713679b4f9.jpeg");
        imagePathList.add("https://p2.itc.cn/images01/20210510/096eeb9cd3c84bd8ba09b5713679b4f9.jpeg");
        imagePathList.add("https://p2.itc.cn/images01/20210510/096eeb9cd3c84bd8ba09b5713679b4f9.jpeg");
        imagePathList.add("https://p2.itc.cn/images01/20210510/096eeb9cd3c84bd8ba09b5713679b4f9.jpeg");
        banner.setAdapter(new BannerImageAdapter<String>(imagePathList) {
            @Override
            public void onBindView(BannerImageHolder holder, String data, int position, int size) {
                // Each page loads its string with Glide into the page's own image view, showing
                // banner_default both while loading and when the load fails.
                Glide.with(holder.imageView).load(data).placeholder(R.drawable.banner_default).error(R.drawable.banner_default).into(holder.imageView);
            }
        });
        banner.setIndicator(new CircleIndicator(context));
        // The indicator is created per bind from the stored Context, and its radius is set after
        // it is attached to the banner.
        banner.setIndicatorRadius(50);
    }
}

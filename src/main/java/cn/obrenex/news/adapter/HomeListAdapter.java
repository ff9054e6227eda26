/*
 * Renders the home feed from one list of records in three row layouts: article rows, a banner row
 * and a title row. The delegate picks the layout from each record's item type, and convert fills
 * in only the views that layout holds.
 */
package cn.obrenex.news.adapter;

import android.text.Html;

import cn.obrenex.model.home.HomeListDTO;
import cn.obrenex.news.R;
import cn.obrenex.news.view.BannerLayout;
import cn.obrenex.ui.image.CustomImageView;

import com.chad.library.adapter.base.BaseDelegateMultiAdapter;
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class HomeListAdapter extends BaseDelegateMultiAdapter<HomeListDTO.RecordsBean, BaseViewHolder> {

    public HomeListAdapter() {
        setMultiTypeDelegate(new BaseMultiTypeDelegate<HomeListDTO.RecordsBean>() {
            @Override
            public int getItemType(List<? extends HomeListDTO.RecordsBean> list, int position) {
                // Only 2 and 3 are special; every other value, including 0 or an unknown type,
                // falls back to the article row, type 1.
                if (list.get(position).getItemType() == 2) {
                    return 2;
                } else if (list.get(position).getItemType() == 3) {
                    return 3;
                } else {
                    return 1;
                }
            }
        });
        BaseMultiTypeDelegate<HomeListDTO.RecordsBean> d = getMultiTypeDelegate();
        d.addItemType(1, R.layout.item_home_list);
        d.addItemType(2, R.layout.item_home_banner);
        d.addItemType(3, R.layout.item_home_title);
    }

    @Override
    protected void convert(BaseViewHolder holder, HomeListDTO.RecordsBean item) {
        switch (holder.getItemViewType()) {
            case 1:
                // The title is parsed as HTML, so markup in it is rendered rather than shown as
                // text.
                holder.setText(R.id.tv_video_title, Html.fromHtml(item.getTitle()));
                holder.setText(R.id.tv_video_billTag, item.getUpdateTime());
                // Joining with an empty string turns the count into text, so 42 becomes "42".
                holder.setText(R.id.tv_browse, item.getClickCount() + "");
                holder.setText(R.id.tv_comment, item.getCommentCount() + "");
                CustomImageView imageView = holder.getView(R.id.iv_sub_item_live_channel_poster);
                imageView.setUrlWithAnimation(item.getFileUid(), R.drawable.list_default, false);
                break;
            case 2:
                BannerLayout bannerLayout = holder.getView(R.id.by_banner_advise);
                // The banner record carries its slides in its nested list, and auto-scroll is
                // started again each time this row is bound.
                bannerLayout.setRecordsBeanList(item.getList());
                bannerLayout.startAutoScroll();
                break;
            case 3:
                // The title row's layout is static, so nothing is bound here.
                break;

        }

    }
}

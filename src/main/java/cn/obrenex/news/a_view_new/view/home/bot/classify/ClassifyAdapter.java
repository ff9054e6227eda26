/*
 * Renders the home channel-classification grid, giving each HomeFragmentClassifyBean row a
 * ClassifyViewHolder. The row's title color and delete icon depend on whether the bean is
 * required, whether its title matches the city cached in AppInfoCache, or whether its close flag
 * is set. onCreateViewHolder records the layout's original title colors so onBindViewHolder can
 * restore them on recycled rows. Taps on editable rows are reported through childClickListener
 * with the tag "item".
 */
package cn.obrenex.news.a_view_new.view.home.bot.classify;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.obrenex.news.R;
import cn.obrenex.news.a_view_new.base.BaseAdapter2;
import cn.obrenex.news.a_view_new.model.HomeFragmentClassifyBean;
import cn.obrenex.news.cache.AppInfoCache;

import java.util.List;

/**
 * description 首页碎片分类适配器
 */
public class ClassifyAdapter extends BaseAdapter2 {

    /**
     * Original title color list of the layout. It is read from a freshly inflated holder before
     * any bind recolors it, so it reflects the layout and not a fixed color from an earlier bind.
     * It is used to undo those fixed colors when a recycled row binds as an ordinary item.
     */
    private ColorStateList defaultTitleColors;

    public ClassifyAdapter(Context context, List<Object> dataList) {
        super(context, dataList);
    }

    @Override
    public int getItemViewType(int position) {
        // Only HomeFragmentClassifyBean rows get type 0; any other object falls through to the
        // type from BaseAdapter2.
        if (dataList.get(position) instanceof HomeFragmentClassifyBean) {
            return 0; //首页分类布局
        } else {
            return super.getItemViewType(position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 0:
                ClassifyViewHolder classifyHolder = new ClassifyViewHolder(inflater.inflate(R.layout.item_bot_home_fragment_classify, parent, false));
                defaultTitleColors = classifyHolder.titleView.getTextColors();
                return classifyHolder;
            default:
                return null;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == 0) { //首页分类布局
            ClassifyViewHolder viewHolder = (ClassifyViewHolder) holder; //按照正常类型来
            viewHolder.bindTitle((HomeFragmentClassifyBean) dataList.get(position)); //设置名称
            // Branch order below matters: a required bean keeps the highlight color even if its
            // title equals the selected city, and a row caught by either of the first two checks
            // hides the delete icon whatever its close flag says.
            HomeFragmentClassifyBean bean = (HomeFragmentClassifyBean) dataList.get(position); //获取bean
            //判断点击，按钮，是否是定位...按点击状态，需要直接预先显示
            if (bean.getRequired() == 1) { //推荐不显示删除，不能删
                viewHolder.titleView.setTextColor(Color.parseColor("#EF4747"));
                viewHolder.closeButton.setVisibility(View.GONE); //不显示删除
            }
            else if (bean.getTitle().equals(AppInfoCache.getInstance().getSelectedCity())) { //是定位，不能删
                viewHolder.titleView.setTextColor(Color.parseColor("#999999"));
                viewHolder.closeButton.setVisibility(View.GONE); //不显示删除
            }
            else if (bean.isClose()) { //点击了按钮，显示删除
                viewHolder.titleView.setTextColor(defaultTitleColors);
                viewHolder.closeButton.setVisibility(View.VISIBLE);
            }
            else { //正常点击
                viewHolder.titleView.setTextColor(defaultTitleColors);
                viewHolder.closeButton.setVisibility(View.GONE); //不显示删除
            }
            viewHolder.itemView.setOnClickListener(view -> { //item监听
                // Any nonzero required value blocks the click, while the display test above checks
                // only 1, so a value such as 2 looks ordinary yet ignores taps.
                if (bean.getRequired() != 0) return; //不能操作，直接返回
                if (bean.getTitle().equals(AppInfoCache.getInstance().getSelectedCity())) {//定位不回调
                    return;
                }
                childClickListener.onChildClick("item", bean, position); //回调
            });
        }
    }
}

/*
 * Maps the shared list's entries to rows: WarmDoctorMyOrderItem entries get view type 0, are
 * inflated from the order item layout and are filled by WarmDoctorMyOrderViewHolder. Any other
 * entry falls back to the base class's view type.
 */
package cn.obrenex.news.a_view_new.view.user.doctor.order.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.obrenex.news.R;
import cn.obrenex.news.a_view_new.base.BaseAdapter2;

import java.util.List;

public class WarmDoctorMyOrderAdapter extends BaseAdapter2 {
    public WarmDoctorMyOrderAdapter(Context context, List<Object> dataList) {
        super(context, dataList);
    }

    @Override
    public int getItemViewType(int position) {
        // The check is by class, so only WarmDoctorMyOrderItem entries get type 0.
        if (dataList.get(position) instanceof WarmDoctorMyOrderItem) {
            return 0;
        } else {
            return super.getItemViewType(position);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Recomputed from the position, so the cast below matches the holder that
        // onCreateViewHolder made for type 0.
        int itemViewType = getItemViewType(position);
        switch (itemViewType) {
            case 0:
                //先转换泛型后得到bind的数据源
                ((WarmDoctorMyOrderViewHolder) holder).bind((WarmDoctorMyOrderItem) dataList.get(position));
                WarmDoctorMyOrderItem wechatArticleItem = (WarmDoctorMyOrderItem) dataList.get(position);
                break;
            default:
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 0:
                // Attached with false, since RecyclerView adds the row to the parent itself.
                return new WarmDoctorMyOrderViewHolder(inflater.inflate(R.layout.item_warm_doctor_my_order, parent, false), context);
            default:
                return null;
        }
    }

}

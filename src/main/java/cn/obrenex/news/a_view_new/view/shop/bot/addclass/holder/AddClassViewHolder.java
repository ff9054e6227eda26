/*
 * Binds one AddClassItem row. It shows the item's title and fills a nested horizontal list with
 * the item's class values through ShopClassTabAdapter, where tapping a value selects that
 * position.
 */
package cn.obrenex.news.a_view_new.view.shop.bot.addclass.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.obrenex.news.R;
import cn.obrenex.news.a_view_new.base.BaseViewHolder2;
import cn.obrenex.news.a_view_new.view.shop.bot.addclass.model.AddClassItem;
import cn.obrenex.news.a_view_new.view.shop.fragment.shop_class.adapter.ShopClassTabAdapter;
import cn.obrenex.news.view.WrapLinearLayoutManager;

/**
 * Both views are looked up once, in the constructor, and reused on every bind.
 */
public class AddClassViewHolder extends BaseViewHolder2<AddClassItem> {
  private TextView titleView;
  public RecyclerView classRecycler;

  public AddClassViewHolder(@NonNull View itemView) {
    super(itemView);
    titleView = (TextView) getView(R.id.itemBotShopDetailsTitle);
    classRecycler = (RecyclerView) getView(R.id.itemBotShopDetailsClassRec);
  }

  public void bind(AddClassItem data) {
    titleView.setText(data.getTitle());
    // A new layout manager and a new adapter are set on every bind, so a recycled holder drops the
    // previous row's list and its selection.
    classRecycler.setLayoutManager(new WrapLinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
    ShopClassTabAdapter adapter = new ShopClassTabAdapter(getContext(), data.getClassList());
    // A tapped value becomes the chosen one of its spec.
    adapter.setOnItemClickListener((value, position) -> adapter.selectPosition(position));
    classRecycler.setAdapter(adapter);
  }
}

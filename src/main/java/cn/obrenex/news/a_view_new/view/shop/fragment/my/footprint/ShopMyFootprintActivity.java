/*
 * Shows product footprints grouped by date in a pull-to-refresh list. initView seeds the rows and
 * attaches a FootprintDateAdapter. initData wires refresh, load-more and a click that removes a
 * product from its date. The items list is the one the adapter draws, so each change to it must be
 * followed by a notify call. initData uses the adapter that initView creates, so initView must run
 * first.
 */
package cn.obrenex.news.a_view_new.view.shop.fragment.my.footprint;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.obrenex.news.R;
import cn.obrenex.news.a_view_new.base.BaseDataBindingActivity;
import cn.obrenex.news.a_view_new.view.shop.fragment.my.footprint.adapter.FootprintDateAdapter;
import cn.obrenex.news.a_view_new.view.shop.fragment.my.footprint.adapter.bean.FootprintDate;
import cn.obrenex.news.a_view_new.view.shop.fragment.my.footprint.adapter.bean.FootprintProduct;
import cn.obrenex.news.databinding.RecViewBinding;
import cn.obrenex.news.view.WrapLinearLayoutManager;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;

import java.util.ArrayList;
import java.util.List;

public class ShopMyFootprintActivity extends BaseDataBindingActivity<RecViewBinding, ShopMyFootprintPresenter> implements ShopMyFootprintView {
    private FootprintDateAdapter adapter;

    /**
     * Page to load next: starts at 1, is reset to 1 by refresh and goes up by one on each
     * load-more.
     */
    private int page = 1;
    private List<Object> items;

    @Override
    protected void initView() {
        items = new ArrayList<>();
        // Seeds three FootprintDate rows, each holding three FootprintProduct entries: 3 list rows
        // and 9 products in all.
        for (int i = 0; i < 3; i++) {
            FootprintDate footprintDate = new FootprintDate();
            List<Object> products = new ArrayList<>();
            for (int j = 0; j < 3; j++) {
                products.add(new FootprintProduct());
            }
            footprintDate.setItems(products);
            items.add(footprintDate);
        }
        binding.recView.setLayoutManager(new WrapLinearLayoutManager(this, RecyclerView.VERTICAL, false));
        adapter = new FootprintDateAdapter(this, items);
        binding.recView.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> refresh());
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // The page goes up before loadData runs, so loadData sees the page being requested;
            // after a refresh the first load-more asks for page 2.
            page++;
            loadData();
        });
        adapter.setOnItemClickListener((data, position) -> {
            if (data instanceof FootprintProduct) {
                FootprintProduct product = (FootprintProduct) data;
                // The product is removed from its date group, and that date row is redrawn at the
                // position the adapter passed with the click.
                FootprintDate date = (FootprintDate) items.get(position);
                date.getItems().remove(product);
                // Example: a date left holding one product loses its row once that product is
                // removed; a date with three keeps its row, now showing two.
                if (date.getItems().isEmpty()) {
                    // An emptied date goes; all rows rebind, so their click positions stay right.
                    items.remove(position);
                    adapter.notifyDataSetChanged();
                } else {
                    adapter.notifyItemChanged(position);
                }
            }
        });
    }

    @Override
    protected void initBinding() {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        setClickListeners(binding.back);
        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        // With auto load-more off, more data is asked for only by the pull-up gesture, not on
        // reaching the end of the list.
        binding.refreshLayout.setEnableAutoLoadMore(false);
    }

    @Override
    protected ShopMyFootprintPresenter createPresenter() {
        return new ShopMyFootprintPresenter(this);
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.color_ffffff;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }

    private void refresh() {
        // The empty-data view is hidden and the list shown again, so a refresh starts from the
        // list state whatever the last load showed.
        binding.dataNullView.setVisibility(View.GONE);
        binding.recView.setVisibility(View.VISIBLE);
        items.clear();
        // The adapter shares the cleared list, so it must be told at once, or it would still count
        // the old rows.
        adapter.notifyDataSetChanged();
        // Clears a previous no-more-data state, so load-more works again after the refresh.
        binding.refreshLayout.resetNoMoreData();
        page = 1;
        loadData();
    }

    private void loadData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shop_my_footprint;
    }
}

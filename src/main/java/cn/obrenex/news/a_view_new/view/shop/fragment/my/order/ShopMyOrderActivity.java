/*
 * Order list screen with five status tabs over one refreshable list. initView reads the "type"
 * extra, fills the list with seven OrderItem placeholders, attaches ShopMyOrderAdapter and
 * highlights the matching tab. initData then wires pull-to-refresh, load-more and item clicks to
 * that adapter, so it relies on initView having created it. loadData fetches nothing and only ends
 * the refresh or load-more animation. A refresh therefore clears the placeholders and leaves the
 * list empty. Tab clicks only recolor the tabs.
 */
package cn.obrenex.news.a_view_new.view.shop.fragment.my.order;

import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.obrenex.news.R;
import cn.obrenex.news.a_view_new.base.BaseDataBindingActivity;
import cn.obrenex.news.a_view_new.view.shop.fragment.my.adapter.ShopMyOrderAdapter;
import cn.obrenex.news.a_view_new.view.shop.fragment.my.adapter.bean.OrderItem;
import cn.obrenex.news.databinding.StatsListBinding;
import cn.obrenex.news.view.WrapLinearLayoutManager;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;

import java.util.ArrayList;
import java.util.List;

public class ShopMyOrderActivity extends BaseDataBindingActivity<StatsListBinding,ShopMyOrderPresenter> implements ShopMyOrderView {

    /**
     * The same list object is held by the adapter, so clearing or filling it here needs a notify
     * call for the list to redraw.
     */
    private List<Object> items;
    /**
     * Set once from the intent; tab clicks change the highlight but never this field.
     */
    private String orderType;
    private ShopMyOrderAdapter adapter;

    /**
     * Pull-to-refresh path. It shows the list over dataNullView, empties it and restarts paging
     * from 1.
     */
    private void refreshData(){
        binding.dataNullView.setVisibility(View.GONE);
        binding.listRec.setVisibility(View.VISIBLE);
        items.clear();
        // Without this the adapter would still report the old size after the shared list was
        // cleared.
        adapter.notifyDataSetChanged();
        // Clears the footer's no-more-data state so pulling up can load again after a refresh.
        binding.refreshLayout.resetNoMoreData();
        page = 1;
        loadData();
    }

    /**
     * Resets all five tabs to #3d3d3d, then paints the one named by orderType #EF4747. For
     * example, "toBePaid" turns only shopMyOrderBePaid red. An unknown value leaves every tab
     * grey.
     */
    private void selectTab(String orderType){
        binding.shopMyOrderAll.setTextColor(Color.parseColor("#3d3d3d"));
        binding.shopMyOrderBePaid.setTextColor(Color.parseColor("#3d3d3d"));
        binding.shopMyOrderBeReceived.setTextColor(Color.parseColor("#3d3d3d"));
        binding.shopMyOrderBeEvaluate.setTextColor(Color.parseColor("#3d3d3d"));
        binding.shopMyOrderBeComplete.setTextColor(Color.parseColor("#3d3d3d"));
        switch (orderType){
            case "all":
                binding.shopMyOrderAll.setTextColor(Color.parseColor("#EF4747"));
                break;
            case "toBePaid":
                binding.shopMyOrderBePaid.setTextColor(Color.parseColor("#EF4747"));
                break;
            case "toBeReceived":
                binding.shopMyOrderBeReceived.setTextColor(Color.parseColor("#EF4747"));
                break;
            case "toBeEvaluate":
                binding.shopMyOrderBeEvaluate.setTextColor(Color.parseColor("#EF4747"));
                break;
            case "toBeComplete":
                binding.shopMyOrderBeComplete.setTextColor(Color.parseColor("#EF4747"));
                break;
            default:
                break;
        }

    }

    /**
     * Starts at 1, and each load-more adds one, so after two load-mores it is 3. refreshData sets
     * it back to 1, though loadData does not read it.
     */
    private int page = 1;
    @Override
    protected void initView() {
        orderType = getIntent().getExtras().getString("type");

        items = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            items.add(new OrderItem());
        }
        binding.listRec.setLayoutManager(new WrapLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new ShopMyOrderAdapter(this, items);
        binding.listRec.setAdapter(adapter);

        // Highlights the tab for the intent's type on open, using the same names that onClick
        // passes.
        selectTab(orderType);
    }

    @Override
    protected void initData() {
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            refreshData();
        });
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            page++;
            loadData();
        });
        adapter.setOnItemClickListener((data, position) -> {
            if (data instanceof OrderItem){
                OrderItem orderItem = (OrderItem) data;
            }
        });
    }

    /**
     * The order list has no endpoint: loading returns at once, ending a pull or a load-more.
     */
    private void loadData() {
        // Each finish call is guarded, so ending one gesture leaves the other alone. A call with
        // neither active does nothing.
        if (binding.refreshLayout.isRefreshing()) {
            binding.refreshLayout.finishRefresh();
        }
        if (binding.refreshLayout.isLoading()) {
            binding.refreshLayout.finishLoadMore();
        }
    }

    @Override
    protected void initBinding() {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        setClickListeners(binding.back,binding.shopMyOrderAll,binding.shopMyOrderBePaid,binding.shopMyOrderBeReceived,binding.shopMyOrderBeEvaluate,binding.shopMyOrderBeComplete);
        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        // Load-more then runs only when the user pulls up the footer, not automatically when the
        // list reaches its end.
        binding.refreshLayout.setEnableAutoLoadMore(false);
    }

    @Override
    protected ShopMyOrderPresenter createPresenter() {
        return new ShopMyOrderPresenter(this);
    }

    @Override
    public void onClick(View v) {
        // Tab ids only recolor through selectTab; they neither reload the list nor reset page.
        switch (v.getId()){
            case R.id.back:
                finish();
                break;
            case R.id.shopMyOrderAll:
                selectTab("all");
                break;
            case R.id.shopMyOrderBePaid:
                selectTab("toBePaid");
                break;
            case R.id.shopMyOrderBeReceived:
                selectTab("toBeReceived");
                break;
            case R.id.shopMyOrderBeEvaluate:
                selectTab("toBeEvaluate");
                break;
            case R.id.shopMyOrderBeComplete:
                selectTab("toBeComplete");
                break;
            default:
                break;
        }
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.color_ffffff;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shop_my_order;
    }
}

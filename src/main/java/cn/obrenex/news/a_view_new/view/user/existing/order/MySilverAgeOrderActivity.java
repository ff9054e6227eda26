/*
 * Shows the silver-age order list as a RecyclerView inside a pull-to-refresh layout, with a back
 * button and three tabs. initView fills items with five empty OrderItem rows and hands that same
 * list to the adapter, so changes to items appear after a notify call. A pull-to-refresh empties
 * the list, and a pull-up load-more only advances pageIndex. A tab click changes which tab view is
 * highlighted and resets pageIndex to 1 without touching the rows.
 */
package cn.obrenex.news.a_view_new.view.user.existing.order;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.obrenex.news.R;
import cn.obrenex.news.a_view_new.base.BaseDataBindingActivity;
import cn.obrenex.news.a_view_new.view.user.existing.order.adapter.OrderItem;
import cn.obrenex.news.a_view_new.view.user.existing.order.adapter.OrderListAdapter;
import cn.obrenex.news.databinding.ContentListBinding;
import cn.obrenex.news.view.WrapLinearLayoutManager;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;

import java.util.ArrayList;
import java.util.List;

public class MySilverAgeOrderActivity extends BaseDataBindingActivity<ContentListBinding, OrderPresenter> implements OrderView{
    private OrderListAdapter adapter;
    private WrapLinearLayoutManager layoutManager;
    private List<Object> items;
    /**
     * Page counter, reset to 1 on a refresh and on every click and raised by one on each
     * load-more.
     */
    private int pageIndex = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_silver_age_order;
    }

    @Override
    protected void initView() {
        items=new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            items.add(new OrderItem());
        }

        layoutManager=new WrapLinearLayoutManager(this, LinearLayoutManager.VERTICAL,false);
        binding.listRec.setLayoutManager(layoutManager);

        adapter=new OrderListAdapter(MySilverAgeOrderActivity.this,items);
        binding.listRec.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            pageIndex=1;
            // resetNoMoreData re-enables load-more in case an earlier load marked the end of the
            // data.
            binding.refreshLayout.resetNoMoreData();
            // After a refresh the list stays empty, because the five initial rows are not rebuilt
            // here.
            items.clear();
            adapter.notifyDataSetChanged();
            // The order list has no endpoint: loading returns at once.
            refreshLayout.finishRefresh();
        });
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            pageIndex++;
            refreshLayout.finishLoadMore();
        });
    }

    /**
     * Clears all three tab backgrounds before setting one, so exactly one tab is highlighted for
     * index 0 to 2, and any other index leaves none highlighted.
     */
    private void updateTabSelection(int selectedTabIndex) {
        binding.orderWholeView.setBackground(null);
        binding.orderNeedView.setBackground(null);
        binding.orderCompleteView.setBackground(null);

        switch (selectedTabIndex) {
            case 0:
                binding.orderWholeView.setBackground(getDrawable(R.drawable.a_new_home_tab_view));
                break;
            case 1:
                binding.orderNeedView.setBackground(getDrawable(R.drawable.a_new_home_tab_view));
                break;
            case 2:
                binding.orderCompleteView.setBackground(getDrawable(R.drawable.a_new_home_tab_view));
                break;
        }
    }

    @Override
    protected void initBinding() {
        setClickListeners(binding.back,binding.orderWhole,binding.orderComplete,binding.orderNeed);
        updateTabSelection(0);

        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        // With auto load-more off, a load-more fires only when the user pulls up past the end of
        // the list, not when the list is simply scrolled to its end.
        binding.refreshLayout.setEnableAutoLoadMore(false);
    }

    @Override
    protected OrderPresenter createPresenter() {
        return new OrderPresenter(this);
    }

    @Override
    public void onClick(View v) {
        // This runs before the switch, so every click, the back button included, resets the page
        // counter.
        pageIndex=1;
        switch (v.getId()){
            case R.id.back:
                finish();
                break;
            case R.id.orderWhole:
                updateTabSelection(0);
                break;
            case R.id.orderNeed:
                updateTabSelection(1);
                break;
            case R.id.orderComplete:
                updateTabSelection(2);
                break;
        }
    }
}

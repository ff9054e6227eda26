/*
 * Shows the shop cart as a pull-to-refresh list with a select-all toggle and a checkout button.
 * initData fills the list with four blank CartItem rows, attaches CartAdapter and calls loadData.
 * initListener uses that adapter, so initData must already have run when it is called. A refresh
 * clears the rows and resets paging, and a load-more raises the page number; both then call
 * loadData, which only closes the open spinner. Select-all flips one flag, writes it into every
 * CartItem and redraws the list. Checkout opens ShopOrderDetailsActivity.
 */
package cn.obrenex.news.a_view_new.view.shop.fragment.cart;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.obrenex.news.R;
import cn.obrenex.news.a_view_new.base.BaseDataBindingFragment;
import cn.obrenex.news.a_view_new.view.shop.fragment.cart.adapter.CartAdapter;
import cn.obrenex.news.a_view_new.view.shop.fragment.cart.adapter.bean.CartItem;
import cn.obrenex.news.a_view_new.view.shop.order.ShopOrderDetailsActivity;
import cn.obrenex.news.databinding.RefreshListBinding2;
import cn.obrenex.news.view.WrapLinearLayoutManager;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;

import java.util.ArrayList;
import java.util.List;

/**
 * 商城购物车页面
 */
public class ShopCartFragment extends BaseDataBindingFragment<RefreshListBinding2, ShopCartPresenter>
        implements ShopCartView {
    /**
     * This is the list given to CartAdapter; resetList and updateSelectAll change it and then
     * notify the adapter.
     */
    private List<Object> items;
    private CartAdapter adapter;

    /**
     * Starts false, and each tap on the icon or its label flips it.
     */
    private boolean selectAll = false;
    /**
     * Page numbers start at 1. Each load-more raises the number, so two load-mores give 3, and a
     * refresh sets it back to 1; loadData does not read it.
     */
    private int page = 1;

    @Override
    protected void initData() {
        items = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            items.add(new CartItem());
        }
        binding.recyclerView.setLayoutManager(new WrapLinearLayoutManager(context, RecyclerView.VERTICAL, false));
        adapter = new CartAdapter(getContext(), items);
        binding.recyclerView.setAdapter(adapter);
        // During setup neither a refresh nor a load-more is running, so this call closes nothing.
        loadData();
    }

    @Override
    protected void initListener() {
        //下拉刷新，上拉加载
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            // After a pull the list is emptied, including the four blank rows from initData, and
            // loadData adds none back.
            resetList();
        });
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // The page is raised before loadData, which ends the load-more spinner at once.
            page++;
            loadData();
        });
        adapter.setOnChildClickListener((value, item, position) -> {
            if (item instanceof CartItem) {
                CartItem cartItem = (CartItem) item;
                switch (value) {
                    case "":
                        break;
                    default:
                        break;
                }

            }
        });
    }

    @Override
    protected void initView() {
        // Both the select-all icon and its label route to the same case in onClick.
        setClickListeners(binding.shopCartEdit, binding.shopCartSelectAll, binding.shopCartSelectAllTxt, binding.shopCartJunction);
        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(context));
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(context));
        // With auto load-more off, a load-more starts only on an explicit pull-up.
        binding.refreshLayout.setEnableAutoLoadMore(false);
    }

    @Override
    protected ShopCartPresenter createPresenter() {
        return new ShopCartPresenter(this);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.shopCartJunction:
                Bundle bundle = new Bundle();
                // The order screen is opened with an empty Bundle, so no cart selection is passed
                // to it.
                startActivityWithBundle(ShopOrderDetailsActivity.class, bundle);
                break;
            case R.id.shopCartSelectAll:
            case R.id.shopCartSelectAllTxt:
                // The flag is flipped first, because updateSelectAll reads it for both the icon
                // and the rows.
                selectAll = !selectAll;
                updateSelectAll();
                break;
            default:
                break;
        }
    }

    private void resetList() {
        binding.dataNullView.setVisibility(View.GONE);
        binding.recyclerView.setVisibility(View.VISIBLE);
        // The list is cleared and the adapter notified before loadData, so the view never keeps
        // stale rows.
        items.clear();
        adapter.notifyDataSetChanged();
        // resetNoMoreData lets load-more work again after a refresh.
        binding.refreshLayout.resetNoMoreData();
        page = 1;
        loadData();
    }

    /**
     * The cart has no endpoint: loading returns at once, ending a pull or a load-more.
     */
    private void loadData() {
        if (binding.refreshLayout.isRefreshing()) {
            binding.refreshLayout.finishRefresh();
        }
        if (binding.refreshLayout.isLoading()) {
            binding.refreshLayout.finishLoadMore();
        }
    }

    private void updateSelectAll() {
        // shopCartSelectAll shows the select-all state, with the checked icon when selectAll is true.
        binding.shopCartSelectAll.setImageResource(selectAll ? R.mipmap.real_name_check_on : R.mipmap.silver_age_sex_no);
        //更新数据
        for (Object item : items) {
            // Only CartItem rows are given the flag; any other element in items is left as it is.
            if (item instanceof CartItem) {
                ((CartItem) item).setChecked(selectAll);
            }
        }
        // A full redraw is needed because every row's checked state may have changed.
        adapter.notifyDataSetChanged();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shop_cart;
    }

}

/*
 * Runs the shop's personal page: a two-column grid of PushItem cards inside a refresh layout with
 * a footer only, plus buttons that open the address, footprint, membership, settings and order
 * screens. initData seeds the grid and creates the adapter. initListener then wires load-more and
 * item taps to that adapter, so it depends on initData having run first. initView registers the
 * buttons and the footer. The five order buttons all open ShopMyOrderActivity and differ only in
 * the "type" string placed in its Bundle.
 */
package cn.obrenex.news.a_view_new.view.shop.fragment.my;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import cn.obrenex.news.R;
import cn.obrenex.news.a_view_new.base.BaseDataBindingFragment;
import cn.obrenex.news.a_view_new.view.shop.fragment.my.address.ShopShipAddressActivity;
import cn.obrenex.news.a_view_new.view.shop.fragment.my.adapter.ShopMyPushAdapter;
import cn.obrenex.news.a_view_new.view.shop.fragment.my.adapter.bean.PushItem;
import cn.obrenex.news.a_view_new.view.shop.fragment.my.footprint.ShopMyFootprintActivity;
import cn.obrenex.news.a_view_new.view.shop.fragment.my.order.ShopMyOrderActivity;
import cn.obrenex.news.a_view_new.view.shop.fragment.my.set.ShopMySetActivity;
import cn.obrenex.news.a_view_new.view.shop.fragment.my.vip.ShopMyVipActivity;
import cn.obrenex.news.databinding.ProfileBinding;

import com.scwang.smart.refresh.footer.ClassicsFooter;

import java.util.ArrayList;
import java.util.List;

public class ShopMyFragment extends BaseDataBindingFragment<ProfileBinding, ShopMyPresenter> implements ShopMyView {

    /**
     * Page counter that starts at 1 and is raised by one before each load-more.
     */
    private int page = 1;
    private List<Object> items;
    private ShopMyPushAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shop_my;
    }

    @Override
    protected void initData() {
        items = new ArrayList<>();
        // Seven blank PushItem entries give the grid its first cells; with two columns that makes
        // four rows, the last holding one card.
        for (int i = 0; i < 7; i++) {
            PushItem pushItem = new PushItem();
            items.add(pushItem);
        }
        binding.recView.setLayoutManager(new GridLayoutManager(context, 2));
        adapter = new ShopMyPushAdapter(getContext(), items);
        binding.recView.setAdapter(adapter);
        //首次刷新数据
        loadData();
    }

    @Override
    protected void initListener() {
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // The counter is raised before loading, so the first pull-up asks for page 2.
            page++;
            loadData();
        });
        adapter.setOnItemClickListener((o, p) -> {
            if (o instanceof PushItem) {
                PushItem data = (PushItem) o;
            }
        });
    }

    @Override
    protected void initView() {
        setClickListeners(binding.shopMyOrderToBePaid,
                binding.shopMyAddress,
                binding.shopMyAllOrder,
                binding.shopMyFootprint,
                binding.shopMyOrderToBeComplete,
                binding.shopMyOrderToBeEvaluate,
                binding.shopMyOrderToBeReceived,
                binding.shopMySet,
                binding.shopMyUserEdit,
                binding.shopMyUserVip,
                binding.shopMyVip
        );
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(context));
        // With auto load-more off, the next page loads only when the user pulls up the footer.
        binding.refreshLayout.setEnableAutoLoadMore(false);
    }

    @Override
    protected ShopMyPresenter createPresenter() {
        return new ShopMyPresenter(this);
    }

    @Override
    public void onClick(View v) {
        // Dispatch is by view id: four ids open their own screen directly, and five go through
        // openOrderList with a filter string.
        switch (v.getId()) {
            case R.id.shopMyAddress:
                startActivity2(ShopShipAddressActivity.class);
                break;
            case R.id.shopMyFootprint:
                startActivity2(ShopMyFootprintActivity.class);
                break;
            case R.id.shopMyVip:
                startActivity2(ShopMyVipActivity.class);
                break;
            case R.id.shopMySet:
                startActivity2(ShopMySetActivity.class);
                break;
            case R.id.shopMyAllOrder:
                openOrderList("all");
                break;
            case R.id.shopMyOrderToBePaid:
                openOrderList("toBePaid");
                break;
            case R.id.shopMyOrderToBeComplete:
                openOrderList("toBeComplete");
                break;
            case R.id.shopMyOrderToBeReceived:
                openOrderList("toBeReceived");
                break;
            case R.id.shopMyOrderToBeEvaluate:
                openOrderList("toBeEvaluate");
                break;
        }
    }

    /**
     * Passes the order filter as the string "type" in a Bundle; for example, shopMyOrderToBePaid
     * sends "toBePaid".
     */
    private void openOrderList(String type) {
        Bundle bundle = new Bundle();
        bundle.putString("type",type);
        startActivityWithBundle(ShopMyOrderActivity.class,bundle);
    }

    private void loadData() {

    }
}

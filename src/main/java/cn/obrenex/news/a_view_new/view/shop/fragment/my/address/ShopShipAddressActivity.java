/*
 * Lists shipping addresses vertically inside a refresh layout with a header and footer. initView
 * seeds three blank ShipAddressItem rows and creates the adapter, which initData then wires up, so
 * initData depends on initView having run first. Pull-to-refresh clears the list and restarts at
 * page 1, load-more raises the page, and both end in loadData. Tapping a row's "Edit" opens
 * ShopShipAddressEditBot, whose own "Edit" action opens ShopAddShipAddressActivity with the
 * address name in a Bundle.
 */
package cn.obrenex.news.a_view_new.view.shop.fragment.my.address;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.obrenex.news.R;
import cn.obrenex.news.a_view_new.base.BaseDataBindingActivity;
import cn.obrenex.news.a_view_new.view.shop.bot.ShopShipAddressEditBot;
import cn.obrenex.news.a_view_new.view.shop.fragment.my.address.add.ShopAddShipAddressActivity;
import cn.obrenex.news.a_view_new.view.shop.fragment.my.adapter.ShopShipAddressAdapter;
import cn.obrenex.news.a_view_new.view.shop.fragment.my.adapter.bean.ShipAddressItem;
import cn.obrenex.news.databinding.RefreshListBinding;
import cn.obrenex.news.view.WrapLinearLayoutManager;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;

import java.util.ArrayList;
import java.util.List;

public class ShopShipAddressActivity extends BaseDataBindingActivity<RefreshListBinding, ShopShipAddressPresenter> implements ShopShipAddressView {

    private ShopShipAddressAdapter adapter;
    private int page = 1;
    /**
     * refreshList clears this list in place and then notifies the adapter that was built from it.
     */
    private List<Object> addresses;

    @Override
    protected int getLayoutId() {
        return R.layout.activity__shop_ship_address;
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.color_ffffff;
    }

    @Override
    protected void initView() {
        addresses = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            addresses.add(new ShipAddressItem());
        }
        binding.recyclerView.setLayoutManager(new WrapLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new ShopShipAddressAdapter(this, addresses);
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> refreshList());
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            page++;
            loadData();
        });
        // Rows report a tag string, the row object and its position; the switch compares tags as
        // exact, case-sensitive strings.
        adapter.setOnChildClickListener((s, o, p) -> {
            if (o instanceof ShipAddressItem) {
                ShipAddressItem address = (ShipAddressItem) o;
                switch (s){
                    case "Choice":
                        break;
                    case "Edit":
                        // ShopShipAddressEditBot calls back with an action string and is shown
                        // through the support FragmentManager under the tag "SAB".
                        new ShopShipAddressEditBot(action -> {
                            switch (action){
                                case "Edit":
                                    Bundle bundle = new Bundle();
                                    bundle.putString("name",address.getName());
                                    bundle.putString("name",address.getName());
                                    bundle.putString("name",address.getName());
                                    bundle.putString("name",address.getName());
                                    openActivityWithBundle(ShopAddShipAddressActivity.class, bundle);
                                    break;
                                case "Delete":
                                    break;
                            }
                        }).show(getSupportFragmentManager(),"SAB");
                        break;
                }
            }
        });
    }

    @Override
    protected void initBinding() {
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR draws dark status bar icons, which stay readable on the
        // white colour returned by getStatusBarColor.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        setClickListeners(
                binding.back,
                binding.shopAddAddress
        );
        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        // With auto load-more off, the next page loads only when the footer is pulled.
        binding.refreshLayout.setEnableAutoLoadMore(false);
    }

    @Override
    protected ShopShipAddressPresenter createPresenter() {
        return new ShopShipAddressPresenter(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.shopAddAddress:
                openActivity(ShopAddShipAddressActivity.class);
                break;
        }
    }

    private void refreshList() {
        // Visibility is reset first so that an empty state shown earlier does not stay over the
        // list during the reload.
        binding.emptyLayout.setVisibility(View.GONE);
        binding.recyclerView.setVisibility(View.VISIBLE);
        addresses.clear();
        // The adapter is told right after the clear, so it never draws rows that were just
        // removed.
        adapter.notifyDataSetChanged();
        binding.refreshLayout.resetNoMoreData();
        // page goes back to 1 before loadData, so a refresh after two load-mores starts again from
        // 1, not 3.
        page = 1;
        loadData();
    }

    /**
     * The address list has no endpoint: loading returns at once, ending a pull or a load-more.
     */
    private void loadData() {
        // loadData serves both the refresh and the load-more paths, so each state is checked and
        // only the active one is finished.
        if (binding.refreshLayout.isRefreshing()) {
            binding.refreshLayout.finishRefresh();
        }
        if (binding.refreshLayout.isLoading()) {
            binding.refreshLayout.finishLoadMore();
        }
    }
}

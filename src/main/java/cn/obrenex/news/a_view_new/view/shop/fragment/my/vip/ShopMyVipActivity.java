/*
 * Builds the VIP screen from two grids filled with placeholder items. initView puts five equity
 * items in a five-column grid and seven integral items in a two-column grid. initData then adds a
 * load-more listener to the refresh layout and item click listeners to both adapters. initData
 * must run after initView, because it uses the adapters that initView creates. A load-more raises
 * page and calls loadData, which ends the footer's loading state.
 */
package cn.obrenex.news.a_view_new.view.shop.fragment.my.vip;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import cn.obrenex.news.R;
import cn.obrenex.news.a_view_new.base.BaseDataBindingActivity;
import cn.obrenex.news.a_view_new.view.shop.fragment.my.vip.adapter.EquityAdapter;
import cn.obrenex.news.a_view_new.view.shop.fragment.my.vip.adapter.IntegralAdapter;
import cn.obrenex.news.a_view_new.view.shop.fragment.my.vip.adapter.item.EquityItem;
import cn.obrenex.news.a_view_new.view.shop.fragment.my.vip.adapter.item.IntegralItem;
import cn.obrenex.news.databinding.ShopVipEquityBinding;

import com.scwang.smart.refresh.footer.ClassicsFooter;

import java.util.ArrayList;
import java.util.List;

public class ShopMyVipActivity extends BaseDataBindingActivity<ShopVipEquityBinding,ShopMyVipPresenter> implements ShopMyVipView {
    /**
     * Page counter for load-more; it starts at 1 and goes up by one each time a load-more fires.
     */
    private int page=1;

    private List<Object> equityItems;
    private EquityAdapter equityAdapter;

    private List<Object> integralItems;
    private IntegralAdapter integralAdapter;

    @Override
    protected void initView() {
        equityItems = new ArrayList<>();
        // Five items in five grid columns put every equity item on a single row.
        for (int i = 0;i<5;i++){
            equityItems.add(new EquityItem());
        }
        binding.shopMyVipEquityRec.setLayoutManager(new GridLayoutManager(this,5));
        equityAdapter = new EquityAdapter(this,equityItems);
        binding.shopMyVipEquityRec.setAdapter(equityAdapter);

        integralItems = new ArrayList<>();
        // Seven items in two columns give four rows, and the last row holds one item.
        for (int i=0;i<7;i++){
            integralItems.add(new IntegralItem());
        }
        binding.recView.setLayoutManager(new GridLayoutManager(this,2));
        integralAdapter = new IntegralAdapter(this,integralItems);
        binding.recView.setAdapter(integralAdapter);

    }

    @Override
    protected void initData() {
        //加载更多
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            page ++;
            loadData();
        });

        equityAdapter.setOnItemClickListener((object, position) -> {
            if (object instanceof EquityItem){
                EquityItem news = (EquityItem) object;
            }
        });

        integralAdapter.setOnItemClickListener((object, position) -> {
            if (object instanceof IntegralItem){
                IntegralItem news = (IntegralItem) object;
            }
        });
    }

    /**
     * The integral goods have no endpoint: loading returns at once, ending a load-more.
     */
    private void loadData() {
        // The check ties finishLoadMore to a load-more that the layout has actually started.
        if (binding.refreshLayout.isLoading()) {
            binding.refreshLayout.finishLoadMore();
        }
    }

    @Override
    protected void initBinding() {
        // Layout-fullscreen lets the content draw under the status bar, which getStatusBarColor
        // makes transparent, while the light flag keeps the icons dark.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        setClickListeners(binding.back);
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        // With auto load-more off, loading starts only when the user pulls up past the
        // ClassicsFooter, not as soon as the list reaches its end.
        binding.refreshLayout.setEnableAutoLoadMore(false);
    }

    @Override
    protected ShopMyVipPresenter createPresenter() {
        return new ShopMyVipPresenter(this);
    }

    @Override
    public void onClick(View v) {
        if(v.getId()==R.id.back){
            finish();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shop_my_vip;
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.transparent;
    }
}

/*
 * Shows a horizontal strip of category tabs above a two-column staggered grid of commodities, with
 * both adapters built on lists this fragment fills. initData sets up the lists and asks the
 * presenter for categories. onCategoryLoaded fills the tabs, picks the first category and requests
 * its first page. Pull-to-refresh and tab clicks go through resetAndReload, which empties the grid
 * and starts again at page 1, while load-more asks for the next page and onCommodityLoaded appends
 * it. Tapping a cell opens the details screen, and its add button fetches the product for an add
 * sheet.
 */
package cn.obrenex.news.a_view_new.view.shop.fragment.shop_class;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import cn.obrenex.news.R;
import cn.obrenex.news.a_view_new.base.BaseDataBindingFragment;
import cn.obrenex.news.a_view_new.model.BaseModel;
import cn.obrenex.news.a_view_new.model.shop.ShopCommodityModel;
import cn.obrenex.news.a_view_new.model.shop.ShopHomeClassModel;
import cn.obrenex.news.a_view_new.util.CenterLayoutManager;
import cn.obrenex.news.a_view_new.view.home.model.HomeRecClassifyBean;
import cn.obrenex.news.a_view_new.view.shop.model.ShopGoodsInfo;
import cn.obrenex.news.a_view_new.view.shop.bot.ShopDetailsAddShopBot;
import cn.obrenex.news.a_view_new.view.shop.details.ShopDetailsActivity;
import cn.obrenex.news.a_view_new.view.shop.fragment.shop_class.adapter.ShopClassTabAdapter;
import cn.obrenex.news.a_view_new.view.shop.fragment.shop_class.adapter.ShopCommodityAdapter;
import cn.obrenex.news.a_view_new.view.shop.fragment.shop_class.commodity.ShopClassCommodity;
import cn.obrenex.news.databinding.AbstractShopClassBinding;
import cn.obrenex.news.event.ShopEvent;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;

import app.common.CollectionUtils;
import app.common.Logger;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShopClassFragment extends BaseDataBindingFragment<AbstractShopClassBinding, ShopClassPresenter> implements ShopClassView {

    private ShopClassTabAdapter tabAdapter;
    /**
     * List passed to tabAdapter and filled only by onCategoryLoaded, which calls
     * notifyDataSetChanged after adding.
     */
    private List<Object> classList;
    private CenterLayoutManager tabLayoutManager;
    /**
     * Index of the tab selected last, passed to scrollToCenter as the starting position; 0 matches
     * the adapter's initial selection.
     */
    private int selectedTab = 0;
    private List<Object> commodityList;
    private ShopCommodityAdapter commodityAdapter;
    /**
     * Sort index of the current tab, sent with every commodity request; it stays 0 until the
     * categories arrive.
     */
    private int categoryId;
    /**
     * Page number sent to the presenter, starting at 1. Each loaded load-more page adds one, so the
     * second request asks for page 2.
     */
    private int page = 1;
    /**
     * True from a load-more request until its response, so onCommodityLoaded advances page only
     * for next-page results; resetAndReload clears it so a refresh response leaves page at 1.
     */
    private boolean loadingNextPage;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shop_class;
    }

    @Override
    protected void initData() {
        classList = new ArrayList<>();
        tabLayoutManager = new CenterLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        binding.tabRecyclerView.setLayoutManager(tabLayoutManager);
        tabAdapter = new ShopClassTabAdapter(context, classList);
        binding.tabRecyclerView.setAdapter(tabAdapter);

        commodityList = new ArrayList<>();
        // Two columns, each as tall as its cells need.
        binding.commodityRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        commodityAdapter = new ShopCommodityAdapter(getContext(), commodityList);
        binding.commodityRecyclerView.setAdapter(commodityAdapter);

        // No commodity request is made here, because categoryId comes from the first category and
        // is only known once this call returns.
        presenter.loadCategories();
    }

    @Override
    protected void initListener() {
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            resetAndReload();
        });
        // The page is advanced when the response arrives, and onCommodityLoaded only appends, so
        // each new page lands below the earlier ones.
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            loadingNextPage = true;
            presenter.loadCommodities(categoryId, page + 1);
        });
        tabAdapter.setOnItemClickListener((t, position) -> {
            // Only category beans react; categoryId is updated before resetAndReload so the reload
            // requests the newly chosen category.
            if(t instanceof HomeRecClassifyBean){
                HomeRecClassifyBean bean = (HomeRecClassifyBean) t;
                selectTab(position);
                tabAdapter.selectPosition(position);
                categoryId = bean.getSortIndex();
                resetAndReload();
            }
        });
        commodityAdapter.setOnChildClickListener((action, t, position) -> {
            if (t instanceof ShopClassCommodity){
                ShopGoodsInfo bean = (ShopClassCommodity) t;
                // "add" fetches the full product by id, and the result reaches onProductLoaded;
                // "item" opens the details screen with the id as the "prodId" extra.
                switch (action){
                    case "add":{
                        presenter.loadCommodity(bean.getItemId());
                        break;
                    }
                    case "item":{
                        Bundle bundle = new Bundle();
                        bundle.putInt("prodId", bean.getItemId());
                        startActivityWithBundle(ShopDetailsActivity.class, bundle);
                    }
                }

            }
        });
    }

    /**
     * The grid is emptied and redrawn before the request so old items are not mixed with the new
     * page. resetNoMoreData turns load-more back on after an empty page had turned it off.
     * Example: after page 3 has loaded, a refresh sets page to 1 and requests page 1.
     */
    private void resetAndReload() {
        binding.emptyLayout.setVisibility(View.GONE);
        binding.commodityRecyclerView.setVisibility(View.VISIBLE);
        commodityList.clear();
        commodityAdapter.notifyDataSetChanged();
        binding.refreshLayout.resetNoMoreData();
        page = 1;
        loadingNextPage = false;
        loadCommodities();
    }

    private void selectTab(int index) {
        // Scrolls the strip from the previously selected tab to index before recording index as
        // the new selection.
        tabLayoutManager.scrollToCenter(binding.tabRecyclerView, new RecyclerView.State(), selectedTab, index);
        if (selectedTab != index){
            selectedTab = index;
        }
        tabAdapter.selectPosition(index);
    }

    private void loadCommodities() {
        // Requests the page currently held in page, not the next one.
        presenter.loadCommodities(categoryId, page);
    }

    @Override
    protected void initView() {
        setClickListeners(binding.goShopSearch, binding.shopClassMore);
        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(context));
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(context));
        // With auto load-more off, the next page is only requested when the user pulls up past the
        // end.
        binding.refreshLayout.setEnableAutoLoadMore(false);
    }

    @Override
    public void onClick(View view) {
        view.getId();
    }

    @Override
    public void onCommodityLoaded(BaseModel<List<ShopCommodityModel>> commodities) {
        // Runs before the empty check so the refresh or load-more indicator stops even when
        // nothing new arrives.
        finishRefreshing();
        if(loadingNextPage) {
            // Example: with page at 1, load-more requests page 2, and this response moves page to
            // 2.
            page++;
            loadingNextPage = false;
        }
        if(CollectionUtils.isEmpty(commodities.getData())) {
            // An empty page turns load-more off and leaves the list as it was; resetAndReload
            // turns it back on.
            binding.refreshLayout.setNoMoreData(true);
            return;
        }
        for (ShopCommodityModel model : commodities.getData()) {
            // Each model becomes a ShopClassCommodity, the only type the grid adapter draws. The
            // name joins product name and brief with a full-width comma, and both prices are
            // turned into strings by concatenation.
            ShopGoodsInfo info = new ShopClassCommodity();
            info.setItemId(model.getProdId());
            info.setImageUrl(model.getPic());
            info.setName(model.getProdName()+"，" + model.getBrief());
            info.setPrice(""+model.getPrice());
            info.setOldPrice(""+model.getOriPrice());
            commodityList.add(info);
        }
        commodityAdapter.notifyDataSetChanged();
    }

    /**
     * Called from a commodity response, and by the presenter when the commodity load fails.
     */
    @Override
    public void finishRefreshing() {
        if(binding.refreshLayout.isRefreshing())
            binding.refreshLayout.finishRefresh();
        if(binding.refreshLayout.isLoading())
            binding.refreshLayout.finishLoadMore();
    }

    @Override
    protected ShopClassPresenter createPresenter() {
        return new ShopClassPresenter(this);
    }

    /**
     * The add sheet gets the loaded product as the details screen hands it over.
     */
    @Override
    public void onProductLoaded(BaseModel<ShopCommodityModel> product) {
        ShopDetailsAddShopBot shopBot = new ShopDetailsAddShopBot(1);
        Bundle bundle = new Bundle();
        bundle.putSerializable("commodity", product.getData());
        shopBot.setArguments(bundle);
        shopBot.setCancelable(false);
        shopBot.show(getChildFragmentManager(), "AB");
    }

    @Override
    public void onCategoryLoaded(BaseModel<List<ShopHomeClassModel>> classes) {
        // With no categories the tabs stay empty and no commodity request is sent.
        if(CollectionUtils.isEmpty(classes.getData()))
            return;
        for (ShopHomeClassModel datum : classes.getData()) {
            HomeRecClassifyBean bean = new HomeRecClassifyBean();
            bean.setSortIndex(datum.getCategoryId());
            bean.setSortName(datum.getCategoryName());
            classList.add(bean);
        }
        tabAdapter.notifyDataSetChanged();
        // The first category is loaded by default, matching the initial selection of tab 0 in both
        // selectedTab and the adapter.
        categoryId = ((HomeRecClassifyBean)classList.get(0)).getSortIndex();
        loadCommodities();
    }

    /**
     * As a sticky subscriber, this receives the last ShopEvent posted before it subscribed, on the
     * main thread. Only type 1 changes the title, with index 0 or 1 choosing between two titles;
     * any other index leaves it as it is.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventHandled(ShopEvent event){
        Logger.error("ShopEntranceFragment update");
        if(event.getType() == 1){
            switch (event.getIndex()){
                case 0:{
                    binding.titleText.setText("敬老商品");
                    break;
                }
                case 1:{
                    binding.titleText.setText("银龄商城");
                    break;
                }
            }
        }
    }
}

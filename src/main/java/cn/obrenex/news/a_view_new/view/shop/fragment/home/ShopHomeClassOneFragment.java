/*
 * Shop home screen with a banner, a four-column category grid and a two-column staggered product
 * list inside a pull-to-refresh layout. Data arrives through ShopHomePresenter in a fixed chain:
 * initData and reloadData call loadBanners, showBanners calls loadClasses, showClasses calls
 * loadCommodities, and showCommodities appends the products. The banners, categories and
 * commodities lists are shared with their adapters, so each change is followed by a notify or
 * setDatas call. A footer pull asks for the next page, with page and loadingNextPage tracking
 * which page was applied; taps open the details screen or an add-to-cart sheet.
 */
package cn.obrenex.news.a_view_new.view.shop.fragment.home;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import cn.obrenex.news.R;
import cn.obrenex.news.a_view_new.base.BaseDataBindingFragment;
import cn.obrenex.news.a_view_new.model.BaseModel;
import cn.obrenex.news.a_view_new.model.shop.ShopCommodityModel;
import cn.obrenex.news.a_view_new.model.shop.ShopHomeBannerModel;
import cn.obrenex.news.a_view_new.model.shop.ShopHomeClassModel;
import cn.obrenex.news.a_view_new.view.shop.bot.ShopDetailsAddShopBot;
import cn.obrenex.news.a_view_new.view.shop.details.ShopDetailsActivity;
import cn.obrenex.news.a_view_new.view.shop.fragment.home.adapter.ShopHomeCommodityAdapter;
import cn.obrenex.news.a_view_new.view.shop.fragment.home.adapter.ShopHomeMenuAdapter;
import cn.obrenex.news.a_view_new.view.shop.fragment.home.adapter.bean.CategoryItem;
import cn.obrenex.news.a_view_new.view.shop.fragment.home.adapter.bean.ShopHomeCommodityItem;
import cn.obrenex.news.a_view_new.view.shop.fragment.home.adapter.bean.ShopHomeMenuItem;
import cn.obrenex.news.databinding.HomeFragmentBinding;

import com.bumptech.glide.Glide;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import app.common.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class ShopHomeClassOneFragment extends BaseDataBindingFragment<HomeFragmentBinding, ShopHomePresenter> implements ShopHomeView {

    private ShopHomeMenuAdapter categoryAdapter;
    private ShopHomeCommodityAdapter commodityAdapter;
    private List<ShopHomeMenuItem> banners;
    /**
     * Held as List<Object> because the adapters are built on it; the adapter keeps this same list
     * object, so items added or cleared here show after a notify call.
     */
    private List<Object> categories;
    private List<Object> commodities;
    /**
     * Number of the last product page applied to the list, starting at 1 for the first load.
     */
    private int page = 1;
    /**
     * True from a load-more request until its response is handled, so showCommodities knows
     * whether to advance page.
     */
    private boolean loadingNextPage;

    @Override
    protected ShopHomePresenter createPresenter() {
        return new ShopHomePresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shop_home_class_one;
    }

    @Override
    protected void initView() {
        setClickListeners(binding.goShopSearch, binding.shopHomeClassOneJl, binding.shopHomeClassOneZk, binding.shopHomeClassOneYl);
        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(context));
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(context));
        // With auto load-more off, the next page loads only when the user drags the footer up, not
        // when the list reaches its end.
        binding.refreshLayout.setEnableAutoLoadMore(false);
    }

    /**
     * Called at the top of showCommodities, before the empty check, so it also runs when a page
     * comes back empty, and by the presenter when a load fails.
     */
    @Override
    public void hideRefreshState() {
        if (binding.refreshLayout.isRefreshing()) {
            binding.refreshLayout.finishRefresh();
        }

        if (binding.refreshLayout.isLoading()) {
            binding.refreshLayout.finishLoadMore();
        }
    }

    /**
     * Resets the screen for a pull-to-refresh and restarts the chain from banners. Products are
     * cleared before page 1 comes back, because showCommodities only appends and would otherwise
     * add page 1 after the old items.
     */
    private void reloadData() {
        banners.clear();
        categories.clear();
        categoryAdapter.notifyDataSetChanged();
        binding.dataNullView.setVisibility(View.GONE);
        binding.listRecycler.setVisibility(View.VISIBLE);
        commodities.clear();
        commodityAdapter.notifyDataSetChanged();
        // Clears the no-more-data mark that an earlier empty page set, so load-more works again
        // after the refresh.
        binding.refreshLayout.resetNoMoreData();
        page = 1;
        // Dropping a pending load-more flag keeps the coming page 1 response from raising page to
        // 2.
        loadingNextPage = false;
        presenter.loadBanners();
    }

    private void loadNextPage() {
        // Asks for the page after the last one applied, without changing page yet; with page 3 it
        // requests page 4.
        presenter.loadCommodities(page + 1);
    }

    @Override
    protected void initData() {
        banners = new ArrayList<>();
        binding.banner.setAdapter(new BannerImageAdapter<ShopHomeMenuItem>(banners) {
            @Override
            public void onBindView(BannerImageHolder holder, ShopHomeMenuItem data, int position, int size) {
                holder.imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                Glide.with(ShopHomeClassOneFragment.this.context).load(data.getImageUrl()).placeholder(R.drawable.list_default).error(R.drawable.list_default).into(holder.imageView);
            }
        }).addBannerLifecycleObserver(this).setIndicator(new CircleIndicator(context));

        categories = new ArrayList<>();
        // Four categories per row, so ten categories fill rows of 4, 4 and 2.
        GridLayoutManager classifyLayoutManager = new GridLayoutManager(context, 4);
        binding.classifyRecycler.setLayoutManager(classifyLayoutManager);
        categoryAdapter = new ShopHomeMenuAdapter(getContext(), categories);
        binding.classifyRecycler.setAdapter(categoryAdapter);

        commodities = new ArrayList<>();
        StaggeredGridLayoutManager gridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        binding.listRecycler.setLayoutManager(gridLayoutManager);
        commodityAdapter = new ShopHomeCommodityAdapter(getContext(), commodities);
        binding.listRecycler.setAdapter(commodityAdapter);
        // Runs after all three lists and adapters exist, because the show methods add to them.
        presenter.loadBanners();
    }

    @Override
    protected void initListener() {
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> reloadData());
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Asks for the next page; page is raised only when its response arrives.
            loadingNextPage = true;
            loadNextPage();
        });
        binding.banner.setOnBannerListener((OnBannerListener<ShopHomeMenuItem>) (data, position) -> {
            Bundle bundle = new Bundle();
            bundle.putInt("prodId", data.getRelation());
            startActivityWithBundle(ShopDetailsActivity.class, bundle);
        });

        categoryAdapter.setOnItemClickListener((data, position) -> {
            if (data instanceof CategoryItem) {
                CategoryItem item = (CategoryItem) data;
            }
        });

        commodityAdapter.setOnChildClickListener((action, data, position) -> {
            if (data instanceof ShopHomeCommodityItem) {
                ShopHomeCommodityItem item = (ShopHomeCommodityItem) data;
                switch (action) {
                    case "item": {
                        Bundle bundle = new Bundle();
                        bundle.putInt("prodId", item.getItemId());
                        startActivityWithBundle(ShopDetailsActivity.class, bundle);
                        break;
                    }
                    // Add-to-cart sheet, shown by showCommodity once the row's product loads.
                    case "add": {
                        presenter.loadCommodity(item.getItemId());
                        break;
                    }
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }
    }

    @Override
    public void showBanners(BaseModel<List<ShopHomeBannerModel>> model) {
        // With no banner data, setDatas is skipped, but the chain still moves on to categories
        // below.
        if (!CollectionUtils.isEmpty(model.getData())) {
            for (ShopHomeBannerModel m : model.getData()) {
                ShopHomeMenuItem item = new ShopHomeMenuItem();
                item.setImageUrl(m.getImgUrl());
                item.setRelation(m.getRelation());
                banners.add(item);
            }
            binding.banner.setDatas(banners);
        }
        presenter.loadClasses();
    }

    @Override
    public void showClasses(BaseModel<List<ShopHomeClassModel>> model) {
        if (!CollectionUtils.isEmpty(model.getData())) {
            for (ShopHomeClassModel m : model.getData()) {

                CategoryItem item = new CategoryItem();
                item.setCategoryId(m.getCategoryId());
                item.setParentId(m.getParentId());
                item.setImageUrl(m.getPic());
                item.setName(m.getCategoryName());
                categories.add(item);
            }
            categoryAdapter.notifyDataSetChanged();
        }
        // page is 1 on the first load and after a refresh, so on both paths this call fetches the
        // first page.
        presenter.loadCommodities(page);
    }

    @Override
    public void showCommodities(BaseModel<List<ShopCommodityModel>> model) {
        hideRefreshState();
        // Example: page is 1, a load-more asks for page 2, and when that page arrives page becomes
        // 2 and the flag clears. A failed load-more never reaches this method, so page stays
        // unchanged.
        if (loadingNextPage) {
            page++;
            loadingNextPage = false;
        }
        if (!CollectionUtils.isEmpty(model.getData())) {
            for (ShopCommodityModel m : model.getData()) {

                ShopHomeCommodityItem item = new ShopHomeCommodityItem();
                item.setItemId(m.getProdId());
                item.setImageUrl(m.getPic());
                // Name and brief are joined by a full-width comma, so Tea and 500g become
                // Tea，500g.
                item.setName(m.getProdName()+"，"+m.getBrief());
                // String concatenation turns both prices into text; a price of 12.5 shows as 12.5.
                item.setPrice(""+m.getPrice());
                item.setOldPrice(""+m.getOriPrice());
                commodities.add(item);
            }
            commodityAdapter.notifyDataSetChanged();
        } else {
            // An empty page marks the list as having no more data, which stops load-more until
            // reloadData resets it; on a first load it also leaves the list empty.
            binding.refreshLayout.setNoMoreData(true);
        }
    }

    /**
     * The add sheet gets the loaded product as the details screen hands it over;
     * setCancelable(false) keeps back and outside taps from closing it.
     */
    @Override
    public void showCommodity(BaseModel<ShopCommodityModel> model) {
        ShopDetailsAddShopBot bot = new ShopDetailsAddShopBot(1);
        Bundle bundle = new Bundle();
        bundle.putSerializable("commodity", model.getData());
        bot.setArguments(bundle);
        bot.setCancelable(false);
        bot.show(getChildFragmentManager(), "AB");
    }
}

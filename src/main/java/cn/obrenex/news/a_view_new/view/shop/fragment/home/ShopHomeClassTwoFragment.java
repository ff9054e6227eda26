/*
 * Second shop home variant: it loads the same banner, category and product data through
 * ShopHomePresenter in the same chain, but on the fragment_shop_home_class_two layout with its own
 * view ids. The banner, category grid and product list share their backing lists with their
 * adapters, and page with loadingNextPage tracks product paging. Banner and product-row taps open
 * the details screen by product id.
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
import cn.obrenex.news.a_view_new.view.shop.details.ShopDetailsActivity;
import cn.obrenex.news.a_view_new.view.shop.fragment.home.adapter.ShopHomeCommodityAdapter;
import cn.obrenex.news.a_view_new.view.shop.fragment.home.adapter.ShopHomeMenuAdapter;
import cn.obrenex.news.a_view_new.view.shop.fragment.home.adapter.bean.CategoryItem;
import cn.obrenex.news.a_view_new.view.shop.fragment.home.adapter.bean.ShopHomeCommodityItem;
import cn.obrenex.news.a_view_new.view.shop.fragment.home.adapter.bean.ShopHomeMenuItem;
import cn.obrenex.news.databinding.ShopHomeBinding;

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

public class ShopHomeClassTwoFragment extends BaseDataBindingFragment<ShopHomeBinding, ShopHomePresenter> implements ShopHomeView {

    private ShopHomeMenuAdapter categoryAdapter;
    private ShopHomeCommodityAdapter commodityAdapter;
    private List<ShopHomeMenuItem> banners;
    private List<Object> categories;
    /**
     * The adapters read these same list objects, so the show methods fill them in place and then
     * notify.
     */
    private List<Object> commodities;
    /**
     * Last product page added to the list, starting from page 1.
     */
    private int page = 1;
    /**
     * Set while a load-more response is pending; showCommodities reads it to decide whether page
     * moves on.
     */
    private boolean loadingNextPage;

    @Override
    protected ShopHomePresenter createPresenter() {
        return new ShopHomePresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shop_home_class_two;
    }

    @Override
    protected void initView() {
        setClickListeners(binding.goShopSearchLayout,binding.classOneZkImage,binding.classOneYlImage);
        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(context));
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(context));
        // The next page is fetched on a footer drag, not automatically at the list's end.
        binding.refreshLayout.setEnableAutoLoadMore(false);
    }

    /**
     * Runs at the start of showCommodities, before the empty check, so empty pages reach it too,
     * and when a load fails.
     */
    @Override
    public void hideRefreshState() {
        // A failure in any chain step lands here, and only the state that is actually running gets
        // finished.
        if (binding.refreshLayout.isRefreshing()) {
            binding.refreshLayout.finishRefresh();
        }

        if (binding.refreshLayout.isLoading()) {
            binding.refreshLayout.finishLoadMore();
        }
    }

    /**
     * Pull-to-refresh handler: it empties every list, shows the product list again, clears the
     * no-more-data mark and starts over from banners with page 1, so the refreshed first page
     * isn't appended after the old products.
     */
    private void reloadData() {
        banners.clear();
        categories.clear();
        categoryAdapter.notifyDataSetChanged();
        binding.dataNullView.setVisibility(View.GONE);
        binding.shopHomeCommodityRec.setVisibility(View.VISIBLE);
        commodities.clear();
        commodityAdapter.notifyDataSetChanged();
        binding.refreshLayout.resetNoMoreData();
        page = 1;
        // Without this reset, a load-more still pending before the refresh would make the page 1
        // response bump page to 2.
        loadingNextPage = false;
        presenter.loadBanners();
    }

    private void loadNextPage() {
        // Uses page + 1 and leaves page as it is until the response arrives; from page 1 this
        // requests page 2.
        presenter.loadCommodities(page + 1);
    }

    @Override
    protected void initData() {
        banners = new ArrayList<>();
        binding.shopHomeBanner.setAdapter(new BannerImageAdapter<ShopHomeMenuItem>(banners) {
            @Override
            public void onBindView(BannerImageHolder holder, ShopHomeMenuItem data, int position, int size) {
                holder.imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                // The default list image covers both the loading time and a failed load.
                Glide.with(ShopHomeClassTwoFragment.this.context).load(data.getImageUrl()).placeholder(R.drawable.list_default).error(R.drawable.list_default).into(holder.imageView);
            }
        }).addBannerLifecycleObserver(this).setIndicator(new CircleIndicator(context));

        categories = new ArrayList<>();
        // Rows of four, so six categories take two rows, one of four and one of two.
        GridLayoutManager classifyLayoutManager = new GridLayoutManager(context, 4);
        binding.shopHomeClassMenuRec.setLayoutManager(classifyLayoutManager);
        categoryAdapter = new ShopHomeMenuAdapter(getContext(), categories);
        binding.shopHomeClassMenuRec.setAdapter(categoryAdapter);

        commodities = new ArrayList<>();
        // Products run in two vertical staggered columns, so cells in a row can differ in height.
        StaggeredGridLayoutManager gridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        binding.shopHomeCommodityRec.setLayoutManager(gridLayoutManager);
        commodityAdapter = new ShopHomeCommodityAdapter(getContext(), commodities);
        binding.shopHomeCommodityRec.setAdapter(commodityAdapter);
        // Starts the banner, category and product chain once the adapters are attached.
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
        binding.shopHomeBanner.setOnBannerListener((OnBannerListener<ShopHomeMenuItem>) (data, position) -> {
            Bundle bundle = new Bundle();
            // The banner's relation value goes to the details screen as its prodId.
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
                        // The row's item id, copied from the product id, names the product to
                        // show.
                        bundle.putInt("prodId", item.getItemId());
                        startActivityWithBundle(ShopDetailsActivity.class, bundle);
                        break;
                    }
                    case "add": {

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
        // Empty banner data skips setDatas, and loadClasses below still runs.
        if (!CollectionUtils.isEmpty(model.getData())) {
            for (ShopHomeBannerModel m : model.getData()) {
                ShopHomeMenuItem item = new ShopHomeMenuItem();
                item.setImageUrl(m.getImgUrl());
                item.setRelation(m.getRelation());
                banners.add(item);
            }
            binding.shopHomeBanner.setDatas(banners);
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
        // On a first load or a refresh page is 1 here, so the first page is requested.
        presenter.loadCommodities(page);
    }

    @Override
    public void showCommodities(BaseModel<List<ShopCommodityModel>> model) {
        hideRefreshState();
        // The response to a load-more moves page on by one, for example from 2 to 3 once page 3
        // arrives; the first-load response leaves page at 1.
        if (loadingNextPage) {
            page++;
            loadingNextPage = false;
        }
        if (!CollectionUtils.isEmpty(model.getData())) {
            for (ShopCommodityModel m : model.getData()) {
                ShopHomeCommodityItem item = new ShopHomeCommodityItem();
                item.setItemId(m.getProdId());
                item.setImageUrl(m.getPic());
                // Product name and brief are joined by a full-width comma.
                item.setName(m.getProdName()+"，"+m.getBrief());
                // Both prices become text through concatenation with an empty string.
                item.setPrice(""+m.getPrice());
                item.setOldPrice(""+m.getOriPrice());
                commodities.add(item);
            }
            commodityAdapter.notifyDataSetChanged();
        } else {
            // No items means the end of the list: load-more is turned off until reloadData calls
            // resetNoMoreData.
            binding.refreshLayout.setNoMoreData(true);
        }
    }

    /**
     * This home's rows ask for no product: their add does nothing.
     */
    @Override
    public void showCommodity(BaseModel<ShopCommodityModel> model) {
    }
}

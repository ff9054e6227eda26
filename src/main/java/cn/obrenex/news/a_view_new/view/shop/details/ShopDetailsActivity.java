/*
 * Shows a product's details screen. initView reads prodId, fills the banner with five copies of a
 * default image and the comment list with three sample rows, and then asks the presenter for the
 * product. When the product arrives, its pictures replace the banner entries, and only then are
 * the comments requested. ShopCommentUtil clears and refills the package-private items list and
 * notifies detailsAdapter. The buttons either open the add-to-cart sheet with a type code, open
 * another screen, or post a sticky ShopEvent and close the screen.
 */
package cn.obrenex.news.a_view_new.view.shop.details;

import android.graphics.Paint;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import cn.obrenex.news.R;
import cn.obrenex.news.a_view_new.base.BaseDataBindingActivity;
import cn.obrenex.news.a_view_new.model.BaseModel;
import cn.obrenex.news.a_view_new.model.shop.ShopCommentModel;
import cn.obrenex.news.a_view_new.model.shop.ShopCommodityModel;
import cn.obrenex.news.a_view_new.view.publish.bot.SayDetailsImgsBot;
import cn.obrenex.news.a_view_new.view.shop.bot.ShopDetailsAddShopBot;
import cn.obrenex.news.a_view_new.view.shop.details.comment.ShopCommentDetailsActivity;
import cn.obrenex.news.a_view_new.view.shop.details.comment2.ShopCommentAdapter;
import cn.obrenex.news.a_view_new.view.shop.details.comment.model.CommentTextItem;
import cn.obrenex.news.a_view_new.view.shop.details.comment.model.CommentWithImagesItem;
import cn.obrenex.news.a_view_new.view.shop.passenger.ShopPassengerActivity;
import cn.obrenex.news.databinding.AbstractShopDetailsBinding;
import cn.obrenex.news.event.EventBusHelper;
import cn.obrenex.news.event.ShopEvent;
import cn.obrenex.news.view.WrapLinearLayoutManager;

import com.bumptech.glide.Glide;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

public class ShopDetailsActivity extends BaseDataBindingActivity<AbstractShopDetailsBinding, ShopDetailsPresenter> implements ShopDetailsView {
    /**
     * Holds -1 when the intent carries no "prodId" extra. The same value goes to both loads and to
     * the comment screen.
     */
    private int prodId;
    /**
     * Stays null until onCommodityLoaded runs, so a sheet opened before then receives null as its
     * "commodity" argument.
     */
    private ShopCommodityModel commodity;
    /**
     * This is the same list object the banner adapter was built with, and each entry's text holds
     * one image address.
     */
    private List<CommentTextItem> banners;
    /**
     * Package-private so that ShopCommentUtil.renderComments can clear and refill it. It is the
     * same list instance that detailsAdapter displays.
     */
    List<Object> items;
    ShopCommentAdapter detailsAdapter;

    /**
     * Image address used for every sample banner entry and every sample comment picture until real
     * data arrives.
     */
    private String defaultImageUrl = "https://img1.baidu.com/it/u=966633234,2356135177&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=500";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shop_details;
    }

    /**
     * The type comes from the tapped button: 0 for the choice image, 1 for add to cart and 2 for
     * buy now. setCancelable(false) stops the sheet from being dismissed by back or by an outside
     * touch.
     */
    private void showAddShopBot(int type) {
        final ShopDetailsAddShopBot shopBot = new ShopDetailsAddShopBot(type);
        Bundle bundle = new Bundle();
        bundle.putSerializable("commodity", commodity);
        shopBot.setArguments(bundle);
        shopBot.setCancelable(false);
        shopBot.show(getSupportFragmentManager(), "AB");
    }

    /**
     * The event is posted sticky, so a subscriber that registers after this activity finishes
     * still receives it.
     */
    private void postProductEvent(int type, int num) {
        ShopEvent shopEvent = new ShopEvent(type, num);
        EventBusHelper.getInstance().postSticky(shopEvent);
    }

    @Override
    protected void initView() {
        prodId = getIntent().getExtras().getInt("prodId", -1);

        banners = new ArrayList<>();
        // Glide loads each entry's text as an image, with the default drawable shown both while
        // loading and on error. The adapter is also tied to this activity's lifecycle and given a
        // circle indicator.
        binding.bannerView.setAdapter(new BannerImageAdapter<CommentTextItem>(banners) {
            @Override
            public void onBindView(BannerImageHolder holder, CommentTextItem data, int position, int size) {
                holder.imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                String url = data.getText();
                Glide.with(ShopDetailsActivity.this)
                        .load(url)
                        .placeholder(R.drawable.list_default)
                        .error(R.drawable.list_default)
                        .into(holder.imageView);
            }
        }).addBannerLifecycleObserver(this).setIndicator(new CircleIndicator(this));
        // Five sample entries go into the shared list and stay there until onCommodityLoaded
        // clears it.
        for (int i = 0; i < 5; i++) {
            CommentTextItem commentTextItem = new CommentTextItem();
            commentTextItem.setText(defaultImageUrl);
            banners.add(commentTextItem);
        }

        items = new ArrayList<>();
        // Builds three sample rows. Each row is given the same images list on every inner pass, so
        // it ends up holding all three copies of the default image.
        for (int i = 0; i < 3; i++) {
            CommentWithImagesItem commentImageItem = new CommentWithImagesItem();
            List<String> images = new ArrayList<>();
            for (int j = 0; j < 3; j++) {
                images.add(defaultImageUrl);
                commentImageItem.setTags(images);
            }
            items.add(commentImageItem);
        }
        binding.commentRecyclerView.setLayoutManager(new WrapLinearLayoutManager(this, RecyclerView.VERTICAL, false));
        detailsAdapter = new ShopCommentAdapter(this, items, this);
        binding.commentRecyclerView.setAdapter(detailsAdapter);
        // The product load starts last, after the lists and adapters it will fill already exist.
        presenter.loadCommodity(prodId);
    }

    @Override
    protected void initData() {
        // On a tap, every banner address is collected in order and the viewer opens at the tapped
        // index. For example, tapping the third picture opens the list at position 2.
        binding.bannerView.setOnBannerListener((OnBannerListener<CommentTextItem>) (data, position) -> {
            List<String> images = new ArrayList<>();
            for (CommentTextItem item : banners) {
                images.add(item.getText());
            }
            new SayDetailsImgsBot(images, position, false).show(getSupportFragmentManager(), "VF");
            Log.e("------------>", "" + data.getText());
        });

        detailsAdapter.setOnItemClickListener((object, position) -> {
            if (object instanceof CommentWithImagesItem) {
                CommentWithImagesItem data = (CommentWithImagesItem) object;
            }
        });
    }

    @Override
    protected void initBinding() {
        // Dark status bar icons are used, and the layout is drawn under the status bar, which
        // getStatusBarColor makes transparent.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        setClickListeners(binding.backButton, binding.choiceImage ,binding.commentAllLayout, binding.goHomeLayout, binding.artificialLayout, binding.goCartLayout, binding.addCartButton, binding.buyNowButton);
        // setFlags replaces all of the paint's flags, so anti-aliasing is set again alongside the
        // strike-through for the old price.
        binding.oldPriceText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
    }

    @Override
    protected ShopDetailsPresenter createPresenter() {
        return new ShopDetailsPresenter(this);
    }

    @Override
    public void onClick(View v) {
        // Only the comment-all case puts anything into this bundle.
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.shopDetailsChoice:
                showAddShopBot(0);
                break;
            case R.id.shopDetailsCommentAll:
                // Passes the same prodId on, so the comment screen loads this product's comments.
                bundle.putInt("prodId", prodId);
                openActivityWithBundle(ShopCommentDetailsActivity.class, bundle);
                break;
            case R.id.shopDetailsGoHome:
                // Both the go-home and go-cart buttons send type 1. The second value is 0 for home
                // and 1 for cart, and the screen then closes.
                postProductEvent(1, 0);
                finish();
                break;
            case R.id.shopDetailsArtificial:
                openActivity(ShopPassengerActivity.class);
                break;
            case R.id.shopDetailsGoCart:
                postProductEvent(1, 1);
                finish();
                break;
            case R.id.shopDetailsAddCart:
                showAddShopBot(1);
                break;
            case R.id.shopDetailsBuyNow:
                showAddShopBot(2);
                break;
        }
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.transparent;
    }

    @Override
    public void onCommodityLoaded(BaseModel<ShopCommodityModel> model) {
        commodity = model.getData();
        // Name and brief are joined by a full-width comma, as the product lists show them.
        binding.commodityIntroduceText.setText(commodity.getProdName() + "，" + commodity.getBrief());
        // Concatenating with an empty string hands setText a String, never a number that setText
        // would read as a resource id.
        binding.priceText.setText("" + commodity.getPrice());
        binding.oldPriceText.setText("" + commodity.getOriPrice());
        // The product's pictures take the place of the default banner entries.
        banners.clear();
        // imgs is one comma-separated string, so "a.jpg,b.jpg" becomes two banner entries. An
        // empty string becomes one entry with empty text.
        for (String img : commodity.getImgs().split(",")) {
            CommentTextItem commentTextItem = new CommentTextItem();
            commentTextItem.setText(img);
            banners.add(commentTextItem);
        }
        // setDatas pushes the refilled list to the banner view.
        binding.bannerView.setDatas(banners);
        // Comments are requested only after the product loads successfully. If the product request
        // fails, the three sample comment rows remain.
        presenter.loadComments(prodId);
    }

    @Override
    public void onCommentsLoaded(BaseModel<List<ShopCommentModel>> model) {
        // renderComments casts this view back to ShopDetailsActivity, replaces the items list and
        // notifies the adapter.
        ShopCommentUtil.renderComments(this, model);
    }
}

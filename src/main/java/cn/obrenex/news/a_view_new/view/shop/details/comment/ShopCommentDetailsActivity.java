/*
 * Lists one product's comments with manual load-more paging. page holds the last requested page.
 * refreshComments resets it to 1 and loads, and each pull-up increments it and loads again.
 * onCommentsLoaded replaces all rows when page is 1 and appends the rows otherwise. Three sample
 * rows are shown until the first page arrives.
 */
package cn.obrenex.news.a_view_new.view.shop.details.comment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.obrenex.news.R;
import cn.obrenex.news.a_view_new.base.BaseDataBindingActivity;
import cn.obrenex.news.a_view_new.model.BaseModel;
import cn.obrenex.news.a_view_new.model.shop.ShopCommentModel;
import cn.obrenex.news.a_view_new.view.shop.details.ShopCommentUtil;
import cn.obrenex.news.a_view_new.view.shop.details.comment2.ShopCommentAdapter;
import cn.obrenex.news.a_view_new.view.shop.details.comment2.ShopCommentClassAdapter;
import cn.obrenex.news.a_view_new.view.shop.details.comment.model.CommentClassItem;
import cn.obrenex.news.a_view_new.view.shop.details.comment.model.CommentDetailItem;
import cn.obrenex.news.databinding.RefreshDualListBinding;
import cn.obrenex.news.view.WrapLinearLayoutManager;

import com.scwang.smart.refresh.footer.ClassicsFooter;

import java.util.ArrayList;
import java.util.List;

public class ShopCommentDetailsActivity extends BaseDataBindingActivity<RefreshDualListBinding, ShopCommentPresenter> implements ShopCommentView {
    /**
     * Holds the 1-based number of the page last requested. onCommentsLoaded reads it to decide
     * whether to replace or append rows.
     */
    private int page = 1;
    private int prodId;
    /**
     * Backs the horizontal tab list and is emptied on every refresh.
     */
    private List<Object> comments;
    private ShopCommentClassAdapter tabAdapter;
    private List<Object> commentItems;
    private ShopCommentAdapter detailsAdapter;

    private String defaultImageUrl = "https://img1.baidu.com/it/u=966633234,2356135177&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=500";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shop_comment_details;
    }

    @Override
    protected void initView() {
        // Holds -1 when the extras carry no "prodId".
        prodId = getIntent().getExtras().getInt("prodId", -1);
        comments = new ArrayList<>();
        binding.classRec.setLayoutManager(new WrapLinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        tabAdapter = new ShopCommentClassAdapter(this, comments);
        binding.classRec.setAdapter(tabAdapter);

        commentItems = new ArrayList<>();
        // Three sample rows, each with three copies of the default image, fill the list until the
        // first page replaces them.
        for (int i = 0; i < 3; i++) {
            CommentDetailItem commentImageItem = new CommentDetailItem();
            List<String> images = new ArrayList<>();
            for (int j = 0; j < 3; j++) {
                images.add(defaultImageUrl);
                commentImageItem.setTags(images);
            }
            commentItems.add(commentImageItem);
        }
        binding.detailsRec.setLayoutManager(new WrapLinearLayoutManager(this, RecyclerView.VERTICAL, false));
        detailsAdapter = new ShopCommentAdapter(this, commentItems, this);
        binding.detailsRec.setAdapter(detailsAdapter);
        refreshComments();
    }

    @Override
    protected void initData() {
        // The page number is raised before the request. For example, after page 1 a pull-up asks
        // for page 2 with ten rows.
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            ++page;
            loadPage();
        });
        // Tapping a tab restarts the list from page 1.
        tabAdapter.setOnItemClickListener((object, position) -> {
            if (object instanceof CommentClassItem) {
                CommentClassItem data = (CommentClassItem) object;
                refreshComments();
            }
        });

        detailsAdapter.setOnItemClickListener((object, position) -> {
            if (object instanceof CommentDetailItem) {
                CommentDetailItem data = (CommentDetailItem) object;
            }
        });
    }

    @Override
    protected void initBinding() {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        setClickListeners(binding.backImg);
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        // With auto load-more off, the next page is requested only when the user pulls up.
        binding.refreshLayout.setEnableAutoLoadMore(false);
    }

    @Override
    protected ShopCommentPresenter createPresenter() {
        return new ShopCommentPresenter(this);
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.color_ffffff;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }

    /**
     * page is reset before loadPage so that the response replaces the rows. resetNoMoreData
     * re-enables loading more after an earlier end state.
     */
    public void refreshComments() {
        binding.dataNullLayout.setVisibility(View.GONE);
        binding.classRec.setVisibility(View.VISIBLE);
        page = 1;
        binding.refreshLayout.resetNoMoreData();
        comments.clear();
        tabAdapter.notifyDataSetChanged();
        loadPage();
    }

    private void loadPage() {
        // Passes -1, which the presenter documents as every rating, and ten rows per page.
        presenter.loadComments(-1, prodId, page, 10);
    }

    @Override
    public void onCommentsLoaded(BaseModel<List<ShopCommentModel>> model) {
        // Ends the footer's loading state for this response.
        binding.refreshLayout.finishLoadMore();
        // The first page takes the place of the sample rows; later pages go after it.
        if (page == 1) {
            commentItems.clear();
        }
        // Each comment passes through ShopCommentUtil.commentItem, which splits its
        // comma-separated pics into the row's image list.
        for (ShopCommentModel comment : model.getData()) {
            commentItems.add(ShopCommentUtil.commentItem(new CommentDetailItem(), comment));
        }
        detailsAdapter.notifyDataSetChanged();
    }
}

/*
 * Shows one kind of the user's own releases as a paged, pull-to-refresh list whose rows can be
 * opened or deleted. The type extra titles the screen and picks the request code.
 * MyReleaseDetailsPresenter fetches pages and calls back showList, which turns each record into an
 * ArticleItem, VideoItem or SayItem and appends it to the list the adapter shares. Deleting stores
 * the row index, asks for confirmation in a bottom sheet, and removes that row when the presenter
 * reports success.
 */
package cn.obrenex.news.a_view_new.view.user.release.details;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.obrenex.news.R;
import cn.obrenex.news.a_view_new.base.AppConfig;
import cn.obrenex.news.a_view_new.base.BaseDataBindingActivity;
import cn.obrenex.news.a_view_new.model.BaseModel;
import cn.obrenex.news.a_view_new.model.MyReleaseDetailsModel;
import cn.obrenex.news.a_view_new.view.home.details.HomeDetailsNewActivity;
import cn.obrenex.news.a_view_new.view.publish.say.details.SayDetailsActivity;
import cn.obrenex.news.a_view_new.view.user.release.adapter.MyReleaseAdapter;
import cn.obrenex.news.a_view_new.view.user.release.model.ArticleItem;
import cn.obrenex.news.a_view_new.view.user.release.model.ReleaseItem;
import cn.obrenex.news.a_view_new.view.user.release.model.SayItem;
import cn.obrenex.news.a_view_new.view.user.release.model.VideoItem;
import cn.obrenex.news.a_view_new.view.video.botFragment.VideoPlayDeleteCommentBotFragment;
import cn.obrenex.news.a_view_new.view.video.play.VideoPlayActivityNew;
import cn.obrenex.news.databinding.RecViewTitleBinding;
import cn.obrenex.news.view.WrapLinearLayoutManager;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;

import java.util.ArrayList;
import java.util.List;

public class MyReleaseDetailsActivity extends BaseDataBindingActivity<RecViewTitleBinding, MyReleaseDetailsPresenter> implements MyReleaseDetailsView {

    private String type = "";
    private WrapLinearLayoutManager linearLayoutManager;
    /**
     * Backing list handed to MyReleaseAdapter, so rows change only by editing this list and then
     * notifying the adapter.
     */
    private List<Object> dataList;
    private MyReleaseAdapter adapter;

    private VideoPlayDeleteCommentBotFragment deleteCommentFragment;
    /**
     * One-based page sent with each request; refreshData resets it to 1 and each pull-up adds one
     * before loading.
     */
    private int page = 1;
    /**
     * Index of the row whose delete was chosen, kept across the confirmation sheet and the network
     * call so the delete callbacks know which row to drop; -1 means none pending.
     */
    private int position = -1;

    private void loadData() {
        // Map the tab title to the release type expected by the server
        int t;
        // These request codes run 0 to 2, unlike the 1 to 4 codes on returned records; for example
        // "视频" sends 1 and any unlisted title falls back to 0.
        switch (type) {
            case "文章":
                t = 0;
                break;
            case "视频":
                t = 1;
                break;
            case "说说":
                t = 2;
                break;
            default:
                t = 0;
        }
        presenter.loadList(t, page);
    }

    /**
     * Stops whichever indicator is running; showList calls it first so the spinner ends for empty
     * and non-empty pages alike.
     */
    private void finishRefreshing() {
        if (binding.refreshLayout.isRefreshing()) {
            binding.refreshLayout.finishRefresh();
        }
        if (binding.refreshLayout.isLoading()) {
            binding.refreshLayout.finishLoadMore();
        }
    }

    private void refreshData() {
        // Clears the no-more-data state an empty later page sets, and the next two lines undo the
        // empty view an empty first page shows, so a refresh that now returns rows can be seen and
        // paged again.
        binding.refreshLayout.resetNoMoreData();
        binding.dataNullView.setVisibility(View.GONE);
        binding.recView.setVisibility(View.VISIBLE);
        page = 1;
        // Old rows are dropped and the adapter told before the request, so nothing stale stays on
        // screen while page 1 loads.
        dataList.clear();
        adapter.notifyDataSetChanged();
        loadData();
    }

    @Override
    protected void initView() {
        type = getIntent().getStringExtra("type");
        binding.title.setText(type);
        dataList = new ArrayList<>();
        linearLayoutManager = new WrapLinearLayoutManager(
                this,
                LinearLayoutManager.VERTICAL
                , false
        );
        binding.recView.setLayoutManager(linearLayoutManager);
        // The adapter keeps this same list, so dataList must exist first and afterwards is only
        // cleared and refilled, never replaced.
        adapter = new MyReleaseAdapter(this, this, dataList);
        binding.recView.setAdapter(adapter);
        loadData();
    }

    /**
     * Sets up the refresh, load-more, row and child listeners; it uses adapter, so initView must
     * have run before it.
     */
    @Override
    protected void initData() {
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> refreshData());
        // The page is bumped before the request; showList then reads the new value to tell a first
        // page from a later one.
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            page++;
            loadData();
        });

        // Each item class opens its own detail screen; an item matching none of the checks does
        // nothing.
        adapter.setOnItemClickListener((t, position1) -> {
            if (t instanceof SayItem) {
                SayItem item = (SayItem) t;
                Intent intent = new Intent(MyReleaseDetailsActivity.this, SayDetailsActivity.class);
                intent.putExtra("uid", item.getId());
                startActivity(intent);
            }

            if (t instanceof ArticleItem) {
                ArticleItem item = (ArticleItem) t;
                // The web page is addressed by the record's oid, stored as kind, while its uid
                // travels separately as blogUid.
                String url = AppConfig.webBaseUrl + "/#/infosm?blogOid=" + item.getKind();
                Intent intent = new Intent(MyReleaseDetailsActivity.this, HomeDetailsNewActivity.class);
                intent.putExtra("url", url);
                intent.putExtra("title", item.getTitle());
                intent.putExtra("userName", item.getName());
                intent.putExtra("headImg", item.getHeadUrl());
                intent.putExtra("desc", item.getTitle());
                intent.putExtra("coverUrl", item.getImageUrl());
                intent.putExtra("blogUid", item.getId());
                intent.putExtra("category", 999);
                startActivity(intent);
            }

            if (t instanceof VideoItem) {
                VideoItem item = (VideoItem) t;
                Intent intent = new Intent(MyReleaseDetailsActivity.this, VideoPlayActivityNew.class);
                intent.putExtra("name", "123");
                intent.putExtra("videoUid", item.getId());
                startActivity(intent);
            }

        });

        // Only the "删除" action is handled; pos is stored at once so the index survives until the
        // server answers.
        adapter.setOnChildClickListener((action, t, pos) -> {
            position = pos;
            switch (action) {
                case "删除":

                    // The field is assigned before show() and the callback only runs after a
                    // choice in the shown sheet, so the dismiss() call finds it set.
                    deleteCommentFragment = new VideoPlayDeleteCommentBotFragment(s -> {
                        switch (s) {
                            case "删除":
                                // VideoItem is tested first, so a video always goes to the video
                                // delete call; any other ReleaseItem goes to the content delete.
                                if (t instanceof VideoItem) {
                                    VideoItem item = (VideoItem) t;
                                    presenter.deleteVideo(item.getId());
                                } else if (t instanceof ReleaseItem) {
                                    ReleaseItem item = (ReleaseItem) t;
                                    presenter.deleteComment(item.getId());
                                }
                                deleteCommentFragment.dismiss();
                                break;
                        }
                    });
                    deleteCommentFragment.show(getSupportFragmentManager(), "CF");
                    break;
            }
        });


    }

    @Override
    protected void initBinding() {

        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        // Load more runs only when the user pulls up, not automatically on reaching the end.
        binding.refreshLayout.setEnableAutoLoadMore(false);
        setClickListeners(
                binding.back
        );

    }

    @Override
    public void showList(BaseModel<List<MyReleaseDetailsModel>> result) {

        finishRefreshing();

        // An empty first page swaps the list for the empty view. An empty later page marks the
        // refresh layout as having no more data and leaves the rows already shown.
        if (page == 1 && (result.getData() == null || result.getData().size() <= 0)) {
            binding.dataNullView.setVisibility(View.VISIBLE);
            binding.recView.setVisibility(View.GONE);
        } else if (page > 1 && (result.getData() == null || result.getData().size() <= 0)) {
            binding.refreshLayout.finishLoadMoreWithNoMoreData();
        }

        if (result.getData() != null && result.getData().size() > 0) {
            // Rows are appended in server order; a record whose type is outside 1 to 4 adds
            // nothing.
            for (MyReleaseDetailsModel item : result.getData()) {

                // 1: article, 2: video, 3: say, 4: association say
                switch (item.getType()) {
                    case 1:
                        ArticleItem itemA = new ArticleItem();
                        itemA.setId(item.getUid());
                        itemA.setKind(item.getOid());
                        itemA.setHeadUrl(item.getPhotoUrl());
                        itemA.setName(item.getNickName());
                        itemA.setType("文章");
                        itemA.setTitle(item.getTitle());
                        itemA.onPublished(item.getContent());
                        itemA.setImageUrl(item.getCoverImage());
                        dataList.add(itemA);
                        break;
                    case 2:
                        VideoItem itemV = new VideoItem();
                        itemV.setId(item.getUid());
                        itemV.setKind(item.getOid());
                        itemV.setHeadUrl(item.getPhotoUrl());
                        itemV.setName(item.getNickName());
                        itemV.setType("视频");
                        itemV.setTitle(item.getTitle());
                        itemV.setImageUrl(item.getCoverImage());
                        dataList.add(itemV);
                        break;
                    case 3:
                        SayItem itemS = new SayItem();
                        itemS.setId(item.getUid());
                        itemS.setKind(item.getOid());
                        itemS.setHeadUrl(item.getPhotoUrl());
                        itemS.setName(item.getNickName());
                        itemS.setType("说说");
                        itemS.setTitle(item.getTitle());
                        itemS.setImageUrl(item.getCoverImage());
                        dataList.add(itemS);

                        break;
                    case 4:
                        // Type 4 also becomes a SayItem, so a click opens SayDetailsActivity just
                        // as for type 3; only the label differs.
                        SayItem itemH = new SayItem();
                        itemH.setId(item.getUid());
                        itemH.setKind(item.getOid());
                        itemH.setHeadUrl(item.getPhotoUrl());
                        itemH.setName(item.getNickName());
                        itemH.setType("协会说说");
                        itemH.setTitle(item.getTitle());
                        itemH.setImageUrl(item.getCoverImage());
                        dataList.add(itemH);
                        break;
                }

            }

            // One full notify covers all new rows and is skipped when the page brought none.
            adapter.notifyDataSetChanged();
        }

    }

    @Override
    protected MyReleaseDetailsPresenter createPresenter() {
        return new MyReleaseDetailsPresenter(this);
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
     * The index stored when delete was chosen is used as is, so the list must still hold that row
     * at that index; position goes back to -1 afterwards, as in onCommentDeleted.
     */
    @Override
    public void onVideoDeleted(BaseModel<Object> result) {
        showToast("删除视频成功");
        dataList.remove(position);
        adapter.notifyDataSetChanged();
        position = -1;
    }

    @Override
    public void onCommentDeleted(BaseModel<Object> result) {
        // The toast shows the text the server answers as data.
        showToast(result.getData() + "");
        dataList.remove(position);
        adapter.notifyDataSetChanged();
        position = -1;
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.color_ffffff;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_release_details;
    }
}

/*
 * Shows a paged, pull-to-refresh list of video search results whose views are built lazily on the
 * first attach to a window. Until then, getData and refreshData do nothing. The host supplies uid
 * and selectedRequestCode before fetching, and the activity used by the scroll listener. Each
 * fetch asks VideoCommentApi for page pageIndex of size pageSize and appends the records to
 * videoList, which the adapter displays. When a playing video of this list scrolls out of view, it
 * is released.
 */
package cn.obrenex.news.video;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.common.CollectionUtils;
import cn.obrenex.model.video.VideoSearchListDTO;
import cn.obrenex.news.R;
import cn.obrenex.news.adapter3.VideoAdapter;
import cn.obrenex.news.adapter.video.BaseVideoAdapter;
import cn.obrenex.news.api4.VideoCommentApi;
import cn.obrenex.news.view.WrapLinearLayoutManager;
import cn.obrenex.util.loader.LoadMode;
import cn.obrenex.util.loader.OnResultListener;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import java.util.ArrayList;
import java.util.List;

public class VideoTabView extends LinearLayout {

    private VideoAdapter adapter;
    /**
     * pageIndex is 1-based, and page 1 marks a fresh load. Load-more advances it, and a failed
     * load-more rolls it back.
     */
    private int pageIndex = 1, pageSize = 10;
    private RefreshLayout refreshLayout;
    private WrapLinearLayoutManager layoutManager;
    private VideoCommentApi searchLoader;
    private Activity activity;
    private String uid;
    private View emptyView;
    /**
     * Given to the adapter in initViews. The refresh and load handlers change this list and then
     * call notifyDataSetChanged.
     */
    private List<VideoSearchListDTO.RecordsEntity> videoList = new ArrayList<>();
    private String selectedRequestCode;
    private Context context;
    /**
     * Set once initViews has run; getData and refreshData return early while it is false.
     */
    private boolean initialized;

    public VideoTabView(Context context) {
        super(context);
    }

    public VideoTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private void initViews() {
        this.context = getContext();
        searchLoader = new VideoCommentApi(getContext());

        LayoutInflater.from(context).inflate(R.layout.layout_home, this);

        // Inflated without a parent and handed to the adapter only when page 1 comes back with no
        // records.
        emptyView = LayoutInflater.from(context).inflate(R.layout.layout_empty, null);
        TextView tipsView = (TextView) emptyView.findViewById(R.id.tv_tips);
        ImageView imageView = (ImageView) emptyView.findViewById(R.id.iv_tips);
        tipsView.setText("很抱歉，暂无数据");
        imageView.setImageResource(R.drawable.no_data);


        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        // Kept in a field because onScrolled reads the visible item range from it.
        recyclerView.setLayoutManager(layoutManager = new WrapLinearLayoutManager(context, WrapLinearLayoutManager.VERTICAL, false));
        adapter = new VideoAdapter();
        adapter.setNewInstance(videoList);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            int firstVisiblePosition;
            int lastVisiblePosition;

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The visible range is recomputed on every scroll. Another step is taken only when
                // the played item has this list's tag and lies outside that range, e.g. item 1
                // playing while 3..6 are visible. Then releaseAllVideos() is called and the whole list
                // redrawn, unless isFullState(activity) returns true.
                firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();
                lastVisiblePosition = layoutManager.findLastVisibleItemPosition();

                //大于等于0说明有播放
                if (GSYVideoManager.instance().getPlayPosition() >= 0) {
                    //当前播放的位置
                    int position = GSYVideoManager.instance().getPlayPosition();
                    //对应的播放列表TAG
                    if (GSYVideoManager.instance().getPlayTag().equals(BaseVideoAdapter.TAG)) {

                        if ((position < firstVisiblePosition || position > lastVisiblePosition)) {

                            if (!GSYVideoManager.isFullState(activity)) {
                                GSYVideoManager.releaseAllVideos();
                                adapter.notifyDataSetChanged();
                            }
                        }
                    }
                }
            }
        });

        refreshLayout = (RefreshLayout) findViewById(R.id.refreshLayout);
        // Load-more stays off until page 1 reports more records in total than one page holds.
        refreshLayout.setEnableAutoLoadMore(false);
        refreshLayout.setEnableLoadMore(false);
        // Pull-to-refresh restarts at page 1 and empties the list before fetching, so old rows
        // don't stay above the new ones.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            pageIndex = 1;
            videoList.clear();
            adapter.notifyDataSetChanged();
            getData();
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // The page number is raised before the request; onSuccess with null data and onFailure
            // lower it again, so the next load-more asks for the same page.
            pageIndex += 1;
            getData();
        });
    }

    private void initIfNeeded() {
        if (!initialized) {
            initViews();
            initialized = true;
        }
    }

    /**
     * Fetches page pageIndex with the current uid and request code. Calls made before the first
     * attach are dropped, not queued.
     */
    public void getData() {
        if (!initialized) {
            return;
        }

        searchLoader.searchVideos(uid, selectedRequestCode, pageIndex, pageSize, new OnResultListener<VideoSearchListDTO>() {

            @Override
            public void onSuccess(VideoSearchListDTO dataEntity) {
                if (pageIndex == 1) {
                    if (dataEntity != null) {
                        if (!CollectionUtils.isEmpty(dataEntity.getRecords())) {
                            videoList.addAll(dataEntity.getRecords());
                            adapter.notifyDataSetChanged();
                            // With pageSize 10, a total of 25 turns load-more on, while a total of
                            // 8 marks the list as having no more data.
                            if (dataEntity.getTotal() > pageSize)
                                refreshLayout.setEnableLoadMore(true);
                            else
                                refreshLayout.setNoMoreData(true);
                        } else {
                            adapter.setEmptyView(emptyView);
                            adapter.notifyDataSetChanged();
                        }
                    } else {
                        Toast.makeText(context, "返回数据有问题", Toast.LENGTH_SHORT).show();
                    }
                    refreshLayout.finishRefresh();
                } else {
                    // Later pages: null data is treated as a failed load, and an empty record list
                    // ends paging with no more data.
                    if (dataEntity == null) {
                        pageIndex -= 1;
                        refreshLayout.finishLoadMore(false);
                    } else if (!CollectionUtils.isEmpty(dataEntity.getRecords())) {
                        videoList.addAll(dataEntity.getRecords());
                        adapter.notifyDataSetChanged();
                        refreshLayout.finishLoadMore();
                    } else
                        refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }

            @Override
            public void onFailure(int code, String error) {
                // A failed page 1 leaves pageIndex at 1 and finishes the refresh as unsuccessful.
                // A failed later page is rolled back, as on null data.
                if (pageIndex == 1) {
                    adapter.notifyDataSetChanged();
                    refreshLayout.finishRefresh(false);
                } else {
                    pageIndex -= 1;
                    refreshLayout.finishLoadMore(false);
                }
            }

            @Override
            public boolean onIntercept() {
                return false;
            }
        }, LoadMode.NET);
    }

    /**
     * Does the same as the pull-to-refresh listener, but only after initialization.
     */
    public void refreshData() {
        if (!initialized) {
            return;
        }

        pageIndex = 1;
        videoList.clear();
        adapter.notifyDataSetChanged();
        getData();
    }

    public void releaseVideo() {
        // The adapter is null until the first attach, hence the check.
        if (adapter != null) {
            adapter.resetPendingShare();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        // Builds the views only on the first attach; the flag stops re-attachment from inflating
        // the layout a second time.
        initIfNeeded();
        super.onAttachedToWindow();
    }

    /**
     * Only read by the scroll listener's isFullState check.
     */
    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void setSelectedRequestCode(String selectedRequestCode) {
        this.selectedRequestCode = selectedRequestCode;
    }

    public void setUId(String uid) {
        this.uid = uid;

    }
}

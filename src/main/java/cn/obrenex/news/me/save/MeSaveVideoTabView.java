/*
 * Lists a user's videos in a pull-to-refresh, paged list built lazily on first attach, and stops
 * inline playback once the playing row scrolls out of sight. initView inflates the layout, gives
 * the adapter the records list, adds a scroll listener and the refresh listeners, then calls
 * autoRefresh to start the first request. getData picks its query from type, and resultListener
 * appends the results, notifies the adapter and settles the refresh layout. currentPage is shared:
 * refresh resets it to 1, load-more increments it and a failed load-more decrements it. The scroll
 * listener reads the global GSYVideoManager instance and the activity passed to setActivity.
 */
package cn.obrenex.news.me.save;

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

import cn.obrenex.model.video.VideoSearchListDTO;
import cn.obrenex.news.R;
import cn.obrenex.news.adapter.video.BaseVideoAdapter;
import cn.obrenex.news.adapter2.MePublishVideoAdapter;
import cn.obrenex.news.api4.UserService;
import cn.obrenex.news.view.WrapLinearLayoutManager;
import cn.obrenex.util.loader.OnResultListener;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import app.common.CollectionUtils;
import app.common.util.json.JsonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MeSaveVideoTabView extends LinearLayout {
    private Context context;
    private Activity activity;
    private RefreshLayout refreshLayout;
    /**
     * Kept as a field because the scroll listener asks it for the first and last visible positions
     * on every scroll.
     */
    private WrapLinearLayoutManager layoutManager;
    private MePublishVideoAdapter adapter;
    private View emptyView;

    private UserService dataLoader;
    /**
     * Page number starting at 1; the result callback reads it to tell a refresh from a load-more.
     */
    private int currentPage = 1;
    private int pageSize = 10;
    private List<VideoSearchListDTO.RecordsEntity> records = new ArrayList<>();

    /**
     * The value 1 selects the behavior "study_video" request; any other value selects the
     * contentType "video" request, including 0 from the XML constructor.
     */
    private int type;

    /**
     * Guards initView so a reattached view does not inflate the layout or add listeners again.
     */
    private boolean initialized;

    public MeSaveVideoTabView(Context context, int type) {
        super(context);
        this.type = type;
    }

    public MeSaveVideoTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Without this call, activity stays null when the scroll listener passes it to GSYVideoManager.isFullState.
     */
    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    private void initView() {
        context = getContext();
        dataLoader = new UserService(context);

        LayoutInflater.from(context).inflate(R.layout.layout_home, this);

        // Inflated without a parent because it is only handed to the adapter when the first page
        // has no records.
        emptyView = LayoutInflater.from(context).inflate(R.layout.layout_empty, null);
        TextView tvTips = emptyView.findViewById(R.id.tv_tips);
        ImageView ivTips = emptyView.findViewById(R.id.iv_tips);
        tvTips.setText("很抱歉，暂无数据");
        ivTips.setImageResource(R.drawable.no_data);

        //recyclerView
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        layoutManager = new WrapLinearLayoutManager(context, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);

        adapter = new MePublishVideoAdapter();
        adapter.setNewInstance(records);
        recyclerView.setAdapter(adapter);

        // The player manager tracks a single playing item by adapter position and tag, so each
        // scroll compares that position with the visible range.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            //当前视图的可见项的范围
            int firstVisiblePosition;
            int lastVisiblePosition;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();
                lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
                // A negative play position means nothing is playing. Example: with rows 3 to 6
                // visible and a video playing at position 1 under BaseVideoAdapter.TAG, all videos
                // are released unless the player is in fullscreen.
                if (GSYVideoManager.instance().getPlayPosition() >= 0) {
                    int position = GSYVideoManager.instance().getPlayPosition();
                    if (GSYVideoManager.instance().getPlayTag().equals(BaseVideoAdapter.TAG)) {
                        if ((position < firstVisiblePosition || position > lastVisiblePosition)) {
                            if (!GSYVideoManager.isFullState(activity)) {
                                GSYVideoManager.releaseAllVideos();
                                // Rebinds every row after the release so the list reflects that
                                // nothing is playing.
                                adapter.notifyDataSetChanged();
                            }
                        }
                    }
                }
            }
        });

        refreshLayout = findViewById(R.id.refreshLayout);
        refreshLayout.setEnableAutoLoadMore(false);
        // Load-more starts off and is switched on only when the first page reports more records
        // than pageSize.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            currentPage = 1;
            // Clearing records before the request keeps old rows from mixing with the new first
            // page.
            records.clear();
            adapter.notifyDataSetChanged();
            getData();
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // A failure here makes onFailure decrement currentPage, so the next pull retries the
            // same page.
            currentPage++;
            getData();
        });

        // Fires the refresh listener, so the first page loads as soon as the view is built.
        refreshLayout.autoRefresh();
    }

    private void ensureInitialized() {
        if (initialized) {
            return;
        }
        initView();
        initialized = true;
    }

    /**
     * Sends a JSON object of string values with pageSize, currentPage and either behavior or
     * contentType; the response arrives through resultListener.
     */
    public void getData() {
        Map map = new HashMap();
        map.put("pageSize", pageSize + "");
        map.put("currentPage", currentPage + "");
        if (type == 1) {
            map.put("behavior", "study_video");
            dataLoader.getFavoriteVideos(JsonUtils.toJson(map), resultListener);
        } else {
            map.put("contentType", "video");
            dataLoader.getUserVideos(JsonUtils.toJson(map), resultListener);
        }
    }

    /**
     * Returns null until the first attach has created the adapter.
     */
    public List<VideoSearchListDTO.RecordsEntity> getListData() {
        if (adapter == null) {
            return null;
        } else {
            return adapter.getData();
        }
    }

    /**
     * Call only after attach, since refreshLayout is assigned in initView.
     */
    public void refresh() {
        refreshLayout.autoRefresh();
    }

    private OnResultListener resultListener = new OnResultListener<VideoSearchListDTO>() {
        @Override
        public boolean onIntercept() {
            return false;
        }

        @Override
        public void onSuccess(VideoSearchListDTO data) {
            // Example: total 25 with pageSize 10 turns load-more on, while total 8 marks that no
            // more data exists. finishRefresh runs in every first-page branch, a null response
            // included.
            if (currentPage == 1) {
                if (data != null) {
                    if (!CollectionUtils.isEmpty(data.getRecords())) {
                        records.addAll(data.getRecords());
                        adapter.notifyDataSetChanged();
                        if (data.getTotal() > pageSize) {
                            refreshLayout.setEnableLoadMore(true);
                        } else {
                            refreshLayout.setNoMoreData(true);
                        }
                    } else {
                        adapter.setEmptyView(emptyView);
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    Toast.makeText(context, "返回数据有问题", Toast.LENGTH_SHORT).show();
                }
                refreshLayout.finishRefresh();
            } else {
                // An empty or null later page ends paging without rolling currentPage back.
                if (data != null && !CollectionUtils.isEmpty(data.getRecords())) {
                    records.addAll(data.getRecords());
                    adapter.notifyDataSetChanged();
                    refreshLayout.finishLoadMore();
                } else {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        }

        @Override
        public void onFailure(int i, String s) {
            if (currentPage == 1) {
                // After a failed refresh the list stays empty, because the refresh listener
                // already cleared records.
                adapter.notifyDataSetChanged();
                refreshLayout.finishRefresh(false);
            } else {
                // Example: if page 3 fails, currentPage goes back to 2, so the next load-more
                // requests page 3 again.
                currentPage--;
                refreshLayout.finishLoadMore(false);
            }
        }
    };

    @Override
    protected void onAttachedToWindow() {
        // Builds the view once, on the first attach, before the superclass call.
        ensureInitialized();
        super.onAttachedToWindow();
    }

    /**
     * Uses the adapter created in initView, so it must not be called before the view is attached.
     */
    public void setShowCheck(boolean flag) {
        adapter.setEditMode(flag);
    }
}

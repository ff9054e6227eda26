/*
 * Shows the user's own videos in a paged list filtered by review status, with pull-to-refresh,
 * load-more and an edit mode for deleting. Every fetch starts from the refresh listener set up in
 * initData: it resets page to 1, clears the shared videos list and the selection, then calls
 * loadVideos, which asks UserService.getVideoList for one page and appends the result to the list
 * the adapter holds. The status tabs and a successful delete do not fetch directly; they change
 * state and call autoRefresh, so they go through that same path. Selected items arrive as
 * VideoRecordHolder events and collect in selectedVideos, which deleteVideos sends as a
 * comma-joined uid string. Video playback goes through GSYVideoManager: it is released when the
 * playing row scrolls out of view and on destroy, and it is paused and resumed with the activity.
 */
package cn.obrenex.news.me;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.obrenex.model.base.Response;
import cn.obrenex.model.video.VideoSearchListDTO;
import cn.obrenex.news.R;
import cn.obrenex.news.adapter.video.BaseVideoAdapter;
import cn.obrenex.news.adapter2.MePublishVideoAdapter;
import cn.obrenex.news.api4.UserService;
import cn.obrenex.news.base.BaseActivity;
import cn.obrenex.news.event.Marker;
import cn.obrenex.news.event.VideoRecordHolder;
import cn.obrenex.news.view.WrapLinearLayoutManager;
import cn.obrenex.util.loader.OnResultListener;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import app.common.CollectionUtils;
import app.common.DensityUtil;
import app.common.Logger;
import app.common.util.toast.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MeVideoActivity extends BaseActivity implements View.OnClickListener,Marker {
    @BindView(R.id.iv_actionbar_back)
    ImageView ivActionbarBack;
    @BindView(R.id.tv_actionbar_title)
    TextView tvActionbarTitle;
    @BindView(R.id.tv_actionbar_right)
    TextView tvActionbarRight;
    @BindView(R.id.layout_top)
    FrameLayout layoutTop;
    @BindView(R.id.tv_end)
    TextView tvEnd;
    @BindView(R.id.tv_ing)
    TextView tvIng;
    @BindView(R.id.tv_reject)
    TextView tvReject;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.tv_op)
    TextView tvOp;
    @BindView(R.id.layout_op)
    LinearLayout layoutOp;

    /**
     * A 1-based page index. loadVideos treats page 1 as a fresh list, and it treats any higher
     * page as an append to what is already shown.
     */
    private int page = 1;
    /**
     * Compared with the server's total after the first page. With a total of 25, load-more is
     * enabled because 25 > 10; with a total of 8, the layout is marked as having no more data.
     */
    private int pageSize = 10;
    private MePublishVideoAdapter adapter;
    /**
     * initData gives this same instance to the adapter through setNewInstance. After that, the
     * class only clears it or appends to it, then calls notifyDataSetChanged.
     */
    private List<VideoSearchListDTO.RecordsEntity> videos = new ArrayList<>();
    /**
     * Inflated with no parent, so layout params from a root are not applied. The adapter shows it
     * only when the first page comes back with no records.
     */
    private View emptyView;
    /**
     * Created in initData before autoRefresh, which must happen first because the refresh
     * listener's loadVideos uses it right away.
     */
    private UserService videoApi;
    /**
     * Sent with every getVideoList call. tv_end sets 1, tv_ing sets 3 and tv_reject sets 4.
     */
    private int status = 1;
    /**
     * Filled and emptied by onEventHandled, emptied on each refresh, and replaced after a delete
     * that returns "success".
     */
    private List<VideoSearchListDTO.RecordsEntity> selectedVideos = new ArrayList<>();

    @Override
    protected void initData() {
        tvActionbarTitle.setText("我的视频");
        tvActionbarRight.setVisibility(View.VISIBLE);
        tvActionbarRight.setText("编辑");
        videoApi = new UserService(this);
        emptyView = LayoutInflater.from(this).inflate(R.layout.layout_empty, null);
        TextView textView = emptyView.findViewById(R.id.tv_tips);
        ImageView imageView = emptyView.findViewById(R.id.iv_tips);
        textView.setText("很抱歉，暂无数据");
        imageView.setImageResource(R.drawable.no_data);
        WrapLinearLayoutManager layoutManager = new WrapLinearLayoutManager(this, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new MePublishVideoAdapter();
        // Passing the shared list here, rather than a copy, is what lets later in-place changes to
        // videos show up after notifyDataSetChanged.
        adapter.setNewInstance(videos);
        recyclerView.setAdapter(adapter);
        // Stops playback once the playing row leaves the screen. For example, if rows 3..7 are
        // visible and row 9 is playing, 9 > 7, so every video is released and the rows are redrawn
        // without a player. This happens only when the play tag matches BaseVideoAdapter.TAG and
        // the player is not full screen.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            int x, y;
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                x = layoutManager.findFirstVisibleItemPosition();
                y = layoutManager.findLastVisibleItemPosition();
                int playPosition = GSYVideoManager.instance().getPlayPosition();
                // Only a non-negative play position is compared with the visible range.
                if (playPosition >= 0) {
                    playPosition = GSYVideoManager.instance().getPlayPosition();
                    //对应的播放列表TAG
                    if (GSYVideoManager.instance().getPlayTag().equals(BaseVideoAdapter.TAG)
                            && (playPosition < x || playPosition > y) && !GSYVideoManager.isFullState(MeVideoActivity.this)) {
                        GSYVideoManager.releaseAllVideos();
                        adapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });


        refreshLayout = findViewById(R.id.refreshLayout);
        // Load-more stays off until the first page shows that the total exceeds pageSize.
        refreshLayout.setEnableAutoLoadMore(false);
        refreshLayout.setEnableLoadMore(false);
        //刷新监听
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Both lists are cleared before the fetch, so a failed first page leaves an empty
                // list rather than stale rows from another status.
                page = 1;
                videos.clear();
                selectedVideos.clear();
                // Clears the selection count shown on the delete button, because selectedVideos
                // was just emptied.
                tvOp.setText("删除");
                adapter.notifyDataSetChanged();
                loadVideos();
            }
        });
        //加载监听
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {

                // page is advanced before the request, and a failed request moves it back.
                page++;
                loadVideos();
            }
        });
        // Runs the refresh listener above, which performs the first load for the default status 1.
        refreshLayout.autoRefresh();

    }

    @Override
    protected void initViews() {
        // A light status bar gives dark status-bar icons over the white bar color that
        // getStatusBarColor returns.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        layoutTop.setElevation(DensityUtil.dp2px(this, 1.0F));

        ivActionbarBack.setOnClickListener(this);
        tvActionbarRight.setOnClickListener(this);
        tvEnd.setOnClickListener(this);
        tvIng.setOnClickListener(this);
        tvReject.setOnClickListener(this);
        tvAll.setOnClickListener(this);
        tvOp.setOnClickListener(this);
    }

    /**
     * Requests the current status and page. The callbacks branch on page: 1 means the list was
     * just cleared by a refresh, and anything higher means a load-more.
     */
    private void loadVideos() {
        videoApi.getVideoList(status, page, pageSize, new OnResultListener<VideoSearchListDTO>() {
            @Override
            public void onSuccess(VideoSearchListDTO dto) {
                if (page == 1) {
                    // The tab handlers hide the list before a refresh, so both the success and
                    // failure paths for page 1 make it visible again.
                    recyclerView.setVisibility(View.VISIBLE);
                    if (dto != null) {
                        if (!CollectionUtils.isEmpty(dto.getRecords())) {
                            videos.addAll(dto.getRecords());
                            adapter.notifyDataSetChanged();
                            // Load-more is decided only from the first page's total. Later pages
                            // stop when a page comes back null or empty.
                            if (dto.getTotal() > pageSize) {
                                refreshLayout.setEnableLoadMore(true);
                            } else {
                                refreshLayout.setNoMoreData(true);
                            }
                        } else {

                            adapter.setEmptyView(emptyView);
                            adapter.notifyDataSetChanged();
                        }
                    } else {
                        ToastUtil.show(MeVideoActivity.this, "返回数据有问题");
                    }
                    // Runs whether dto was null or not, so the refresh indicator always stops on
                    // the first page.
                    refreshLayout.finishRefresh();
                } else {
                    if (dto != null && !CollectionUtils.isEmpty(dto.getRecords())) {
                        videos.addAll(dto.getRecords());
                        adapter.notifyDataSetChanged();
                        refreshLayout.finishLoadMore();
                    } else {
                        // A null or empty later page ends paging. page keeps its advanced value,
                        // and load-more is not offered again until a new refresh.
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }
            }

            @Override
            public void onFailure(int code, String desc) {
                if (page == 1) {
                    recyclerView.setVisibility(View.VISIBLE);
                    adapter.notifyDataSetChanged();
                    // Passing false ends the refresh as failed; page stays at 1.
                    refreshLayout.finishRefresh(false);
                } else {
                    // Undoes the page++ from the load-more listener, so the next attempt asks for
                    // the same page again.
                    page--;
                    refreshLayout.finishLoadMore(false);
                }
            }

            @Override
            public boolean onIntercept() {
                return false;
            }
        });
    }


    @Override
    public void onBackPressed() {
        // If the player handles the back press, such as by leaving full screen, the activity stays
        // open.
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_actionbar_back:
                finish();
                break;
            case R.id.tv_actionbar_right:
                // Edit mode cannot be entered while the list is empty.
                if (adapter.getData().size() == 0) {
                    return;
                }
                // The right-hand label doubles as the edit-mode state: "取消" means edit mode is on.
                // Leaving edit mode puts back the label that belongs to the current status.
                if ("取消".equals(tvActionbarRight.getText().toString())) {
                    layoutOp.setVisibility(View.GONE);
                    tvActionbarRight.setText(status == 3 ? "撤回" : "编辑");
                    adapter.setEditMode(false);
                } else {
                    layoutOp.setVisibility(View.VISIBLE);
                    tvActionbarRight.setText("取消");
                    adapter.setEditMode(true);

                }
                break;
            case R.id.tv_end://已通过
                // Tapping the tab that is already active does not refetch.
                if (status == 1) {
                    return;
                }
                // The list is hidden until loadVideos answers, and edit mode is closed so it does
                // not carry over into another status's data.
                recyclerView.setVisibility(View.GONE);
                layoutOp.setVisibility(View.GONE);
                adapter.setEditMode(false);
                tvActionbarRight.setText("编辑");
                tvActionbarRight.setVisibility(View.VISIBLE);
                status = 1;

                tvEnd.setTextColor(getResources().getColor(R.color.color_444141));
                tvIng.setTextColor(getResources().getColor(R.color.color_888888));
                tvReject.setTextColor(getResources().getColor(R.color.color_888888));
                refreshLayout.autoRefresh();
                break;
            case R.id.tv_ing://审批中
                if (status == 3) {
                    return;
                }
                // The refresh listener resets this label again when autoRefresh fires.
                tvOp.setText("删除");
                recyclerView.setVisibility(View.GONE);
                layoutOp.setVisibility(View.GONE);
                adapter.setEditMode(false);
                tvActionbarRight.setText("撤回");
                tvActionbarRight.setVisibility(View.VISIBLE);
                status = 3;

                tvEnd.setTextColor(getResources().getColor(R.color.color_888888));
                tvIng.setTextColor(getResources().getColor(R.color.color_444141));
                tvReject.setTextColor(getResources().getColor(R.color.color_888888));
                refreshLayout.autoRefresh();
                break;
            case R.id.tv_reject:
                if (status == 4) {
                    return;
                }
                tvOp.setText("删除");
                recyclerView.setVisibility(View.GONE);
                layoutOp.setVisibility(View.GONE);
                adapter.setEditMode(false);
                // The right-hand button is hidden in this status, so edit mode cannot be switched
                // from the action bar here.
                tvActionbarRight.setVisibility(View.GONE);
                status = 4;

                tvEnd.setTextColor(getResources().getColor(R.color.color_888888));
                tvIng.setTextColor(getResources().getColor(R.color.color_888888));
                tvReject.setTextColor(getResources().getColor(R.color.color_444141));
                refreshLayout.autoRefresh();
                break;
            case R.id.tv_all:
                if (adapter.getData().size() == 0) {
                    return;
                }
                // Deletes every row currently loaded, not only the selected ones. The empty check
                // above keeps deleteVideos from building an empty string.
                deleteVideos(2);
                break;
            case R.id.tv_op:
                // Nothing is sent until at least one row has been selected.
                if (selectedVideos.size() == 0) {
                    return;
                }
                deleteVideos(1);
                break;
        }
    }

    // type 1 deletes the selected videos, any other type deletes every listed video
    private void deleteVideos(int type) {
        // Example: uids a and b build "a,b,", and the substring below drops the last comma to give
        // "a,b". Callers make sure the source list is non-empty; with nothing appended, length()-1
        // would be -1 and substring would throw.
        StringBuilder builder = new StringBuilder();
        if (type == 1) {
            for (VideoSearchListDTO.RecordsEntity item : selectedVideos) {
                builder.append(item.getUid() + ",");
            }
        } else {
            for (VideoSearchListDTO.RecordsEntity item : adapter.getData()) {
                builder.append(item.getUid() + ",");
            }
        }
        videoApi.unfollowUser(builder.substring(0, builder.length() - 1), new OnResultListener<Response>() {
            @Override
            public void onSuccess(Response response) {
                // Only the code "success" counts as a deletion. On success the list reloads
                // through autoRefresh, which also clears videos.
                if ("success".equals(response.getCode())) {
                    ToastUtil.show(MeVideoActivity.this, "删除成功");
                    selectedVideos = new ArrayList<>();
                    refreshLayout.autoRefresh();
                } else {
                    ToastUtil.show(MeVideoActivity.this, "删除失败");
                }
            }

            @Override
            public void onFailure(int code, String desc) {
                // A transport-level failure shows the description it received, and it leaves the
                // list and selection unchanged.
                ToastUtil.show(MeVideoActivity.this, desc);
            }

            @Override
            public boolean onIntercept() {
                return false;
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases any player still held after the activity is gone.
        GSYVideoManager.releaseAllVideos();
    }

    /**
     * Runs on the main thread because it updates tvOp. The record's isCheck flag decides whether
     * it joins or leaves the selection; removal relies on the entity's equals.
     */
    @Subscribe( threadMode = ThreadMode.MAIN)
    public void onEventHandled(VideoRecordHolder item) {
        Logger.error("MeFragment update");
        VideoSearchListDTO.RecordsEntity videoInfoItem = item.getRecord();
        if (videoInfoItem.isCheck()) {
            selectedVideos.add(videoInfoItem);
        } else {
            selectedVideos.remove(videoInfoItem);
        }
        // With two rows selected, the label reads "删除 (2) ".
        tvOp.setText("删除 (" + selectedVideos.size() + ") ");
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Keeps playback in step with the activity lifecycle: it pauses here and resumes in
        // onResume.
        GSYVideoManager.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        GSYVideoManager.onResume();
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.color_ffffff;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_me_publish;
    }
}

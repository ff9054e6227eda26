/*
 * Shows one paged list of message records in a pull-to-refresh RecyclerView, and opens a video
 * detail screen when a row is tapped. initView inflates the layout, hands the records list to the
 * adapter and installs the refresh and load-more listeners. getData requests page pageNum of the
 * set chosen by type, then folds the reply back into records and into the refresh layout's state.
 * pageNum, records and refreshLayout are shared by the listeners, getData's callback and refresh,
 * so each caller resets or advances pageNum before calling getData. setType has to be called
 * before the first load, or the request carries type 0.
 */
package cn.obrenex.news.me.message;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.common.CollectionUtils;
import app.common.util.json.JsonUtils;

import cn.obrenex.model.me.MeMessageDTO;
import cn.obrenex.news.R;
import cn.obrenex.news.adapter2.MeMessageAdapter;
import cn.obrenex.news.video.VideoDetailsActivity;
import cn.obrenex.news.view.WrapLinearLayoutManager;
import cn.obrenex.util.loader.OnResultListener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MeMessageTabView extends LinearLayout {

    /**
     * Loader whose getMessageList call feeds getData; it is built in initView from the view's
     * context.
     */
    private cn.obrenex.news.api4.UserService dataLoader;

    /**
     * Backing rows handed to the adapter in initView; every change made here is followed by
     * notifyDataSetChanged so the list redraws.
     */
    private List<MeMessageDTO.RecordsEntity> records = new ArrayList<>();

    private MeMessageAdapter adapter;

    private Context context;

    private View emptyView;

    private RefreshLayout refreshLayout;

    /**
     * One-based page counter: the refresh paths reset it to 1, load-more raises it, and a failed
     * later page lowers it again.
     */
    private int pageNum = 1;
    private int pageSize = 10;

    private int type;

    public MeMessageTabView(Context context) {
        super(context);
        initView();
    }

    private void initView() {
        context = getContext();
        dataLoader = new cn.obrenex.news.api4.UserService(context);
        LayoutInflater.from(context).inflate(R.layout.layout_home, this);

        // Inflated without a parent so it can be passed to the adapter as its empty view when page
        // 1 comes back with no records.
        emptyView = LayoutInflater.from(context).inflate(R.layout.layout_empty, null);
        TextView tipsText = emptyView.findViewById(R.id.tv_tips);
        ImageView tipsImage = emptyView.findViewById(R.id.iv_tips);
        tipsText.setText("很抱歉，暂无数据");
        tipsImage.setImageResource(R.drawable.no_data);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        WrapLinearLayoutManager wrapLinearLayoutManager = new WrapLinearLayoutManager(context, WrapLinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(wrapLinearLayoutManager);
        adapter = new MeMessageAdapter();
        adapter.setNewInstance(records);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                List data = adapter.getData();
                MeMessageDTO.RecordsEntity recordsBean = (MeMessageDTO.RecordsEntity) data.get(position);
                MeMessageDTO.RecordsEntity.StudyVideoEntity studyVideo = recordsBean.getStudyVideo();
                Intent intent = new Intent(getContext(), VideoDetailsActivity.class);
                intent.putExtra("url", studyVideo.getBaiduPath());
                intent.putExtra("title", studyVideo.getName());
                intent.putExtra("videoUid", studyVideo.getUid());
                // Prefers the admin uid and falls back to the user uid when the admin uid is null
                // or empty.
                String aduid = TextUtils.isEmpty(studyVideo.getAdminUid()) ? studyVideo.getUserUid() : studyVideo.getAdminUid();
                intent.putExtra("adminUid", aduid);
                intent.putExtra("coverPath", studyVideo.getCoverPath());
                intent.putExtra("guanZhu", studyVideo.isFocusOn());
                // When the user is missing, empty strings are sent for the name and avatar rather
                // than leaving the extras out.
                intent.putExtra("userName", studyVideo.getUser() == null ? "" : studyVideo.getUser().getNickName());
                intent.putExtra("userHead", studyVideo.getUser() == null ? "" : studyVideo.getUser().getPhotoUrl());
                intent.putExtra("isPublish", studyVideo.getIsPublish());
                getContext().startActivity(intent);
            }
        });
        refreshLayout = findViewById(R.id.refreshLayout);
        refreshLayout.setEnableAutoLoadMore(false);
        // Load-more stays off until page 1 reports a total larger than pageSize.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to page 1 and clearing the rows first makes the callback take its
                // page-1 branch, so it replaces the old rows instead of appending to them.
                pageNum = 1;
                records.clear();
                adapter.notifyDataSetChanged();
                getData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The counter is raised before the request so the callback sees the page being
                // loaded; onFailure undoes this step.
                pageNum++;
                getData();
            }
        });
    }

    public void getData() {
        // Values go in as strings and the map is sent as one JSON body; for the second page before
        // setType, it holds pageSize 10, currentPage 2 and type 0.
        Map<String, String> map = new HashMap<>();
        map.put("pageSize", "" + pageSize);
        map.put("currentPage", "" + pageNum);
        map.put("type", "" + type);

        dataLoader.getMessageList(JsonUtils.toJson(map), new OnResultListener<MeMessageDTO>() {
            @Override
            public void onSuccess(MeMessageDTO result) {
                // Page 1 is handled in three ways: a null result shows a toast, no records shows
                // emptyView, and otherwise the records are appended. Total 25 with pageSize 10
                // takes setEnableLoadMore(true); total 10 or less takes setNoMoreData(true).
                if (pageNum == 1) {
                    if (result != null) {
                        if (!CollectionUtils.isEmpty(result.getRecords())) {
                            records.addAll(result.getRecords());
                            adapter.notifyDataSetChanged();
                            if (result.getTotal() > pageSize) {
                                refreshLayout.setEnableLoadMore(true);
                            } else {
                                refreshLayout.setNoMoreData(true);
                            }
                            refreshLayout.finishRefresh();
                        } else {
                            adapter.setEmptyView(emptyView);
                            adapter.notifyDataSetChanged();
                            refreshLayout.finishRefresh();
                        }
                    } else {
                        Toast.makeText(context, "返回数据有问题", Toast.LENGTH_SHORT).show();
                        refreshLayout.finishRefresh();
                    }
                } else {
                    // Later pages only ever append. An empty page ends with
                    // finishLoadMoreWithNoMoreData() instead of finishLoadMore().
                    if (result != null && !CollectionUtils.isEmpty(result.getRecords())) {
                        records.addAll(result.getRecords());
                        adapter.notifyDataSetChanged();
                        refreshLayout.finishLoadMore();
                    } else {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }
            }

            @Override
            public void onFailure(int code, String failMsg) {
                // A page-1 failure only stops the refresh spinner as failed and keeps whatever
                // rows are shown.
                if (pageNum == 1) {
                    adapter.notifyDataSetChanged();
                    refreshLayout.finishRefresh(false);
                } else {
                    // Stepping back lets the next load-more ask for the same page again. For
                    // example, a failed page 2 sets pageNum back to 1, and the next pull raises it
                    // to 2 again.
                    pageNum--;
                    refreshLayout.finishLoadMore(false);
                }
            }

            @Override
            public boolean onIntercept() {
                return false;
            }
        });
    }

    /**
     * Same reset as the pull-to-refresh listener, for callers outside the view; the rows vanish at
     * once and reappear when the page-1 reply arrives.
     */
    public void refresh() {
        pageNum = 1;
        records.clear();
        adapter.notifyDataSetChanged();
        getData();
    }

    /**
     * Only stored here; the value is read on the next getData, so a change shows only after a
     * refresh or load.
     */
    public void setType(int type) {
        this.type = type;
    }

    public MeMessageTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

/*
 * A tab page listing the current user's fans with pull-to-refresh, used as the fans tab of
 * MeMessageActivity. initView inflates the list layout, connects a MeFansAdapter to the records
 * list and sets the refresh handlers. getData requests one page of fans through UserService and
 * appends it. page and pageSize hold the paging state shared by these methods. refresh resets to
 * the first page and reloads. Tapping a fan opens MeOtherCenterActivity with type 2, where the fan
 * can be removed.
 */
package cn.obrenex.news.me.message;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import cn.obrenex.model.me.MeMessageFansDTO;
import cn.obrenex.news.R;
import cn.obrenex.news.adapter2.MeFansAdapter;
import cn.obrenex.news.api4.UserService;
import cn.obrenex.news.me.guanzhu.MeOtherCenterActivity;
import cn.obrenex.news.view.WrapLinearLayoutManager;
import cn.obrenex.util.loader.OnResultListener;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.common.ActivityStack;
import app.common.CollectionUtils;
import app.common.util.json.JsonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MeMessageFansTabView extends LinearLayout{

    private Context context;
    private View emptyView;
    private RefreshLayout refreshLayout;
    private MeFansAdapter adapter;
    private UserService apiService;
    private List<MeMessageFansDTO.RecordsEntity> records = new ArrayList<>();

    /**
     * 1-based page index sent as currentPage. The load-more listener raises it, and it steps back
     * when a later page fails.
     */
    private int page = 1;
    private int pageSize = 10;

    /**
     * Only this constructor runs initView, and MeMessageActivity creates the view this way.
     */
    public MeMessageFansTabView(Context context) {
        super(context);
        initView();
    }

    public MeMessageFansTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private void initView() {
        context = getContext();
        apiService = new UserService(context);

        LayoutInflater.from(context).inflate(R.layout.layout_home, this);

        // Inflated without a parent. It is handed to the adapter only when the first page comes
        // back with no records.
        emptyView = LayoutInflater.from(context).inflate(R.layout.layout_empty, null);
        TextView tips_title = emptyView.findViewById(R.id.tv_tips);
        ImageView iv_tips = emptyView.findViewById(R.id.iv_tips);
        tips_title.setText("很抱歉，暂无数据");
        iv_tips.setImageResource(R.drawable.no_data);

        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        // The 1 equals LinearLayoutManager.VERTICAL, so the list scrolls vertically and is not
        // reversed.
        recyclerView.setLayoutManager(new WrapLinearLayoutManager(context, 1, false));
        adapter = new MeFansAdapter();
        adapter.setNewInstance(records);
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener((baseAdapter, view1, position) -> {
            MeMessageFansDTO.RecordsEntity entity = (MeMessageFansDTO.RecordsEntity) baseAdapter.getData().get(position);

            //粉丝跳转到移除粉丝
            Intent intent = new Intent(getContext(), MeOtherCenterActivity.class);
            // Type 2 is not 1, so MeOtherCenterActivity shows the fans wording, and its action
            // removes this user as a fan.
            intent.putExtra("type", 2);
            intent.putExtra("userId", entity.getUid());
            intent.putExtra("name", entity.getNickName());
            intent.putExtra("headUrl", entity.getPhotoUrl());
            intent.putExtra("sex", entity.getGender());
            intent.putExtra("desc", entity.getSummary());
            ActivityStack.getInstance().startActivityFromContext(getContext(), intent);
        });

        refreshLayout = (RefreshLayout) findViewById(R.id.refreshLayout);
        // Load more stays off until a first page reports more records in total than pageSize.
        refreshLayout.setEnableAutoLoadMore(false);
        refreshLayout.setEnableLoadMore(false);
        // Does the same reset as refresh(): back to page 1, an empty list, then a new request.
        refreshLayout.setOnRefreshListener(refreshLayout2 -> {
            page = 1;
            records.clear();
            adapter.notifyDataSetChanged();
            getData();
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout2 -> {
            page++;
            getData();
        });
    }


    /**
     * Every path must end the running refresh or load-more animation. The page-1 branch ends it
     * even when data is null.
     */
    public void getData() {
        Map<String, String> params = new HashMap<>();
        params.put("pageSize", "" + pageSize);
        params.put("currentPage", "" + page);
        apiService.getFansMessages(JsonUtils.toJson(params), new OnResultListener<MeMessageFansDTO>() {
            @Override
            public void onSuccess(MeMessageFansDTO data) {
                if (page == 1) {
                    if (data != null) {
                        if (!CollectionUtils.isEmpty(data.getRecords())) {
                            records.addAll(data.getRecords());
                            adapter.notifyDataSetChanged();

                            // Example with pageSize 10: a total of 25 turns load more on, pages 2
                            // and 3 then append 10 and 5 records, and an empty page 4 ends loading
                            // with no more data. A total of 10 marks no more data at once.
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
            public boolean onIntercept() {
                return false;
            }

            @Override
            public void onFailure(int code, String msg) {
                // A failed first page leaves the list cleared. A failed later page steps page
                // back, so the next load-more asks for the same page again.
                if (page == 1) {
                    adapter.notifyDataSetChanged();
                    refreshLayout.finishRefresh(false);
                } else {
                    page--;
                    refreshLayout.finishLoadMore(false);
                }
            }
        });
    }

    /**
     * Clears the list before the request, so the tab shows nothing until the first page arrives.
     */
    public void refresh() {
        page = 1;
        records.clear();
        adapter.notifyDataSetChanged();

        getData();
    }

}

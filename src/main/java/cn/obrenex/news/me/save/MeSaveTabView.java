/*
 * Lists a user's blog entries in a pull-to-refresh, paged list that builds itself lazily the first
 * time it is attached to a window. initView inflates the layout, gives the adapter the records
 * list, installs the refresh and load-more listeners, then calls autoRefresh to start the first
 * request. getData sends the page number and size, with a query chosen by type, and resultListener
 * appends the results, notifies the adapter and settles the refresh layout. currentPage is the
 * state shared by the listeners and the callback: refresh resets it to 1, load-more increments it,
 * and a failed load-more rolls it back.
 */
package cn.obrenex.news.me.save;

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

import cn.obrenex.model.home.HomeListDTO;
import cn.obrenex.news.R;
import cn.obrenex.news.a_view_new.view.home.details.HomeDetailsNewActivity;
import cn.obrenex.news.a_view_new.view.publish.say.details.SayDetailsActivity;
import cn.obrenex.news.adapter2.MeImageTextAdapter;
import cn.obrenex.news.api3.ApiUrls;
import cn.obrenex.news.api4.UserService;
import cn.obrenex.news.view.WrapLinearLayoutManager;
import cn.obrenex.util.loader.OnResultListener;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.common.CollectionUtils;
import app.common.util.json.JsonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MeSaveTabView extends LinearLayout {
    private Context context;
    private RefreshLayout refreshLayout;
    private MeImageTextAdapter adapter;
    private View emptyView;

    private UserService dataLoader;
    /**
     * Page number starting at 1, sent with each request; the result callback reads it to tell a
     * first-page refresh from a load-more.
     */
    private int currentPage = 1;
    private int pageSize = 10;
    /**
     * Rows for the list, cleared on refresh and appended to on success, each change followed by
     * notifyDataSetChanged.
     */
    private List<HomeListDTO.RecordsBean> records = new ArrayList<>();

    /**
     * The value 1 selects the behavior-keyed request in getData; any other value selects the
     * contentType request, including the default 0 left by the XML constructor.
     */
    private int type;

    /**
     * Set after the first initView so that reattaching the view neither inflates the layout again
     * nor adds a second set of listeners.
     */
    private boolean initialized;

    public MeSaveTabView(Context context, int type) {
        super(context);
        this.type = type;
    }

    /**
     * Leaves type at 0, so a view built from XML loads the contentType "blog" list.
     */
    public MeSaveTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private void initView() {
        context = getContext();
        dataLoader = new UserService(context);

        LayoutInflater.from(context).inflate(R.layout.layout_home, this);

        // Inflated without a parent because it is only handed to the adapter when the first page
        // comes back with no records.
        emptyView = LayoutInflater.from(context).inflate(R.layout.layout_empty, null);
        TextView tvTips = emptyView.findViewById(R.id.tv_tips);
        ImageView ivTips = emptyView.findViewById(R.id.iv_tips);
        tvTips.setText("很抱歉，暂无数据");
        ivTips.setImageResource(R.drawable.no_data);

        //recyclerView
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new WrapLinearLayoutManager(context, RecyclerView.VERTICAL, false));

        adapter = new MeImageTextAdapter();
        adapter.setNewInstance(records);
        recyclerView.setAdapter(adapter);
        // Only items of type 0 and 2 open a screen; other types are ignored. A type 0 item with
        // oid 42 opens ApiUrls.webUrl + "/#/infosm?blogOid=42", with its title sent as both title
        // and desc.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            HomeListDTO.RecordsBean item = (HomeListDTO.RecordsBean) adapter.getData().get(position);
            if (item.getType() == 0) {
                //一般新闻跳转
                String url = ApiUrls.webUrl + "/#/infosm?blogOid=" + item.getOid();
                Intent intent = new Intent(context, HomeDetailsNewActivity.class);
                intent.putExtra("url", url);
                intent.putExtra("title", item.getTitle());
                intent.putExtra("desc", item.getTitle());
                intent.putExtra("coverUrl", item.getFileUid());
                intent.putExtra("blogUid", item.getUid());
                intent.putExtra("category", 999);
                context.startActivity(intent);
            } else if (item.getType() == 2) {
                //“说”跳转详情
                Intent intent = new Intent(context, SayDetailsActivity.class);
                intent.putExtra("uid", item.getUid());
                context.startActivity(intent);
            }
        });

        refreshLayout = findViewById(R.id.refreshLayout);
        // Load-more starts off and is switched on by onSuccess only when the first page reports
        // more records than one page holds.
        refreshLayout.setEnableAutoLoadMore(false);
        refreshLayout.setEnableLoadMore(false);
        // Clearing records before the request keeps old rows from showing alongside the new first
        // page.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            currentPage = 1;
            records.clear();
            adapter.notifyDataSetChanged();
            getData();
        });
        // If this page fails, onFailure decrements currentPage, so the next pull asks for the same
        // page again.
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            currentPage++;
            getData();
        });

        // Fires the refresh listener above, so the first page loads as soon as the view is built.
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
     * Sends a JSON object of string values with the keys pageSize, currentPage and either behavior
     * or contentType; the response arrives through resultListener.
     */
    public void getData() {
        Map map = new HashMap();
        map.put("pageSize", pageSize + "");
        map.put("currentPage", currentPage + "");
        if (type == 1) {
            map.put("behavior", "blog_content");
            dataLoader.getHomeFavorites(JsonUtils.toJson(map), resultListener);
        } else {
            map.put("contentType", "blog");
            dataLoader.getUserHomeList(JsonUtils.toJson(map), resultListener);
        }
    }

    /**
     * Returns null until the first attach has run initView and created the adapter.
     */
    public List<HomeListDTO.RecordsBean> getListData() {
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
    private OnResultListener resultListener = new OnResultListener<HomeListDTO>() {
        @Override
        public boolean onIntercept() {
            return false;
        }

        @Override
        public void onSuccess(HomeListDTO data) {
            // Example: a first page with total 25 and pageSize 10 turns load-more on, while total
            // 8 marks that no more data exists. finishRefresh runs in every first-page branch, a
            // null response included.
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
            // After a failed refresh the list stays empty, because the refresh listener already
            // cleared records.
            if (currentPage == 1) {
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
        // Runs before the superclass call, so the layout is built on the first attach rather than
        // in a constructor.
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

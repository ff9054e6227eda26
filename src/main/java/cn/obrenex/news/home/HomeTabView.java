/*
 * Each page loads in two steps. getBanner fetches posts through getBlogList and wraps them into a
 * single banner row of item type 2, then always calls getData. getData fetches one page through
 * getHomeList and appends it, putting a heading row of type 3 between the banner and the posts.
 * refresh and pull-to-refresh both reset page to 1, clear records and start this chain, while
 * load-more increments page and calls getData alone. The uid and code set by the owner are passed
 * unchanged to both requests.
 */
package cn.obrenex.news.home;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.obrenex.model.home.HomeListDTO;
import cn.obrenex.news.R;
import cn.obrenex.news.adapter.HomeListAdapter;
import cn.obrenex.news.api3.ApiUrls;
import cn.obrenex.news.api4.BlogService;
import cn.obrenex.news.view.WrapLinearLayoutManager;
import cn.obrenex.util.loader.LoadMode;
import cn.obrenex.util.loader.OnResultListener;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.common.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * One pager page listing a banner row plus posts, filtered by uid or by city code. Views are built
 * lazily on first attach or refresh; before that, getData does nothing.
 */
public class HomeTabView extends LinearLayout {

  private BlogService presenter;

  private HomeListAdapter adapter;

  private RefreshLayout refreshLayout;

  /**
   * One-based page index. It is incremented on load-more and decremented when that load fails, so
   * a retry asks for the same page.
   */
  private int page = 1;

  private int pageSize = 10;

  /**
   * HomeFragment sets this only on the city page.
   */
  private String code;

  /**
   * Set once initView has run, so the layout is never inflated twice.
   */
  private boolean initialized;

  /**
   * Rows shown by the list: at most one banner row and at most one heading row, followed by the
   * posts. The list is handed to the adapter in initView, and later changes go into it followed by
   * a notify call.
   */
  private List<HomeListDTO.RecordsBean> records = new ArrayList<>();

  private Context context;

  /**
   * Shown by the adapter when the first page comes back empty.
   */
  private View emptyView;

  private String uid;

  public HomeTabView(Context context) {
    super(context);
  }

  public HomeTabView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  private void initView() {
    context = getContext();
    presenter = new BlogService(getContext());

    LayoutInflater inflater = LayoutInflater.from(context);
    // Inflated into this layout so that findViewById below finds the recycler and the refresh
    // layout.
    inflater.inflate(R.layout.layout_home, this);

    LayoutInflater inflater1 = LayoutInflater.from(context);
    // Inflated without a parent because the adapter attaches it as its empty view.
    emptyView = inflater1.inflate(R.layout.layout_empty, null);
    TextView tvTips = emptyView.findViewById(R.id.tv_tips);
    ImageView ivTips = emptyView.findViewById(R.id.iv_tips);

    tvTips.setText("很抱歉，暂无数据");
    ivTips.setImageResource(R.drawable.no_data);

    RecyclerView recyclerView = findViewById(R.id.recyclerView);
    recyclerView.setLayoutManager(new WrapLinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
    adapter = new HomeListAdapter();
    adapter.setNewInstance(records);
    recyclerView.setAdapter(adapter);
    adapter.setOnItemClickListener((adapter, view, position) -> {
      HomeListDTO.RecordsBean item = (HomeListDTO.RecordsBean) adapter.getData().get(position);
      // Only article rows open details; the banner row and the heading row do not.
      if (item.getItemType() == 2 || item.getItemType() == 3) {
        return;
      }
      String url = ApiUrls.webUrl + "/#/infosm?blogOid=" + item.getOid();
      Intent intent = new Intent(context, HomeDetailsActivity.class);
      intent.putExtra("url", url);
      intent.putExtra("title", item.getTitle());
      intent.putExtra("desc", item.getTitle());
      intent.putExtra("coverUrl", item.getFileUid());
      intent.putExtra("blogUid", item.getUid());
      context.startActivity(intent);
    });

    refreshLayout = findViewById(R.id.refreshLayout);
    // Load-more starts disabled; getData enables it once the first page reports more than pageSize
    // items in total.
    refreshLayout.setEnableAutoLoadMore(false);
    refreshLayout.setEnableLoadMore(false);
    refreshLayout.setOnRefreshListener(refreshLayout -> {
      page = 1;
      records.clear();
      adapter.notifyDataSetChanged();
      getBanner();
    });
    refreshLayout.setOnLoadMoreListener(refreshLayout -> {
      page ++;
      getData();
    });
  }

  private void ensureInitialized() {
    if (!initialized) {
      initView();
      initialized = true;
    }
  }

  public void getBanner() {
    presenter.getBlogList(uid, code, new OnResultListener<HomeListDTO>() {

      @Override
      public void onSuccess(HomeListDTO data) {
        // An empty banner result adds no row, so getData then adds no heading row either.
        if (data != null) {
          if (!CollectionUtils.isEmpty(data.getRecords())) {
            HomeListDTO.RecordsBean item = new HomeListDTO.RecordsBean();
            item.setList(data.getRecords());
            item.setItemType(2);
            records.add(item);
          }
        } else {
          Toast.makeText(context, "返回数据有问题", Toast.LENGTH_SHORT).show();
        }
        // Posts load after every banner attempt, whether it succeeded or failed, which keeps the
        // banner row ahead of the posts.
        getData();
      }

      @Override
      public void onFailure(int code, String msg) {
        getData();
      }

      @Override
      public boolean onIntercept() {
        return false;
      }

    }, LoadMode.NET);
  }

  public void getData() {
    if (!initialized) {
      return;
    }
    presenter.getHomeList(uid, code, page, pageSize, new OnResultListener<HomeListDTO>() {

      @Override
      public void onSuccess(HomeListDTO data) {
        if (page == 1) {
          if (data != null) {
            if (!CollectionUtils.isEmpty(data.getRecords())) {
              // Example: with a banner present records holds one item, so the heading row goes in
              // at index 1 and the posts start at index 2. Without a banner the posts start at
              // index 0.
              if (records.size() > 0) {
                HomeListDTO.RecordsBean item = new HomeListDTO.RecordsBean();
                item.setItemType(3);
                records.add(item);
              }
              records.addAll(data.getRecords());
              adapter.notifyDataSetChanged();
              // With pageSize 10, a total of 25 enables load-more, while a total of 7 marks that
              // there is no more data.
              if (data.getTotal() > pageSize) {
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
          if (data == null) {
            page--;
            refreshLayout.finishLoadMore(false);
          } else if (!CollectionUtils.isEmpty(data.getRecords())) {
            records.addAll(data.getRecords());
            adapter.notifyDataSetChanged();
            refreshLayout.finishLoadMore();
          } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
          }
        }

      }

      @Override
      public void onFailure(int code, String msg) {
        if (page == 1) {
          adapter.notifyDataSetChanged();
          // A failed first page ends the refresh as failed and leaves records as refresh left it.
          refreshLayout.finishRefresh(false);
        } else {
          page--;
          refreshLayout.finishLoadMore(false);
        }
      }

      @Override
      public boolean onIntercept() {
        return false;
      }

    }, LoadMode.NET);
  }

  public void refresh() {
    // The first page may be refreshed before the pager has attached it.
    ensureInitialized();
    page = 1;
    records.clear();
    adapter.notifyDataSetChanged();
    getBanner();
  }

  @Override
  protected void onAttachedToWindow() {
    ensureInitialized();

    super.onAttachedToWindow();
  }

  public void setCode(String code) {
    this.code = code;
  }

  /**
   * Category uid; HomeFragment sets it on every page except the city page.
   */
  public void setUId(String uId) {
    this.uid = uId;

  }

}

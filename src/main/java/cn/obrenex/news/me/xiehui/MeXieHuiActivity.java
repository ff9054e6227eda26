/*
 * Lists associations page by page with pull-to-refresh and lets the user join one by tapping it.
 * initData sets up the adapter over dataList, wires the refresh and load-more listeners, and
 * starts with autoRefresh, which resets to page 1 and calls loadRecords. loadRecords appends each
 * page to the shared dataList and changes the load-more state according to the reply. A tap calls
 * joinAssociation, which stores the returned user and association code in UserInfoCache, posts a
 * sticky LoginInfo and closes the screen.
 */
package cn.obrenex.news.me.xiehui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.obrenex.model.login.LoginDTO;
import cn.obrenex.model.me.UserInfoDTO;
import cn.obrenex.model.me.XieHuiDTO;
import cn.obrenex.model.me.XieHuiListDTO;
import cn.obrenex.news.R;
import cn.obrenex.news.adapter2.MeRankAdapter;
import cn.obrenex.news.api4.CommunityService;
import cn.obrenex.news.base.BaseActivity;
import cn.obrenex.news.cache.UserInfoCache;
import cn.obrenex.news.event.EventBusHelper;
import cn.obrenex.news.event.LoginInfo;
import cn.obrenex.news.view.WrapLinearLayoutManager;
import cn.obrenex.util.loader.OnResultListener;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.common.CollectionUtils;
import app.common.DensityUtil;
import app.common.util.json.JsonUtils;
import app.common.util.toast.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MeXieHuiActivity extends BaseActivity {
    @BindView(R.id.iv_actionbar_back)
    ImageView ivActionbarBack;
    @BindView(R.id.tv_actionbar_title)
    TextView tvActionbarTitle;
    @BindView(R.id.layout_top)
    FrameLayout layoutTop;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private MeRankAdapter adapter;
    private CommunityService presenter;
    /**
     * currentPage starts at 1 and is raised by load-more; it is lowered again when a request
     * fails, and pageSize stays fixed at 10.
     */
    private int currentPage = 1, pageSize = 10;
    /**
     * The same list instance is handed to the adapter, so clearing or appending to it changes the
     * shown rows after notifyDataSetChanged.
     */
    private List<XieHuiDTO> dataList;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;


    /**
     * code is the tapped item's areasCode and label is its name; a null reply body counts as a
     * failed join.
     */
    private void joinAssociation(String uid, final String code, final String label) {
        Map<String, String> allMap = new HashMap<>();
        allMap.put("associationUid", uid);
        allMap.put("associationType", "2");
        presenter.getUserInfo(JsonUtils.toJson(allMap), new OnResultListener<UserInfoDTO>() {
            public void onSuccess(UserInfoDTO resultBean) {
                if (resultBean != null) {
                    // Copies the association's code onto the returned user before caching it.
                    resultBean.setAreasCode(code);

                    ToastUtil.show(MeXieHuiActivity.this, "加入协会成功");
                    LoginDTO loginDTO = UserInfoCache.getInstance().getLoginDTO();
                    loginDTO.setUser(resultBean);
                    UserInfoCache.getInstance().setLoginDTO(loginDTO);
                    // FuZeRenActivity reads this value as its association name, so setting it
                    // moves that screen past the join step.
                    UserInfoCache.getInstance().setAssociationCode(code);


                    // Posted as sticky, so a screen that subscribes later still gets the latest
                    // value, and subscribers already registered get it at once; name carries the
                    // code and label the association name.
                    LoginInfo loginInfo = new LoginInfo();
                    loginInfo.setLabel(label);
                    loginInfo.setName(code);
                    loginInfo.setLogin(loginDTO);
                    EventBusHelper.getInstance().postSticky(loginInfo);
                    finish();
                } else {
                    ToastUtil.show(MeXieHuiActivity.this, "加入协会失败");
                }
            }

            public boolean onIntercept() {
                return false;
            }

            public void onFailure(int errorCode, String msg) {
                ToastUtil.show(MeXieHuiActivity.this, msg);
            }
        });
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.color_ffffff;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_me_xie_hui;
    }

    @Override
    protected void initData() {
        tvActionbarTitle.setText("协会列表");
        presenter = new CommunityService(this);
        recyclerView.setLayoutManager(new WrapLinearLayoutManager(this, RecyclerView.VERTICAL, false));
        adapter = new MeRankAdapter();
        dataList = new ArrayList<>();
        adapter.setNewInstance(dataList);
        recyclerView.setAdapter(adapter);
        // The lambda parameter hides the adapter field; the item is read from the adapter's data
        // at the tapped position.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            XieHuiDTO xieHuiDTO = (XieHuiDTO) adapter.getData().get(position);
            joinAssociation(xieHuiDTO.getUid(), xieHuiDTO.getAreasCode(), xieHuiDTO.getName());
        });

        refreshLayout.setEnableOverScrollBounce(false);
        // Load-more stays off until the first page shows there is more than one page.
        refreshLayout.setEnableLoadMore(false);
        // Resets to page 1 and clears the rows before the request, so a refresh never adds to old
        // data.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            currentPage = 1;
            dataList.clear();
            adapter.notifyDataSetChanged();
            loadRecords();
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            currentPage++;
            loadRecords();
        });
        // Triggers the refresh listener above, which makes the first loadRecords call.
        refreshLayout.autoRefresh();
    }

    @Override
    protected void initViews() {
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        layoutTop.setElevation(DensityUtil.dp2px(this, 1.0F));
        ivActionbarBack.setOnClickListener(v -> finish());
    }

    public void loadRecords() {
        Map<String, String> allMap = new HashMap<>();
        allMap.put("currentPage", "" + currentPage);
        allMap.put("pageSize", "" + pageSize);
        presenter.getCommunityList(JsonUtils.toJson(allMap), new OnResultListener<XieHuiListDTO>() {
            public void onSuccess(XieHuiListDTO response) {
                // Page 1 comes only from a refresh, so this branch ends the refresh and the other
                // branch ends a load-more.
                if (currentPage == 1) {
                    if (response != null) {
                        if (!CollectionUtils.isEmpty(response.getRecords())) {
                            dataList.addAll(response.getRecords());
                            adapter.notifyDataSetChanged();
                            // With total 25, load-more is enabled. Page 2 adds 10 rows and page 3
                            // adds 5. Page 4 comes back empty, which marks no more data. With
                            // total 8, no-more-data is set at once.
                            if (response.getTotal() > pageSize) {
                                refreshLayout.setEnableLoadMore(true);
                            } else {
                                refreshLayout.setNoMoreData(true);
                            }
                        } else {
                            // An empty first page still notifies the adapter, so the rows cleared
                            // by the refresh disappear.
                            adapter.notifyDataSetChanged();
                        }
                    } else {
                        Toast.makeText(MeXieHuiActivity.this, "返回数据有问题", Toast.LENGTH_SHORT).show();
                    }
                    refreshLayout.finishRefresh();
                } else {
                    if (response != null && !CollectionUtils.isEmpty(response.getRecords())) {
                        dataList.addAll(response.getRecords());
                        adapter.notifyDataSetChanged();
                        refreshLayout.finishLoadMore();
                    } else {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }
            }

            public boolean onIntercept() {
                return false;
            }

            // Lowers currentPage again so the next load-more asks for the same page; for example,
            // a failure after moving to page 3 leaves currentPage at 2.
            public void onFailure(int errorCode, String msg) {
                ToastUtil.show(MeXieHuiActivity.this, msg);
                if (currentPage > 1) {
                    currentPage--;
                    refreshLayout.finishLoadMore(false);
                }
                // Always called, so a failed first-page request also stops the refresh indicator.
                refreshLayout.finishRefresh(false);
            }
        });
    }
}

/*
 * Shows the association ranking. The first three records fill fixed name and points slots, and the
 * rest go into a list. initData sets up the action bar and the RecyclerView, then calls
 * loadRanking. loadRanking asks for one large page and splits the records between the slots and
 * MeRankTopAdapter. The right action-bar text opens the points screen when a login is cached, and
 * otherwise starts OneKeyLogin.
 */
package cn.obrenex.news.me.xiehui;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.obrenex.model.me.XieHuiDTO;
import cn.obrenex.model.me.XieHuiListDTO;
import cn.obrenex.news.R;
import cn.obrenex.news.adapter2.MeRankTopAdapter;
import cn.obrenex.news.api4.CommunityService;
import cn.obrenex.news.base.BaseActivity;
import cn.obrenex.news.cache.UserInfoCache;
import cn.obrenex.news.me.center.MeIntegralActivity;
import cn.obrenex.news.a_view_new.onekeylogin.OneKeyLogin;
import cn.obrenex.util.loader.OnResultListener;

import app.common.ActivityStack;
import app.common.CollectionUtils;
import app.common.DensityUtil;
import app.common.util.json.JsonUtils;
import app.common.util.toast.ToastUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MeXieHuiPaiHangActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.iv_actionbar_back)
    ImageView ivActionbarBack;
    @BindView(R.id.tv_actionbar_title)
    TextView tvActionbarTitle;
    @BindView(R.id.tv_actionbar_right)
    TextView tvActionbarRight;
    @BindView(R.id.layout_top)
    FrameLayout layoutTop;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    private MeRankTopAdapter adapter;
    @BindView(R.id.tv_two)
    TextView tvTwo;
    @BindView(R.id.tv_two_integral)
    TextView tvTwoIntegral;
    @BindView(R.id.tv_one)
    TextView tvOne;
    @BindView(R.id.tv_one_integral)
    TextView tvOneIntegral;
    @BindView(R.id.tv_three)
    TextView tvThree;
    @BindView(R.id.tv_three_integral)
    TextView tvThreeIntegral;
    @BindView(R.id.layout)
    LinearLayout layout;
    private CommunityService presenter;

    @Override
    protected int getStatusBarColor() {
        return R.color.color_ffffff;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_me_xie_hui_pai_hang;
    }

    @Override
    protected void initData() {
        tvActionbarTitle.setText("协会排行");

        // The right action-bar text is hidden by default and shown only here.
        tvActionbarRight.setVisibility(View.VISIBLE);
        tvActionbarRight.setText("我的积分");

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        // Turns off nested scrolling for the list, so it does not take part in nested scroll
        // events.
        recyclerView.setNestedScrollingEnabled(false);
        adapter = new MeRankTopAdapter();

        recyclerView.setAdapter(adapter);
        presenter = new CommunityService(this);
        loadRanking();
    }


    @Override
    protected void initViews() {
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        layoutTop.setElevation(DensityUtil.dp2px(this, 1.0F));
        ivActionbarBack.setOnClickListener(this);
        tvActionbarRight.setOnClickListener(this);
    }

    /**
     * Asks for page 1 with a page size of 1000, so up to 1000 records come back in one request and
     * no paging is done.
     */
    public void loadRanking() {
        Map<String, String> allMap = new HashMap<>();
        allMap.put("currentPage", "1");
        allMap.put("pageSize", "1000");
        presenter.getCommunityList(JsonUtils.toJson(allMap), new OnResultListener<XieHuiListDTO>() {
            public void onSuccess(XieHuiListDTO resultBean) {
                // Records are used in the order received, so the first record fills slot one.
                List<XieHuiDTO> rankBeans = resultBean.getRecords();
                if (!CollectionUtils.isEmpty(rankBeans)) {
                    layout.setVisibility(View.VISIBLE);
                    // the first three are shown on top, the rest in the list
                    if (rankBeans.size() >= 1) {
                        tvOne.setText(rankBeans.get(0).getName());
                        tvOneIntegral.setText(rankBeans.get(0).getIntegral() + "");
                    }
                    if (rankBeans.size() >= 2) {
                        tvTwo.setText(rankBeans.get(1).getName());
                        tvTwoIntegral.setText(rankBeans.get(1).getIntegral() + "");
                    }
                    if (rankBeans.size() >= 3) {
                        tvThree.setText(rankBeans.get(2).getName());
                        tvThreeIntegral.setText(rankBeans.get(2).getIntegral() + "");
                    }
                    // Only records from index 3 onward go to the list. With 5 records, indices 0
                    // to 2 fill the slots and subList(3, 5) gives two list rows. With 3 or fewer,
                    // the list is left as it was.
                    if (rankBeans.size() >= 4) {
                        adapter.setNewInstance(resultBean.getRecords().subList(3, rankBeans.size()));
                    }
                } else {
                    // Hides the slot area when there are no records.
                    layout.setVisibility(View.GONE);
                    ToastUtil.show(MeXieHuiPaiHangActivity.this, "协会数据为空");
                }
            }

            public boolean onIntercept() {
                return false;
            }

            public void onFailure(int errorCode, String msg) {
                ToastUtil.show(MeXieHuiPaiHangActivity.this, msg);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_actionbar_back: {
                finish();
                break;
            }
            case R.id.tv_actionbar_right: {
                // Having no cached LoginDTO is taken to mean the user is not logged in.
                if (UserInfoCache.getInstance().getLoginDTO() == null) {
                    OneKeyLogin.INSTANCE.start(this, this);
                } else
                    ActivityStack.getInstance().startActivityWithTransition(this, new Intent(this, MeIntegralActivity.class));
                break;
            }
        }
    }
}

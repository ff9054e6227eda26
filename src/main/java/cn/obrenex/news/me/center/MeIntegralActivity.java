/*
 * Shows the user's points total and a list of entries returned by UserService.getIntegral.
 * initData connects a vertical RecyclerView to a MeIntegralAdapter backed by commentList, then
 * starts loading. The loaded total appears in tvJifen, and tapping the rule row passes that text
 * to MeIntegralRuleActivity.
 */
package cn.obrenex.news.me.center;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.obrenex.model.me.IntegralDTO;
import cn.obrenex.news.R;
import cn.obrenex.news.adapter2.MeIntegralAdapter;
import cn.obrenex.news.api4.UserService;
import cn.obrenex.news.base.BaseActivity;
import cn.obrenex.util.loader.OnResultListener;

import app.common.ActivityStack;
import app.common.DensityUtil;
import app.common.util.toast.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class MeIntegralActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.iv_actionbar_back)
    ImageView ivActionbarBack;
    @BindView(R.id.tv_actionbar_title)
    TextView tvActionbarTitle;
    @BindView(R.id.layout_top)
    FrameLayout layoutTop;
    @BindView(R.id.tv_jifen)
    TextView tvJifen;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.layout_rule)
    LinearLayout layoutRule;
    private MeIntegralAdapter adapter;
    private UserService presenter;
    /**
     * Shared with the adapter through setNewInstance, so adding to this list and then notifying is
     * how new rows reach the screen.
     */
    private List<IntegralDTO.CommentListEntity> commentList = new ArrayList<>();

    @Override
    protected void initData() {
        tvActionbarTitle.setText("我的积分");
        presenter = new UserService(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new MeIntegralAdapter();
        // The adapter must hold this list before loadIntegral runs, because results are appended
        // to it and then announced with notifyDataSetChanged.
        adapter.setNewInstance(commentList);
        recyclerView.setAdapter(adapter);
        loadIntegral();
    }

    @Override
    protected void initViews() {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        layoutTop.setElevation(DensityUtil.dp2px(this, 1.0F));
        ivActionbarBack.setOnClickListener(this);
        layoutRule.setOnClickListener(this);
    }

    /**
     * Each call appends the returned entries to commentList without clearing it first. A null
     * result changes nothing, and a failure shows the message from the listener.
     */
    public void loadIntegral() {
        presenter.getIntegral(new OnResultListener<IntegralDTO>() {

            @Override
            public void onSuccess(IntegralDTO obj) {
                if (obj != null) {
                    // Concatenating with "" turns the total into text; for example, 25 becomes
                    // "25".
                    tvJifen.setText(obj.getTotalPraise() + "");
                    commentList.addAll(obj.getCommentList());
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                ToastUtil.show(MeIntegralActivity.this, msg);
            }

            @Override
            public boolean onIntercept() {
                return false;
            }

        });
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.color_ffffff;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_me_integral;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_actionbar_back:
                finish();
                break;
            case R.id.layout_rule:
                Intent intent = new Intent(this, MeIntegralRuleActivity.class);
                // The score is passed as the displayed text, so before loading finishes it is
                // whatever tvJifen already shows.
                intent.putExtra("score",tvJifen.getText().toString());
                ActivityStack.getInstance().startActivityWithTransition(this, intent);
                break;
        }
    }
}

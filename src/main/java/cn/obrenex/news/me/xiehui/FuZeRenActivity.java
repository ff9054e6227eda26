/*
 * Shows the user's progress toward news-lead certification and moves them to the next step.
 * initData creates the UserService and calls loadUserInfo, which refetches the user, caches it,
 * posts a LoginHolderThree event and calls updateView. updateView checks real-name status, then
 * association membership, then userTag, and sets the texts, logo and button label for the first
 * case that applies. onClick reads that button label back to open real-name verification, open the
 * association list, or call submitApplication. Login events from elsewhere in the app go through
 * updateView again, so the page stays in step with the cached login.
 */
package cn.obrenex.news.me.xiehui;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.obrenex.model.base.Response;
import cn.obrenex.model.login.LoginDTO;
import cn.obrenex.model.me.UserInfoDTO;
import cn.obrenex.news.R;
import cn.obrenex.news.a_view_new.view.user.real.RealNameActivity;
import cn.obrenex.news.api4.UserService;
import cn.obrenex.news.base.BaseActivity;
import cn.obrenex.news.cache.UserInfoCache;
import cn.obrenex.news.event.EventBusHelper;
import cn.obrenex.news.event.LoginHolder;
import cn.obrenex.news.event.LoginHolderThree;
import cn.obrenex.news.event.LoginHolderTwo;
import cn.obrenex.news.event.LoginInfo;
import cn.obrenex.news.event.Marker;
import cn.obrenex.news.util.Md5Utils;
import cn.obrenex.util.loader.OnResultListener;

import app.common.ActivityStack;
import app.common.DensityUtil;
import app.common.Logger;
import app.common.util.json.JsonUtils;
import app.common.util.toast.ToastUtil;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FuZeRenActivity extends BaseActivity implements View.OnClickListener, Marker {

    @BindView(R.id.iv_actionbar_back)
    ImageView ivActionbarBack;
    @BindView(R.id.tv_actionbar_title)
    TextView tvActionbarTitle;
    @BindView(R.id.layout_top)
    FrameLayout layoutTop;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.btn_commit)
    Button btnCommit;
    @BindView(R.id.tv_tips_first)
    TextView tvTipsFirst;
    @BindView(R.id.iv_logo)
    ImageView ivLogo;

    /**
     * Created in initData before loadUserInfo runs, so it is null while the views are being bound.
     */
    private UserService presenter;

    //首次加载
    private void loadUserInfo() {
        // Expects UserInfoCache to already hold a LoginDTO, because the fetched user is stored
        // into that cached object rather than into a new one.
        presenter.checkIn(new OnResultListener<Response>() {
            @Override
            public void onSuccess(Response resultBean) {
                if ("success".equals(resultBean.getCode())) {
                    // Converts the untyped data field to JSON and back to get a typed UserInfoDTO.
                    String userJson = JsonUtils.toJson(resultBean.getData());
                    UserInfoDTO userInfoDTO = JsonUtils.fromJson(
                            userJson, UserInfoDTO.class);
                    // Only the user part of the cached login is replaced, so every other field of
                    // the cached login is kept.
                    LoginDTO loginDTO = UserInfoCache.getInstance().getLoginDTO();
                    loginDTO.setUser(userInfoDTO);
                    UserInfoCache.getInstance().setLoginDTO(loginDTO);


                    // Tells other listeners the user was refreshed; this class also handles
                    // LoginHolderThree, so while it is subscribed this post can run updateView a
                    // second time with the same data.
                    LoginHolderThree loginHolderThree = new LoginHolderThree();
                    loginHolderThree.setLogin(loginDTO);
                    EventBusHelper.getInstance().post(loginHolderThree);

                    updateView(loginDTO, UserInfoCache.getInstance().getAssociationCode());
                }
            }

            @Override
            public boolean onIntercept() {
                return false;
            }

            // Failures and non-success codes are ignored, so the views keep their layout defaults
            // until a login event arrives.
            @Override
            public void onFailure(int errorCode, String msg) {

            }
        });
    }

    /**
     * Checks run in a fixed order and the first match wins. A user with no real-name code always
     * gets the real-name prompt, even with userTag 2. The onClick routing depends on the exact
     * button texts set here.
     */
    private void updateView(LoginDTO loginDTO, String name) {
        if (TextUtils.isEmpty(loginDTO.getUser().getRealCertificateCode())) {
            tvTips.setText("认证审核中,请完成实名认证");
            btnCommit.setText("实名认证");
            tvTipsFirst.setText("非常抱歉");
            ivLogo.setImageResource(R.drawable.tongxue);
            return;
        }
        // name is the cached association code, or the value LoginInfo.getName() returns when the
        // call comes from the LoginInfo event; an empty value means the user has not joined an
        // association.
        if (TextUtils.isEmpty(name)) {
            tvTips.setText("认证审核中,请先加入协会");
            btnCommit.setText("加入协会");
            tvTipsFirst.setText("非常抱歉");
            ivLogo.setImageResource(R.drawable.tongxue);
            return;
        }
        // userTag 4: application under review, 2: approved
        if (loginDTO.getUser().getUserTag() == 4) {
            tvTips.setText("认证审核中,等待后台审核");
            btnCommit.setVisibility(View.GONE);
            tvTipsFirst.setText("非常抱歉");
            ivLogo.setImageResource(R.drawable.tongxue);
        } else if (loginDTO.getUser().getUserTag() == 2) {
            tvTipsFirst.setText("恭喜你");
            tvTips.setText("已成为新闻负责人");
            btnCommit.setVisibility(View.GONE);
            ivLogo.setImageResource(R.drawable.tongxue_right);
        } else {
            ivLogo.setImageResource(R.drawable.tongxue);
            tvTipsFirst.setText("非常抱歉");
            tvTips.setText("你还没有申请新闻负责人认证");
            btnCommit.setText("开始认证");
        }
    }

    /**
     * Sends a JSON body with userTag "4" and the cached phone passed through
     * Md5Utils.replaceDigits, and is reached only from the button's last branch in onClick.
     */
    private void submitApplication() {
        Map<String, String> allMap = new HashMap<>();
        allMap.put("userTag", 4 + "");
        allMap.put("userName", Md5Utils.replaceDigits(UserInfoCache.getInstance().getPhone()));
        presenter.markRead(JsonUtils.toJson(allMap), new OnResultListener<Response>() {
            @Override
            public void onSuccess(Response resultBean) {
                if ("success".equals(resultBean.getCode())) {
                    ToastUtil.show(FuZeRenActivity.this, "新闻负责人认证中");
                    LoginDTO loginDTO = UserInfoCache.getInstance().getLoginDTO();

                    UserInfoDTO user = loginDTO.getUser();
                    // Sets the tag locally on success so updateView shows the under-review state
                    // at once, without fetching the user again.
                    user.setUserTag(4);
                    loginDTO.setUser(user);

                    UserInfoCache.getInstance().setLoginDTO(loginDTO);
                    // Posts a LoginHolder, which this class does not handle, so it reaches only
                    // other listeners.
                    LoginHolder loginHolder = new LoginHolder();
                    loginHolder.setLogin(loginDTO);
                    EventBusHelper.getInstance().post(loginHolder);
                    // Redraws the views itself, because the LoginHolder posted above does not come
                    // back to this activity.
                    updateView(loginDTO, UserInfoCache.getInstance().getAssociationCode());
                } else
                    ToastUtil.show(FuZeRenActivity.this, "新闻负责人认证失败");
            }

            @Override
            public boolean onIntercept() {
                return false;
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                ToastUtil.show(FuZeRenActivity.this, msg);
            }
        });
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.color_ffffff;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tongxue;
    }

    @Override
    protected void initData() {
        tvActionbarTitle.setText("新闻负责人认证");
        presenter = new UserService(this);
        loadUserInfo();
    }

    @Override
    protected void initViews() {
        // Asks for dark status-bar icons so they stay visible on the white status bar color
        // returned above.
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // Converts 1 dp to pixels for the top bar's elevation.
        layoutTop.setElevation(DensityUtil.dp2px(this, 1.0F));
        ivActionbarBack.setOnClickListener(this);
        btnCommit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_actionbar_back: {
                finish();
                break;
            }
            case R.id.btn_commit: {
                // Routes by the label updateView last set: the real-name label opens
                // RealNameActivity, the join label opens MeXieHuiActivity, and any other label
                // submits the application.
                if (btnCommit.getText().equals("实名认证")) {
                    ActivityStack.getInstance().startActivityWithTransition(this, new Intent(this, RealNameActivity.class));
                } else if (btnCommit.getText().equals("加入协会")) {
                    ActivityStack.getInstance().startActivityWithTransition(this, new Intent(this, MeXieHuiActivity.class));
                } else
                    submitApplication();
                break;
            }
        }
    }

    /**
     * The LoginHolderTwo and LoginHolderThree handlers are alike; both run on the main thread
     * because updateView touches views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventHandled(LoginHolderTwo loginHolder) {
        Logger.error("MeFragment update");
        LoginDTO loginDTO = loginHolder.getLogin();

        updateView(loginDTO, UserInfoCache.getInstance().getAssociationCode());
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventHandled(LoginHolderThree loginHolder) {
        Logger.error("MeFragment update");
        LoginDTO loginDTO = loginHolder.getLogin();
        updateView(loginDTO, UserInfoCache.getInstance().getAssociationCode());
    }


    /**
     * Handles the sticky LoginInfo that MeXieHuiActivity posts after a join; its name carries the
     * association code, so the join-association check passes right away.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventHandled(LoginInfo loginDTO) {
        LoginDTO login = loginDTO.getLogin();
        String label = loginDTO.getName();
        Logger.error("MeFragment update");
        updateView(login, label);
    }
}

/*
 * Account security screen: shows the cached phone number and a fixed password label, and opens
 * screens to change the phone, change the password or cancel the account. The phone change is a
 * result round trip. onClick starts ChangePhoneActivity with request code 100, and
 * onActivityResult writes the returned number into the row. The cancellation row is hidden when
 * UserInfoCache holds no login data.
 */
package cn.obrenex.news.me.setting;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.obrenex.news.R;
import cn.obrenex.news.a_view_new.view.user.set.CancellationActivity;
import cn.obrenex.news.base.BaseActivity;
import cn.obrenex.news.cache.UserInfoCache;
import cn.obrenex.news.view.SettingBar;

import app.common.ActivityStack;
import app.common.DensityUtil;

public class AccountActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.iv_actionbar_back)
    ImageView ivActionbarBack;
    @BindView(R.id.tv_actionbar_title)
    TextView tvActionbarTitle;

    @BindView(R.id.layout_top)
    FrameLayout layoutTop;
    @BindView(R.id.layout_phone)
    SettingBar layoutPhone;
    @BindView(R.id.layout_pwd)
    SettingBar layoutPwd;
    @BindView(R.id.layout_cancellation)
    SettingBar layoutCancellation;

    @Override
    protected void initData() {
        tvActionbarTitle.setText("账号安全");
        // Shows the phone number as stored in UserInfoCache when the screen opens.
        layoutPhone.setRightText(UserInfoCache.getInstance().getPhone());
        layoutPwd.setRightText("已设置");
    }

    @Override
    protected void initViews() {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        layoutTop.setElevation(DensityUtil.dp2px(this, 1));
        ivActionbarBack.setOnClickListener(this);
        layoutPhone.setOnClickListener(this);
        layoutPwd.setOnClickListener(this);
        layoutCancellation.setOnClickListener(this);

        //判断是否游客登录
        if (UserInfoCache.getInstance().getLoginDTO() == null) {
            // A null login DTO marks a guest session, which has no account to cancel, so the row
            // is removed from the layout.
            layoutCancellation.setVisibility(View.GONE);
        } else {
            layoutCancellation.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 100 matches the one used in onClick; only a RESULT_OK result, which
        // ChangePhoneActivity sets with a phone extra after a successful change, updates the row.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            layoutPhone.setRightText(data.getStringExtra("phone"));
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_actionbar_back:
                finish();
                break;
            case R.id.layout_phone:
                Intent intent = new Intent(this, ChangePhoneActivity.class);
                // Started for a result so the new number can be shown without reading the cache
                // again.
                startActivityForResult(intent, 100);
                break;
            case R.id.layout_pwd:
                ActivityStack.getInstance().startActivityFromClass(this, ChangePwdActivity.class);
                break;
            case R.id.layout_cancellation:
                ActivityStack.getInstance().startActivityFromClass(this, CancellationActivity.class);
                break;
        }

    }

    @Override
    protected int getStatusBarColor() {
        return R.color.color_ffffff;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_account;
    }
}

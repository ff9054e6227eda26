/*
 * Displays a fixed list of numbered service rules and a go button that opens a web page inside
 * YinLingActivity. initView fills the subtitle from getBusinessDescription, and initData wires the
 * back and go buttons. initBinding switches the status bar to dark icons to suit the white status
 * bar colour. The page keeps no state and uses no presenter.
 */
package cn.obrenex.news.a_view_new.view.user.network;

import android.content.Intent;
import android.view.View;

import app.common.ActivityStack;
import cn.obrenex.news.R;
import cn.obrenex.news.a_view_new.base.BaseDataBindingActivity;
import cn.obrenex.news.a_view_new.base.BasePresenter;
import cn.obrenex.news.a_view_new.view.user.yin.YinLingActivity;
import cn.obrenex.news.databinding.AbstractTitleImageBinding;

/**
 * Static page describing number porting, with a link-out from the go button.
 */
public class TransferNetworkActivity extends BaseDataBindingActivity<AbstractTitleImageBinding, BasePresenter> {

    @Override
    protected void initView() {
        binding.subtitleText.setText(getBusinessDescription());
    }

    @Override
    protected void initData() {
        // Finishing closes this page and returns to the screen that opened it.
        binding.back.setOnClickListener(v -> finish());

        // Tapping the go button opens YinLingActivity, which receives the page address under the
        // "webUrl" key.
        binding.transferNetworkGo.setOnClickListener(v -> {
            Intent intent = new Intent(this, YinLingActivity.class);
            intent.putExtra("webUrl", "https://card.10010.com/queen/xhzw/xhzw-yl.html?channel=99-0324-a3ar-aael");
            // The launch goes through the shared ActivityStack helper's transition method rather
            // than calling startActivity directly.
            ActivityStack.getInstance().startActivityWithTransition(this, intent);
        });
    }

    @Override
    protected void initBinding() {
        // The light-status-bar flag draws dark status bar icons so they stay visible on the white
        // colour from getStatusBarColor. setSystemUiVisibility replaces the whole flag set, so any
        // other visibility flags already on the decor view are cleared.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    @Override
    protected BasePresenter createPresenter() {
        // Returns null because the page only shows static text and a link and has nothing for a
        // presenter to load.
        return null;
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.color_ffffff;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_transfer_network;
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Builds the rules as a single string with a heading line and numbered items joined by newline
     * characters, which the subtitle shows as separate lines.
     */
    private String getBusinessDescription() {
        return "业务说明\n" +
                "1、携号转网，是指在同一本地网范围内，蜂窝移动电话用户变更签约的基础电信业务经营者而用户号码保持不变的一项服务。\n" +
                "2、线上申请可能会因政策调整或系统调试出现暂时不能办理的情况，如需办理可选择附近线下营业厅\n" +
                "3、用户是否满足办理携号转网的条件，以向携出方发送短信的查询结果为准。\n" +
                "4、目前携号转网服务只针对移动电话（含移动/联通/电信）号码用户，卫星、移动通信转售、物联网应用号码（例如网号为1349、174、170、171、162.165，167等）暂不支持携号转网服务。\n" +
                "5、工信部携号转网生效时间为每天9:00-20：00的整点（部分省份为8:00-20：00，以当地规则为准），用户携转号码激活后需在整点之后再进行充值等业务的办理。\n" +
                "注意：转网完成后只能在下一个整点时间生效，如在当天20:00以后办理的携号转网，生效时间为第二天的9：00（部分省市为8:00后）。\n" +
                "6、用户号码携入成功后的业务办理渠道、交费、计费、信控、服务、积分、投诉管理等与本网用户相同。\n" +
                "7、用户发送短信获取授权码的有效时间为一小时，超过一小时未办理成功需重新发送短信获取授权码。\n" +
                "8、成为亲情卡/副卡、加入家庭宽带的业务规则、套餐、资费详情及是否能够办理均以当地的产品政策为准。\n" +
                "9、如携入时原号码被匹配为靓号，需按号码归属地的相关靓号协议政策执行。具体内容，可咨询10010电话客服。";
    }
}

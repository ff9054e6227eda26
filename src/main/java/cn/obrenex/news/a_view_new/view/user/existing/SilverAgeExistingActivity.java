/*
 * Drives a four-step form flow whose current step is held only in the submit button's text: intro,
 * personal details, payment and completion. Each tap on the button passes that text to
 * handleStepAction, and updateStepUi rewrites the step indicators and the button for the next
 * step. Submitting details calls the presenter, whose callbacks chain showOrderResult (which saves
 * orderNo and requests the price) into showPrice (which moves to payment). Payment goes through
 * WeChat or Alipay: one result arrives as a PayEvent on the event bus, the other as a message on
 * payHandler, and success in either moves to completion.
 */
package cn.obrenex.news.a_view_new.view.user.existing;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import cn.obrenex.news.R;
import cn.obrenex.news.a_view_new.base.BaseDataBindingActivity;
import cn.obrenex.news.a_view_new.model.BaseModel;
import cn.obrenex.news.a_view_new.model.SilverAgePriceModel;
import cn.obrenex.news.a_view_new.model.SilverAgeSilverAgeModel;
import cn.obrenex.news.a_view_new.model.WXPayModel;
import cn.obrenex.news.a_view_new.util.PayAppChecker;
import cn.obrenex.news.a_view_new.util.StringUtils2;
import cn.obrenex.news.a_view_new.view.user.existing.bot.PaymentDialog;
import cn.obrenex.news.a_view_new.view.user.existing.order.MySilverAgeOrderActivity;
import cn.obrenex.news.a_view_new.view.user.existing.txt.SilverAgeExistingAnalysisTextActivity;
import cn.obrenex.news.pay.alipay.PayResult;
import cn.obrenex.news.databinding.SilverAgeFormBinding;
import cn.obrenex.news.event.EventBusHelper;
import cn.obrenex.news.wxapi.WXPayHelper;

import app.common.ActivityStack;
import app.common.util.json.JsonUtils;

import com.alipay.sdk.app.PayTask;
import com.google.gson.JsonSyntaxException;
import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.style.cityjd.JDCityConfig;
import com.lljjcoder.style.cityjd.JDCityPicker;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SilverAgeExistingActivity extends BaseDataBindingActivity<SilverAgeFormBinding,SilverAgeExistingPresenter> implements SilverAgeExistingView {
    /**
     * Set to "1" or "2" by the gender taps in onClick; empty means none chosen, which fails
     * validation and keeps the button greyed.
     */
    private String gender ="" ;
    /**
     * Region ids are filled by the city picker's onSelected; only provinceCode is checked before
     * submitting, while all three are sent.
     */
    private String provinceCode ="" ;
    private String cityCode ="" ;
    private String countyCode ="" ;
    /**
     * Set in showOrderResult and sent with the payment request; it stays empty until then and
     * keeps its value if the user steps back.
     */
    private String orderNo ="" ;


    /**
     * Acts on the button's current text, which names the step on screen: the intro step only
     * advances, the details step validates and submits, the payment step opens the method dialog,
     * and the completion step closes the screen. Text matching no case does nothing.
     */
    private  void handleStepAction(String text){
        switch (text){
            case "预约存证":
                updateStepUi("下一步");
                break;

            case "下一步":

                // On success the presenter chains into showOrderResult and then showPrice, which
                // is what advances to payment; a failed request only toasts and the form stays as
                // it is.
                if (checkPersonalInfo()) {
                    String userName = binding.editNameEdit.getText().toString().trim();
                    String age = binding.editAgeEdit.getText().toString().trim();
                    String mobile = binding.editTelEdit.getText().toString().trim();
                    String address = binding.addressEdit.getText().toString().trim();

                    Map<String, String> params = new HashMap<>();
                    params.put("userName", userName);
                    params.put("age", age);
                    params.put("gender", gender);
                    params.put("mobile", mobile);
                    params.put("provinceCode", provinceCode);
                    params.put("cityCode", cityCode);
                    params.put("countyCode", countyCode);
                    params.put("address", address);

                    presenter.submitUserInfo(params);
                }
                break;

            case "支付":
                // The dialog reports the chosen label. WeChat and Alipay send the payment request
                // only when the matching app is installed; otherwise they show an install toast.
                // UnionPay only shows a not-available toast.
                PaymentDialog paySelect = new PaymentDialog(choice -> {
                    //上传订单找后端生成支付订单
                    switch (choice){
                        case "微信":
                            if (PayAppChecker.isWeChatInstalled(this)){
                                //选择微信支付
                                presenter.submitPayment(orderNo,"wxpay");
                            }else {
                                showToast("请安装开通微信");
                            }

                            break;
                        case "支付宝":
                            if (PayAppChecker.isAlipayInstalled(this)){
                                //选择支付宝支付
                                presenter.submitPayment(orderNo,"alipay");
                            }else {
                                showToast("请安装开通支付宝");
                            }
                            break;
                        case "银联":
                            showToast("暂未开通，请选择其他支付方式");
                            break;
                    }
                });
                paySelect.show(getSupportFragmentManager(),"ZF");
                break;

            case "知道了":
                finish();
                break;
        }
    }


    /**
     * pos 0 to 4 matches the five info rows handled in onClick and is passed as the "type" extra.
     */
    private void openAnalysisText(int pos){
        Intent intent = new Intent(this,SilverAgeExistingAnalysisTextActivity.class);
        intent.putExtra("type",pos);
        ActivityStack.getInstance().startActivityWithTransition(this,intent);
    }
    /**
     * Name, age, gender, address and province must be non-empty, then the mobile must pass
     * isMobileNumber; city and county codes are not checked and can be empty. Completeness is
     * checked first, and each failure shows one toast and returns false.
     */
    private boolean checkPersonalInfo() {
        String userName = binding.editNameEdit.getText().toString().trim();
        String age = binding.editAgeEdit.getText().toString().trim();
        String mobile = binding.editTelEdit.getText().toString().trim();
        String address = binding.addressEdit.getText().toString().trim();

        boolean hasRequiredFields = StringUtils2.isNotEmpty(userName)
                && StringUtils2.isNotEmpty(age)
                && StringUtils2.isNotEmpty(gender)
                && StringUtils2.isNotEmpty(address)
                && StringUtils2.isNotEmpty(provinceCode);

        if (!hasRequiredFields) {
            showToast("个人信息需填写完整！");
            return false;
        }

        if (!StringUtils2.isNotEmpty(mobile) || !isMobileNumber(mobile)) {
            showToast("请输入正确的手机号码！");
            return false;
        }

        return true;
    }

    /**
     * Uses the same conditions as checkPersonalInfo but only swaps the background between the
     * active and greyed drawables. The button stays clickable, so checkPersonalInfo still guards
     * the submit. Called after each text edit, gender tap and region pick.
     */
    private void updateSubmitButton() {
        String userName = binding.editNameEdit.getText().toString().trim();
        String age = binding.editAgeEdit.getText().toString().trim();
        String mobile = binding.editTelEdit.getText().toString().trim();
        String address = binding.addressEdit.getText().toString().trim();
        if (StringUtils2.isNotEmpty(userName) && StringUtils2.isNotEmpty(age) && StringUtils2.isNotEmpty(gender) && StringUtils2.isNotEmpty(address) && StringUtils2.isNotEmpty(provinceCode)
                && StringUtils2.isNotEmpty(mobile) && isMobileNumber(mobile)) {
            binding.submitBtn.setBackground(getDrawable(R.drawable.a_new_pag_btn));
        }else{
            binding.submitBtn.setBackground(getDrawable(R.drawable.a_new_pag_btn_c4));
        }
    }

    /**
     * Only afterTextChanged is used, so the button style is re-evaluated after every change to the
     * field.
     */
    private void bindTextWatcher(EditText editText) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }

            @Override
            public void afterTextChanged(Editable s) {
                updateSubmitButton();
            }
        });
    }


    /**
     * One picker instance is reused; each call to pickCity reconfigures and re-inits it.
     */
    JDCityPicker cityPicker = new JDCityPicker();
    private void pickCity() {
        JDCityConfig cityConfig = new JDCityConfig.Builder().build();
        cityPicker.setConfig(cityConfig);
        cityConfig.setShowType(JDCityConfig.ShowType.PRO_CITY_DIS);
        cityPicker.init(this);
        // The same config object, now holding the province-city-district show type, is applied
        // again after init.
        cityPicker.setConfig(cityConfig);
        cityPicker.setOnCityItemClickListener(new OnCityItemClickListener() {
            @Override
            public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                //返回结果
                Log.e("------------>", "城市选择结果：\n"
                        + province.getName() + "(" + province.getId() + ")\n"
                        + city.getName() + "(" + city.getId() + ")\n"
                        + district.getName() + "(" + district.getId() + ")");
                // Stores the picked ids for the request and shows the names joined as "A-B-C"; the
                // darker colour replaces the placeholder look.
                provinceCode = province.getId();
                cityCode = city.getId();
                countyCode = district.getId();
                binding.provinceTxt.setText(province.getName()+"-"+city.getName()+"-"+district.getName());
                binding.provinceTxt.setTextColor(Color.parseColor("#333333"));
                updateSubmitButton();
            }

            @Override
            public void onCancel() {

            }
        });
        cityPicker.showCityPicker();
    }

    @SuppressLint("HandlerLeak")
    private Handler payHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                PayResult result = new PayResult((Map<String, String>) msg.obj);
                result.getResult();
                String status = result.getResultStatus();
                // "9000" is Alipay's result status for a successful payment; any other status
                // shows the failure toast and the step stays on payment.
                if (TextUtils.equals(status, "9000")) {
                    showToast("支付成功！");
                    Log.e("-------------------->",result.toString());
                    runOnUiThread(() -> {
                        updateStepUi("知道了");
                    });

                } else {
                    showToast("支付失败！");
                }
            }
        }
    };

    /**更新流程的ui状态
     * @param step 当前第几步
     */
    private void updateStepUi(String step) {

        // Every step is first reset to the inactive icon, dark text and hidden panel, so only the
        // one matched below ends up highlighted. A step text outside the four cases leaves none
        // highlighted and the button unchanged.
        binding.analysisImg.setImageResource(R.mipmap.silcer_age);
        binding.analysisTxt.setTextColor(Color.parseColor("#333333"));
        binding.analysisLayout.setVisibility(View.GONE);

        binding.dataImg.setImageResource(R.mipmap.silcer_age);
        binding.dataTxt.setTextColor(Color.parseColor("#333333"));
        binding.dataLayout.setVisibility(View.GONE);

        binding.paymentImg.setImageResource(R.mipmap.silcer_age);
        binding.paymentTxt.setTextColor(Color.parseColor("#333333"));
        binding.paymentLayout.setVisibility(View.GONE);

        binding.completeImg.setImageResource(R.mipmap.silcer_age);
        binding.completeTxt.setTextColor(Color.parseColor("#333333"));
        binding.completeLayout.setVisibility(View.GONE);


        // The button text set here is read back by handleStepAction, onBackPressed and onClick as
        // the current step, so these labels must match the case strings there exactly.
        switch(step){
            case "预约存证":
                binding.analysisImg.setImageResource(R.mipmap.silcer_age_on);
                binding.analysisTxt.setTextColor(Color.parseColor("#EF4747"));
                binding.analysisLayout.setVisibility(View.VISIBLE);
                binding.submitBtn.setText("预约存证");
                binding.submitBtn.setBackground(getDrawable(R.drawable.a_new_pag_btn));
                break;
            case "下一步":
                binding.dataImg.setImageResource(R.mipmap.silcer_age_on);
                binding.dataTxt.setTextColor(Color.parseColor("#EF4747"));
                binding.dataLayout.setVisibility(View.VISIBLE);
                binding.submitBtn.setText("下一步");
                // The details step starts greyed even if the form is already filled, until an
                // edit, gender tap or region pick calls updateSubmitButton.
                binding.submitBtn.setBackground(getDrawable(R.drawable.a_new_pag_btn_c4));
                break;
            case "支付":
                binding.paymentImg.setImageResource(R.mipmap.silcer_age_on);
                binding.paymentTxt.setTextColor(Color.parseColor("#EF4747"));
                binding.paymentLayout.setVisibility(View.VISIBLE);
                binding.submitBtn.setText("支付");
                binding.submitBtn.setBackground(getDrawable(R.drawable.a_new_pag_btn));
                break;
            case "知道了":
                binding.completeImg.setImageResource(R.mipmap.silcer_age_on);
                binding.completeTxt.setTextColor(Color.parseColor("#EF4747"));
                binding.completeLayout.setVisibility(View.VISIBLE);
                binding.submitBtn.setText("知道了");
                binding.submitBtn.setBackground(getDrawable(R.drawable.a_new_pag_btn));
                break;
        }
    }
    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        // Each open of the screen starts at the intro step.
        updateStepUi("预约存证");
    }

    @Override
    protected void initBinding() {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        // All of these views route to onClick, which dispatches on view ids.
        setClickListeners(
                binding.backImg,
                binding.whyCertificateLayout,
                binding.moreEffectiveLayout,
                binding.mattersLayout,
                binding.modifyLayout,
                binding.chargeLayout,
                binding.manLayout,
                binding.womanLayout,
                binding.provinceLayout,
                binding.modeLayout,
                binding.completeLayout,
                binding.handLayout,
                binding.submitBtn
        );

        // Crosses out the market price. The strike-through bit is added to the paint's existing
        // flags.
        binding.marketValueTxt.getPaint().setFlags(binding.marketValueTxt.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // Watching these four fields keeps the button style current while the user types.
        bindTextWatcher(binding.editNameEdit);
        bindTextWatcher(binding.editAgeEdit);
        bindTextWatcher(binding.editTelEdit);
        bindTextWatcher(binding.addressEdit);



    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_silver_age_existing;
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.color_ffffff;
    }

    @Override
    public void showPrice(BaseModel<SilverAgePriceModel> dat) {
        // Only the market price gets the label and currency sign; the two member prices are shown
        // as bare numbers.
        binding.marketValueTxt.setText("银龄存证市场价：￥"+dat.getData().getMarketEvidencePrice());
        binding.marketVipTxt.setText(""+dat.getData().getYinlinUserEvidencePrice());
        binding.shenbaoVipTxt.setText(""+dat.getData().getShenbaoUserEvidencePrice());
        // A null user type and any non-zero type both show the market-member row, and only type 0
        // shows the other row. These rows are only ever made visible in this class, never hidden.
        if(dat.getData().getUserType()==null){
            binding.marketVipLoyLayout.setVisibility(View.VISIBLE);
        }else{
            if(dat.getData().getUserType()==0){
                binding.shenbaoVipLoyLayout.setVisibility(View.VISIBLE);
            }else{
                binding.marketVipLoyLayout.setVisibility(View.VISIBLE);
            }
        }
        // Reaching the payment step depends on this price response; if the price request fails,
        // the screen stays on the details step.
        updateStepUi("支付");

    }

    @Override
    public void showOrderResult(BaseModel<SilverAgeSilverAgeModel> data) {
        // The order number is kept for submitPayment before the price is fetched.
        orderNo = data.getData().getOrderNo();
        presenter.fetchPrice();
    }

    @Override
    protected SilverAgeExistingPresenter createPresenter() {
        return new SilverAgeExistingPresenter(this);
    }

    @Override
    public void onBackPressed() {
        // On the details or payment step, back returns to the intro step instead of leaving; on
        // the intro or completion step it finishes the activity.
        String returnString = binding.submitBtn.getText().toString();
        if(returnString.equals("下一步")){
            updateStepUi("预约存证");
        }else if(returnString.equals("支付")){
            updateStepUi("预约存证");
        }else {
            finish();
        }
    }

    @Override
    public void onClick(View view) {
        String returnString = binding.submitBtn.getText().toString();
        switch (view.getId()){
            // Same back handling as onBackPressed.
            case  R.id.back:
                if(returnString.equals("下一步")){
                    updateStepUi("预约存证");
                }else if(returnString.equals("支付")){
                    updateStepUi("预约存证");
                }else {
                    finish();
                }
                break;

            case R.id.silverAgeWhyCertificate:
                openAnalysisText(0);
                break;
            case R.id.silverAgeMoreEffective:
                openAnalysisText(1);
                break;
            case R.id.silverAgeMatters:
                openAnalysisText(2);
                break;
            case R.id.silverAgeModify:
                openAnalysisText(3);
                break;
            case R.id.silverAgeCharge:
                openAnalysisText(4);
                break;
            // Each gender tap stores its code, swaps icon and colour on both options so only one
            // looks selected, and refreshes the button style.
            case R.id.silverAgeMan:
                gender = "1" ;
                binding.manImg.setImageResource(R.mipmap.silver_age_sex);
                binding.manTxt.setTextColor(Color.parseColor("#EF4747"));

                binding.womanImg.setImageResource(R.mipmap.silver_age_sex_no);
                binding.womanTxt.setTextColor(Color.parseColor("#808080"));
                updateSubmitButton();
                break;
            case R.id.silverAgeWoman:
                gender = "2" ;
                binding.womanImg.setImageResource(R.mipmap.silver_age_sex);
                binding.womanTxt.setTextColor(Color.parseColor("#EF4747"));

                binding.manImg.setImageResource(R.mipmap.silver_age_sex_no);
                binding.manTxt.setTextColor(Color.parseColor("#808080"));
                updateSubmitButton();
                break;
            case R.id.silverAgeProvince:
                pickCity();
                break;
            case R.id.silverAgeBtn:
                // The tap's effect is decided by the button's text, read above before the switch.
                handleStepAction(returnString);
                break;
            case R.id.silverAgeHand:
                ActivityStack.getInstance().startActivityWithTransition(this,new Intent(this, MySilverAgeOrderActivity.class));
                break;

        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops PayEvent delivery to this activity once it is destroyed.
        EventBusHelper.getInstance().unregister(this);
    }
    /**
     * Runs on the main thread. Code 0 shows success and moves to the completion step, -2 reports a
     * cancel, -1 a failure, and any other code an unknown error.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventHandled(PayEvent event) {
        switch (event.getCode()) {
            case 0:
                showToast("支付成功");
                updateStepUi("知道了");
                break;
            case -2:
                showToast("取消支付");
                break;
            case -1:
                showToast("支付失败");
                break;
            default:
                showToast("支付未知错误");
                break;
        }
    }
    @Override
    public void showPayParams(BaseModel<Object> result, String payType) {
        switch(payType){
            case "wxpay":
                // The data is turned into a string and parsed as a WXPayModel; a
                // JsonSyntaxException shows a data-error toast and no payment starts.
                String dataJson = result.getData()+"";
                try {
                    WXPayModel wxPayReq = JsonUtils.fromJson(dataJson, WXPayModel.class);
                    WXPayHelper.getInstance(this).pay(wxPayReq);
                }catch (JsonSyntaxException e){
                    showToast("订单数据异常！");
                }

                break;
            case "alipay":
                String payInfo = result.getData()+"";
                // payV2 blocks until the Alipay flow ends, so it runs on a new thread and hands
                // the result map back to payHandler as message 1.
                Runnable runnable = () -> {
                    PayTask alipay = new PayTask(this);
                    Map<String, String> resMap = alipay.payV2(payInfo, true);
                    Message msg = new Message();
                    msg.what = 1;
                    msg.obj = resMap;
                    payHandler.sendMessage(msg);
                };
                new Thread(runnable).start();
                break;
        }
    }
}

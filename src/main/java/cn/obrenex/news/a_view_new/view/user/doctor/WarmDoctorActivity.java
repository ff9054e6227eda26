/*
 * Purchase screen for a warm doctor service. On start it loads eligibility into canBuy. A purchase
 * tap either shows a warning dialog or creates an order, and the created order number drives a
 * payment-method dialog. The chosen method asks the presenter for payment parameters, which
 * onPayResult hands to the Alipay SDK or to WXPayHelper. Alipay results come back through
 * payHandler, and PayEvent codes are shown as toasts.
 */
package cn.obrenex.news.a_view_new.view.user.doctor;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import cn.obrenex.news.R;
import cn.obrenex.news.a_view_new.base.BaseDataBindingActivity;
import cn.obrenex.news.a_view_new.model.BaseModel;
import cn.obrenex.news.a_view_new.model.WXPayModel;
import cn.obrenex.news.a_view_new.model.doctor.WarmDoctorAddModel;
import cn.obrenex.news.a_view_new.model.doctor.WarmDoctorModel;
import cn.obrenex.news.a_view_new.util.PayAppChecker;
import cn.obrenex.news.a_view_new.view.user.doctor.order.WarmDoctorMyOrderActivity;
import cn.obrenex.news.a_view_new.view.user.existing.PayEvent;
import cn.obrenex.news.a_view_new.view.user.existing.bot.PaymentDialog;
import cn.obrenex.news.pay.alipay.PayResult;
import cn.obrenex.news.databinding.AbstractWarmDoctorOrderBinding;
import cn.obrenex.news.wxapi.WXPayHelper;

import com.alipay.sdk.app.PayTask;
import com.google.gson.JsonSyntaxException;

import app.common.util.json.JsonUtils;

import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WarmDoctorActivity extends BaseDataBindingActivity<AbstractWarmDoctorOrderBinding, WarmDoctorPresenter> implements WarmDoctorView {

    /**
     * canBuy starts at 0, so a purchase tap made before onWarmDoctorInfo arrives shows the warning
     * dialog instead of creating an order.
     */
    private int canBuy=0;
    private Dialog dialog;
    private View dialogView;
    /**
     * Set by onOrderCreated and read by the payment dialog callback once a method is chosen.
     */
    private String orderNo="";
    @Override
    protected void initBinding() {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // Routes these views' taps to onClick, then requests the info that sets canBuy.
        setClickListeners(binding.backButton,
                binding.warmDoctorOrderText,
                binding.myOrderExplainLayout,
                binding.purchaseText
        );
        presenter.loadWarmDoctorInfo();
    }

    @Override
    public void onWarmDoctorInfo(BaseModel<WarmDoctorModel> model) {
        canBuy=model.getData().getCanBuy();
        // A value of zero only greys the button. It stays clickable, and onClick shows the dialog
        // instead.
        if(canBuy==0)
        {
            binding.purchaseText.setBackground(getDrawable(R.drawable.a_new_pag_btn_c4));
        }
    }

    @Override
    protected WarmDoctorPresenter createPresenter() {
        return new WarmDoctorPresenter(this);
    }

    @SuppressLint("HandlerLeak")
    private Handler payHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    payResult.getResult();//获得订单状态
                    String resultState = payResult.getResultStatus();

                    // Only "9000" counts as success and opens the order list. Any other status,
                    // including null, shows the failure toast.
                    if (TextUtils.equals(resultState, "9000")) {
                        showToast("支付成功！");
                        startActivity(new Intent(WarmDoctorActivity.this,WarmDoctorMyOrderActivity.class));
                        Log.e("-------------------->", ""+payResult.toString());

                    } else {
                        showToast("支付失败！");
                    }
                    break;

            }
        }
    };

    @Override
    public void onOrderCreated(BaseModel<WarmDoctorAddModel> model) {
        WarmDoctorAddModel data=model.getData();
        // A null payload shows no dialog and leaves orderNo as it was.
        if(data!=null)
        {
            orderNo=data.getOrderNo();
            PaymentDialog frag = new PaymentDialog(payType -> {
                // The labels are the Chinese names for WeChat, UnionPay and Alipay. WeChat and
                // Alipay request payment parameters only when their app is installed, and UnionPay
                // just shows a not-available toast.
                switch (payType) {
                    case "微信":
                        if (PayAppChecker.isWeChatInstalled(this)) {
                            presenter.payOrder(orderNo,"wxpay");
                        } else {
                            showToast("请安装开通微信");
                        }
                        break;
                    case "银联":
                        showToast("暂未开通，请选择其他支付方式");
                        break;
                    case "支付宝":
                        if (PayAppChecker.isAlipayInstalled(this)) {
                            presenter.payOrder(orderNo,"alipay");
                        } else {
                            showToast("请安装开通支付宝");
                        }
                        break;
                }
            });
            frag.show(getSupportFragmentManager(), "ZF");
        }
    }

    @Override
    public void onPayResult(BaseModel<Object> model, String payType) {
        // payType echoes the string that was passed to payOrder. The data is turned into a string
        // with + "", so null becomes "null".
        switch (payType) {
            case "alipay":
                String data = model.getData() + "";
                // payV2 runs on a new thread, and its result map goes back to payHandler as
                // message code 1.
                Runnable payRunnable = () -> {
                    PayTask alipay = new PayTask(WarmDoctorActivity.this);
                    Map<String, String> result = alipay.payV2(data, true);
                    Message msg = new Message();
                    msg.what = 1;
                    msg.obj = result;
                    payHandler.sendMessage(msg);
                };
                Thread payThread = new Thread(payRunnable);
                payThread.start();
                break;
            case "wxpay":
                String info = model.getData() + "";
                // Malformed JSON is reported with a toast, and nothing is awaited here after pay
                // is called.
                try {
                    WXPayModel wxPayModel = JsonUtils.fromJson(info, WXPayModel.class);
                    WXPayHelper.getInstance(this).pay(wxPayModel);
                } catch (JsonSyntaxException e) {
                    showToast("订单数据异常！");
                }
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.warmDoctorOrder:
                startActivity(new Intent(this,WarmDoctorMyOrderActivity.class));
                break;
            case R.id.itemWarmDoctorMyOrderExplain:
                startActivity(new Intent(this,WarmDoctorExplainActivity.class));
                break;
            case R.id.warmDoctorPurchase:
                // A canBuy of 0 shows the warning dialog. Any other value, e.g. 1, creates an
                // order whose response reaches onOrderCreated.
                if(canBuy==0)
                {
                    showWarmDialog();
                }else
                {
                    presenter.createOrder();
                }

                break;
        }
    }

    private void showWarmDialog()
    {
        // Each call builds a new centered, wrap-content dialog and overwrites both fields. Its
        // button only dismisses it.
        dialog = new Dialog(this);
        dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_warm_doctor, null);
        TextView dialogBtn=dialogView.findViewById(R.id.dialogWarmDoctorBtn);
        dialog.setContentView(dialogView);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width =  WindowManager.LayoutParams.WRAP_CONTENT; // 宽度
        lp.height =  WindowManager.LayoutParams.WRAP_CONTENT; // 高度
        dialogWindow.setAttributes(lp);
        dialog.show();
        dialogBtn.setOnClickListener(v->dialog.dismiss());
    }

    /**
     * Runs on the main thread for each PayEvent it receives. Codes 0, -1 and -2 show success,
     * failure and cancel toasts, and any other code shows an unknown-error toast.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventHandled(PayEvent event) {
        switch (event.getCode()) {
            case -2:
                showToast("取消支付");
                break;
            case 0:
                showToast("支付成功");
                break;
            case -1:
                showToast("支付失败");
                break;
            default:
                showToast("支付未知错误");
        }
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.color_ffffff;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_warm_doctor;
    }
}

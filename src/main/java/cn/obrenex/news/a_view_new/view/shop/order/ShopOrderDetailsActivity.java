/*
 * Drives the order confirmation screen. initView fills a two-column grid with two blank order
 * items. initData links each item's remark click to a bottom edit fragment, whose result is
 * written back into the item and rebound. Taps go through onClick by view id: the city row opens
 * the city picker, which stores three region ids and shows the joined names, and the two payment
 * rows set paymentType, which submit reads. Payment outcomes arrive as PayEvent objects over
 * EventBus and are shown as toasts.
 */
package cn.obrenex.news.a_view_new.view.shop.order;

import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import cn.obrenex.news.R;
import cn.obrenex.news.a_view_new.base.BaseDataBindingActivity;
import cn.obrenex.news.a_view_new.util.EditBotFragment;
import cn.obrenex.news.a_view_new.view.shop.fragment.my.address.ShopShipAddressActivity;
import cn.obrenex.news.a_view_new.view.shop.order.item.ShopOrderDetailsAdapter;
import cn.obrenex.news.a_view_new.view.shop.order.item.ShopOrderDetailsItem;
import cn.obrenex.news.a_view_new.view.user.existing.PayEvent;
import cn.obrenex.news.databinding.AbstractShopOrderDetailsBinding;
import cn.obrenex.news.pay.alipay.PayResult;

import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.style.cityjd.JDCityConfig;
import com.lljjcoder.style.cityjd.JDCityPicker;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 商城，订单确认页面
 */

public class ShopOrderDetailsActivity extends BaseDataBindingActivity<AbstractShopOrderDetailsBinding, ShopOrderDetailsPresenter> implements ShopOrderDetailsView {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shop_order_details;
    }

    private ShopOrderDetailsAdapter adapter;

    private List<Object> goodsList;

    /**
     * Created once in initView and reconfigured on every showCityPicker call.
     */
    private JDCityPicker cityPicker;
    private int paymentType = 0;    //0 微信   1 支付宝
    /**
     * Region ids from the last confirmed picker selection; each is null until the user picks one.
     */
    private String provinceId, cityId, districtId;

    @Override
    protected void initView() {
        cityPicker = new JDCityPicker();

        goodsList = new ArrayList<>();
        // Two blank items give the grid rows to show before any goods data is set.
        for (int i = 0; i < 2; i++) {
            goodsList.add(new ShopOrderDetailsItem());
        }

        // A span count of 2 lays the items out two per row.
        binding.orderRecView.setLayoutManager(new GridLayoutManager(this, 2));
        adapter = new ShopOrderDetailsAdapter(this, goodsList);
        binding.orderRecView.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        // The adapter passes the clicked item, not a view holder, as the first argument, so the
        // instanceof check matches order rows. This code uses adapter, so it relies on initView
        // having run first.
        adapter.setOnItemClickListener((holder, position) -> {
            if (holder instanceof ShopOrderDetailsItem) {
                ShopOrderDetailsItem item = (ShopOrderDetailsItem) holder;
                // On confirm, the entered text becomes the remark, and a null turns into "null"
                // through the concatenation. The row is then rebound, which recolours its remark
                // text.
                EditBotFragment fragment = new EditBotFragment(tv -> {
                    item.setRemark(tv + "");
                    adapter.notifyItemChanged(position);
                });
                fragment.show(getSupportFragmentManager(), "EVF");
                // show only commits a transaction; running it now adds the fragment before its
                // input is filled with the current remark.
                getSupportFragmentManager().executePendingTransactions();
                fragment.setInputText(item.getRemark());
            }
        });
    }


    @Override
    protected void initBinding() {

        //浅色状态栏（深色图标）
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // Each listed view reports its taps to onClick.
        setClickListeners(
                binding.backButton,
                binding.userCityLayout,
                binding.addUseAddressText,
                binding.addressLayout,
                binding.paymentWxLayout,
                binding.paymentZfbLayout,
                binding.submitButton
        );
    }

    @Override
    protected ShopOrderDetailsPresenter createPresenter() {
        return new ShopOrderDetailsPresenter(this);
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.color_ffffff;
    }


    @Override
    public void onClick(View v) {
        // Cases match on view ids, so a tap on a view whose id is not listed falls to default and
        // does nothing.
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.shopOrderDetailsUserCity:
                showCityPicker();
                break;
            case R.id.shopOrderDetailsAddress:
                openActivity(ShopShipAddressActivity.class);
                break;
            case R.id.shopOrderDetailsPaymentWx:
                // The payment taps only record the choice; nothing else changes until submit.
                paymentType = 0;
                break;
            case R.id.shopOrderDetailsPaymentZfb:
                paymentType = 1;
                break;
            case R.id.shopOrderDetailsSubmit:
                // Reads the last payment choice, which is 0 if neither payment row was tapped.
                switch (paymentType) {
                    case 0:
                        //微信支付
                        break;
                    case 1:
                        //支付宝支付
                        break;
                    default:
                        break;
                }
                break;
            default:
                break;
        }
    }


    /**
     * 显示地址
     */
    private void showCityPicker() {
        // A default config is built, then switched to province, city and district levels before it
        // is applied. init binds the picker to this activity again on every tap.
        JDCityConfig cityConfig = new JDCityConfig.Builder()
                .build();

        cityPicker.setConfig(cityConfig);

        cityConfig.setShowType(JDCityConfig.ShowType.PRO_CITY_DIS);
        cityPicker.init(ShopOrderDetailsActivity.this);
        cityPicker.setConfig(cityConfig);
        //监听选择点击事件及返回结果
        cityPicker.setOnCityItemClickListener(new OnCityItemClickListener() {
            @Override
            public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                //省份province
                provinceId = province.getId();
                //城市city
                cityId = city.getId();
                //地区district
                districtId = district.getId();
                // Joins the three names with hyphens, so names A, B and C show as "A-B-C", and
                // darkens the text.
                binding.userCityText.setText(province.getName() + "-" + city.getName() + "-" + district.getName());
                binding.userCityText.setTextColor(Color.parseColor("#333333"));
            }

            // Cancelling keeps the previous ids and text.
            @Override
            public void onCancel() {
            }
        });
        //显示弹窗
        cityPicker.showCityPicker();
    }


    public ShopOrderDetailsActivity() {
        // The no-argument Handler binds to the looper of the thread that constructs the activity.
        // A message with what equal to 1 is expected to carry the payment result map.
        new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 1: {
                        // The unchecked cast assumes msg.obj is a Map<String, String>; any other
                        // object throws ClassCastException here.
                        PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                        payResult.getResult();
                        String resultStatus = payResult.getResultStatus();
                        // 判断resultStatus 为9000则代表支付成功
                        if (TextUtils.equals(resultStatus, "9000")) {
                            showToast("支付成功！");
                            Log.e("-------------------->", payResult.toString());
                        } else {
                            showToast("支付失败！");
                        }
                        break;
                    }
                    default:
                        break;
                }
            }
        };
    }

    /**
     * Delivered on the main thread, so the toasts are shown directly. Codes 0, -1 and -2 mean
     * success, failure and cancellation; any other code, such as 1, falls to the unknown-error
     * toast.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventHandled(PayEvent event) {
        switch (event.getCode()) {
            case 0:
                showToast("支付成功");
                break;
            case -1:
                showToast("支付失败");
                break;
            case -2:
                showToast("取消支付");
                break;
            default:
                showToast("支付未知错误");
                break;
        }
    }
}

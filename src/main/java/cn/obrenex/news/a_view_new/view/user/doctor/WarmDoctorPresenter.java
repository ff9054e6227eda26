/*
 * Connects the warm doctor screen to the repository. Each method subscribes one repository call
 * with an ApiObserver. Errors go to the view as toasts, and successful models are forwarded to the
 * matching WarmDoctorView callback, so info, order creation and payment run as separate
 * asynchronous steps.
 */
package cn.obrenex.news.a_view_new.view.user.doctor;

import cn.obrenex.news.a_view_new.base.ApiObserver;
import cn.obrenex.news.a_view_new.base.BasePresenter;
import cn.obrenex.news.a_view_new.model.BaseModel;

import java.util.HashMap;
import java.util.Map;

public class WarmDoctorPresenter extends BasePresenter<WarmDoctorView> {
    public WarmDoctorPresenter(WarmDoctorView view) {
        super(view);
    }

    public void loadWarmDoctorInfo()
    {
        subscribe(repository.getWarmDoctorIndex(),
                new ApiObserver(view) {
                    @Override
                    public void showError(String errorCode) {
                            view.showToast(errorCode);
                    }

                    @Override
                    public void onSuccess(BaseModel baseModel) {
                        WarmDoctorPresenter.this.view.onWarmDoctorInfo(baseModel);
                    }
                });
    }
    public void createOrder()
    {
        subscribe(repository.addWarmDoctorOrder(),
                new ApiObserver(view) {
                    @Override
                    public void showError(String errorCode) {
                            view.showToast(errorCode);
                    }

                    @Override
                    public void onSuccess(BaseModel baseModel) {
                        WarmDoctorPresenter.this.view.onOrderCreated(baseModel);
                    }
                });
    }

    public void payOrder(String orderNo,String payType)
    {
        // The order number and the method string ("wxpay" or "alipay") are sent as a two-entry
        // parameter map.
        Map<String, String> map = new HashMap<>();
        map.put("orderNo", orderNo);
        map.put("payType", payType);
        subscribe(repository.payWarmDoctor(map),
                new ApiObserver(view) {
                    @Override
                    public void showError(String errorCode) {
                            view.showToast(errorCode);
                    }

                    @Override
                    public void onSuccess(BaseModel baseModel) {
                        // The captured payType is passed back with the response so the view knows
                        // which SDK should use the data.
                        WarmDoctorPresenter.this.view.onPayResult(baseModel,payType);
                    }
                });
    }
}

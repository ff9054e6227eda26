/*
 * Sends the flow's three requests to the repository and hands each success back to the view
 * through its matching callback, while each failure only shows a toast. submitUserInfo leads to
 * showOrderResult, fetchPrice to showPrice, and submitPayment to showPayParams. showPayParams also
 * receives the chosen pay type so the view knows which payment SDK to launch.
 */
package cn.obrenex.news.a_view_new.view.user.existing;

import cn.obrenex.news.a_view_new.base.ApiObserver;
import cn.obrenex.news.a_view_new.base.BasePresenter;
import cn.obrenex.news.a_view_new.model.BaseModel;

import java.util.HashMap;
import java.util.Map;

public class SilverAgeExistingPresenter extends BasePresenter<SilverAgeExistingView> {
    public SilverAgeExistingPresenter(SilverAgeExistingView view) {
        super(view);
    }

    /**提交支付信息
     * @param orderNo 订单号
     * @param paType 支付类型 alipay/wxpay
     */
    public void submitPayment(String orderNo,String paType) {
        Map<String, String> param = new HashMap<>();
        param.put("orderNo", orderNo);
        param.put("payType", paType);
        // paType is captured so the success callback can tell the view which payment path to take.
        subscribe(repository.payEvidence(param), new ApiObserver(view) {
            @Override
            public void showError(String msg) {
                view.showToast(msg);
            }

            @Override
            public void onSuccess(BaseModel model) {
                ((SilverAgeExistingView) view).showPayParams(model,paType);
            }
        });
    }

    /** 获取价格
     */
    public void fetchPrice() {

        subscribe(repository.getEvidencePrice(), new ApiObserver(view) {
            @Override
            public void showError(String msg) {
                view.showToast(msg);
            }

            @Override
            public void onSuccess(BaseModel model) {
                ((SilverAgeExistingView) view).showPrice(model);
            }
        });
    }

    /** 获取订单
     * @param params 参数
     */
    public void submitUserInfo(Map<String, String> params) {
        // The order number in this response is what submitPayment later needs.
        subscribe(repository.addEvidence(params), new ApiObserver(view) {
            @Override
            public void showError(String msg) {
                view.showToast(msg);
            }

            @Override
            public void onSuccess(BaseModel model) {
                ((SilverAgeExistingView) view).showOrderResult(model);
            }
        });
    }
}

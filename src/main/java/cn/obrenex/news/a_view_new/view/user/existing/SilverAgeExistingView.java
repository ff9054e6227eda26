/*
 * Callbacks through which the presenter returns the order, price and payment-parameter responses
 * to the activity, which advances its flow from each.
 */
package cn.obrenex.news.a_view_new.view.user.existing;

import cn.obrenex.news.a_view_new.base.BaseView;
import cn.obrenex.news.a_view_new.model.BaseModel;
import cn.obrenex.news.a_view_new.model.SilverAgePriceModel;
import cn.obrenex.news.a_view_new.model.SilverAgeSilverAgeModel;

public interface SilverAgeExistingView extends BaseView {
    void showPrice(BaseModel<SilverAgePriceModel> model);
    void showOrderResult(BaseModel<SilverAgeSilverAgeModel> model);
    /**
     * payType is the "wxpay" or "alipay" value passed to submitPayment.
     */
    void showPayParams(BaseModel<Object> result,String payType);
}

/*
 * Callbacks a warm doctor screen receives, in order: eligibility info, the created order, then
 * payment parameters tagged with the method string.
 */
package cn.obrenex.news.a_view_new.view.user.doctor;

import cn.obrenex.news.a_view_new.base.BaseView;
import cn.obrenex.news.a_view_new.model.BaseModel;
import cn.obrenex.news.a_view_new.model.doctor.WarmDoctorAddModel;
import cn.obrenex.news.a_view_new.model.doctor.WarmDoctorModel;

public interface WarmDoctorView extends BaseView {
    void onWarmDoctorInfo(BaseModel<WarmDoctorModel> model);
    void onOrderCreated(BaseModel<WarmDoctorAddModel> model);
    void onPayResult(BaseModel<Object> model, String payType);
}

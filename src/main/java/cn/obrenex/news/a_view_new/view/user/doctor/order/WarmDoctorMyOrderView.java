/*
 * Callbacks the presenter uses to report a loaded page of orders, or a failed request, back to the
 * screen.
 */
package cn.obrenex.news.a_view_new.view.user.doctor.order;

import cn.obrenex.news.a_view_new.base.BaseView;
import cn.obrenex.news.a_view_new.model.BaseModel;
import cn.obrenex.news.a_view_new.model.doctor.WarmDoctorOrdersModel;

import java.util.List;

public interface WarmDoctorMyOrderView extends BaseView {
    void onOrdersLoaded(BaseModel<List<WarmDoctorOrdersModel>> models);

    void onOrdersFailed();
}

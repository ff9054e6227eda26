/*
 * Turns a page number into an order-list request and passes the outcome back to the view.
 */
package cn.obrenex.news.a_view_new.view.user.doctor.order;

import cn.obrenex.news.a_view_new.base.ApiObserver;
import cn.obrenex.news.a_view_new.base.BasePresenter;
import cn.obrenex.news.a_view_new.model.BaseModel;

import java.util.HashMap;
import java.util.Map;

public class WarmDoctorMyOrderPresenter extends BasePresenter<WarmDoctorMyOrderView> {
    public WarmDoctorMyOrderPresenter(WarmDoctorMyOrderView view) {
        super(view);
    }

    public void loadOrders(int pageNum){
        Map<String,Integer> map = new HashMap<>();
        // Page size stays 10 for every page, so only currentPage changes between calls.
        map.put("currentPage", pageNum);
        map.put("pageSize", 10);
        // On error the code is toasted and the view ends the pull and steps pageNum back.
        subscribe(repository.getWarmDoctorOrders(map), new ApiObserver(view) {
            @Override
            public void showError(String code) {
                WarmDoctorMyOrderPresenter.this.view.showToast(code);
                WarmDoctorMyOrderPresenter.this.view.onOrdersFailed();
            }

            @Override
            public void onSuccess(BaseModel data) {
                // The untyped BaseModel is handed on as the order-list model the view expects.
                WarmDoctorMyOrderPresenter.this.view.onOrdersLoaded(data);
            }
        });
    }
}

/*
 * Sends the name and certificate code to repository.authenticateUser as a map and routes the reply
 * back to the RealNameView given to the constructor. A failure message becomes a toast; a success
 * goes to onRealNameResult.
 */
package cn.obrenex.news.a_view_new.view.user.real;

import cn.obrenex.news.a_view_new.base.ApiObserver;
import cn.obrenex.news.a_view_new.base.BasePresenter;
import cn.obrenex.news.a_view_new.model.BaseModel;

import java.util.HashMap;
import java.util.Map;

public class RealNamePresenter extends BasePresenter<RealNameView> {

    public RealNamePresenter(RealNameView view) {
        super(view);
    }


    public void submitRealName(String realName, String realCode) {
        Map<String, Object> params = new HashMap<>();
        // The keys realName and realCertificateCode are what the request carries, so each argument
        // must arrive in this order.
        params.put("realName", realName);
        params.put("realCertificateCode", realCode);

        subscribe(repository.authenticateUser(params), new ApiObserver(view) {
            @Override
            public void showError(String msg) {
                RealNamePresenter.this.view.showToast(msg);
            }

            @Override
            public void onSuccess(BaseModel result) {
                RealNamePresenter.this.view.onRealNameResult(result);
            }

        });
    }
}

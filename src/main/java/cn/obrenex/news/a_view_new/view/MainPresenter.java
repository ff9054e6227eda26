/*
 * Sends the main screen's two network requests, a city-to-area lookup and an app version query,
 * through the inherited repository and subscribe. Each successful reply goes to the matching
 * MainView callback.
 */
package cn.obrenex.news.a_view_new.view;

import cn.obrenex.news.a_view_new.base.ApiObserver;
import cn.obrenex.news.a_view_new.base.BasePresenter;
import cn.obrenex.news.a_view_new.model.BaseModel;

import java.util.HashMap;
import java.util.Map;

/**
 * 说明：首页P层
 */
public class MainPresenter extends BasePresenter<MainView> {
    public MainPresenter(MainView view) {
        super(view);
    }

    //城市切换接口请求
    public void switchCity(String cityName) {
        // Errors are shown as a toast; on success the area model goes to onAddressInfo, which
        // caches the code and posts it on the event bus.
        subscribe(repository.getAreasByName(cityName), new ApiObserver(view) {
            @Override
            public void showError(String msg) {
                MainPresenter.this.view.showToast(msg);
            }

            @Override
            public void onSuccess(BaseModel model) {
                MainPresenter.this.view.onAddressInfo(model);
            }
        });
    }

    public void loadUpdateInfo() {
        Map<String, String> map = new HashMap<>();
        // The platform is the only query parameter; failures are dropped without notice, so no
        // update prompt appears.
        map.put("os", "android");
        subscribe(repository.getAppVersion(map), new ApiObserver(view) {
            @Override
            public void showError(String msg) {

            }

            @Override
            public void onSuccess(BaseModel model) {
                MainPresenter.this.view.onUpdateInfo(model);
            }
        });
    }
}

/*
 * Fetches city lists from the repository for the address screen and routes the replies back to its
 * view: the full list goes to onAddressesRefreshed and a name search to onAddressesSearched. Both
 * requests report errors by showing the message as a toast.
 */
package cn.obrenex.news.a_view_new.view.home.address;

import cn.obrenex.news.a_view_new.base.ApiObserver;
import cn.obrenex.news.a_view_new.base.BasePresenter;
import cn.obrenex.news.a_view_new.model.BaseModel;

import java.util.HashMap;
import java.util.Map;

public class HomeAddressPresenter extends BasePresenter<HomeAddressView> {

    public HomeAddressPresenter(HomeAddressView view) {
        super(view);
    }

    public void loadAddressList() {
        subscribe(repository.getAllCityList(), new ApiObserver(view) {
            @Override
            public void showError(String msg) {
                HomeAddressPresenter.this.view.showToast(msg);
            }

            @Override
            public void onSuccess(BaseModel model) {
                HomeAddressPresenter.this.view.onAddressesRefreshed(model);
            }
        });
    }

    /**
     * The search text is sent under the request key "name"; the screen has already trimmed it and
     * capped it at 100 characters.
     */
    public void searchAddress(String name) {
        Map<String, Object> map = new HashMap<>();
        map.put("name", name);
        subscribe(repository.getCityList(map), new ApiObserver(view) {
            @Override
            public void showError(String msg) {
                HomeAddressPresenter.this.view.showToast(msg);
            }

            @Override
            public void onSuccess(BaseModel model) {
                HomeAddressPresenter.this.view.onAddressesSearched(model);
            }
        });
    }

}

/*
 * Callbacks HomeAddressPresenter uses to deliver the full city list and the name-search results to
 * the address screen.
 */
package cn.obrenex.news.a_view_new.view.home.address;

import cn.obrenex.news.a_view_new.base.BaseView;
import cn.obrenex.news.a_view_new.model.BaseModel;
import cn.obrenex.news.a_view_new.model.home.HomeAddressModel;

import java.util.List;

public interface HomeAddressView extends BaseView {

    void onAddressesRefreshed(BaseModel<List<HomeAddressModel>> model);

    void onAddressesSearched(BaseModel<List<HomeAddressModel>> model);

}

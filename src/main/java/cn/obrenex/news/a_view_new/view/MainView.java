package cn.obrenex.news.a_view_new.view;

import cn.obrenex.model.home.AddressListDTO;
import cn.obrenex.news.a_view_new.base.BaseView;
import cn.obrenex.news.a_view_new.model.BaseModel;
import cn.obrenex.news.a_view_new.model.UpdateAppModel;

/**
 * 说明：首页V层
 */
public interface MainView extends BaseView {

    //应用更新
    void onUpdateInfo(BaseModel<UpdateAppModel> response);

    //根据用户所在地加载数据
    void onAddressInfo(BaseModel<AddressListDTO> model);
}

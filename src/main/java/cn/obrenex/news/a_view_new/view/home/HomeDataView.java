package cn.obrenex.news.a_view_new.view.home;

import cn.obrenex.model.me.UserInfoDTO;
import cn.obrenex.news.a_view_new.base.BaseView;
import cn.obrenex.news.a_view_new.model.BaseModel;
import cn.obrenex.news.a_view_new.model.BlogSortListNewModel;

/**
 * 接口 上半部数据更新
 */
public interface HomeDataView extends BaseView {

    /**
     * 更新用户信息 用户标签
     * @param data
     */
    void onUserInfoLoaded(BaseModel<UserInfoDTO> data);

    /**
     * 更新频道信息
     * @param data
     */
    void onBlogSortLoaded(BaseModel<BlogSortListNewModel> data);

    /**
     * 请求完成关闭对应的refresh
     */
    void onRequestFinished();
}

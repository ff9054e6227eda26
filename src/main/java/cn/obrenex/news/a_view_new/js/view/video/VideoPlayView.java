/*
 * Contract the video activity implements so the presenter can deliver the loaded team video info.
 */
package cn.obrenex.news.a_view_new.js.view.video;

import cn.obrenex.news.a_view_new.base.BaseView;
import cn.obrenex.news.a_view_new.js.bean.BaseModelJs;
import cn.obrenex.news.a_view_new.js.bean.SquareMatchJsVideoPlayBean;

public interface VideoPlayView extends BaseView {
    void showVideoInfo(BaseModelJs<SquareMatchJsVideoPlayBean> data);
}

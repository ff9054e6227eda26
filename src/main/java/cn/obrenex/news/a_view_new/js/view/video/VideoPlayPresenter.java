/*
 * Loads a team's video info for VideoPlayView. It registers the base URL under the douban domain
 * key, subscribes to the inherited repository's getTeamInfo call, and forwards a success to
 * showVideoInfo or a failure message to showToast.
 */
package cn.obrenex.news.a_view_new.js.view.video;

import cn.obrenex.news.a_view_new.base.BasePresenter;
import cn.obrenex.news.a_view_new.js.bean.BaseModelJs;
import cn.obrenex.news.api2.ApiConfig;
import cn.obrenex.news.api2.BaseObserver;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

public class VideoPlayPresenter extends BasePresenter<VideoPlayView> {

    public VideoPlayPresenter(VideoPlayView view) {
        super(view);
    }

    public void loadVideoInfo(int teamId){
        RetrofitUrlManager.getInstance().putDomain("douban", ApiConfig.baseUrl);
        subscribeWith2(repository.getTeamInfo(teamId), new BaseObserver(view) {
            @Override
            public void onFail(String msg) {
                VideoPlayPresenter.this.view.showToast(msg);
            }

            @Override
            public void onSuccess(BaseModelJs data) {
                // The raw response is passed on as is; the view reads it as
                // SquareMatchJsVideoPlayBean data.
                VideoPlayPresenter.this.view.showVideoInfo(data);
            }
        });
    }
}

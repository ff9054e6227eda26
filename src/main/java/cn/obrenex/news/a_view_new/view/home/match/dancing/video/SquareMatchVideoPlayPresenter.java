/*
 * Turns the video screen's requests into repository calls: team detail, a vote, and a real-name
 * check. Each method builds a small parameter map and subscribes through the base presenter. Error
 * messages are shown as a toast, and a successful result goes to the matching view callback.
 */
package cn.obrenex.news.a_view_new.view.home.match.dancing.video;

import cn.obrenex.news.a_view_new.base.ApiObserver;
import cn.obrenex.news.a_view_new.base.BasePresenter;
import cn.obrenex.news.a_view_new.model.BaseModel;
import cn.obrenex.news.cache.UserInfoCache;
import cn.obrenex.news.util.Md5Utils;

import java.util.HashMap;
import java.util.Map;

public class SquareMatchVideoPlayPresenter extends BasePresenter<SquareMatchVideoPlayView> {

    public SquareMatchVideoPlayPresenter(SquareMatchVideoPlayView view) {
        super(view);
    }

    //通过uid查询短视频信息
    public void loadVideoDetail(String teamUid){
        Map<String,Object> map = new HashMap<>();
        map.put("teamUid",teamUid);

        // The BaseModel is passed on unchanged, and the view reads its data as the video detail.
        subscribe(repository.getTeamDetail(map), new ApiObserver(view) {
                   @Override
                   public void showError(String msg) {
                       view.showToast(msg);
                   }

                   @Override
                   public void onSuccess(BaseModel result) {
                       SquareMatchVideoPlayPresenter.this.view.onVideoDetailLoaded(result);
                   }


               }
        );

    }
    //投票
    public void voteForTeam(String teamUid){
        Map<String,Object> map =  new HashMap<>();
        map.put("teamUid",teamUid);

        subscribe(repository.voteDanceTeam(map), new ApiObserver(view) {
                    @Override
                    public void showError(String msg) {
                        view.showToast(msg);
                    }

                    @Override
                    public void onSuccess(BaseModel result) {
                        // The reply's data is shown as toast text before the view updates its
                        // local counts, so the data needs to be non-null here.
                        view.showToast(result.getData().toString());
                        SquareMatchVideoPlayPresenter.this.view.onVoteSuccess(result);

                    }
                }
        );

    }

    //验证实名
    public void checkRealName(){
        Map<String,String> map = new HashMap<>();
        // The user tag is the fixed string "4", and the cached phone number goes through
        // Md5Utils.replaceDigits before it is sent.
        map.put("userTag",4+"");
        map.put("userName", Md5Utils.replaceDigits(UserInfoCache.getInstance().getPhone()));//用户手机号

        subscribe(repository.updateLoginRx(map), new ApiObserver(view) {
                    @Override
                    public void showError(String msg) {
                        view.showToast(msg);
                    }

                    @Override
                    public void onSuccess(BaseModel result) {
                        // Success hands off to the view, which opens the real-name screen.
                        SquareMatchVideoPlayPresenter.this.view.onRealNameRequired(result);

                    }
                }
        );


    }

}

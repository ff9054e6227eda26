package cn.obrenex.news.a_view_new.view.home.model;

import cn.obrenex.news.a_view_new.view.video.model.VideoItemBase;

/**
 * 视频
 */
public class HomeVideoItemBean extends VideoItemBase {

    /**
     * cover and subtitle2 have getters only; this class never sets them.
     */
    private String cover;
    private String subtitle2;

    public String getSubtitle2() {
        return subtitle2;
    }

    public String getCover() {
        return cover;
    }

    public void ignoreCover(String nullCover){}
}

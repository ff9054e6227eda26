/*
 * Adds a rank, which also picks the badge background in VideoRankingOtherHolder, and a playback
 * string to the shared video fields.
 */
package cn.obrenex.news.a_view_new.view.video.model;

public class VideoRankingOther extends VideoItemBase{

    private int rank;
    private String playback;

    public String getPlayback() {
        return playback;
    }

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }
}

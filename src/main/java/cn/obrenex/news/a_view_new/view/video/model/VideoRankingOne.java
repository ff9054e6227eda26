/*
 * Adds a rank and a playback string to the shared video fields; VideoRankingOneHolder shows both
 * as text.
 */
package cn.obrenex.news.a_view_new.view.video.model;

public class VideoRankingOne extends VideoItemBase {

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

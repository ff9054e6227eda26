/*
 * Plain holder for one team's grid cell. The home fragment copies each server list entry into one,
 * and TeamViewHolder reads the picture, ranking, team number, vote count and name to draw it. The
 * team uid goes with click events, either to open playback or to cast a vote.
 */
package cn.obrenex.news.a_view_new.view.home.match.dancing.adapter.model;

public class SquareMatchTeam {

    //团队id
    private String teamUid;

    //战队照片
    private String pictureUrl;

    //战队排名
    private int ranking;

    //战队ID
    private String teamId;

    //战队票数
    private int voteNum;

    //战队名称
    private String teamName;

    public String getPictureUrl() {
        return pictureUrl;
    }

    public int getRanking() {
        return ranking;
    }

    public String getTeamId() {
        return teamId;
    }

    public String getTeamName() {
        return teamName;
    }

    public int getVoteNum() {
        return voteNum;
    }

    public String getTeamUid() {
        return teamUid;
    }

    public void setPictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
    }

    public void setRanking(int ranking) {
        this.ranking = ranking;
    }

    public void setTeamId(String teamId) {
        this.teamId = teamId;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public void setVoteNum(int voteNum) {
        this.voteNum = voteNum;
    }

    public void setTeamUid(String teamUid) {
        this.teamUid = teamUid;
    }
}

/*
 * Holds one team row for a list: a picture URL, a ranking, two team identifiers, a team name and a
 * vote count. It implements Serializable so that an instance can be passed whole between
 * components.
 */
package cn.obrenex.news.a_view_new.model;

import java.io.Serializable;

public class SquareMatchHomeListModel implements Serializable {

    private String pictureUrl;
    /**
     * ranking and voteNum are primitive ints, so a missing value reads as 0 rather than null.
     */
    private int ranking;
    /**
     * teamId and teamUid are independent Strings, and nothing in this class keeps them consistent
     * with each other.
     */
    private String teamId;
    private String teamName;
    private String teamUid;
    private int voteNum;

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

    public String getTeamUid() {
        return teamUid;
    }

    public int getVoteNum() {
        return voteNum;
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

    public void setTeamUid(String teamUid) {
        this.teamUid = teamUid;
    }

    public void setVoteNum(int voteNum) {
        this.voteNum = voteNum;
    }
}

/*
 * Holds one team's entry with its video. It repeats the team fields of SquareMatchHomeListModel
 * and adds raceUid, videoUrl and canVoteNum. The class is Serializable and has only plain
 * accessors.
 */
package cn.obrenex.news.a_view_new.model;

import java.io.Serializable;

public class SquareMatchVideoPlayDetailModel implements Serializable {

    /**
     * canVoteNum and voteNum are ints that default to 0. Nothing here compares them or changes
     * either one when a vote is cast, so whatever updates them must set both explicitly.
     */
    private int canVoteNum;
    private String pictureUrl;
    /**
     * raceUid is the only field here that links this team entry to a race.
     */
    private String raceUid;
    private int ranking;
    private String teamId;
    private String teamName;
    private String teamUid;
    private String videoUrl;
    private int voteNum;

    public int getCanVoteNum() {
        return canVoteNum;
    }

    public String getPictureUrl() {
        return pictureUrl;
    }

    public String getRaceUid() {
        return raceUid;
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

    public String getVideoUrl() {
        return videoUrl;
    }

    public int getVoteNum() {
        return voteNum;
    }

    public void setCanVoteNum(int canVoteNum) {
        this.canVoteNum = canVoteNum;
    }

    public void setPictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
    }

    public void setRaceUid(String raceUid) {
        this.raceUid = raceUid;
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

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public void setVoteNum(int voteNum) {
        this.voteNum = voteNum;
    }
}

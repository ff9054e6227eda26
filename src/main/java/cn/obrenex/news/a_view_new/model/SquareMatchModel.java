/*
 * Holds the details of one race: its name, picture, type, rule text, team count, theme colour,
 * visit and vote counts, and end time. It is a Serializable value holder with plain accessors and
 * no logic.
 */
package cn.obrenex.news.a_view_new.model;

import java.io.Serializable;

public class SquareMatchModel implements Serializable {

    /**
     * Epoch milliseconds; the home fragment counts down to it from System.currentTimeMillis().
     */
    private long endTime;
    private String raceName;
    private String racePicUrl;
    /**
     * raceType is a bare int, and the meaning of each value is not defined here.
     */
    private int raceType;
    private String rule;
    private int teamNum;
    /**
     * themeColor is stored as text and not checked here, so a malformed colour shows up only where
     * it gets parsed.
     */
    private String themeColor;
    /**
     * visitNum and voteNum are Strings here, whereas teamNum is an int and the sibling team models
     * keep voteNum as an int. Moving a count between these classes therefore needs an explicit
     * conversion.
     */
    private String visitNum;
    private String voteNum;

    public long getEndTime() {
        return endTime;
    }

    public String getRaceName() {
        return raceName;
    }

    public String getRacePicUrl() {
        return racePicUrl;
    }

    public int getRaceType() {
        return raceType;
    }

    public String getRule() {
        return rule;
    }

    public int getTeamNum() {
        return teamNum;
    }

    public String getThemeColor() {
        return themeColor;
    }

    public String getVisitNum() {
        return visitNum;
    }

    public String getVoteNum() {
        return voteNum;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setRaceName(String raceName) {
        this.raceName = raceName;
    }

    public void setRacePicUrl(String racePicUrl) {
        this.racePicUrl = racePicUrl;
    }

    public void setRaceType(int raceType) {
        this.raceType = raceType;
    }

    public void setRule(String rule) {
        this.rule = rule;
    }

    public void setTeamNum(int teamNum) {
        this.teamNum = teamNum;
    }

    public void setThemeColor(String themeColor) {
        this.themeColor = themeColor;
    }

    public void setVisitNum(String visitNum) {
        this.visitNum = visitNum;
    }

    public void setVoteNum(String voteNum) {
        this.voteNum = voteNum;
    }
}

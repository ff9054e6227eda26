/*
 * Plain holder for one team card, read by SquareMatchAdapter's ItemHolder. rank carries the team
 * id, not a ranking position; the adapter hides its ranking views.
 */
package cn.obrenex.news.a_view_new.js.view.fragment.home.adapter.model;

/**
 * 团队展示列表的一项，由 SquareMatchTeamListJsBean.DataBean 逐项复制而来。
 */
public class SquareMatchItem {

    //战队编号（即团队id，视频页按它查询）
    private int rank;

    //战队照片
    private String imageUrl;

    //战队票数
    private int ticketNum;

    //战队名称
    private String teamName;

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    /**
     * Shown by the adapter with the suffix 票 appended; the value is not formatted here.
     */
    public int getTicketNum() {
        return ticketNum;
    }

    public void setTicketNum(int ticketNum) {
        this.ticketNum = ticketNum;
    }

    public String getTeamName() {
        return teamName;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }
}

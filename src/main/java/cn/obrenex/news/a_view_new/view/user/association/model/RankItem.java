/*
 * Mutable bean for one ranking row. RankViewHolder reads all four fields and uses rank both as
 * text and to pick the background.
 */
package cn.obrenex.news.a_view_new.view.user.association.model;

public class RankItem {

    private int rank;
    private String name;
    private String branch;
    private String imageUrl;

    public String getBranch() {
        return branch;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getName() {
        return name;
    }

    public int getRank() {
        return rank;
    }

    public void setBranch(String branch) {
        this.branch = branch;
    }

    /**
     * Accepts a remark but stores nothing.
     */
    public void setRemark(String remark) {
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }
}

/*
 * Carries twelve values that Gson binds from JSON by @SerializedName keys equal to the field
 * names, with plain getters and setters and no logic. Integer fields stay null when their key is
 * missing, and the String and Integer fields keep it serializable as written.
 */
package cn.obrenex.news.a_view_new.model.shop;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ShopCommentModel implements Serializable {

    @SerializedName("content")
    private String content;
    @SerializedName("evaluate")
    private String evaluate;
    /**
     * An Integer rather than a Boolean: Gson rejects JSON true or false here, so the key must
     * carry a number or null.
     */
    @SerializedName("isAnonymous")
    private Integer isAnonymous;
    @SerializedName("nickName")
    private String nickName;
    /**
     * pic and pics are both single Strings; a JSON array under pics would fail Gson's String
     * parsing rather than bind as a list.
     */
    @SerializedName("pic")
    private String pic;
    @SerializedName("pics")
    private String pics;
    @SerializedName("prodCommId")
    private Integer prodCommId;
    @SerializedName("recTime")
    private String recTime;
    /**
     * replyContent, replySts and replyTime are set independently; nothing here ties the text and
     * time to the status value.
     */
    @SerializedName("replyContent")
    private String replyContent;
    @SerializedName("replySts")
    private Integer replySts;
    @SerializedName("replyTime")
    private String replyTime;
    /**
     * Any int is accepted with no range enforced here, and a fractional JSON number fails parsing.
     */
    @SerializedName("score")
    private Integer score;

    public String getContent() {
        return content;
    }

    public String getEvaluate() {
        return evaluate;
    }

    public Integer getIsAnonymous() {
        return isAnonymous;
    }

    public String getNickName() {
        return nickName;
    }

    public String getPic() {
        return pic;
    }

    public String getPics() {
        return pics;
    }

    public Integer getProdCommId() {
        return prodCommId;
    }

    public String getRecTime() {
        return recTime;
    }

    public String getReplyContent() {
        return replyContent;
    }

    public Integer getReplySts() {
        return replySts;
    }

    public String getReplyTime() {
        return replyTime;
    }

    public Integer getScore() {
        return score;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setEvaluate(String evaluate) {
        this.evaluate = evaluate;
    }

    public void setIsAnonymous(Integer isAnonymous) {
        this.isAnonymous = isAnonymous;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setPics(String pics) {
        this.pics = pics;
    }

    public void setProdCommId(Integer prodCommId) {
        this.prodCommId = prodCommId;
    }

    public void setRecTime(String recTime) {
        this.recTime = recTime;
    }

    public void setReplyContent(String replyContent) {
        this.replyContent = replyContent;
    }

    public void setReplySts(Integer replySts) {
        this.replySts = replySts;
    }

    public void setReplyTime(String replyTime) {
        this.replyTime = replyTime;
    }

    public void setScore(Integer score) {
        this.score = score;
    }
}

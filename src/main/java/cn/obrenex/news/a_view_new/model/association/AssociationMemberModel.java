/*
 * Carries four values that Gson binds from JSON by the @SerializedName keys, which match the field
 * names; there is no logic beyond plain getters and setters, and every field is null until filled.
 */
package cn.obrenex.news.a_view_new.model.association;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AssociationMemberModel implements Serializable {

    /**
     * A JSON number with a fraction or outside int range fails Gson's Integer parsing for this
     * key.
     */
    @SerializedName("activeNum")
    private Integer activeNum;
    @SerializedName("nickName")
    private String nickName;
    @SerializedName("photoUrl")
    private String photoUrl;
    @SerializedName("summary")
    private String summary;

    public Integer getActiveNum() {
        return activeNum;
    }

    public String getNickName() {
        return nickName;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public String getSummary() {
        return summary;
    }

    public void setActiveNum(Integer activeNum) {
        this.activeNum = activeNum;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }
}

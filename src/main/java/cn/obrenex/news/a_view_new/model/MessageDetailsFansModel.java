/*
 * Gson maps a JSON object with four keys onto these fields. Each @SerializedName repeats its
 * field's name, so renaming a field in Java does not change the JSON key it is read from.
 */
package cn.obrenex.news.a_view_new.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 粉丝信息
 */
public class MessageDetailsFansModel implements Serializable {

    /**
     * The annotation binds the exact key foucusOn, so changing the spelling of the key would stop
     * this field from being filled. The field is a boxed Integer, so it stays null when the key is
     * missing.
     */
    @SerializedName("foucusOn")
    private Integer foucusOn;
    @SerializedName("nickName")
    private String nickName;
    @SerializedName("photoUrl")
    private String photoUrl;
    @SerializedName("userUid")
    private String userUid;

    public Integer getFoucusOn() {
        return foucusOn;
    }

    public String getNickName() {
        return nickName;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public String getUserUid() {
        return userUid;
    }

    public void setFoucusOn(Integer foucusOn) {
        this.foucusOn = foucusOn;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public void setUserUid(String userUid) {
        this.userUid = userUid;
    }
}

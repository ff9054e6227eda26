package cn.obrenex.news.a_view_new.model;

import com.google.gson.annotations.SerializedName;

/**
 * An answer of WeChat's OAuth service, in WeChat's own key names: the access token answer
 * (access_token, openid) and the user answer (unionid, nickname, headimgurl) both read into it. A
 * refused request carries only errcode and errmsg.
 */
public class WXUserModel {

    @SerializedName("access_token")
    private String accessToken;
    private String openid;
    private String unionid;
    private String nickname;
    private String headimgurl;

    public String getAccessToken() {
        return accessToken;
    }

    public String getOpenid() {
        return openid;
    }

    public String getUnionid() {
        return unionid;
    }

    public String getNickname() {
        return nickname;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }
}

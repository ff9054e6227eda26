/*
 * Holds the result of a login as a token string, a nested UserInfoDTO and a long validityTime, and
 * implements BaseModel; every accessor is a plain field read or write.
 */
package cn.obrenex.model.login;

import cn.obrenex.model.me.UserInfoDTO;

import app.common.base.model.BaseModel;

public class LoginDTO implements BaseModel {

    private String token;
    private UserInfoDTO user;
    /**
     * A long with no unit conversion here; reads 0 until set.
     */
    private long validityTime;

    public String getToken() {
        return token;
    }

    public UserInfoDTO getUser() {
        return user;
    }

    public long getValidityTime() {
        return validityTime;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUser(UserInfoDTO user) {
        this.user = user;
    }

    public void setValidityTime(long validityTime) {
        this.validityTime = validityTime;
    }


}

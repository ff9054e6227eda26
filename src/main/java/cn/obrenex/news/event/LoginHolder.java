/*
 * Holds one LoginDTO, null until set, with plain accessors.
 */
package cn.obrenex.news.event;

import cn.obrenex.model.login.LoginDTO;

public class LoginHolder {
    private LoginDTO login;

    public LoginDTO getLogin() {
        return login;
    }

    public void setLogin(LoginDTO login) {
        this.login = login;
    }
}

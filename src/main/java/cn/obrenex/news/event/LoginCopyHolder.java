/*
 * Holds a single LoginDTO, which stays null until setLogin is called.
 */
package cn.obrenex.news.event;

import cn.obrenex.model.login.LoginDTO;

/**
 * <实体 回调>
 */

public class LoginCopyHolder {
    private LoginDTO login;

    public LoginDTO getLogin() {
        return login;
    }

    public void setLogin(LoginDTO login) {
        this.login = login;
    }
}

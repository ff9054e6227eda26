/*
 * Holds one LoginDTO through a plain getter and setter.
 */
package cn.obrenex.news.event;

import cn.obrenex.model.login.LoginDTO;

public class LoginHolderThree {
    private LoginDTO login;

    public LoginDTO getLogin() {
        return login;
    }

    public void setLogin(LoginDTO login) {
        this.login = login;
    }
}

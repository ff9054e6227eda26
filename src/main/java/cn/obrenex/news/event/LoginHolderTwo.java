/*
 * Holds one LoginDTO, which starts null and is replaced by setLogin.
 */
package cn.obrenex.news.event;

import cn.obrenex.model.login.LoginDTO;

public class LoginHolderTwo {
    private LoginDTO login;

    public LoginDTO getLogin() {
        return login;
    }

    public void setLogin(LoginDTO login) {
        this.login = login;
    }
}

/*
 * Bundles a name, a label and a LoginDTO. Each field starts null and is read and written only
 * through its own getter and setter, with no checks.
 */
package cn.obrenex.news.event;

import cn.obrenex.model.login.LoginDTO;

/**
 * <登录信息>
 */

public class LoginInfo {
    private String name;
    private LoginDTO login;
    private String label;

    public String getName() {
        return name;
    }

    public LoginDTO getLogin() {
        return login;
    }

    public String getLabel() {
        return label;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setLogin(LoginDTO login) {
        this.login = login;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}

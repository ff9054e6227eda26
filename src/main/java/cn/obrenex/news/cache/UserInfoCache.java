/*
 * Keeps the signed-in user's data by string key in a BasePreferences store named user_info: phone,
 * password, association code, a login result object, a home classify object and several flags.
 * Objects go through getObject and put with their class. clearLoginInfo drops the login entries
 * but leaves phone, which clearPhone removes on its own.
 */
package cn.obrenex.news.cache;

import cn.obrenex.model.login.LoginDTO;
import cn.obrenex.news.a_view_new.model.HomeFragmentClassify;

import app.common.base.prefs.BasePreferences;

public class UserInfoCache extends BasePreferences {
    private static volatile UserInfoCache instance;

    private UserInfoCache() {
        super("user_info");
    }

    public static UserInfoCache getInstance() {
        if (instance == null) {
            synchronized (UserInfoCache.class) {
                if (instance == null) {
                    instance = new UserInfoCache();
                }
            }
        }
        return instance;
    }



    public void setPwd(String pwd) {
        put("pwd", pwd);
    }

    public void setRegister(int register) {
        put("register", register);
    }

    public void setPush(boolean push) {
        // The key is setPush, the same literal isPush reads; renaming either one breaks the pair.
        put("setPush", push);
    }


    public String getAssociationCode() {
        return getString("associationCode", "");
    }

    public HomeFragmentClassify getHomeFragmentClassify() {
        return getObject("homeFragmentClassify", HomeFragmentClassify.class);
    }

    public boolean isShown() {
        return getBoolean("IsShow", true);
    }

    public LoginDTO getLoginDTO() {
        return getObject("loginDTO", LoginDTO.class);
    }

    public String getPhone() {
        return getString("phone", "");
    }

    public String getPwd() {
        return getString("pwd", "");
    }

    public int getRegister() {
        return getInt("register", 0);
    }

    public boolean isPush() {
        return getBoolean("setPush", false);
    }

    /**
     * Removes password, login object and association code, but keeps phone, register and the
     * flags.
     */
    public void clearLoginInfo() {
        remove("pwd");
        remove("loginDTO");
        remove("associationCode");
    }

    public void clearPhone() {
        remove("phone");
    }

    public void setAssociationCode(String associationCode) {
        put("associationCode", associationCode);
    }

    public void setHomeFragmentClassify(HomeFragmentClassify homeFragmentClassify) {
        // Removal comes before the write; in the reverse order the new object would be erased.
        remove("homeFragmentClassify");
        put("homeFragmentClassify", homeFragmentClassify);
    }

    public void setShown(boolean shown) {
        put("IsShow", shown);
    }

    public void setLoginDTO(LoginDTO loginDTO) {
        put("loginDTO", loginDTO);
    }

    public void setPhone(String phone) {
        put("phone", phone);
    }
}

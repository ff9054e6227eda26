/*
 * Reads and writes single settings by string key in a BasePreferences store named app_info,
 * reached through one lazily built instance. Each getter supplies the default returned when its
 * key has not been written, and each setter writes the same key literal its getter reads, so
 * renaming one side breaks the pair.
 */
package cn.obrenex.news.cache;

import app.common.base.prefs.BasePreferences;

public class AppInfoCache extends BasePreferences {
    private static volatile AppInfoCache instance;

    private AppInfoCache() {
        super("app_info");
    }

    /**
     * The unsynchronized check skips the lock once the instance exists. The second check inside
     * the lock stops two threads that both saw null from building two instances. volatile makes
     * the finished object visible to other threads.
     */
    public static AppInfoCache getInstance() {
        if (instance == null) {
            synchronized (AppInfoCache.class) {
                if (instance == null) {
                    instance = new AppInfoCache();
                }
            }
        }
        return instance;
    }

    public void setSizeType(int type) {
        put("sizeType", type);
    }

    public boolean isAssociationRemind() {
        return getBoolean("associationRemind", false);
    }


    public void setWifiOpen(boolean open) {
        put("isWifiOpen", open);
    }

    public boolean isFirstInstall() {
        return getBoolean("isFirstInstall", true);
    }

    public boolean isShowPrivacy() {
        return getBoolean("isShowPrivacy", false);
    }

    public String getLocation() {
        return getString("location", "");
    }

    public String getSelectedCity() {
        return getString("selectedCity", "");
    }

    public String getSelectedCityCode() {
        return getString("selectedCityCode", "");
    }



    /**
     * Defaults to 2 when nothing is stored; isWifiOpen and isFirstInstall default to true, the
     * other flags to false and the strings to empty.
     */
    public int getSizeType(){
       return getInt("sizeType",2);
   }

    public boolean isWifiOpen() {
        return getBoolean("isWifiOpen", true);
    }

    public void setAssociationRemind(boolean open) {
        put("associationRemind", open);
    }

    public void setFirstInstall(boolean isFirstInstall) {
        put("isFirstInstall", isFirstInstall);
    }

    public void setShowPrivacy(boolean showPrivacy) {
        put("isShowPrivacy", showPrivacy);
    }

    public void setLocation(String location) {
        put("location", location);
    }

    public void setSelectedCity(String selectedCity) {
        put("selectedCity", selectedCity);
    }

    public void setSelectedCityCode(String selectedCityCode) {
        put("selectedCityCode", selectedCityCode);
    }

    public void setRemind(boolean remind) {
        put("remind", remind);
    }
}

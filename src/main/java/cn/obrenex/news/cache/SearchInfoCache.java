/*
 * Stores search and publish choices by string key in a BasePreferences store named search_info,
 * reached through one lazily built instance. Two string lists are saved whole and read back
 * through getList with String as element type. Three categories each keep a uid and a name.
 */
package cn.obrenex.news.cache;

import java.util.List;

import app.common.base.prefs.BasePreferences;

public class SearchInfoCache extends BasePreferences {

    private static volatile SearchInfoCache instance;

    private SearchInfoCache() {
        super("search_info");
    }


    /**
     * Uses the same double-checked locking as the other caches: only callers that arrive while
     * instance is null take the class lock.
     */
    public static SearchInfoCache getInstance() {
        if (instance == null) {
            synchronized (SearchInfoCache.class) {
                if (instance == null) {
                    instance = new SearchInfoCache();
                }
            }
        }
        return instance;
    }

    public List<String> getHome() {
        return getList("home", String.class);
    }

    public String getPushArticleClassName() {
        // Returns empty when nothing has been stored; all six push getters share that default.
        return getString("pushArticleClassName", "");
    }

    public String getPushArticleClassUid() {
        return getString("pushArticleClassUid", "");
    }

    public String getPushSayClassName() {
        return getString("pushSayClassName", "");
    }

    public String getPushSayClassUid() {
        return getString("pushSayClassUid", "");
    }

    public String getPushVideoClassName() {
        return getString("pushVideoClassName", "");
    }

    public String getPushVideoClassUid() {
        return getString("pushVideoClassUid", "");
    }

    public List<String> getMeVideo() {
        return getList("me_video", String.class);
    }

    public boolean isOpen() {
        return getBoolean("isOpen", false);
    }

    public void setHome(List<String> home) {
        put("home", home);
    }

    public void setOpen(boolean open) {
        put("isOpen", open);
    }

    /**
     * Writes uid and name together so that the pair read back by getPushArticleClassUid and
     * getPushArticleClassName stays matched; the say and video setters do the same with their own
     * keys.
     */
    public void setPushArticleClass(String uid, String name) {
        put("pushArticleClassUid", uid);
        put("pushArticleClassName", name);
    }

    public void setPushSayClass(String uid, String name) {
        put("pushSayClassUid", uid);
        put("pushSayClassName", name);
    }

    public void setPushVideoClass(String uid, String name) {
        put("pushVideoClassUid", uid);
        put("pushVideoClassName", name);
    }

    public void setMeVideo(List<String> meVideo) {
        put("me_video", meVideo);
    }
}

package app.common.util.net;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Collections;
import java.util.Set;

/**
 * URLs whose requests and responses are never intercepted. The list is kept in the
 * "url_whitelist" preferences under the key "urls" and read on every check, so a change takes
 * effect at once. Matching is on the whole URL.
 */
public class UrlWhitelist {
    private static final String PREFS_NAME = "url_whitelist";
    private static final String KEY_URLS = "urls";
    private volatile static UrlWhitelist instance;
    private final SharedPreferences preferences;

    private UrlWhitelist(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * The context is used only on the first call.
     */
    public static UrlWhitelist getInstance(Context context) {
        if (instance == null) {
            synchronized (UrlWhitelist.class) {
                if (instance == null) {
                    instance = new UrlWhitelist(context);
                }
            }
        }
        return instance;
    }

    public boolean contains(String url) {
        if (url == null) {
            return false;
        }
        Set<String> urls = preferences.getStringSet(KEY_URLS, Collections.<String>emptySet());
        return urls.contains(url);
    }
}

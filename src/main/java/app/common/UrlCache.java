/*
 * Stores and reads text content as files under the app's files directory, one file per URL. Each
 * file goes to a whitelist or blacklist folder depending on whether whitelistKeys holds the URL.
 * Writes run on BackgroundExecutor, so a read right after writeCache may not see the new content
 * yet.
 */
package app.common;

import android.content.Context;

import java.io.File;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.regex.Pattern;

public class UrlCache {
    private static volatile UrlCache instance;
    private final String whitelistDir;
    private final String blacklistDir;
    private CopyOnWriteArraySet<String> whitelistKeys = new CopyOnWriteArraySet<String>();

    static {
        Pattern.compile("0|([-]?[1-9][0-9]*)");
    }

    /**
     * Builds paths such as files/urlcache/whitelist/ with a trailing separator so a key can be
     * appended directly.
     */
    private UrlCache(Context context) {
        String base = context.getFilesDir().getAbsolutePath() + File.separator
                + "urlcache" + File.separator;
        whitelistDir = base + "whitelist" + File.separator;
        blacklistDir = base + "blacklist" + File.separator;
    }

    /**
     * Only the first call uses its context; later calls return the existing instance whatever
     * context they pass.
     */
    public static UrlCache getInstance(Context context) {
        if (instance == null) {
            synchronized (UrlCache.class) {
                if (instance == null) {
                    instance = new UrlCache(context);
                }
            }
        }
        return instance;
    }

    public String readCache(String url) {
        // The file name is the URL's hashCode in decimal, which can be negative, and URLs with
        // equal hash codes share one file. A null url throws here.
        String key = String.valueOf(url.hashCode());
        // Membership is checked on the full URL string, not on the hashed key.
        if (whitelistKeys.contains(url)) {
            return FileUtils.readFile(whitelistDir + key);
        } else {
            return FileUtils.readFile(blacklistDir + key);
        }
    }

    public void writeCache(final String url, final String content) {
        BackgroundExecutor.getInstance().execute(new Runnable() {

            @Override
            public void run() {
                String key = String.valueOf(url.hashCode());
                if (whitelistKeys.contains(url)) {
                    FileUtils.writeFile(whitelistDir + key, content);
                } else {
                    FileUtils.writeFile(blacklistDir + key, content);
                }
            }
        });
    }

}

/*
 * Abstract type whose subclasses must supply a title, a URL and a long timestamp.
 */
package cn.obrenex.news.event;

public abstract class Item {
    public abstract String getTitle();

    public abstract String getUrl();

    public abstract long getTimestamp();
}

/*
 * Holds a single int that is set once in the constructor and can only be read afterwards.
 */
package cn.obrenex.news.a_view_new.view.video.event;

public class IndexHolder {
    private int value;

    public IndexHolder(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}

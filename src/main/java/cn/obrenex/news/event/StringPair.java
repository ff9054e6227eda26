/*
 * Holds two strings, first and second, that are set independently. Both start null, and nothing
 * ties them together or checks them.
 */
package cn.obrenex.news.event;

public class StringPair {
    private String first;
    private String second;

    public String getSecond() {
        return second;
    }

    public String getFirst() {
        return first;
    }

    public void setSecond(String second) {
        this.second = second;
    }

    public void setFirst(String first) {
        this.first = first;
    }
}

/*
 * Holds one selectable division: an integer value and its display text, copied from each area info
 * entry.
 */
package cn.obrenex.news.a_view_new.js.view.sign.bot;

public class DivisionItem {

    private int value;
    private String text;

    public int getValue(){
        return value;
    }

    public String getText(){
        return text;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public void setText(String text) {
        this.text = text;
    }
}

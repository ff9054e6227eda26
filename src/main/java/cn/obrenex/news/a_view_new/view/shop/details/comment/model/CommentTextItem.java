/*
 * Holds one mutable text value, which stays null until setText is called.
 */
package cn.obrenex.news.a_view_new.view.shop.details.comment.model;

public class CommentTextItem {

    private String text;


    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }


}

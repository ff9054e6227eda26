/*
 * Holds a followed flag that starts as false; rows of this type are view type 6 and are bound by
 * FollowHolder.
 */
package cn.obrenex.news.a_view_new.view.user.news.adapter.model;

public class FollowItem extends MessageItem{
    private boolean followed;

    public boolean getFollowed() {
        return followed;
    }

    public void setFollowed(boolean followed) {
        this.followed = followed;
    }
}

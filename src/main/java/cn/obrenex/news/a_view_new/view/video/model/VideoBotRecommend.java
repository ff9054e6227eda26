/*
 * Holds one recommendation entry as read by VideoBotRecHolder: an avatar URL, a name, the content
 * text, a liked flag and a like count, added to what BaseComment provides. Each of these fields is
 * plain getter and setter state with no checks.
 */
package cn.obrenex.news.a_view_new.view.video.model;

import cn.obrenex.news.a_view_new.view.video.botFragment.BaseComment;

public class VideoBotRecommend extends BaseComment {

    private String headUrl;
    private String name;
    private String content;
    /**
     * Starts as false, and likeCount starts at zero, until their setters run.
     */
    private boolean isLiked;
    private int likeCount;

    public String getContent() {
        return content;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public String getName() {
        return name;
    }

    public boolean isLiked() {
        return isLiked;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setLiked(boolean liked) {
        isLiked = liked;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public void setName(String name) {
        this.name = name;
    }
}

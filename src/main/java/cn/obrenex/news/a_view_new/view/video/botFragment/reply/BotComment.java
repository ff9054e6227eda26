/*
 * Holds one top-level video comment: the author's avatar URL and nickname, the text, the like flag
 * and count, the publish time as text, and a list of replies. BotCommentHolder reads these values
 * to draw a row. The like callbacks and the expand tap in BotCommentAdapter write back liked,
 * likeCount and expanded.
 */
package cn.obrenex.news.a_view_new.view.video.botFragment.reply;

import cn.obrenex.news.a_view_new.view.video.botFragment.BaseComment;

import java.util.List;

public class BotComment extends BaseComment {
    private String avatarUrl;
    private String nickname;
    private String content;
    private boolean liked;
    private int likeCount;
    /**
     * Typed as List<Object> because BotCommentHolder hands it straight to VideoCommentAdapter as
     * that adapter's data list. When it is null or empty, the reply area is hidden.
     */
    private List<Object> replies;
    private String publishTime;
    /**
     * Starts false, so the replies stay behind the expand bar until a tap. The flag lives on the
     * model because each bind reads it back to choose what to show.
     */
    private boolean expanded = false;

    public String getContent() {
        return content;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getNickname() {
        return nickname;
    }

    public List<Object> getReplies() {
        return replies;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public boolean isLiked() {
        return liked;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setLiked(boolean liked) {
        this.liked = liked;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public void setReplies(List<Object> replies) {
        this.replies = replies;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }
}

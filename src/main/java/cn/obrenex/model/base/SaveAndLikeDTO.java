/*
 * Carries one like-or-save record of the current user, told apart only by type (1 like, 2 save).
 */
package cn.obrenex.model.base;

import java.io.Serializable;

/**
 * 当前用户对内容的点赞/收藏记录. type: 1 点赞, 2 收藏.
 */
public class SaveAndLikeDTO implements Serializable {

    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}

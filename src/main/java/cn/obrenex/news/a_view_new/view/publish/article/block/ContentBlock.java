/*
 * Serializable holder for one article content block: a block type, text and URL, which Gson maps
 * to and from JSON keys of the same names. Fields that are never set stay null.
 */
package cn.obrenex.news.a_view_new.view.publish.article.block;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ContentBlock implements Serializable {

    @SerializedName("blockType")
    private String blockType;

    @SerializedName("text")
    private String text;

    @SerializedName("url")
    private String url;

    public void setBlockType(String blockType) {
        this.blockType = blockType;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getBlockType() {
        return blockType;
    }

    public String getText() {
        return text;
    }

    public String getUrl() {
        return url;
    }
}

/*
 * Image entry for the rich editor, holding a URL and always reporting its type as "image" through
 * IBlockImageSpanObtainObject.
 */
package cn.obrenex.news.a_view_new.view.publish.article.block;

import com.yuruiyin.richeditor.model.IBlockImageSpanObtainObject;

public class ImageBlock implements IBlockImageSpanObtainObject {

    private String url;

    public void setUrl(String url) {
        this.url = url;
    }

    public String getUrl() {
        return this.url;
    }

    public void setCaption(String caption) {

    }

    @Override
    public String getType() {
        return "image";
    }
}

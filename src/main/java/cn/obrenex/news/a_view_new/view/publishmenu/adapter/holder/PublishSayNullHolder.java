/*
 * Holder for the placeholder tile of the publish grid; it binds no data, since PublishSayAdapter
 * wires the click on its item view.
 */
package cn.obrenex.news.a_view_new.view.publishmenu.adapter.holder;

import android.view.View;

import cn.obrenex.news.a_view_new.base.BaseViewHolder2;
import cn.obrenex.news.a_view_new.view.publishmenu.adapter.model.PublishSayPlaceholder;

public class PublishSayNullHolder extends BaseViewHolder2<PublishSayPlaceholder> {

    public PublishSayNullHolder(View itemView) {
        super(itemView);
    }

    public void bindPlaceholder(PublishSayPlaceholder publishSayPlaceholder) {
    }
}

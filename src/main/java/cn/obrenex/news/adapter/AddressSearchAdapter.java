/*
 * Lists address search results in one fixed row layout, filling each row's text with the item's
 * name and nothing else.
 */
package cn.obrenex.news.adapter;

import cn.obrenex.model.home.AddressListDTO;
import cn.obrenex.news.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class AddressSearchAdapter extends BaseQuickAdapter<AddressListDTO, BaseViewHolder> {

    public AddressSearchAdapter() {
        super(R.layout.item_address_search_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, AddressListDTO item) {
        helper.setText(R.id.tv_content, item.getName());
    }
}

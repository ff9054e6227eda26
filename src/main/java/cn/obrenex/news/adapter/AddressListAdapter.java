/*
 * Shows an address list as a mix of header rows and entry rows, choosing each row's layout from
 * the item's own item type, and lets callers look up the row where a given first spell appears,
 * for example to jump the list to a letter.
 */
package cn.obrenex.news.adapter;

import cn.obrenex.model.home.AddressListDTO;
import cn.obrenex.news.R;

import com.chad.library.adapter.base.BaseDelegateMultiAdapter;
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class AddressListAdapter extends BaseDelegateMultiAdapter<AddressListDTO, BaseViewHolder> {

    public AddressListAdapter() {
        setMultiTypeDelegate(new BaseMultiTypeDelegate<AddressListDTO>() {
            @Override
            public int getItemType(List<? extends AddressListDTO> list, int position) {
                // Types 1 and 2 pass through unchanged; any other value becomes 0, which has no
                // layout registered below and gets no binding in convert.
                int type = list.get(position).getItemType();
                switch (type) {
                    case 1:
                        return 1;
                    case 2:
                        return 2;
                }
                return 0;
            }
        });

        BaseMultiTypeDelegate<AddressListDTO> d = getMultiTypeDelegate();
        d.addItemType(1, R.layout.item_address_head);
        d.addItemType(2, R.layout.item_address_content);
    }

    @Override
    protected void convert(BaseViewHolder holder, AddressListDTO item) {
        switch (holder.getItemViewType()) {
            case 1:
                holder.setText(R.id.tv_head, item.getName());
                break;
            case 2:
                holder.setText(R.id.tv_content, item.getName());
                break;

        }
    }

    /**
     * Scans from the top and returns the first index whose first spell equals the argument, or -1
     * when nothing matches or the list is empty.
     */
    public int findPositionByFirstSpell(String firstSpell) {
        for (int i = 0; i < getData().size(); i++) {
            if (getData().get(i).getFirstSpell().equals(firstSpell)) {
                return i;
            }
        }
        return -1;
    }
}

/*
 * ListView adapter that shows each Address from a list as one text row. It keeps a reference to
 * the caller's list, so the row count and the rows follow that list's current contents. getView
 * reuses recycled row views and keeps the looked-up TextView in a ViewHolder stored as the view's
 * tag.
 */
package cn.obrenex.news.a_view_new.view.user.existing.bot;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.obrenex.news.R;

import java.util.List;

public class AddressAdapter extends BaseAdapter {
    protected Context context;
    protected List<Address> addresses;

    public AddressAdapter(Context context, List<Address> addresses) {
        this.context = context;
        this.addresses = addresses;
        LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return addresses.size();
    }

    @Override
    public Object getItem(int i) {
        return addresses.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The item id is just the position, so ids do not stay stable when the list changes.
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        ViewHolder holder;
        // Only a new row is inflated and searched with findViewById; a recycled row already
        // carries its holder in its tag.
        if (convertView == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_bot_silver_age_address_list, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (ViewHolder) view.getTag();
        }

        holder.addressText.setText(addresses.get(position).getAddress());
        return view;
    }

    class ViewHolder {
        public TextView addressText;

        public ViewHolder(View inflate) {
            addressText = inflate.findViewById(R.id.itemBotSilverAgeAddressTxt);
        }
    }
}

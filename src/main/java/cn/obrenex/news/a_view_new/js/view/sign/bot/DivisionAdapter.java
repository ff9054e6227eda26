/*
 * Binds a list of DivisionItem objects to the rows of a ListView and shows each item's text in the
 * row's label; ViewHolder caches the label lookup so recycled rows skip findViewById.
 */
package cn.obrenex.news.a_view_new.js.view.sign.bot;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.obrenex.news.R;

import java.util.List;

public class DivisionAdapter extends BaseAdapter {

    /**
     * Shared by reference with the caller's list, so items the caller adds to that list appear
     * after notifyDataSetChanged.
     */
    protected List<DivisionItem> items;
    protected LayoutInflater inflater;

    public DivisionAdapter(Context context, List<DivisionItem> list){
        items = list;
        inflater = LayoutInflater.from(context);
    }


    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int i) {
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position is also the id, so row 3 has id 3.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if (view == null){
            view = inflater.inflate(R.layout.item_division_list,null,false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        }else{
            holder = (ViewHolder) view.getTag();
        }
        // String concatenation turns a null text into the word null on screen.
        holder.label.setText(items.get(i).getText()+ "");
        return view;
    }

    class ViewHolder{
        TextView label;

        public ViewHolder(View view){
            label = view.findViewById(R.id.itemDivisionListTxt);
        }
    }
}

/*
 * Feeds a list of division models to a ListView, showing each division's name in one text row. The
 * adapter keeps the list by reference, so the owner adds items to that same list and then calls
 * notifyDataSetChanged to refresh the rows. Each row's TextView is looked up once and kept in a
 * holder stored as the row view's tag.
 */
package cn.obrenex.news.a_view_new.view.home.match.dancing.sign.bot;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.obrenex.news.R;
import cn.obrenex.news.a_view_new.model.SquareMatchSignDivisionModel;

import java.util.List;

/**
 * 赛区选择列表的adapter
* */
public class DivisionListAdapter extends BaseAdapter {

    /**
     * The constructor stores the caller's list rather than a copy, so getCount and getView always
     * read its current contents.
     */
    protected List<SquareMatchSignDivisionModel> divisions;
    protected LayoutInflater inflater;
    /**
     * 构造函数
     *
     * @param context
     * @param divisions
     */
    public DivisionListAdapter(Context context, List<SquareMatchSignDivisionModel> divisions) {
        this.divisions = divisions;
        inflater = LayoutInflater.from(context);
    }
    @Override
    public int getCount() {
        return divisions.size();
    }

    @Override
    public Object getItem(int position) {
        return divisions.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Positions serve as ids, so an item's id changes whenever items before it are added or
        // removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;

        if (convertView == null) {
            // 加载自己的布局，并使用了ViewHolder缓存布局中的控件
            convertView = inflater.inflate(R.layout.item_division_list, null, false);
            viewHolder = new ViewHolder(convertView);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // String concatenation turns a null name into the text "null" instead of throwing.
        viewHolder.nameText.setText(""+divisions.get(position).getName());

        return convertView;
    }

    /**
     * 缓存布局控件
     *
     */
    class ViewHolder {
        TextView nameText;

        public ViewHolder(View convertView) {
            nameText = (TextView) convertView.findViewById(R.id.itemDivisionListTxt);
        }
    }
}

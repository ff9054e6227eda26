/*
 * Base for RecyclerView adapters that share one untyped data list and three optional click
 * callbacks. Subclasses create and bind rows and decide when to call the listeners, while this
 * class only reports the item count from the list.
 */
package cn.obrenex.news.a_view_new.base;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class BaseAdapter2 extends RecyclerView.Adapter {
    protected Context context;
    protected LayoutInflater inflater;
    /**
     * Held by reference, so the count follows the list's current size, and a null list makes
     * getItemCount throw.
     */
    protected List<Object> dataList;
    protected OnItemClickListener itemClickListener; // 条目点击监听
    protected OnChildClickListener childClickListener; // 子点击监听
    protected OnChildLongClickListener childLongClickListener;

    public BaseAdapter2(Context context, List<Object> dataList) {
        this.context = context;
        this.dataList = dataList;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Each listener field stays null until its setter is called, so callers in subclasses need a
     * null check.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public void setOnChildClickListener(OnChildClickListener listener) {
        this.childClickListener = listener;
    }

    public void setOnChildLongClickListener(OnChildLongClickListener listener) {
        this.childLongClickListener = listener;
    }

    /**
     * 条目项被点击
     */
    public interface OnItemClickListener {
        void onItemClick(Object data, int pos);
    }

    /**
     * 子条目项被点击
     */
    public interface OnChildClickListener {
        void onChildClick(String childTag, Object data, int pos);

    }

    /**
     * 子项被长按时的监听
     */
    public interface OnChildLongClickListener {
        /**
         * 参数具体意义，同 {@link OnChildClickListener}
         */
        void onChildLongClick(String childTag, Object data, int pos);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

}

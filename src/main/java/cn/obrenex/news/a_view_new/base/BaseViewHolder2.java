package cn.obrenex.news.a_view_new.base;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseViewHolder2<M> extends RecyclerView.ViewHolder {

    /**
     * Shadows the inherited itemView. Both refer to the constructor argument.
     */
    public View itemView;

    public BaseViewHolder2(View itemView) {
        super(itemView);
        this.itemView = itemView;
    }

    protected Context getContext() {
        return itemView.getContext();
    }

    protected <T extends View> T getView(int id) {
        return itemView.findViewById(id);
    }

    /**
     * Shows one item in this row; each holder overrides it for its item type.
     */
    public void bind(M data) {
    }


}

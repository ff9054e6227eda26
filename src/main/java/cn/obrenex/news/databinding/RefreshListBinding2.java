package cn.obrenex.news.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * All fields are final and set only by the constructor.
 */
public abstract class RefreshListBinding2 extends ViewDataBinding {

    public final LinearLayout rootLayout;
    public final SmartRefreshLayout refreshLayout;
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;
    public final TextView fourthText;
    public final RecyclerView recyclerView;
    public final ImageView emptyImage;
    public final TextView emptyText;

    /**
     * Parameters map one to one onto fields of the same names. firstText to fourthText and
     * emptyText are all TextViews, so passing them in the wrong order compiles but binds the wrong
     * views.
     */
    protected RefreshListBinding2(Object component, View view, int localFieldCount
        , LinearLayout rootLayout
        , SmartRefreshLayout refreshLayout
        , TextView firstText
        , TextView secondText
        , TextView thirdText
        , TextView fourthText
        , RecyclerView recyclerView
        , ImageView emptyImage
        , TextView emptyText
        ) {
        super(component, view, localFieldCount);
        this.rootLayout = rootLayout;
        this.refreshLayout = refreshLayout;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.recyclerView = recyclerView;
        this.emptyImage = emptyImage;
        this.emptyText = emptyText;
    }

}

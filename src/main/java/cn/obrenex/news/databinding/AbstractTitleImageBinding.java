package cn.obrenex.news.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractTitleImageBinding extends ViewDataBinding {
    public final ImageView back;
    public final TextView transferNetworkGo;
    public final TextView subtitleText;
    /**
     * transferNetworkGo and subtitleText are both TextViews, so a swapped argument order compiles
     * and binds them the other way round.
     */
    protected AbstractTitleImageBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView back
            , TextView transferNetworkGo
            , TextView subtitleText
            ) {
        super(bindingComponent, root, localFieldCount);
        this.back = back;
        this.transferNetworkGo = transferNetworkGo;
        this.subtitleText = subtitleText;
    }
}

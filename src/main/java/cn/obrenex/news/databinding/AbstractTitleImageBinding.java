package cn.obrenex.news.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractTitleImageBinding extends ViewDataBinding {
    public final ImageView iconImage;
    public final TextView titleText;
    public final TextView subtitleText;
    /**
     * titleText and subtitleText are both TextViews, so a swapped argument order compiles and
     * binds them the other way round.
     */
    protected AbstractTitleImageBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView iconImage
            , TextView titleText
            , TextView subtitleText
            ) {
        super(bindingComponent, root, localFieldCount);
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}

/*
 * Holds the two views shared by head-image layouts, a back ImageView and a RoundedImageView, as
 * final public fields. A subclass constructor fills them once, after passing the binding
 * component, root and local field count to ViewDataBinding.
 */
package cn.obrenex.news.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class HeadImageBaseBinding extends ViewDataBinding {
    public final ImageView backImage;
    public final RoundedImageView userHeadImage;
    protected HeadImageBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView backImage
        , RoundedImageView userHeadImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backImage = backImage;
        this.userHeadImage = userHeadImage;
    }
}

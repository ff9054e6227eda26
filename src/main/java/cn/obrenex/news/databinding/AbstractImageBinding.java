/*
 * Holds a single back ImageView. The view is passed to ViewDataBinding's constructor path and kept
 * in a final field that is set once.
 */
package cn.obrenex.news.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractImageBinding extends ViewDataBinding {
    public final ImageView backImage;
    protected AbstractImageBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView backImage
            ) {
        super(bindingComponent, root, localFieldCount);
        this.backImage = backImage;
    }
}

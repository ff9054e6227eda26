/*
 * Holds the back ImageView and label TextView of a layout binding; the constructor stores both
 * once, after ViewDataBinding's own setup, as final fields.
 */
package cn.obrenex.news.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding extends ViewDataBinding {

    public final ImageView back;
    public final TextView label;

    protected ImageTextBinding(Object component, View view, int localFieldCount
        , ImageView back
        , TextView label
        ) {
        super(component, view, localFieldCount);

        this.back = back;
        this.label = label;
    }

}

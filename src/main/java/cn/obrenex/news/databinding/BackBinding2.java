/*
 * Holds one back ImageView for a layout binding; the constructor stores the passed back view in
 * backButton after the base ViewDataBinding setup.
 */
package cn.obrenex.news.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class BackBinding2 extends ViewDataBinding {
    public final ImageView backButton;

    protected BackBinding2(Object component, View view, int localFieldCount
        , ImageView back
        ) {
        super(component, view, localFieldCount);
        this.backButton = back;
    }

}

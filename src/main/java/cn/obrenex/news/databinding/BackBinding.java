/*
 * Exposes the single back ImageView of a layout as a public final field, set once by the protected
 * constructor that a subclass calls with the mapped view.
 */
package cn.obrenex.news.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BackBinding extends ViewDataBinding {

    @NonNull

    public final ImageView back;


    protected BackBinding(Object _bindingComponent, View _root, int _localFieldCount,

                                 ImageView back) {

        super(_bindingComponent, _root, _localFieldCount);

        this.back = back;
    }



}

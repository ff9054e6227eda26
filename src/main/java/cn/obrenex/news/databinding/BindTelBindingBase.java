package cn.obrenex.news.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Exposes only the back image and the cancellation button. Each is assigned once in the
 * constructor.
 */
public abstract class BindTelBindingBase extends ViewDataBinding {

    @NonNull

    public final ImageView back;

    @NonNull

    public final Button cancellation;


    protected BindTelBindingBase(Object _bindingComponent, View _root, int _localFieldCount,

                                 ImageView back, Button cancellation) {

        super(_bindingComponent, _root, _localFieldCount);

        this.back = back;

        this.cancellation = cancellation;
    }



}

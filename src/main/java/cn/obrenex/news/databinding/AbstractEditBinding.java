package cn.obrenex.news.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Exposes a back image, a title and two edit fields, each set once.
 */
public abstract class AbstractEditBinding extends ViewDataBinding {
    public final ImageView backImage;
    public final TextView titleText;
    public final EditText firstEditText;
    public final EditText secondEditText;
    /**
     * firstEditText and secondEditText share a type, so argument order alone decides which field
     * holds which view.
     */
    protected AbstractEditBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView backImage
            , TextView titleText
            , EditText firstEditText
            , EditText secondEditText
            ) {
        super(bindingComponent, root, localFieldCount);
        this.backImage = backImage;
        this.titleText = titleText;
        this.firstEditText = firstEditText;
        this.secondEditText = secondEditText;
    }
}

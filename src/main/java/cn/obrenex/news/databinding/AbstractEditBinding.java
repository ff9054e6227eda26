package cn.obrenex.news.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Exposes a back image, the auth button and the name and code edit fields, each set once.
 */
public abstract class AbstractEditBinding extends ViewDataBinding {
    public final ImageView backImage;
    public final TextView realNameAuth;
    public final EditText realNameEditCode;
    public final EditText realNameEditName;
    /**
     * realNameEditCode and realNameEditName share a type, so argument order alone decides which field
     * holds which view.
     */
    protected AbstractEditBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView backImage
            , TextView realNameAuth
            , EditText realNameEditCode
            , EditText realNameEditName
            ) {
        super(bindingComponent, root, localFieldCount);
        this.backImage = backImage;
        this.realNameAuth = realNameAuth;
        this.realNameEditCode = realNameEditCode;
        this.realNameEditName = realNameEditName;
    }
}

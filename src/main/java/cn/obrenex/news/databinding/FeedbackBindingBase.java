package cn.obrenex.news.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Feedback form views. Both EditTexts share a type, so nameEdit and wechatEdit must not be swapped
 * when calling this.
 */
public abstract class FeedbackBindingBase extends ViewDataBinding {
    @NonNull
    public final ImageView back;
    @NonNull
    public final Button contactSubmit;
    @NonNull
    public final EditText nameEdit;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final EditText wechatEdit;

    /**
     * Parameters are in alphabetical field order.
     */
    protected FeedbackBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView back, Button contactSubmit, EditText nameEdit, TextView titleText,
            EditText wechatEdit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.contactSubmit = contactSubmit;
        this.nameEdit = nameEdit;
        this.titleText = titleText;
        this.wechatEdit = wechatEdit;
    }
}

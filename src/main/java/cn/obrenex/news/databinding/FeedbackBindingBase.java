/*
 * Holds final references to the views of a phone-binding form: a back image, a submit button, a
 * code field, a get-code label and a phone field. A subclass maps the inflated layout and hands
 * the views to the constructor, which only stores them.
 */
package cn.obrenex.news.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Phone-binding form views. Both EditTexts share a type, so bindTelCode and bindTelPhone must not
 * be swapped when calling this.
 */
public abstract class FeedbackBindingBase extends ViewDataBinding {
    @NonNull
    public final ImageView back;
    @NonNull
    public final Button bindTel;
    @NonNull
    public final EditText bindTelCode;
    @NonNull
    public final TextView bindTelGetCode;
    @NonNull
    public final EditText bindTelPhone;

    /**
     * The field count goes straight to ViewDataBinding; each view argument is stored unchanged,
     * and the final fields are never reassigned.
     */
    protected FeedbackBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView back, Button bindTel, EditText bindTelCode, TextView bindTelGetCode,
            EditText bindTelPhone) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.bindTel = bindTel;
        this.bindTelCode = bindTelCode;
        this.bindTelGetCode = bindTelGetCode;
        this.bindTelPhone = bindTelPhone;
    }
}

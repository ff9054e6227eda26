/*
 * Holds the views of a login screen as final public fields: one Button, one AppCompatCheckBox,
 * three EditTexts, two ImageViews, four LinearLayouts, six TextViews, a FullVideoView and two
 * plain Views. A subclass constructor assigns them once, after ViewDataBinding receives the
 * binding component, root and local field count.
 */
package cn.obrenex.news.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;

import cn.obrenex.news.a_view_new.util.FullVideoView;

public abstract class VideoLoginBaseBinding extends ViewDataBinding {
    public final Button btnNext;
    public final AppCompatCheckBox checkBox;
    public final EditText etCode;
    public final EditText etPhone;
    public final EditText etPwd;
    public final ImageView ivClose;
    public final ImageView ivOpenPwd;
    public final LinearLayout layoutCode;
    public final LinearLayout layoutEtCode;
    public final LinearLayout layoutEtPwd;
    public final LinearLayout layoutPwd;
    public final TextView tvCode;
    public final TextView tvContent;
    public final TextView tvForget;
    public final TextView tvGetCode;
    public final TextView tvPwd;
    public final TextView tvRegister;
    /**
     * The only field whose type is an app-defined view class; the other fields use platform or
     * AppCompat widgets.
     */
    public final FullVideoView videoView;
    public final View viewCode;
    public final View viewPwd;
    /**
     * Parameters are in alphabetical order by field name, not slot order. The three EditTexts,
     * four LinearLayouts and six TextViews sit side by side, so a swapped pair compiles and binds
     * the wrong view.
     */
    protected VideoLoginBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnNext
        , AppCompatCheckBox checkBox
        , EditText etCode
        , EditText etPhone
        , EditText etPwd
        , ImageView ivClose
        , ImageView ivOpenPwd
        , LinearLayout layoutCode
        , LinearLayout layoutEtCode
        , LinearLayout layoutEtPwd
        , LinearLayout layoutPwd
        , TextView tvCode
        , TextView tvContent
        , TextView tvForget
        , TextView tvGetCode
        , TextView tvPwd
        , TextView tvRegister
        , FullVideoView videoView
        , View viewCode
        , View viewPwd
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNext = btnNext;
        this.checkBox = checkBox;
        this.etCode = etCode;
        this.etPhone = etPhone;
        this.etPwd = etPwd;
        this.ivClose = ivClose;
        this.ivOpenPwd = ivOpenPwd;
        this.layoutCode = layoutCode;
        this.layoutEtCode = layoutEtCode;
        this.layoutEtPwd = layoutEtPwd;
        this.layoutPwd = layoutPwd;
        this.tvCode = tvCode;
        this.tvContent = tvContent;
        this.tvForget = tvForget;
        this.tvGetCode = tvGetCode;
        this.tvPwd = tvPwd;
        this.tvRegister = tvRegister;
        this.videoView = videoView;
        this.viewCode = viewCode;
        this.viewPwd = viewPwd;
    }
}

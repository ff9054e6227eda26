/*
 * Holds final references to the views of a sign-up form: three text fields, a province picker with
 * its label, a video area with preview and add images, an upload button, a back image and a
 * layout. The constructor only stores what a subclass passes in and checks nothing; the fields
 * never change afterwards.
 */
package cn.obrenex.news.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class SignUpFormBindingBase extends ViewDataBinding {
    @NonNull
    public final ImageView back;
    /**
     * Typed as LinearLayout. A subclass casts its slot before passing it, so a view of another
     * type fails there with a ClassCastException.
     */
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final EditText squareSignEditAddress;
    @NonNull
    public final EditText squareSignEditTel;
    @NonNull
    public final EditText squareSignEditName;
    @NonNull
    public final LinearLayout squareSignProvince;
    @NonNull
    public final TextView squareSignProvinceTxt;
    @NonNull
    public final Button squareSignUpload;
    @NonNull
    public final RelativeLayout squareSignVideo;
    @NonNull
    public final ImageView squareSignVideoAdd;
    @NonNull
    public final RoundedImageView squareSignVideoImg;

    /**
     * The EditTexts arrive as Address, Tel, Name, not in their slot order 6, 2, 3.
     */
    protected SignUpFormBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView back, LinearLayout rootLayout, EditText squareSignEditAddress,
            EditText squareSignEditTel, EditText squareSignEditName,
            LinearLayout squareSignProvince, TextView squareSignProvinceTxt,
            Button squareSignUpload, RelativeLayout squareSignVideo,
            ImageView squareSignVideoAdd, RoundedImageView squareSignVideoImg) {
        // Three EditTexts and two ImageViews share types, so only argument position tells them
        // apart. A swapped pair compiles and stores each view under the other's name.
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.rootLayout = rootLayout;
        this.squareSignEditAddress = squareSignEditAddress;
        this.squareSignEditTel = squareSignEditTel;
        this.squareSignEditName = squareSignEditName;
        this.squareSignProvince = squareSignProvince;
        this.squareSignProvinceTxt = squareSignProvinceTxt;
        this.squareSignUpload = squareSignUpload;
        this.squareSignVideo = squareSignVideo;
        this.squareSignVideoAdd = squareSignVideoAdd;
        this.squareSignVideoImg = squareSignVideoImg;
    }
}

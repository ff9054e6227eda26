/*
 * Holds final references to the ten views of the login screen, among them a background image, a
 * video view, login options and an agreement check box. A subclass maps the layout and passes each
 * view to the constructor, which only stores them. The fields are set once and never reassigned.
 */
package cn.obrenex.news.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;

import cn.obrenex.news.a_view_new.util.FullVideoView;

public abstract class LoginBindingBase extends ViewDataBinding {
    @NonNull
    public final ImageView back;
    @NonNull
    public final ImageView loginBg;
    @NonNull
    public final LinearLayout loginMore;
    @NonNull
    public final TextView loginTel;
    @NonNull
    public final TextView loginTelLogin;
    @NonNull
    public final TextView loginUserAgr;
    @NonNull
    public final AppCompatCheckBox loginUserChe;
    @NonNull
    public final TextView loginUserPri;
    @NonNull
    public final LinearLayout loginWei;
    @NonNull
    public final FullVideoView videoView;

    /**
     * Parameters run in alphabetical order of field name, not in layout order, so a subclass must
     * reorder its slots to match. Two ImageViews, two LinearLayouts and four TextViews share
     * types, so a swapped pair still compiles.
     */
    protected LoginBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView back, ImageView loginBg, LinearLayout loginMore, TextView loginTel,
            TextView loginTelLogin, TextView loginUserAgr, AppCompatCheckBox loginUserChe,
            TextView loginUserPri, LinearLayout loginWei, FullVideoView videoView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.loginBg = loginBg;
        this.loginMore = loginMore;
        this.loginTel = loginTel;
        this.loginTelLogin = loginTelLogin;
        this.loginUserAgr = loginUserAgr;
        this.loginUserChe = loginUserChe;
        this.loginUserPri = loginUserPri;
        this.loginWei = loginWei;
        this.videoView = videoView;
    }
}

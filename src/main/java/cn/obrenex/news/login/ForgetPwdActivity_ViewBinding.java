/*
 * Connects ForgetPwdActivity's view fields to the views in its layout and later disconnects them.
 */
package cn.obrenex.news.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.obrenex.news.R;

public class ForgetPwdActivity_ViewBinding implements Unbinder {
    private ForgetPwdActivity target;

    /**
     * Finds each view in source by its resource id, casts it to the field's type and stores it in
     * the activity. The quoted text names the field in the error that Butterknife's Utils raises
     * when the view is missing or has the wrong type.
     */
    public ForgetPwdActivity_ViewBinding(ForgetPwdActivity target, View source) {
        this.target = target;

        target.tvClose = Utils.findRequiredViewAsType(source, R.id.tv_close, "field \'tvClose\'", TextView.class);
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field \'etPhone\'", EditText.class);
        target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field \'etCode\'", EditText.class);
        target.tvGetCode = Utils.findRequiredViewAsType(source, R.id.tv_get_code, "field \'tvGetCode\'", TextView.class);
        target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field \'etPwd\'", EditText.class);
        target.ivOpenPwd = Utils.findRequiredViewAsType(source, R.id.iv_open_pwd, "field \'ivOpenPwd\'", ImageView.class);
        target.etPwd1 = Utils.findRequiredViewAsType(source, R.id.et_pwd_1, "field \'etPwd1\'", EditText.class);
        target.ivOpenPwd1 = Utils.findRequiredViewAsType(source, R.id.iv_open_pwd_1, "field \'ivOpenPwd1\'", ImageView.class);
        target.btnNext = Utils.findRequiredViewAsType(source, R.id.btn_next, "field \'btnNext\'", Button.class);
    }

    @Override
    public void unbind() {
        ForgetPwdActivity target = this.target;
        // The stored target doubles as a flag: a second call to unbind finds it null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clears the target first and then nulls every view field, so the activity no longer holds
        // the views.
        this.target = null;

        target.tvClose = null;
        target.etPhone = null;
        target.etCode = null;
        target.tvGetCode = null;
        target.etPwd = null;
        target.ivOpenPwd = null;
        target.etPwd1 = null;
        target.ivOpenPwd1 = null;
        target.btnNext = null;
    }
}

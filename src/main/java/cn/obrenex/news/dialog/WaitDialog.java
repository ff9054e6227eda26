/*
 * Shows a centered, wrap-content waiting dialog over a half-dimmed screen that a touch outside
 * does not dismiss, with a toast-style window animation. The message text replaces the layout's
 * default only when it is non-empty.
 */
package cn.obrenex.news.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import cn.obrenex.news.R;
import cn.obrenex.ui.dialog.BaseDialog;

public class WaitDialog extends BaseDialog {
    private String message;

    public WaitDialog(Context context) {
        super(context, R.style.BaseDialogTheme);
    }

    @Override
    protected void initView() {
        setContentView(R.layout.wait_dialog);
        TextView mTvWaitMessage = findViewById(R.id.tv_wait_message);
        Window window = getWindow();
        // When no window is attached, these settings are skipped and the theme's defaults stay.
        if (window != null) {
            //层窗属性设置
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.WRAP_CONTENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            params.gravity = Gravity.CENTER;
            params.windowAnimations = android.R.style.Animation_Toast;
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            window.setDimAmount(0.5f);
            window.setAttributes(params);
        }
        //设置点击外部不可取消
        setCanceledOnTouchOutside(false);
        //设置语句
        if (!TextUtils.isEmpty(message)) {
            // An empty or null message keeps whatever text the layout defines.
            mTvWaitMessage.setText(message);
        }
    }
}

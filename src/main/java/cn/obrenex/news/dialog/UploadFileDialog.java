/*
 * Centered, full-width notice that shows an upload tip and cannot be closed by the user. Touching
 * outside, cancelling and the back key are all blocked, so the dialog stays until code dismisses
 * it. setTips changes the text and needs the view bound in initView first.
 */
package cn.obrenex.news.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.obrenex.news.R;
import cn.obrenex.ui.dialog.BaseDialog;

/**
 * 上传文件提示
 */
public class UploadFileDialog extends BaseDialog {

    @BindView(R.id.tv_tips)
    TextView tvTips;

    public UploadFileDialog(Context activity) {
        super(activity);
        setCanceledOnTouchOutside(false);
    }

    /**
     * 初始化
     */
    @Override
    protected void initView() {
        setContentView(R.layout.dialog_upload_file);
        ButterKnife.bind(this);
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            params.gravity = Gravity.CENTER;
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            window.setDimAmount(0.5f);
            window.setAttributes(params);
        }
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        // Returning true for back consumes the key, on top of setCancelable(false), so no back
        // press closes the dialog.
        setOnKeyListener((dialog, keyCode, event) -> keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0);
    }

    public void setTips(String content) {
        tvTips.setText(content);
    }

}

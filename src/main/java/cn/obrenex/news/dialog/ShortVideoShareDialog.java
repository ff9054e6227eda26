/*
 * Full-width bottom share sheet with two share targets and a cancel button, shown over a
 * half-dimmed background. Views are bound with ButterKnife in initView. A tap on a target calls
 * the matching ShareListener method, if one is set, and every tap dismisses the sheet.
 */
package cn.obrenex.news.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.obrenex.news.R;
import cn.obrenex.ui.dialog.BaseDialog;

/**
 * 分享
 */
public class ShortVideoShareDialog extends BaseDialog implements View.OnClickListener {

    @BindView(R.id.tv_share_wechat)
    TextView tvShareWechat;

    @BindView(R.id.tv_share_wechat_circle)
    TextView tvShareWechatCircle;

    @BindView(R.id.tv_share_cancel)
    TextView tvShareCancel;

    private ShareListener listener;

    public ShortVideoShareDialog(Context activity) {
        super(activity, R.style.BaseDialogTheme);
    }

    /**
     * 初始化
     */
    @Override
    protected void initView() {
        setContentView(R.layout.dialog_share);
        ButterKnife.bind(this);
        // All three buttons share this dialog as their click handler, which tells them apart by
        // view ID.
        tvShareWechat.setOnClickListener(this);
        tvShareWechatCircle.setOnClickListener(this);
        tvShareCancel.setOnClickListener(this);

        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            // Full width with wrapped height and bottom gravity makes the sheet span the screen's
            // bottom edge, and the dim of 0.5 darkens what lies behind it.
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            params.gravity = Gravity.BOTTOM;
            params.windowAnimations = R.style.BottomAnimStyle;
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            window.setDimAmount(0.5f);
            window.setAttributes(params);
        }
    }

    /**
     * Returns this so construction, setListener and show can be chained.
     */
    public ShortVideoShareDialog setListener(ShareListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_share_cancel:
                dismiss();
                break;
            case R.id.tv_share_wechat:
                // The listener is optional; without one the tap only dismisses.
                if (listener != null) {
                    listener.onWechatClick();
                }
                dismiss();
                break;
            case R.id.tv_share_wechat_circle:
                if (listener != null) {
                    listener.onWechatCircleClick();
                }
                dismiss();
                break;
        }
    }

    @Override
    public void show() {
        // Only delegates to the superclass; nothing extra happens on show.
        super.show();
    }

    /**
     * 点击监听器
     */
    public interface ShareListener {

        /**
         * 微信
         */
        void onWechatClick();


        /**
         * 微信朋友圈
         */
        void onWechatCircleClick();

    }
}

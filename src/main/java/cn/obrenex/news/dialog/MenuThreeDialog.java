/*
 * Bottom menu with three size options and a cancel button, shown over a half-dimmed background.
 * Labels held in the three label fields replace the layout text in onDialogStart, but only when
 * non-empty. A tap on an option notifies the ThreeMenuListener, if one is set, before the dialog
 * dismisses.
 */
package cn.obrenex.news.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import cn.obrenex.news.R;
import cn.obrenex.ui.dialog.BaseDialog;

/**
 * 描述: 大小选择对话框
 */
public final class MenuThreeDialog extends BaseDialog implements View.OnClickListener {

    /**
     * Package-visible option views, assigned in initView and read in onDialogStart, so initView
     * must have run first.
     */
    TextView bigText, normalText, smallText;

    private ThreeMenuListener listener;

    /**
     * Replacement captions; each is applied only when non-empty, otherwise the layout's text is
     * kept.
     */
    private String bigLabel, normalLabel, smallLabel;

    public MenuThreeDialog(Context context) {
        super(context, R.style.BaseDialogTheme);
    }

    @Override
    protected void onDialogStart() {
        super.onDialogStart();
        // Each label is checked on its own, so any mix of custom and layout captions can appear.
        if (!TextUtils.isEmpty(bigLabel)) {
            bigText.setText(bigLabel);
        }

        if (!TextUtils.isEmpty(normalLabel)) {
            normalText.setText(normalLabel);
        }

        if (!TextUtils.isEmpty(smallLabel)) {
            smallText.setText(smallLabel);
        }
    }

    @Override
    protected void initView() {
        setContentView(R.layout.menu_dialog_three);

        // 取消按钮
        TextView cancel = (TextView) findViewById(R.id.tv_menu_cancel);
        bigText = (TextView) findViewById(R.id.tv_big);
        normalText = (TextView) findViewById(R.id.tv_normal);
        smallText = (TextView) findViewById(R.id.tv_small);
        cancel.setOnClickListener(this);
        bigText.setOnClickListener(this);
        normalText.setOnClickListener(this);
        smallText.setOnClickListener(this);


        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.BOTTOM;
            // Bottom gravity with the bottom animation style, plus a dim of 0.5, places the menu
            // at the screen's lower edge over a half-darkened activity.
            params.windowAnimations = R.style.BottomAnimStyle;
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            window.setDimAmount(0.5f);
            window.setAttributes(params);
        }

    }


    public void setListener(ThreeMenuListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // Cancel only dismisses. Each option calls its listener method first and then dismisses,
        // and a missing listener skips the call without blocking the dismiss.
        switch (v.getId()) {
            case R.id.tv_menu_cancel:
                dismiss();
                break;
            case R.id.tv_big:
                if (listener != null) {
                    listener.onBigClick();
                }
                dismiss();
                break;
            case R.id.tv_normal:
                if (listener != null) {
                    listener.onNormalClick();
                }
                dismiss();
                break;
            case R.id.tv_small:
                if (listener != null) {
                    listener.onSmallClick();
                }
                dismiss();
                break;
        }
    }


    /**
     * 菜单点击监听器
     */
    public interface ThreeMenuListener {
        /**
         * 大
         */
        void onBigClick();

        /**
         * 正常
         */
        void onNormalClick();

        /**
         * 小
         */
        void onSmallClick();
    }
}

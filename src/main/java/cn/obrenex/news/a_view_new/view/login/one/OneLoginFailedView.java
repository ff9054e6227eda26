/*
 * Shows a bottom-anchored dialog with three choices: open LoginActivity, start WeChat login, or
 * cancel. The view is inflated without a title. Buttons are looked up and wired once the view
 * exists, and each choice dismisses the dialog after acting.
 */
package cn.obrenex.news.a_view_new.view.login.one;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import app.common.ActivityStack;

import cn.obrenex.news.R;
import cn.obrenex.news.login.LoginActivity;
import cn.obrenex.news.wxapi.WeChatShare;

/**
 * 一键登录失败视图
 */
public class OneLoginFailedView extends DialogFragment implements View.OnClickListener {


    private View rootView;
    private TextView loginMoreButton;
    private TextView loginWechatButton;
    private TextView cancelButton;
    private Window dialogWindow;

    /**
     * Needs rootView, so it can only run after onCreateView has inflated it; onViewCreated calls
     * it.
     */
    private void bindViews() {
        loginWechatButton = rootView.findViewById(R.id.loginWechat);
        loginMoreButton = rootView.findViewById(R.id.loginMore);
        cancelButton = rootView.findViewById(R.id.cancel);

        loginWechatButton.setOnClickListener(this);
        loginMoreButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.loginMore) {
            // Each branch dismisses after starting its action, so the dialog does not stay over
            // the next screen.
            ActivityStack.getInstance().startActivityFromClass(getContext(), LoginActivity.class);
            dismiss();
        } else if (viewId == R.id.loginWechat) {
            WeChatShare.getInstance(getContext()).loginWeChat();
            dismiss();
        } else if (viewId == R.id.cancel) {
            dismiss();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The no-title feature is requested before the content is inflated and attached, which the
        // window requires.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        rootView = inflater.inflate(R.layout.dialog_one_login_failed, container, false);
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Window attributes are set in onStart, where the dialog and its window already exist. The
        // transparent resource replaces the default dialog background.
        dialogWindow = getDialog().getWindow();
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
        // 设置动画
        dialogWindow.setWindowAnimations(R.style.bottomDialog);
        // 获取对话框当前的参数值
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Bottom gravity with full width and wrapped height pins the dialog to the bottom edge,
        // spanning the screen.
        lp.gravity = Gravity.BOTTOM;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindViews();
        setupContent();
        setupEvents();
    }

    private void setupContent() {
    }

    private void setupEvents() {
    }
}

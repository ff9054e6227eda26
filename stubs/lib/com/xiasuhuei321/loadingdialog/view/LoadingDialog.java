/*
 * Stand-in for the LoadingDialog library (com.xiasuhuei321:loadingdialog, not served by the
 * registry): a small dialog with a spinner and a text. loadSuccess/loadFailed swap the spinner for a
 * mark (faded in unless the animation was closed) and the success/failed text, then close the dialog
 * after a short while; close() closes it at once. The back key does not close it.
 */
package com.xiasuhuei321.loadingdialog.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.animation.AlphaAnimation;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Builds its view tree by hand and keeps one main-thread Handler for the delayed close. show() and
 * close() both remove any pending close first, so a timer left from an earlier success or failure
 * cannot dismiss a dialog that has been shown again.
 */
public class LoadingDialog {

    /**
     * How long the success or failed state stays before the dialog closes (ms).
     */
    private static final long SHOW_TIME = 1000;

    private final Dialog dialog;
    private final ProgressBar progressBar;
    private final TextView markView;
    private final TextView textView;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable closeRunnable = this::close;

    private String loadingText = "加载中...";
    private String successText = "加载成功";
    private String failedText = "加载失败";
    private boolean openSuccessAnim = true;
    private boolean openFailedAnim = true;

    public LoadingDialog(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER);
        int padding = (int) (20 * density);
        content.setPadding(padding, padding, padding, padding);
        content.setMinimumWidth((int) (120 * density));
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.parseColor("#CC000000"));
        background.setCornerRadius(8 * density);
        content.setBackground(background);

        progressBar = new ProgressBar(context);
        progressBar.setIndeterminate(true);
        content.addView(progressBar, new LinearLayout.LayoutParams((int) (40 * density), (int) (40 * density)));

        markView = new TextView(context);
        markView.setTextColor(Color.WHITE);
        markView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 32);
        markView.setGravity(Gravity.CENTER);
        markView.setVisibility(View.GONE);
        content.addView(markView, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        textView = new TextView(context);
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        textView.setGravity(Gravity.CENTER);
        textView.setPadding(0, (int) (10 * density), 0, 0);
        content.addView(textView, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(content);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    public LoadingDialog setLoadingText(String loadingText) {
        this.loadingText = loadingText;
        return this;
    }

    public LoadingDialog setSuccessText(String successText) {
        this.successText = successText;
        return this;
    }

    public LoadingDialog setFailedText(String failedText) {
        this.failedText = failedText;
        return this;
    }

    /**
     * Shows the success mark at once instead of fading it in.
     */
    public LoadingDialog closeSuccessAnim() {
        openSuccessAnim = false;
        return this;
    }

    /**
     * Shows the failed mark at once instead of fading it in.
     */
    public LoadingDialog closeFailedAnim() {
        openFailedAnim = false;
        return this;
    }

    public void show() {
        handler.removeCallbacks(closeRunnable);
        progressBar.setVisibility(View.VISIBLE);
        markView.setVisibility(View.GONE);
        textView.setText(loadingText);
        dialog.show();
    }

    public void loadSuccess() {
        showResult("\u2714", successText, openSuccessAnim);
    }

    public void loadFailed() {
        showResult("\u2716", failedText, openFailedAnim);
    }

    public void close() {
        handler.removeCallbacks(closeRunnable);
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    private void showResult(String mark, String text, boolean anim) {
        progressBar.setVisibility(View.GONE);
        markView.setText(mark);
        markView.setVisibility(View.VISIBLE);
        if (anim) {
            AlphaAnimation fadeIn = new AlphaAnimation(0f, 1f);
            fadeIn.setDuration(300);
            markView.startAnimation(fadeIn);
        }
        textView.setText(text);
        handler.removeCallbacks(closeRunnable);
        handler.postDelayed(closeRunnable, SHOW_TIME);
    }
}

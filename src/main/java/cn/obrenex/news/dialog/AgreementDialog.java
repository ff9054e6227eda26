/*
 * Shows an agreement prompt with a tappable privacy policy link and two buttons. Tapping the link
 * opens YinLingActivity with the policy URL under the "webUrl" extra. Exit dismisses the dialog
 * and finishes every activity in the ActivityStack. Agree dismisses it and hands the click to the
 * listener given through setAgreeListener. Touches outside are ignored and the back key is
 * consumed, so one of the two buttons must be used.
 */
package cn.obrenex.news.dialog;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.obrenex.news.R;
import cn.obrenex.news.a_view_new.base.AppConfig;
import cn.obrenex.news.a_view_new.view.user.yin.YinLingActivity;
import cn.obrenex.ui.dialog.BaseDialog;

import app.common.ActivityStack;

/**
 * 用户协议
 */
public class AgreementDialog extends BaseDialog implements View.OnClickListener {

    @BindView(R.id.tv_content)
    TextView tvContent;

    @BindView(R.id.tv_exit)
    TextView tvExit;

    @BindView(R.id.tv_agree)
    TextView tvAgree;

    private View.OnClickListener agreeListener;

    public AgreementDialog(Context activity) {
        super(activity);
        setCanceledOnTouchOutside(false);
    }

    /**
     * 初始化
     */
    @Override
    protected void initView() {
        setContentView(R.layout.dialog_agreement);
        ButterKnife.bind(this);
        tvExit.setOnClickListener(this);
        tvAgree.setOnClickListener(this);

        // A transparent highlight keeps the link from flashing a colored background when tapped.
        tvContent.setHighlightColor(context.getResources().getColor(android.R.color.transparent));

        SpannableStringBuilder spannableString = new SpannableStringBuilder();
        spannableString.append("你可以查看完整版 隐私政策 ");

        ClickableSpan connect_how = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(context, YinLingActivity.class);
                intent.putExtra("webUrl", AppConfig.privacyPolicyUrl);
                ActivityStack.getInstance().startActivityFromContext(context, intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(Color.parseColor("#0876FF"));
                ds.setUnderlineText(false);
            }
        };
        // The span starts at index 8, just after the eight leading characters, so it covers the
        // space, the four-character link text and the trailing space: indexes 8 to 14 of the
        // 14-character string.
        spannableString.setSpan(connect_how, 8, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Without LinkMovementMethod the ClickableSpan would draw but never receive taps.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        tvContent.setText(spannableString);

        setOnKeyListener((dialog, keyCode, event) -> keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0);
    }

    public AgreementDialog setAgreeListener(View.OnClickListener agreeListener) {
        this.agreeListener = agreeListener;
        return this;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_exit:
                dismiss();
                ActivityStack.getInstance().finishAll();
                break;
            case R.id.tv_agree:
                dismiss();
                // setAgreeListener must have been called before this point, as the listener is
                // invoked directly after dismissing.
                agreeListener.onClick(view);
                break;

        }
    }
}

/*
 * Shows a blocking notice with a single exit button that dismisses the dialog and finishes every
 * activity in the ActivityStack. The back key is consumed, so exit is the only way out that this
 * dialog offers.
 */
package cn.obrenex.news.dialog;

import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.obrenex.news.R;
import cn.obrenex.ui.dialog.BaseDialog;

import app.common.ActivityStack;

/**
 * 校对时间
 */
public class CheckTimeDialog extends BaseDialog implements View.OnClickListener {

    @BindView(R.id.tv_exit)
    TextView tvExit;

    /**
     * 初始化
     */
    @Override
    protected void initView() {
        setContentView(R.layout.dialog_checktime);
        ButterKnife.bind(this);
        tvExit.setOnClickListener(this);
        // Returning true for the back key keeps the dialog from being cancelled by it.
        setOnKeyListener((dialog, keyCode, event) -> keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0);
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_exit:
                dismiss();
                ActivityStack.getInstance().finishAll();
                break;
        }
    }

    protected CheckTimeDialog() {
        super(null);
    }

}

/*
 * Bottom menu with two options and a cancel button, shown over a half-dimmed background. Labels
 * and the hide flag are stored by the setters and applied in onDialogStart, which uses the views
 * bound in initView. A tap on either option notifies the MenuListener, if one is set, and every
 * tap dismisses the dialog.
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
 * 性别选择菜单
 */
public final class MenuDialog extends BaseDialog implements View.OnClickListener {

    private TextView manText, womenText;

    private MenuListener listener;

    private String manLabel, womenLabel;

    private View menuLine;

    // 是否隐藏选项
    private boolean hideOptions;

    public MenuDialog(Context context) {
        super(context, R.style.BaseDialogTheme);
    }

    @Override
    protected void onDialogStart() {
        super.onDialogStart();
        // The first label is applied even when null or empty. The second is only replaced when
        // non-empty; otherwise the layout's text stays.
        manText.setText(manLabel);
        if (!TextUtils.isEmpty(womenLabel)) {
            womenText.setText(womenLabel);
        }

        // Only GONE is ever set, so once hidden the second option and its divider stay hidden for
        // this dialog even if the flag is later cleared.
        if (hideOptions) {
            womenText.setVisibility(View.GONE);
            menuLine.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initView() {
        setContentView(R.layout.menu_dialog);

        // 取消按钮
        TextView cancel = (TextView) findViewById(R.id.tv_menu_cancel);
        manText = (TextView) findViewById(R.id.tv_man);
        womenText = (TextView) findViewById(R.id.tv_women);
        menuLine = findViewById(R.id.v_menu_line);
        cancel.setOnClickListener(this);
        manText.setOnClickListener(this);
        womenText.setOnClickListener(this);


        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.BOTTOM;
            // Bottom gravity with the bottom animation style, plus a dim of 0.5, places the menu
            // at the lower edge over a half-darkened screen.
            params.windowAnimations = R.style.BottomAnimStyle;
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            window.setDimAmount(0.5f);
            window.setAttributes(params);
        }

    }

    /**
     * {@link MenuListener}
     */
    public void setListener(MenuListener listener) {
        this.listener = listener;
    }

    public void setHideOptions(boolean hideOptions) {
        this.hideOptions = hideOptions;
    }

    public void setManLabel(String manLabel) {
        this.manLabel = manLabel;
    }

    /**
     * Stores both labels for the next onDialogStart; a null or empty second label keeps the
     * layout's own text.
     */
    public void setLabels(String manLabel, String womenLabel) {
        this.manLabel = manLabel;
        this.womenLabel = womenLabel;
    }

    @Override
    public void onClick(View v) {
        final int id = v.getId();
        if (id == R.id.tv_menu_cancel) {
            dismiss();
        } else if (id == R.id.tv_man) {
            // The listener is optional; the dialog dismisses whether or not one is set.
            if (listener != null) {
                listener.onManClick();
            }
            dismiss();
        } else if (id == R.id.tv_women) {
            if (listener != null) {
                listener.onWomenClick();
            }
            dismiss();
        }
    }


    /**
     * 菜单点击监听器
     */
    public interface MenuListener {
        /**
         * 男
         */
        void onManClick();

        /**
         * 女
         */
        void onWomenClick();
    }
}

/*
 * Builds a settings row in code as a FrameLayout holding a dark title TextView at the start and a
 * lighter value TextView at the end. Both are vertically centred and padded by 15dp. The texts may
 * come from XML attributes, and the value can change later through setRightText, which returns the
 * bar so calls can chain.
 */
package cn.obrenex.news.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import cn.obrenex.news.R;

/**
 * One row of a settings list: a title on the left and a value on the right. The title comes from
 * the bar_leftText attribute; the value from bar_rightText and setRightText.
 */
public class SettingBar extends FrameLayout {

    private final TextView leftView;
    private final TextView rightView;

    public SettingBar(Context context) {
        this(context, null);
    }

    public SettingBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SettingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 15dp in pixels, used for all four sides of both labels.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15,
                getResources().getDisplayMetrics());

        leftView = new TextView(context);
        leftView.setTextColor(Color.parseColor("#333333"));
        leftView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        leftView.setGravity(Gravity.CENTER_VERTICAL);
        leftView.setPadding(padding, padding, padding, padding);
        addView(leftView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.START | Gravity.CENTER_VERTICAL));

        rightView = new TextView(context);
        rightView.setTextColor(Color.parseColor("#999999"));
        rightView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        rightView.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        rightView.setPadding(padding, padding, padding, padding);
        addView(rightView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.END | Gravity.CENTER_VERTICAL));

        // Attributes are read only when the bar is inflated from XML; a missing attribute yields
        // null, which shows as empty text.
        if (attrs != null) {
            TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.SettingBar);
            leftView.setText(array.getText(R.styleable.SettingBar_bar_leftText));
            rightView.setText(array.getText(R.styleable.SettingBar_bar_rightText));
            // Returns the TypedArray to the system; it must not be read after this.
            array.recycle();
        }
    }

    public SettingBar setRightText(CharSequence text) {
        rightView.setText(text);
        return this;
    }

    /**
     * Never null: an unset value reads as empty text.
     */
    public CharSequence getRightText() {
        return rightView.getText();
    }
}

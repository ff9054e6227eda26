/*
 * Confirmation dialog with a title, scrolling content and up to two buttons, configured through
 * chainable setters after construction. By default only the confirm button and the divider are
 * visible; setTitle and setLaterText reveal the title and the later button. A click runs the
 * matching listener and then dismisses the dialog.
 */
package cn.obrenex.ui.dialog;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.TextView;

import app.common.res.id;
import app.common.res.layout;

public class CommonDialog extends BaseDialog implements View.OnClickListener {


    private TextView titleView;
    private TextView contentView;
    private TextView confirmButton;
    private TextView laterButton;
    private View.OnClickListener laterListener;
    private View.OnClickListener confirmListener;
    private View titleDivider;

    /**
     * Has an initializer, so it is assigned after BaseDialog's constructor has already run
     * initView; initView does not read it.
     */
    private boolean autoDismiss = true;

    public CommonDialog(Context context) {
        super(context);
        // Touching outside the dialog cancels it without running either listener.
        setCanceledOnTouchOutside(true);
    }

    @Override
    protected void initView() {
        setContentView(layout.common_dialog);

        titleView = findViewById(id.dialog_title);
        contentView = findViewById(id.dialog_content);
        confirmButton = findViewById(id.dialog_confirm);
        laterButton = findViewById(id.dialog_later);

        // Lets long content scroll inside the TextView itself.
        contentView.setMovementMethod(ScrollingMovementMethod.getInstance());
        laterButton.setVisibility(View.GONE);
        titleView.setVisibility(View.GONE);

        confirmButton.setOnClickListener(this);
        laterButton.setOnClickListener(this);

        titleDivider = findViewById(id.dialog_title_down);
        titleDivider.setVisibility(View.VISIBLE);

        laterButton.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        confirmButton.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
    }

    /**
     * The views already exist because initView ran in the constructor, so the setters can be
     * called in any order before show.
     */
    public CommonDialog setLaterListener(View.OnClickListener laterListener) {
        this.laterListener = laterListener;

        return this;
    }

    /**
     * A null or empty label hides the later button, leaving a one-button dialog.
     */
    public CommonDialog setLaterText(String text) {
        if (TextUtils.isEmpty(text)) {
            laterButton.setVisibility(View.GONE);
        } else {
            laterButton.setVisibility(View.VISIBLE);
            laterButton.setText(text);
        }

        return this;
    }

    public CommonDialog setConfirmListener(View.OnClickListener confirmListener) {
        this.confirmListener = confirmListener;

        return this;
    }

    public CommonDialog setConfirmText(String text) {
        confirmButton.setText(text);
        return this;
    }

    public CommonDialog setContent(CharSequence text) {
        contentView.setText(text);
        // Resets the scroll offset so that new text in a reused dialog starts at the top.
        contentView.scrollTo(0, 0);
        return this;
    }

    /**
     * Title and divider are shown alternately: an empty title hides the title and shows the
     * divider, and any other title does the reverse.
     */
    public CommonDialog setTitle(String title) {
        if (TextUtils.isEmpty(title)) {
            titleView.setVisibility(View.GONE);
            titleDivider.setVisibility(View.VISIBLE);
        } else {
            titleView.setVisibility(View.VISIBLE);
            titleDivider.setVisibility(View.GONE);
            titleView.setText(title);
        }
        return this;
    }


    /**
     * Dispatches by view id. The listener runs before dismiss, so it still sees the dialog
     * showing.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == id.dialog_later) {
            if (laterListener != null) {
                laterListener.onClick(v);
            }
            if (autoDismiss) {
                dismiss();
            }
        } else if (v.getId() == id.dialog_confirm) {
            if (confirmListener != null) {
                confirmListener.onClick(v);
            }
            if (autoDismiss) {
                dismiss();
            }
        }
    }

    public interface DialogCallback {
        void onLater();
        void onConfirm();
    }

}

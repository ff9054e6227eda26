/*
 * Bottom-anchored text input dialog for writing a comment, with a live character counter and a
 * 100-character limit. The send button and the keyboard's DONE, SEND or enter actions trim the
 * text and pass it to the CommentListener's onSend before dismissing. For the button, DONE and
 * enter, over-long or blank text shows a toast instead. The dialog also closes when the soft
 * keyboard goes from open to closed, which it detects through layout changes. Every dismiss resets
 * the keyboard-height state and calls the listener's dismiss.
 */
package cn.obrenex.news.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Rect;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.obrenex.news.R;

public class CommentDialog extends Dialog {

    private InputMethodManager inputMethodManager;
    private EditText inputEdit;
    private TextView countText;
    private Context context;
    /**
     * Last measured keyboard height in pixels; 0 means closed, and the layout listener dismisses
     * on a change from positive to zero or less.
     */
    private int keyboardHeight = 0;
    private int maxLength = 100;
    private CommentListener listener;

    public CommentDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        initView();
        initWindow();
    }

    /**
     * 初始化
     */
    private void initView() {
        setContentView(R.layout.dialog_input_text_msg);
        inputEdit = findViewById(R.id.et_input_message);
        countText = findViewById(R.id.tv_test);
        LinearLayout dialogView = findViewById(R.id.rl_inputdlg_view);
        inputEdit.requestFocus();

        inputEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter shows the untrimmed length, e.g. 7/100 for seven typed characters,
                // even though the button path checks the trimmed text.
                countText.setText(s.length() + "/" + maxLength);
            }
        });
        inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);

        ImageView sendBtn = findViewById(R.id.iv_confirm);
        sendBtn.setOnClickListener(view -> {
            String trim = inputEdit.getText().toString().trim();
            // The limit is checked on the trimmed text; when it is exceeded the lambda returns
            // before the field is cleared, so the user can shorten the text.
            if (trim.length() > maxLength) {
                Toast.makeText(context, "超过最大字数限制" + maxLength, Toast.LENGTH_LONG).show();
                return;
            }
            if (!TextUtils.isEmpty(trim)) {
                // A listener must be set through setListener before sending, since onSend is
                // invoked directly.
                listener.onSend(trim);
                inputMethodManager.showSoftInput(inputEdit, InputMethodManager.SHOW_FORCED);
                // 隐藏软键盘
                inputMethodManager.hideSoftInputFromWindow(inputEdit.getWindowToken(), 0);
                inputEdit.setText("");
                dismiss();
            } else {
                Toast.makeText(context, "请输入文字", Toast.LENGTH_LONG).show();
            }
            // Reached for both sent and blank input, so the field is cleared in every case except
            // the over-limit one.
            inputEdit.setText(null);
        });

        inputEdit.setOnEditorActionListener((v, actionId, event) -> {
            switch (actionId) {
                // DONE with text sends it, hides the keyboard and dismisses the dialog. It consumes
                // the action.
                case EditorInfo.IME_ACTION_DONE:
                case EditorInfo.IME_NULL:
                    // Unlike the button path, this check uses the untrimmed length, so 99
                    // characters plus two trailing spaces (101) is rejected here but would pass
                    // the button's trimmed check.
                    if (inputEdit.getText().length() > maxLength) {
                        Toast.makeText(context, "超过最大字数限制", Toast.LENGTH_LONG).show();
                        return true;
                    }
                    if (!TextUtils.isEmpty(inputEdit.getText().toString().trim())) {
                        listener.onSend(inputEdit.getText().toString().trim());
                        // 隐藏软键盘
                        inputMethodManager.hideSoftInputFromWindow(inputEdit.getWindowToken(), 0);
                        inputEdit.setText("");
                        dismiss();
                    } else {
                        Toast.makeText(context, "请输入文字", Toast.LENGTH_LONG).show();
                    }
                    return true;
                // SEND sends non-empty text within the limit, dismisses and then returns false, so
                // the IME's default handling still runs.
                case EditorInfo.IME_ACTION_SEND:
                    String text = inputEdit.getText().toString().trim();
                    if (!TextUtils.isEmpty(text) && text.length() <= maxLength) {
                        listener.onSend(text);
                        inputEdit.setText("");
                    }
                    // The dialog closes even if nothing was sent, for blank or over-limit text.
                    dismiss();
            }
            // Other actions, and SEND after falling out of the switch, return false to leave the
            // event unhandled.
            return false;
        });


        inputEdit.setOnKeyListener((view, i, keyEvent) -> {
            Log.d("My test", "onKey " + keyEvent.getCharacters());
            // Logs the key and returns false, so every key still reaches the field's normal
            // handling.
            return false;
        });

        dialogView.addOnLayoutChangeListener((view, i, i1, i2, i3, i4, i5, i6, i7) -> {
            Rect r = new Rect();
            getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
            int screenHeight = getWindow().getDecorView().getRootView().getHeight();
            // Keyboard height is the part of the root view below the visible frame: a 2000 px root
            // with a visible bottom at 1200 gives 800, and with the keyboard hidden the bottom
            // reaches 2000 and the height is 0.
            int keyboardHeightNew = screenHeight - r.bottom;
            // 软键盘收起时关闭对话框
            if (keyboardHeightNew <= 0 && keyboardHeight > 0) {
                dismiss();
            }
            keyboardHeight = keyboardHeightNew;
        });

        setOnKeyListener((dialog, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                dismiss();
            }
            // Returning false after dismissing lets the normal back handling still run.
            return false;
        });

    }


    private void initWindow() {
        getWindow().setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(lp);
        setCancelable(true);
        // The soft input is requested visible so the keyboard opens with the dialog, matching the
        // focus request in initView.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Resetting to 0 means the next keyboard close is only detected after a fresh open has
        // been measured. It also keeps the layout listener from dismissing a second time.
        keyboardHeight = 0;
        if (listener != null) {
            // The listener is told of every dismiss, whether it comes from sending, the back key,
            // the keyboard closing or a direct call.
            listener.dismiss();
        }
    }

    public void setListener(CommentListener listener) {
        this.listener = listener;
    }

    @Override
    public void show() {
        super.show();
    }

    public interface CommentListener {
        void onSend(String msg);

        void dismiss();
    }
}

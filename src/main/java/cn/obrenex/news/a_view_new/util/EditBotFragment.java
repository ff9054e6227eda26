/*
 * Shows a full-screen, bottom-anchored input dialog that passes the trimmed text of up to 100
 * characters to an OnSendListener. The fragment lifecycle sets it up in order: onCreateView
 * inflates rootView, onViewCreated finds the views and attaches the listeners, and onStart sizes
 * the window. The layout-change listener uses the window field set in onStart to spot when the
 * keyboard closes, and then dismisses the dialog.
 */
package cn.obrenex.news.a_view_new.util;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import cn.obrenex.news.R;

public class EditBotFragment extends DialogFragment implements View.OnClickListener {

    private EditText inputEdit;
    private View rootView;
    private Window window;
    /**
     * The keyboard height measured at the previous layout pass. It lets the dialog tell a keyboard
     * that just closed from one that was never open.
     */
    private int lastKeyboardHeight = 0;
    private ImageView sendButton;
    private TextView countText;
    private InputMethodManager inputMethodManager;
    private OnSendListener listener;
    private int maxLength = 100;
    private LinearLayout inputDialogLayout;

    public interface OnSendListener {
        void onSend(String content);
    }

    public EditBotFragment(OnSendListener listener) {
        this.listener = listener;
    }

    private void setupListeners() {
        inputEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the current length against the limit; for example, 5 characters shows
                // "5/100". The field length is counted before trimming.
                countText.setText(s.length()+"/"+maxLength);
            }
        });
        inputEdit.setOnEditorActionListener((v, actionId, event) -> {
            switch (actionId) {
                case EditorInfo.IME_ACTION_DONE:
                // The done action and the enter key close the dialog only for 1..maxLength
                // characters. Neither of them calls the listener.
                case EditorInfo.IME_NULL:
                    if (inputEdit.getText().length() <= maxLength) {
                        if (inputEdit.getText().length() > 0) {
                            inputMethodManager.hideSoftInputFromWindow(inputEdit.getWindowToken(), 0);
                            dismiss();
                        }else {
                            Toast.makeText(getContext(),"请输入文字",Toast.LENGTH_LONG).show();
                        }
                    }else {
                        Toast.makeText(getContext(),"超过最大字数限制",Toast.LENGTH_LONG).show();
                    }
                    return true;

                // The send action behaves as a tap on the send button.
                case EditorInfo.IME_ACTION_SEND:
                    // Reuses onClick so the send action shares the button's length check, the
                    // listener call and the clearing of the field.
                    onClick(sendButton);
                    return true;
            }
            return false;
        });


        inputDialogLayout.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            Rect rect = new Rect();
            window.getDecorView().getWindowVisibleDisplayFrame(rect);
            // The root view height minus the bottom of the visible frame approximates the keyboard
            // height. For example, 2400 - 1500 = 900 while the keyboard is open, and 0 once it is
            // gone.
            int screenHeight = window.getDecorView().getRootView().getHeight();
            int heightDifference = screenHeight - rect.bottom;

            // Dismisses only on the change from a positive height to none. A layout pass with no
            // keyboard that was never open does not close the dialog.
            if (heightDifference <= 0 && lastKeyboardHeight > 0) {
                // 键盘已隐藏
                dismiss();
            }
            lastKeyboardHeight = heightDifference;
        });
    }

    private void findViews() {
        inputEdit = rootView.findViewById(R.id.inputMessage);
        sendButton = rootView.findViewById(R.id.sendMessage);
        countText = rootView.findViewById(R.id.txtCunt);
        inputDialogLayout = rootView.findViewById(R.id.inputdlgView);
        sendButton.setOnClickListener(this);
        // The outer layout takes taps outside the input row; onClick dismisses the dialog for
        // them.
        inputDialogLayout.setOnClickListener(this);
        inputMethodManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    /**
     * Uses inputEdit, so it must be called after onViewCreated has run findViews; null or empty
     * text is ignored.
     */
    public void setInputText(String inputText) {
        if (StringUtils2.hasLength(inputText)){
            inputEdit.setText(inputText);
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.inputdlgView:
                dismiss();
                break;
            case R.id.sendMessage:
                String content = inputEdit.getText().toString().trim();
                // The check uses the trimmed text, so surrounding spaces do not count toward
                // maxLength. Text over the limit returns early and stays in the field.
                if (content.length() > maxLength){
                    Toast.makeText(getContext(),"超过最大字数限制"+maxLength,Toast.LENGTH_LONG).show();
                    return;
                }else {
                    if (!TextUtils.isEmpty(content)) {
                        listener.onSend(content);
                        inputMethodManager.showSoftInput(inputEdit, InputMethodManager.SHOW_FORCED);
                        inputMethodManager.hideSoftInputFromWindow(inputEdit.getWindowToken(), 0);
                        inputEdit.setText("");
                        dismiss();
                    }else {
                        Toast.makeText(getContext(),"请输入文字",Toast.LENGTH_LONG).show();
                    }
                }
                // Runs after both a successful send and the empty-text toast, so the field is
                // cleared in both cases.
                inputEdit.setText(null);
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Must run before the dialog is shown, which is why it is done here and not in onStart.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        rootView = inflater.inflate(R.layout.dialog_edit_bot, container, false);
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        window = getDialog().getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setWindowAnimations(R.style.bottomDialog);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        // MATCH_PARENT height makes the outer layout cover the screen, so taps anywhere outside
        // the input row reach the dismiss handler.
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        findViews();
        initData();
        setupListeners();
    }

    private void initData() {

    }
}

/*
 * Shows a bottom action sheet with copy, report, delete, edit and cancel buttons, and reports the
 * chosen action as a fixed label string. initViews routes every button to this class's onClick.
 * updateActionVisibility then makes either the delete or the edit button visible, depending on
 * actionType. Cancel dismisses the sheet itself; every other button only calls the listener, which
 * decides what happens and whether the sheet closes.
 */
package cn.obrenex.news.a_view_new.view.video.botFragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import cn.obrenex.news.R;

public class VideoPlayDeleteCommentBotFragment extends DialogFragment implements View.OnClickListener {

    protected VideoPlayDeleteCommentBotFragment.OnOptionSelectedListener listener;
    /**
     * All five buttons share one click handler, since this class is their View.OnClickListener.
     */
    private TextView copyText, reportText, deleteText, editText, cancelText;

    private View rootView;
    private Window dialogWindow;

    //0显示删除按钮，1显示编辑按钮
    private int actionType;

    public VideoPlayDeleteCommentBotFragment(OnOptionSelectedListener listener) {
        this.listener = listener;
        // No other assignment to this private field exists in the class, so case 0 is the branch
        // updateActionVisibility takes.
        this.actionType = 0;
    }

    private void initViews() {
        copyText = rootView.findViewById(R.id.botVideoDeleteComCopy);
        reportText = rootView.findViewById(R.id.botVideoDeleteComReport);
        deleteText = rootView.findViewById(R.id.botVideoDeleteComDelete);
        editText = rootView.findViewById(R.id.botVideoDeleteComEdit);
        cancelText = rootView.findViewById(R.id.botVideoDeleteComCancel);

        copyText.setOnClickListener(this);
        reportText.setOnClickListener(this);
        deleteText.setOnClickListener(this);
        editText.setOnClickListener(this);
        cancelText.setOnClickListener(this);
    }

    private void updateActionVisibility() {
        // Only ever sets a button to VISIBLE and never hides one; any value other than 0 or 1
        // changes nothing.
        switch (this.actionType) {
            case 1:
                editText.setVisibility(View.VISIBLE);
                break;
            case 0:
                deleteText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        // The labels passed on are the strings callers switch on, for example "删除" for delete.
        // Without a listener these taps do nothing and the sheet stays open.
        switch (v.getId()) {
            case R.id.botVideoDeleteComCancel:
                // The only button that closes the sheet from inside this class.
                dismiss();
                break;
            case R.id.botVideoDeleteComCopy:
                if (listener != null)
                    listener.onOptionSelected("复制");
                break;
            case R.id.botVideoDeleteComDelete:
                if (listener != null)
                    listener.onOptionSelected("删除");
                break;
            case R.id.botVideoDeleteComEdit:
                if (listener != null)
                    listener.onOptionSelected("编辑");
                break;
            case R.id.botVideoDeleteComReport:
                if (listener != null)
                    listener.onOptionSelected("举报");
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        rootView = inflater.inflate(R.layout.bot_video_delete_comment_frag, container, false);
        return rootView;
    }

    // 调整控件大小
    @Override
    public void onStart() {
        super.onStart();
        dialogWindow = getDialog().getWindow();

        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);

        //去除默认过度效果
        dialogWindow.setWindowAnimations(R.style.bottomDialog);
        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();

        layoutParams.gravity = Gravity.BOTTOM;

        //设置对话框大小
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        // The height wraps the content, so the sheet is only as tall as its visible buttons, and
        // the width spans the full display.
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;

        dialogWindow.setAttributes(layoutParams);
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        // Must follow initViews, which fills the button fields this call changes.
        updateActionVisibility();
        onSetupComplete();
    }

    private void onSetupComplete() {

    }

    public interface OnOptionSelectedListener {
        /**
         * Receives one of "复制", "删除", "编辑" or "举报"; cancel is never reported.
         */
        void onOptionSelected(String optionButton);
    }
}

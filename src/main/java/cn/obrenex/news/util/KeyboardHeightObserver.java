package cn.obrenex.news.util;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

public class KeyboardHeightObserver {

    public interface OnKeyboardListener {
        void onKeyboardShown(int height);

        void onKeyboardHidden(int height);
    }

    private OnKeyboardListener listener;
    private View rootView;

    public KeyboardHeightObserver(Activity activity, OnKeyboardListener listener) {
        if (activity == null) {
            return;
        }
        this.listener = listener;
        // If the activity is null, neither listener nor rootView is set and no layout listener is
        // added.
        rootView = activity.getWindow().getDecorView();
        if (rootView == null) {
            return;
        }
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    public void setKeyboardListener(OnKeyboardListener listener) {
        this.listener = listener;
        if (listener == null) {
            // Passing null detaches the layout listener and drops rootView.
            rootView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
            rootView = null;
        }
    }

    int keyboardHeight;

    private ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            if (rootView == null) {
                return;
            }

            //rect will be populated with the coordinates of your view that area still visible
            Rect rect = new Rect();
            rootView.getWindowVisibleDisplayFrame(rect);

            int cur = rect.height();

            // The first layout only records the visible height as a baseline.
            if (keyboardHeight == 0) {
                keyboardHeight = cur;
                return;
            }

            if (keyboardHeight == cur) {
                return;
            }

            // Visible-height changes of 200 px or less are ignored. A drop of more than 200 px
            // reports onKeyboardShown with the drop, and a rise reports onKeyboardHidden with the
            // rise. For example, a change from 1800 to 1000 calls onKeyboardShown(800). Each
            // reported change becomes the new baseline.
            if (keyboardHeight - cur > 200) {
                if (listener != null) {
                    listener.onKeyboardShown(keyboardHeight - cur);
                }
                keyboardHeight = cur;
                return;
            } else if (cur - keyboardHeight > 200) {
                if (listener != null) {
                    listener.onKeyboardHidden(cur - keyboardHeight);
                }
                keyboardHeight = cur;
                return;
            }

        }
    };
}

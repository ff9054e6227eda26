/*
 * Base for dialogs that always use the TaskInfoDialog style and build their views in initView
 * during construction. show displays the dialog only when it is called on the main thread, the
 * dialog's context unwraps to an Activity that is not destroyed (or, before API 17, not
 * finishing), and the dialog is not already showing. Both show and dismiss log exceptions instead
 * of throwing them.
 */
package cn.obrenex.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;

import androidx.fragment.app.FragmentActivity;

import app.common.res.style;
import app.common.Logger;

import com.bumptech.glide.util.Util;

public abstract class BaseDialog extends Dialog {
    protected Context context;

    public BaseDialog(Context context) {
        this(context, 0);
    }

    public BaseDialog(Context context, int themeResId) {
        super(context, style.TaskInfoDialog);
        this.context = context;
        // Runs before any subclass constructor body and before subclass field initializers, so a
        // subclass field with an initializer is reassigned after initView and loses any value set
        // here.
        initView();
    }

    protected abstract void initView();

    protected void onDialogStart() {
        //由子类实现
    }

    /**
     * Walks the ContextWrapper chain until it meets an Activity; if none is found, it returns the
     * innermost base context.
     */
    public static Context getActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context;
    }

    /**
     * Returns false off the main thread and for any context that is not an Activity.
     */
    public boolean isContextValid(Context context) {
        if (context == null) {
            return false;
        }

        boolean alive = false;

        if (Util.isOnMainThread()) {
            if (context instanceof FragmentActivity) {
                alive = Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 ? !((FragmentActivity) context).isDestroyed() : !((FragmentActivity) context).isFinishing();
            } else if (context instanceof Activity) {
                alive = Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 ? !((Activity) context).isDestroyed() : !((Activity) context).isFinishing();
            }
        }

        return alive;
    }

    @Override
    public void dismiss() {
        try {
            super.dismiss();
        } catch (Exception e) {
            Logger.errorWithThrowable("dismiss dialog error!", e);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        onDialogStart();
    }

    @Override
    public void show() {
        try {
            if (getActivity(getContext()) instanceof Activity || getActivity(getContext()) instanceof FragmentActivity) {
                if (isContextValid(getActivity(getContext())) && !isShowing()) {
                    super.show();
                }
            }
        } catch (Exception e) {
            Logger.errorWithThrowable("show dialog error!", e);
        }
    }
}

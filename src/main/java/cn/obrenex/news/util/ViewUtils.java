/*
 * Static view helpers: one sets a view's height from its measured width once layout is known, and
 * the other sets a background across API levels.
 */
package cn.obrenex.news.util;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import app.common.Logger;

public class ViewUtils {
    /**
     * set height of view according ratio
     *
     * @param view  view to be resized,
     * @param ratio ratio of height:width
     */
    public static void setHeightByRatio(final View view, final float ratio) {
        ViewTreeObserver vto = view.getViewTreeObserver();
        vto.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            private boolean drawn = false;

            @Override
            public boolean onPreDraw() {
                // The flag makes the resize run only on the first pre-draw. After that the
                // listener stays attached and just returns true, so drawing goes on. For example,
                // ratio 0.5625 and width 1080 give 607, since the cast drops the fraction.
                if (!drawn) {
                    ViewGroup.LayoutParams lp = view.getLayoutParams();
                    final int width = view.getMeasuredWidth();
                    lp.height = (int) (ratio * width);
                    int wmode = View.MeasureSpec.getMode(width);
                    int hmode = View.MeasureSpec.getMode(lp.height);
                    Logger.debug("doMeasure poster's width = " + width + ", heigth = " + lp.height +
                            ", view="+view.toString()+", wmode="+wmode+",hmode="+hmode);
                    view.setLayoutParams(lp);
                    drawn = true;
                }
                return true;
            }
        });
    }

    @SuppressWarnings("deprecation")
    public static void setBackgroundCompat(View view, Drawable bg) {
        // setBackground exists from API 16 (JELLY_BEAN); older releases use the deprecated
        // setBackgroundDrawable, whose warning the annotation silences.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            view.setBackground(bg);
        } else {
            view.setBackgroundDrawable(bg);
        }
    }
}

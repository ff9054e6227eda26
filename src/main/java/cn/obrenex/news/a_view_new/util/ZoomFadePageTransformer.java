/*
 * Shrinks and fades ViewPager2 pages according to their distance from the centre. A centred page
 * is drawn at full scale and alpha, and a page one full width away at 0.8 scale and 0.7 alpha.
 */
package cn.obrenex.news.a_view_new.util;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

public class ZoomFadePageTransformer implements ViewPager2.PageTransformer{
    private boolean alphaEnabled = true;
    private boolean scaleEnabled = true;

    /**
     * Turning an effect off does not reset it, so a page keeps whatever scale or alpha it was last
     * given.
     */
    public void setEffects(boolean alphaEnabled, boolean scaleEnabled) {
        this.alphaEnabled = alphaEnabled;
        this.scaleEnabled = scaleEnabled;
    }

    @Override
    public void transformPage(@NonNull View page, float position) {
        float MIN_SCALE = 0.8f;
        float MIN_ALPHA = 0.7f;

        // Pages beyond one width away are clamped to ±1, so they stay at the minimum values.
        if (position < -1) {
            position = -1;
        } else if (position > 1) {
            position = 1;
        }

        // Gives 1 - |position|; for example, position -0.5 gives 0.5.
        float tempScale = position < 0 ? 1 + position : 1 - position;
        float slope = (1 - MIN_SCALE);
        // Interpolates linearly from 0.8 to 1. For example, 0.8 + 0.5 × 0.2 = 0.9.
        float scaleValue = MIN_SCALE + tempScale * slope;
        if (scaleEnabled) {
            page.setScaleX(scaleValue);
            page.setScaleY(scaleValue);
        }

        if (alphaEnabled) {
            slope = (1 - MIN_ALPHA);
            // Uses the same interpolation from 0.7; for example, 0.7 + 0.5 × 0.3 = 0.85.
            float alphaValue = MIN_ALPHA + tempScale * slope;
            page.setAlpha(alphaValue);
        }
    }
}

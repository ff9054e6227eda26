/*
 * Loads URLs through CustomImageView, with corners rounded by 2 dp converted to pixels and applied
 * after the center crop.
 */
package cn.obrenex.ui.image;

import android.content.Context;
import android.util.AttributeSet;

import app.common.DensityUtil;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

public class RoundImageView extends CustomImageView {
    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        transformation = new RoundedCorners(DensityUtil.dp2px(context, 2f));
    }
}

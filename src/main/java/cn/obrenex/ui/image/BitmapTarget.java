package cn.obrenex.ui.image;

import android.graphics.Bitmap;

import com.bumptech.glide.request.target.CustomTarget;

/**
 * Fixes the type parameter of CustomTarget to Bitmap for its subclasses.
 */
public abstract class BitmapTarget extends CustomTarget<Bitmap> {
}

package cn.obrenex.ui.image;

import android.graphics.Bitmap;

import com.bumptech.glide.q.k.c_2;

/**
 * Fixes the type parameter of c_2 to Bitmap for its subclasses.
 */
public abstract class BitmapTarget extends c_2<Bitmap> {
}

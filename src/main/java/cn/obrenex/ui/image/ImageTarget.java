package cn.obrenex.ui.image;

/**
 * Empty intermediate type over BitmapTarget.
 */
public abstract class ImageTarget extends BitmapTarget {
}

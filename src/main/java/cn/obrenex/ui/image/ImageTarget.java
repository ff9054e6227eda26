package cn.obrenex.ui.image;

/**
 * Empty intermediate type that CacheImageTarget extends.
 */
public abstract class ImageTarget extends BitmapTarget {
}

/*
 * Holds one image upload: the target url, a location string, an image type code, and the bitmap
 * with its compression format.
 */
package cn.obrenex.util.loader;

import android.graphics.Bitmap;

public class BitmapUploadParams
{

	/**
	 * Type codes 0 to 2; new instances default to TYPE_JPG.
	 */
	public static final int TYPE_JPG = 0;// 默认给0
	public static final int TYPE_PNG = 1;
    public static final int TYPE_GIF = 2;
	
	//上传文件的服务器地址
	public String url;
	public String locationUrl;
	
	//上传的图片类型
	public int imageType = TYPE_JPG;
	
	public Bitmap bitmap;
	public Bitmap.CompressFormat format;
}

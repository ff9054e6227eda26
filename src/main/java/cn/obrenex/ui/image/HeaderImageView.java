/*
 * Draws its image as a circle filling a square view. onMeasure shrinks the view to its smaller
 * side and sets radius. onDraw paints a circle of that radius with a shader over the drawable's
 * bitmap, scaled so that the bitmap's shorter side matches the diameter.
 */
package cn.obrenex.ui.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

public class HeaderImageView extends CustomImageView {

    private Paint paint;
    private float scale;
    private int radius;

    public HeaderImageView(Context context) {
        super(context);
    }

    public HeaderImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * A BitmapDrawable's own bitmap is returned as is. Other drawables are drawn at their
     * intrinsic size, using the diameter for any side with no intrinsic size, and give null when
     * that is still zero.
     */
    private Bitmap drawableToBitmap(Drawable drawable) {

        if (drawable == null) {
            return null;
        }

        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        // 其他Drawable按固有尺寸绘制到新的Bitmap上
        int width = drawable.getIntrinsicWidth();
        int height = drawable.getIntrinsicHeight();
        if (width <= 0) {
            width = radius * 2;
        }
        if (height <= 0) {
            height = radius * 2;
        }
        if (width <= 0 || height <= 0) {
            return null;
        }

        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }

    @Override
    protected void onDraw(Canvas canvas) {

        paint = new Paint();

        Bitmap bitmap = drawableToBitmap(getDrawable());

        if (bitmap == null) {
            return;
        }

        BitmapShader bitmapShader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);

        // Example: radius 50 and a 400x300 bitmap give scale 100/300, so the bitmap is drawn at
        // about 133x100 from the top-left corner and the circle shows its left 100x100 part.
        scale = (radius * 2F) / Math.min(bitmap.getHeight(), bitmap.getWidth());


        Matrix matrix = new Matrix();
        matrix.setScale(scale, scale);
        bitmapShader.setLocalMatrix(matrix);

        paint.setShader(bitmapShader);
        canvas.drawCircle(radius, radius, radius, paint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int size = Math.min(getMeasuredWidth(), getMeasuredHeight());
        // Integer halving: a 101-pixel square gets radius 50.
        radius = size / 2;
        setMeasuredDimension(size, size);
    }
}

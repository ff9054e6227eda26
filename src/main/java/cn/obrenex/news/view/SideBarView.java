/*
 * Draws a vertical column of letter strings, marking the chosen one with a filled circle and its
 * own paint, and while pressed draws the icon bitmap at the left with the chosen letter inside it.
 * Construction reads styled attributes, builds the paints and renders the icon to a bitmap.
 * onMeasure sets the width, height and row height that both onDraw and onTouchEvent rely on. Touch
 * moves map y to a row index and report onLetterMoved. Lifting or cancelling runs a 300 ms fade
 * whose end reports onLetterSelected and clears the selection. Nothing is drawn or selectable
 * until setLetters supplies the strings.
 */
package cn.obrenex.news.view;

import android.animation.Animator;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import cn.obrenex.news.R;
import cn.obrenex.news.ViewStyleables;

public class SideBarView extends View {

    private OnSideBarTouchListener listener; // 触摸事件监听器
    private Paint textPaint, tipsPaint, chosenPaint, circlePaint, iconPaint; // 绘制字母和图标的画笔
    private ValueAnimator fadeAnimator; // 渐变动画
    /**
     * -1 means no selection; drawTips and the fade-end handler both check for it before indexing
     * letters.
     */
    private int chooseIndex = -1; // 选中的字母索引
    private TimeInterpolator interpolator = new DecelerateInterpolator();
    private Drawable icon; // 图标
    private Bitmap iconBitmap;
    private float textSize, tipsTextSize, chosenTextSize; // 字体大小
    private int textColor; // 字体颜色
    private int tipsColor; // 提示颜色
    private int circleColor, chosenColor; // 选中背景颜色
    /**
     * Set only in onMeasure, and 0 when there are no letters.
     */
    private int itemHeight;
    private String[] letters; // 字母
    private int viewHeight, viewWidth;
    private int iconHeight, iconWidth, letterWidth;
    /**
     * Set by an ACTION_DOWN inside the bar and cleared when the fade ends; the tip icon is drawn
     * only while it is true.
     */
    private boolean pressed;

    public SideBarView(Context context) {
        this(context, null);
    }

    public SideBarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SideBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        readAttributes(context, attrs);
    }

    /**
     * 触摸事件监听器
     */
    public interface OnSideBarTouchListener {
        /**
         * onTouchEvent passes a y value computed from the whole view height divided by the letter
         * count, minus half the letter's measured width.
         */
        void onLetterMoved(String letter, int action, float position); // position 为当前选择字母的position

        void onLetterSelected(String letter);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawLetters(canvas);
        drawTips(canvas);
    }

    /**
     * 绘制字母
     */
    private void drawLetters(Canvas canvas) {
        if (letters == null) {
            return;
        }
        int count = letters.length;
        for (int i = 0; i < count; i++) {
            Paint paint;
            if (i == chooseIndex) {
                paint = chosenPaint;
            } else {
                paint = textPaint;
            }
            Rect bounds = new Rect();
            paint.getTextBounds(letters[i], 0, letters[i].length(), bounds);
            Paint.FontMetrics fontMetrics = paint.getFontMetrics();
            // Centre-aligned paints put each letter at the centre of the rightmost letterWidth
            // column. For example, viewWidth 100, letterWidth 20 and right padding 4 give x = 100
            // - 10 - 4 = 86.
            float x = viewWidth - (letterWidth >> 1) - getPaddingRight();
            // Baseline that centres the glyph box in its row. With top -20 and bottom 5, the
            // offset is 12.5 - 5 = 7.5. For row 2 with itemHeight 37, that gives 74 + 18 + 7.5 =
            // 99.5.
            float y = itemHeight * i + (itemHeight >> 1)
                    + ((fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom);
            // Shifts every row down by half the icon height, the same amount onMeasure reserves
            // before dividing the height into rows.
            y += iconHeight >> 1;
            //calculate the proper y ,prevent the bottom of the text from shrink to the top position,
            if (i == chooseIndex) {
                // The circle shares the row centre used for the text and has a radius of half a
                // row, so it fits the row height.
                canvas.drawCircle(x, itemHeight * i + (itemHeight >> 1) + (iconHeight >> 1), itemHeight >> 1, circlePaint);
            }
            canvas.drawText(letters[i], x, y, paint);
        }
    }

    /**
     * 绘制标识提示符
     */
    private void drawTips(Canvas canvas) {
        if (icon != null && pressed && chooseIndex != -1) {
            // For example, chooseIndex 3, itemHeight 37 and iconHeight 60 give top = 74, then 74 +
            // 18 + 30 = 122.
            int top = itemHeight * (chooseIndex - 1);
            top += itemHeight / 2 + iconHeight / 2;
            float left = 0f;

            canvas.drawBitmap(iconBitmap, left, top, iconPaint);

            Rect bounds = new Rect();
            tipsPaint.getTextBounds(letters[chooseIndex], 0, letters[chooseIndex].length(), bounds);
            // For example, iconWidth 70 and a text width of 14 give 40 - 7 = 33. tipsPaint is
            // centre-aligned, so this x is where the text centre is placed.
            float centerX = (int) (iconWidth * 4.0 / 7.0 - bounds.width() / 2.0);
            // Places the baseline half the text height below the icon's vertical middle.
            float centerY = (int) (top + iconHeight / 2.0f + bounds.height() / 2.0);

            canvas.drawText(letters[chooseIndex], centerX, centerY, tipsPaint);
        }
    }

    /**
     * Renders the drawable at its intrinsic size onto a new ARGB_8888 bitmap, through createBitmap
     * with one retry allowed.
     */
    private Bitmap drawableToBitmap(Drawable drawable) {
        Bitmap bitmap = null;

        if (drawable instanceof BitmapDrawable) {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
            bitmapDrawable.getBitmap();
        }

        int width = drawable.getIntrinsicWidth();
        int height = drawable.getIntrinsicHeight();
        bitmap = createBitmap(width, height, Bitmap.Config.ARGB_8888, 1);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * 读取自定义属性
     */
    private void readAttributes(Context context, AttributeSet attrs) {
        // Defaults are platform black and dimension resources, and each one is replaced only when
        // the attribute set supplies a value.
        textColor = context.getResources().getColor(android.R.color.black);
        tipsColor = context.getResources().getColor(android.R.color.black);
        chosenColor = context.getResources().getColor(android.R.color.black);
        textSize = context.getResources().getDimensionPixelSize(R.dimen.sidebar_textSize);
        tipsTextSize = context.getResources().getDimensionPixelSize(R.dimen.sidebar_tips_textSize);
        chosenTextSize = context.getResources().getDimensionPixelSize(R.dimen.sidebar_textSize_choose);

        if (attrs != null) {
            // The numeric indices address entries of the ViewStyleables.SideBarView array, and
            // each read falls back to the default set above.
            final TypedArray typedArray = getContext().obtainStyledAttributes(attrs, ViewStyleables.SideBarView);

            textColor = typedArray.getColor(3, textColor);
            tipsColor = typedArray.getColor(6, tipsColor);
            chosenColor = typedArray.getColor(1, chosenColor);
            textSize = typedArray.getDimension(4, textSize);
            tipsTextSize = typedArray.getDimension(7, tipsTextSize);
            chosenTextSize = typedArray.getDimension(2, chosenTextSize);
            icon = typedArray.getDrawable(5);
            // Without its own value, the circle takes the chosen-letter colour. Without an
            // attribute set, circleColor keeps the field default.
            circleColor = typedArray.getColor(0, chosenColor);

            typedArray.recycle();
        }
        // Paints copy the colours and sizes at creation, so they must be built after the
        // attributes are read.
        createPaints();
        loadIcon();
    }

    private void createPaints() {
        textPaint = new Paint();
        textPaint.setTextSize(textSize);
        textPaint.setColor(textColor);
        textPaint.setTypeface(Typeface.DEFAULT);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setAntiAlias(true);

        chosenPaint = new Paint();
        chosenPaint.setTextSize(chosenTextSize);
        chosenPaint.setTypeface(Typeface.DEFAULT);
        chosenPaint.setTextAlign(Paint.Align.CENTER);
        chosenPaint.setColor(chosenColor);
        chosenPaint.setAntiAlias(true);

        circlePaint = new Paint();
        circlePaint.setAntiAlias(true);
        circlePaint.setColor(circleColor);

        tipsPaint = new Paint();
        tipsPaint.setTextSize(tipsTextSize);
        tipsPaint.setColor(tipsColor);
        tipsPaint.setTypeface(Typeface.DEFAULT);
        tipsPaint.setTextAlign(Paint.Align.CENTER);
        tipsPaint.setAntiAlias(true);
    }

    private void loadIcon() {
        // Created before the null check so iconPaint exists even without an icon.
        iconPaint = new Paint();
        iconPaint.setAntiAlias(true);

        if (icon == null) {
            return;
        }

        // Without an icon, the icon width and height stay 0, so measuring, drawing and hit-testing
        // add no icon offset.
        iconWidth = icon.getIntrinsicWidth();
        iconHeight = icon.getIntrinsicHeight();
        iconBitmap = drawableToBitmap(icon);
    }

    private boolean isInsideBar(float x, float y) {
        // Accepts only touches right of the icon's width and within the vertical band between the
        // half-icon margins.
        if (x < iconWidth || x > viewWidth) {
            return false;
        }
        return y > iconHeight / 2.0f && y < viewHeight - iconHeight / 2.0f;
    }

    /**
     * On OutOfMemoryError, it prints the error, requests a garbage collection and retries up to
     * repeat more times. It returns null once the retries run out, so repeat 1 allows two
     * attempts.
     */
    public Bitmap createBitmap(int width, int height, Bitmap.Config config, int repeat) {
        Bitmap bitmap = null;
        try {
            bitmap = Bitmap.createBitmap(width, height, config);
        } catch(OutOfMemoryError e) {
            e.printStackTrace();
            if (repeat > 0) {
                System.gc();
                return createBitmap(width, height, config,repeat - 1);
            } else {
                return null;
            }
        }
        return bitmap;
    }

    public void startFadeAnimation() {
        // Reuses one animator and ignores requests while it is running, so repeated up or cancel
        // events do not restart the fade.
        if (fadeAnimator != null) {
            if (fadeAnimator.isRunning()) {
                return;
            }
            fadeAnimator.start();
        } else {
            // The animated value from 1 to 0 is never read, so the animator only serves as a 300
            // ms timer for onAnimationEnd.
            fadeAnimator = ValueAnimator.ofFloat(1.0f, 0.0f).setDuration(300);
            fadeAnimator.setInterpolator(interpolator);
            fadeAnimator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animator) {

                }

                @Override
                public void onAnimationEnd(Animator animator) {
                    // Reports the last chosen letter before clearing pressed and chooseIndex,
                    // since after the reset the letter can no longer be looked up.
                    if (listener != null && chooseIndex != -1) {
                        listener.onLetterSelected(letters[chooseIndex]);
                    }
                    pressed = false;
                    chooseIndex = -1;
                    invalidate();
                }

                @Override
                public void onAnimationCancel(Animator animator) {
                }

                @Override
                public void onAnimationRepeat(Animator animator) {
                }
            });
            fadeAnimator.start();
        }
    }

    @Override
    protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        Rect bounds = new Rect();
        // The bounds of "W" serve as the column width for every letter.
        textPaint.getTextBounds("W", 0, 1, bounds);

        // The width is built from content and ignores the width spec, while the height takes
        // whatever size the parent offers.
        viewWidth = getPaddingLeft() + bounds.width() + getPaddingRight() + iconWidth;
        viewHeight = MeasureSpec.getSize(heightMeasureSpec);

        // Integer row height. For example, viewHeight 1000, iconHeight 60 and 26 letters give
        // (1000 - 30) / 26 = 37. Without letters, the row height is 0.
        itemHeight = (letters == null || letters.length == 0) ? 0
                : (viewHeight - (iconHeight / 2)) / letters.length; // View总高度 - （图标高度\2）/字母数量
        letterWidth = bounds.width();

        setMeasuredDimension(viewWidth, viewHeight);
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        float y = event.getY();
        float x = event.getX();
        int oldChooseIndex = chooseIndex;
        int newChooseIndex = -1;
        if (letters != null) {
            // Clamps y into the letter area. For example, with halfHeight 30, itemHeight 37 and 26
            // letters (total 962), y = 130 gives offset 100 and index (int)(100 / 962 * 26) = 2. A
            // y below the area gives offset = total and index 26, which the ACTION_MOVE bounds
            // check rejects.
            float halfHeight = iconHeight / 2.0f;
            float totalHeight = itemHeight * letters.length;
            // 触摸点相对字母区域顶部的偏移，限制在字母区域内
            float offsetY;
            if (y < halfHeight) {
                offsetY = 0.0f;
            } else if (y > halfHeight + totalHeight) {
                offsetY = totalHeight;
            } else {
                offsetY = y - halfHeight;
            }
            newChooseIndex = (int) (offsetY / totalHeight * letters.length);
        }
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // A down press outside the bar goes to the default handling and leaves pressed
                // false. A down press never changes chooseIndex; only moves do.
                if (!isInsideBar(x, y)) {
                    return super.onTouchEvent(event);
                }
                pressed = true;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                startFadeAnimation();
                break;
            case MotionEvent.ACTION_MOVE:
                if (oldChooseIndex != newChooseIndex) {
                    if (letters != null && newChooseIndex >= 0 && newChooseIndex < letters.length) {
                        chooseIndex = newChooseIndex;
                        if (listener != null) {
                            Rect textBounds = new Rect();
                            textPaint.getTextBounds(letters[chooseIndex], 0, letters[chooseIndex].length(), textBounds);
                            // For example, viewHeight 1040 and 26 letters give 40 per row, so
                            // index 2 reports 120 minus half the letter's measured width.
                            int itemHeight = viewHeight / letters.length;
                            float centerY = itemHeight * (chooseIndex + 1) - textPaint.measureText(letters[chooseIndex]) / 2;
                            listener.onLetterMoved(letters[chooseIndex], action, centerY);
                        }
                    }
                    // Redraws whenever the computed index changed, even if it was out of range and
                    // the selection was kept.
                    invalidate();
                }
                break;
            default:
                // Other actions are not consumed.
                return false;
        }
        return true;
    }

    public void setChooseIndex(int chooseIndex) {
        // -1 clears the highlight and hides the tip.
        this.chooseIndex = chooseIndex;
        invalidate();
    }

    public void setLetters(String[] letters) {
        this.letters = letters;
        // Row height depends on the letter count, so a new array needs a fresh measure as well as
        // a redraw.
        requestLayout();
        invalidate();
    }

    public void setOnSideBarTouchListener(OnSideBarTouchListener listener) {
        this.listener = listener;
    }
}

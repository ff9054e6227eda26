/*
 * Stand-in for RichEditor's RichEditText (com.github.yuruiyin:RichEditor), which the registry does
 * not serve: an EditText into which image blocks are inserted, each on its own line and drawn from
 * its file, and whose content reads back as paragraphs: text blocks and image blocks with the
 * object each image carries.
 */
package com.yuruiyin.richeditor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.ThumbnailUtils;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.Spanned;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

import com.yuruiyin.richeditor.callback.OnImageClickListener;
import com.yuruiyin.richeditor.model.BlockImageSpanVm;
import com.yuruiyin.richeditor.model.RichEditorBlock;
import com.yuruiyin.richeditor.span.BlockImageSpan;
import com.yuruiyin.richeditor.utils.FileUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RichEditText extends AppCompatEditText {

    private static final String TAG = "RichEditText";
    /**
     * Block type of a plain text paragraph.
     */
    public static final String BLOCK_NORMAL_TEXT = "block_normal_text";
    private static final char IMAGE_PLACEHOLDER = '\uFFFC';

    private final Map<BlockImageSpan, OnImageClickListener> clickListeners = new HashMap<>();

    public RichEditText(Context context) {
        super(context);
    }

    public RichEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RichEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Inserts the image (or a video's first frame) at filePath as a block of its own at the cursor.
     * A file that is neither an image nor a video is not inserted.
     */
    public void insertBlockImage(String filePath, BlockImageSpanVm blockImageSpanVm,
                                 OnImageClickListener onImageClickListener) {
        String fileType = FileUtil.getFileType(filePath);
        Bitmap bitmap;
        if (FileUtil.VIDEO.equals(fileType)) {
            blockImageSpanVm.setGif(false);
            bitmap = ThumbnailUtils.createVideoThumbnail(filePath, MediaStore.Video.Thumbnails.MINI_KIND);
        } else if (FileUtil.STATIC_IMAGE.equals(fileType) || FileUtil.GIF.equals(fileType)) {
            blockImageSpanVm.setGif(FileUtil.GIF.equals(fileType));
            bitmap = decodeSampled(filePath, blockImageSpanVm.getWidth());
        } else {
            Log.e(TAG, "file type is illegal: " + filePath);
            return;
        }
        insertBlock(toDrawable(bitmap, blockImageSpanVm), blockImageSpanVm, onImageClickListener);
    }

    /**
     * Decodes at the smallest power-of-two reduction that still leaves the image at least
     * targetWidth wide, so large photos do not take their full size in memory.
     */
    private static Bitmap decodeSampled(String filePath, int targetWidth) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);
        int sample = 1;
        while (targetWidth > 0 && options.outWidth / (sample * 2) >= targetWidth) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(filePath, options);
    }

    /**
     * Fits the bitmap to the block's width and cuts it at its maximum height. An undecodable file
     * is drawn as a grey box of that size.
     */
    private Drawable toDrawable(Bitmap bitmap, BlockImageSpanVm vm) {
        int width = vm.getWidth();
        int height = vm.getMaxHeight();
        Drawable drawable;
        if (bitmap != null && bitmap.getWidth() > 0 && bitmap.getHeight() > 0) {
            height = Math.min(vm.getMaxHeight(), Math.round(bitmap.getHeight() * (width / (float) bitmap.getWidth())));
            drawable = new BitmapDrawable(getResources(), bitmap);
        } else {
            drawable = new ColorDrawable(0xFFDDDDDD);
        }
        drawable.setBounds(0, 0, width, Math.max(1, height));
        return drawable;
    }

    private void insertBlock(Drawable drawable, BlockImageSpanVm vm, OnImageClickListener listener) {
        Editable editable = getText();
        if (editable == null) {
            return;
        }
        int start = Math.max(0, getSelectionStart());
        StringBuilder insert = new StringBuilder();
        if (start > 0 && editable.charAt(start - 1) != '\n') {
            insert.append('\n');
        }
        int imageAt = start + insert.length();
        insert.append(IMAGE_PLACEHOLDER);
        if (start >= editable.length() || editable.charAt(start) != '\n') {
            insert.append('\n');
        }
        editable.insert(start, insert);
        BlockImageSpan span = new BlockImageSpan(drawable, vm);
        editable.setSpan(span, imageAt, imageAt + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (listener != null) {
            clickListeners.put(span, listener);
        }
        setSelection(Math.min(editable.length(), imageAt + 2));
    }

    /**
     * One block per non-empty line: an image line gives a block typed by its object's type and
     * carrying that object; any other line gives a text block.
     */
    public List<RichEditorBlock> getContent() {
        List<RichEditorBlock> blocks = new ArrayList<>();
        Editable editable = getText();
        if (editable == null) {
            return blocks;
        }
        String all = editable.toString();
        int lineStart = 0;
        while (lineStart <= all.length()) {
            int lineEnd = all.indexOf('\n', lineStart);
            if (lineEnd < 0) {
                lineEnd = all.length();
            }
            BlockImageSpan[] spans = editable.getSpans(lineStart, lineEnd, BlockImageSpan.class);
            BlockImageSpan image = null;
            for (BlockImageSpan span : spans) {
                int spanStart = editable.getSpanStart(span);
                if (spanStart >= lineStart && spanStart < lineEnd) {
                    image = span;
                    break;
                }
            }
            if (image != null) {
                RichEditorBlock block = new RichEditorBlock();
                block.setBlockImageSpanObtainObject(image.getBlockImageSpanVm().getSpanObject());
                block.setBlockType(image.getBlockImageSpanVm().getSpanObject() != null
                        ? image.getBlockImageSpanVm().getSpanObject().getType() : null);
                blocks.add(block);
            } else if (lineEnd > lineStart) {
                RichEditorBlock block = new RichEditorBlock();
                block.setBlockType(BLOCK_NORMAL_TEXT);
                block.setText(all.substring(lineStart, lineEnd));
                blocks.add(block);
            }
            lineStart = lineEnd + 1;
        }
        return blocks;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP && getText() != null && getLayout() != null) {
            int offset = getOffsetForPosition(event.getX(), event.getY());
            Editable editable = getText();
            for (BlockImageSpan span : editable.getSpans(Math.max(0, offset - 1), offset, BlockImageSpan.class)) {
                OnImageClickListener listener = clickListeners.get(span);
                if (listener != null && editable.getSpanStart(span) >= 0) {
                    listener.onClick(span);
                    break;
                }
            }
        }
        return super.onTouchEvent(event);
    }
}

/*
 * Stand-in for RichEditor (com.github.yuruiyin:RichEditor), which the registry does not serve: the
 * span that draws an image block in the editor and keeps its BlockImageSpanVm.
 */
package com.yuruiyin.richeditor.span;

import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import com.yuruiyin.richeditor.model.BlockImageSpanVm;

public class BlockImageSpan extends ImageSpan {

    private final BlockImageSpanVm<?> blockImageSpanVm;

    public BlockImageSpan(Drawable drawable, BlockImageSpanVm<?> blockImageSpanVm) {
        super(drawable, ImageSpan.ALIGN_BOTTOM);
        this.blockImageSpanVm = blockImageSpanVm;
    }

    public BlockImageSpanVm<?> getBlockImageSpanVm() {
        return blockImageSpanVm;
    }
}

/*
 * Stand-in for RichEditor (com.github.yuruiyin:RichEditor), which the registry does not serve: told
 * when an image block in the editor is tapped.
 */
package com.yuruiyin.richeditor.callback;

import com.yuruiyin.richeditor.span.BlockImageSpan;

public interface OnImageClickListener {
    void onClick(BlockImageSpan blockImageSpan);
}

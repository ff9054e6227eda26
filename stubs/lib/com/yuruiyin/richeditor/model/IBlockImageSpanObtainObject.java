/*
 * Stand-in for RichEditor (com.github.yuruiyin:RichEditor), which the registry does not serve: the
 * object an image block carries; its type becomes the block's type in RichEditText.getContent().
 */
package com.yuruiyin.richeditor.model;

public interface IBlockImageSpanObtainObject {
    String getType();
}

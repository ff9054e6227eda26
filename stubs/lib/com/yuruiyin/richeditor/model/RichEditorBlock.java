/*
 * Stand-in for RichEditor (com.github.yuruiyin:RichEditor), which the registry does not serve: one
 * paragraph of the editor's content, either text or an image block with its object.
 */
package com.yuruiyin.richeditor.model;

public class RichEditorBlock {

    private String blockType;
    private String text;
    private IBlockImageSpanObtainObject blockImageSpanObtainObject;

    public String getBlockType() {
        return blockType;
    }

    public void setBlockType(String blockType) {
        this.blockType = blockType;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public IBlockImageSpanObtainObject getBlockImageSpanObtainObject() {
        return blockImageSpanObtainObject;
    }

    public void setBlockImageSpanObtainObject(IBlockImageSpanObtainObject blockImageSpanObtainObject) {
        this.blockImageSpanObtainObject = blockImageSpanObtainObject;
    }
}

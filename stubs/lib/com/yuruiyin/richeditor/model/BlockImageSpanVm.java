/*
 * Stand-in for RichEditor (com.github.yuruiyin:RichEditor), which the registry does not serve: what
 * an inserted image block needs, its object and the width and maximum height it is drawn at.
 */
package com.yuruiyin.richeditor.model;

public class BlockImageSpanVm<T extends IBlockImageSpanObtainObject> {

    private final T spanObject;
    private final int width;
    private final int maxHeight;
    private boolean isGif;

    public BlockImageSpanVm(T spanObject, int width, int maxHeight) {
        this.spanObject = spanObject;
        this.width = width;
        this.maxHeight = maxHeight;
    }

    public T getSpanObject() {
        return spanObject;
    }

    public int getWidth() {
        return width;
    }

    public int getMaxHeight() {
        return maxHeight;
    }

    public boolean isGif() {
        return isGif;
    }

    public void setGif(boolean isGif) {
        this.isGif = isGif;
    }
}

package cn.obrenex.news.event;

/**
 * Shop tab switch, posted sticky. Type 0 opens a shop home tab (index 1 or 2); type 1 goes back to
 * the entrance (index 0) or to the cart (index 1).
 */
public class ShopEvent {
    private int type;
    private int index;

    public ShopEvent(int type, int index) {
        this.type = type;
        this.index = index;
    }

    public int getType() {
        return type;
    }

    public int getIndex() {
        return index;
    }
}

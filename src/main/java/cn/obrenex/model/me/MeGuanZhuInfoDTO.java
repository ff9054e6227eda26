/*
 * Holds three int counters, fans, focusOn and praise, each set and read directly; a counter never
 * set reads 0, the same as a real zero.
 */
package cn.obrenex.model.me;

public class MeGuanZhuInfoDTO {

    private int fans;
    private int focusOn;
    private int praise;

    public void setFans(int fans) {
        this.fans = fans;
    }

    public void setFocusOn(int focusOn) {
        this.focusOn = focusOn;
    }

    public void setPraise(int praise) {
        this.praise = praise;
    }

    public int getFans() {
        return fans;
    }

    public int getFocusOn() {
        return focusOn;
    }

    public int getPraise() {
        return praise;
    }
}

/*
 * Holds four int counters, collec, fans, focusOn and historyVisit, each read and written through
 * its own getter and setter with no other logic.
 */
package cn.obrenex.model.me;

public class MeUserTotal {

    private int collec;
    private int fans;
    private int focusOn;
    private int historyVisit;

    public int getCollec() {
        return collec;
    }

    public int getFans() {
        return fans;
    }

    public int getFocusOn() {
        return focusOn;
    }

    public int getHistoryVisit() {
        return historyVisit;
    }

    /**
     * Setters store any int, negatives included, and a counter that is never set reads as 0.
     */
    public void setCollec(int collec) {
        this.collec = collec;
    }

    public void setFans(int fans) {
        this.fans = fans;
    }

    public void setFocusOn(int focusOn) {
        this.focusOn = focusOn;
    }

    public void setHistoryVisit(int historyVisit) {
        this.historyVisit = historyVisit;
    }
}

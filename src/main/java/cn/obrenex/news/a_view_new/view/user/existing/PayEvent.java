/*
 * Carries a numeric payment result code that the activity's event-bus subscriber switches on.
 */
package cn.obrenex.news.a_view_new.view.user.existing;

public class PayEvent {
    private int code;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMessage(String message) {
    }
}

package cn.obrenex.news.a_view_new.view.user.doctor.order.adapter;

/**
 * One purchased card: its number and secret key, as the server returned them.
 */
public class WarmDoctorMyOrderItem {

    private String cardNum;
    private String secretKey;

    public String getCardNum() {
        return cardNum;
    }

    public void setCardNum(String cardNum) {
        this.cardNum = cardNum;
    }

    public String getSecretKey() {
        return secretKey;
    }

    public void setSecretKey(String secretKey) {
        this.secretKey = secretKey;
    }
}

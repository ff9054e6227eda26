/*
 * Holds two strings with plain getters and setters and no other logic; both stay null until set,
 * and nothing is validated.
 */
package cn.obrenex.news.a_view_new.model.doctor;

public class WarmDoctorOrdersModel {

    private String cardNum;
    private String secretKey;

    public String getCardNum() {
        return cardNum;
    }

    public String getSecretKey() {
        return secretKey;
    }

    public void setCardNum(String cardNum) {
        this.cardNum = cardNum;
    }

    public void setSecretKey(String secretKey) {
        this.secretKey = secretKey;
    }
}

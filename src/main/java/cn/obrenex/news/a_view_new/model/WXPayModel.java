package cn.obrenex.news.a_view_new.model;

import com.google.gson.annotations.SerializedName;

/**
 * WeChat pay parameters handed back by the server's appPay for payType "wxpay", in WeChat's own
 * key names. WXPayHelper copies them into a PayReq.
 */
public class WXPayModel {

    private String appid;
    private String partnerid;
    private String prepayid;
    /**
     * "package" is a Java keyword, so the JSON key is mapped onto this field.
     */
    @SerializedName("package")
    private String packageValue;
    private String noncestr;
    private String timestamp;
    private String sign;

    public String getAppid() {
        return appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getPackageValue() {
        return packageValue;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getSign() {
        return sign;
    }
}

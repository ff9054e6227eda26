/*
 * Holds one Integer and two prices with plain accessors; lacking @SerializedName, a
 * reflection-based mapper would key on the field names as written.
 */
package cn.obrenex.news.a_view_new.model.doctor;

public class WarmDoctorModel {
    private Integer canBuy;
    /**
     * Prices stay as text, so sums or comparisons need parsing first.
     */
    private String marketPrice;
    private String yinlinUserPrice;

    public Integer getCanBuy() {
        return canBuy;
    }

    public String getMarketPrice() {
        return marketPrice;
    }

    public String getYinlinUserPrice() {
        return yinlinUserPrice;
    }

    public void setCanBuy(Integer canBuy) {
        this.canBuy = canBuy;
    }

    public void setMarketPrice(String marketPrice) {
        this.marketPrice = marketPrice;
    }

    public void setYinlinUserPrice(String yinlinUserPrice) {
        this.yinlinUserPrice = yinlinUserPrice;
    }
}

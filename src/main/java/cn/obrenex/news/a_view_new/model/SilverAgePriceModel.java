/*
 * Holds three price values and an int userType with plain accessors. The prices are kept as
 * Strings and never parsed here, so callers that calculate with them must handle null or
 * non-numeric text themselves. Unlike several of the sibling models in this package, this class
 * does not implement Serializable.
 */
package cn.obrenex.news.a_view_new.model;

public class SilverAgePriceModel {

    private String marketEvidencePrice;
    private String shenbaoUserEvidencePrice;
    /**
     * userType is a boxed Integer and is null until it is set. Comparing it with == or unboxing it
     * into an int can then fail.
     */
    private Integer userType;
    private String yinlinUserEvidencePrice;

    public String getMarketEvidencePrice() {
        return marketEvidencePrice;
    }

    public String getShenbaoUserEvidencePrice() {
        return shenbaoUserEvidencePrice;
    }

    public Integer getUserType() {
        return userType;
    }

    public String getYinlinUserEvidencePrice() {
        return yinlinUserEvidencePrice;
    }

    public void setMarketEvidencePrice(String marketEvidencePrice) {
        this.marketEvidencePrice = marketEvidencePrice;
    }

    public void setShenbaoUserEvidencePrice(String shenbaoUserEvidencePrice) {
        this.shenbaoUserEvidencePrice = shenbaoUserEvidencePrice;
    }

    public void setUserType(Integer userType) {
        this.userType = userType;
    }

    public void setYinlinUserEvidencePrice(String yinlinUserEvidencePrice) {
        this.yinlinUserEvidencePrice = yinlinUserEvidencePrice;
    }
}

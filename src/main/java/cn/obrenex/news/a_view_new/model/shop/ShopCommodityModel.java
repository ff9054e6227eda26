/*
 * Holds product detail data that Gson builds from JSON: top-level product fields, a nested
 * transport block with two rule lists, and a list of SKU entries. Gson matches each JSON key to
 * the field carrying the same @SerializedName and writes fields by reflection, so the setters run
 * only when other code calls them. Every field is a boxed type or a reference, so a key missing
 * from the JSON leaves its field null, and callers must check before unboxing. Every class in the
 * graph implements Serializable, so the whole object, nested lists included, can go through Java
 * serialization.
 */
package cn.obrenex.news.a_view_new.model.shop;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Root of the parsed graph; all nested classes are static, so Gson can create them without an
 * enclosing instance.
 */
public class ShopCommodityModel implements Serializable {

    @SerializedName("brief")
    private String brief;
    @SerializedName("categoryId")
    private Integer categoryId;
    @SerializedName("content")
    private String content;
    /**
     * A single String; Gson binds it only when the JSON value is a string, and a JSON array here
     * fails the parse.
     */
    @SerializedName("imgs")
    private String imgs;
    /**
     * Double, unlike the Integer prices in SkuListDTO, so a fractional amount parses here without
     * error.
     */
    @SerializedName("oriPrice")
    private Double oriPrice;
    @SerializedName("pic")
    private String pic;
    @SerializedName("price")
    private Double price;
    @SerializedName("prodId")
    private Integer prodId;
    @SerializedName("prodName")
    private String prodName;
    /**
     * The same key also appears inside TransportDTO; the two values are parsed independently and
     * nothing here checks that they match.
     */
    @SerializedName("shopId")
    private Integer shopId;
    @SerializedName("shopName")
    private String shopName;
    /**
     * Stored independently of the per-SKU stocks values; nothing here keeps it equal to their sum.
     */
    @SerializedName("totalStocks")
    private Integer totalStocks;
    @SerializedName("transport")
    private TransportDTO transport;
    /**
     * Gson fills this with an ArrayList of SkuListDTO; it stays null, not empty, when the key is
     * absent from the JSON.
     */
    @SerializedName("skuList")
    private List<SkuListDTO> skuList;

    /**
     * Getters hand back fields exactly as stored, including null for any key the JSON lacked.
     */
    public String getBrief() {
        return brief;
    }

    public Integer getCategoryId() {
        return categoryId;
    }

    public String getContent() {
        return content;
    }

    public String getImgs() {
        return imgs;
    }

    public Double getOriPrice() {
        return oriPrice;
    }

    public String getPic() {
        return pic;
    }

    public Double getPrice() {
        return price;
    }

    public Integer getProdId() {
        return prodId;
    }

    public String getProdName() {
        return prodName;
    }

    public Integer getShopId() {
        return shopId;
    }

    public String getShopName() {
        return shopName;
    }

    /**
     * Returns the stored list itself, so changes made through the returned list alter this model.
     */
    public List<SkuListDTO> getSkuList() { return skuList; }

    public Integer getTotalStocks() {
        return totalStocks;
    }

    public TransportDTO getTransport() {
        return transport;
    }

    /**
     * Setters are plain assignments with no validation; none of them runs during Gson parsing.
     */
    public void setBrief(String brief) {
        this.brief = brief;
    }

    public void setCategoryId(Integer categoryId) {
        this.categoryId = categoryId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setImgs(String imgs) {
        this.imgs = imgs;
    }

    public void setOriPrice(Double oriPrice) {
        this.oriPrice = oriPrice;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public void setProdId(Integer prodId) {
        this.prodId = prodId;
    }

    public void setProdName(String prodName) {
        this.prodName = prodName;
    }

    public void setShopId(Integer shopId) {
        this.shopId = shopId;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later edits to that list show
     * through this model.
     */
    public void setSkuList(List<SkuListDTO> skuList) { this.skuList = skuList; }

    public void setTotalStocks(Integer totalStocks) {
        this.totalStocks = totalStocks;
    }

    public void setTransport(TransportDTO transport) {
        this.transport = transport;
    }

    /**
     * Holds the transport block of the product: Integer code fields, a raw time string, and the
     * lists transfees and transfeeFrees, whose entries each repeat a transportId.
     */
    public static class TransportDTO implements Serializable{

        /**
         * Integer codes are kept as received; this class does not map them to enums or booleans,
         * so callers compare the raw values.
         */
        @SerializedName("chargeType")
        private Integer chargeType;
        /**
         * Kept as the raw JSON string; no date parsing happens here, so any format the JSON sends
         * is accepted.
         */
        @SerializedName("createTime")
        private String createTime;
        @SerializedName("hasFreeCondition")
        private Integer hasFreeCondition;
        @SerializedName("isFreeFee")
        private Integer isFreeFee;
        @SerializedName("shopId")
        private Integer shopId;
        @SerializedName("transName")
        private String transName;
        /**
         * Each entry in both lists carries its own transportId; the values are parsed separately
         * and nothing cross-checks them against this one.
         */
        @SerializedName("transportId")
        private Integer transportId;
        /**
         * Both lists stay null when their keys are absent, and each holds an ArrayList when
         * present.
         */
        @SerializedName("transfeeFrees")
        private List<TransfeeFreesDTO> transfeeFrees;
        @SerializedName("transfees")
        private List<TransfeesDTO> transfees;

        public Integer getChargeType() {
            return chargeType;
        }

        public String getCreateTime() {
            return createTime;
        }

        public Integer getHasFreeCondition() {
            return hasFreeCondition;
        }

        public Integer getIsFreeFee() {
            return isFreeFee;
        }

        public Integer getShopId() {
            return shopId;
        }

        public String getTransName() {
            return transName;
        }

        /**
         * Returns the stored list itself, not a copy.
         */
        public List<TransfeeFreesDTO> getTransfeeFrees() {
            return transfeeFrees;
        }

        public List<TransfeesDTO> getTransfees() {
            return transfees;
        }

        public Integer getTransportId() {
            return transportId;
        }

        public void setChargeType(Integer chargeType) {
            this.chargeType = chargeType;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setHasFreeCondition(Integer hasFreeCondition) {
            this.hasFreeCondition = hasFreeCondition;
        }

        public void setIsFreeFee(Integer isFreeFee) {
            this.isFreeFee = isFreeFee;
        }

        public void setShopId(Integer shopId) {
            this.shopId = shopId;
        }

        public void setTransName(String transName) {
            this.transName = transName;
        }

        /**
         * Stores the given list reference without copying it.
         */
        public void setTransfeeFrees(List<TransfeeFreesDTO> transfeeFrees) {
            this.transfeeFrees = transfeeFrees;
        }

        public void setTransfees(List<TransfeesDTO> transfees) {
            this.transfees = transfees;
        }

        public void setTransportId(Integer transportId) {
            this.transportId = transportId;
        }

        /**
         * One entry of the transfees list; its fee and piece fields are Integer, so the JSON must
         * supply whole numbers, or Gson throws while parsing, for example on 5.5.
         */
        public static class TransfeesDTO implements Serializable{

            @SerializedName("continuousFee")
            private Integer continuousFee;
            @SerializedName("continuousPiece")
            private Integer continuousPiece;
            @SerializedName("firstFee")
            private Integer firstFee;
            @SerializedName("firstPiece")
            private Integer firstPiece;
            @SerializedName("transfeeId")
            private Integer transfeeId;
            @SerializedName("transportId")
            private Integer transportId;
            /**
             * Entries bind to CityListDTO, which declares no fields, so parsing keeps only the
             * number of entries and discards their contents.
             */
            @SerializedName("cityList")
            private List<CityListDTO> cityList;

            public Integer getContinuousFee() {
                return continuousFee;
            }

            public Integer getContinuousPiece() {
                return continuousPiece;
            }

            public Integer getFirstFee() {
                return firstFee;
            }

            public Integer getFirstPiece() {
                return firstPiece;
            }

            public Integer getTransfeeId() {
                return transfeeId;
            }

            public Integer getTransportId() {
                return transportId;
            }

            public List<CityListDTO> getCityList() {
                return cityList;
            }

            public void setContinuousFee(Integer continuousFee) {
                this.continuousFee = continuousFee;
            }

            public void setContinuousPiece(Integer continuousPiece) {
                this.continuousPiece = continuousPiece;
            }

            public void setFirstFee(Integer firstFee) {
                this.firstFee = firstFee;
            }

            public void setFirstPiece(Integer firstPiece) {
                this.firstPiece = firstPiece;
            }

            public void setTransfeeId(Integer transfeeId) {
                this.transfeeId = transfeeId;
            }

            public void setTransportId(Integer transportId) {
                this.transportId = transportId;
            }

            public void setCityList(List<CityListDTO> cityList) {
                this.cityList = cityList;
            }

            /**
             * Declares no fields, so Gson skips every key inside each JSON object and yields an
             * empty instance.
             */
            public static class CityListDTO implements  Serializable{
            }
        }

        /**
         * One entry of the transfeeFrees list; amount and piece are Integer, so their JSON values
         * must be whole numbers for Gson to bind them.
         */
        public static class TransfeeFreesDTO implements Serializable{
            @SerializedName("amount")
            private Integer amount;
            @SerializedName("freeType")
            private Integer freeType;
            @SerializedName("piece")
            private Integer piece;
            @SerializedName("transfeeFreeId")
            private Integer transfeeFreeId;
            @SerializedName("transportId")
            private Integer transportId;
            /**
             * The root of a nested area list: FreeCityListDTO entries hold AreasDTOX children,
             * which in turn hold AreasDTO entries.
             */
            @SerializedName("freeCityList")
            private List<FreeCityListDTO> freeCityList;

            public Integer getAmount() {
                return amount;
            }

            public Integer getFreeType() {
                return freeType;
            }

            public Integer getPiece() {
                return piece;
            }

            public Integer getTransfeeFreeId() {
                return transfeeFreeId;
            }

            public Integer getTransportId() {
                return transportId;
            }

            public List<FreeCityListDTO> getFreeCityList() {
                return freeCityList;
            }

            public void setAmount(Integer amount) {
                this.amount = amount;
            }

            public void setFreeType(Integer freeType) {
                this.freeType = freeType;
            }

            public void setPiece(Integer piece) {
                this.piece = piece;
            }

            public void setTransfeeFreeId(Integer transfeeFreeId) {
                this.transfeeFreeId = transfeeFreeId;
            }

            public void setTransportId(Integer transportId) {
                this.transportId = transportId;
            }

            public void setFreeCityList(List<FreeCityListDTO> freeCityList) {
                this.freeCityList = freeCityList;
            }

            /**
             * Top level of the area nesting; level and parentId are stored as received, and the
             * nesting itself comes from the areas list rather than from these ids.
             */
            public static class FreeCityListDTO implements Serializable{
                @SerializedName("areaId")
                private Integer areaId;
                @SerializedName("areaName")
                private String areaName;
                @SerializedName("level")
                private Integer level;
                @SerializedName("parentId")
                private Integer parentId;
                /**
                 * Declared type AreasDTOX, not AreasDTO, so children at this level keep their four
                 * keys and their own areas list.
                 */
                @SerializedName("areas")
                private List<AreasDTOX> areas;

                public Integer getAreaId() {
                    return areaId;
                }

                public String getAreaName() {
                    return areaName;
                }

                public Integer getLevel() {
                    return level;
                }

                public Integer getParentId() {
                    return parentId;
                }

                public List<AreasDTOX> getAreas() {
                    return areas;
                }

                public void setAreaId(Integer areaId) {
                    this.areaId = areaId;
                }

                public void setAreaName(String areaName) {
                    this.areaName = areaName;
                }

                public void setLevel(Integer level) {
                    this.level = level;
                }

                public void setParentId(Integer parentId) {
                    this.parentId = parentId;
                }

                public void setAreas(List<AreasDTOX> areas) {
                    this.areas = areas;
                }

                /**
                 * Second level of the nesting, with the same keys as its parent, but its areas
                 * list is typed to AreasDTO, so data is kept only down to this level.
                 */
                public static class AreasDTOX implements Serializable{
                    @SerializedName("areaId")
                    private Integer areaId;
                    @SerializedName("areaName")
                    private String areaName;
                    @SerializedName("level")
                    private Integer level;
                    @SerializedName("parentId")
                    private Integer parentId;
                    /**
                     * Its entries bind to the empty AreasDTO, so any data in a third level is
                     * dropped and only the count of entries remains.
                     */
                    @SerializedName("areas")
                    private List<AreasDTO> areas;

                    public Integer getAreaId() {
                        return areaId;
                    }

                    public String getAreaName() {
                        return areaName;
                    }

                    public Integer getLevel() {
                        return level;
                    }

                    public Integer getParentId() {
                        return parentId;
                    }

                    public List<AreasDTO> getAreas() {
                        return areas;
                    }

                    public void setAreaId(Integer areaId) {
                        this.areaId = areaId;
                    }

                    public void setAreaName(String areaName) {
                        this.areaName = areaName;
                    }

                    public void setLevel(Integer level) {
                        this.level = level;
                    }

                    public void setParentId(Integer parentId) {
                        this.parentId = parentId;
                    }

                    public void setAreas(List<AreasDTO> areas) {
                        this.areas = areas;
                    }

                    /**
                     * Declares no fields, so Gson ignores every key in each JSON object bound to
                     * it.
                     */
                    public static class AreasDTO implements Serializable {
                    }
                }
            }
        }
    }

    /**
     * One entry in skuList; its prices are Integer, unlike the Double prices on the product, so a
     * fractional JSON value such as 19.9 makes Gson throw instead of rounding.
     */
    public static class SkuListDTO implements Serializable{
        @SerializedName("oriPrice")
        private Integer oriPrice;
        @SerializedName("pic")
        private String pic;
        @SerializedName("price")
        private Integer price;
        /**
         * Kept as the raw string from the JSON; it is not split into separate properties here.
         */
        @SerializedName("properties")
        private String properties;
        @SerializedName("skuId")
        private Integer skuId;
        @SerializedName("skuName")
        private String skuName;
        /**
         * Per-entry stock count, boxed, so an absent key gives null rather than 0.
         */
        @SerializedName("stocks")
        private Integer stocks;

        public Integer getOriPrice() {
            return oriPrice;
        }

        public String getPic() {
            return pic;
        }

        public Integer getPrice() {
            return price;
        }

        public String getProperties() {
            return properties;
        }

        public Integer getSkuId() {
            return skuId;
        }

        public String getSkuName() {
            return skuName;
        }

        public Integer getStocks() {
            return stocks;
        }

        public void setOriPrice(Integer oriPrice) {
            this.oriPrice = oriPrice;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public void setPrice(Integer price) {
            this.price = price;
        }

        public void setProperties(String properties) {
            this.properties = properties;
        }

        public void setSkuId(Integer skuId) {
            this.skuId = skuId;
        }

        public void setSkuName(String skuName) {
            this.skuName = skuName;
        }

        public void setStocks(Integer stocks) {
            this.stocks = stocks;
        }
    }
}

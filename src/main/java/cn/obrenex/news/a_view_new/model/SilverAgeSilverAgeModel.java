/*
 * Carries a single order number string with a plain getter and setter; nothing is derived from it.
 */
package cn.obrenex.news.a_view_new.model;

import java.io.Serializable;

/**
 * 银龄存证下单结果
 */
public class SilverAgeSilverAgeModel implements Serializable {

    private String orderNo;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }
}

/*
 * Holds two independent string fields with plain accessors. Because code is a string, leading
 * zeros in a region code are kept, and neither field is checked against the other.
 */
package cn.obrenex.news.a_view_new.model.home;

import java.io.Serializable;

/**
 * 城市: 名称和区划代码
 */
public class HomeAddressModel implements Serializable {

    private String name;
    private String code;

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setCode(String code) {
        this.code = code;
    }
}

/*
 * Mutable value object holding a single address string, null until set.
 */
package cn.obrenex.news.a_view_new.view.user.existing.bot;

public class Address {
    private String address;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}

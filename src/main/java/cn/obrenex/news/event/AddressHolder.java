/*
 * Holds one AddressListDTO, which stays null until set, through a plain getter and setter.
 */
package cn.obrenex.news.event;

import cn.obrenex.model.home.AddressListDTO;

public class AddressHolder {
    private AddressListDTO address;

    public AddressListDTO getAddress() {
        return address;
    }

    public void setAddress(AddressListDTO address) {
        this.address = address;
    }
}

/*
 * Holds a list of Address entries; the setter keeps the caller's own list reference, and the list
 * is null until set.
 */
package com.elvivel.yukicomicapp.entity;

import java.util.ArrayList;

public class AddressData {
    private ArrayList<Address> addressList;

    public void setAddressList(ArrayList<Address> addressList) {
        this.addressList = addressList;
    }

    public ArrayList<Address> getAddressList() {
        return addressList;
    }
}

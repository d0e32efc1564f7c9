/*
 * Wrapper whose data stays null unless filled, for example by Gson.
 */
package com.elvivel.yukicomicapp.entity;

public class AddressResult {
    private AddressData data;

    public AddressData getData() {
        return data;
    }
}

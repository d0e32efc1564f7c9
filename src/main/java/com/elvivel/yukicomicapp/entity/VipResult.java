/*
 * Wrapper whose data stays null unless filled, for example by Gson.
 */
package com.elvivel.yukicomicapp.entity;

public class VipResult {
    private VipData data;

    public VipData getData() {
        return data;
    }
}

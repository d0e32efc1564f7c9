/*
 * Wrapper whose data stays null unless filled, for example by Gson.
 */
package com.elvivel.yukicomicapp.entity;

public class AllGoodOrderDetailsResult {
    private AllGoodOrderDetailsData data;

    public AllGoodOrderDetailsData getData() {
        return data;
    }
}

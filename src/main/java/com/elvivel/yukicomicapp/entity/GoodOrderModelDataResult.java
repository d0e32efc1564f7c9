/*
 * Wrapper whose data stays null unless filled, for example by Gson.
 */
package com.elvivel.yukicomicapp.entity;

public class GoodOrderModelDataResult {
    private GoodOrderModelData data;

    public GoodOrderModelData getData() {
        return data;
    }
}

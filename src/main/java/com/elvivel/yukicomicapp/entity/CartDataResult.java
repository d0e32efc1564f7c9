/*
 * Pairs a state string with CartData; both stay null until filled, for example by Gson.
 */
package com.elvivel.yukicomicapp.entity;

public class CartDataResult {
    private String state;
    private CartData data;

    public String getState() {
        return state;
    }

    public CartData getData() {
        return data;
    }
}

/*
 * Pairs a state string with TouXiangData; both are null until filled.
 */
package com.elvivel.yukicomicapp.entity;

public class TouXiangResult {
    private String state;
    private TouXiangData data;

    public String getState() {
        return state;
    }

    public TouXiangData getData() {
        return data;
    }
}

/*
 * Pairs a state string with a nested Results, which has its own state; either may be null.
 */
package com.elvivel.yukicomicapp.entity;

public class DelOrderResult {
    private String state;
    private Results data;

    public String getState() {
        return state;
    }

    public Results getData() {
        return data;
    }
}

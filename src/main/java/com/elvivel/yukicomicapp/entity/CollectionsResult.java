/*
 * Pairs a state string with CollectionsData; either may be null when unfilled.
 */
package com.elvivel.yukicomicapp.entity;

public class CollectionsResult {
    private String state;
    private CollectionsData data;

    public String getState() {
        return state;
    }

    public CollectionsData getData() {
        return data;
    }
}

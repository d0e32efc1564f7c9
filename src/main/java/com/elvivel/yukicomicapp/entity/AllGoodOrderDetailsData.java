/*
 * Holds one page of order summaries together with two int counters, index and maxIndex, each
 * returned exactly as stored.
 */
package com.elvivel.yukicomicapp.entity;

import java.util.ArrayList;

public class AllGoodOrderDetailsData {
    /**
     * Nothing checks that index stays at or below maxIndex; a caller that pages must compare the
     * two itself.
     */
    private int index;
    private ArrayList<AllGoodOrderList> goodOrderList;
    private int maxIndex;

    public void setIndex(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }

    public void setGoodOrderList(ArrayList<AllGoodOrderList> goodOrderList) {
        this.goodOrderList = goodOrderList;
    }

    public ArrayList<AllGoodOrderList> getGoodOrderList() {
        return goodOrderList;
    }

    public void setMaxIndex(int maxIndex) {
        this.maxIndex = maxIndex;
    }

    public int getMaxIndex() {
        return maxIndex;
    }
}

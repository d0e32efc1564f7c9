/*
 * Page payload of the list response. AllNewsFragment keeps the first page's infolist as its own
 * list and appends later pages' lists to it. It uses maxindex as the highest page that onLoadMore
 * may request.
 */
package com.elvivel.yukicomicapp.entity;

import java.util.ArrayList;

public class ZiXunInfoData {

    private int index;
    private int maxindex;
    private ArrayList<ZiXunInfoList> infolist;

    public void setIndex(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }

    public void setMaxindex(int maxindex) {
        this.maxindex = maxindex;
    }

    public int getMaxindex() {
        return maxindex;
    }

    public void setInfolist(ArrayList<ZiXunInfoList> infolist) {
        this.infolist = infolist;
    }

    public ArrayList<ZiXunInfoList> getInfolist() {
        return infolist;
    }
}

/*
 * Response root that AllNewsFragment requests by class and reads through getData().
 */
package com.elvivel.yukicomicapp.entity;

public class ZiXunInfoResult {

    private ZiXunInfoData data;

    public void setData(ZiXunInfoData data) {
        this.data = data;
    }

    public ZiXunInfoData getData() {
        return data;
    }

}

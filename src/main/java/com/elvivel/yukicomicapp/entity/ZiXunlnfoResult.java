package com.elvivel.yukicomicapp.entity;

/**
 * Top-level object Gson builds from the news list response; all content sits under data.
 */
public class ZiXunlnfoResult {

    /**
     * Null when the response has no data object; the fragment calls getData() without a check.
     */
    private ZiXunlnfoData data;

    public void setData(ZiXunlnfoData data) {
        this.data = data;
    }

    public ZiXunlnfoData getData() {
        return data;
    }

}

/*
 * Pairs a detail id with a state string. The id field is named detailid in lowercase, unlike
 * detailId in the cart and order classes.
 */
package com.elvivel.yukicomicapp.entity;

public class DetailIdByTitleorStyleData {
    private int detailid;
    private String state;

    public int getDetailid() {
        return detailid;
    }

    public void setDetailid(int detailid) {
        this.detailid = detailid;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }
}

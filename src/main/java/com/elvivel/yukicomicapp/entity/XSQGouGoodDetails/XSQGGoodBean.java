/*
 * Mutable holder for one product record, with a plain getter and setter for each private field and
 * no checks, conversions or derived values. XSQGGoodData holds one instance as msbean, and
 * XSQGGoodResult wraps that data, so the nesting is result, then data, then bean. Until a setter
 * runs, the int and long fields read as 0 and the String and list fields read as null. The class
 * does nothing beyond storing what it is given and returning it unchanged.
 */
package com.elvivel.yukicomicapp.entity.XSQGouGoodDetails;

import com.elvivel.yukicomicapp.entity.GoodDetails;
import java.util.ArrayList;

public class XSQGGoodBean {

    private int clickCount;
    /**
     * endtime is stored as a long while marketTime is stored as a String; nothing here converts
     * one to the other.
     */
    private long endtime;
    /**
     * The getter returns this same list and the setter keeps the caller's list, so edits made
     * through either reference change the bean's contents.
     */
    private ArrayList<GoodDetails> gooddetails;
    private String marketTime;
    private String picUrl;
    private String productDesc;
    private int productID;
    private String productName;
    private String productPlace;
    private String productVersion;
    /**
     * clickCount and sellCount accept any int, including negatives, because nothing here bounds
     * them.
     */
    private int sellCount;

    public int getClickCount() {
        return clickCount;
    }

    public void setClickCount(int clickCount) {
        this.clickCount = clickCount;
    }

    public long getEndtime() {
        return endtime;
    }

    public void setEndtime(long endtime) {
        this.endtime = endtime;
    }

    public ArrayList<GoodDetails> getGooddetails() {
        return gooddetails;
    }

    public void setGooddetails(ArrayList<GoodDetails> gooddetails) {
        this.gooddetails = gooddetails;
    }

    public String getMarketTime() {
        return marketTime;
    }

    public void setMarketTime(String marketTime) {
        this.marketTime = marketTime;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getProductDesc() {
        return productDesc;
    }

    public void setProductDesc(String productDesc) {
        this.productDesc = productDesc;
    }

    public int getProductID() {
        return productID;
    }

    public void setProductID(int productID) {
        this.productID = productID;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductPlace() {
        return productPlace;
    }

    public void setProductPlace(String productPlace) {
        this.productPlace = productPlace;
    }

    public String getProductVersion() {
        return productVersion;
    }

    public void setProductVersion(String productVersion) {
        this.productVersion = productVersion;
    }

    public int getSellCount() {
        return sellCount;
    }

    public void setSellCount(int sellCount) {
        this.sellCount = sellCount;
    }
}

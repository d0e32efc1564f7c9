/*
 * Summarizes one order: its id and code, a state id, the goods count, a double total price and its
 * item lines, typed as Cart rather than AllGoodOrderDetails.
 */
package com.elvivel.yukicomicapp.entity;

import java.util.ArrayList;

public class AllGoodOrderList {
    private int goodNum;
    private String goodOrderCode;
    private ArrayList<Cart> goodOrderDetails;
    private int goodOrderId;
    /**
     * Plain int code for the order's state; this class gives the values no meaning and does not
     * limit their range.
     */
    private int stateId;
    /**
     * Stored as given rather than summed from goodOrderDetails; it is a double, while each Cart
     * price is an int.
     */
    private double totalPrice;

    public void setGoodNum(int goodNum) {
        this.goodNum = goodNum;
    }

    public int getGoodNum() {
        return goodNum;
    }

    public void setGoodOrderCode(String goodOrderCode) {
        this.goodOrderCode = goodOrderCode;
    }

    public String getGoodOrderCode() {
        return goodOrderCode;
    }

    public void setGoodOrderDetails(ArrayList<Cart> goodOrderDetails) {
        this.goodOrderDetails = goodOrderDetails;
    }

    public ArrayList<Cart> getGoodOrderDetails() {
        return goodOrderDetails;
    }

    public void setGoodOrderId(int goodOrderId) {
        this.goodOrderId = goodOrderId;
    }

    public int getGoodOrderId() {
        return goodOrderId;
    }

    public void setStateId(int stateId) {
        this.stateId = stateId;
    }

    public int getStateId() {
        return stateId;
    }

    public void setTotalPrice(double totalPrice) {
        this.totalPrice = totalPrice;
    }

    public double getTotalPrice() {
        return totalPrice;
    }

}

/*
 * Represents one shopping cart line with its cart and detail ids, quantity, name, style, color
 * title, picture address and whole-number price; the order classes reuse it for their item lines.
 */
package com.elvivel.yukicomicapp.entity;

public class Cart {
    /**
     * Id of the cart row; 0 until set, since int fields default to 0.
     */
    private int cartId;
    private String colorTitle;
    private int detailId;
    private int goodCount;
    private String goodName;
    private String goodStyle;
    private String picUrl;
    /**
     * Unit price as an int. No line total is stored, so callers compute it, e.g. price 30 and
     * goodCount 2 give 60; int multiplication wraps around past Integer.MAX_VALUE.
     */
    private int price;

    public void setCartId(int cartId) {
        this.cartId = cartId;
    }

    public int getCartId() {
        return cartId;
    }

    public void setColorTitle(String colorTitle) {
        this.colorTitle = colorTitle;
    }

    public String getColorTitle() {
        return colorTitle;
    }

    public void setDetailId(int detailId) {
        this.detailId = detailId;
    }

    public int getDetailId() {
        return detailId;
    }

    public void setGoodCount(int goodCount) {
        this.goodCount = goodCount;
    }

    public int getGoodCount() {
        return goodCount;
    }

    public void setGoodName(String goodName) {
        this.goodName = goodName;
    }

    public String getGoodName() {
        return goodName;
    }

    public void setGoodStyle(String goodStyle) {
        this.goodStyle = goodStyle;
    }

    public String getGoodStyle() {
        return goodStyle;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public int getPrice() {
        return price;
    }

}

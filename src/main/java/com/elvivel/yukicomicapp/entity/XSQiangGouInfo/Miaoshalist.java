/*
 * Read-only record: picture url, productName, price and price_ago as doubles, and
 * productDetailURL. With Gson, field names must match the JSON keys, underscore included.
 */
package com.elvivel.yukicomicapp.entity.XSQiangGouInfo;

public class Miaoshalist {
    private String picurl;
    private String productName;
    private double price;
    private double price_ago;
    private String productDetailURL;

    public String getPicurl() {
        return picurl;
    }

    public String getProductName() {
        return productName;
    }

    public double getPrice() {
        return price;
    }

    public double getPrice_ago() {
        return price_ago;
    }

    public String getProductDetailURL() {
        return productDetailURL;
    }
}

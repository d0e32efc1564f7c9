/*
 * Read-only record of one detail entry: id, colorTitle, style, color, picture url, price and
 * leftNum. There are no setters or constructor, so values come only from reflection such as Gson;
 * unset numbers read 0 and unset strings read null.
 */
package com.elvivel.yukicomicapp.entity;

public class GoodDetails {
    private int detailid;
    private String colorTitle;
    private String style;
    private String color;
    private String picUrl;
    private double price;
    private int leftNum;

    public int getDetailid() {
        return detailid;
    }

    public String getColorTitle() {
        return colorTitle;
    }

    public String getStyle() {
        return style;
    }

    public String getColor() {
        return color;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public double getPrice() {
        return price;
    }

    public int getLeftNum() {
        return leftNum;
    }
}

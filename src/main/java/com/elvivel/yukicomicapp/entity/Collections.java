/*
 * Read-only record of one entry: id, name, picture url and price. Inside this package, the name
 * hides java.util.Collections unless that class is fully qualified.
 */
package com.elvivel.yukicomicapp.entity;

public class Collections {
    private int collId;
    private String collName;
    private String picUrl;
    private double price;

    public int getCollId() {
        return collId;
    }

    public String getCollName() {
        return collName;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public double getPrice() {
        return price;
    }
}

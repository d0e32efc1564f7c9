/*
 * Read-only record of five address values. With no setters or constructor, they are only filled by
 * reflection such as Gson; unset fields stay null or 0.
 */
package com.elvivel.yukicomicapp.entity;

public class Address {
    private int aId;
    private String aName;
    private String aPhone;
    private String aPostcode;
    private String aAddress;

    public int getAId() {
        return aId;
    }

    public String getAName() {
        return aName;
    }

    public String getAPhone() {
        return aPhone;
    }

    public String getAPostcode() {
        return aPostcode;
    }

    public String getAAddress() {
        return aAddress;
    }
}

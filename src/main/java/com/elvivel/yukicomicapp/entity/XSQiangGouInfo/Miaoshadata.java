/*
 * Pairs a state string with a list of Miaoshalist entries; the getter returns the stored list
 * itself.
 */
package com.elvivel.yukicomicapp.entity.XSQiangGouInfo;

import java.util.ArrayList;

public class Miaoshadata {
    private String state;
    private ArrayList<Miaoshalist> miaoshalist;

    public String getState() {
        return state;
    }

    public ArrayList<Miaoshalist> getMiaoshalist() {
        return miaoshalist;
    }
}

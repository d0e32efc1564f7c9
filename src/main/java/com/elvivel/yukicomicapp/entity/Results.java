/*
 * Holds only state; UpEmailsActivity accepts just "success".
 */
package com.elvivel.yukicomicapp.entity;

public class Results {
    private String state;

    public String getState() {
        return state;
    }
}

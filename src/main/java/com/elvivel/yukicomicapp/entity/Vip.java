/*
 * Holds one double, vsale, which reads 0.0 when unset.
 */
package com.elvivel.yukicomicapp.entity;

public class Vip {
    private double vsale;

    public double getVsale() {
        return vsale;
    }
}

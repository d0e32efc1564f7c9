/*
 * Pairs one XSQGGoodBean (msbean) with a String state; XSQGGoodResult holds this as its data, and
 * both fields stay null until they are set.
 */
package com.elvivel.yukicomicapp.entity.XSQGouGoodDetails;

public class XSQGGoodData {

    private XSQGGoodBean msbean;
    private String state;

    public XSQGGoodBean getMsbean() {
        return msbean;
    }

    public void setMsbean(XSQGGoodBean msbean) {
        this.msbean = msbean;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

}

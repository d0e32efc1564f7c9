/*
 * Outermost wrapper, whose only field is the XSQGGoodData, null until setData runs.
 */
package com.elvivel.yukicomicapp.entity.XSQGouGoodDetails;

public class XSQGGoodResult {

    private XSQGGoodData data;

    public XSQGGoodData getData() {
        return data;
    }

    public void setData(XSQGGoodData data) {
        this.data = data;
    }
}

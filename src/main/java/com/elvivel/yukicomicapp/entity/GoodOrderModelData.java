/*
 * Wraps a single GoodOrderModel under the field name goodOrder.
 */
package com.elvivel.yukicomicapp.entity;

public class GoodOrderModelData {
    private GoodOrderModel goodOrder;

    public void setGoodOrder(GoodOrderModel goodOrder) {
        this.goodOrder = goodOrder;
    }

    public GoodOrderModel getGoodOrder() {
        return goodOrder;
    }

}

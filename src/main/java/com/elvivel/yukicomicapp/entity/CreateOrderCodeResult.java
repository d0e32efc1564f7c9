/*
 * Response holder pairing a state string with an order code and an order price. OrderCodeData is a
 * static nested class, so it is built without an outer instance; all fields are filled only by
 * reflection such as Gson.
 */
package com.elvivel.yukicomicapp.entity;

public class CreateOrderCodeResult {
    private String state;
    private OrderCodeData data;

    public String getState() {
        return state;
    }

    public OrderCodeData getData() {
        return data;
    }

    public static class OrderCodeData {
        private String orderCode;
        private double orderPrice;

        public String getOrderCode() {
            return orderCode;
        }

        public double getOrderPrice() {
            return orderPrice;
        }
    }
}

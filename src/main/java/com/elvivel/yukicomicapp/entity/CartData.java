/*
 * Holds the cart's lines as an ArrayList of Cart, null until setCartList is called.
 */
package com.elvivel.yukicomicapp.entity;

import java.util.ArrayList;

public class CartData {
    private ArrayList<Cart> cartList;

    public void setCartList(ArrayList<Cart> cartList) {
        this.cartList = cartList;
    }

    public ArrayList<Cart> getCartList() {
        return cartList;
    }

}

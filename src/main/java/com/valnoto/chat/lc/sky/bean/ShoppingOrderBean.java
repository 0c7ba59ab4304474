/*
 * Two strings answering an order creation, each read through its getter.
 */
package com.valnoto.chat.lc.sky.bean;

public class ShoppingOrderBean {
    // The new order's number.
    private String data;
    // Why the order was refused, when it was.
    private String resultMsg;

    public String getData() {
        return data;
    }

    public String getResultMsg() {
        return resultMsg;
    }
}

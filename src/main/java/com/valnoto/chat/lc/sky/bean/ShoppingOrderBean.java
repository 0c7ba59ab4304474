package com.valnoto.chat.lc.sky.bean;

public class ShoppingOrderBean {
    // The new order's number.
    private String data;

    public String getData() {
        return data;
    }
}

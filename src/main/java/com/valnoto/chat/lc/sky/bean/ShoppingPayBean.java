/*
 * Holds the payment answer, reduced to its integer result code.
 */
package com.valnoto.chat.lc.sky.bean;

public class ShoppingPayBean {
    // 1 when the order was paid.
    private int resultCode;

    public int getResultCode() {
        return resultCode;
    }
}

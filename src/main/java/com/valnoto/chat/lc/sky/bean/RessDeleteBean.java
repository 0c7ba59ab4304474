/*
 * Holds the answer to an address deletion as a single data string.
 */
package com.valnoto.chat.lc.sky.bean;

public class RessDeleteBean {
    // The server's message.
    private String data;

    public String getData() {
        return data;
    }
}

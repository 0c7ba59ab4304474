/*
 * Holds only the signed-in user's id, fixed at construction.
 */
package com.valnoto.chat.lc.sky.bean;

public class User {
    private final String userId;

    public User(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }
}

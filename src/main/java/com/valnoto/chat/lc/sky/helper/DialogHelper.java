/*
 * Holds one static method that does nothing, which callers may invoke at any time.
 */
package com.valnoto.chat.lc.sky.helper;

public class DialogHelper {

    /**
     * The screens of this module show no progress dialog, so there is none to dismiss.
     */
    public static void dismissProgressDialog() {
    }
}

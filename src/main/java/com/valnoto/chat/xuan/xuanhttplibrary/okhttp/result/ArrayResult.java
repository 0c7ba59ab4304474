/*
 * Declares no data field, so Gson fills only resultMsg and skips any list in the answer.
 */
package com.valnoto.chat.xuan.xuanhttplibrary.okhttp.result;

/**
 * An answer whose data is a list of T; the callers read only its message.
 */
public class ArrayResult<T> {
    private String resultMsg;

    public String getResultMsg() {
        return resultMsg;
    }
}

/*
 * Builds a parameterized ArrayResult type from the class given at construction, because the erased
 * T alone gives Gson no element type; e.g. ListCallback(Order.class) parses as ArrayResult<Order>.
 */
package com.valnoto.chat.xuan.xuanhttplibrary.okhttp.callback;

import com.google.gson.reflect.TypeToken;
import com.valnoto.chat.xuan.xuanhttplibrary.okhttp.result.ArrayResult;

/**
 * Takes the answer as an ArrayResult whose data is a list of T.
 */
public abstract class ListCallback<T> extends BaseCallback<ArrayResult<T>> {
    private final Class<T> mClazz;

    public ListCallback(Class<T> clazz) {
        mClazz = clazz;
    }

    @Override
    public ArrayResult<T> parse(String body) {
        return GSON.fromJson(body, TypeToken.getParameterized(ArrayResult.class, mClazz).getType());
    }
}

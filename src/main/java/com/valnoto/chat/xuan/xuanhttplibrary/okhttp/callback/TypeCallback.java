/*
 * Parses with the plain class it is given, so T must not itself be generic, since its type
 * arguments would be lost.
 */
package com.valnoto.chat.xuan.xuanhttplibrary.okhttp.callback;

/**
 * Takes the whole answer as one T.
 */
public abstract class TypeCallback<T> extends BaseCallback<T> {
    private final Class<T> mClazz;

    public TypeCallback(Class<T> clazz) {
        mClazz = clazz;
    }

    @Override
    public T parse(String body) {
        return GSON.fromJson(body, mClazz);
    }
}

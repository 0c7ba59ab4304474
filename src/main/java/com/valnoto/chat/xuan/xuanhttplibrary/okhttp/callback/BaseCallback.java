/*
 * Fixes the contract that HttpUtils drives: exactly one of onResponse or onError runs per request.
 * Subclasses share one static Gson for parse.
 */
package com.valnoto.chat.xuan.xuanhttplibrary.okhttp.callback;

import com.google.gson.Gson;

import okhttp3.Call;

/**
 * What HttpUtils hands an answer to: parse turns the body into R off the main thread, then
 * onResponse or onError runs on it.
 */
public abstract class BaseCallback<R> {
    protected static final Gson GSON = new Gson();

    public abstract R parse(String body);

    public abstract void onResponse(R result);

    public abstract void onError(Call call, Exception e);
}

/*
 * Shares one OkHttpClient and one main-thread Handler across all requests. A call chain runs get
 * or post, then url, params, build and execute. The builder collects parameters, and build turns
 * them into a query or a form body. execute enqueues the request on OkHttp's threads, parses the
 * answer there through the callback, and posts the outcome to the main thread.
 */
package com.valnoto.chat.xuan.xuanhttplibrary.okhttp;

import android.os.Handler;
import android.os.Looper;

import com.valnoto.chat.xuan.xuanhttplibrary.okhttp.callback.BaseCallback;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Builds a GET (parameters in the query) or a form POST, sends it and hands the parsed answer, or
 * the failure, to the callback on the main thread. A parameter whose value is null is left out.
 */
public class HttpUtils {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static Builder get() {
        return new Builder(false);
    }

    public static Builder post() {
        return new Builder(true);
    }

    public static class Builder {
        private final boolean mPost;
        private String mUrl;
        /**
         * A HashMap, so parameter order on the wire follows hashing rather than insertion, and a
         * repeated key keeps its last value.
         */
        private final Map<String, String> mParams = new HashMap<>();

        private Builder(boolean post) {
            mPost = post;
        }

        public Builder url(String url) {
            mUrl = url;
            return this;
        }

        public Builder params(Map<String, String> params) {
            // Adds to the parameters given by earlier calls rather than replacing them.
            mParams.putAll(params);
            return this;
        }

        public RequestCall build() {
            // HttpUrl.get throws IllegalArgumentException for a malformed URL, so that failure
            // surfaces in build and never reaches the callback.
            HttpUrl.Builder url = HttpUrl.get(mUrl).newBuilder();
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, String> param : mParams.entrySet()) {
                if (param.getValue() == null) {
                    continue;
                }
                if (mPost) {
                    form.add(param.getKey(), param.getValue());
                } else {
                    url.addQueryParameter(param.getKey(), param.getValue());
                }
            }
            Request.Builder request = new Request.Builder().url(url.build());
            if (mPost) {
                // A GET keeps any query already in the URL and sends no body; a POST with no
                // parameters still sends an empty form.
                request.post(form.build());
            }
            return new RequestCall(request.build());
        }
    }

    public static class RequestCall {
        private final Request mRequest;

        private RequestCall(Request request) {
            mRequest = request;
        }

        public <T> void execute(BaseCallback<T> callback) {
            CLIENT.newCall(mRequest).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    MAIN.post(() -> callback.onError(call, e));
                }

                @Override
                public void onResponse(Call call, Response response) {
                    // Try-with-resources closes the response on every path, including the error
                    // ones.
                    try (Response answer = response) {
                        if (!answer.isSuccessful()) {
                            // A non-2xx status becomes an exception so that it reaches onError
                            // like a network failure, e.g. a 404 gives "HTTP 404 from" followed by
                            // the URL.
                            throw new IOException("HTTP " + answer.code() + " from " + mRequest.url());
                        }
                        // Parsing runs here on the OkHttp thread, so a JSON error or an exception
                        // thrown by parse also goes to onError.
                        T result = callback.parse(answer.body().string());
                        // The result is parsed before posting, so onResponse runs on the main
                        // thread after the body is already closed.
                        MAIN.post(() -> callback.onResponse(result));
                    } catch (Exception e) {
                        MAIN.post(() -> callback.onError(call, e));
                    }
                }
            });
        }
    }
}

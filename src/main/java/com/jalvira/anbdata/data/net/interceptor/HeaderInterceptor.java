/*
 * OkHttp interceptor that copies every non-null entry of a shared header map onto each outgoing
 * request.
 */
package com.jalvira.anbdata.data.net.interceptor;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 给每个请求加上公共请求头（值为 null 的跳过）。
 */
public class HeaderInterceptor implements Interceptor {
    /**
     * Held by reference, so entries added after construction apply to later requests.
     */
    private final HashMap<String, String> headers;

    public HeaderInterceptor(HashMap<String, String> headers) {
        this.headers = headers;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        for (Map.Entry<String, String> entry : headers.entrySet()) {
            if (entry.getValue() != null) {
                // header() replaces any header of the same name instead of adding a second one.
                builder.header(entry.getKey(), entry.getValue());
            }
        }
        return chain.proceed(builder.build());
    }
}

/*
 * Map step that reads the whole body into a String; body.string() also closes the body.
 */
package com.jalvira.anbdata.data.net.api;

import java.io.IOException;

import okhttp3.ResponseBody;
import rx.exceptions.Exceptions;
import rx.functions.Func1;

/**
 * 把响应体原样转成字符串。
 */
public class StringRespMapper implements Func1<ResponseBody, String> {
    @Override
    public String call(ResponseBody body) {
        try {
            return body.string();
        } catch (IOException e) {
            // Exceptions.propagate rethrows the IOException unchecked so that it reaches the
            // subscriber's onError.
            throw Exceptions.propagate(e);
        }
    }
}

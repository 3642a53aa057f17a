/*
 * Identity Func1 for a map step; the body reaches the subscriber unread, so reading and closing it
 * falls to the subscriber.
 */
package com.jalvira.anbdata.data.net.api;

import okhttp3.ResponseBody;
import rx.functions.Func1;

/**
 * 不做转换，把原始响应体交给订阅者。
 */
public class OrgRespMapper implements Func1<ResponseBody, ResponseBody> {
    @Override
    public ResponseBody call(ResponseBody body) {
        return body;
    }
}

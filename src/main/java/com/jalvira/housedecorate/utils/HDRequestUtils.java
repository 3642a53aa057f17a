package com.jalvira.housedecorate.utils;

import com.jalvira.anbcm.netproxy.HttpRequest;
import com.jalvira.anbdata.data.net.subscriber.BaseSubscriber;

import java.util.HashMap;

/**
 * Decoration requests: open endpoints under the no-token path, user endpoints under the token
 * path (HttpRequest adds the token of a logged-in user).
 */
public class HDRequestUtils {

    public static HashMap<String, String> createParams() {
        return new HashMap<>();
    }

    private static HttpRequest.Builder builder(HashMap<String, String> params, String method, boolean withToken) {
        HouseDecorateNetConfig config = HouseDecorateNetConfig.getInstance();
        return new HttpRequest.Builder()
                .domain(config.getHttpDomain())
                .path(withToken ? config.getHouseDecorateWithTokenPath() : config.getHouseDecoratePath())
                .method(method)
                .params(params);
    }

    public static void executePostNoToken(HashMap<String, String> params, String method, BaseSubscriber subscriber) {
        builder(params, method, false).executePost(subscriber);
    }

    public static void executePostWithToken(HashMap<String, String> params, String method, BaseSubscriber subscriber) {
        builder(params, method, true).executePost(subscriber);
    }

    /**
     * The whole response body ({"code":..,"desc":..,"data":..}) reaches the subscriber as a String.
     */
    public static void postWithToken(HashMap<String, String> params, String method, BaseSubscriber<String> subscriber) {
        builder(params, method, true).post(subscriber);
    }
}

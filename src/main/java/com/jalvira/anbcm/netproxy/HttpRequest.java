/*
 * A Builder collects domain, path, method, parameters and files, turns them into a PostReqData and
 * hands it to HttpManager in one of three modes: JSON-parsed form POST, raw-string form POST or
 * multipart upload. Every send wraps the caller's subscriber in a Relay, which forwards stream
 * callbacks and sorts server errors by code. Because build() runs on each send, the login token
 * reflects the login state at that moment.
 */
package com.jalvira.anbcm.netproxy;

import com.jalvira.anbcm.login.LoginMgr;
import com.jalvira.anbdata.data.net.HttpManager;
import com.jalvira.anbdata.data.net.common.PostReqData;
import com.jalvira.anbdata.data.net.exception.ServerException;
import com.jalvira.anbdata.data.net.subscriber.BaseSubscriber;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;
import rx.functions.Func1;

/**
 * 请求入口：域名 + 路径（以 "/" 结尾）+ 方法名，登录后自动带上 token 参数，经 HttpManager 发出。
 */
public class HttpRequest {

    public static class Builder {
        private String domain;
        private String path;
        private String method;
        /**
         * Parameters accumulate across params() calls; a later map overwrites earlier values for
         * the same key.
         */
        private final Map<String, String> params = new HashMap<>();
        /**
         * Passed to PostReqData in every send mode; adding a file under an existing key replaces
         * the earlier file.
         */
        private final Map<String, File> files = new HashMap<>();

        public Builder domain(String domain) {
            this.domain = domain;
            return this;
        }

        public Builder path(String path) {
            this.path = path;
            return this;
        }

        public Builder method(String method) {
            this.method = method;
            return this;
        }

        public Builder params(Map<String, String> params) {
            // HashMap.putAll throws NullPointerException for a null map.
            this.params.putAll(params);
            return this;
        }

        public Builder addFiles(String key, File file) {
            files.put(key, file);
            return this;
        }

        /**
         * POST 表单，响应按 {"code","desc","data"} 解析，data 转成订阅者的泛型类型。
         */
        public void executePost(BaseSubscriber subscriber) {
            HttpManager.getInstance().doPostReq(build(), new Relay(subscriber), HttpManager.RespType.Json);
        }

        /**
         * POST 表单，响应体原样以字符串交给订阅者。
         */
        public void post(BaseSubscriber subscriber) {
            HttpManager.getInstance().doPostReq(build(), new Relay(subscriber), HttpManager.RespType.RespString);
        }

        /**
         * multipart 上传参数和文件，响应与 executePost 相同。
         */
        public void executeUploadFiles(BaseSubscriber subscriber) {
            HttpManager.getInstance().doUploadFile(build(), new Relay(subscriber), HttpManager.RespType.Json);
        }

        private PostReqData build() {
            // Copies the parameters so that adding the token leaves the builder's own map
            // unchanged between sends.
            HashMap<String, String> reqMap = new HashMap<>(params);
            // A "token" parameter supplied by the caller wins; the login token is added only when
            // the user is logged in and none was given.
            if (LoginMgr.getInstance().isLogin() && !reqMap.containsKey("token")) {
                reqMap.put("token", LoginMgr.getInstance().getVerifyuserToken());
            }
            return new PostReqData(domain, path, method, reqMap, files);
        }
    }

    /**
     * 把 Rx 回调转给调用方的订阅者：ServerException 按 code 分到 onNotLogin / onNoData / onServerError，
     * 其他异常到 onError；结束后取消调用方订阅者（ProgressSubscriber 借此关闭加载框）。
     */
    private static class Relay<T> extends BaseSubscriber<T> {
        private final BaseSubscriber<T> target;

        Relay(BaseSubscriber<T> target) {
            super(null);
            this.target = target;
        }

        @Override
        public Func1<ResponseBody, T> getRxMap() {
            // Parsing is taken from the target, so the relay decodes responses exactly as the
            // caller's subscriber would.
            return target.getRxMap();
        }

        @Override
        public void onStart() {
            target.onStart();
        }

        @Override
        public void onNext(T t) {
            target.onNext(t);
        }

        @Override
        public void onCompleted() {
            target.onCompleted();
            // Unsubscribing happens after the caller's handler has run, on completion as on every
            // error path below.
            target.unsubscribe();
        }

        @Override
        public void onError(Throwable e) {
            if (e instanceof ServerException) {
                ServerException se = (ServerException) e;
                // For example a code equal to NO_DATA goes to onNoData without a message, and any
                // code other than NOT_LOGIN and NO_DATA goes to onServerError with code and
                // message.
                if (se.getCode() == ServerException.NOT_LOGIN) {
                    target.onNotLogin(se.getCode());
                } else if (se.getCode() == ServerException.NO_DATA) {
                    target.onNoData();
                } else {
                    target.onServerError(se.getCode(), se.getMessage());
                }
            } else {
                target.onError(e);
            }
            target.unsubscribe();
        }

        @Override
        public void onServerError(int code, String msg) {
            // Server errors reported directly to the relay also end the target's subscription.
            target.onServerError(code, msg);
            target.unsubscribe();
        }
    }
}

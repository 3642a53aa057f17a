/*
 * Holds one request's address parts, form fields and upload files, plus per-request client
 * settings: a mutable header map, no extra interceptor, a timeout of 30 and no cache. The
 * constructor stores the maps as given without copying them, so later changes by the caller show
 * through the getters.
 */
package com.jalvira.anbdata.data.net.common;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Cache;
import okhttp3.Interceptor;

/**
 * 一次请求的参数：域名、路径、接口方法名、表单参数、上传文件。
 */
public class PostReqData {
    private static final long TIMEOUT_SECONDS = 30;

    /**
     * getHeader returns this map by reference, so headers are added by putting entries into it.
     * Its HashMap type is the type HeaderInterceptor takes.
     */
    private final HashMap<String, String> header = new HashMap<>();
    private final String domain;
    private final String path;
    private final String method;
    private final Map<String, String> reqMap;
    private final Map<String, File> uploadFiles;

    public PostReqData(String domain, String path, String method, Map<String, String> reqMap, Map<String, File> uploadFiles) {
        this.domain = domain;
        this.path = path;
        this.method = method;
        this.reqMap = reqMap;
        this.uploadFiles = uploadFiles;
    }

    public HashMap<String, String> getHeader() {
        return header;
    }

    /** 不加单独的网络拦截器 */
    public Interceptor getNetInterceptor() {
        return null;
    }

    public long getTimeout() {
        return TIMEOUT_SECONDS;
    }

    /** 不使用响应缓存 */
    public Cache getCache() {
        return null;
    }

    public String getDomain() {
        return domain;
    }

    public String getPath() {
        return path;
    }

    public String getMethod() {
        return method;
    }

    public Map<String, String> getReqMap() {
        return reqMap;
    }

    public Map<String, File> getUploadFiles() {
        return uploadFiles;
    }
}

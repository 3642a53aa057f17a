package com.jalvira.anbdata.data.net.exception;

/**
 * 服务端返回 code 不为 "1"，或本地请求出错时的异常。
 */
public class ServerException extends RuntimeException {
    /** 服务端 code：未登录或登录已失效 */
    public static final int NOT_LOGIN = -1;
    /** 本地 code：成功响应中没有 data */
    public static final int NO_DATA = 180097025;

    private final int code;

    public ServerException(int code, String msg) {
        super(msg);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}

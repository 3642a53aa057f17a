/*
 * RxJava subscriber plus the map step that turns a raw response into its item. getRxMap reads the
 * body, checks the code, and parses data into the type that dataType finds. It throws
 * ServerException for a bad code or missing data, and like network errors that exception reaches
 * onError, which logs and shows a toast.
 */
package com.jalvira.anbdata.data.net.subscriber;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jalvira.anbdata.data.net.exception.ServerException;
import com.jalvira.anbdata.utils.LogUtils;

import java.io.IOException;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;
import rx.Subscriber;
import rx.exceptions.Exceptions;
import rx.functions.Func1;

/**
 * 请求回调。Json 方式的响应格式为 {"code":"1","desc":"...","data":...}：code 为 "1" 时把 data 按
 * 泛型参数 T 解析后交给 onNext；data 缺失或为 null 时为无数据；code 为 "-1" 表示未登录；其他 code 为服务端错误。
 */
public class BaseSubscriber<T> extends Subscriber<T> {
    private final Context context;

    public BaseSubscriber(Context context) {
        this.context = context;
    }

    public Func1<ResponseBody, T> getRxMap() {
        // The target type is resolved once, when the map is built, and the returned function keeps
        // using it.
        final Type type = dataType();
        return new Func1<ResponseBody, T>() {
            @Override
            @SuppressWarnings("unchecked")
            public T call(ResponseBody body) {
                String text;
                try {
                    text = body.string();
                } catch (IOException e) {
                    throw Exceptions.propagate(e);
                }
                JsonObject root = JsonParser.parseString(text).getAsJsonObject();
                // stringOf accepts a numeric or a string code: {"code":1} and {"code":"1"} both
                // give "1".
                String code = stringOf(root.get("code"));
                String desc = stringOf(root.get("desc"));
                if (!"1".equals(code)) {
                    int errCode;
                    try {
                        // Codes that aren't integers become 0: a missing code gives "", parseInt
                        // fails, and the exception carries 0 with desc. The code "-1" keeps -1,
                        // which is ServerException.NOT_LOGIN.
                        errCode = Integer.parseInt(code);
                    } catch (NumberFormatException e) {
                        errCode = 0;
                    }
                    throw new ServerException(errCode, desc);
                }
                JsonElement data = root.get("data");
                if (data == null || data.isJsonNull()) {
                    throw new ServerException(ServerException.NO_DATA, desc);
                }
                // String targets skip Gson: a primitive comes back bare (data "abc" gives abc),
                // and an object or array comes back as its JSON text.
                if (type == String.class) {
                    return (T) stringOf(data);
                }
                return new Gson().fromJson(data, type);
            }
        };
    }

    private static String stringOf(JsonElement element) {
        if (element == null || element.isJsonNull()) {
            return "";
        }
        return element.isJsonPrimitive() ? element.getAsString() : element.toString();
    }

    /**
     * 子类（通常是匿名类）声明的泛型参数 T；拿不到具体类型时按 Object 解析。
     */
    private Type dataType() {
        // Walks up from the runtime class to the first superclass declaration that supplies a
        // BaseSubscriber type argument. Example: for new ProgressSubscriber<List<User>>(ctx) {},
        // the anonymous class's generic superclass is ProgressSubscriber<List<User>>, so
        // List<User> is returned. A plain new BaseSubscriber<User>(ctx), or a type variable
        // argument, yields Object, and Gson then builds maps and lists.
        Class<?> cls = getClass();
        while (cls != null && cls != BaseSubscriber.class) {
            Type superType = cls.getGenericSuperclass();
            if (superType instanceof ParameterizedType
                    && BaseSubscriber.class.isAssignableFrom((Class<?>) ((ParameterizedType) superType).getRawType())) {
                Type arg = ((ParameterizedType) superType).getActualTypeArguments()[0];
                if (arg instanceof Class || arg instanceof ParameterizedType || arg instanceof GenericArrayType) {
                    return arg;
                }
                return Object.class;
            }
            cls = cls.getSuperclass();
        }
        return Object.class;
    }

    @Override
    public void onNext(T t) {
    }

    @Override
    public void onCompleted() {
    }

    /**
     * 网络或解析错误。
     */
    @Override
    public void onError(Throwable e) {
        LogUtils.e("BaseSubscriber", "request error: " + e);
        // Any throwable, including a ServerException from getRxMap, ends in this same generic
        // toast unless a subclass overrides onError.
        Toast.makeText(context, "网络异常，请稍后重试", Toast.LENGTH_SHORT).show();
    }

    public void onServerError(int code, String msg) {
        LogUtils.e("BaseSubscriber", "server error " + code + ": " + msg);
        if (!TextUtils.isEmpty(msg)) {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        }
    }

    public void onNoData() {
    }

    public void onNotLogin(int code) {
        Toast.makeText(context, "登录已失效，请重新登录", Toast.LENGTH_SHORT).show();
    }
}

/*
 * Retrofit endpoints for GET with query parameters, form-encoded POST and multipart upload. Each
 * returns an Observable of the raw ResponseBody, which a Func1 such as StringRespMapper or
 * BaseSubscriber.getRxMap converts.
 */
package com.jalvira.anbdata.data.net.api;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;
import rx.Observable;

/**
 * url 为接口方法名，相对于 HttpManager 中的 baseUrl（域名 + 路径）。
 */
public interface ApiService {
    @GET
    Observable<ResponseBody> getData(@Url String url, @QueryMap Map<String, String> params);

    @FormUrlEncoded
    @POST
    Observable<ResponseBody> postData(@Url String url, @FieldMap Map<String, String> params);

    @POST
    Observable<ResponseBody> uploadFile(@Url String url, @Body MultipartBody body);
}

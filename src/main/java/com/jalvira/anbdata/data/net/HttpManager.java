/*
 * Builds a new OkHttp client and Retrofit instance for each request and runs the call as an RxJava
 * observable whose results go to a BaseSubscriber. The three public entry points differ only in
 * the DoReqType they pass to executeRequest, which picks the getData, postData or uploadFile call
 * of ApiService. Headers come from the shared static globalParams map merged with each request's
 * own headers. The base URL comes from the request's domain or from DomainMgr, and becomes http
 * when httpsAuthDisabled is set. RespType picks the response mapper, and setup failures or an
 * empty upload are reported to the subscriber instead of thrown.
 */
package com.jalvira.anbdata.data.net;

import android.text.TextUtils;

import com.jalvira.anbdata.data.DomainMgr;
import com.jalvira.anbdata.data.net.api.ApiService;
import com.jalvira.anbdata.data.net.api.OrgRespMapper;
import com.jalvira.anbdata.data.net.api.StringRespMapper;
import com.jalvira.anbdata.data.net.interceptor.HeaderInterceptor;
import com.jalvira.anbdata.data.net.common.PostReqData;
import com.jalvira.anbdata.data.net.exception.ServerException;
import com.jalvira.anbdata.data.net.subscriber.BaseSubscriber;
import com.jalvira.anbdata.utils.LogUtils;

import java.io.File;
import java.util.HashMap;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class HttpManager {
    private boolean httpsAuthDisabled=false;
    /**
     * Static, but created in the private constructor, which getInstance runs once; initHttpManager
     * adds to it, and a later call replaces the values of repeated keys.
     */
    private static volatile HashMap<String,String> globalParams;
    public static volatile HttpManager instance;

    private HttpManager(){
        LogUtils.i("HttpManager","create a instance");
        globalParams=new HashMap<>();
        httpsAuthDisabled=false;
    }

    /**
     * Adds params to the header map that all later requests share; the instance must come from
     * getInstance so that the map exists.
     */
    public void initHttpManager(HashMap<String,String> params){
        globalParams.putAll(params);
        LogUtils.i("HttpManager","initHttpManager params size"+params.size());
    }

    /**
     * Double-checked locking on the class lock; the volatile field makes a fully built instance
     * visible to other threads.
     */
    public static HttpManager getInstance(){
        if (instance==null){
            synchronized (HttpManager.class){
                if (instance==null){
                    instance=new HttpManager();
                }
            }
        }
        return instance;
    }

    public void disableHttpsAuth(boolean isDisabled){
        this.httpsAuthDisabled=isDisabled;
    }

    public boolean isHttpsAuthDisable(){
        return this.httpsAuthDisabled;
    }


    public void doPostReq(PostReqData reqData,BaseSubscriber subscriber,RespType respType){
        executeRequest(reqData,subscriber,respType,DoReqType.ForPostData);
    }

    public void doGetReq(PostReqData reqData,BaseSubscriber subscriber,RespType respType){
        executeRequest(reqData,subscriber,respType,DoReqType.ForGetData);
    }

    public void doUploadFile(PostReqData reqData,BaseSubscriber subscriber,RespType respType){
        executeRequest(reqData,subscriber,respType,DoReqType.Uploadfile);
    }

    private void executeRequest(PostReqData reqData,BaseSubscriber subscriber,RespType respType,DoReqType reqType){
        OkHttpClient.Builder builder=new OkHttpClient
                .Builder();
        HashMap<String,String> allHeader=new HashMap<>();
        allHeader.putAll(globalParams);
        // Request headers are added last, so on a duplicate key the per-request value replaces the
        // global one.
        allHeader.putAll(reqData.getHeader());
        builder.addInterceptor(new HeaderInterceptor(allHeader));
        if (reqData.getNetInterceptor()!=null){
            builder.addNetworkInterceptor(reqData.getNetInterceptor());
        }
        // The request's single timeout, in seconds, applies to connect, read and write alike.
        builder.connectTimeout(reqData.getTimeout(), TimeUnit.SECONDS)
                .readTimeout(reqData.getTimeout(), TimeUnit.SECONDS)
                .writeTimeout(reqData.getTimeout(), TimeUnit.SECONDS);
        if (reqData.getCache()!=null){
            builder.cache(reqData.getCache());
        }
        try {
            Retrofit retrofit=new Retrofit.Builder()
                    .client(builder.build())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .baseUrl(buildUrl(reqData)).build();
            LogUtils.i(getClass(),"http manager 开始请求");
            ApiService apiService=retrofit.create(ApiService.class);
            Func1 func = null;
            // Json, XML and any other type use the subscriber's own mapper; only RespString and
            // OrgResp use fixed mappers.
            switch (respType){
                case Json:
                    func=subscriber.getRxMap();
                    break;
                case XML:
                    func=subscriber.getRxMap();
                    break;
                case RespString:
                    func=new StringRespMapper();
                    break;
                case OrgResp:
                    func=new OrgRespMapper();
                    break;
                default:
                    func=subscriber.getRxMap();
                    break;
            }
            switch (reqType){
                case ForGetData:
                    // The call runs on the io scheduler, and mapped results reach the subscriber
                    // on the Android main thread.
                    apiService.getData(reqData.getMethod(),reqData.getReqMap())
                            .subscribeOn(Schedulers.io())
                            .unsubscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .map(func)
                            .subscribe(subscriber);
                    break;
                case Uploadfile:
                    MultipartBody.Builder multipartBuilder=new MultipartBody.Builder()
                            .setType(MultipartBody.FORM);
                    Set<String> reqSet=reqData.getReqMap().keySet();
                    for (String key:reqSet){
                        multipartBuilder.addFormDataPart(key,reqData.getReqMap().get(key));
                    }
                    if (reqData.getUploadFiles()!=null){
                        Set<String> uploadSet=reqData.getUploadFiles().keySet();
                        for (String key:uploadSet){
                            // Each file part takes its map key as the field name and the file's
                            // name as the filename, sent with multipart/form-data as its media
                            // type.
                            multipartBuilder.addFormDataPart(key, reqData.getUploadFiles().get(key).getName(),RequestBody.create(MediaType.parse("multipart/form-data"),reqData.getUploadFiles().get(key)));
                        }
                    }
                    // This check runs after the parts are built: with neither form fields nor
                    // files, no call is made and the subscriber gets a server error with the same
                    // code the catch block uses.
                    if (reqSet.isEmpty()&&(reqData.getUploadFiles()==null||reqData.getUploadFiles().isEmpty())){
                        subscriber.onServerError(180097024,"上传数据为空");
                        return;
                    }
                    apiService.uploadFile(reqData.getMethod(),multipartBuilder.build())
                            .subscribeOn(Schedulers.io())
                            .unsubscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .map(func)
                            .subscribe(subscriber);
                    break;
                default:
                    apiService.postData(reqData.getMethod(),reqData.getReqMap())
                            .subscribeOn(Schedulers.io())
                            .unsubscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .map(func)
                            .subscribe(subscriber);
                    break;
            }
        }catch (Exception e){
            // Exceptions thrown while building Retrofit or the request, such as a base URL
            // Retrofit rejects, reach the subscriber as a ServerException; errors during the call
            // itself travel through the observable instead.
            subscriber.onError(new ServerException(180097024,"retrofit请求发生异常"));
        }
    }

    /**
     * Joins the request's domain, or DomainMgr's http domain when the request has none, with the
     * path, adding no separator.
     */
    private String buildUrl(PostReqData reqData){
        String url;
        if (!TextUtils.isEmpty(reqData.getDomain())){
            url=reqData.getDomain()+reqData.getPath();
        }else{
            url= DomainMgr.getInstance().getHttpDomain()+reqData.getPath();
        }
        // with https auth disabled, fall back to plain http
        if (httpsAuthDisabled&&url.startsWith("https")){
            return "http"+url.substring(5);
        }
        return url;
    }

    /**
     * Selects the mapper that executeRequest applies to each response.
     */
    public enum RespType{Json,XML,RespString,OrgResp}
    /**
     * Selects the ApiService call; the default branch runs the ForPostData path.
     */
    public enum DoReqType{ForPostData,ForGetData,Uploadfile}
}

/*
 * Declares two Retrofit GET requests for user data; each sends a map of query parameters and emits
 * the raw ResponseBody through an rx Observable.
 */
package com.evritro.dqx.api;

import java.util.Map;

import okhttp3.ResponseBody;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;
import rx.Observable;

/**
 * The server's user requests.
 */
public interface QxzServiceApi {

    @GET("qxz/user/info")
    Observable<ResponseBody> getUserInfo(@QueryMap Map<String, String> map);

    @GET("qxz/desc/info")
    Observable<ResponseBody> getDescInfo(@QueryMap Map<String, String> map);
}

/*
 * Declares Retrofit GET requests for app-wide data; each sends its query parameters as a map and
 * yields the unparsed ResponseBody through an rx Observable, leaving parsing to the caller.
 */
package com.evritro.dqx.api;

import java.util.Map;

import okhttp3.ResponseBody;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;
import rx.Observable;

/**
 * The server's app-wide requests: config, float icon and notices.
 */
public interface OtherServiceApi {

    @GET("other/config")
    Observable<ResponseBody> getConfig(@QueryMap Map<String, String> map);

    @GET("other/float/icon")
    Observable<ResponseBody> getFloatIconInfo(@QueryMap Map<String, String> map);

    @GET("other/notices")
    Observable<ResponseBody> getNotices(@QueryMap Map<String, String> map);
}

/*
 * Keeps a static reference to the running Application and builds one OkHttpClient in onCreate, so
 * callers reach that shared client through getInstance.
 */
package com.evritro.dqx.application;

import android.app.Application;

import okhttp3.OkHttpClient;

/**
 * The app's Application: one OkHttpClient that every request shares.
 */
public class MyApplication extends Application {
    private static MyApplication instance;
    private OkHttpClient okHttpClient;

    @Override
    public void onCreate() {
        super.onCreate();
        // getInstance returns null until this assignment runs.
        instance = this;
        okHttpClient = new OkHttpClient();
    }

    public static MyApplication getInstance() {
        return instance;
    }

    public OkHttpClient getOkHttpClient() {
        return okHttpClient;
    }
}

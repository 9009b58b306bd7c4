package com.evritro.dqx.base;

import android.util.Log;

import rx.Subscriber;

/**
 * Subscriber for the app's requests. A failed request is logged here; callers add what the view
 * must show.
 */
public abstract class RXCallBack<T> extends Subscriber<T> {

    @Override
    public void onError(Throwable e) {
        Log.e("gao", "request failed: " + e.toString());
    }
}

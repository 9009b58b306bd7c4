package com.evritro.dqx.base;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Holds the presenter's view while it is attached, and the requests it runs, which detachView
 * unsubscribes.
 */
public class BasePresent<V> {
    private V view;
    private final CompositeSubscription subscriptions = new CompositeSubscription();

    public void attachView(V view) {
        this.view = view;
    }

    public void detachView() {
        view = null;
        subscriptions.clear();
    }

    public V getView() {
        return view;
    }

    protected void addSubscription(Subscription subscription) {
        subscriptions.add(subscription);
    }
}

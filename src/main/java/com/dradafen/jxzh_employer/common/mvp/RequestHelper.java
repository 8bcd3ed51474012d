/*
 * Wraps a Retrofit-style Observable so an API call is set up and started in two steps and can be
 * cancelled. subscribe(Observable) must come first: it stores the stream with its threads set.
 * subscribe(Observer) then starts it with a BaseObserver, and onAction cancels it by disposing
 * that observer.
 */
package com.dradafen.jxzh_employer.common.mvp;

import com.dradafen.jxzh_employer.base.bean.BaseResponseBean;
import com.dradafen.jxzh_employer.mvp.base.callback.ApiRequest;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RequestHelper<T extends BaseResponseBean> implements ApiRequest {

    protected Observable observable;

    protected BaseObserver<T> observer;

    public ApiRequest subscribe(Observable _observable) {
        // Work runs on Schedulers.io(); results arrive on the Android main thread.
        subscribeOn(_observable, Schedulers.io(), AndroidSchedulers.mainThread());
        return this;
    }

    public ApiRequest subscribeOn(Observable _observable, Scheduler subscribeOn, Scheduler observeOn) {
        // The thread choice is fixed here, before any observer attaches.
        observable = _observable.subscribeOn(subscribeOn).observeOn(observeOn);
        return this;
    }

    @Override
    public ApiRequest subscribe(Observer subscriber) {
        // Without a prior subscribe(Observable) this returns at once and nothing starts.
        if (observable == null) return this;
        // The observer must be a BaseObserver, or this cast throws ClassCastException.
        observer = (BaseObserver<T>) subscriber;
        observable.subscribe(observer);
        return this;
    }

    @Override
    public void onAction() {
        if(observable== null)return;
        // Uses the observer stored by subscribe(Observer), so that call must already have been
        // made.
        observer.dispose();
    }
}

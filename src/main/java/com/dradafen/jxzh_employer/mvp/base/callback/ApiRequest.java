package com.dradafen.jxzh_employer.mvp.base.callback;

import io.reactivex.Observer;

/**
 * A request that is also an ActionListener and can take an observer.
 */
public interface ApiRequest extends ActionListener {
    /**
     * Attaches the observer to this request.
     *
     * @param observer Observer
     * @param <T>      Request object
     * @return T
     */
    <T extends ApiRequest> T subscribe(Observer observer);
}

/*
 * Empty marker type for the push-bind presenter, implemented by BindPresenterImpl.
 */
package com.dradafen.jxzh_employer.push.bind;

public interface BindPresenter {
}

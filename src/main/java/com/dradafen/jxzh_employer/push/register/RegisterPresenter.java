/*
 * Empty marker type for the push-register presenter, implemented by RegisterPresenterImpl.
 */
package com.dradafen.jxzh_employer.push.register;

public interface RegisterPresenter {
}

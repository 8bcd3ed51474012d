/*
 * Empty marker type for the push-unbind presenter, implemented by UnbindPresenterImpl.
 */
package com.dradafen.jxzh_employer.push.unbind;

public interface UnbindPresenter {
}

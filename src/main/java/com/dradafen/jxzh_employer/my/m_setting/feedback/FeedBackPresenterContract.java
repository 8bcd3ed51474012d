/*
 * Empty contract implemented by FeedBackPresenter; it declares no methods.
 */
package com.dradafen.jxzh_employer.my.m_setting.feedback;

public interface FeedBackPresenterContract {
}

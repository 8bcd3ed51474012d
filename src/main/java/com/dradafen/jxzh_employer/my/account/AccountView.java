/*
 * View interface used as AccountPresenter's view type; it declares no callbacks.
 */
package com.dradafen.jxzh_employer.my.account;

public interface AccountView {
}

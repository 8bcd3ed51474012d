/*
 * Empty marker interface for the verification-code presenter.
 */
package com.dradafen.jxzh_employer.login_register.l_code;

public interface CodePresenterContract {
}

/*
 * Interface with no methods, implemented by LoginModel.
 */
package com.dradafen.jxzh_employer.login_register.l_login;

public interface LoginModelContract {
}

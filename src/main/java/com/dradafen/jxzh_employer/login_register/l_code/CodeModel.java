/*
 * Empty marker interface for the verification-code model.
 */
package com.dradafen.jxzh_employer.login_register.l_code;

public interface CodeModel {
}

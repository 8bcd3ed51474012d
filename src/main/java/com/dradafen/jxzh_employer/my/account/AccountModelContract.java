/*
 * Interface implemented by AccountModel that declares no methods, so it adds no requirements.
 */
package com.dradafen.jxzh_employer.my.account;

public interface AccountModelContract {
}

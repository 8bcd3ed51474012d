/*
 * Lets code reach a view's helper, typed by H, without knowing the view's class.
 */
package com.dradafen.jxzh_employer.base.widget.rCustom.provider;

/**
 * A view that exposes the helper drawing its state backgrounds.
 */
public interface HelperProvider<H> {
    H getHelper();
}

/*
 * Single-method callback: implementers run their action through onAction.
 */
package com.dradafen.jxzh_employer.mvp.base.callback;

public interface ActionListener {
    void onAction();
}

/*
 * Delete callback for AppointPriceAdapter that holds the subscribe panel and the list that
 * MachineSubscribeView.setData passes to it.
 */
package com.dradafen.jxzh_employer.home.view;

import com.dradafen.jxzh_employer.subscribe.s_subscribe.AppointPriceAdapter;

import java.util.List;

/**
 * 删除回调监听
 */
public final class SubscribeDeleteListener implements AppointPriceAdapter.OnDeleteListener {
    private final MachineSubscribeView subscribeView;
    private final List items;

    public SubscribeDeleteListener(MachineSubscribeView subscribeView, List items) {
        this.subscribeView = subscribeView;
        this.items = items;
    }

}

package com.dradafen.jxzh_employer.my.m_wallet.w_card.widget;

/**
 * EventBus event: the pay password has been set (posted by WebPayActivity, closes BindResultActivity).
 */
public class ViewHolder2 {
}

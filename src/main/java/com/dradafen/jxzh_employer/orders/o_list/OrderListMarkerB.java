package com.dradafen.jxzh_employer.orders.o_list;

/**
 * 标签接口
 */
interface OrderListMarkerB {
    //package-private 不需要修饰符
}

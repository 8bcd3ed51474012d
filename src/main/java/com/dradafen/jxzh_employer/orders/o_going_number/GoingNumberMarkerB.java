package com.dradafen.jxzh_employer.orders.o_going_number;

/**
 * P层标签接口
 */
interface GoingNumberMarkerB {
    //package-private 不需要修饰符
}

package com.dradafen.jxzh_employer.orders.o_going_number;

/**
 * M层标签接口
 */
interface GoingNumberMarker {
    //package-private 不需要修饰符
}

package com.dradafen.jxzh_employer.orders.o_receipt.create;

import android.support.annotation.Keep;

/**
 * Describe:提交发票申请成功
 */
@Keep
public class CreateSucEvent {

}

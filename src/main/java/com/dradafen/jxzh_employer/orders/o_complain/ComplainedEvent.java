/*
 * Empty event class; @Keep preserves it through code shrinking.
 */
package com.dradafen.jxzh_employer.orders.o_complain;

import android.support.annotation.Keep;

@Keep
public class ComplainedEvent {
}

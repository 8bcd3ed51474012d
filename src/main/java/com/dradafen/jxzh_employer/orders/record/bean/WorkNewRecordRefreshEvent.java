/*
 * Empty class with no state; only its type carries any meaning.
 */
package com.dradafen.jxzh_employer.orders.record.bean;

import android.support.annotation.Keep;

@Keep
public class WorkNewRecordRefreshEvent {
}

/*
 * Empty marker event posted on EventBus after a work confirmation succeeds; @Keep stops code
 * shrinking from removing or renaming it.
 */
package com.dradafen.jxzh_employer.orders.o_work_count;

import android.support.annotation.Keep;

@Keep
public class WorkConfirmEvent {
}

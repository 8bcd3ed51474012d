/*
 * Pairs a work date string with an integer status value.
 */
package com.dradafen.jxzh_employer.orders.o_work_count.record

import android.support.annotation.Keep

@Keep
data class WorkDateBean(
    val workDate: String?,
    val status: Int
)

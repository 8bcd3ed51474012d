/*
 * Holds one day's work record; the secondary constructor instead builds a month header row that
 * carries only workMonth and its checked and unchecked totals. workMonth, monthCheck and
 * monthUncheck are body properties, so equals, hashCode and copy ignore them.
 */
package com.dradafen.jxzh_employer.orders.o_work_count.record

import android.support.annotation.Keep
import java.math.BigDecimal

@Keep
data class RecordBean(
    val workDate: String?,
    val workDateStamp: Long,
    val workSum: BigDecimal,
    val remark: String?,
    val createDate: String?,
    val createTimeStamp: Long,
    val createDateStamp: Long,
    val status: Int,
    val checkTime: String?,
    val checkTimeStamp: Long,
    val week: String?,//星期
    val employRemark: String?
) {

    var workMonth: String? = null
    var monthCheck: Float = 0.0F
    var monthUncheck: Float =  0.0F


    /**
     * Fills every primary field with null, zero or BigDecimal.ZERO, so only the three month values
     * have meaning on a header bean.
     */
    constructor(workMonth: String?,
                monthCheck: Float,
                monthUncheck: Float):this(null,0,BigDecimal.ZERO,null
            ,null,0,0,0
            ,null,0,null,null) {
        this.workMonth = workMonth
        this.monthCheck = monthCheck
        this.monthUncheck = monthUncheck
    }
}

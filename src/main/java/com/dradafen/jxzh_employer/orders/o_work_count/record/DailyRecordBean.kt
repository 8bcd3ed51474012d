/*
 * Holds one day's work record: its date, BigDecimal work total, checked and unchecked amounts,
 * remarks and time stamps. Only id, employRemark and status can change after creation.
 */
package com.dradafen.jxzh_employer.orders.o_work_count.record

import android.support.annotation.Keep

import java.math.BigDecimal

//日工天数实体类
@Keep
data class DailyRecordBean (
    var id: Long,
    val workDate: String?,
    val workDateStamp: Long,
    val week: String?,
    val workSum: BigDecimal,
    val checked: Float,
    val unchecked: Float,
    val remark: String?,
    val createDate: String?,
    val createTimeStamp: Long,
    val createDateStamp: Long,
    var employRemark: String?,
    val checkTime: String?,
    val checkTimeStamp: Long,
    var status: Int
) {
    /**
     * Builds an empty record in which every number is zero, workSum is BigDecimal.ZERO and every
     * nullable text is null.
     */
    constructor() : this(0, null, 0, null, BigDecimal.ZERO, 0f, 0f, null, null, 0, 0, null, null, 0, 0)
}

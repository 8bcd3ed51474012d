/*
 * Holds one work record with its id for review; remark, status and employerRemark are vars, so
 * they can be changed in place while the other fields stay fixed.
 */
package com.dradafen.jxzh_employer.orders.o_work_count.record

import android.support.annotation.Keep
import java.math.BigDecimal

@Keep
data class ReviewRecordBean(
    val id: Long,
    val workDate: String?,
    val workDateStamp: Long,
    val workSum: BigDecimal,
    /**
     * 工作内容
     */
    var remark: String?,
    val createDate: String?,
    val createDateStamp: Long,
    val week: String?,
    var status: Int,
    var employerRemark: String?
)

package com.dradafen.jxzh_employer.orders.o_work_count.record

import android.support.annotation.Keep

//天数按每月分的实体类
@Keep
data class MonthRecordBean(
    val checked: Float,
    val unchecked: Float,
    var month: String?,
    val monthStamp: Long,
    val recordList: List<RecordBean>?
)

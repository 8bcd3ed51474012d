package com.dradafen.jxzh_employer.orders.o_work_count.record

import android.support.annotation.Keep

import java.math.BigDecimal

//月份天数统计实体类
@Keep
data class MonthStatisticsBean(
    val checked: BigDecimal,
    val unchecked: BigDecimal,
    val workMonth: String
)

/*
 * Wraps the date-grouped records of one category; records has only a getter and is null when
 * absent.
 */
package com.dradafen.jxzh_employer.message_center.system_list;

import android.support.annotation.Keep;

import java.util.List;

/**
 * Data of push/message/user/msgSubListByTime: the messages of one category grouped by date.
 */
@Keep
public class SystemSecondBean {
    private List<RecordWithDateBean> records;

    public List<RecordWithDateBean> getRecords() {
        return records;
    }
}

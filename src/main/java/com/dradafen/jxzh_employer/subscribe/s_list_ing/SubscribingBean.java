/*
 * Wraps one page of RecordBean entries; records is null when the page carried none.
 */
package com.dradafen.jxzh_employer.subscribe.s_list_ing;

import android.support.annotation.Keep;

import java.util.List;

/**
 * One page of owner records answering an appointment.
 */
@Keep
public class SubscribingBean {

    private List<RecordBean> records;

    public List<RecordBean> getRecords() {
        return records;
    }
}

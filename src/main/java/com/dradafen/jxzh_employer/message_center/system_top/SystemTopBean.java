/*
 * Wraps the per-category summaries; list has no setter and stays null when absent.
 */
package com.dradafen.jxzh_employer.message_center.system_top;

import android.support.annotation.Keep;

import java.util.List;

/**
 * Data of push/message/user/list: one TopBean per category.
 */
@Keep
public class SystemTopBean {
    private List<TopBean> list;

    public List<TopBean> getList() {
        return list;
    }
}

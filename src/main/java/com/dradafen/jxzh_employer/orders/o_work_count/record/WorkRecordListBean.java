/*
 * Response model for one day's work records: the date, the weekday, a total work sum and an item
 * list. Each item holds a submit time, a remark and a whole-number work sum. @Keep stops the code
 * shrinker from removing or renaming these classes and their members.
 */
package com.dradafen.jxzh_employer.orders.o_work_count.record;

import android.support.annotation.Keep;

import java.util.List;

@Keep
public class WorkRecordListBean {

    private String date;
    private String week;
    /**
     * The activity does not read this total; it sums the workSum of the items in itemList itself.
     */
    private int workSum;
    private List<WorkRecordBean> itemList;

    public String getDate() {
        return date;
    }

    public String getWeek() {
        return week;
    }

    public int getWorkSum() {
        return workSum;
    }

    public List<WorkRecordBean> getItemList() {
        return itemList;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setWeek(String week) {
        this.week = week;
    }

    public void setWorkSum(int workSum) {
        this.workSum = workSum;
    }

    public void setItemList(List<WorkRecordBean> itemList) {
        this.itemList = itemList;
    }

    @Keep
    public static class WorkRecordBean {

        private String createTime;
        private String remark;
        private int workSum;

        public String getCreateTime() {
            return createTime;
        }

        public String getRemark() {
            return remark;
        }

        public int getWorkSum() {
            return workSum;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setWorkSum(int workSum) {
            this.workSum = workSum;
        }
    }
}

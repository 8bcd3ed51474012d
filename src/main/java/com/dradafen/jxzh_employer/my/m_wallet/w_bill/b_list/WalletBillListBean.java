/*
 * Holds a bill list response. list has one BillItem per month, each with a month string, income
 * and expend totals, and that month's DailyItem transactions. WalletBillAdapter reads groups and
 * children straight from these objects. @Keep marks each class to be kept during code shrinking.
 */
package com.dradafen.jxzh_employer.my.m_wallet.w_bill.b_list;

import android.support.annotation.Keep;

import java.math.BigDecimal;
import java.util.List;

/**
 * @title 钱包账单流水对象
 */
@Keep
public class WalletBillListBean {

    /**
     * One entry per month; showBills passes this to addAll, which throws on null.
     */
    private List<BillItem> list;

    public List<BillItem> getList() {
        return list;
    }

    public void setList(List<BillItem> list) {
        this.list = list;
    }

    @Keep
    public class BillItem {
        /**
         * Read by the adapter as a yyyy-MM string such as 2020-01.
         */
        private String month;
        private BigDecimal income;
        /**
         * Shown in the month header through floatValue, so it must be non-null.
         */
        private BigDecimal expend;

        /**
         * The month group's children; the adapter reads its size and items without a null check.
         */
        private List<DailyItem> dayList;

        public List<BillItem.DailyItem> getDayList() {
            return dayList;
        }

        public BigDecimal getExpend() {
            return expend;
        }

        public BigDecimal getIncome() {
            return income;
        }

        public String getMonth() {
            return month;
        }

        public void setDayList(List<BillItem.DailyItem> dayList) {
            this.dayList = dayList;
        }

        public void setExpend(BigDecimal expend) {
            this.expend = expend;
        }

        public void setIncome(BigDecimal income) {
            this.income = income;
        }

        public void setMonth(String month) {
            this.month = month;
        }

        @Keep
        public class DailyItem {
            /**
             * Passed as the id extra to WalletBillDetailActivity.
             */
            private long id;
            /**
             * Shown once cut to a whole number and once with decimals; it must be non-null.
             */
            private BigDecimal money;
            /**
             * 0 labels the row 工程款; any other value labels it 提现.
             */
            private int moneyType;
            /**
             * Passed to DateUtils2.formatTime for the row's time text.
             */
            private long payTime;
            /**
             * 1 shows the row's tag and removes vertical centering; other values hide the tag.
             */
            private int payType;
            private int payeeGender;
            /**
             * The payee image, name and phone fill rows whose type is not 0; an empty name falls
             * back to the phone.
             */
            private String payeeImg;
            private String payeeName;
            private String payeePhone;
            /**
             * 1 adds 先生 to the payer's name; any other value adds 女士.
             */
            private int payerGender;
            /**
             * The payer image, name and phone fill rows of type 0.
             */
            private String payerImg;
            private String payerName;
            private String payerPhone;
            /**
             * 0 marks money received; any other value marks a payment out.
             */
            private int type;

            public long getId() {
                return id;
            }

            public BigDecimal getMoney() {
                return money;
            }

            public int getMoneyType() {
                return moneyType;
            }

            public long getPayTime() {
                return payTime;
            }

            public int getPayType() {
                return payType;
            }

            public int getPayeeGender() {
                return payeeGender;
            }

            public String getPayeeImg() {
                return payeeImg;
            }

            public String getPayeeName() {
                return payeeName;
            }

            public String getPayeePhone() {
                return payeePhone;
            }

            public int getPayerGender() {
                return payerGender;
            }

            public String getPayerImg() {
                return payerImg;
            }

            public String getPayerName() {
                return payerName;
            }

            public String getPayerPhone() {
                return payerPhone;
            }

            public int getType() {
                return type;
            }

            public void setId(long id) {
                this.id = id;
            }

            public void setMoney(BigDecimal money) {
                this.money = money;
            }

            public void setMoneyType(int moneyType) {
                this.moneyType = moneyType;
            }

            public void setPayTime(long payTime) {
                this.payTime = payTime;
            }

            public void setPayType(int payType) {
                this.payType = payType;
            }

            public void setPayeeGender(int payeeGender) {
                this.payeeGender = payeeGender;
            }

            public void setPayeeImg(String payeeImg) {
                this.payeeImg = payeeImg;
            }

            public void setPayeeName(String payeeName) {
                this.payeeName = payeeName;
            }

            public void setPayeePhone(String payeePhone) {
                this.payeePhone = payeePhone;
            }

            public void setPayerGender(int payerGender) {
                this.payerGender = payerGender;
            }

            public void setPayerImg(String payerImg) {
                this.payerImg = payerImg;
            }

            public void setPayerName(String payerName) {
                this.payerName = payerName;
            }

            public void setPayerPhone(String payerPhone) {
                this.payerPhone = payerPhone;
            }

            public void setType(int type) {
                this.type = type;
            }
        }
    }
}

/*
 * The message that AddExtraView posts. isWork false means the user cancelled, and the other fields
 * keep their defaults. isWork true means the user confirmed: money holds the parsed amount and
 * content holds the note.
 */
package com.dradafen.jxzh_employer.orders._idle;

import android.support.annotation.Keep;

@Keep
public class ExtraFeeEvent {

    private String content;
    private double money;
    private boolean isWork;

    public ExtraFeeEvent() {
    }

    public ExtraFeeEvent(double money, String content) {
        this.money = money;
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    public double getMoney() {
        return money;
    }

    public boolean isWork() {
        return isWork;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public void setWork(boolean work) {
        isWork = work;
    }


}

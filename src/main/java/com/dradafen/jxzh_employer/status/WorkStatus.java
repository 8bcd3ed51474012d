/*
 * Appointment work states with display labels and integer codes. The codes run from 0 to 14, then
 * 50 to 53 and 60, and fromCode maps a code back to its state.
 */
package com.dradafen.jxzh_employer.status;

public enum WorkStatus {
    /**
     * 预约状态
     */

    WAIT_FOR_CONFIRM("待确认", 0),
    REFUSED("雇主已拒绝", 1),
    WAIT_WORK("待施工", 2),
    WORKING("施工中", 3),
    WAIT_RECORD_WORK("待录入费用", 4),
    WAIT_RECORD_WORK_AGAIN("重新录入费用", 5),
    WAIT_RECORD_WORK_CONFIRM("待确认费用", 6),
    WAIT_PAY("待支付", 7),
    PAYING_OUTLINE("线下支付中", 8),
    PAYING_FOR_DELAY("申请延期支付", 9),
    PAYING_DELAY("延期支付中", 10),
    PAYING_TIMEOUT("已逾期", 11),
    Wait_evaluate("待评价", 12),
    Evaluated("已完成", 13),
    Canceled("已取消", 14),
    Wait_Owner_Sign("申请延期支付", 50),
    Wait_Employer_Sign("待签署协议", 51),
    Wait_Owner_Sign3("未知", 52),
    Wait_Owner_Sign4("未知", 53),
    Freeze("已冻结", 60);


    private String label;
    private int code;

    private WorkStatus(String label, int code) {
        this.label = label;
        this.code = code;
    }

    public String getLabel() {
        return label;
    }

    public int getCode() {
        return code;
    }

    /**
     * Searches values() for the matching code: fromCode(12) returns Wait_evaluate, while a code in
     * a gap, such as 15 or 54, throws IllegalArgumentException.
     */
    public static WorkStatus fromCode(int code) {
        WorkStatus targetRunState = null;
        for (WorkStatus runState : WorkStatus.values()) {
            if (runState.code == code) {
                targetRunState = runState;
                break;
            }
        }
        if (targetRunState == null) {
            throw new IllegalArgumentException("cannot find target runstate");
        }

        return targetRunState;
    }
}

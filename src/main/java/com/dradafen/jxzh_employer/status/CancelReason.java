/*
 * Lists order cancellation reasons, each with a display label and a numeric code from 1 to 9, and
 * maps a code back to its reason.
 */
package com.dradafen.jxzh_employer.status;

public enum CancelReason {
    /**
     * 代码	原因
    1	时间冲突
    2	无法接受价格
    3	操作失误
    4	其他原因
    5	不想干了
    6	机械故障
    7	重复发单
    8	信息有误
    9	需求变更
     */
    TimeConflict("时间冲突",1),
    NoAcceptPrice("无法接受价格",2),
    OperateError("操作失误",3),
    Other("其他原因",4),
    NotDoing("不想干了",5),
    MachineBad("机械故障",6),
    RepeatOrder("重复发单",7),
    InfoError("信息有误",8),
    NeedUpdate("需求变更",9);


    private int code;
    private String label;

    private CancelReason(String label, int code){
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
     * Scans values() in order and returns the first match, or null when nothing matches:
     * fromCode(7) gives RepeatOrder, while fromCode(0) gives null.
     */
    public static CancelReason fromCode(int code){
        CancelReason targetPayType = null;
        for (CancelReason payType: CancelReason.values()) {
            if(payType.code == code){
                targetPayType = payType;
                break;
            }
        }
        return targetPayType;
    }

}

/*
 * Order states with codes 1 to 5 and display labels; fromCode turns a code into its state.
 */
package com.dradafen.jxzh_employer.status;

public enum  OrderState {
    /**
     * 订单状态
     */
    ORDERING(1, "预约中"),
    RUNNING(2, "进行中"),
    PENDING_PAYMENT(3, "待支付"),
    ABOUT_TO_EXPIRED(4, "即将到期支付"),
    EXPIRED_PAYMENT(5, "已逾期支付");


    private int code;
    private String label;

    private OrderState(int code, String label){
        this.code = code;
        this.label = label;
    }

    /**
     * Linear search over values(). fromCode(3) returns PENDING_PAYMENT, while any code outside 1
     * to 5, such as 6, throws IllegalArgumentException instead of returning null.
     */
    public static OrderState fromCode(int code){
        OrderState targetRunState = null;
        for (OrderState runState:OrderState.values()){
            if(runState.code == code){
                targetRunState = runState;
                break;
            }
        }
        if(targetRunState == null){
            throw new IllegalArgumentException("cannot find target runstate");
        }

        return targetRunState;
    }

    public String getLabel() {
        return label;
    }
}

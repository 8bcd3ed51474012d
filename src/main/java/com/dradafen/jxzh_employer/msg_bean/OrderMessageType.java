/*
 * Maps order push-message codes to enum constants, each declared with a numeric code, a title and
 * body text. The constructor turns the numeric code into its decimal string. fromCode resolves a
 * string code by checking a shared map first and, on a miss, scanning all constants and adding the
 * match, so the map fills lazily.
 */
package com.dradafen.jxzh_employer.msg_bean;

import java.util.HashMap;
import java.util.Map;

/**
 * @类名 OrderMessageType
 * @包名 com.dradafen.jxzh_employer.msg_bean
 * @描述 订单消息推送类型枚举类
 */
public enum OrderMessageType {
    /**
     * 机主取消订单
     */
    OWNER_CANCEL_ORDER(41L,"机主取消订单","机主已取消订单，请尽快前往查看吧！"),
    /**
     * 雇主取消订单
     */
    EMPLOYER_CANCEL_ORDER(42L,"雇主取消订单","雇主已取消的订单，请尽快前往查看吧！"),
    /**
     * 驾照认证已通过
     */
    DRIVING_LICENSE_PASS(43L,"驾照认证已通过","您的驾照认证已通过，快去组建团队吧!"),
    /**
     * 驾照认证未通过
     */
    DRIVING_LICENSE_NO_PASS(44L,"驾照认证未通过","您的驾照认证未通过，请重新认证吧！"),
    /**
     * 车辆认证已通过
     */
    VEHICLE_PASS(45L,"车辆认证已通过","您的车辆认证已通过，快去接单吧！"),
    /**
     * 车辆认证未通过
     */
    VEHICLE_NO_PASS(46L,"车辆认证未通过","您的车辆认证未通过，请重新认证吧！"),
    /**
     * 机械认证已通过
     */
    MACHINE_PASS(47L,"机械认证已通过","您的机械认证已通过，快去接单吧!"),
    /**
     * 机械认证未通过
     */
    MACHINE_NO_PASS(48L,"机械认证未通过","您的机械认证未通过，请重新认证吧！"),
    /**
     * 雇主线下支付
     */
    EMPLOYER_UNLINE_PAY(49L,"雇主线下支付","雇主已完成线下支付，请确认！"),
    /**
     * 机主确认线下支付
     */
    OWNER_CONFIRM_UNLINE_PAY(410L,"机主确认线下支付","机主已确认完成线下支付，请知晓！"),
    /**
     * 机主未确认线下支付
     */
    OWNER_UNCONFIRM_UNLINE_PAY(411L,"机主未确认线下支付","机主未确认完成线下支付，请知晓！"),
    /**
     * 雇主申请延期支付
     */
    EMPLOYER_DELAY_PAY(412L,"雇主申请延期支付","雇主申请延期支付，请前往确认！"),
    /**
     * 机主同意延期支付
     */
    OWNER_AGREE_DELAY_PAY(413L,"机主同意延期支付","机主同意延期支付申请，请知晓！"),
    /**
     * 机主拒绝延期支付
     */
    OWNER_REFUSE_DELAY_PAY(414L,"机主拒绝延期支付","机主拒绝延期支付申请，请知晓！"),
    /**
     * 延期支付即将到期
     */
    DELAY_PAY_WILL_EXPIRE(415L,"延期支付即将到期","您有订单尚未支付，请前往确认！"),
    /**
     * 延期支付到期
     */
    DELAY_PAY_EXPIRE(416L,"延期支付到期","您有订单已逾期尚未完成支付，请前往确认！"),
    /**
     * 机主接单
     */
    OWNER_ACCEPT_ORDER(51L,"机主接单","您发布的订单已有人接单，请尽快前往查看吧！"),
    /**
     * 机主确认到达目的地
     */
    OWNER_ARRIVE_DESTINATIONN(52L,"机主确认到达目的地","机主已确定到达目的地，请尽快前往查看吧！"),
    /**
     * 机主提交完工
     */
    OWNER_FINISH_PROJECT(53L,"机主提交完工","机主已提交完工，请尽快前往查看吧！"),
    /**
     * 机主提交次数
     */
    OWNER_SUBMIT_COUNTS(54L,"机主提交次数","机主已提交次数，请尽快前往查看吧！"),
    /**
     * 机主提交工时
     */
    OWNER_SUBMIT_WORK(55L,"机主提交工时","机主已提交工时，请尽快前往查看吧！"),
    /**
     * 雇主确认次数
     */
    EMPLOYER_ACCEPT_COUNTS(56L,"雇主确认次数","雇主已确定次数，请尽快前往查看吧！"),
    /**
     * 雇主确认工时
     */
    EMPLOYER_ACCEPT_WORK(57L,"雇主确认工时","雇主已确定工时，请尽快前往查看吧！"),
    /**
     * 雇主拒绝次数
     */
    EMPLOYER_REFUSE_COUNTS(58L,"雇主拒绝次数","雇主已拒绝次数，请尽快前往查看吧！"),
    /**
     * 雇主拒绝工时
     */
    EMPLOYER_REFUSE_WORK(59L,"雇主拒绝工时","雇主已拒绝工时，请尽快前往查看吧！"),
    /**
     * 雇主支付金额
     */
    EMPLOYER_PAY_ORDER(510L,"雇主支付金额","雇主已支付订单金额，请尽快前往查看吧！"),
    /**
     * 订单取消
     */
    CANCEL_ORDER(511L,"订单取消","您发布的订单，超过接单时间尚无人接单，订单已被取消！"),
    /**
     * 预约完成
     */
    COMPLETE_APPOINTMENT(512L,"预约完成","您发布的订单已被全部预约完成，前往查看吧！"),
    /**
     * 机主抢单被拒绝
     */
    EMPLOYER_REFUSE_OWNER(513L,"机主抢单被拒绝","您的预约抢单订单已被拒绝，请知晓!"),
    /**
     * 机主确认开始施工
     */
    OWNER_CONFIRM_START_WORK(514L,"机主确认开始施工","机主已开始施工，请尽快前往查看吧！"),
    /**
     * 机主抢单被拒绝
     */
    OWNER_TAKEORDER_REFUSED(515L,"机主抢单被拒绝","您的预约抢单订单已被拒绝，请知晓!"),
    /**
     * 雇主同意机主接单
     */
    EMPLOYER_AGREE_ORDER(516L,"雇主同意机主接单","您已有订单成功抢得，请知晓！")
    ;

    /**
     * fromCode compares against this text with exact string equality, so a value like "0410" or "
     * 410" matches no constant.
     */
    public String code;// 消息类型编码

    /**
     * Lazy cache from code text to constant, sized to the constant count; it starts empty and
     * gains an entry only when a fromCode scan finds a match.
     */
    static Map<String, OrderMessageType> codeMap = new HashMap<>(OrderMessageType.values().length);

    OrderMessageType(long code, String title, String message) {
        // String.valueOf writes the long in plain decimal with no L suffix or padding, so 516L is
        // stored as "516".
        this.code = String.valueOf(code);
    }

    /**
     * For example, the first fromCode("512") misses the cache, scans to COMPLETE_APPOINTMENT and
     * caches it, and a second call returns it straight from the map.
     */
    public static OrderMessageType fromCode(String code) {
        OrderMessageType type = codeMap.get(code);
        // A cache miss falls through to a linear scan over every constant in declaration order.
        if (type == null) {
            for (OrderMessageType c : OrderMessageType.values()) {
                // The constant with exactly this code is returned and cached under it; an unknown
                // or missing code gives null.
                if (c.code.equals(code)) {
                    codeMap.put(c.code, c);
                    return c;
                }
            }
        }
        // Reached with the cached constant on a hit, or with null after a scan that matched
        // nothing; unmatched codes are never cached, so each later lookup of them scans again.
        return type;
    }
}

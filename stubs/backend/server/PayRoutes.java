package server;

import static server.Backend.fail;
import static server.Backend.map;
import static server.Backend.ok;

import com.google.gson.JsonElement;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import server.Orders.Appointment;
import server.Orders.SubOrder;

/**
 * Paying a sub-order and what follows (employ/appoint/addExtraCharges, employ/payment/...,
 * reapal/pay/..., common/pay-contract/..., employ/comment/..., constructionOrder/...): the extra
 * fee, the amount due, a card payment through the gateway (billing: it stays unpaid until a test's
 * own WalletRoutes.markPaid), offline and delayed payment as requests the owner answers
 * (Orders.confirmOffline, agreeDelay...), the delay contract, the rating of the owner, and the
 * construction statements, which are recorded as mails and never mailed.
 */
final class PayRoutes {

    private PayRoutes() {
    }

    private static final String UNPAID = "支付未完成，订单未支付";

    /** Sub-order states in which the amount is due and may be paid. */
    private static boolean payable(SubOrder s) {
        int st = s.runStatus;
        return st == Orders.WAIT_PAY || st == Orders.PAYING_FOR_DELAY || st == Orders.PAYING_DELAY
                || st == Orders.PAYING_TIMEOUT;
    }

    /** The user has a sub-order whose amount is due and unpaid (a new appointment is refused). */
    static boolean unpaid(Backend b, Backend.User u) {
        for (Appointment a : b.orders.appointments) {
            for (SubOrder s : a.subOrders) {
                if (a.employer == u && (s.runStatus == Orders.WAIT_PAY || s.runStatus == Orders.PAYING_TIMEOUT)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The sub-order's card payment, once the gateway has it paid, settles it: it waits for the rating (if not past that). */
    private static Map<String, Object> settle(SubOrder s) {
        if (s.payment == null || !s.payment.paid) {
            return fail(500, UNPAID);
        }
        if (payable(s)) {
            s.runStatus = Orders.WAIT_EVALUATE;
            s.payCode = null;
        }
        return ok(null);
    }

    /** The caller's sub-order whose card payment has this order number. */
    private static Map<String, Object> byOrderNo(Backend b, Backend.Call c, AppointRoutes.On<SubOrder> then) {
        Backend.User u = b.user(c);
        if (u == null) {
            return fail(401, "请先登录");
        }
        for (Appointment a : b.orders.appointments) {
            for (SubOrder s : a.subOrders) {
                if (a.employer == u && s.payment != null && s.payment.orderNo.equals(c.str("order_no"))) {
                    return then.run(s);
                }
            }
        }
        return fail(500, "支付订单不存在");
    }

    private static String sendCode(Backend b, String mobile) {
        String code = b.newCode();
        b.smsLog.add(mobile + " " + code);
        System.out.println("[backend] payment code for " + mobile + ": " + code);
        return code;
    }

    static void install(Backend b) {
        Orders o = b.orders;
        b.route("POST", "employ/appoint/addExtraCharges", c -> AppointRoutes.sub(b, c, c.num("orderId", 0), s -> {
            String money = c.str("money");
            String content = c.str("content") == null ? "" : c.str("content").trim();
            if (s.runStatus != Orders.WAIT_PAY) {
                return fail(500, "当前订单状态不可添加额外费用");
            }
            if (money == null || !money.matches("[0-9]+([.][0-9]{1,2})?")) {
                return fail(500, "请输入正确的金额");
            }
            if (content.isEmpty() || content.length() > 50) {
                return fail(500, "备注为1到50个字");
            }
            s.extra = new BigDecimal(money);
            s.extraRemark = content;
            s.sum = o.costs(s).total;
            return ok(null);
        }));
        b.route("GET", "employ/payment/getOwnerOrderSum/{ownerOrderId}", c -> AppointRoutes.sub(b, c, c.pathNum(0), s ->
                s.runStatus < Orders.WAIT_PAY || s.runStatus == Orders.CANCELED ? fail(500, "订单费用尚未确认")
                : ok(s.sum.doubleValue())));
        b.route("POST", "reapal/pay/do", c -> AppointRoutes.sub(b, c, c.num("orderId", 0), s -> {
            Backend.User u = s.appointment.employer;
            Map<String, Object> card = b.wallet.card(u.id, c.num("cardId", -1));
            if (!payable(s)) {
                return fail(500, "当前订单状态不可支付");
            }
            if (card == null || !card.get("singNo").equals(c.str("signNo"))) {
                return fail(500, "银行卡不存在");
            }
            int limit = ((Number) card.get("everyTimeLimit")).intValue();
            if (limit > 0 && s.sum.compareTo(BigDecimal.valueOf(limit)) > 0) {
                return fail(500, "支付金额超出该卡单笔限额");
            }
            s.payment = b.wallet.recordPayment(u.id, s.owner.id, s.sum, 0, c.num("cardId", -1),
                    "JX" + s.id + "-" + b.newId(), s.appointment.id, s.id);
            s.payMobile = (String) card.get("userMobile");
            s.payCode = sendCode(b, s.payMobile);
            return ok(map("mobile", card.get("userMobile"), "orderNo", s.payment.orderNo));
        }));
        b.route("POST", "reapal/pay/confirm", c -> byOrderNo(b, c, s -> {
            if (s.payCode == null || !s.payCode.equals(c.str("check_code"))) {
                return fail(500, "验证码错误");
            }
            return settle(s);
        }));
        b.route("POST", "reapal/pay/code/resend", c -> byOrderNo(b, c, s -> {
            if (s.payCode == null) {
                return fail(500, "该订单已支付");
            }
            s.payCode = sendCode(b, s.payMobile);
            return ok(null);
        }));
        b.route("POST", "employ/payment/search", c -> AppointRoutes.sub(b, c, c.num("orderId", 0), PayRoutes::settle));
        b.route("POST", "employ/payment/offline/start", c -> AppointRoutes.sub(b, c, c.num("orderId", 0), s -> {
            if (!payable(s)) {
                return fail(500, "当前订单状态不可支付");
            }
            s.unpaidStatus = s.runStatus;
            s.runStatus = Orders.PAYING_OUTLINE;
            return ok(null);
        }));
        delay(b);
        comments(b);
        construction(b);
    }

    private static void delay(Backend b) {
        b.route("POST", "employ/payment/overtimePay", c -> AppointRoutes.sub(b, c, c.num("ownOrderId", 0), s -> {
            long months = c.num("overtimePayTime", 0);
            if (s.runStatus != Orders.WAIT_PAY) {
                return fail(500, "当前订单状态不可申请延期支付");
            }
            if (s.appointment.employer.verified != 1) {
                return fail(500, "请先完成实名认证");
            }
            if (months != 1 && months != 3 && months != 6 && months != 12) {
                return fail(500, "请选择延期月份");
            }
            s.delayMonths = (int) months;
            s.runStatus = Orders.PAYING_FOR_DELAY;
            return ok(null);
        }));
        b.route("GET", "employ/order/overtimePayInfo/{ownOrderId}", c -> AppointRoutes.sub(b, c, c.pathNum(0), s ->
                s.delayMonths == 0 ? fail(500, "该订单未申请延期支付")
                : ok(map("overtimeMonth", s.delayMonths, "contractId", s.delayDue == 0 ? null : "YQ" + s.id,
                "overtimePayTime", s.delayDue == 0 ? "" : new SimpleDateFormat("yyyy-MM-dd").format(new Date(s.delayDue)),
                "overtimePayTimeStamp", s.delayDue))));
        // the delay contract: a page the employer signs (its form), handed out while the owner's agreement waits for it
        Map<String, Long> pages = new ConcurrentHashMap<>();
        b.route("GET", "common/pay-contract/url", c -> AppointRoutes.sub(b, c, c.num("orderId", 0), s -> {
            if (s.runStatus != Orders.WAIT_EMPLOYER_SIGN || c.num("type", 0) != 2) {
                return fail(500, "当前订单无需签署延期支付协议");
            }
            String key = UUID.randomUUID().toString().replace("-", "");
            pages.put(key, (long) s.id);
            return ok(b.baseUrl() + "common/pay-contract/page/" + key);
        }));
        b.route("GET", "common/pay-contract/page/{key}", c -> {
            SubOrder s = b.orders.subOrder(pages.getOrDefault(c.pathParams.get(0), -1L));
            if (s == null) {
                return Backend.page("<html><body>协议不存在</body></html>");
            }
            if (c.query.containsKey("sign") && s.runStatus == Orders.WAIT_EMPLOYER_SIGN) {
                s.runStatus = Orders.PAYING_DELAY;
            }
            if (s.runStatus != Orders.WAIT_EMPLOYER_SIGN) {
                return Backend.page("<html><body><p>协议已签署</p></body></html>");
            }
            return Backend.page("<html><head><meta charset=\"utf-8\"></head><body><h1>延期支付协议</h1><p>甲方（雇主）："
                    + s.appointment.employer.realName + "</p><p>乙方（机主）：" + s.owner.name + "</p><p>金额：" + s.sum.toPlainString()
                    + " 元，于 " + new SimpleDateFormat("yyyy-MM-dd").format(new Date(s.delayDue)) + " 前支付</p>"
                    + "<form method=\"get\" action=\"" + b.baseUrl() + "common/pay-contract/page/" + c.pathParams.get(0)
                    + "\"><input type=\"hidden\" name=\"sign\" value=\"1\"/><button type=\"submit\">签署</button></form></body></html>");
        });
        b.route("POST", "common/overtimePay/cancel", c -> AppointRoutes.sub(b, c, c.num("orderId", 0), s -> {
            if (s.runStatus != Orders.PAYING_FOR_DELAY && s.runStatus != Orders.WAIT_EMPLOYER_SIGN) {
                return fail(500, "当前订单无延期支付申请");
            }
            s.delayMonths = 0;
            s.delayDue = 0;
            s.runStatus = Orders.WAIT_PAY;
            return ok(null);
        }));
    }

    private static void comments(Backend b) {
        b.route("GET", "employ/comment/owner-info/{orderId}", c -> AppointRoutes.sub(b, c, c.pathNum(0), s -> {
            float sum = 0;
            int n = 0;
            for (Map<String, Object> r : b.messages.comments) {
                if ((Integer) r.get("uid") == s.owner.id) {
                    sum += (Float) r.get("score");
                    n++;
                }
            }
            return ok(map("orderId", s.id, "ownerId", s.owner.id, "username", s.owner.name, "mobile", s.owner.mobile,
                    "iconUrl", "", "score", n == 0 ? 0 : sum / n));
        }));
        b.route("POST", "employ/comment/submit", c -> AppointRoutes.sub(b, c, c.num("orderId", 0), s -> {
            float score = c.str("score") == null ? 0 : Float.parseFloat(c.str("score"));
            if (s.runStatus != Orders.WAIT_EVALUATE) {
                return fail(500, "该订单暂不可评价");
            }
            if (score < 1 || score > 5) {
                return fail(500, "请选择评分");
            }
            b.messages.addComment(s.appointment.employer, s.owner, score, c.str("content") == null ? "" : c.str("content"));
            s.runStatus = Orders.EVALUATED;
            Orders.finishIfDone(s.appointment);
            return ok(null);
        }));
    }

    /** A page of rows as the app's paged beans carry it (records, total, size, current, pages). */
    private static Map<String, Object> page(Backend.Call c, List<?> rows) {
        int size = (int) Math.max(1, c.num("pageSize", 10));
        int page = (int) Math.max(1, c.num("pageNum", 1));
        int from = Math.min(rows.size(), (page - 1) * size);
        return ok(map("records", rows.subList(from, Math.min(rows.size(), from + size)), "total", rows.size(),
                "size", size, "current", page, "pages", (rows.size() + size - 1) / size));
    }

    /** The caller's paid sub-orders with these ids (a body's "ids"), or null when one is not. */
    private static List<SubOrder> paid(Backend b, Backend.User u, Backend.Call c) {
        List<SubOrder> out = new ArrayList<>();
        for (JsonElement e : c.body != null && c.body.has("ids") ? c.body.getAsJsonArray("ids") : new com.google.gson.JsonArray()) {
            SubOrder s = b.orders.subOrder(e.getAsLong());
            if (s == null || s.appointment.employer != u || s.runStatus < Orders.WAIT_EVALUATE || s.runStatus > Orders.EVALUATED) {
                return null;
            }
            out.add(s);
        }
        return out;
    }

    private static boolean email(String e) {
        return e != null && e.matches("[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+");
    }

    /** Records the statement's mail, unless the mail server refuses. */
    private static boolean mail(Orders o, Map<String, Object> st) {
        if (!o.mailDown) {
            o.mails.add(map("to", st.get("email"), "subject", "施工单 " + st.get("constructionSn"), "url", st.get("url"),
                    "time", System.currentTimeMillis()));
            st.put("sendTime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
        }
        st.put("hasSended", !o.mailDown);
        return !o.mailDown;
    }

    /** The statement's figures for the selected paid sub-orders: the employer's name and company, the total. */
    private static Map<String, Object> nextStep(Backend b, Backend.Call c) {
        Backend.User u = b.user(c);
        if (u == null) {
            return fail(401, "请先登录");
        }
        List<SubOrder> subs = paid(b, u, c);
        if (subs == null || subs.isEmpty()) {
            return fail(500, "请选择已完成的订单");
        }
        BigDecimal total = BigDecimal.ZERO;
        for (SubOrder s : subs) {
            total = total.add(s.sum);
        }
        MyRoutes.Profile p = b.my.profile(u);
        return ok(map("realname", u.realName.isEmpty() ? u.name : u.realName, "company", p.companyName,
                "checkAeo", p.checkAeo, "total", total));
    }

    private static void construction(Backend b) {
        Orders o = b.orders;
        b.route("GET", "constructionOrder/list", c -> {
            Backend.User u = b.user(c);
            if (u == null) {
                return fail(401, "请先登录");
            }
            List<Object> rows = new ArrayList<>();
            for (Appointment a : o.appointments) {
                for (SubOrder s : a.subOrders) {
                    if (a.employer == u && (s.runStatus == Orders.WAIT_EVALUATE || s.runStatus == Orders.EVALUATED)) {
                        rows.add(0, map("orderId", s.id, "type", a.type, "projectName", a.projectName, "intoTime", a.intoTime,
                                "workStratTime", a.startTime, "workEndTime", a.endTime, "stratPlace", "",
                                "endPlace", a.destPlaceName, "total", s.sum, "otherSum", s.extra));
                    }
                }
            }
            return page(c, rows);
        });
        b.route("POST", "constructionOrder/nextStep", c -> nextStep(b, c));
        b.route("POST", "constructionOrder/create", c -> {
            Map<String, Object> next = nextStep(b, c);
            if ((Integer) next.get("code") != 200) {
                return next;
            }
            if (!email(c.str("email"))) {
                return fail(500, "邮箱格式不正确");
            }
            @SuppressWarnings("unchecked")
            Map<String, Object> info = (Map<String, Object>) next.get("data");
            int id = b.newId();
            String sn = "SG" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + id;
            Map<String, Object> st = map("id", id, "userId", b.user(c).id, "constructionSn", sn, "sendTime", "",
                    "email", c.str("email"), "url", b.baseUrl() + "constructionOrder/file/" + sn, "total", info.get("total"),
                    "fullName", info.get("realname"), "company", info.get("company"), "ids", c.body.get("ids").toString());
            o.statements.add(st);
            return ok(mail(o, st));
        });
        b.route("GET", "constructionOrder/history/list", c -> {
            Backend.User u = b.user(c);
            if (u == null) {
                return fail(401, "请先登录");
            }
            List<Object> rows = new ArrayList<>();
            for (Map<String, Object> st : o.statements) {
                if ((Integer) st.get("userId") == u.id) {
                    rows.add(0, st);
                }
            }
            return page(c, rows);
        });
        b.route("POST", "constructionOrder/reSendEmail", c -> {
            Backend.User u = b.user(c);
            if (u == null) {
                return fail(401, "请先登录");
            }
            for (Map<String, Object> st : o.statements) {
                if ((Integer) st.get("userId") == u.id && ((Number) st.get("id")).longValue() == c.num("id", -1)) {
                    if (!email(c.str("email"))) {
                        return fail(500, "邮箱格式不正确");
                    }
                    st.put("email", c.str("email"));
                    return mail(o, st) ? ok(true) : fail(500, "邮件发送失败，请稍后重试");
                }
            }
            return fail(500, "施工单不存在");
        });
    }
}

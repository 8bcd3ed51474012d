package server;

import static server.Backend.fail;
import static server.Backend.list;
import static server.Backend.map;
import static server.Backend.ok;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the payment gateway (reapal/...) and the wallet's bills, part of stubs/backend.
 * The gateway is billing: it checks card numbers (Luhn, code 10501), knows a few supported banks,
 * binds a card after a signing SMS code (logged in {@link Backend#smsLog}), keeps pay passwords
 * set on its page, and records payments. A card payment stays unpaid until a test's own call
 * ({@link #markPaid}) marks it paid; an offline payment is recorded as the employer's statement.
 * Bills are the recorded payments that count as paid.
 */
public final class WalletRoutes {

    /** Supported banks: code, name, card type ("0" debit, "1" credit), BIN prefix, per-payment, daily and monthly limit (0 none). */
    static final Object[][] BANKS = {
            {"ICBC", "中国工商银行", "0", "622202", 50000, 50000, 0},
            {"CCB", "中国建设银行", "0", "621700", 50000, 100000, 1000000},
            {"ABC", "中国农业银行", "0", "622848", 20000, 50000, 500000},
            {"CMB", "招商银行", "1", "622575", 10000, 10000, 0},
    };

    /** The page the gateway sends the browser to when a pay password is set (the app watches for it). */
    static final String PWD_DONE_URL = "http://www.employer-app.example/reapalPwd";

    /** A payment the order flow records: who pays whom, how much, how, and for which order. */
    public static final class Payment {
        public final long id;
        public final int payerId;
        public final int payeeId;
        public final BigDecimal money;
        /** 0 bank card, 1 offline, 2 online banking (the bill beans' payType). */
        public final int payType;
        public final String bankName;
        public final String cardNo;
        public final int cardType;
        public final String tradeNo;
        public final String orderNo;
        public final long orderId;
        public final long ownerOrderId;
        public final long createTime = System.currentTimeMillis();
        public volatile boolean paid;
        public volatile long payTime;

        Payment(long id, int payerId, int payeeId, BigDecimal money, int payType, Map<String, Object> card,
                String orderNo, long orderId, long ownerOrderId) {
            this.id = id;
            this.payerId = payerId;
            this.payeeId = payeeId;
            this.money = money;
            this.payType = payType;
            this.bankName = card == null ? null : (String) card.get("bankName");
            this.cardNo = card == null ? null : (String) card.get("bankCardNo");
            this.cardType = card == null ? 0 : Integer.parseInt((String) card.get("cardType"));
            this.tradeNo = payType == 1 ? null : String.format("T%tY%<tm%<td%06d", new Date(createTime), id);
            this.orderNo = orderNo;
            this.orderId = orderId;
            this.ownerOrderId = ownerOrderId;
        }
    }

    private final Backend b;
    /** Bound cards, each a map with the BankCard bean's fields plus userId. */
    public final List<Map<String, Object>> cards = new CopyOnWriteArrayList<>();
    /** Pending signings by orderNo: userId, mobile, cardNo, code. */
    private final Map<String, Map<String, Object>> signings = new ConcurrentHashMap<>();
    /** Pay passwords set on the gateway's page, by user id. */
    final Map<Integer, String> payPwds = new ConcurrentHashMap<>();
    /** Tickets for the gateway's pay-password page, to the user id. */
    private final Map<String, Integer> pwdTickets = new ConcurrentHashMap<>();
    final List<Payment> payments = new CopyOnWriteArrayList<>();

    WalletRoutes(Backend b) {
        this.b = b;
    }

    /**
     * Records a payment of the order flow. An offline payment (payType 1) counts as paid at once;
     * a card payment (payType 0, cardId one of the payer's cards) stays unpaid until
     * {@link #markPaid}. Returns the payment, whose id the gateway's pay calls name.
     */
    public Payment recordPayment(int payerId, int payeeId, BigDecimal money, int payType, long cardId,
                                 String orderNo, long orderId, long ownerOrderId) {
        Map<String, Object> card = payType == 0 ? card(payerId, cardId) : null;
        if (payType == 0 && card == null) {
            throw new IllegalArgumentException("no such card of the payer: " + cardId);
        }
        Payment p = new Payment(b.newId(), payerId, payeeId, money, payType, card, orderNo, orderId, ownerOrderId);
        if (payType == 1) {
            p.payTime = p.createTime;
            p.paid = true;
        }
        payments.add(p);
        return p;
    }

    /** Marks a recorded payment paid, as the gateway's notice would: only a test's own call does this. */
    public void markPaid(long paymentId) {
        for (Payment p : payments) {
            if (p.id == paymentId) {
                p.payTime = System.currentTimeMillis();
                p.paid = true;
                return;
            }
        }
        throw new IllegalArgumentException("no such payment: " + paymentId);
    }

    /** The user's bound card with this id, or null. */
    Map<String, Object> card(int userId, long cardId) {
        for (Map<String, Object> c : cards) {
            if ((Integer) c.get("userId") == userId && ((Number) c.get("id")).longValue() == cardId) {
                return c;
            }
        }
        return null;
    }

    private static Object[] bankOf(String cardNo) {
        for (Object[] bank : BANKS) {
            if (cardNo.startsWith((String) bank[3])) {
                return bank;
            }
        }
        return null;
    }

    private static Map<String, Object> bankBean(Object[] bank) {
        return map("bankCode", bank[0], "bankName", bank[1], "cardType", bank[2], "bankLogo", "",
                "everyTimeLimit", bank[4], "everyDayLimit", bank[5], "everyMonthLimit", bank[6]);
    }

    /** A card number checked as the gateway does; null when it passes, else the failure answer. */
    private static Map<String, Object> checkCard(String cardNo) {
        if (cardNo == null || !Routes.luhn(cardNo)) {
            return fail(10501, "银行卡号错误");
        }
        return bankOf(cardNo) == null ? fail(10502, "暂不支持该银行") : null;
    }

    void install() {
        b.route("POST", "reapal/member/check/card", c -> {
            Map<String, Object> bad = checkCard(c.str("card"));
            return bad != null ? bad : ok(map("card", c.str("card"), "bankName", bankOf(c.str("card"))[1],
                    "cardType", bankOf(c.str("card"))[2]));
        });
        b.route("GET", "reapal/card/allowBankList", c -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Object[] bank : BANKS) {
                out.add(bankBean(bank));
            }
            return ok(list(out));
        });
        b.route("POST", "reapal/card/presignSendCode", c -> {
            Backend.User u = b.user(c);
            if (u == null) {
                return fail(401, "请先登录");
            }
            if (u.verified != 1) {
                return fail(500, "请先完成实名认证");
            }
            String cardNo = c.str("cardNo");
            String mobile = c.str("mobile");
            Map<String, Object> bad = checkCard(cardNo);
            if (bad != null) {
                return bad;
            }
            if (mobile == null || !mobile.matches("1\\d{10}")) {
                return fail(500, "请输入正确的手机号");
            }
            for (Map<String, Object> card : cards) {
                if ((Integer) card.get("userId") == u.id && cardNo.equals(card.get("fullNo"))) {
                    return fail(500, "该银行卡已绑定");
                }
            }
            String orderNo = "PS" + b.newId();
            String code = b.newCode();
            signings.put(orderNo, map("userId", u.id, "mobile", mobile, "cardNo", cardNo, "code", code));
            b.smsLog.add(mobile + " " + code);
            System.out.println("[backend] card signing code for " + mobile + ": " + code);
            return ok(map("orderNo", orderNo));
        });
        b.route("POST", "reapal/card/sign", c -> {
            Backend.User u = b.user(c);
            if (u == null) {
                return fail(401, "请先登录");
            }
            Map<String, Object> s = signings.get(String.valueOf(c.str("orderNo")));
            if (s == null || (Integer) s.get("userId") != u.id) {
                return fail(500, "请重新获取验证码");
            }
            if (!s.get("cardNo").equals(c.str("cardNo"))) {
                return fail(500, "卡号已更改，请重新获取验证码");
            }
            if (!s.get("code").equals(c.str("code"))) {
                return fail(500, "验证码错误");
            }
            signings.remove(c.str("orderNo"));
            String cardNo = (String) s.get("cardNo");
            Map<String, Object> card = bankBean(bankOf(cardNo));
            String signNo = "SG" + UUID.randomUUID().toString().replace("-", "").substring(0, 16);
            card.putAll(map("id", (long) b.newId(), "singNo", signNo, "bindId", signNo,
                    "bankCardNo", cardNo.substring(0, 6) + "******" + cardNo.substring(cardNo.length() - 4),
                    "userName", u.realName, "userMobile", s.get("mobile"), "userEmail", c.str("email"),
                    "remark", c.str("remark"), "userId", u.id, "fullNo", cardNo));
            cards.add(card);
            return ok(map("hasPayPwd", payPwds.containsKey(u.id) ? 1 : 0, "signNo", signNo));
        });
        b.route("GET", "reapal/card/list", c -> {
            Backend.User u = b.user(c);
            if (u == null) {
                return fail(401, "请先登录");
            }
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> card : cards) {
                if ((Integer) card.get("userId") == u.id) {
                    out.add(cardBean(card));
                }
            }
            return ok(list(out));
        });
        b.route("GET", "reapal/card/info", c -> ownCard(c, card -> ok(cardBean(card))));
        b.route("POST", "reapal/card/updateRemark", c -> ownCard(c, card -> {
            String remark = c.str("remark");
            if (remark == null || remark.trim().isEmpty() || remark.length() > 15) {
                return fail(500, "备注为1到15个字");
            }
            card.put("remark", remark);
            return ok(null);
        }));
        b.route("POST", "reapal/card/updateEmail", c -> ownCard(c, card -> {
            String email = c.str("email");
            if (email == null || !email.matches("[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+")) {
                return fail(500, "邮箱格式错误");
            }
            card.put("userEmail", email);
            return ok(null);
        }));
        b.route("POST", "reapal/card/unbindCard", c -> ownCard(c, card -> {
            cards.remove(card);
            return ok(null);
        }));
        payPassword();
        bills();
    }

    /** The card a request names (cardId, or id for unbind) if it is the caller's. */
    private Map<String, Object> ownCard(Backend.Call c, java.util.function.Function<Map<String, Object>, Map<String, Object>> then) {
        Backend.User u = b.user(c);
        if (u == null) {
            return fail(401, "请先登录");
        }
        Map<String, Object> card = card(u.id, c.num(c.str("cardId") != null ? "cardId" : "id", -1));
        return card == null ? fail(500, "银行卡不存在") : then.apply(card);
    }

    private static Map<String, Object> cardBean(Map<String, Object> card) {
        Map<String, Object> out = new LinkedHashMap<>(card);
        out.remove("userId");
        out.remove("fullNo");
        return out;
    }

    /**
     * setPayPwd answers the form that takes the browser to the gateway's page; the page sets a
     * six-digit password and then sends the browser to the app's "done" page.
     */
    private void payPassword() {
        b.route("GET", "reapal/member/setPayPwd", c -> {
            Backend.User u = b.user(c);
            if (u == null) {
                return fail(401, "请先登录");
            }
            if (u.verified != 1) {
                return fail(500, "请先完成实名认证");
            }
            String ticket = UUID.randomUUID().toString().replace("-", "");
            pwdTickets.put(ticket, u.id);
            return ok("<html><body><form method=\"get\" action=\"" + b.baseUrl() + "reapal/gateway/payPwd/" + ticket
                    + "\"></form><script>document.forms[0].submit();</script></body></html>");
        });
        b.route("GET", "reapal/gateway/payPwd/{ticket}", c -> {
            Integer userId = pwdTickets.get(c.pathParams.get(0));
            if (userId == null) {
                return Backend.page("<html><body><p>页面已失效</p></body></html>");
            }
            String pwd = c.query.get("pwd");
            if (pwd != null && pwd.matches("\\d{6}") && pwd.equals(c.query.get("pwd2"))) {
                pwdTickets.remove(c.pathParams.get(0));
                payPwds.put(userId, pwd);
                return Backend.page("<html><head><meta http-equiv=\"refresh\" content=\"0;url=" + PWD_DONE_URL
                        + "?result=success\"></head><body><p>设置成功</p></body></html>");
            }
            return Backend.page("<html><body><h3>设置交易密码</h3>" + (pwd == null ? "" : "<p>请输入两次相同的6位数字</p>")
                    + "<form method=\"get\" action=\"" + b.baseUrl() + "reapal/gateway/payPwd/" + c.pathParams.get(0)
                    + "\"><input type=\"password\" name=\"pwd\"/><input type=\"password\" name=\"pwd2\"/>"
                    + "<button type=\"submit\">确定</button></form></body></html>");
        });
    }

    /** The caller's bills: the paid payments it made (type 1) or received (type 0). */
    private List<Map<String, Object>> billsOf(Backend.User u) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (int i = payments.size() - 1; i >= 0; i--) {
            Payment p = payments.get(i);
            if (p.paid && (p.payerId == u.id || p.payeeId == u.id)) {
                Backend.User payer = b.userById(p.payerId);
                Backend.User payee = b.userById(p.payeeId);
                out.add(map("id", p.id, "money", p.money, "type", p.payerId == u.id ? 1 : 0, "moneyType", 0,
                        "payType", p.payType, "bankName", p.bankName, "cardNo", p.cardNo, "cardType", p.cardType,
                        "tradeNo", p.tradeNo, "orderNo", p.orderNo, "ownerOrderId", p.ownerOrderId,
                        "createTime", p.createTime, "payTime", p.payTime,
                        "payerId", payer.id, "payerName", payer.realName.isEmpty() ? payer.name : payer.realName,
                        "payerPhone", payer.mobile, "payerImg", "", "payerGender", 0,
                        "payeeId", payee.id, "payeeName", payee.name, "payeePhone", payee.mobile, "payeeImg", "",
                        "payeeGender", 0));
            }
        }
        out.sort((x, y) -> Long.compare((Long) y.get("payTime"), (Long) x.get("payTime")));
        return out;
    }

    private void bills() {
        b.route("GET", "reapal/bill/wallet", c -> {
            Backend.User u = b.user(c);
            if (u == null) {
                return fail(401, "请先登录");
            }
            BigDecimal expend = BigDecimal.ZERO;
            BigDecimal income = BigDecimal.ZERO;
            for (Map<String, Object> bill : billsOf(u)) {
                if ((Integer) bill.get("type") == 1) {
                    expend = expend.add((BigDecimal) bill.get("money"));
                } else {
                    income = income.add((BigDecimal) bill.get("money"));
                }
            }
            // no top-up or cash-out exists, so the balance is what was received
            return ok(map("balance", income, "expend", expend, "income", income));
        });
        b.route("GET", "reapal/bill/list", c -> {
            Backend.User u = b.user(c);
            if (u == null) {
                return fail(401, "请先登录");
            }
            SimpleDateFormat monthFormat = new SimpleDateFormat("yyyy-MM");
            Map<String, Map<String, Object>> months = new LinkedHashMap<>();
            for (Map<String, Object> bill : billsOf(u)) {
                String month = monthFormat.format(new Date((Long) bill.get("payTime")));
                Map<String, Object> group = months.computeIfAbsent(month, m -> map("month", m,
                        "income", BigDecimal.ZERO, "expend", BigDecimal.ZERO, "dayList", new ArrayList<>()));
                String sum = (Integer) bill.get("type") == 1 ? "expend" : "income";
                group.put(sum, ((BigDecimal) group.get(sum)).add((BigDecimal) bill.get("money")));
                ((List<Object>) group.get("dayList")).add(bill);
            }
            List<Map<String, Object>> groups = new ArrayList<>(months.values());
            String month = c.query.get("month");
            if (month != null) {
                groups.removeIf(g -> !month.equals(g.get("month")));
            } else if (c.query.get("pageNum") != null) {
                int size = (int) Math.max(1, c.num("pageSize", 10));
                int from = (int) Math.max(0, (c.num("pageNum", 1) - 1) * size);
                groups = groups.subList(Math.min(from, groups.size()), Math.min(from + size, groups.size()));
            }
            return ok(list(groups));
        });
        b.route("GET", "reapal/bill/detail/{id}", c -> {
            Backend.User u = b.user(c);
            if (u == null) {
                return fail(401, "请先登录");
            }
            for (Map<String, Object> bill : billsOf(u)) {
                if (String.valueOf(bill.get("id")).equals(c.pathParams.get(0))) {
                    return ok(bill);
                }
            }
            return fail(500, "账单不存在");
        });
    }
}

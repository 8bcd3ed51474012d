package server;

import static server.Backend.fail;
import static server.Backend.list;
import static server.Backend.map;
import static server.Backend.ok;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The server stand-in's routes, grouped by the app's areas. Paths are the Retrofit interfaces'
 * relative paths; bodies and answers carry the fields the app's beans name.
 */
final class Routes {

    private Routes() {
    }

    static void install(Backend b) {
        account(b);
        start(b);
        AppointRoutes.install(b);
        b.wallet.install();
        friends(b);
        MessageRoutes.install(b);
        MyRoutes.install(b);
        HomeRoutes.install(b);
        RecordRoutes.install(b);
        OrderRoutes.install(b);
        PayRoutes.install(b);
    }

    /** The user's friends (isAppoint=1: only those who are owners, for designating an appointment). */
    private static void friends(Backend b) {
        b.route("GET", "chat/friends/{chatId}", c -> {
            Backend.User u = b.user(c);
            if (u == null) {
                return fail(401, "请先登录");
            }
            if (!c.pathParams.get(0).equalsIgnoreCase("u" + u.id)) {
                return fail(403, "无权查看");
            }
            boolean ownersOnly = "1".equals(c.query.get("isAppoint"));
            List<Map<String, Object>> out = new ArrayList<>();
            for (int id : b.friends.getOrDefault(u.id, new java.util.concurrent.CopyOnWriteArrayList<>())) {
                Backend.User f = b.userById(id);
                if (!ownersOnly || f.owner) {
                    StringBuilder machines = new StringBuilder();
                    for (Map<String, Object> m : b.machines) {
                        if (((Number) m.get("ownerId")).intValue() == f.id) {
                            machines.append(machines.length() == 0 ? "" : ",").append(m.get("typeName"));
                        }
                    }
                    // area as the app's profile screens show it: "city-county", once the user set one
                    out.add(map("name", f.name, "phone", f.mobile, "userId", f.id, "chatId", "u" + f.id, "deleteChatId", "u" + f.id,
                            "machines", machines.toString(), "iconUrl", b.my.fileUrl(b.my.profile(f).iconKey),
                            "area", f.area.isEmpty() ? "" : f.city + "-" + f.area));
                }
            }
            return ok(out);
        });
    }

    static boolean luhn(String number) {
        if (!number.matches("\\d{12,19}")) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < number.length(); i++) {
            int d = number.charAt(number.length() - 1 - i) - '0';
            if (i % 2 == 1) {
                d *= 2;
                if (d > 9) {
                    d -= 9;
                }
            }
            sum += d;
        }
        return sum % 10 == 0;
    }

    /** SMS login: the code sms/sendCode sends is the one common/regAndLogin accepts. */
    private static void account(Backend b) {
        b.route("POST", "sms/sendCode", c -> {
            String mobile = c.str("mobile");
            if (mobile == null || !mobile.matches("1\\d{10}")) {
                return fail(500, "请输入正确的手机号");
            }
            String code = b.newCode();
            b.smsCodes.put(mobile, code);
            b.smsLog.add(mobile + " " + code);
            System.out.println("[backend] sms code for " + mobile + ": " + code);
            return ok(null);
        });
        b.route("POST", "common/regAndLogin", c -> {
            String mobile = c.str("mobile");
            String code = c.str("code");
            if (mobile == null || code == null || !code.equals(b.smsCodes.get(mobile))) {
                return fail(500, "验证码错误");
            }
            b.smsCodes.remove(mobile);
            Backend.User u = b.login(mobile);
            return ok(userBean(u));
        });
    }

    static Map<String, Object> userBean(Backend.User u) {
        return map("id", u.id, "token", u.token, "userType", 1, "name", u.name, "expire", 7 * 24 * 3600,
                "check_verified", u.verified, "check_aeo", 0, "chatId", "u" + u.id, "chatPwd", "p" + u.id,
                "reapalUser", 0, "bindCard", 0, "cardId", "", "phone", u.mobile);
    }

    /** What the app asks for when it starts, and the home tabs' catalogue. */
    private static void start(Backend b) {
        b.route("GET", "category/list/all", c -> ok(list(b.categories)));
        b.route("POST", "push/message/reg", c -> {
            String regId = c.str("regId");
            if (regId != null && !b.pushDevices.contains(regId)) {
                b.pushDevices.add(regId);
            }
            return ok(true);
        });
        b.route("GET", "machine/type/listTopAllByCategory/{type}", c -> {
            long category = c.pathNum(0);
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> t : b.machineTypes) {
                if (((Number) t.get("pid")).longValue() == 0 && ((Number) t.get("category")).longValue() == category) {
                    out.add(t);
                }
            }
            return ok(list(out));
        });
        b.route("GET", "machine/type/listChildrenAllByPid/{pid}", c -> {
            long pid = c.pathNum(0);
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> t : b.machineTypes) {
                if (((Number) t.get("pid")).longValue() == pid) {
                    out.add(t);
                }
            }
            return ok(list(out));
        });
        b.route("GET", "machine/type/listAttributeRangeByTwoId/{twoId}", c -> {
            long twoId = c.pathNum(0);
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> a : b.attrRanges) {
                if (((Number) a.get("pid")).longValue() == twoId) {
                    out.add(a);
                }
            }
            return ok(list(out));
        });
    }
}

/*
 * Keeps system messages, ratings and IM session tokens in memory, and serves them through the
 * handlers that install registers on the Backend, which reads them from b.messages. orderEvent,
 * notice, addComment and addFriend fill this state. mine returns a user's messages of one category
 * newest first, and the summary, paged-by-date and mark-read routes all build on it. IM login
 * accepts "u"+id with "p"+id and issues a random token, which contact deletion then requires. The
 * profile route counts the user's machines by type name and averages the ratings the user
 * received.
 */
package server;

import static server.Backend.fail;
import static server.Backend.list;
import static server.Backend.map;
import static server.Backend.ok;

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
 * The messages area of the server stand-in: friends added by phone, the IM server's part (login with
 * the chat id and password handed out at login, contact deletion), a user's profile and the ratings
 * they received, and the system messages the order flow sends when an order or appointment changes.
 */
public final class MessageRoutes {

    /** System-message categories (TopBean.type, which picks the icon in the app). */
    public static final int APPOINTMENTS = 1;
    public static final int ORDERS = 2;

    /**
     * The order events an employer is told of: typeSub (msg_bean/OrderMessageType's code), category,
     * title and text.
     */
    private static final String[][] EVENTS = {
            {"41", "2", "机主取消订单", "机主已取消订单，请尽快前往查看吧！"},
            {"410", "2", "机主确认线下支付", "机主已确认完成线下支付，请知晓！"},
            {"411", "2", "机主未确认线下支付", "机主未确认完成线下支付，请知晓！"},
            {"413", "2", "机主同意延期支付", "机主同意延期支付申请，请知晓！"},
            {"414", "2", "机主拒绝延期支付", "机主拒绝延期支付申请，请知晓！"},
            {"415", "2", "延期支付即将到期", "您有订单尚未支付，请前往确认！"},
            {"416", "2", "延期支付到期", "您有订单已逾期尚未完成支付，请前往确认！"},
            {"51", "1", "机主接单", "您发布的订单已有人接单，请尽快前往查看吧！"},
            {"52", "2", "机主确认到达目的地", "机主已确定到达目的地，请尽快前往查看吧！"},
            {"53", "2", "机主提交完工", "机主已提交完工，请尽快前往查看吧！"},
            {"54", "2", "机主提交次数", "机主已提交次数，请尽快前往查看吧！"},
            {"55", "2", "机主提交工时", "机主已提交工时，请尽快前往查看吧！"},
            {"511", "1", "订单取消", "您发布的订单，超过接单时间尚无人接单，订单已被取消！"},
            {"512", "1", "预约完成", "您发布的订单已被全部预约完成，前往查看吧！"},
            {"514", "2", "机主确认开始施工", "机主已开始施工，请尽快前往查看吧！"},
    };
    private static final String[] CATEGORY_NAMES = {"", "预约消息", "订单消息"};

    private final Backend b;
    /** System messages: id, uid, type, typeSub, title, content, time (ms), read. */
    final List<Map<String, Object>> messages = new CopyOnWriteArrayList<>();
    /** Ratings: uid (the rated user), fromId, score, content, time (ms). */
    final List<Map<String, Object>> comments = new CopyOnWriteArrayList<>();
    /** IM sessions: token → user id. */
    final Map<String, Integer> imSessions = new ConcurrentHashMap<>();

    MessageRoutes(Backend b) {
        this.b = b;
    }

    /** Tells the user of an order or appointment event; typeSub is one of {@link #EVENTS}' codes. */
    public void orderEvent(Backend.User to, String typeSub) {
        for (String[] e : EVENTS) {
            if (e[0].equals(typeSub)) {
                add(to, Integer.parseInt(e[1]), typeSub, e[2], e[3]);
                return;
            }
        }
        throw new IllegalArgumentException("no employer message for typeSub " + typeSub);
    }

    /** A notice with no order event to open (typeSub null), e.g. an appointment just published. */
    public void notice(Backend.User to, int type, String title, String content) {
        add(to, type, null, title, content);
    }

    private void add(Backend.User to, int type, String typeSub, String title, String content) {
        messages.add(map("id", b.newId(), "uid", to.id, "type", type, "typeSub", typeSub, "title", title,
                "content", content, "time", System.currentTimeMillis(), "read", false));
    }

    /** How many of the user's messages of this category are unread. */
    public int unread(Backend.User u, int type) {
        int n = 0;
        for (Map<String, Object> m : mine(u, type)) {
            n += Boolean.TRUE.equals(m.get("read")) ? 0 : 1;
        }
        return n;
    }

    /** A rating one user gives another for a finished order (score 1-5); the rated user's profile shows it. */
    public void addComment(Backend.User from, Backend.User to, float score, String content) {
        comments.add(map("uid", to.id, "fromId", from.id, "score", score, "content", content,
                "time", System.currentTimeMillis()));
    }

    /**
     * Adds the registered user with this phone to u's friends (both ways, as the IM roster does);
     * the app's chat/addFriend, or an owner in the owners' app. Answers the error, or null.
     */
    public String addFriend(Backend.User u, String phone) {
        Backend.User f = phone == null ? null : b.usersByMobile.get(phone.trim());
        if (f == null) {
            return "该手机号尚未注册";
        }
        if (f == u) {
            return "不能添加自己为好友";
        }
        if (b.friends.getOrDefault(u.id, new CopyOnWriteArrayList<>()).contains(f.id)) {
            return "对方已是您的好友";
        }
        b.befriend(u, f);
        return null;
    }

    /** The user's messages of one category, newest first. */
    private List<Map<String, Object>> mine(Backend.User u, int type) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> m : messages) {
            if ((Integer) m.get("uid") == u.id && (Integer) m.get("type") == type) {
                out.add(0, m);
            }
        }
        return out;
    }

    private static String fmt(Object millis, String pattern) {
        return new SimpleDateFormat(pattern).format(new Date((Long) millis));
    }

    private static Backend.User byChatId(Backend b, String chatId) {
        return chatId != null && chatId.toLowerCase().matches("u\\d+") ? b.userById(Integer.parseInt(chatId.substring(1))) : null;
    }

    static void install(Backend b) {
        MessageRoutes my = b.messages;
        b.route("GET", "push/message/user/list", c -> {
            Backend.User u = b.user(c);
            if (u == null) {
                return fail(401, "请先登录");
            }
            List<Map<String, Object>> out = new ArrayList<>();
            for (int type = APPOINTMENTS; type <= ORDERS; type++) {
                List<Map<String, Object>> mine = my.mine(u, type);
                if (!mine.isEmpty()) {
                    Map<String, Object> last = mine.get(0);
                    out.add(map("type", type, "title", CATEGORY_NAMES[type], "content", last.get("content"),
                            "time", fmt(last.get("time"), "yyyy-MM-dd HH:mm"), "unread", my.unread(u, type)));
                }
            }
            return ok(list(out));
        });
        b.route("GET", "push/message/user/msgSubListByTime", c -> {
            Backend.User u = b.user(c);
            if (u == null) {
                return fail(401, "请先登录");
            }
            List<Map<String, Object>> mine = my.mine(u, (int) c.num("type", 0));
            int num = (int) Math.max(1, c.num("num", 1));
            int count = (int) Math.max(1, c.num("count", 10));
            Map<String, List<Map<String, Object>>> byDate = new LinkedHashMap<>();
            for (Map<String, Object> m : mine.subList(Math.min(mine.size(), (num - 1) * count), Math.min(mine.size(), num * count))) {
                byDate.computeIfAbsent(fmt(m.get("time"), "yyyy-MM-dd"), k -> new ArrayList<>()).add(map("id", m.get("id"),
                        "title", m.get("title"), "content", m.get("content"), "sendTime", fmt(m.get("time"), "HH:mm"),
                        "extra", map("typeSub", m.get("typeSub"))));
            }
            List<Map<String, Object>> records = new ArrayList<>();
            byDate.forEach((date, list) -> records.add(map("dateTag", date, "messageList", list)));
            return ok(map("records", records));
        });
        b.route("POST", "push/message/user/read", c -> {
            Backend.User u = b.user(c);
            if (u == null) {
                return fail(401, "请先登录");
            }
            for (Map<String, Object> m : my.mine(u, (int) c.num("type", 0))) {
                m.put("read", true);
            }
            return ok(true);
        });
        b.route("POST", "chat/addFriend", c -> {
            Backend.User u = b.user(c);
            if (u == null) {
                return fail(401, "请先登录");
            }
            if (!("u" + u.id).equalsIgnoreCase(c.str("fromId"))) {
                return fail(403, "无权操作");
            }
            String error = my.addFriend(u, c.str("phone"));
            return error == null ? ok(true) : fail(500, error);
        });
        // The IM server's part: it knows the chat ids and passwords the app's server hands out at login.
        b.route("POST", "im/login", c -> {
            Backend.User u = byChatId(b, c.str("username"));
            if (u == null || !("p" + u.id).equals(c.str("password"))) {
                return fail(500, "用户名或密码错误");
            }
            String token = UUID.randomUUID().toString();
            my.imSessions.put(token, u.id);
            return ok(token);
        });
        b.route("POST", "im/contact/delete", c -> {
            Integer me = c.str("token") == null ? null : my.imSessions.get(c.str("token"));
            Backend.User f = byChatId(b, c.str("username"));
            if (me == null) {
                return fail(401, "未登录");
            }
            if (f == null || !b.friends.getOrDefault(me, new CopyOnWriteArrayList<>()).contains(f.id)) {
                return fail(500, "不是好友");
            }
            b.friends.get(me).remove((Integer) f.id);
            b.friends.get(f.id).remove(me);
            return ok(true);
        });
        b.route("GET", "common/user/detail/head/{userId}", c -> {
            if (b.user(c) == null) {
                return fail(401, "请先登录");
            }
            Backend.User f = b.userById((int) c.pathNum(0));
            if (f == null) {
                return fail(500, "用户不存在");
            }
            Map<String, Integer> types = new LinkedHashMap<>();
            for (Map<String, Object> m : b.machines) {
                if (((Number) m.get("ownerId")).intValue() == f.id) {
                    types.merge((String) m.get("typeName"), 1, Integer::sum);
                }
            }
            List<Map<String, Object>> equipment = new ArrayList<>();
            types.forEach((name, n) -> equipment.add(map("count", n, "img", "")));
            List<Map<String, Object>> rated = my.ratings(f, 0);
            return ok(map("realName", f.realName, "phone", f.mobile, "username", "u" + f.id, "iconUrl", "",
                    "sex", f.sex, "province", f.province, "city", f.city, "area", f.area, "signature", f.signature,
                    "workCount", rated.size(), "score", my.score(f),
                    "allCommentCount", rated.size(), "goodCommentCount", my.ratings(f, 1).size(), "badCommentCount", my.ratings(f, 2).size(),
                    "equipmentList", equipment));
        });
        b.route("GET", "common/user/detail/comment", c -> {
            if (b.user(c) == null) {
                return fail(401, "请先登录");
            }
            Backend.User f = b.userById((int) c.num("userId", 0));
            if (f == null) {
                return fail(500, "用户不存在");
            }
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> r : my.ratings(f, (int) c.num("type", 0))) {
                Backend.User from = b.userById((Integer) r.get("fromId"));
                out.add(map("content", r.get("content"), "score", r.get("score"), "createTime", fmt(r.get("time"), "yyyy-MM-dd"),
                        "realName", from.realName, "username", from.name, "companyName", "", "iconUrl", ""));
            }
            return ok(out);
        });
    }

    /** The user's rating as his profile shows it: the mean of the ratings he received, to one decimal; 0 while none. */
    float score(Backend.User u) {
        float sum = 0;
        List<Map<String, Object>> rated = ratings(u, 0);
        for (Map<String, Object> r : rated) {
            sum += (Float) r.get("score");
        }
        return rated.isEmpty() ? 0 : Math.round(sum * 10 / rated.size()) / 10f;
    }

    /** Ratings the user received, newest first; type 0 all, 1 good (4-5), 2 bad (1-2). */
    private List<Map<String, Object>> ratings(Backend.User u, int type) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> r : comments) {
            float s = (Float) r.get("score");
            if ((Integer) r.get("uid") == u.id && (type == 0 || (type == 1 && s >= 4) || (type == 2 && s <= 2))) {
                out.add(0, r);
            }
        }
        return out;
    }
}

/*
 * Imitates the employer app's appointment endpoints for the tests. install registers one handler
 * per path on Backend; each handler finds the caller and the order through mine, open or sub, then
 * reads and changes the shared Orders state (appointments, their sub-orders and status codes).
 * addAppoint only creates a draft. start turns it into a placed appointment after checking the
 * destination, a 1 to 180 day range, the designated friends, a pending contract and the project,
 * so it must come before the topInfo, quote and cancel routes, which open accepts only for placed
 * appointments. Answers are maps built by ok and fail.
 */
package server;

import static server.Backend.fail;
import static server.Backend.list;
import static server.Backend.map;
import static server.Backend.ok;

import com.google.gson.JsonElement;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import server.Orders.Appointment;
import server.Orders.Item;
import server.Orders.Line;
import server.Orders.SubOrder;

/**
 * Appointments (employ/appoint/...): the cart becomes a draft, the booking form opens it to the
 * owners, the employer follows the quotes, accepts or refuses them, and cancels. Answers carry the
 * fields of the app's beans (AppointPriceBean, OrderTopBean, SubscribingBean, SubscribedBean,
 * PriceBean, ConfirmBean, EquipmentListBean).
 */
final class AppointRoutes {

    private AppointRoutes() {
    }

    static void install(Backend b) {
        Orders o = b.orders;
        b.route("POST", "employ/appoint/addAppoint", c -> {
            Backend.User u = b.user(c);
            if (u == null) {
                return fail(401, "请先登录");
            }
            if (c.body == null || !c.body.has("itemList") || c.body.getAsJsonArray("itemList").size() == 0) {
                return fail(500, "请选择机械");
            }
            if (PayRoutes.unpaid(b, u)) {
                return fail(500, "您有未支付的订单，请支付后再预约");
            }
            Appointment a = o.create(u, (int) c.num("machineCategory", 0), c.num("cid", 0), c.body.getAsJsonArray("itemList"));
            return ok((long) a.id);
        });
        b.route("GET", "employ/appoint/countUnderwayOrders", c -> {
            Backend.User u = b.user(c);
            if (u == null) {
                return fail(401, "请先登录");
            }
            // Each placed, unfinished order counts under its OrderState: 1 预约中, 2 进行中, 3 待支付 (a
            // sub-order waits for payment), 5 已逾期支付 (a delayed payment is overdue). The banner
            // names the most urgent state and how many orders are in it.
            int[] perState = new int[6];
            for (Appointment a : o.appointments) {
                if (a.employer == u && !a.draft && a.status <= Orders.ONGOING) {
                    int state = a.status + 1;
                    for (SubOrder s : a.subOrders) {
                        state = s.runStatus == 11 ? 5 : s.runStatus == Orders.WAIT_PAY && state < 3 ? 3 : state;
                    }
                    perState[state]++;
                }
            }
            int type = 5;
            while (type > 1 && perState[type] == 0) {
                type--;
            }
            return ok(map("num", perState[type], "type", type));
        });
        b.route("GET", "employ/appoint/price/list/{id}", c -> mine(b, c, c.pathNum(0), a -> {
            List<Object> rows = new ArrayList<>();
            for (Item i : a.items) {
                Map<String, Object> r = o.range(i);
                BigDecimal price = o.marketPrice(i.machineTypeId, i.attributeRangeId);
                rows.add(map("type", i.typeName, "machineType", i.machineTypeName, "attributeRangeMin", r.get("minValue"),
                        "attributeRangeMax", r.get("maxValue"), "attributeRangeUnit", r.get("attributeUnit"),
                        "unitPrice", price == null ? BigDecimal.ZERO : price, "machineTypeNum", o.categoryOf(i) == 1 ? 1 : 2,
                        "photoUrl", i.img));
            }
            return ok(list(rows));
        }));
        b.route("POST", "employ/appoint/start", c -> mine(b, c, c.num("cartId", 0), a -> {
            if (!a.draft) {
                return fail(500, "该预约已提交");
            }
            if (empty(c.str("destPlaceName"))) {
                return fail(500, "请选择目的地");
            }
            if (empty(c.str("startTime")) || empty(c.str("endTime"))) {
                return fail(500, "请选择施工时间");
            }
            java.time.LocalDate start = java.time.LocalDate.parse(c.str("startTime"));
            long days = java.time.temporal.ChronoUnit.DAYS.between(start, java.time.LocalDate.parse(c.str("endTime"))) + 1;
            if (days < 1 || days > 180) {
                return fail(500, "订单最大工期限制180天");
            }
            List<Backend.User> owners = new ArrayList<>();
            if (c.body.has("ownerList") && c.body.get("ownerList").isJsonArray()) {
                for (JsonElement e : c.body.getAsJsonArray("ownerList")) {
                    Backend.User f = b.userById(e.getAsJsonObject().get("userId").getAsInt());
                    if (f == null || !f.owner || !b.friends.getOrDefault(a.employer.id,
                            new java.util.concurrent.CopyOnWriteArrayList<>()).contains(f.id)) {
                        return fail(500, "指定的机主不是您的好友");
                    }
                    owners.add(f);
                }
            }
            if (o.contractDue.contains(a.employer.id)) {
                Map<String, Object> m = fail(10402, "请先签署协议");
                m.put("data", b.baseUrl() + "common/contract/sign?userId=" + a.employer.id);
                return m;
            }
            long projectId = c.num("projectId", 0);
            if (projectId > 0 && b.my.projectsOf(a.employer).stream()
                    .noneMatch(p -> ((Number) p.get("id")).longValue() == projectId)) {
                return fail(500, "工程项目不存在");
            }
            a.destPlaceName = c.str("destPlaceName");
            a.destPlace = c.str("destPlace") == null ? "" : c.str("destPlace");
            a.destAreaId = c.num("destAreaId", 0);
            a.intoTime = c.str("intoTime") == null ? "" : c.str("intoTime");
            a.startTime = c.str("startTime");
            a.endTime = c.str("endTime");
            a.nightWork = (int) c.num("nightWork", 0);
            a.lng = Double.parseDouble(c.str("lng"));
            a.lat = Double.parseDouble(c.str("lat"));
            a.startLng = Double.parseDouble(c.str("startLng"));
            a.startLat = Double.parseDouble(c.str("startLat"));
            a.machineUse = c.str("machineUse") == null ? "" : c.str("machineUse");
            a.projectId = c.num("projectId", 0);
            a.projectName = c.str("projectName") == null ? "" : c.str("projectName");
            a.designated.addAll(owners);
            a.friendMode = !owners.isEmpty();
            a.notified = a.friendMode ? owners.size() : o.nearbyOwners(a).size();
            a.draft = false;
            b.messages.notice(a.employer, MessageRoutes.APPOINTMENTS, "预约发布成功", "您的预约已发布，请等待机主接单");
            return ok(String.valueOf(a.id));
        }));
        b.route("GET", "employ/appoint/topInfo/{orderId}", c -> open(b, c, c.pathNum(0), a -> ok(top(o, a))));
        b.route("GET", "employ/appoint/apponintOwnerOrderPageList", c -> open(b, c, c.num("orderId", 0), a -> {
            List<SubOrder> waiting = new ArrayList<>();
            for (SubOrder s : a.subOrders) {
                if (s.runStatus == Orders.WAIT_FOR_CONFIRM) {
                    waiting.add(s);
                }
            }
            int size = (int) c.num("pageSize", 10);
            int from = (int) Math.min(waiting.size(), (c.num("pageNum", 1) - 1) * size);
            List<Object> records = new ArrayList<>();
            for (SubOrder s : waiting.subList(from, Math.min(waiting.size(), from + size))) {
                // the owner's rating in whole points: the rows' bean (RecordBean) holds it as an int
                records.add(map("id", s.id, "ownerName", s.owner.name, "mobile", s.owner.mobile, "iconUrl", "",
                        "checkType", s.owner.verified, "sex", s.owner.sex, "score", Math.round(b.messages.score(s.owner)),
                        "items", lines(s)));
            }
            return ok(map("records", records, "total", waiting.size()));
        }));
        b.route("GET", "employ/appoint/confirmedOrderList/{orderId}", c -> open(b, c, c.pathNum(0), a -> {
            List<Object> rows = new ArrayList<>();
            for (SubOrder s : a.subOrders) {
                if (s.confirmTime > 0) {
                    // the owner's rating in whole points: the rows' bean (s_list_ed.ItemBean) holds it as an int
                    rows.add(map("id", s.id, "ownerId", s.owner.id, "ownerName", s.owner.name, "mobile", s.owner.mobile,
                            "iconUrl", "", "sex", s.owner.sex, "checkType", s.owner.verified,
                            "score", Math.round(b.messages.score(s.owner)), "runStatus", s.runStatus,
                            "waitCheck", s.waitCheck(null) ? 1 : 0, "cancelType", s.cancelType, "cancelFlag", s.cancelFlag,
                            "cancelCause", s.cancelCause, "sum", s.sum, "items", lines(s)));
                }
            }
            return ok(list(rows));
        }));
        b.route("GET", "employ/appoint/view/more/{id}", c -> sub(b, c, c.pathNum(0), s -> {
            List<Object> rows = new ArrayList<>();
            for (Line l : s.lines) {
                rows.add(map("type", o.categoryOf(l.item) == 1 ? 1 : 2, "photoUrl", l.item.img, "oneTypeName", l.item.typeName,
                        "twoTypeName", l.item.machineTypeName, "modelName", l.item.attributeRangeInfo,
                        "payImme", l.price, "marketPayImme", l.market));
            }
            return ok(list(rows));
        }));
        b.route("GET", "employ/appoint/confirmedManHourInfo/{orderId}", c -> sub(b, c, c.pathNum(0), s -> {
            int done = 0;
            for (Appointment x : o.appointments) {
                for (SubOrder y : x.subOrders) {
                    if (y.owner == s.owner && (y.runStatus == 12 || y.runStatus == 13)) {
                        done++;
                    }
                }
            }
            return ok(map("ownerId", s.owner.id, "ownerName", s.owner.name, "mobile", s.owner.mobile, "iconUrl", "",
                    "checkType", s.owner.verified, "sex", s.owner.sex, "score", b.messages.score(s.owner), "orderCount", done,
                    "hasContract", s.confirmTime > 0 ? 1 : 0,
                    "items", lines(s)));
        }));
        b.route("POST", "employ/appoint/approveOrder", c -> sub(b, c, c.num("orderId", 0), s -> {
            Appointment a = s.appointment;
            if (s.runStatus != Orders.WAIT_FOR_CONFIRM || a.status >= Orders.FINISHED) {
                return fail(500, "该报价已处理");
            }
            if (c.num("agree", -1) == 1) {
                s.runStatus = Orders.REFUSED;
                return ok(null);
            }
            if (s.count() > a.notConfirmed()) {
                return fail(500, "所需设备已足够，无法再接受该报价");
            }
            s.runStatus = Orders.WAIT_WORK;
            s.confirmTime = System.currentTimeMillis();
            a.status = Orders.ONGOING;
            return ok(null);
        }));
        b.route("POST", "employ/appoint/stopFriend", c -> open(b, c, c.num("orderId", 0), a -> {
            if (!a.friendMode) {
                return fail(500, "该订单未指定好友");
            }
            a.friendMode = false;
            a.notified = o.nearbyOwners(a).size();
            return ok(null);
        }));
        b.route("POST", "employ/appoint/cancelOrder", c -> open(b, c, c.num("orderId", 0), a -> {
            if (!a.canCancel()) {
                return fail(500, "当前订单包含进行中项目无法取消");
            }
            a.status = Orders.CLOSED;
            a.cancelTime = System.currentTimeMillis();
            a.cancelFlag = (int) c.num("bizFlag", 0);
            a.cancelContent = c.str("content") == null ? "" : c.str("content");
            for (SubOrder s : a.subOrders) {
                if (s.runStatus == Orders.WAIT_FOR_CONFIRM || s.confirmed()) {
                    cancel(s, 0, a.cancelFlag, a.cancelContent);
                }
            }
            return ok(null);
        }));
        b.route("POST", "employ/appoint/cancelOwnerOrder", c -> sub(b, c, c.num("orderId", 0), s -> {
            if (!s.confirmed() || s.runStatus >= Orders.WORKING) {
                return fail(500, "当前订单正在进行中无法取消");
            }
            cancel(s, 0, (int) c.num("bizFlag", 0), c.str("content") == null ? "" : c.str("content"));
            return ok(null);
        }));
        b.route("GET", "employ/order/listOrderMachine", c -> sub(b, c, c.num("ownOrderId", 0), s -> {
            List<Object> rows = new ArrayList<>();
            for (Line l : s.lines) {
                List<Object> drivers = new ArrayList<>();
                drivers.add(map("username", s.owner.name, "mobile", s.owner.mobile, "iconUrl", "", "hasFreeze", 0,
                        "signStatus", s.runStatus == Orders.WORKING ? 2 : 1));
                rows.add(map("photoUrl", l.item.img, "typeRootName", o.typeName(l.item.typeId), "typeName", l.item.machineTypeName,
                        "machineName", l.machine.get("typeName"), "modelName", l.item.attributeRangeInfo, "list", drivers));
            }
            return ok(list(rows));
        }));
    }

    static void cancel(SubOrder s, int by, int flag, String cause) {
        s.runStatus = Orders.CANCELED;
        s.cancelType = by;
        s.cancelFlag = flag;
        s.cancelCause = cause;
        s.cancelTime = System.currentTimeMillis();
        Orders.finishIfDone(s.appointment);
    }

    /** An owner's machines per item, as {name, count, unit} rows. */
    private static List<Object> lines(SubOrder s) {
        List<Object> rows = new ArrayList<>();
        for (Item i : s.appointment.items) {
            int n = 0;
            for (Line l : s.lines) {
                n += l.item == i ? 1 : 0;
            }
            if (n > 0) {
                rows.add(map("name", i.machineTypeName, "count", n, "unit", "台"));
            }
        }
        return rows;
    }

    private static Map<String, Object> top(Orders o, Appointment a) {
        List<Object> items = new ArrayList<>();
        for (Item i : a.items) {
            Map<String, Object> r = o.range(i);
            items.add(map("machineName", i.typeName, "machineTypeName", i.machineTypeName, "machineUrl", i.img,
                    "attributeInfo", i.attributeRangeInfo, "attributeRangeMin", r.get("minValue"),
                    "attributeRangeMax", r.get("maxValue"), "attributeRangeUnit", r.get("attributeUnit"), "need", i.quantity));
        }
        int waiting = 0;
        int confirmed = 0;
        for (SubOrder s : a.subOrders) {
            waiting += s.runStatus == Orders.WAIT_FOR_CONFIRM ? 1 : 0;
            confirmed += s.confirmTime > 0 ? 1 : 0;
        }
        java.time.ZoneId zone = java.time.ZoneId.systemDefault();
        return map("type", a.type, "name", a.employer.name, "employId", a.employer.id, "employPhone", a.employer.mobile,
                "destPlaceName", a.destPlaceName, "destPlace", a.destPlace, "destLng", String.valueOf(a.lng),
                "destLat", String.valueOf(a.lat), "startPlace", "", "startLng", String.valueOf(a.startLng),
                "startLat", String.valueOf(a.startLat), "startTime", a.startTime, "endTime", a.endTime,
                "startTimeStamp", java.time.LocalDate.parse(a.startTime).atStartOfDay(zone).toInstant().toEpochMilli(),
                "endTimeStamp", java.time.LocalDate.parse(a.endTime).atStartOfDay(zone).toInstant().toEpochMilli(),
                "intoTime", a.intoTime, "nightWork", a.nightWork, "machineUse", a.machineUse, "projectId", a.projectId,
                "projectName", a.projectName, "isFriend", a.friendMode ? 1 : 0, "friendNum", a.designated.size(),
                "pushNearbyOwner", a.notified, "baseNum", waiting, "affirmNum", confirmed, "confirmedCount", confirmed,
                "notConfirmedCount", a.notConfirmed(), "hasCancel", a.canCancel() ? 1 : 0,
                "hasContract", confirmed > 0 ? 1 : 0, "list", items);
    }

    private static boolean empty(String s) {
        return s == null || s.trim().isEmpty();
    }

    interface On<T> {
        Map<String, Object> run(T t);
    }

    /** The caller's appointment (draft or not), or the error a server gives. */
    private static Map<String, Object> mine(Backend b, Backend.Call c, long id, On<Appointment> then) {
        Backend.User u = b.user(c);
        if (u == null) {
            return fail(401, "请先登录");
        }
        Appointment a = b.orders.appointment(id);
        return a == null || a.employer != u ? fail(500, "订单不存在") : then.run(a);
    }

    /** The caller's placed appointment. */
    static Map<String, Object> open(Backend b, Backend.Call c, long id, On<Appointment> then) {
        return mine(b, c, id, a -> a.draft ? fail(500, "订单不存在") : then.run(a));
    }

    /** A sub-order (quote) of the caller's appointment. */
    static Map<String, Object> sub(Backend b, Backend.Call c, long id, On<SubOrder> then) {
        SubOrder s = b.orders.subOrder(id);
        return open(b, c, s == null ? -1 : s.appointment.id, a -> then.run(s));
    }
}

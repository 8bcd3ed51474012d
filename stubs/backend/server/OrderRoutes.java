/*
 * Registers on the Backend handed to install the HTTP handlers for an employer's order list (paged
 * in memory, newest first), cancel records, contracts and complaints, all read from the shared
 * Orders model and answered through ok or fail. The contract view stores a random key in
 * Orders.contractPages, and the page route later turns that key back into the sub-order's contract
 * as HTML.
 */
package server;

import static server.Backend.fail;
import static server.Backend.list;
import static server.Backend.map;
import static server.Backend.ok;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import server.Orders.Appointment;
import server.Orders.SubOrder;

/**
 * Orders (employ/order/..., common/contract/..., common/complain/..., owner/order/cancel/...): the
 * order list in its two tabs, the cancel records, the contracts of the taken sub-orders (served as
 * pages) and complaints. Answers carry the fields of the app's beans (o_list.OrderBean/ItemBean,
 * ReasonBean, OwnerReasonBean, ContractBean, person_list.ItemBean).
 */
final class OrderRoutes {

    private OrderRoutes() {
    }

    private static String time(long ms) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(ms));
    }

    /** A cancel as the app's ReasonBean reads it. */
    private static Map<String, Object> cancelRecord(int flag, String reason, long time) {
        return map("flag", flag, "reason", reason, "cancelTime", time(time), "cancelTimeStamp", time);
    }

    static void install(Backend b) {
        Orders o = b.orders;
        b.route("GET", "employ/order/list", c -> {
            Backend.User u = b.user(c);
            if (u == null) {
                return fail(401, "请先登录");
            }
            boolean done = c.num("type", 0) == 1; // 0 进行中, 1 已完成 (finished or cancelled)
            List<Object> rows = new ArrayList<>();
            for (Appointment a : o.appointments) {
                if (a.employer == u && !a.draft && (a.status >= Orders.FINISHED) == done) {
                    boolean toPay = false;
                    for (SubOrder s : a.subOrders) {
                        toPay |= s.runStatus == 7 || s.runStatus == 8 || s.runStatus == 11;
                    }
                    rows.add(0, map("orderId", a.id, "orderStatus", a.status, "runStatus", Orders.runStatus(a), "type", a.type,
                            "projectName", a.projectName, "startDate", a.startTime, "endDate", a.endTime, "intoTime", a.intoTime,
                            "destPlace", a.destPlaceName, "destAreaId", a.destAreaId, "lat", String.valueOf(a.lat),
                            "lng", String.valueOf(a.lng), "username", u.name, "waitPayStatus", toPay ? 1 : 0));
                }
            }
            int size = (int) Math.max(1, c.num("pageSize", 10));
            int page = (int) Math.max(1, c.num("pageNum", 1));
            int from = Math.min(rows.size(), (page - 1) * size);
            return ok(map("records", rows.subList(from, Math.min(rows.size(), from + size)), "total", rows.size(),
                    "size", size, "current", page, "pages", (rows.size() + size - 1) / size));
        });
        // the order's cancel: the employer's of the whole order, else, once every taken sub-order was
        // cancelled (by the employer or the owner), the latest of those cancels; none while it runs
        b.route("GET", "employ/order/getCancelOrderInfo", c -> AppointRoutes.open(b, c, c.num("empOrderId", 0), a -> {
            if (a.cancelTime > 0) {
                return ok(cancelRecord(a.cancelFlag, a.cancelContent, a.cancelTime));
            }
            SubOrder last = null;
            for (SubOrder s : a.subOrders) {
                if (s.confirmTime > 0 && s.runStatus == Orders.CANCELED && (last == null || s.cancelTime >= last.cancelTime)) {
                    last = s;
                }
            }
            return ok(Orders.runStatus(a) != Orders.CANCELED ? null : cancelRecord(last.cancelFlag, last.cancelCause, last.cancelTime));
        }));
        b.route("GET", "owner/order/cancel/reason/{orderId}", c -> AppointRoutes.sub(b, c, c.pathNum(0), s ->
                s.runStatus != Orders.CANCELED ? fail(500, "订单未取消")
                : ok(map("flag", s.cancelFlag, "reason", s.cancelCause, "userType", s.cancelType,
                "cancelTime", time(s.cancelTime), "cancelTimeStamp", s.cancelTime))));
        // the contracts: one for each sub-order the employer took, asked for by the order's or the sub-order's id
        b.route("GET", "common/contract/list/{orderId}", c -> {
            SubOrder one = o.subOrder(c.pathNum(0));
            Appointment a = one != null ? one.appointment : o.appointment(c.pathNum(0));
            Backend.User u = b.user(c);
            if (u == null) {
                return fail(401, "请先登录");
            }
            if (a == null || a.employer != u) {
                return fail(500, "订单不存在");
            }
            List<Object> rows = new ArrayList<>();
            for (SubOrder s : a.subOrders) {
                if (s.confirmTime > 0 && (one == null || one == s)) {
                    rows.add(map("contractId", String.valueOf(s.id), "realName", "机械租赁合同（" + s.owner.name + "）",
                            "createTime", time(s.confirmTime)));
                }
            }
            return ok(list(rows));
        });
        b.route("GET", "common/contract/view/{contractId}", c -> AppointRoutes.sub(b, c, c.pathNum(0), s -> {
            if (s.confirmTime == 0) {
                return fail(500, "合同不存在");
            }
            String key = UUID.randomUUID().toString().replace("-", "");
            o.contractPages.put(key, (long) s.id);
            return ok(b.baseUrl() + "common/contract/page/" + key);
        }));
        b.route("GET", "common/contract/page/{key}", c -> {
            SubOrder s = o.subOrder(o.contractPages.getOrDefault(c.pathParams.get(0), -1L));
            if (s == null) {
                return Backend.page("<html><body>合同不存在</body></html>");
            }
            Appointment a = s.appointment;
            StringBuilder lines = new StringBuilder();
            for (Orders.Line l : s.lines) {
                lines.append("<li>").append(l.item.machineTypeName).append(' ').append(l.item.attributeRangeInfo)
                        .append("：").append(l.price.toPlainString()).append(" 元</li>");
            }
            return Backend.page("<html><head><meta charset=\"utf-8\"><title>机械租赁合同</title></head><body>"
                    + "<h1>机械租赁合同</h1><p>合同编号：" + s.id + "</p><p>甲方（雇主）：" + a.employer.name + " "
                    + a.employer.mobile + "</p><p>乙方（机主）：" + s.owner.name + " " + s.owner.mobile
                    + "</p><p>施工地点：" + a.destPlaceName
                    + "</p><p>工期：" + a.startTime + " 至 " + a.endTime + "</p><ul>" + lines + "</ul><p>签订时间："
                    + time(s.confirmTime) + "</p></body></html>");
        });
        // complaints: the people of an order are the owners of the sub-orders the employer took
        b.route("GET", "common/complain/list/order/{orderId}", c -> AppointRoutes.open(b, c, c.pathNum(0), a -> {
            List<Object> rows = new ArrayList<>();
            for (SubOrder s : a.subOrders) {
                if (s.confirmTime > 0) {
                    rows.add(map("userId", s.owner.id, "realName", s.owner.realName.isEmpty() ? s.owner.name : s.owner.realName,
                            "companyName", "", "orderId", s.id));
                }
            }
            return ok(list(rows));
        }));
        b.route("POST", "common/complain/submit", c -> AppointRoutes.sub(b, c, c.num("orderId", 0), s -> {
            if (s.confirmTime == 0 || c.num("complainedId", 0) != s.owner.id) {
                return fail(500, "投诉对象不属于该订单");
            }
            String content = c.str("content");
            if (content == null || content.trim().isEmpty()) {
                return fail(500, "请输入投诉内容");
            }
            List<String> imgs = new ArrayList<>();
            if (c.body.has("imgList")) {
                for (com.google.gson.JsonElement e : c.body.getAsJsonArray("imgList")) {
                    if (!b.files.containsKey(e.getAsString())) {
                        return fail(500, "图片不存在");
                    }
                    imgs.add(e.getAsString());
                }
            }
            if (imgs.size() > 4) {
                return fail(500, "最多上传4张图片");
            }
            o.complaints.add(map("id", b.newId(), "employerId", s.appointment.employer.id, "ownerId", s.owner.id,
                    "orderId", s.id, "content", content, "imgList", imgs, "time", System.currentTimeMillis()));
            return ok(null);
        }));
    }
}

package server;

import static server.Backend.fail;
import static server.Backend.list;
import static server.Backend.map;
import static server.Backend.ok;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import server.Orders.Appointment;
import server.Orders.Driver;
import server.Orders.Line;
import server.Orders.SubOrder;
import server.Orders.WorkDay;

/**
 * Work records of a sub-order, as the employer sees and reviews them: the work count and costs
 * (WorkCountBean, CostInfoBean), agreeing to or rejecting the submitted hours and costs, the record
 * calendar (WorkStatusBean, WorkMonthCollectBean), a day (WorkDayRecordBean), all records by month
 * (WorkAllRecordBean), the days to review (WorkAllCheckBean) and the review itself. Every figure
 * comes from the days the owner recorded (Orders.recordDay) and the quoted prices.
 */
final class RecordRoutes {

    private RecordRoutes() {
    }

    static void install(Backend b) {
        Orders o = b.orders;
        b.route("GET", "common/machine-team/items/list/{orderId}", c -> sub(b, c, c.pathNum(0), s -> {
            List<Object> rows = new ArrayList<>();
            for (Line l : s.lines) {
                BigDecimal checked = Orders.count(s, l, Orders.DAY_PASSED);
                BigDecimal sum = checked.multiply(l.price).setScale(2, BigDecimal.ROUND_HALF_UP);
                rows.add(map("storeId", l.machine.get("id"), "itemId", l.item.id, "machineType", o.vehicle(l) ? 1 : 2,
                        "photoUrl", l.item.img, "typeRootName", o.typeName(l.item.typeId), "typeName", l.item.machineTypeName,
                        "modelName", l.item.attributeRangeInfo, "machineName", l.machine.get("typeName"),
                        "machinePrice", l.price, "checked", checked, "unchecked", Orders.count(s, l, Orders.DAY_PENDING),
                        "machineSum", sum, "allSum", sum, "waitCheck", s.waitCheck(l) ? 1 : 0));
            }
            Orders.Costs k = o.costs(s);
            return ok(map("list", rows, "machineSum", k.machineMoney, "transportSum", k.carMoney, "runStatus", s.runStatus));
        }));
        b.route("GET", "owner/order/cost/info/{orderId}", c -> sub(b, c, c.pathNum(0), s -> {
            Orders.Costs k = o.costs(s);
            return ok(map("machineHour", k.machineCount, "machineMoney", k.machineMoney, "machineSum", k.machineMoney,
                    "machineSumSelf", k.machineMoney, "carHour", k.carCount, "carMoney", k.carMoney,
                    "transportSum", k.carMoney, "transportSumSelf", k.carMoney, "otherSum", s.extra,
                    "otherRemark", s.extraRemark, "allMoney", k.total, "allSum", k.total, "allSumSelf", k.total,
                    "runStatus", s.runStatus, "orderType", s.appointment.type, "finishPayDate", ""));
        }));
        b.route("POST", "common/machine-team/confirmedManHour", c -> sub(b, c, c.num("orderId", 0), s -> {
            long status = c.num("status", 0);
            if (s.runStatus != Orders.WAIT_RECORD_WORK_CONFIRM) {
                return fail(500, "当前状态无需确认费用");
            }
            if (status == 1 && s.waitCheck(null)) {
                return fail(500, "还有未审核的记录，请先审核");
            }
            if (status == 1) {
                s.sum = o.costs(s).total;
                s.runStatus = Orders.WAIT_PAY;
            } else if (status == 2) {
                s.runStatus = Orders.WAIT_RECORD_WORK_AGAIN;
            } else {
                return fail(500, "参数错误");
            }
            return ok(null);
        }));
        b.route("GET", "common/work/record/list/date", c -> line(b, c, "orderId", (s, l) -> {
            List<Object> rows = new ArrayList<>();
            for (WorkDay d : days(s, l, c.str("date"))) {
                rows.add(map("workDate", d.date.toString(), "status", d.status));
            }
            return ok(list(rows));
        }));
        b.route("GET", "common/work/record/month/collect", c -> line(b, c, "orderId", (s, l) -> {
            BigDecimal[] n = sums(days(s, l, c.str("month")));
            return ok(map("workMonth", c.str("month"), "checked", n[0], "unchecked", n[2],
                    "checkButton", n[2].signum() > 0 && s.runStatus <= Orders.WAIT_RECORD_WORK_CONFIRM ? 1 : 0));
        }));
        Backend.Handler day = c -> line(b, c, "orderId", (s, l) -> {
            WorkDay d = s.day(l, LocalDate.parse(c.str("date")));
            return ok(d == null ? null : day(b, d, false));
        });
        b.route("GET", "driver/day/view/employ", day);
        b.route("GET", "driver/day/view/detail", c -> line(b, c, "orderId", (s, l) -> {
            WorkDay d = s.day(l, LocalDate.parse(c.str("date")));
            return d == null ? fail(500, "该日暂无记录") : ok(day(b, d, false));
        }));
        b.route("GET", "common/machine-team/listAllWorkRecord", c -> line(b, c, "ownerOrderId", (s, l) -> {
            Map<String, List<WorkDay>> months = new TreeMap<>(Comparator.reverseOrder());
            for (WorkDay d : days(s, l, "")) {
                months.computeIfAbsent(d.date.toString().substring(0, 7), k -> new ArrayList<>()).add(d);
            }
            List<Object> rows = new ArrayList<>();
            for (List<WorkDay> m : months.values()) {
                List<Object> children = new ArrayList<>();
                for (WorkDay d : m) {
                    BigDecimal[] n = sums(java.util.Collections.singletonList(d));
                    children.add(map("year", "" + d.date.getYear(), "month", "" + d.date.getMonthValue(),
                            "day", "" + d.date.getDayOfMonth(), "week", d.date.getDayOfWeek().getValue() % 7,
                            "alreadOkNum", n[0], "waitOkNum", n[2], "workTotalNum", d.sum(), "status", d.status,
                            "workStatus", d.status, "workDateTs", millis(d.date)));
                }
                BigDecimal[] n = sums(m);
                LocalDate first = m.get(0).date;
                rows.add(map("year", "" + first.getYear(), "month", "" + first.getMonthValue(), "alreadOkNum", n[0],
                        "waitOkNum", n[2], "workTotalNum", n[0].add(n[1]).add(n[2]), "children", children));
            }
            return ok(list(rows));
        }));
        b.route("GET", "driver/check/page", c -> line(b, c, "orderId", (s, l) -> {
            Map<String, List<WorkDay>> months = new TreeMap<>();
            for (WorkDay d : days(s, l, "")) {
                if (d.status == Orders.DAY_PENDING) {
                    months.computeIfAbsent(d.date.toString().substring(0, 7), k -> new ArrayList<>()).add(d);
                }
            }
            int i = (int) ((c.num("pageNum", 1) - 1) * c.num("pageSize", 1));
            if (i < 0 || i >= months.size()) {
                return ok(map("month", "", "monthConfirm", 0, "monthWait", 0, "list", new ArrayList<>()));
            }
            String month = new ArrayList<>(months.keySet()).get(i);
            BigDecimal[] n = sums(days(s, l, month));
            List<Object> rows = new ArrayList<>();
            for (WorkDay d : months.get(month)) {
                rows.add(day(b, d, true));
            }
            return ok(map("month", month, "monthConfirm", n[0], "monthWait", n[2], "list", rows));
        }));
        b.route("POST", "driver/check", c -> line(b, c, "orderId", (s, l) -> {
            if (s.runStatus < Orders.WORKING || s.runStatus > Orders.WAIT_RECORD_WORK_CONFIRM) {
                return fail(500, "当前订单状态不可审核");
            }
            if (c.body == null || !c.body.has("itemList") || c.body.getAsJsonArray("itemList").size() == 0) {
                return fail(500, "请选择审核的记录");
            }
            List<WorkDay> days = new ArrayList<>();
            List<String> remarks = new ArrayList<>();
            List<Integer> states = new ArrayList<>();
            for (JsonElement e : c.body.getAsJsonArray("itemList")) {
                JsonObject item = e.getAsJsonObject();
                WorkDay d = s.day(l, LocalDate.parse(item.get("workDate").getAsString()));
                int st = item.get("status").getAsInt();
                String remark = item.has("remark") ? item.get("remark").getAsString().trim() : "";
                if (d == null || d.status != Orders.DAY_PENDING) {
                    return fail(500, "该日记录不存在或已审核");
                }
                if (st != Orders.DAY_PASSED && st != Orders.DAY_REJECTED) {
                    return fail(500, "审核状态错误");
                }
                if (st == Orders.DAY_REJECTED && remark.isEmpty()) {
                    return fail(500, "请填写拒绝原因");
                }
                days.add(d);
                states.add(st);
                remarks.add(remark);
            }
            long now = System.currentTimeMillis();
            for (int k = 0; k < days.size(); k++) {
                days.get(k).status = states.get(k);
                days.get(k).employRemark = remarks.get(k);
                days.get(k).checkTime = now;
            }
            return ok("审核成功");
        }));
    }

    private static long millis(LocalDate d) {
        return d.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    /** The line's days whose date starts with prefix (a month yyyy-MM, or "" for all), by date. */
    private static List<WorkDay> days(SubOrder s, Line l, String prefix) {
        List<WorkDay> out = new ArrayList<>();
        for (WorkDay d : s.days) {
            if (d.line == l && d.date.toString().startsWith(prefix == null ? "" : prefix)) {
                out.add(d);
            }
        }
        out.sort(Comparator.comparing(d -> d.date));
        return out;
    }

    /** Counts of the days by review state: passed, rejected, pending. */
    private static BigDecimal[] sums(List<WorkDay> days) {
        BigDecimal[] n = {BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO};
        for (WorkDay d : days) {
            int i = d.status == Orders.DAY_PASSED ? 0 : d.status == Orders.DAY_REJECTED ? 1 : 2;
            n[i] = n[i].add(d.sum());
        }
        return n;
    }

    /** A day as WorkDayRecordBean; the review list reads its drivers as driverList. */
    private static Map<String, Object> day(Backend b, WorkDay d, boolean review) {
        List<Object> drivers = new ArrayList<>();
        int i = 0;
        for (Driver v : d.drivers) {
            List<Object> files = new ArrayList<>();
            for (Map.Entry<Integer, String> p : v.photos.entrySet()) {
                files.add(map("type", p.getKey(), "url", b.baseUrl() + "zh-file/oss/file/" + p.getValue()));
            }
            drivers.add(map("id", ++i, "name", v.name, "phone", v.phone, "iconUrl", "", "startTime", v.start,
                    "endTime", v.end, "firstCommitTime", d.commitTime, "workStatus", v.end == 0 ? 0 : 1, "status", d.status,
                    "workSum", v.count, "driverRemark", v.remark, "workDate", d.date.toString(), "fileList", files));
        }
        return map("workDate", d.date.toString(), "daySum", d.sum(), "dayStatus", d.status, "commitTime", d.commitTime,
                "commitRemark", d.commitRemark, "checkTime", d.checkTime, "employRemark", d.employRemark,
                review ? "driverList" : "list", drivers);
    }

    interface On {
        Map<String, Object> run(SubOrder s, Line l);
    }

    /** A sub-order of the caller's own appointment, or the error a server gives. */
    private static Map<String, Object> sub(Backend b, Backend.Call c, long id, AppointRoutes.On<SubOrder> then) {
        Backend.User u = b.user(c);
        if (u == null) {
            return fail(401, "请先登录");
        }
        SubOrder s = b.orders.subOrder(id);
        return s == null || s.appointment.employer != u ? fail(500, "订单不存在") : then.run(s);
    }

    /** The machine (storeId) of the caller's sub-order (orderId). */
    private static Map<String, Object> line(Backend b, Backend.Call c, String orderKey, On then) {
        return sub(b, c, c.num(orderKey, 0), s -> {
            Line l = s.line(c.num("storeId", 0));
            return l == null ? fail(500, "该设备不在订单中") : then.run(s, l);
        });
    }
}

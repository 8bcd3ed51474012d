/*
 * Keeps in memory the appointments, their owners' sub-orders with machine lines and recorded work
 * days, plus complaints, statements and contract-page keys. Its synchronized methods move a
 * sub-order through the WorkStatus codes and tell the employer through Backend.messages. A
 * sub-order's costs come from its passed days times the quoted prices, plus any extra fee.
 */
package server;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The order model of the server stand-in: an employer's appointment (the order) with its machine
 * items, and the owners' quotes on it. A quote is the owner's sub-order: it waits for the employer
 * (WorkStatus 0), is refused (1) or confirmed (2 and on through the WorkStatus codes), or cancelled
 * (14). The public methods stand for the owners' app (quote) and the platform's admin.
 */
public final class Orders {

    /** Appointment status, as the app's order list codes it (orderStatus). */
    public static final int APPOINTING = 0, ONGOING = 1, FINISHED = 2, CLOSED = 3;
    /** Sub-order run states, the codes of the app's status.WorkStatus. */
    public static final int WAIT_FOR_CONFIRM = 0, REFUSED = 1, WAIT_WORK = 2, WORKING = 3, CANCELED = 14;

    /** One machine line of an appointment, as the cart sent it. */
    public static final class Item {
        public final int id;
        public final long typeId, machineTypeId, attributeRangeId;
        public final String typeName, machineTypeName, attributeRangeInfo, img;
        public final int quantity;

        Item(int id, com.google.gson.JsonObject o) {
            this.id = id;
            typeId = o.get("typeId").getAsLong();
            machineTypeId = o.get("machineTypeId").getAsLong();
            attributeRangeId = o.get("attributeRangeId").getAsLong();
            typeName = str(o, "typeName");
            machineTypeName = str(o, "machineTypeName");
            attributeRangeInfo = str(o, "attributeRangeInfo");
            img = str(o, "machineTypeImg");
            quantity = o.get("quantity").getAsInt();
        }

        private static String str(com.google.gson.JsonObject o, String k) {
            return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : "";
        }
    }

    /** An employer's appointment: a draft after addAppoint, open for owners after start. */
    public static final class Appointment {
        public final int id;
        public final Backend.User employer;
        /** The machine category type of the cart (1 vehicles, 2 machines, 3 others). */
        public final int type;
        public final long cid;
        public final List<Item> items = new ArrayList<>();
        public boolean draft = true;
        public volatile int status = APPOINTING;
        public String destPlaceName = "", destPlace = "", intoTime = "", startTime = "", endTime = "";
        public String machineUse = "", projectName = "";
        public long destAreaId, projectId;
        public double lng, lat, startLng, startLat;
        public int nightWork;
        /** Owners the employer designated; while friendMode, only they are told and may quote. */
        public final List<Backend.User> designated = new CopyOnWriteArrayList<>();
        public volatile boolean friendMode;
        /** Owners the platform told of the appointment when it opened. */
        public int notified;
        public final List<SubOrder> subOrders = new CopyOnWriteArrayList<>();
        public long createTime = System.currentTimeMillis(), cancelTime;
        /** The employer's cancel: CancelReason code and text. */
        public int cancelFlag;
        public String cancelContent = "";

        Appointment(int id, Backend.User employer, int type, long cid) {
            this.id = id;
            this.employer = employer;
            this.type = type;
            this.cid = cid;
        }

        /** Machines of each item not yet taken by a confirmed sub-order. */
        public int notConfirmed() {
            int n = 0;
            for (Item i : items) {
                n += i.quantity;
            }
            for (SubOrder s : subOrders) {
                if (s.confirmed()) {
                    n -= s.count();
                }
            }
            return n;
        }

        /** Nothing has started: every confirmed sub-order is still waiting for work. */
        public boolean canCancel() {
            if (draft || status >= FINISHED) {
                return false;
            }
            for (SubOrder s : subOrders) {
                if (s.confirmed() && s.runStatus >= WORKING) {
                    return false;
                }
            }
            return true;
        }
    }

    /** One machine of an owner offered for an item, at a unit price. */
    public static final class Line {
        public final Item item;
        public final Map<String, Object> machine;
        public final BigDecimal price;
        /** The market price for that machine type and range when the quote was made, or null. */
        public final BigDecimal market;

        Line(Item item, Map<String, Object> machine, BigDecimal price, BigDecimal market) {
            this.item = item;
            this.machine = machine;
            this.price = price;
            this.market = market;
        }
    }

    /** An owner's quote on an appointment, which becomes the owner's sub-order once confirmed. */
    public static final class SubOrder {
        public final int id;
        public final Appointment appointment;
        public final Backend.User owner;
        public final List<Line> lines = new CopyOnWriteArrayList<>();
        /** status.WorkStatus code. */
        public volatile int runStatus = WAIT_FOR_CONFIRM;
        public long createTime = System.currentTimeMillis(), confirmTime, cancelTime;
        /** Cancel: cancelType 0 by the employer, 1 by the owner; cancelFlag a CancelReason code. */
        public int cancelType, cancelFlag;
        public String cancelCause = "";
        /** The amount of the sub-order once its costs are known. */
        public BigDecimal sum = BigDecimal.ZERO;

        SubOrder(int id, Appointment a, Backend.User owner) {
            this.id = id;
            this.appointment = a;
            this.owner = owner;
        }

        public int count() {
            return lines.size();
        }

        /** Taken by the employer: confirmed and not refused; a cancelled one counts no more. */
        public boolean confirmed() {
            return runStatus >= WAIT_WORK && runStatus != CANCELED;
        }

        // ---- Work records (RecordRoutes): the days the owner records on each machine ----
        /** The recorded work days, one per machine (line) and date. */
        public final List<WorkDay> days = new CopyOnWriteArrayList<>();

        /** The day of this line and date, or null. */
        public WorkDay day(Line l, java.time.LocalDate date) {
            for (WorkDay d : days) {
                if (d.line == l && d.date.equals(date)) {
                    return d;
                }
            }
            return null;
        }

        /** Some day (of this line, or of any line when null) waits for the employer's review. */
        public boolean waitCheck(Line l) {
            for (WorkDay d : days) {
                if ((l == null || d.line == l) && d.status == DAY_PENDING) {
                    return true;
                }
            }
            return false;
        }

        /** The line of the machine with this id (the app's storeId), or null. */
        public Line line(long machineId) {
            for (Line l : lines) {
                if (((Number) l.machine.get("id")).longValue() == machineId) {
                    return l;
                }
            }
            return null;
        }

        // ---- Payments (PayRoutes): the extra fee, the card, offline and delayed payment ----
        /** The employer's extra fee and its remark; null while there is none. */
        public BigDecimal extra;
        public String extraRemark = "";
        /** The last card payment started (reapal/pay/do), the card's phone and the SMS code that confirms it. */
        public WalletRoutes.Payment payment;
        String payMobile, payCode;
        /** The state an offline payment was started from, which the owner's decline goes back to. */
        int unpaidStatus;
        /** The months of delay the employer asked for, and the payment's deadline once the owner agreed (ms). */
        public int delayMonths;
        public long delayDue;
    }

    /** Sub-order run states of the work records, after WORKING (status.WorkStatus). */
    public static final int WAIT_RECORD_WORK = 4, WAIT_RECORD_WORK_AGAIN = 5, WAIT_RECORD_WORK_CONFIRM = 6, WAIT_PAY = 7;
    /** A recorded day's review (the app's dayStatus): waiting for the employer, passed, rejected. */
    public static final int DAY_PENDING = 0, DAY_PASSED = 1, DAY_REJECTED = 2;

    /** One driver's shift on a recorded day, as the owners' app records it. */
    public static final class Driver {
        public final String name, phone, remark;
        /** Sign-in and sign-out (ms); end 0: not signed out. */
        public final long start, end;
        /** The day's count: 台班 of a machine, trips (次) of a vehicle. */
        public final BigDecimal count;
        /** Photos by FileListBean type (4 head, 1 ID front, 2 ID back, 3 licence, 11/12 vehicle front/back): the key in Backend.files. */
        public final Map<Integer, String> photos = new java.util.TreeMap<>();
        final Map<Integer, byte[]> shots = new java.util.TreeMap<>();

        public Driver(String name, String phone, long start, long end, double count, String remark) {
            this.name = name;
            this.phone = phone;
            this.start = start;
            this.end = end;
            this.count = BigDecimal.valueOf(count);
            this.remark = remark;
        }

        /** A photo the owner takes of this type (stored when the day is recorded). */
        public Driver photo(int type, byte[] image) {
            shots.put(type, image);
            return this;
        }
    }

    /** A recorded day of one machine: its drivers, the owner's commit and the employer's review. */
    public static final class WorkDay {
        public final Line line;
        public final java.time.LocalDate date;
        public final List<Driver> drivers = new CopyOnWriteArrayList<>();
        public volatile int status = DAY_PENDING;
        public long commitTime, checkTime;
        public String commitRemark = "", employRemark = "";

        WorkDay(Line line, java.time.LocalDate date) {
            this.line = line;
            this.date = date;
        }

        public BigDecimal sum() {
            BigDecimal n = BigDecimal.ZERO;
            for (Driver d : drivers) {
                n = n.add(d.count);
            }
            return n;
        }
    }

    /** What the days of a sub-order come to: counts passed by the employer, at the quoted prices. */
    public static final class Costs {
        /** 台班 of machines and their money, trips (次) of vehicles and their money, and the total. */
        public BigDecimal machineCount = BigDecimal.ZERO, machineMoney = BigDecimal.ZERO,
                carCount = BigDecimal.ZERO, carMoney = BigDecimal.ZERO, total = BigDecimal.ZERO;
    }

    /** A vehicle line counts trips (次); any other machine counts 台班. */
    public boolean vehicle(Line l) {
        return categoryOf(l.item) == 1;
    }

    /** The line's count of days in this review state. */
    public static BigDecimal count(SubOrder s, Line l, int dayStatus) {
        BigDecimal n = BigDecimal.ZERO;
        for (WorkDay d : s.days) {
            if (d.line == l && d.status == dayStatus) {
                n = n.add(d.sum());
            }
        }
        return n;
    }

    /**
     * The sub-order's costs from its passed days and quoted prices (the total with the employer's
     * extra fee): what the owner submits for the employer to confirm, and, once confirmed (WAIT_PAY
     * on, when no day can change any more), the amount due, which {@link SubOrder#sum} then also holds.
     */
    public Costs costs(SubOrder s) {
        Costs c = new Costs();
        for (Line l : s.lines) {
            BigDecimal n = count(s, l, DAY_PASSED);
            BigDecimal money = n.multiply(l.price).setScale(2, BigDecimal.ROUND_HALF_UP);
            if (vehicle(l)) {
                c.carCount = c.carCount.add(n);
                c.carMoney = c.carMoney.add(money);
            } else {
                c.machineCount = c.machineCount.add(n);
                c.machineMoney = c.machineMoney.add(money);
            }
        }
        c.total = c.machineMoney.add(c.carMoney).add(s.extra == null ? BigDecimal.ZERO : s.extra);
        return c;
    }

    private SubOrder ownersSub(long subOrderId, Backend.User owner, String refusal, int... states) {
        SubOrder s = subOrder(subOrderId);
        if (s == null || s.owner != owner) {
            throw new IllegalStateException("订单不存在");
        }
        for (int st : states) {
            if (s.runStatus == st) {
                return s;
            }
        }
        throw new IllegalStateException(refusal);
    }

    /**
     * The owners' app: the owner records (or records again, after a rejection) one work day of a
     * machine of his sub-order (storeId, the machine's id) on date (yyyy-MM-dd), with its drivers,
     * and submits it for the employer's review.
     */
    public synchronized void recordDay(long subOrderId, Backend.User owner, long storeId, String date, String remark,
                                       Driver... drivers) {
        SubOrder s = ownersSub(subOrderId, owner, "订单状态不允许记录", WORKING, WAIT_RECORD_WORK, WAIT_RECORD_WORK_AGAIN);
        Line l = s.line(storeId);
        java.time.LocalDate day = java.time.LocalDate.parse(date);
        if (l == null) {
            throw new IllegalStateException("该设备不在订单中");
        }
        if (day.isAfter(java.time.LocalDate.now())) {
            throw new IllegalStateException("不能记录未来的日期");
        }
        if (drivers.length == 0) {
            throw new IllegalStateException("请添加司机");
        }
        WorkDay d = s.day(l, day);
        if (d != null && d.status == DAY_PASSED) {
            throw new IllegalStateException("该日记录已确认");
        }
        if (d == null) {
            d = new WorkDay(l, day);
            s.days.add(d);
        }
        for (Driver v : drivers) {
            for (Map.Entry<Integer, byte[]> p : v.shots.entrySet()) {
                String key = "record_" + owner.id + "_" + b.newId() + ".png";
                b.files.put(key, p.getValue());
                v.photos.put(p.getKey(), key);
            }
        }
        d.drivers.clear();
        d.drivers.addAll(java.util.Arrays.asList(drivers));
        d.status = DAY_PENDING;
        d.commitTime = System.currentTimeMillis();
        d.commitRemark = remark;
    }

    /** The owners' app: the work is done; the costs are to be entered (the employer is told, 53). */
    public synchronized void finishWork(long subOrderId, Backend.User owner) {
        SubOrder s = ownersSub(subOrderId, owner, "订单状态不允许完工", WORKING);
        s.runStatus = WAIT_RECORD_WORK;
        b.messages.orderEvent(s.appointment.employer, "53");
    }

    /**
     * The owners' app: the owner submits the counts and costs of his passed days for the employer
     * to confirm (the employer is told: trips 54 for vehicles, hours 55 for machines).
     */
    public synchronized void submitCosts(long subOrderId, Backend.User owner) {
        SubOrder s = ownersSub(subOrderId, owner, "订单状态不允许提交费用", WAIT_RECORD_WORK, WAIT_RECORD_WORK_AGAIN);
        if (s.days.isEmpty()) {
            throw new IllegalStateException("尚无工作记录");
        }
        s.runStatus = WAIT_RECORD_WORK_CONFIRM;
        b.messages.orderEvent(s.appointment.employer, s.appointment.type == 1 ? "54" : "55");
    }

    private final Backend b;
    public final List<Appointment> appointments = new CopyOnWriteArrayList<>();
    /** Employers who must sign the platform's contract before placing an appointment. */
    final List<Integer> contractDue = new CopyOnWriteArrayList<>();

    Orders(Backend b) {
        this.b = b;
    }

    public Appointment appointment(long id) {
        for (Appointment a : appointments) {
            if (a.id == id) {
                return a;
            }
        }
        return null;
    }

    public SubOrder subOrder(long id) {
        for (Appointment a : appointments) {
            for (SubOrder s : a.subOrders) {
                if (s.id == id) {
                    return s;
                }
            }
        }
        return null;
    }

    /** A registered user by mobile (employer or owner). */
    public Backend.User user(String mobile) {
        return b.usersByMobile.get(mobile);
    }

    Appointment create(Backend.User employer, int type, long cid, com.google.gson.JsonArray items) {
        Appointment a = new Appointment(b.newId(), employer, type, cid);
        for (com.google.gson.JsonElement e : items) {
            a.items.add(new Item(b.newId(), e.getAsJsonObject()));
        }
        appointments.add(a);
        return a;
    }

    /** The machine category type (1 vehicles, priced per trip; else per shift) of an item. */
    int categoryOf(Item i) {
        for (Map<String, Object> t : b.machineTypes) {
            if (((Number) t.get("id")).longValue() == i.machineTypeId) {
                return ((Number) t.get("category")).intValue();
            }
        }
        return 0;
    }

    /** A type's name in the catalogue. */
    String typeName(long typeId) {
        for (Map<String, Object> t : b.machineTypes) {
            if (((Number) t.get("id")).longValue() == typeId) {
                return (String) t.get("name");
            }
        }
        return "";
    }

    Map<String, Object> range(Item i) {
        for (Map<String, Object> r : b.attrRanges) {
            if (((Number) r.get("id")).longValue() == i.attributeRangeId) {
                return r;
            }
        }
        return null;
    }

    /** The market price of a machine type and range: the average of all prices owners quoted for it, or null. */
    public BigDecimal marketPrice(long machineTypeId, long attributeRangeId) {
        BigDecimal sum = BigDecimal.ZERO;
        int n = 0;
        for (Appointment a : appointments) {
            for (SubOrder s : a.subOrders) {
                for (Line l : s.lines) {
                    if (l.item.machineTypeId == machineTypeId && l.item.attributeRangeId == attributeRangeId) {
                        sum = sum.add(l.price);
                        n++;
                    }
                }
            }
        }
        return n == 0 ? null : sum.divide(BigDecimal.valueOf(n), 2, BigDecimal.ROUND_HALF_UP);
    }

    /** The owners of machines of the appointment's types within 50 km of its destination. */
    List<Backend.User> nearbyOwners(Appointment a) {
        List<Backend.User> out = new ArrayList<>();
        for (Map<String, Object> m : b.machines) {
            Backend.User o = b.userById(((Number) m.get("ownerId")).intValue());
            if (!out.contains(o) && itemFor(a, m) != null && km(a.lat, a.lng, ((Number) m.get("lat")).doubleValue(),
                    ((Number) m.get("lng")).doubleValue()) <= 50) {
                out.add(o);
            }
        }
        return out;
    }

    private static Item itemFor(Appointment a, Map<String, Object> machine) {
        for (Item i : a.items) {
            if (i.machineTypeId == ((Number) machine.get("typeId")).longValue()) {
                return i;
            }
        }
        return null;
    }

    static double km(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double h = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 6371 * 2 * Math.asin(Math.sqrt(h));
    }

    /**
     * The owners' app: an owner offers his free machines of the appointment's types, each at this
     * unit price, and the quote waits for the employer. Returns the quote's (sub-order's) id.
     */
    public synchronized long quote(long orderId, Backend.User owner, double price) {
        Appointment a = appointment(orderId);
        if (a == null || a.draft || a.status >= FINISHED) {
            throw new IllegalStateException("订单不存在或已结束");
        }
        if (owner == null || !owner.owner) {
            throw new IllegalStateException("您还不是机主");
        }
        if (a.friendMode && !a.designated.contains(owner)) {
            throw new IllegalStateException("该订单仅对指定好友开放");
        }
        for (SubOrder s : a.subOrders) {
            if (s.owner == owner && (s.runStatus == WAIT_FOR_CONFIRM || s.confirmed())) {
                throw new IllegalStateException("您已报价");
            }
        }
        SubOrder s = new SubOrder(b.newId(), a, owner);
        for (Map<String, Object> m : b.machines) {
            Item i = itemFor(a, m);
            if (((Number) m.get("ownerId")).intValue() == owner.id && i != null) {
                s.lines.add(new Line(i, m, BigDecimal.valueOf(price).setScale(2, BigDecimal.ROUND_HALF_UP),
                        marketPrice(i.machineTypeId, i.attributeRangeId)));
            }
        }
        if (s.lines.isEmpty()) {
            throw new IllegalStateException("您没有该类型的设备");
        }
        a.subOrders.add(s);
        b.messages.orderEvent(a.employer, "51"); // 机主接单: an owner has taken (quoted on) the order
        return s.id;
    }

    /** The owners' app: the owner of a confirmed sub-order starts the work on site. */
    public synchronized void startWork(long subOrderId, Backend.User owner) {
        SubOrder s = subOrder(subOrderId);
        if (s == null || s.owner != owner || s.runStatus != WAIT_WORK) {
            throw new IllegalStateException("订单状态不允许开工");
        }
        s.runStatus = WORKING;
        b.messages.orderEvent(s.appointment.employer, "514");
    }

    /** The platform asks this employer to sign its contract before the next appointment. */
    public void requireContract(Backend.User employer) {
        contractDue.add(employer.id);
    }

    /** The employer signed the contract on the platform's page. */
    public void signContract(Backend.User employer) {
        contractDue.remove((Integer) employer.id);
    }

    // ---- Orders area (OrderRoutes): the order's run state, the owner's cancel, complaints, contract pages ----

    /** Complaints filed by employers (common/complain/submit): id, employerId, ownerId, orderId, content, imgList, time. */
    public final List<Map<String, Object>> complaints = new CopyOnWriteArrayList<>();
    /** Keys of the contract pages handed out by common/contract/view, each to its sub-order's id. */
    final Map<String, Long> contractPages = new java.util.concurrent.ConcurrentHashMap<>();

    /**
     * The order's run state as the order list shows it: the earliest, in the order's flow, of its
     * taken sub-orders' WorkStatus; 14 when every taken one was cancelled; 0 while none was taken.
     */
    public static int runStatus(Appointment a) {
        int min = Integer.MAX_VALUE;
        boolean cancelled = false;
        for (SubOrder s : a.subOrders) {
            if (s.confirmTime > 0 && s.runStatus != CANCELED && flowRank(s.runStatus) < flowRank(min)) {
                min = s.runStatus;
            }
            cancelled |= s.confirmTime > 0 && s.runStatus == CANCELED;
        }
        return min != Integer.MAX_VALUE ? min : cancelled ? CANCELED : WAIT_FOR_CONFIRM;
    }

    /**
     * A WorkStatus's place in the order's flow: 50-53 belong to the delayed-payment request, after 9
     * (申请延期支付) and before 10 (延期支付中).
     */
    private static double flowRank(int status) {
        return status >= 50 && status <= 53 ? 9.5 + (status - 50) / 10.0 : status;
    }

    /** The owners' app: the owner cancels his taken sub-order before work starts, with a CancelReason code. */
    public synchronized void ownerCancel(long subOrderId, Backend.User owner, int flag, String reason) {
        SubOrder s = subOrder(subOrderId);
        if (s == null || s.owner != owner || !s.confirmed() || s.runStatus >= WORKING) {
            throw new IllegalStateException("订单状态不允许取消");
        }
        if (flag < 1 || flag > 9) {
            throw new IllegalStateException("请选择取消原因");
        }
        AppointRoutes.cancel(s, 1, flag, reason == null ? "" : reason);
        b.messages.orderEvent(s.appointment.employer, "41");
    }

    // ---- Payments (PayRoutes): payment states, the owner's answers to offline and delayed payment ----

    /** Sub-order run states of the payment (status.WorkStatus). */
    public static final int PAYING_OUTLINE = 8, PAYING_FOR_DELAY = 9, PAYING_DELAY = 10, PAYING_TIMEOUT = 11,
            WAIT_EVALUATE = 12, EVALUATED = 13, WAIT_EMPLOYER_SIGN = 51;
    /** Construction statements (constructionOrder/create): id, userId, constructionSn, sendTime, email, url, total, fullName, company, hasSended, ids. */
    public final List<Map<String, Object>> statements = new CopyOnWriteArrayList<>();
    /** What the server would have mailed (nothing is mailed): to, subject, url, time. */
    public final List<Map<String, Object>> mails = new CopyOnWriteArrayList<>();
    /** The mail server refuses (a test's call): statements are kept unsent. */
    public volatile boolean mailDown;

    /** The owners' app: the owner confirms he received the offline payment; it is recorded (410). */
    public synchronized void confirmOffline(long subOrderId, Backend.User owner) {
        SubOrder s = ownersSub(subOrderId, owner, "订单不在线下支付中", PAYING_OUTLINE);
        b.wallet.recordPayment(s.appointment.employer.id, owner.id, s.sum, 1, 0, "JX" + s.id, s.appointment.id, s.id);
        s.runStatus = WAIT_EVALUATE;
        b.messages.orderEvent(s.appointment.employer, "410");
    }

    /** The owners' app: the owner did not receive the offline payment; the sub-order waits for payment again (411). */
    public synchronized void declineOffline(long subOrderId, Backend.User owner) {
        SubOrder s = ownersSub(subOrderId, owner, "订单不在线下支付中", PAYING_OUTLINE);
        s.runStatus = s.unpaidStatus;
        b.messages.orderEvent(s.appointment.employer, "411");
    }

    /** The owners' app: the owner agrees to the delayed payment; the employer is to sign its contract (413). */
    public synchronized void agreeDelay(long subOrderId, Backend.User owner) {
        SubOrder s = ownersSub(subOrderId, owner, "订单未申请延期支付", PAYING_FOR_DELAY);
        s.delayDue = java.time.LocalDate.now().plusMonths(s.delayMonths).atStartOfDay(java.time.ZoneId.systemDefault())
                .toInstant().toEpochMilli();
        s.runStatus = WAIT_EMPLOYER_SIGN;
        b.messages.orderEvent(s.appointment.employer, "413");
    }

    /** The owners' app: the owner refuses the delayed payment; the sub-order waits for payment (414). */
    public synchronized void refuseDelay(long subOrderId, Backend.User owner) {
        SubOrder s = ownersSub(subOrderId, owner, "订单未申请延期支付", PAYING_FOR_DELAY);
        s.delayMonths = 0;
        s.runStatus = WAIT_PAY;
        b.messages.orderEvent(s.appointment.employer, "414");
    }

    /** An order whose taken sub-orders have all ended, one at least rated, is finished (the list's 已完成). */
    static void finishIfDone(Appointment a) {
        boolean rated = false;
        for (SubOrder s : a.subOrders) {
            if (s.confirmTime > 0 && s.runStatus != EVALUATED && s.runStatus != CANCELED) {
                return;
            }
            rated |= s.runStatus == EVALUATED;
        }
        if (rated && a.status == ONGOING) {
            a.status = FINISHED;
        }
    }
}

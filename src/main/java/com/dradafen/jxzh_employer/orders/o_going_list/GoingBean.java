/*
 * Holds one order record as plain fields, each with a getter and setter and no checks or derived
 * values. The fields cover identifiers, serial and status codes, start and destination places with
 * coordinates and area ids, work times and money totals. @Keep keeps the class and member names
 * through shrinking. Fields that are never set read as 0, 0.0, false or null, so a missing place
 * or coordinate comes back as null, not an empty string.
 */
package com.dradafen.jxzh_employer.orders.o_going_list;

import android.support.annotation.Keep;

@Keep
public class GoingBean {

    /**
     * beginFareTotal, payImmeTotal and sum are doubles, so arithmetic on them carries binary
     * rounding: 0.1 + 0.2 gives 0.30000000000000004.
     */
    private double beginFareTotal;
    private int cartId;
    private int cid;
    /**
     * constructionFlag, hasNightWork and invoiceFlag are ints, not booleans, so callers compare
     * them against numbers.
     */
    private int constructionFlag;
    /**
     * createId is a long whereas id, employId and cartId are ints, so moving a value between the
     * two kinds needs a cast.
     */
    private long createId;
    /**
     * createTime, updateTime, workStarttime and workEndtime are longs, while intoTime is an int.
     */
    private long createTime;
    private int destAreaId;
    /**
     * Coordinates are kept as Strings and must be parsed, for example with Double.parseDouble,
     * before any numeric use; that parse throws on a null value.
     */
    private String destLat;
    private String destLng;
    private String destPlace;
    private int employId;
    private int hasNightWork;
    private int id;
    private int intoTime;
    private int invoiceFlag;
    private String machineUse;
    /**
     * orderSn is a String identifier kept apart from the int id.
     */
    private String orderSn;
    /**
     * orderStatus and paymentStatus are raw ints, and this class enforces no range on them.
     */
    private int orderStatus;
    private int paymentStatus;
    private int startAreaId;
    private String startLat;
    private String startLng;
    private String startPlace;
    /**
     * type and version are plain ints, and this class fixes no meaning for them.
     */
    private int type;
    private int version;
    private long workEndtime;
    private long workStarttime;

    private double payImmeTotal;
    private long updateTime;
    private double sum;
    /**
     * appoint is the only boolean field, read through isAppoint rather than a get-prefixed method.
     */
    private boolean appoint;

    public double getPayImmeTotal() {
        return payImmeTotal;
    }

    public void setPayImmeTotal(double payImmeTotal) {
        this.payImmeTotal = payImmeTotal;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public double getSum() {
        return sum;
    }

    public void setSum(double sum) {
        this.sum = sum;
    }

    public boolean isAppoint() {
        return appoint;
    }

    public void setAppoint(boolean appoint) {
        this.appoint = appoint;
    }

    public double getBeginFareTotal() {
        return beginFareTotal;
    }

    public void setBeginFareTotal(double beginFareTotal) {
        this.beginFareTotal = beginFareTotal;
    }

    public int getCartId() {
        return cartId;
    }

    public void setCartId(int cartId) {
        this.cartId = cartId;
    }

    public int getCid() {
        return cid;
    }

    public void setCid(int cid) {
        this.cid = cid;
    }

    public int getConstructionFlag() {
        return constructionFlag;
    }

    public void setConstructionFlag(int constructionFlag) {
        this.constructionFlag = constructionFlag;
    }

    public long getCreateId() {
        return createId;
    }

    public void setCreateId(long createId) {
        this.createId = createId;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public int getDestAreaId() {
        return destAreaId;
    }

    public void setDestAreaId(int destAreaId) {
        this.destAreaId = destAreaId;
    }

    public String getDestLat() {
        return destLat;
    }

    public void setDestLat(String destLat) {
        this.destLat = destLat;
    }

    public String getDestLng() {
        return destLng;
    }

    public void setDestLng(String destLng) {
        this.destLng = destLng;
    }

    public String getDestPlace() {
        return destPlace;
    }

    public void setDestPlace(String destPlace) {
        this.destPlace = destPlace;
    }

    public int getEmployId() {
        return employId;
    }

    public void setEmployId(int employId) {
        this.employId = employId;
    }

    public int getHasNightWork() {
        return hasNightWork;
    }

    public void setHasNightWork(int hasNightWork) {
        this.hasNightWork = hasNightWork;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getIntoTime() {
        return intoTime;
    }

    public void setIntoTime(int intoTime) {
        this.intoTime = intoTime;
    }

    public int getInvoiceFlag() {
        return invoiceFlag;
    }

    public void setInvoiceFlag(int invoiceFlag) {
        this.invoiceFlag = invoiceFlag;
    }

    public String getMachineUse() {
        return machineUse;
    }

    public void setMachineUse(String machineUse) {
        this.machineUse = machineUse;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public int getPaymentStatus() {
        return paymentStatus;
    }

    public void setPaymentStatus(int paymentStatus) {
        this.paymentStatus = paymentStatus;
    }

    public int getStartAreaId() {
        return startAreaId;
    }

    public void setStartAreaId(int startAreaId) {
        this.startAreaId = startAreaId;
    }

    public String getStartLat() {
        return startLat;
    }

    public void setStartLat(String startLat) {
        this.startLat = startLat;
    }

    public String getStartLng() {
        return startLng;
    }

    public void setStartLng(String startLng) {
        this.startLng = startLng;
    }

    public String getStartPlace() {
        return startPlace;
    }

    public void setStartPlace(String startPlace) {
        this.startPlace = startPlace;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public long getWorkEndtime() {
        return workEndtime;
    }

    public void setWorkEndtime(long workEndtime) {
        this.workEndtime = workEndtime;
    }

    public long getWorkStarttime() {
        return workStarttime;
    }

    public void setWorkStarttime(long workStarttime) {
        this.workStarttime = workStarttime;
    }
}

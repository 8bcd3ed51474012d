/*
 * Holds the confirmed-worker record that OrderDetailModel fetches for an order and
 * OrderHeadInfoVIew reads to fill its header: avatar, name, mobile, score, completed-order count,
 * sex and contract flag. It is a plain get/set bean with no logic, so every rule on these values
 * is applied in the view.
 */
package com.dradafen.jxzh_employer.orders.o_one_detail;

import android.support.annotation.Keep;

import java.math.BigDecimal;
import java.util.List;

@Keep
public class ConfirmBean {

	/**
	 * The header shows the sex icon only when this is 1 or 3.
	 */
	private int checkType;
	/**
	 * A value of 1 makes the header's contract button visible, and any other value hides it.
	 */
	private int hasContract;
	private String iconUrl;
	private String mobile;
	private Integer orderCount;
	private long ownerId;
	private String ownerName;
	private BigDecimal score;
	/**
	 * The header unboxes this to int, so a null here throws there; 1 and 2 pick the icon.
	 */
	private Integer sex;
	private List<ItemBean> items;

	public int getCheckType() {
		return checkType;
	}

	public int getHasContract() {
		return hasContract;
	}

	public String getIconUrl() {
		return iconUrl;
	}

	public String getMobile() {
		return mobile;
	}

	public Integer getOrderCount() {
		return orderCount;
	}

	public long getOwnerId() {
		return ownerId;
	}

	public String getOwnerName() {
		return ownerName;
	}

	public BigDecimal getScore() {
		return score;
	}

	public Integer getSex() {
		return sex;
	}

	public List<ItemBean> getItems() {
		return items;
	}


	public void setCheckType(int checkType) {
		this.checkType = checkType;
	}

	public void setHasContract(int hasContract) {
		this.hasContract = hasContract;
	}

	public void setIconUrl(String iconUrl) {
		this.iconUrl = iconUrl;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public void setOrderCount(Integer orderCount) {
		this.orderCount = orderCount;
	}

	public void setOwnerId(long ownerId) {
		this.ownerId = ownerId;
	}

	public void setOwnerName(String ownerName) {
		this.ownerName = ownerName;
	}

	public void setScore(BigDecimal score) {
		this.score = score;
	}

	public void setSex(Integer sex) {
		this.sex = sex;
	}

	public void setItems(List<ItemBean> items) {
		this.items = items;
	}
}

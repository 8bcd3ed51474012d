/*
 * Holds one cart line: machine type and attribute ids with their display strings, an image, a
 * quantity, a selection flag and an id. Fields start at fixed defaults, which the no-argument
 * constructor keeps and the full constructor overwrites all at once. equals() identifies a line by
 * type, machineType and machineAttr alone.
 */
package com.dradafen.jxzh_employer.home.m_cart;

import android.support.annotation.Keep;

@Keep
public class CartItemBean {
    /**
     * Defaults are mainType 2, the three ids -1 and selected true; quantity and id stay null until
     * set.
     */
    private int mainType = 2;
    private int type = -1;
    private long machineType = -1;
    private long machineAttr = -1;
    private String machineRootStr;
    private String machineAttrStr;
    private String machineAttrStrExtra;
    private String machineTypeStr;
    private String imgUrl;
    private Long quantity;
    private boolean selected = true;
    private Long id;

    /**
     * Two lines match only when this.type is positive and type, machineType and machineAttr all
     * agree; quantity, selection, id and the strings are ignored. For example, two lines with type
     * 1, machineType 5 and machineAttr 7 are equal even at quantities 1 and 3. With type -1 or 0
     * the result is false unless o is this same object.
     */
    @Override
    public boolean equals(Object o) {
        if (null == o) return false;
        if (this == o) return true;
        if (o instanceof CartItemBean) {
            CartItemBean item = (CartItemBean) o;
            // Only this.type is tested for being positive, but o's type must equal it, so o's type
            // is positive too.
            if (this.type > 0) {
                if (item.getType() == this.type) {
                    // getMachineType returns a boxed Long, which unboxes here for a numeric
                    // comparison with the long field.
                    if (item.getMachineType() == this.machineType) {
                        return item.getMachineAttr() == this.machineAttr;
                    }
                }
            }
        }
        return false;
    }

    public Long getId() {
        return id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public long getMachineAttr() {
        return machineAttr;
    }

    public String getMachineAttrStr() {
        return machineAttrStr;
    }

    public String getMachineAttrStrExtra() {
        return machineAttrStrExtra;
    }

    public String getMachineRootStr() {
        return machineRootStr;
    }

    /**
     * Returns the long field boxed as a Long, so it is never null.
     */
    public Long getMachineType() {
        return machineType;
    }

    public String getMachineTypeStr() {
        return machineTypeStr;
    }

    public int getMainType() {
        return mainType;
    }

    public Long getQuantity() {
        return quantity;
    }

    public boolean getSelected() {
        return selected;
    }

    public int getType() {
        return type;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setMachineAttr(long machineAttr) {
        this.machineAttr = machineAttr;
    }

    public void setMachineAttrStr(String machineAttrStr) {
        this.machineAttrStr = machineAttrStr;
    }

    public void setMachineAttrStrExtra(String machineAttrStrExtra) {
        this.machineAttrStrExtra = machineAttrStrExtra;
    }

    public void setMachineRootStr(String machineRootStr) {
        this.machineRootStr = machineRootStr;
    }

    public void setMachineType(long machineType) {
        this.machineType = machineType;
    }

    public void setMachineTypeStr(String machineTypeStr) {
        this.machineTypeStr = machineTypeStr;
    }

    public void setMainType(int mainType) {
        this.mainType = mainType;
    }

    public void setQuantity(Long quantity) {
        this.quantity = quantity;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * This overload takes a boxed Long; passing null throws NullPointerException when it unboxes
     * into the long field.
     */
    public void setMachineType(Long machineType) {
        this.machineType = machineType;
    }

    public CartItemBean() {
    }

    public CartItemBean(int mainType, int type, long machineType, long machineAttr, String machineRootStr,
                        String machineAttrStr, String machineAttrStrExtra, String machineTypeStr,
                        String imgUrl, Long quantity, boolean selected, Long id) {
        this.mainType = mainType;
        this.type = type;
        this.machineType = machineType;
        this.machineAttr = machineAttr;
        this.machineRootStr = machineRootStr;
        this.machineAttrStr = machineAttrStr;
        this.machineAttrStrExtra = machineAttrStrExtra;
        this.machineTypeStr = machineTypeStr;
        this.imgUrl = imgUrl;
        this.quantity = quantity;
        this.selected = selected;
        this.id = id;
    }
}

/*
 * Holds one cart line for a machine order: display names, numeric ids for machine type, model and
 * attachment, a quantity and a machine kind code. Equality depends on the kind stored in the
 * object equals is called on, because that kind decides which ids must match. Names and quantity
 * never take part, so two lines with the same ids but different counts are equal. hashCode always
 * mixes all three ids.
 */
package com.dradafen.jxzh_employer.home.bean;

import android.support.annotation.Keep;

import com.dradafen.jxzh_employer.constant.MachineKind;

import java.util.Objects;

@Keep
public class CartItemBean {
    /**
     * 机械名称
     */
    private String machineTypeStr;
    /**
     * 型号
     */
    private String machineModelStr;
    /**
     * 附件名称
     */
    private String accessoriesTypeStr;
    /**
     * 机械id
     */
    private long machineType;
    /**
     * 型号id
     */
    private long machineModel;
    /**
     * 附件id
     */
    private long accessoriesType;
    /**
     * 数量
     */
    private Long quantity;
    /**
     * 机械类型
     */
    private Integer type;

    public String getMachineTypeStr() {
        return machineTypeStr;
    }

    public void setMachineTypeStr(String machineTypeStr) {
        this.machineTypeStr = machineTypeStr;
    }

    public String getMachineModelStr() {
        return machineModelStr;
    }

    public void setMachineModelStr(String machineModelStr) {
        this.machineModelStr = machineModelStr;
    }

    public String getAccessoriesTypeStr() {
        return accessoriesTypeStr;
    }

    public void setAccessoriesTypeStr(String accessoriesTypeStr) {
        this.accessoriesTypeStr = accessoriesTypeStr;
    }

    /**
     * Boxes the primitive field into a Long, so the result is never null and reads 0 until set.
     */
    public Long getMachineType() {
        return machineType;
    }

    /**
     * The Long argument is unboxed into a primitive field, so passing null throws
     * NullPointerException; the same holds for the model and attachment setters.
     */
    public void setMachineType(Long machineType) {
        this.machineType = machineType;
    }

    public Long getMachineModel() {
        return machineModel;
    }

    public void setMachineModel(Long machineModel) {
        this.machineModel = machineModel;
    }

    public Long getAccessoriesType() {
        return accessoriesType;
    }

    public void setAccessoriesType(Long accessoriesType) {
        this.accessoriesType = accessoriesType;
    }

    /**
     * Unlike the id fields, quantity is an object and stays null until set.
     */
    public Long getQuantity() {
        return quantity;
    }

    public void setQuantity(Long quantity) {
        this.quantity = quantity;
    }

    /**
     * May be null; while it is, equals returns false for every object except this same instance.
     */
    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    /**
     * 判断两个CartItemBean对象是否相同
     */
    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        // The identity check comes before any field logic, so an object always equals itself even
        // when type is null.
        if (this == o) {
            return true;
        }
        if (o instanceof CartItemBean) {
            CartItemBean cartItemBean = (CartItemBean) o;

            //按本对象的机械类型type决定比较哪些字段
            if (type != null) {

                // For the digger kind, the machine type id is ignored. For example, model 5 with
                // attachment 2 matches any other line with model 5 and attachment 2. Each getter's
                // Long is unboxed and compared numerically with this object's primitive field.
                if (type == MachineKind.DIGGER.getValue()) {//挖掘机：机械model和accessories都相同

                    return cartItemBean.getMachineModel() == this.machineModel
                            && cartItemBean.getAccessoriesType() == this.accessoriesType;

                } else if (type == MachineKind.CRANE.getValue()) {//起重机：机械machineType、model和accessories都相同

                    // For the crane kind, all three ids must match.
                    return cartItemBean.getMachineType() == this.machineType
                            && cartItemBean.getMachineModel() == this.machineModel
                            && cartItemBean.getAccessoriesType() == this.accessoriesType;

                } else {//其余类型的机械：机械machineType、model都相同

                    // For every other kind, the attachment id is ignored and only model and
                    // machine type are compared.
                    return cartItemBean.getMachineModel() == this.machineModel
                            && cartItemBean.getMachineType() == this.machineType;
                }

            }

        }
        // Reached when o is not a CartItemBean or when this object's type is null.
        return false;
    }

    /**
     * Hashes all three ids whatever the kind, in the order model, type, attachment.
     */
    @Override
    public int hashCode() {
        //相同的对象生成的hashcode值跟着相同
        return Objects.hash(machineModel, machineType, accessoriesType);
    }

}

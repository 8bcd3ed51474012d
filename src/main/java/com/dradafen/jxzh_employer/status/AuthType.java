/*
 * Kinds of verification with integer values 1 to 5 read through getValue; only the integer is
 * kept, not the label.
 */
package com.dradafen.jxzh_employer.status;

public enum AuthType {
    AuthTypePerson("身份审核", 1),
    AuthTypeCompany("企业审核", 2),
    AuthTypeJx("机械审核", 3),
    AuthTypeVehicle("车辆审核 ", 4),
    AuthTypeLicence("驾照审核", 5);


    private int value;

    private AuthType(String opTypeName, int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

}

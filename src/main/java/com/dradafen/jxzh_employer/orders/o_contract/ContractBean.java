/*
 * Read-only contract row of three strings, with contractId kept as text; each is null when absent.
 */
package com.dradafen.jxzh_employer.orders.o_contract;

/**
 * One contract of an order (common/contract/list row).
 */
public class ContractBean {

    private String contractId;
    private String realName;
    private String createTime;

    public String getContractId() {
        return contractId;
    }

    public String getRealName() {
        return realName;
    }

    public String getCreateTime() {
        return createTime;
    }
}

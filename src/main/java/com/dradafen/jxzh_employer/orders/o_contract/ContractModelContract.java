package com.dradafen.jxzh_employer.orders.o_contract;

// Marker for the model of the contract list screen
public interface ContractModelContract {
}

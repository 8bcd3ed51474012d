package com.dradafen.jxzh_employer.orders.o_contract;

// Marker for the presenter of the contract list screen
public interface ContractPresenterContract {
}

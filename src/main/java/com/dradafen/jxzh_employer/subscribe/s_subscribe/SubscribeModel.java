/*
 * Declares no methods; SubscribeModelImpl implements it as the model type.
 */
package com.dradafen.jxzh_employer.subscribe.s_subscribe;

interface SubscribeModel {

}

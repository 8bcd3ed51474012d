/*
 * Declares no methods; SubscribePresenter implements it as a marker type.
 */
package com.dradafen.jxzh_employer.subscribe.s_subscribe;

interface SubscribeContract {

}

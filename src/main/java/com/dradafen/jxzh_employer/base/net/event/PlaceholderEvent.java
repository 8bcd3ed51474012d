/*
 * An empty type with no fields or methods; an instance carries nothing beyond its class.
 */
package com.dradafen.jxzh_employer.base.net.event;

public class PlaceholderEvent {
    //占位事件，不计实际的含义
}

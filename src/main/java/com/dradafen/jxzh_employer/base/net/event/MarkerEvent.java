package com.dradafen.jxzh_employer.base.net.event;

/**
 * Description：　标记事件,只为标记某事件,不传递数据
 */
public class MarkerEvent {
}

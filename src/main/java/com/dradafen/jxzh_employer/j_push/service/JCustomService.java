/*
 * Extends the push library's JCommonService unchanged, inheriting all its behavior.
 */
package com.dradafen.jxzh_employer.j_push.service;

import cn.jpush.android.service.JCommonService;

public class JCustomService extends JCommonService {
}

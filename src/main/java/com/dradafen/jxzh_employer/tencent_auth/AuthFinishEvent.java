/*
 * Empty marker event posted over EventBus once a face check has been accepted.
 */
package com.dradafen.jxzh_employer.tencent_auth;

import android.support.annotation.Keep;

@Keep
public class AuthFinishEvent {

}

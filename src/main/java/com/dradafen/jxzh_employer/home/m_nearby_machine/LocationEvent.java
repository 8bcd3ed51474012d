/*
 * Declares an empty event type that @Keep protects from shrinking.
 */
package com.dradafen.jxzh_employer.home.m_nearby_machine;

import android.support.annotation.Keep;

@Keep
public class LocationEvent {
}

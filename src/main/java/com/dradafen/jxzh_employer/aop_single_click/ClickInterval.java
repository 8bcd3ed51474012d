/*
 * Marks a method for click throttling; value is the minimum gap in milliseconds between accepted
 * clicks, 1000 by default.
 */
package com.dradafen.jxzh_employer.aop_single_click;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Option:自定义注解,防止连击
 */

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface ClickInterval {
  long value() default 1000L;
}

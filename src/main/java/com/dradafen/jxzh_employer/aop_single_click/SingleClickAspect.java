/*
 * Wraps every method annotated with ClickInterval so a repeat click on the same view is swallowed.
 * The advice finds the first View argument, reads the annotation's interval and asks
 * DoubleClickUtils whether the click comes too soon. If so, the handler is skipped and null is
 * returned; otherwise the original method runs. A single instance is created when the class loads
 * and is handed out by getInstance.
 */
package com.dradafen.jxzh_employer.aop_single_click;

import android.view.View;

import org.aspectj.lang.NoAspectBoundException;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;
import org.aspectj.lang.reflect.MethodSignature;

/**
 * Option: 防止双击 快速点击
 */
@Aspect
public class SingleClickAspect {
  public static SingleClickAspect instance = null;

  /**
   * Keeps whatever init threw, so getInstance can report it as the cause.
   */
  private static Throwable initError;

  static {
    try {
      init();
    } catch (Throwable th) {
      initError = th;
    }
  }

  /**
   * Throws NoAspectBoundException, carrying initError, when init failed and left instance null.
   */
  public static SingleClickAspect getInstance() {
    SingleClickAspect aspect = instance;
    if (aspect == null) {
      throw new NoAspectBoundException("com.dradafen.jxzh_employer.aop_single_click.SingleClickAspect", initError);
    } else {
      return aspect;
    }
  }

  private static void init() {
    instance = new SingleClickAspect();

  }

  /** Every method annotated with @ClickInterval. */
  @Pointcut("execution(@com.dradafen.jxzh_employer.aop_single_click.ClickInterval * *(..))")
  public void clickIntervalMethod() {
  }

  /**
   * Runs the click handler unless the same view was clicked again within the annotation's
   * interval. A method without a View argument always runs.
   */
  @Around("clickIntervalMethod()")
  public Object aroundClick(ProceedingJoinPoint joinPoint) throws Throwable {
    View view = null;
    // Only the first View among the arguments counts; any later ones are ignored.
    for (Object arg : joinPoint.getArgs()) {
      if (arg instanceof View) {
        view = (View) arg;
        break;
      }
    }
    ClickInterval interval = ((MethodSignature) joinPoint.getSignature()).getMethod().getAnnotation(ClickInterval.class);
    // A skipped handler returns null, so a non-void annotated method hands null to its caller
    // instead of its real result.
    if (view != null && interval != null && DoubleClickUtils.isFastDoubleClick(view, interval.value())) {
      return null;
    }
    return joinPoint.proceed();
  }
}

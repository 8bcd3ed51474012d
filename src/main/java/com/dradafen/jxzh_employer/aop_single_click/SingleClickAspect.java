package com.dradafen.jxzh_employer.aop_single_click;

import org.aspectj.lang.NoAspectBoundException;

/**
 * Option: 防止双击 快速点击
 */
public class SingleClickAspect {
  public static SingleClickAspect instance = null;

  private static Throwable initError;

  static {
    // A failure here is kept so getInstance can report it as the cause.
    try {
      init();
    } catch (Throwable th) {
      initError = th;
    }
  }

  /**
   * Throws NoAspectBoundException if the instance could not be created.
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

}

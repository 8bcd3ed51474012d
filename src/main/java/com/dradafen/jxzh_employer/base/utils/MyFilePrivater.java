/*
 * A FileProvider subclass adding no behavior; all content handling comes from FileProvider itself.
 */
package com.dradafen.jxzh_employer.base.utils;

import android.support.v4.content.FileProvider;

public class MyFilePrivater extends FileProvider {
}

/*
 * Gives each raw resource of the app a fixed int ID under type 0x0e's neighbour 0x10, with indexes
 * 0x00 to 0x0a rising in name order, for code that opens raw files by ID.
 */
package com.dradafen.jxzh_employer;

public final class R$raw {
  /**
   * Worked example: 0x7f100000 is package 0x7f, type 0x10, entry 0.
   */
  public static final int beauty = 0x7f100000;

  public static final int face_blink = 0x7f100001;

  public static final int face_ding = 0x7f100002;

  public static final int face_open_mouth = 0x7f100003;

  public static final int face_pitch_up = 0x7f100004;

  public static final int face_yaw_left_right = 0x7f100005;

  /**
   * The wbcf_ raw entries follow the face_ ones, taking indexes 0x06 to 0x0a.
   */
  public static final int wbcf_blinking = 0x7f100006;

  public static final int wbcf_good = 0x7f100007;

  public static final int wbcf_keep_face_in = 0x7f100008;

  public static final int wbcf_open_mouth = 0x7f100009;

  public static final int wbcf_shake_head = 0x7f10000a;
}

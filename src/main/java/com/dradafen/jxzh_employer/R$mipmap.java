/*
 * Gives each mipmap image resource of the app a fixed int ID, so code can pass a name like
 * R$mipmap.icon_wechat to Android calls that load images instead of a raw number. Each ID follows
 * Android's 0xPPTTEEEE resource layout: package 0x7f, type 0x0e for every entry here, and a 16-bit
 * entry index. The indexes run from 0x0000 to 0x007c, rising by one in name order with no gaps.
 * There is no state or call order; the class is only read through its static fields.
 */
package com.dradafen.jxzh_employer;

/**
 * Every member is a static final int with a constant value, so javac copies the number into each
 * class that uses it; changing a value here changes nothing in classes compiled earlier until they
 * are compiled again.
 */
public final class R$mipmap {
  /**
   * Worked example: 0x7f0e0000 splits into package 0x7f, type 0x0e and entry 0x0000, the first
   * index in this type.
   */
  public static final int about_us_logo = 0x7f0e0000;

  public static final int arrow_right_gray = 0x7f0e0001;

  public static final int auth_identity_fail = 0x7f0e0002;

  public static final int auth_note = 0x7f0e0003;

  /**
   * The bg_ images follow the arrow_ and auth_ entries with no gap in the indexes, so bg_all_month
   * takes entry 4.
   */
  public static final int bg_all_month = 0x7f0e0004;

  public static final int bg_bankcard_blue = 0x7f0e0005;

  public static final int bg_bankcard_red = 0x7f0e0006;

  public static final int bg_calendar_selected = 0x7f0e0007;

  public static final int bg_calendar_sign_all = 0x7f0e0008;

  public static final int bg_calendar_sign_all_selected = 0x7f0e0009;

  public static final int bg_calendar_sign_in = 0x7f0e000a;

  public static final int bg_calendar_sign_in_selected = 0x7f0e000b;

  /**
   * Each ID must match the entry in the packaged resource table; an edited number that no longer
   * matches loads a different image or fails the lookup when resolved.
   */
  public static final int bg_login_employer = 0x7f0e000c;

  public static final int bg_month = 0x7f0e000d;

  public static final int bg_no_data_time = 0x7f0e000e;

  public static final int bg_no_friends = 0x7f0e000f;

  public static final int bg_result_fail = 0x7f0e0010;

  public static final int bg_result_success = 0x7f0e0011;

  public static final int bg_wallet = 0x7f0e0012;

  public static final int bg_work_nodata = 0x7f0e0013;

  /**
   * ic_launcher sits between bg_work_nodata and icon_add_card because the entries are ordered by
   * name, and it takes entry 0x14 (decimal 20).
   */
  public static final int ic_launcher = 0x7f0e0014;

  /**
   * The long icon_ run covers indexes 0x15 to 0x66. Inserting a name in the middle would shift
   * every later index by one, so code compiled against the old numbers would then point at the
   * wrong images.
   */
  public static final int icon_add_card = 0x7f0e0015;

  public static final int icon_alipay = 0x7f0e0016;

  public static final int icon_alipay_unable = 0x7f0e0017;

  public static final int icon_appraise = 0x7f0e0018;

  public static final int icon_arrow_down = 0x7f0e0019;

  public static final int icon_arrow_down_gray = 0x7f0e001a;

  public static final int icon_arrow_up_gray = 0x7f0e001b;

  public static final int icon_auth_company = 0x7f0e001c;

  public static final int icon_auth_failed = 0x7f0e001d;

  public static final int icon_auth_female = 0x7f0e001e;

  public static final int icon_auth_male = 0x7f0e001f;

  public static final int icon_auth_personal = 0x7f0e0020;

  public static final int icon_auth_waiting = 0x7f0e0021;

  public static final int icon_authed_female = 0x7f0e0022;

  public static final int icon_authed_male = 0x7f0e0023;

  public static final int icon_bill = 0x7f0e0024;

  public static final int icon_calendar_choose_date = 0x7f0e0025;

  public static final int icon_cancel_grey = 0x7f0e0026;

  public static final int icon_cancel_o = 0x7f0e0027;

  public static final int icon_cancel_o_unable = 0x7f0e0028;

  public static final int icon_card = 0x7f0e0029;

  public static final int icon_certify = 0x7f0e002a;

  public static final int icon_checked = 0x7f0e002b;

  public static final int icon_checking_and_rejected = 0x7f0e002c;

  public static final int icon_date = 0x7f0e002d;

  public static final int icon_default_avatar = 0x7f0e002e;

  public static final int icon_dialog_work_record_down_arrow = 0x7f0e002f;

  public static final int icon_edit_remark = 0x7f0e0030;

  public static final int icon_employer_avatar = 0x7f0e0031;

  /**
   * Several icons come in pairs with an _unable form, such as icon_money and icon_money_unable,
   * and each form has its own ID, so code can pick either one by ID alone.
   */
  public static final int icon_emprise_pay_unable = 0x7f0e0032;

  public static final int icon_go_back_to_map = 0x7f0e0033;

  public static final int icon_located = 0x7f0e0034;

  public static final int icon_location_pin = 0x7f0e0035;

  public static final int icon_money = 0x7f0e0036;

  public static final int icon_money_unable = 0x7f0e0037;

  public static final int icon_month = 0x7f0e0038;

  public static final int icon_more_black = 0x7f0e0039;

  public static final int icon_mortgage_pay = 0x7f0e003a;

  public static final int icon_msg_center_bind = 0x7f0e003b;

  public static final int icon_msg_center_fix = 0x7f0e003c;

  public static final int icon_msg_center_notify = 0x7f0e003d;

  public static final int icon_msg_center_publish = 0x7f0e003e;

  public static final int icon_navigate = 0x7f0e003f;

  public static final int icon_need_locate = 0x7f0e0040;

  public static final int icon_net_pay = 0x7f0e0041;

  public static final int icon_note_appoint = 0x7f0e0042;

  public static final int icon_note_warn = 0x7f0e0043;

  public static final int icon_personal_delay_pay = 0x7f0e0044;

  public static final int icon_phone_order = 0x7f0e0045;

  public static final int icon_place_hold = 0x7f0e0046;

  public static final int icon_position = 0x7f0e0047;

  public static final int icon_project = 0x7f0e0048;

  public static final int icon_project_name = 0x7f0e0049;

  public static final int icon_qq = 0x7f0e004a;

  /**
   * Full, gray and half rating icons get three separate IDs, so each rating image is chosen by ID
   * rather than built from one image.
   */
  public static final int icon_rating_full = 0x7f0e004b;

  public static final int icon_rating_gray = 0x7f0e004c;

  public static final int icon_rating_half = 0x7f0e004d;

  public static final int icon_record_checked = 0x7f0e004e;

  public static final int icon_record_rejected = 0x7f0e004f;

  public static final int icon_record_rejected_red = 0x7f0e0050;

  public static final int icon_remark = 0x7f0e0051;

  public static final int icon_search_poi_point = 0x7f0e0052;

  public static final int icon_select_checked = 0x7f0e0053;

  public static final int icon_select_default = 0x7f0e0054;

  public static final int icon_select_uncheck = 0x7f0e0055;

  public static final int icon_selected_point = 0x7f0e0056;

  public static final int icon_trust_pay = 0x7f0e0057;

  public static final int icon_verify_avatar = 0x7f0e0058;

  public static final int icon_version_update = 0x7f0e0059;

  public static final int icon_wallet_unsee = 0x7f0e005a;

  public static final int icon_warn_appoint = 0x7f0e005b;

  public static final int icon_warn_fee = 0x7f0e005c;

  public static final int icon_wechat = 0x7f0e005d;

  public static final int icon_wechat_pay_unable = 0x7f0e005e;

  public static final int icon_work_blue = 0x7f0e005f;

  public static final int icon_work_orange = 0x7f0e0060;

  public static final int icon_work_record_en = 0x7f0e0061;

  public static final int icon_work_record_item = 0x7f0e0062;

  public static final int icon_work_record_un = 0x7f0e0063;

  public static final int icon_work_red = 0x7f0e0064;

  public static final int icon_work_time_selected = 0x7f0e0065;

  public static final int icon_work_time_unselect = 0x7f0e0066;

  /**
   * iconn_hetong sorts after every icon_ name because '_' (0x5F) comes before 'n' (0x6E), which is
   * why it follows icon_work_time_unselect.
   */
  public static final int iconn_hetong = 0x7f0e0067;

  public static final int join_member = 0x7f0e0068;

  public static final int jx_option_check_checked = 0x7f0e0069;

  public static final int jx_option_check_normal = 0x7f0e006a;

  public static final int location_mark_gray = 0x7f0e006b;

  public static final int location_mark_yellow = 0x7f0e006c;

  public static final int more = 0x7f0e006d;

  public static final int no_friends = 0x7f0e006e;

  public static final int no_orders = 0x7f0e006f;

  public static final int tip_point = 0x7f0e0070;

  public static final int user_bg = 0x7f0e0071;

  /**
   * The wbcf_ group holds indexes 0x72 to 0x7b in name order; for example, wbcf_protocal_black
   * comes before wbcf_protocol_checked because 'a' sorts before 'o'.
   */
  public static final int wbcf_back = 0x7f0e0072;

  public static final int wbcf_change_camera_facing = 0x7f0e0073;

  public static final int wbcf_protocal_black = 0x7f0e0074;

  public static final int wbcf_protocal_white = 0x7f0e0075;

  public static final int wbcf_protocol_checked = 0x7f0e0076;

  public static final int wbcf_protocol_uncheck = 0x7f0e0077;

  public static final int wbcf_verify_fail = 0x7f0e0078;

  public static final int wbcf_verify_fail_white = 0x7f0e0079;

  public static final int wbcf_verify_success = 0x7f0e007a;

  public static final int wbcf_verify_success_white = 0x7f0e007b;

  /**
   * xiaoxi takes the last index, 0x7c, so this type holds 125 entries in total (0x00 through
   * 0x7c).
   */
  public static final int xiaoxi = 0x7f0e007c;
}

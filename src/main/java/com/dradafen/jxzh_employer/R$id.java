/*
 * Holds a flat table of named int constants and nothing else. There are no methods, no instance
 * state and no required call order, since every member is a public static final int read directly
 * by name. The values climb from 2131296256 at ALT to 2131298360 at zero. They rise with the names
 * in ASCII order, where digits (48–57) come before uppercase letters (65–90), then underscore
 * (95), then lowercase letters (97–122). Each initializer is a literal, so each field is a
 * compile-time constant that javac copies into any class that reads it.
 */
package com.dradafen.jxzh_employer;

/**
 * Declared final, so it cannot be subclassed. It declares no constructor, so Java supplies a
 * default public no-argument one, but an instance would carry nothing because every field is
 * static. Readers use the fields through the class name, and since they are constant variables
 * they can serve as case labels in an int switch. Two fields sharing one value in the same switch
 * would be a duplicate-label compile error, so the distinct numbers matter to any switch over
 * these names.
 */
public final class R$id {
  /**
   * ALT holds the lowest value in the table, 2131296256, and it is a handy base for checking
   * positions. For example, BL_TR is ALT + 1 = 2131296257, and zero at the end is ALT + 2104 =
   * 2131298360.
   */
  public static final int ALT = 2131296256;
  
  /**
   * BL_TR, BOTTOM_TOP and BR_TL take 2131296257, 2131296258 and 2131296259. Their second
   * characters decide the order: 'L' (76) < 'O' (79) < 'R' (82).
   */
  public static final int BL_TR = 2131296257;
  
  public static final int BOTTOM_TOP = 2131296258;
  
  public static final int BR_TL = 2131296259;
  
  /**
   * CENTER (2131296260) and center (2131296571) are separate fields because Java identifiers are
   * case-sensitive. They differ by 311, so substituting one for the other gives a different
   * number, not an alias.
   */
  public static final int CENTER = 2131296260;
  
  public static final int CTRL = 2131296261;
  
  /**
   * FUNCTION (2131296262) comes before FixedBehind (2131296263) although both start with 'F'. At
   * the second character uppercase 'U' (85) sorts below lowercase 'i' (105), so mixed-case names
   * land after all-caps names that share their first letter.
   */
  public static final int FUNCTION = 2131296262;
  
  public static final int FixedBehind = 2131296263;
  
  /**
   * FixedFront is 2131296264, one above FixedBehind, because 'B' (66) < 'F' (70) at the sixth
   * character. Full follows at 2131296265, since 'i' (105) < 'u' (117) at the second character.
   */
  public static final int FixedFront = 2131296264;
  
  public static final int Full = 2131296265;
  
  public static final int Half = 2131296266;
  
  /**
   * LEFT (2131296267) and LEFT_RIGHT (2131296268) show the prefix rule: a name that another name
   * begins with sorts first. The lowercase left sits 760 higher at 2131297027.
   */
  public static final int LEFT = 2131296267;
  
  public static final int LEFT_RIGHT = 2131296268;
  
  public static final int META = 2131296269;
  
  /**
   * MatchLayout (2131296270) follows META (2131296269) because uppercase 'E' (69) is below
   * lowercase 'a' (97) at the second character.
   */
  public static final int MatchLayout = 2131296270;
  
  public static final int RIGHT = 2131296271;
  
  public static final int RIGHT_LEFT = 2131296272;
  
  /**
   * SHIFT and SYM take 2131296273 and 2131296274, and Scale follows at 2131296275. For SYM against
   * Scale the second characters decide: 'Y' (89) < 'c' (99).
   */
  public static final int SHIFT = 2131296273;
  
  public static final int SYM = 2131296274;
  
  public static final int Scale = 2131296275;
  
  /**
   * TL_BR, TOP_BOTTOM and TR_BL run 2131296276 to 2131296278, ordered by 'L' < 'O' < 'R' at the
   * second character.
   */
  public static final int TL_BR = 2131296276;
  
  public static final int TOP_BOTTOM = 2131296277;
  
  public static final int TR_BL = 2131296278;
  
  /**
   * Translate is 2131296279 = ALT + 23, the last of the names that start with an uppercase letter.
   * It comes after TR_BL because 'R' (82) < 'r' (114). That makes 24 uppercase-initial names,
   * holding offsets 0 through 23 from ALT.
   */
  public static final int Translate = 2131296279;
  
  /**
   * abfl_detect_layout is the first lowercase-initial name, at 2131296280 = ALT + 24, directly
   * after Translate. From here the 'a' names begin, since lowercase starts sort above every
   * uppercase start.
   */
  public static final int abfl_detect_layout = 2131296280;
  
  public static final int abfl_dialog_content = 2131296281;
  
  /**
   * abfl_dialog_content (2131296281) is followed by abfl_dialog_content_text (2131296282). A name
   * sorts before any longer name that begins with it, so an extended name sits right after its
   * stem when nothing else falls between.
   */
  public static final int abfl_dialog_content_text = 2131296282;
  
  /**
   * abfl_dialog_negative_btn (2131296283) and abfl_dialog_positive_btn (2131296284) are neighbours
   * because 'n' (110) < 'p' (112). Their values differ by one, so a switch that mixes them up
   * would pick the wrong branch.
   */
  public static final int abfl_dialog_negative_btn = 2131296283;
  
  public static final int abfl_dialog_positive_btn = 2131296284;
  
  public static final int abfl_dialog_widget_detectaction = 2131296285;
  
  /**
   * abfl_widget_camera (2131296286) and abfl_widget_camera_surface (2131296287) follow the
   * stem-then-extension pattern again, one apart.
   */
  public static final int abfl_widget_camera = 2131296286;
  
  public static final int abfl_widget_camera_surface = 2131296287;
  
  /**
   * abfl_widget_da_actionGuidance is 2131296288, and its _desc and _image extensions take
   * 2131296289 and 2131296290 ('d' < 'i').
   */
  public static final int abfl_widget_da_actionGuidance = 2131296288;
  
  public static final int abfl_widget_da_actionGuidance_desc = 2131296289;
  
  public static final int abfl_widget_da_actionGuidance_image = 2131296290;
  
  /**
   * abfl_widget_da_imageImmediateGuidance (2131296291) comes after
   * abfl_widget_da_actionGuidance_image because the segment after "da_" starts with 'i', above
   * 'a'.
   */
  public static final int abfl_widget_da_imageImmediateGuidance = 2131296291;
  
  public static final int abfl_widget_da_mainPrompt = 2131296292;
  
  /**
   * abfl_widget_da_maskview (2131296293) and abfl_widget_da_maskview_blurview (2131296294) sit
   * between mainPrompt (2131296292) and textImmediateGuidance (2131296295). Within the "ma"
   * prefix, 'i' (105) < 's' (115).
   */
  public static final int abfl_widget_da_maskview = 2131296293;
  
  public static final int abfl_widget_da_maskview_blurview = 2131296294;
  
  public static final int abfl_widget_da_textImmediateGuidance = 2131296295;
  
  public static final int abfl_widget_da_textImmediateGuidance_text = 2131296296;
  
  /**
   * The abfl_widget_da_waiting names fill 2131296297 to 2131296302: waiting, waiting_image,
   * waiting_scan, waiting_scan_line, waiting_scan_mask and waiting_text. This is six consecutive
   * values, ordered as 'i' < 's' < 't' after "waiting_".
   */
  public static final int abfl_widget_da_waiting = 2131296297;
  
  public static final int abfl_widget_da_waiting_image = 2131296298;
  
  public static final int abfl_widget_da_waiting_scan = 2131296299;
  
  public static final int abfl_widget_da_waiting_scan_line = 2131296300;
  
  public static final int abfl_widget_da_waiting_scan_mask = 2131296301;
  
  public static final int abfl_widget_da_waiting_text = 2131296302;
  
  /**
   * abfl_widget_dar_back_btn (2131296303) comes directly after abfl_widget_da_waiting_text
   * (2131296302). The fifteenth character is '_' (95) in "da_" but 'r' (114) in "dar", so every
   * abfl_widget_da_ name sorts before every abfl_widget_dar_ name.
   */
  public static final int abfl_widget_dar_back_btn = 2131296303;
  
  public static final int abfl_widget_dar_btn = 2131296304;
  
  public static final int abfl_widget_dar_content = 2131296305;
  
  public static final int abfl_widget_dar_icon = 2131296306;
  
  public static final int abfl_widget_dar_other_btn = 2131296307;
  
  public static final int abfl_widget_dar_title = 2131296308;
  
  /**
   * abfl_widget_detectaction (2131296309) follows the dar_ group because 'a' < 'e' at the
   * thirteenth character. abfl_widget_detectactionresult takes 2131296310 by the prefix rule.
   */
  public static final int abfl_widget_detectaction = 2131296309;
  
  public static final int abfl_widget_detectactionresult = 2131296310;
  
  /**
   * The abfl_widget_dialog_da_ names take 2131296311 through 2131296326, sixteen values. They
   * repeat the fifteen suffixes of the abfl_widget_da_ group and add one more, name. Matching
   * suffixes in the two groups hold different numbers: for example, mainPrompt is 2131296292 in
   * one group and 2131296315 in the other.
   */
  public static final int abfl_widget_dialog_da_actionGuidance = 2131296311;
  
  public static final int abfl_widget_dialog_da_actionGuidance_desc = 2131296312;
  
  public static final int abfl_widget_dialog_da_actionGuidance_image = 2131296313;
  
  public static final int abfl_widget_dialog_da_imageImmediateGuidance = 2131296314;
  
  public static final int abfl_widget_dialog_da_mainPrompt = 2131296315;
  
  public static final int abfl_widget_dialog_da_maskview = 2131296316;
  
  public static final int abfl_widget_dialog_da_maskview_blurview = 2131296317;
  
  /**
   * abfl_widget_dialog_da_name (2131296318) is the extra member of the dialog group. It sorts
   * between maskview_blurview (2131296317) and textImmediateGuidance (2131296319) because 'm' <
   * 'n' < 't'. Its presence shifts the later dialog names by one relative to the matching
   * abfl_widget_da_ names.
   */
  public static final int abfl_widget_dialog_da_name = 2131296318;
  
  public static final int abfl_widget_dialog_da_textImmediateGuidance = 2131296319;
  
  public static final int abfl_widget_dialog_da_textImmediateGuidance_text = 2131296320;
  
  public static final int abfl_widget_dialog_da_waiting = 2131296321;
  
  public static final int abfl_widget_dialog_da_waiting_image = 2131296322;
  
  public static final int abfl_widget_dialog_da_waiting_scan = 2131296323;
  
  public static final int abfl_widget_dialog_da_waiting_scan_line = 2131296324;
  
  public static final int abfl_widget_dialog_da_waiting_scan_mask = 2131296325;
  
  public static final int abfl_widget_dialog_da_waiting_text = 2131296326;
  
  /**
   * abfl_widget_guide (2131296327) opens the guide names, which run to abfl_widget_guide_text at
   * 2131296334. That is eight values, with icon (2131296331) before icon_text (2131296332) by the
   * prefix rule.
   */
  public static final int abfl_widget_guide = 2131296327;
  
  public static final int abfl_widget_guide_back_btn = 2131296328;
  
  public static final int abfl_widget_guide_btn = 2131296329;
  
  public static final int abfl_widget_guide_copyright = 2131296330;
  
  public static final int abfl_widget_guide_icon = 2131296331;
  
  public static final int abfl_widget_guide_icon_text = 2131296332;
  
  public static final int abfl_widget_guide_subtext = 2131296333;
  
  public static final int abfl_widget_guide_text = 2131296334;
  
  /**
   * abfl_widget_pda_bottom_image, abfl_widget_pda_image and abfl_widget_pda_top_image take
   * 2131296335 to 2131296337, ordered 'b' < 'i' < 't'. abfl_widget_predetectaction follows at
   * 2131296338 because "pd" < "pr".
   */
  public static final int abfl_widget_pda_bottom_image = 2131296335;
  
  public static final int abfl_widget_pda_image = 2131296336;
  
  public static final int abfl_widget_pda_top_image = 2131296337;
  
  public static final int abfl_widget_predetectaction = 2131296338;
  
  /**
   * abfl_widget_tb_close (2131296339) and abfl_widget_tb_close_area (2131296340) come before
   * abfl_widget_tb_sound_switch (2131296341) and its _area (2131296342). abfl_widget_titlebar
   * closes the abfl names at 2131296343 because 'b' < 'i' after "abfl_widget_t".
   */
  public static final int abfl_widget_tb_close = 2131296339;
  
  public static final int abfl_widget_tb_close_area = 2131296340;
  
  public static final int abfl_widget_tb_sound_switch = 2131296341;
  
  public static final int abfl_widget_tb_sound_switch_area = 2131296342;
  
  public static final int abfl_widget_titlebar = 2131296343;
  
  /**
   * about_us_toolbar is 2131296344, directly after the last abfl name, since "abf" < "abo" ('f'
   * 102 < 'o' 111).
   */
  public static final int about_us_toolbar = 2131296344;
  
  /**
   * action0 (2131296345) comes before action_bar (2131296346) because the digit '0' (48) is below
   * '_' (95). A trailing digit therefore places a name ahead of its underscore-extended siblings.
   */
  public static final int action0 = 2131296345;
  
  public static final int action_bar = 2131296346;
  
  public static final int action_bar_activity_content = 2131296347;
  
  public static final int action_bar_container = 2131296348;
  
  public static final int action_bar_root = 2131296349;
  
  public static final int action_bar_spinner = 2131296350;
  
  public static final int action_bar_subtitle = 2131296351;
  
  public static final int action_bar_title = 2131296352;
  
  public static final int action_container = 2131296353;
  
  public static final int action_context_bar = 2131296354;
  
  public static final int action_divider = 2131296355;
  
  public static final int action_image = 2131296356;
  
  public static final int action_menu_divider = 2131296357;
  
  public static final int action_menu_presenter = 2131296358;
  
  public static final int action_mode_bar = 2131296359;
  
  public static final int action_mode_bar_stub = 2131296360;
  
  public static final int action_mode_close_button = 2131296361;
  
  public static final int action_text = 2131296362;
  
  /**
   * actionbarLayoutId (2131296363) comes right after action_text (2131296362), not among the
   * action_bar names. After "action" the underscore (95) sorts below 'b' (98), so all "action_"
   * names finish first. actions follows at 2131296364 since 'b' < 's'.
   */
  public static final int actionbarLayoutId = 2131296363;
  
  public static final int actions = 2131296364;
  
  public static final int activity_chooser_view_content = 2131296365;
  
  /**
   * add (2131296366) sorts before add_friend_et (2131296367) by the prefix rule. add_photos_iv
   * takes 2131296368 because 'f' < 'p'.
   */
  public static final int add = 2131296366;
  
  public static final int add_friend_et = 2131296367;
  
  public static final int add_photos_iv = 2131296368;
  
  /**
   * agree_delay_pay_rtv (2131296369) and agree_tag (2131296370) are consecutive. The next
   * declaration in source, amount_tag, does not take the next number.
   */
  public static final int agree_delay_pay_rtv = 2131296369;
  
  public static final int agree_tag = 2131296370;
  
  /**
   * amount_tag holds 2131296380, which places it between always (2131296379) and appraise_et
   * (2131296381) by value, because "al" < "am" < "ap". Its position among the declarations plays
   * no part in its number. Moving the line changes nothing, and only editing the literal changes
   * the value.
   */
  public static final int amount_tag = 2131296380;
  
  /**
   * album_cover is 2131296371, exactly agree_tag + 1, because the declaration above it does not
   * occupy that slot. The album names then run 2131296371 to 2131296373 (cover, media_count,
   * name).
   */
  public static final int album_cover = 2131296371;
  
  public static final int album_media_count = 2131296372;
  
  public static final int album_name = 2131296373;
  
  /**
   * alertTitle (2131296374) precedes alert_message (2131296375) because 'T' (84) < '_' (95).
   * Camel-case continuations of a stem sort ahead of its underscore extensions.
   */
  public static final int alertTitle = 2131296374;
  
  public static final int alert_message = 2131296375;
  
  public static final int alipay_iv = 2131296376;
  
  public static final int alipay_name = 2131296377;
  
  /**
   * all (2131296378) comes before always (2131296379): at the third character 'l' (108) < 'w'
   * (119).
   */
  public static final int all = 2131296378;
  
  public static final int always = 2131296379;
  
  public static final int appraise_et = 2131296381;
  
  public static final int appraise_font_count = 2131296382;
  
  public static final int appraise_grade_tv = 2131296383;
  
  public static final int appraise_submit = 2131296384;
  
  public static final int appraise_toolbar = 2131296385;
  
  public static final int area_tag = 2131296386;
  
  /**
   * The as_ names run from as_bindaccount_rl (2131296387) to as_toolbar (2131296395), nine values.
   * async (2131296396) follows them because '_' (95) < 'y' (121) after "as".
   */
  public static final int as_bindaccount_rl = 2131296387;
  
  public static final int as_cell_tv = 2131296388;
  
  public static final int as_certification_rl = 2131296389;
  
  public static final int as_certification_tv = 2131296390;
  
  public static final int as_corpor_certification_rl = 2131296391;
  
  public static final int as_corpor_certification_tv = 2131296392;
  
  public static final int as_pay_pwd_rl = 2131296393;
  
  public static final int as_phone_rl = 2131296394;
  
  public static final int as_toolbar = 2131296395;
  
  public static final int async = 2131296396;
  
  public static final int auth_cancel_tv = 2131296397;
  
  public static final int auth_fail_toolbar = 2131296398;
  
  public static final int auth_ok_tv = 2131296399;
  
  public static final int auth_phone_toolbar = 2131296400;
  
  public static final int auth_sex = 2131296401;
  
  /**
   * auto, avatar and avi take 2131296402 to 2131296404. "av" sorts after "au", and avatar precedes
   * avi because 'a' < 'i'.
   */
  public static final int auto = 2131296402;
  
  public static final int avatar = 2131296403;
  
  public static final int avi = 2131296404;
  
  /**
   * ba_avatarlList (2131296405) begins the 'b' names, one above avi. ba_ names come before bank_
   * names because '_' (95) < 'n' (110) at the third character.
   */
  public static final int ba_avatarlList = 2131296405;
  
  public static final int ba_flowlayout = 2131296406;
  
  public static final int ba_submit = 2131296407;
  
  public static final int ba_toolbar = 2131296408;
  
  public static final int bank_card = 2131296409;
  
  public static final int bank_card_rv = 2131296410;
  
  public static final int bank_cardtype = 2131296411;
  
  public static final int bank_logo = 2131296412;
  
  public static final int bank_name = 2131296413;
  
  public static final int bank_no = 2131296414;
  
  public static final int bank_root = 2131296415;
  
  public static final int bank_root_rl = 2131296416;
  
  public static final int bank_select_cb = 2131296417;
  
  public static final int bank_toolbar = 2131296418;
  
  public static final int bank_unbind_root = 2131296419;
  
  public static final int bank_user_email = 2131296420;
  
  public static final int bank_user_name = 2131296421;
  
  public static final int bank_user_phone = 2131296422;
  
  public static final int bank_user_remark = 2131296423;
  
  public static final int bankcard_toolbar = 2131296424;
  
  public static final int bar_receipt_address = 2131296425;
  
  public static final int bar_subscribe_note = 2131296426;
  
  public static final int bar_web_preview = 2131296427;
  
  /**
   * barrier (2131296428) follows bar_web_preview (2131296427) because '_' (95) < 'r' (114) after
   * "bar".
   */
  public static final int barrier = 2131296428;
  
  public static final int beginning = 2131296429;
  
  public static final int bg_detail_order_all_close = 2131296430;
  
  public static final int bg_detail_order_going = 2131296431;
  
  public static final int bg_detail_orders_confirm = 2131296432;
  
  public static final int bg_detail_subscribe_list = 2131296433;
  
  public static final int bg_detail_subscribed_list = 2131296434;
  
  /**
   * big (2131296435) sits between the bg_detail_ names and the bill_ names, since "bg" < "bi" and
   * "big" < "bil".
   */
  public static final int big = 2131296435;
  
  public static final int bill_avatar = 2131296436;
  
  public static final int bill_content = 2131296437;
  
  public static final int bill_current_month_tv = 2131296438;
  
  /**
   * bill_d_avatar (2131296439) follows bill_current_month_tv (2131296438) because 'c' < 'd'. The
   * bill_d_ names run to bill_d_toolbar at 2131296447, and bill_details_toolbar takes 2131296448
   * since '_' < 'e' after "bill_d".
   */
  public static final int bill_d_avatar = 2131296439;
  
  public static final int bill_d_bank_name = 2131296440;
  
  public static final int bill_d_create = 2131296441;
  
  public static final int bill_d_money = 2131296442;
  
  public static final int bill_d_name = 2131296443;
  
  public static final int bill_d_no = 2131296444;
  
  public static final int bill_d_order_go = 2131296445;
  
  public static final int bill_d_paytime = 2131296446;
  
  public static final int bill_d_toolbar = 2131296447;
  
  public static final int bill_details_toolbar = 2131296448;
  
  public static final int bill_info_root = 2131296449;
  
  public static final int bill_list_content_lv = 2131296450;
  
  public static final int bill_list_toolbar = 2131296451;
  
  public static final int bill_menu_tv = 2131296452;
  
  /**
   * bill_money_float (2131296453) and bill_money_int (2131296454) are ordered 'f' < 'i'.
   * bill_money_tv and bill_money_type follow at 2131296455 and 2131296456, with "tv" before "ty"
   * since 'v' (118) < 'y' (121).
   */
  public static final int bill_money_float = 2131296453;
  
  public static final int bill_money_int = 2131296454;
  
  public static final int bill_money_tv = 2131296455;
  
  public static final int bill_money_type = 2131296456;
  
  public static final int bill_month_tv = 2131296457;
  
  public static final int bill_next_month_tv = 2131296458;
  
  public static final int bill_nodata = 2131296459;
  
  public static final int bill_pay_time = 2131296460;
  
  public static final int bill_pre_month_tv = 2131296461;
  
  public static final int bill_srl = 2131296462;
  
  public static final int bill_viewPager = 2131296463;
  
  /**
   * The bind_ names run from bind_cancel_tv (2131296464) to bind_space (2131296480), seventeen
   * values. Paired names such as bind_cell_error and bind_cell_et differ by one ('r' < 't' after
   * "e").
   */
  public static final int bind_cancel_tv = 2131296464;
  
  public static final int bind_card_go = 2131296465;
  
  public static final int bind_cell_error = 2131296466;
  
  public static final int bind_cell_et = 2131296467;
  
  public static final int bind_code_error = 2131296468;
  
  public static final int bind_code_et = 2131296469;
  
  public static final int bind_info_error = 2131296470;
  
  public static final int bind_info_et = 2131296471;
  
  public static final int bind_mail_error = 2131296472;
  
  public static final int bind_mail_et = 2131296473;
  
  public static final int bind_member_name = 2131296474;
  
  public static final int bind_next = 2131296475;
  
  public static final int bind_no_tip = 2131296476;
  
  public static final int bind_ok_tv = 2131296477;
  
  public static final int bind_result_title = 2131296478;
  
  public static final int bind_result_toolbar = 2131296479;
  
  public static final int bind_space = 2131296480;
  
  /**
   * block (2131296481) and blocking (2131296482) show the prefix rule again. blur_dialog_bg
   * follows at 2131296483 because "blo" < "blu".
   */
  public static final int block = 2131296481;
  
  public static final int blocking = 2131296482;
  
  public static final int blur_dialog_bg = 2131296483;
  
  public static final int bmapView = 2131296484;
  
  public static final int both_month_week_view = 2131296485;
  
  /**
   * bottom (2131296486), bottomToTop (2131296487) and bottom_button_lin (2131296488) are
   * consecutive because 'T' (84) < '_' (95).
   */
  public static final int bottom = 2131296486;
  
  public static final int bottomToTop = 2131296487;
  
  public static final int bottom_button_lin = 2131296488;
  
  public static final int bottom_down_tag_rl = 2131296489;
  
  public static final int bottom_layout = 2131296490;
  
  public static final int bottom_root = 2131296491;
  
  public static final int bottom_root_rlin = 2131296492;
  
  public static final int bottom_title = 2131296493;
  
  public static final int bottom_toolbar = 2131296494;
  
  public static final int bottom_total_pay = 2131296495;
  
  public static final int box_construction_list = 2131296496;
  
  public static final int box_item_choose = 2131296497;
  
  public static final int box_item_jx_option = 2131296498;
  
  public static final int browser_fragment_layout = 2131296499;
  
  /**
   * btnCancel (2131296500) and btnSubmit (2131296501) come before btn_add (2131296502), since
   * uppercase 'C' and 'S' sort below '_'.
   */
  public static final int btnCancel = 2131296500;
  
  public static final int btnSubmit = 2131296501;
  
  public static final int btn_add = 2131296502;
  
  public static final int btn_add_sure = 2131296503;
  
  public static final int btn_agree_contract = 2131296504;
  
  public static final int btn_cancel = 2131296505;
  
  public static final int btn_confirm_addr = 2131296506;
  
  public static final int btn_contract_detail = 2131296507;
  
  public static final int btn_go_curr_pos = 2131296508;
  
  public static final int btn_left = 2131296509;
  
  public static final int btn_location_send = 2131296510;
  
  public static final int btn_minus = 2131296511;
  
  public static final int btn_more = 2131296512;
  
  public static final int btn_ok = 2131296513;
  
  public static final int btn_press_to_speak = 2131296514;
  
  public static final int btn_right = 2131296515;
  
  public static final int btn_send = 2131296516;
  
  public static final int btn_set_mode_keyboard = 2131296517;
  
  public static final int btn_set_mode_voice = 2131296518;
  
  /**
   * bubble (2131296519) and buttonPanel (2131296520) precede button_apply (2131296521) because 'P'
   * (80) < '_' (95).
   */
  public static final int bubble = 2131296519;
  
  public static final int buttonPanel = 2131296520;
  
  public static final int button_apply = 2131296521;
  
  public static final int button_back = 2131296522;
  
  public static final int button_preview = 2131296523;
  
  public static final int calendar_line = 2131296524;
  
  public static final int calendar_top = 2131296525;
  
  /**
   * cancel_action (2131296526) opens the cancel names, which run to cancel_tv at 2131296548.
   * cancel_o_ names (2131296529–2131296533) come before cancel_order (2131296534) because '_' <
   * 'r' after "cancel_o".
   */
  public static final int cancel_action = 2131296526;
  
  public static final int cancel_appoint_subscribe_list = 2131296527;
  
  public static final int cancel_msbg = 2131296528;
  
  public static final int cancel_o_cause = 2131296529;
  
  public static final int cancel_o_error = 2131296530;
  
  public static final int cancel_o_need = 2131296531;
  
  public static final int cancel_o_other = 2131296532;
  
  public static final int cancel_o_repeat = 2131296533;
  
  public static final int cancel_order = 2131296534;
  
  public static final int cancel_order_info_root = 2131296535;
  
  public static final int cancel_order_lin = 2131296536;
  
  public static final int cancel_order_sumbit = 2131296537;
  
  public static final int cancel_order_toolbar = 2131296538;
  
  public static final int cancel_reas_name = 2131296539;
  
  public static final int cancel_reas_type = 2131296540;
  
  public static final int cancel_reason_content = 2131296541;
  
  public static final int cancel_reason_name = 2131296542;
  
  public static final int cancel_reason_type = 2131296543;
  
  public static final int cancel_root = 2131296544;
  
  public static final int cancel_text = 2131296545;
  
  public static final int cancel_time_tv = 2131296546;
  
  public static final int cancel_toolbar = 2131296547;
  
  public static final int cancel_tv = 2131296548;
  
  /**
   * card_add (2131296549) through card_type (2131296558) are ten consecutive values. cart_bar
   * follows at 2131296559, since 'd' < 't'.
   */
  public static final int card_add = 2131296549;
  
  public static final int card_box = 2131296550;
  
  public static final int card_list = 2131296551;
  
  public static final int card_number = 2131296552;
  
  public static final int card_number_error = 2131296553;
  
  public static final int card_number_et = 2131296554;
  
  public static final int card_remark_iv = 2131296555;
  
  public static final int card_remark_tv = 2131296556;
  
  public static final int card_srl = 2131296557;
  
  public static final int card_type = 2131296558;
  
  public static final int cart_bar = 2131296559;
  
  public static final int cart_detail_view = 2131296560;
  
  public static final int cart_iv_bg = 2131296561;
  
  public static final int cart_iv_icon = 2131296562;
  
  public static final int cart_layout = 2131296563;
  
  public static final int cart_no_data_tv = 2131296564;
  
  public static final int cart_rl_icon = 2131296565;
  
  public static final int cart_rtv_next = 2131296566;
  
  public static final int cart_rtv_tag = 2131296567;
  
  public static final int cart_title_tag = 2131296568;
  
  public static final int cashout_toolbar = 2131296569;
  
  public static final int cb_project = 2131296570;
  
  /**
   * center (2131296571) is 311 above CENTER. center_horizontal and center_vertical take 2131296572
   * and 2131296573 by prefix order, then 'h' < 'v'.
   */
  public static final int center = 2131296571;
  
  public static final int center_horizontal = 2131296572;
  
  public static final int center_vertical = 2131296573;
  
  public static final int chains = 2131296574;
  
  public static final int chat_menu_container = 2131296575;
  
  public static final int chat_swipe_layout = 2131296576;
  
  public static final int chatting_content_iv = 2131296577;
  
  public static final int chatting_length_iv = 2131296578;
  
  public static final int chatting_size_iv = 2131296579;
  
  public static final int chatting_status_btn = 2131296580;
  
  public static final int chatting_video_data_area = 2131296581;
  
  public static final int check_view = 2131296582;
  
  public static final int checkbox = 2131296583;
  
  public static final int chronometer = 2131296584;
  
  public static final int city_item = 2131296585;
  
  public static final int city_line = 2131296586;
  
  public static final int city_root = 2131296587;
  
  public static final int city_tag = 2131296588;
  
  public static final int civ_equipment_head = 2131296589;
  
  public static final int civ_work_new_record_head = 2131296590;
  
  public static final int civ_work_record_check_head = 2131296591;
  
  public static final int civ_work_record_detail_record_head = 2131296592;
  
  /**
   * cl_all_amount_container (2131296593) follows the civ_ names because 'i' (105) < 'l' (108). The
   * cl_ names run to cl_work_new_record_choose_date at 2131296597.
   */
  public static final int cl_all_amount_container = 2131296593;
  
  public static final int cl_attendance_calendarLayout = 2131296594;
  
  public static final int cl_total_amount_container = 2131296595;
  
  public static final int cl_work_new_record = 2131296596;
  
  public static final int cl_work_new_record_choose_date = 2131296597;
  
  /**
   * class_shift_lv (2131296598) comes after cl_work_new_record_choose_date (2131296597): "cl_"
   * sorts before "cla" since '_' (95) < 'a' (97).
   */
  public static final int class_shift_lv = 2131296598;
  
  public static final int class_shift_submit_lin = 2131296599;
  
  public static final int class_shift_toolbar = 2131296600;
  
  public static final int clear_all = 2131296601;
  
  public static final int clip_horizontal = 2131296602;
  
  public static final int clip_vertical = 2131296603;
  
  public static final int close = 2131296604;
  
  public static final int close_machine_model = 2131296605;
  
  public static final int close_machine_pic = 2131296606;
  
  public static final int close_machine_price = 2131296607;
  
  public static final int close_machine_root_type = 2131296608;
  
  public static final int close_machine_type = 2131296609;
  
  public static final int close_machine_unit = 2131296610;
  
  public static final int close_nodata_tv = 2131296611;
  
  /**
   * collapseActionView (2131296612) follows close_nodata_tv (2131296611) because "cl" < "co".
   */
  public static final int collapseActionView = 2131296612;
  
  public static final int comment_tag = 2131296613;
  
  public static final int common_error_view_btn = 2131296614;
  
  public static final int common_error_view_iv = 2131296615;
  
  public static final int common_error_view_ll = 2131296616;
  
  public static final int common_error_view_tv = 2131296617;
  
  public static final int common_error_vs = 2131296618;
  
  public static final int common_throw_layout = 2131296619;
  
  public static final int company_iv = 2131296620;
  
  public static final int company_name = 2131296621;
  
  public static final int complain_content = 2131296622;
  
  public static final int complain_name = 2131296623;
  
  public static final int complain_picnum = 2131296624;
  
  public static final int complain_submit = 2131296625;
  
  public static final int complain_toolbar = 2131296626;
  
  public static final int complete_button = 2131296627;
  
  public static final int confirm_ll_container = 2131296628;
  
  public static final int confirm_orders_lv = 2131296629;
  
  public static final int confirm_orders_sum = 2131296630;
  
  public static final int confirm_orders_toolbar = 2131296631;
  
  public static final int confirm_pay = 2131296632;
  
  public static final int confirm_pay_go = 2131296633;
  
  public static final int confirm_pay_toolbar = 2131296634;
  
  public static final int confirm_truck_refuse = 2131296635;
  
  public static final int confirm_truck_submit = 2131296636;
  
  public static final int confirm_unit = 2131296637;
  
  public static final int confirmed_work_ma = 2131296638;
  
  public static final int cons_list_bottomlayout = 2131296639;
  
  public static final int cons_list_lv = 2131296640;
  
  public static final int cons_list_refreshLayout = 2131296641;
  
  public static final int cons_list_right_title = 2131296642;
  
  public static final int cons_list_toolbar = 2131296643;
  
  public static final int cons_next_rtv = 2131296644;
  
  public static final int construction_confirm_toolbar = 2131296645;
  
  public static final int construction_history_lv = 2131296646;
  
  public static final int construction_history_refreshLayout = 2131296647;
  
  public static final int construction_history_toolbar = 2131296648;
  
  public static final int contact_list = 2131296649;
  
  public static final int container = 2131296650;
  
  public static final int content = 2131296651;
  
  public static final int contentPanel = 2131296652;
  
  public static final int content_container = 2131296653;
  
  public static final int contract_desk_pic = 2131296654;
  
  public static final int contract_hannd_pic = 2131296655;
  
  public static final int contract_iv_go = 2131296656;
  
  public static final int coordinator = 2131296657;
  
  public static final int county_tag = 2131296658;
  
  public static final int coupon_details_toolbar = 2131296659;
  
  public static final int coupon_listview = 2131296660;
  
  public static final int coupon_toolbar = 2131296661;
  
  /**
   * cp_lv (2131296662) and cp_toolbar (2131296663) follow the coupon_ names because 'o' (111) <
   * 'p' (112) at the second character.
   */
  public static final int cp_lv = 2131296662;
  
  public static final int cp_toolbar = 2131296663;
  
  public static final int cro_certification_company = 2131296664;
  
  public static final int cro_certification_number = 2131296665;
  
  public static final int cro_certification_pic = 2131296666;
  
  public static final int cro_certification_toolbar = 2131296667;
  
  public static final int cro_submit = 2131296668;
  
  public static final int crop_act_save_fab = 2131296669;
  
  /**
   * custom (2131296670) precedes customPanel (2131296671) by the prefix rule.
   * cv_statistics_calendar follows at 2131296672 since 'u' < 'v'.
   */
  public static final int custom = 2131296670;
  
  public static final int customPanel = 2131296671;
  
  public static final int cv_statistics_calendar = 2131296672;
  
  public static final int cv_work_new_record = 2131296673;
  
  /**
   * dataBinding (2131296674) is the first 'd' name, directly after cv_work_new_record
   * (2131296673).
   */
  public static final int dataBinding = 2131296674;
  
  public static final int date_work_time = 2131296675;
  
  public static final int day = 2131296676;
  
  public static final int decor_content_parent = 2131296677;
  
  public static final int default_activity_button = 2131296678;
  
  public static final int default_mode = 2131296679;
  
  public static final int delay_content_agree_lin = 2131296680;
  
  public static final int delay_content_agree_name = 2131296681;
  
  public static final int delay_content_lin = 2131296682;
  
  public static final int delay_content_name = 2131296683;
  
  public static final int delay_content_stop_time = 2131296684;
  
  public static final int delay_contrcat_iv = 2131296685;
  
  public static final int delay_head_info = 2131296686;
  
  public static final int delay_name = 2131296687;
  
  public static final int delay_order_srl = 2131296688;
  
  /**
   * delay_pay_agree_month_tv (2131296689) through delay_pay_root (2131296696) form eight
   * consecutive values. delay_phone_iv takes 2131296697 since "pa" < "ph".
   */
  public static final int delay_pay_agree_month_tv = 2131296689;
  
  public static final int delay_pay_cancel = 2131296690;
  
  public static final int delay_pay_cb = 2131296691;
  
  public static final int delay_pay_expend = 2131296692;
  
  public static final int delay_pay_iv = 2131296693;
  
  public static final int delay_pay_month_tv = 2131296694;
  
  public static final int delay_pay_ok = 2131296695;
  
  public static final int delay_pay_root = 2131296696;
  
  public static final int delay_phone_iv = 2131296697;
  
  public static final int delay_rl_container = 2131296698;
  
  public static final int delay_title = 2131296699;
  
  public static final int delay_tv_time = 2131296700;
  
  public static final int delete_conversation = 2131296701;
  
  public static final int delete_message = 2131296702;
  
  public static final int deposit_alipay_cb = 2131296703;
  
  public static final int deposit_toolbar = 2131296704;
  
  public static final int deposit_unionpay_cb = 2131296705;
  
  public static final int deposit_wechat_cb = 2131296706;
  
  public static final int design_bottom_sheet = 2131296707;
  
  public static final int design_menu_item_action_area = 2131296708;
  
  public static final int design_menu_item_action_area_stub = 2131296709;
  
  public static final int design_menu_item_text = 2131296710;
  
  public static final int design_navigation_view = 2131296711;
  
  /**
   * designted_owner_content (2131296712) follows design_navigation_view (2131296711) because after
   * "design" the underscore (95) sorts below 't' (116).
   */
  public static final int designted_owner_content = 2131296712;
  
  public static final int detile_parent = 2131296713;
  
  public static final int dialog_machine_confirm = 2131296714;
  
  public static final int dialog_machine_gridview = 2131296715;
  
  public static final int dialog_machine_iv_close = 2131296716;
  
  public static final int dialog_machine_title = 2131296717;
  
  public static final int dialog_machine_tv_prev = 2131296718;
  
  public static final int dimensions = 2131296719;
  
  public static final int direct = 2131296720;
  
  public static final int disableHome = 2131296721;
  
  public static final int disabled = 2131296722;
  
  /**
   * down_stop_time_tv (2131296723) sits between disabled (2131296722) and drawable (2131296724),
   * ordered 'i' < 'o' < 'r' at the second character.
   */
  public static final int down_stop_time_tv = 2131296723;
  
  public static final int drawable = 2131296724;
  
  public static final int driver_toolbar = 2131296725;
  
  public static final int edit_query = 2131296726;
  
  public static final int edit_text_view = 2131296727;
  
  public static final int edittext_layout = 2131296728;
  
  public static final int emojicon = 2131296729;
  
  public static final int emojicon_menu_container = 2131296730;
  
  public static final int empty_view = 2131296731;
  
  public static final int empty_view_content = 2131296732;
  
  public static final int end = 2131296733;
  
  public static final int end_padder = 2131296734;
  
  public static final int end_time = 2131296735;
  
  public static final int enterAlways = 2131296736;
  
  public static final int enterAlwaysCollapsed = 2131296737;
  
  /**
   * The et_ names run from et_account_receipt_create (2131296738) to et_work_check_refuse_msg
   * (2131296768), thirty-one values in ASCII order of their suffixes.
   */
  public static final int et_account_receipt_create = 2131296738;
  
  public static final int et_address = 2131296739;
  
  public static final int et_address_receipt_address = 2131296740;
  
  public static final int et_address_receipt_create = 2131296741;
  
  public static final int et_code_auth_phone = 2131296742;
  
  public static final int et_code_update_cell = 2131296743;
  
  public static final int et_code_verification_login = 2131296744;
  
  public static final int et_company_construction_confirm = 2131296745;
  
  public static final int et_company_personal_setting = 2131296746;
  
  public static final int et_content_receipt_create = 2131296747;
  
  public static final int et_dialog_description = 2131296748;
  
  public static final int et_email_construction_confirm = 2131296749;
  
  public static final int et_job_personal_setting = 2131296750;
  
  public static final int et_name_auth_phone = 2131296751;
  
  public static final int et_name_construction_confirm = 2131296752;
  
  public static final int et_name_receipt_address = 2131296753;
  
  public static final int et_note_extra_fee = 2131296754;
  
  public static final int et_note_receipt_create = 2131296755;
  
  public static final int et_note_subscribe_note = 2131296756;
  
  public static final int et_num_extra_fee = 2131296757;
  
  public static final int et_number_auth_phone = 2131296758;
  
  public static final int et_phone_auth_phone = 2131296759;
  
  public static final int et_phone_receipt_address = 2131296760;
  
  public static final int et_phone_update_cell = 2131296761;
  
  public static final int et_phone_verification_login = 2131296762;
  
  public static final int et_provider_receipt_create = 2131296763;
  
  public static final int et_sendmessage = 2131296764;
  
  public static final int et_tax_receipt_create = 2131296765;
  
  public static final int et_title_receipt_create = 2131296766;
  
  public static final int et_trade_personal_setting = 2131296767;
  
  public static final int et_work_check_refuse_msg = 2131296768;
  
  /**
   * every_dat_limit (2131296769) and every_day_limit (2131296770) differ in one letter and are
   * separate constants one apart ('t' 116 < 'y' 121). every_month_limit and every_time_limit
   * follow at 2131296771 and 2131296772.
   */
  public static final int every_dat_limit = 2131296769;
  
  public static final int every_day_limit = 2131296770;
  
  public static final int every_month_limit = 2131296771;
  
  public static final int every_time_limit = 2131296772;
  
  public static final int exit = 2131296773;
  
  /**
   * exit (2131296773), exitUntilCollapsed (2131296774) and exit_button (2131296775) are ordered by
   * the prefix rule, then 'U' (85) < '_' (95).
   */
  public static final int exitUntilCollapsed = 2131296774;
  
  public static final int exit_button = 2131296775;
  
  public static final int expand = 2131296776;
  
  public static final int expand_activities_button = 2131296777;
  
  public static final int expandableListView = 2131296778;
  
  public static final int expanded_menu = 2131296779;
  
  public static final int extend_menu = 2131296780;
  
  public static final int extend_menu_container = 2131296781;
  
  public static final int face_dialog_widget_contract = 2131296782;
  
  public static final int fail_info = 2131296783;
  
  public static final int fail_msg_tv = 2131296784;
  
  /**
   * The feedback_ names take 2131296785 to 2131296790, six values. fill follows at 2131296791
   * because "fe" < "fi".
   */
  public static final int feedback_add_photos_iv = 2131296785;
  
  public static final int feedback_content = 2131296786;
  
  public static final int feedback_photos_lin = 2131296787;
  
  public static final int feedback_picnum = 2131296788;
  
  public static final int feedback_submit = 2131296789;
  
  public static final int feedback_toolbar = 2131296790;
  
  public static final int fill = 2131296791;
  
  public static final int fill_horizontal = 2131296792;
  
  public static final int fill_vertical = 2131296793;
  
  public static final int filled = 2131296794;
  
  /**
   * first_day_of_month (2131296795) and fitXY (2131296796) follow filled (2131296794), ordered
   * "fil" < "fir" < "fit".
   */
  public static final int first_day_of_month = 2131296795;
  
  public static final int fitXY = 2131296796;
  
  public static final int fixed = 2131296797;
  
  public static final int fl_area_frag_container = 2131296798;
  
  public static final int fl_dialog_description = 2131296799;
  
  public static final int fl_error_item = 2131296800;
  
  public static final int fl_statistics_now_month = 2131296801;
  
  /**
   * floating_header (2131296802) comes after the fl_ names (2131296798–2131296801) because '_'
   * (95) < 'o' (111) after "fl".
   */
  public static final int floating_header = 2131296802;
  
  public static final int forever = 2131296803;
  
  public static final int forgetpwd_code_line = 2131296804;
  
  public static final int forgetpwd_code_tag = 2131296805;
  
  public static final int forgetpwd_getcode_tv = 2131296806;
  
  public static final int frameContent = 2131296807;
  
  public static final int friend_area = 2131296808;
  
  public static final int friend_avatar = 2131296809;
  
  public static final int friend_machine_tag = 2131296810;
  
  public static final int friend_name = 2131296811;
  
  public static final int fullWebView = 2131296812;
  
  public static final int get_code_tv = 2131296813;
  
  public static final int ghost_view = 2131296814;
  
  public static final int gif = 2131296815;
  
  /**
   * glide_custom_view_target_tag is 2131296816, between gif (2131296815) and gone (2131296817),
   * since 'i' < 'l' < 'o'.
   */
  public static final int glide_custom_view_target_tag = 2131296816;
  
  public static final int gone = 2131296817;
  
  public static final int good_comment_count = 2131296818;
  
  public static final int gridview = 2131296819;
  
  public static final int group_divider = 2131296820;
  
  public static final int group_one = 2131296821;
  
  public static final int group_two = 2131296822;
  
  public static final int groups = 2131296823;
  
  public static final int guide_line_center_vertical = 2131296824;
  
  public static final int gv_sub_list_item = 2131296825;
  
  public static final int head_info_view = 2131296826;
  
  public static final int head_root_rl = 2131296827;
  
  public static final int header = 2131296828;
  
  public static final int hint = 2131296829;
  
  public static final int home = 2131296830;
  
  public static final int homeAsUp = 2131296831;
  
  public static final int horizontal = 2131296832;
  
  public static final int hour = 2131296833;
  
  /**
   * icon (2131296834) and icon_group (2131296835) are consecutive. id_order_root follows at
   * 2131296836 because 'c' < 'd' at the second character.
   */
  public static final int icon = 2131296834;
  
  public static final int icon_group = 2131296835;
  
  public static final int id_order_root = 2131296836;
  
  public static final int id_tv_loading_dialog_text = 2131296837;
  
  /**
   * ifRoom (2131296838) follows id_tv_loading_dialog_text (2131296837) because 'd' (100) < 'f'
   * (102).
   */
  public static final int ifRoom = 2131296838;
  
  public static final int ig_work_record_detail_record_head_certify = 2131296839;
  
  public static final int image = 2131296840;
  
  public static final int image_view = 2131296841;
  
  public static final int image_view_crop = 2131296842;
  
  public static final int image_work_record_icon = 2131296843;
  
  public static final int imgRichpushBtnBack = 2131296844;
  
  /**
   * imgRichpushBtnBack (2131296844), imgView (2131296845) and img_dismiss_dialog (2131296846) are
   * ordered 'R' < 'V' < '_' at the fourth character.
   */
  public static final int imgView = 2131296845;
  
  public static final int img_dismiss_dialog = 2131296846;
  
  public static final int img_order_chat = 2131296847;
  
  public static final int img_user_avatar = 2131296848;
  
  /**
   * indicator_1 to indicator_4 take 2131296849 to 2131296852, and indicator_view follows at
   * 2131296853, since every digit sorts below every letter.
   */
  public static final int indicator_1 = 2131296849;
  
  public static final int indicator_2 = 2131296850;
  
  public static final int indicator_3 = 2131296851;
  
  public static final int indicator_4 = 2131296852;
  
  public static final int indicator_view = 2131296853;
  
  public static final int info = 2131296854;
  
  public static final int input_menu = 2131296855;
  
  public static final int invest_bankcard_rl = 2131296856;
  
  public static final int invest_bk_tag = 2131296857;
  
  public static final int invest_toolbar = 2131296858;
  
  public static final int invisible = 2131296859;
  
  public static final int italic = 2131296860;
  
  public static final int item_cb_pos_select = 2131296861;
  
  public static final int item_cb_work_all_record_status = 2131296862;
  
  public static final int item_et_work_check_refuse_msg = 2131296863;
  
  public static final int item_flow = 2131296864;
  
  public static final int item_iv_work_all_record_check_new = 2131296865;
  
  public static final int item_iv_work_all_record_check_old = 2131296866;
  
  public static final int item_iv_work_check_check_new = 2131296867;
  
  public static final int item_iv_work_check_check_old = 2131296868;
  
  /**
   * item_iv_worl_all_record_msg_status (2131296869) comes right after item_iv_work_check_check_old
   * (2131296868), since "work" < "worl" ('k' 107 < 'l' 108). A one-letter difference in spelling
   * moves a name to a different spot in the order.
   */
  public static final int item_iv_worl_all_record_msg_status = 2131296869;
  
  public static final int item_nsl_work_all_record_msg_data = 2131296870;
  
  public static final int item_nsl_work_check_msg_data = 2131296871;
  
  public static final int item_stv_work_check_pass = 2131296872;
  
  public static final int item_stv_work_check_refuse = 2131296873;
  
  /**
   * item_touch_helper_previous_elevation (2131296874) sits between item_stv_work_check_refuse
   * (2131296873) and item_tv_pos_name (2131296875). After "item_" the order is "stv" < "tou" <
   * "tv_", because 'o' (111) < 'v' (118).
   */
  public static final int item_touch_helper_previous_elevation = 2131296874;
  
  public static final int item_tv_pos_name = 2131296875;
  
  public static final int item_tv_work_all_record_check_new_label = 2131296876;
  
  public static final int item_tv_work_all_record_check_new_msg = 2131296877;
  
  public static final int item_tv_work_all_record_check_new_time = 2131296878;
  
  public static final int item_tv_work_all_record_check_old_label = 2131296879;
  
  public static final int item_tv_work_all_record_check_old_msg = 2131296880;
  
  public static final int item_tv_work_all_record_check_old_time = 2131296881;
  
  public static final int item_tv_work_all_record_confirmed_label = 2131296882;
  
  public static final int item_tv_work_all_record_month = 2131296883;
  
  public static final int item_tv_work_all_record_msg_day = 2131296884;
  
  public static final int item_tv_work_all_record_msg_day_label = 2131296885;
  
  public static final int item_tv_work_all_record_msg_num_label = 2131296886;
  
  public static final int item_tv_work_all_record_num = 2131296887;
  
  public static final int item_tv_work_all_record_unchecked_time = 2131296888;
  
  public static final int item_tv_work_all_record_unchecked_time_label = 2131296889;
  
  public static final int item_tv_work_check_check_new_label = 2131296890;
  
  public static final int item_tv_work_check_check_new_msg = 2131296891;
  
  public static final int item_tv_work_check_check_new_time = 2131296892;
  
  public static final int item_tv_work_check_check_old_label = 2131296893;
  
  public static final int item_tv_work_check_check_old_msg = 2131296894;
  
  public static final int item_tv_work_check_check_old_time = 2131296895;
  
  public static final int item_tv_work_check_msg_day = 2131296896;
  
  public static final int item_tv_work_check_msg_day_label = 2131296897;
  
  public static final int item_tv_work_check_msg_num = 2131296898;
  
  public static final int item_tv_work_check_msg_num_label = 2131296899;
  
  public static final int item_tv_work_check_refuse_num = 2131296900;
  
  public static final int item_v_new_old = 2131296901;
  
  public static final int item_v_work_all_record_new_line = 2131296902;
  
  public static final int item_v_work_all_record_old_line = 2131296903;
  
  public static final int item_v_work_check = 2131296904;
  
  public static final int item_v_work_check_div = 2131296905;
  
  public static final int item_v_work_check_line = 2131296906;
  
  public static final int item_v_work_check_new_line = 2131296907;
  
  public static final int item_v_work_check_old_line = 2131296908;
  
  public static final int item_vg_iv_worl_all_record_title = 2131296909;
  
  public static final int item_vg_work_all_record_check_all = 2131296910;
  
  public static final int item_vg_work_all_record_check_new = 2131296911;
  
  public static final int item_vg_work_all_record_check_old = 2131296912;
  
  public static final int item_vg_work_all_record_msg = 2131296913;
  
  public static final int item_vg_work_check_check_all = 2131296914;
  
  public static final int item_vg_work_check_check_new = 2131296915;
  
  public static final int item_vg_work_check_check_old = 2131296916;
  
  public static final int item_vg_work_check_refuse_all = 2131296917;
  
  /**
   * The iv_ names start at iv_add_friend (2131296918) and run to
   * iv_work_record_detail_record_out_two at 2131297016, ninety-nine values.
   */
  public static final int iv_add_friend = 2131296918;
  
  public static final int iv_address_single = 2131296919;
  
  public static final int iv_auth = 2131296920;
  
  public static final int iv_avatar = 2131296921;
  
  public static final int iv_bg = 2131296922;
  
  public static final int iv_cancel_order_going_one = 2131296923;
  
  public static final int iv_cancel_subed_list_item = 2131296924;
  
  public static final int iv_close = 2131296925;
  
  public static final int iv_do_order_going_two = 2131296926;
  
  /**
   * iv_equipment_detail_ ends with an underscore and is a field in its own right, value
   * 2131296927. Code that spells the name without the trailing underscore refers to no field here.
   */
  public static final int iv_equipment_detail_ = 2131296927;
  
  public static final int iv_equipment_head_certify = 2131296928;
  
  public static final int iv_equipment_pic_count_ma = 2131296929;
  
  public static final int iv_expression = 2131296930;
  
  public static final int iv_extra_confirm_order = 2131296931;
  
  public static final int iv_face_checked = 2131296932;
  
  public static final int iv_face_normal = 2131296933;
  
  public static final int iv_handle_order_going_one = 2131296934;
  
  public static final int iv_handle_order_going_two = 2131296935;
  
  public static final int iv_icon = 2131296936;
  
  public static final int iv_image_subscribe_price = 2131296937;
  
  public static final int iv_item_bg = 2131296938;
  
  public static final int iv_left = 2131296939;
  
  public static final int iv_left_parent = 2131296940;
  
  public static final int iv_loading = 2131296941;
  
  public static final int iv_loading_line = 2131296942;
  
  public static final int iv_locate1_construction_list = 2131296943;
  
  public static final int iv_locate1_receipt_list = 2131296944;
  
  public static final int iv_locate2_construction_list = 2131296945;
  
  public static final int iv_locate2_receipt_list = 2131296946;
  
  public static final int iv_locate_select_destination = 2131296947;
  
  public static final int iv_logo_about_us = 2131296948;
  
  public static final int iv_more_delay_pay = 2131296949;
  
  public static final int iv_more_order_going = 2131296950;
  
  public static final int iv_more_subscribe_list = 2131296951;
  
  public static final int iv_more_subscribed_list = 2131296952;
  
  public static final int iv_neterror = 2131296953;
  
  public static final int iv_note = 2131296954;
  
  public static final int iv_note_appoint_subscribe = 2131296955;
  
  public static final int iv_order_all_close = 2131296956;
  
  public static final int iv_pe_subed_item = 2131296957;
  
  public static final int iv_photo_appraise_item = 2131296958;
  
  public static final int iv_photo_detail_double = 2131296959;
  
  public static final int iv_photo_detail_single = 2131296960;
  
  public static final int iv_photo_detail_view = 2131296961;
  
  public static final int iv_photo_order_finish = 2131296962;
  
  public static final int iv_photo_sub_list_item = 2131296963;
  
  public static final int iv_photo_subed_list_item = 2131296964;
  
  public static final int iv_photo_work_count = 2131296965;
  
  public static final int iv_pic_confirm_car = 2131296966;
  
  public static final int iv_pic_confirm_jx = 2131296967;
  
  public static final int iv_pic_count_car = 2131296968;
  
  public static final int iv_pic_count_jx = 2131296969;
  
  public static final int iv_pic_count_ma = 2131296970;
  
  public static final int iv_pin = 2131296971;
  
  public static final int iv_poi_icon = 2131296972;
  
  public static final int iv_point_subed_list_item = 2131296973;
  
  public static final int iv_record_order_going_one = 2131296974;
  
  public static final int iv_record_subed_list_item = 2131296975;
  
  public static final int iv_right_parent = 2131296976;
  
  public static final int iv_right_rss = 2131296977;
  
  public static final int iv_right_rss_parent = 2131296978;
  
  public static final int iv_sex_auth = 2131296979;
  
  public static final int iv_switch_camera = 2131296980;
  
  public static final int iv_switch_close = 2131296981;
  
  public static final int iv_switch_open = 2131296982;
  
  public static final int iv_top_dialog_update = 2131296983;
  
  public static final int iv_type_order_finish = 2131296984;
  
  public static final int iv_type_work_count = 2131296985;
  
  public static final int iv_unread_voice = 2131296986;
  
  public static final int iv_userhead = 2131296987;
  
  public static final int iv_voice = 2131296988;
  
  public static final int iv_wechat_login = 2131296989;
  
  public static final int iv_word_detail_record_msg_status = 2131296990;
  
  public static final int iv_word_new_record_msg_status = 2131296991;
  
  public static final int iv_work_check_check_new = 2131296992;
  
  public static final int iv_work_detail_record_check_new = 2131296993;
  
  public static final int iv_work_detail_record_check_old = 2131296994;
  
  public static final int iv_work_new_record_check_new = 2131296995;
  
  public static final int iv_work_new_record_check_old = 2131296996;
  
  public static final int iv_work_new_record_head_certify = 2131296997;
  
  /**
   * iv_work_new_record_in_four, in_one, in_three and in_two take 2131296998 to 2131297001. The
   * order is alphabetical ('f' < 'o' < 't', then "thr" < "two"), not numeric, so value order does
   * not match the counting order of the words.
   */
  public static final int iv_work_new_record_in_four = 2131296998;
  
  public static final int iv_work_new_record_in_one = 2131296999;
  
  public static final int iv_work_new_record_in_three = 2131297000;
  
  public static final int iv_work_new_record_in_two = 2131297001;
  
  public static final int iv_work_new_record_out_one = 2131297002;
  
  public static final int iv_work_new_record_out_two = 2131297003;
  
  public static final int iv_work_record_check_head_certify = 2131297004;
  
  public static final int iv_work_record_check_in_four = 2131297005;
  
  public static final int iv_work_record_check_in_one = 2131297006;
  
  public static final int iv_work_record_check_in_three = 2131297007;
  
  public static final int iv_work_record_check_in_two = 2131297008;
  
  public static final int iv_work_record_check_out_one = 2131297009;
  
  public static final int iv_work_record_check_out_two = 2131297010;
  
  public static final int iv_work_record_detail_record_in_four = 2131297011;
  
  public static final int iv_work_record_detail_record_in_one = 2131297012;
  
  public static final int iv_work_record_detail_record_in_three = 2131297013;
  
  public static final int iv_work_record_detail_record_in_two = 2131297014;
  
  public static final int iv_work_record_detail_record_out_one = 2131297015;
  
  public static final int iv_work_record_detail_record_out_two = 2131297016;
  
  /**
   * jx_root (2131297017) is the only 'j' name. It sits between the last iv_ name (2131297016) and
   * labeled (2131297018).
   */
  public static final int jx_root = 2131297017;
  
  public static final int labeled = 2131297018;
  
  public static final int largeLabel = 2131297019;
  
  /**
   * last_select_day (2131297020) is followed by last_select_day_ignore_current (2131297021) by the
   * prefix rule.
   */
  public static final int last_select_day = 2131297020;
  
  public static final int last_select_day_ignore_current = 2131297021;
  
  public static final int layout_alert_kicked_off = 2131297022;
  
  public static final int layout_statistics_content = 2131297023;
  
  public static final int leader_manage_name = 2131297024;
  
  public static final int leader_manage_pic = 2131297025;
  
  public static final int leader_manage_root = 2131297026;
  
  /**
   * left (2131297027), leftBottom, leftToRight, leftTop and left_image run to 2131297031.
   * leftToRight (2131297029) precedes leftTop (2131297030) because at the seventh character 'R'
   * (82) < 'p' (112).
   */
  public static final int left = 2131297027;
  
  public static final int leftBottom = 2131297028;
  
  public static final int leftToRight = 2131297029;
  
  public static final int leftTop = 2131297030;
  
  public static final int left_image = 2131297031;
  
  public static final int left_layout = 2131297032;
  
  public static final int lin_time_order_detail_view = 2131297033;
  
  /**
   * line (2131297034), line1, line3 and line_area (2131297037) show digits before underscore: '1'
   * (49) < '3' (51) < '_' (95).
   */
  public static final int line = 2131297034;
  
  public static final int line1 = 2131297035;
  
  public static final int line3 = 2131297036;
  
  public static final int line_area = 2131297037;
  
  public static final int line_root = 2131297038;
  
  public static final int linear = 2131297039;
  
  public static final int list = 2131297040;
  
  public static final int listMode = 2131297041;
  
  public static final int list_itease_layout = 2131297042;
  
  public static final int list_item = 2131297043;
  
  public static final int list_view = 2131297044;
  
  /**
   * ll_3_detail_double (2131297045) opens the ll_ names because '3' (51) sorts below every letter.
   * The ll_ names run to ll_work_record_detail_record_in_bottom at 2131297104.
   */
  public static final int ll_3_detail_double = 2131297045;
  
  public static final int ll_add_work_record = 2131297046;
  
  public static final int ll_address_receipt_create = 2131297047;
  
  public static final int ll_all_comment = 2131297048;
  
  public static final int ll_all_subed_list_item = 2131297049;
  
  public static final int ll_area_select_container = 2131297050;
  
  public static final int ll_avatar_container = 2131297051;
  
  public static final int ll_bottom_detail_single = 2131297052;
  
  public static final int ll_bottom_subscribe = 2131297053;
  
  public static final int ll_btn_container = 2131297054;
  
  public static final int ll_call_order_going_one = 2131297055;
  
  public static final int ll_call_subed_list_item = 2131297056;
  
  public static final int ll_cancel_appoint_subscribe_list = 2131297057;
  
  public static final int ll_cancel_order_going_one = 2131297058;
  
  public static final int ll_cancel_subed_list_item = 2131297059;
  
  public static final int ll_company_construction_confirm = 2131297060;
  
  public static final int ll_container_settings_sign = 2131297061;
  
  public static final int ll_content_detail_double = 2131297062;
  
  public static final int ll_content_detail_single = 2131297063;
  
  public static final int ll_content_detail_view = 2131297064;
  
  public static final int ll_detail_cost_container = 2131297065;
  
  public static final int ll_detail_order_going_one = 2131297066;
  
  public static final int ll_do_order_going_two = 2131297067;
  
  public static final int ll_email_construction_confirm = 2131297068;
  
  public static final int ll_extra_order_confirm = 2131297069;
  
  public static final int ll_face_container = 2131297070;
  
  public static final int ll_go_confirm_pay = 2131297071;
  
  public static final int ll_jx_detail_double = 2131297072;
  
  public static final int ll_loading = 2131297073;
  
  public static final int ll_locate1_construction_list = 2131297074;
  
  public static final int ll_locate1_receipt_list = 2131297075;
  
  public static final int ll_locate2_construction_list = 2131297076;
  
  public static final int ll_locate2_receipt_list = 2131297077;
  
  public static final int ll_msg_order_going_one = 2131297078;
  
  public static final int ll_name_close = 2131297079;
  
  public static final int ll_name_count = 2131297080;
  
  public static final int ll_name_order_going_one = 2131297081;
  
  public static final int ll_name_subscribe_price = 2131297082;
  
  public static final int ll_note_company_auth = 2131297083;
  
  public static final int ll_note_container = 2131297084;
  
  public static final int ll_operation_container = 2131297085;
  
  public static final int ll_parant_contract_title = 2131297086;
  
  public static final int ll_parent_container = 2131297087;
  
  public static final int ll_pay_container = 2131297088;
  
  public static final int ll_pe_subed_list_item = 2131297089;
  
  public static final int ll_poi_result_container = 2131297090;
  
  public static final int ll_record_order_going_one = 2131297091;
  
  public static final int ll_record_subed_list_item = 2131297092;
  
  public static final int ll_reject_container = 2131297093;
  
  public static final int ll_root = 2131297094;
  
  public static final int ll_tax_receipt_create = 2131297095;
  
  public static final int ll_title_detail_double = 2131297096;
  
  public static final int ll_title_detail_single = 2131297097;
  
  public static final int ll_top_detail_view = 2131297098;
  
  public static final int ll_trans_detail_double = 2131297099;
  
  public static final int ll_week = 2131297100;
  
  public static final int ll_work_check_op = 2131297101;
  
  public static final int ll_work_new_record_op = 2131297102;
  
  public static final int ll_work_record_detail_record_in = 2131297103;
  
  public static final int ll_work_record_detail_record_in_bottom = 2131297104;
  
  /**
   * loading_layout (2131297105) follows the ll_ names since 'l' < 'o' at the second character.
   */
  public static final int loading_layout = 2131297105;
  
  public static final int login_pwd_toolbar = 2131297106;
  
  public static final int logo_btn = 2131297107;
  
  public static final int look_contract_name = 2131297108;
  
  public static final int look_contract_pic = 2131297109;
  
  public static final int look_contract_root = 2131297110;
  
  public static final int lv_contract_list = 2131297111;
  
  public static final int lv_driver = 2131297112;
  
  public static final int lv_order = 2131297113;
  
  public static final int lv_order_close = 2131297114;
  
  public static final int lv_order_detail_view = 2131297115;
  
  public static final int lv_order_finish = 2131297116;
  
  public static final int lv_order_going = 2131297117;
  
  public static final int lv_order_going_one = 2131297118;
  
  public static final int lv_subscribe_list = 2131297119;
  
  public static final int lv_subscribed_list = 2131297120;
  
  public static final int lv_work_count = 2131297121;
  
  /**
   * m_s_dialog_addMinusView (2131297122) is the first 'm' name because "m_" (95) sorts below "ma"
   * (97).
   */
  public static final int m_s_dialog_addMinusView = 2131297122;
  
  /**
   * machineRoot (2131297123) precedes machine_blurRoot (2131297124): 'R' (82) < '_' (95) after
   * "machine".
   */
  public static final int machineRoot = 2131297123;
  
  public static final int machine_blurRoot = 2131297124;
  
  public static final int machine_count = 2131297125;
  
  public static final int machine_img = 2131297126;
  
  public static final int machine_info_rv = 2131297127;
  
  public static final int machine_lv = 2131297128;
  
  public static final int machine_place_view = 2131297129;
  
  public static final int machine_price_list = 2131297130;
  
  public static final int machine_price_lv = 2131297131;
  
  public static final int machine_price_toolbar = 2131297132;
  
  public static final int machine_subscribe_lv = 2131297133;
  
  public static final int machine_tag = 2131297134;
  
  public static final int machine_type = 2131297135;
  
  public static final int machine_type_model = 2131297136;
  
  public static final int machine_type_name = 2131297137;
  
  public static final int machine_type_pic = 2131297138;
  
  /**
   * main_addminus_view (2131297139) opens the main_ names, which run to main_xtab at 2131297170.
   * The main_machine_ and main_vehicle_ names each keep their stem-then-suffix order inside that
   * run.
   */
  public static final int main_addminus_view = 2131297139;
  
  public static final int main_blurRoot = 2131297140;
  
  public static final int main_bottom_tip_lin = 2131297141;
  
  public static final int main_machine_add_subscribe_rtv = 2131297142;
  
  public static final int main_machine_attr = 2131297143;
  
  public static final int main_machine_attr_rl = 2131297144;
  
  public static final int main_machine_attr_tag = 2131297145;
  
  public static final int main_machine_count_tag = 2131297146;
  
  public static final int main_machine_root = 2131297147;
  
  public static final int main_machine_root_rl = 2131297148;
  
  public static final int main_machine_root_tag = 2131297149;
  
  public static final int main_machine_sum_rl = 2131297150;
  
  public static final int main_machine_type = 2131297151;
  
  public static final int main_machine_type_rl = 2131297152;
  
  public static final int main_machine_type_tag = 2131297153;
  
  public static final int main_message = 2131297154;
  
  public static final int main_pay_deposit = 2131297155;
  
  public static final int main_subscribe_bg = 2131297156;
  
  public static final int main_subscribe_sum_tv = 2131297157;
  
  public static final int main_title = 2131297158;
  
  public static final int main_toolbar = 2131297159;
  
  public static final int main_vehicle_add_subscribe_rtv = 2131297160;
  
  public static final int main_vehicle_root = 2131297161;
  
  public static final int main_vehicle_root_rl = 2131297162;
  
  public static final int main_vehicle_root_tag = 2131297163;
  
  public static final int main_vehicle_sum_rl = 2131297164;
  
  public static final int main_vehicle_sum_tag = 2131297165;
  
  public static final int main_vehicle_type = 2131297166;
  
  public static final int main_vehicle_type_rl = 2131297167;
  
  public static final int main_vehicle_type_tag = 2131297168;
  
  public static final int main_vp = 2131297169;
  
  public static final int main_xtab = 2131297170;
  
  public static final int manage_book = 2131297171;
  
  public static final int manage_pc = 2131297172;
  
  public static final int map = 2131297173;
  
  public static final int map_marker = 2131297174;
  
  public static final int map_toolbar = 2131297175;
  
  public static final int masked = 2131297176;
  
  public static final int media_actions = 2131297177;
  
  public static final int media_thumbnail = 2131297178;
  
  public static final int message = 2131297179;
  
  public static final int message_avatar = 2131297180;
  
  public static final int message_friends_iv = 2131297181;
  
  public static final int message_list = 2131297182;
  
  public static final int message_tablayout = 2131297183;
  
  public static final int message_time = 2131297184;
  
  public static final int message_toolbar = 2131297185;
  
  public static final int message_viewPager = 2131297186;
  
  /**
   * mf_Hint (2131297187) precedes mf_indexBar (2131297188) because uppercase 'H' (72) < lowercase
   * 'i' (105).
   */
  public static final int mf_Hint = 2131297187;
  
  public static final int mf_indexBar = 2131297188;
  
  public static final int mf_line = 2131297189;
  
  public static final int mf_right_add = 2131297190;
  
  public static final int mf_rv = 2131297191;
  
  public static final int mf_toolbar = 2131297192;
  
  public static final int mic_image = 2131297193;
  
  public static final int mid_face_command = 2131297194;
  
  public static final int mid_tipHeight = 2131297195;
  
  /**
   * middle, min and mini take 2131297196 to 2131297198. mnGestureView follows at 2131297199 since
   * 'i' < 'n' at the second character.
   */
  public static final int middle = 2131297196;
  
  public static final int min = 2131297197;
  
  public static final int mini = 2131297198;
  
  public static final int mnGestureView = 2131297199;
  
  public static final int mode_all = 2131297200;
  
  public static final int mode_fix = 2131297201;
  
  public static final int mode_only_current = 2131297202;
  
  /**
   * mon (2131297203) comes before money_float_tv (2131297204) by the prefix rule, and the money_
   * names run to money_root at 2131297208.
   */
  public static final int mon = 2131297203;
  
  public static final int money_float_tv = 2131297204;
  
  public static final int money_int_tv = 2131297205;
  
  public static final int money_iv = 2131297206;
  
  public static final int money_name = 2131297207;
  
  public static final int money_root = 2131297208;
  
  public static final int month = 2131297209;
  
  public static final int month_gv = 2131297210;
  
  public static final int month_item = 2131297211;
  
  public static final int month_root = 2131297212;
  
  public static final int more_order_going = 2131297213;
  
  public static final int more_subscribe_list = 2131297214;
  
  public static final int more_subscribed_list = 2131297215;
  
  public static final int mp_nodata = 2131297216;
  
  public static final int mp_recycleview = 2131297217;
  
  public static final int mp_title = 2131297218;
  
  public static final int mp_toolbar = 2131297219;
  
  public static final int mp_user_avatar = 2131297220;
  
  public static final int ms_attr_content = 2131297221;
  
  public static final int ms_attr_root = 2131297222;
  
  public static final int ms_attr_tag = 2131297223;
  
  public static final int ms_attr_unit = 2131297224;
  
  public static final int ms_cbx_select = 2131297225;
  
  public static final int ms_dates_sum_tv = 2131297226;
  
  public static final int ms_dates_tv = 2131297227;
  
  public static final int ms_enter_time = 2131297228;
  
  public static final int ms_enter_time_rl = 2131297229;
  
  public static final int ms_image = 2131297230;
  
  public static final int ms_isNightWork = 2131297231;
  
  public static final int ms_line = 2131297232;
  
  public static final int ms_machine_location = 2131297233;
  
  public static final int ms_money_logo = 2131297234;
  
  public static final int ms_name = 2131297235;
  
  public static final int ms_name_root = 2131297236;
  
  public static final int ms_next = 2131297237;
  
  public static final int ms_price = 2131297238;
  
  public static final int ms_price_list_tag = 2131297239;
  
  public static final int ms_project_name_et = 2131297240;
  
  public static final int ms_project_name_et_layout = 2131297241;
  
  public static final int ms_rrl_container = 2131297242;
  
  public static final int ms_select_destination = 2131297243;
  
  public static final int ms_start_end_date_rl = 2131297244;
  
  public static final int ms_type_content = 2131297245;
  
  public static final int msg_status = 2131297246;
  
  /**
   * mtrl_child_content_container (2131297247) and mtrl_internal_children_alpha_tag (2131297248)
   * follow msg_status (2131297246) since 's' < 't' at the second character.
   */
  public static final int mtrl_child_content_container = 2131297247;
  
  public static final int mtrl_internal_children_alpha_tag = 2131297248;
  
  public static final int multi_mode = 2131297249;
  
  public static final int multiply = 2131297250;
  
  public static final int my_contract_iv = 2131297251;
  
  public static final int my_contract_phone_number = 2131297252;
  
  public static final int my_driver_recruit_iv = 2131297253;
  
  public static final int my_friends_iv = 2131297254;
  
  public static final int my_friends_rl = 2131297255;
  
  public static final int my_orders_iv = 2131297256;
  
  public static final int my_orders_rl = 2131297257;
  
  public static final int my_personal_contract_rl = 2131297258;
  
  public static final int my_personal_setting_rl = 2131297259;
  
  public static final int my_personal_setting_toolbar = 2131297260;
  
  public static final int my_recommend_prize_iv = 2131297261;
  
  public static final int my_recommend_prize_rl = 2131297262;
  
  public static final int my_setting_iv = 2131297263;
  
  public static final int my_surfaceView = 2131297264;
  
  public static final int my_title = 2131297265;
  
  public static final int my_toolbar = 2131297266;
  
  public static final int my_user_area_tv = 2131297267;
  
  public static final int my_user_enterprise_tv = 2131297268;
  
  public static final int my_user_info_container = 2131297269;
  
  public static final int my_user_info_rl = 2131297270;
  
  public static final int my_user_name_tv = 2131297271;
  
  public static final int my_wallet_iv = 2131297272;
  
  public static final int my_wallet_rl = 2131297273;
  
  /**
   * name (2131297274) is the first 'n' name. navigation_header_container follows at 2131297275
   * because 'm' < 'v'.
   */
  public static final int name = 2131297274;
  
  public static final int navigation_header_container = 2131297275;
  
  public static final int net_pay_cb = 2131297276;
  
  public static final int net_pay_root = 2131297277;
  
  public static final int netpay_iv = 2131297278;
  
  public static final int netpay_name = 2131297279;
  
  public static final int never = 2131297280;
  
  public static final int next_button = 2131297281;
  
  public static final int next_month = 2131297282;
  
  public static final int none = 2131297283;
  
  public static final int normal = 2131297284;
  
  public static final int notification_background = 2131297285;
  
  public static final int notification_main_column = 2131297286;
  
  public static final int notification_main_column_container = 2131297287;
  
  public static final int nsl_work_check_msg_data = 2131297288;
  
  public static final int nsl_work_detail_record_msg_data = 2131297289;
  
  public static final int nsl_work_new_record_msg_data = 2131297290;
  
  public static final int oiv_equipment_head_info = 2131297291;
  
  public static final int ok_tv = 2131297292;
  
  /**
   * onAttachStateChangeListener (2131297293) precedes onDateChanged (2131297294) because 'A' <
   * 'D'. online_trade_name follows at 2131297295 since uppercase sorts below 'l'.
   */
  public static final int onAttachStateChangeListener = 2131297293;
  
  public static final int onDateChanged = 2131297294;
  
  public static final int online_trade_name = 2131297295;
  
  public static final int online_trade_pic_root = 2131297296;
  
  public static final int online_trade_root = 2131297297;
  
  public static final int only_month_view = 2131297298;
  
  public static final int only_week_view = 2131297299;
  
  public static final int open = 2131297300;
  
  /**
   * options1 to options3 take 2131297301 to 2131297303, and optionspicker follows at 2131297304
   * since '3' (51) < 'p' (112).
   */
  public static final int options1 = 2131297301;
  
  public static final int options2 = 2131297302;
  
  public static final int options3 = 2131297303;
  
  public static final int optionspicker = 2131297304;
  
  public static final int order_head_info = 2131297305;
  
  public static final int order_machine_type = 2131297306;
  
  public static final int order_srl = 2131297307;
  
  /**
   * ordersList_tablayout (2131297308) comes after order_srl (2131297307) because "order_" <
   * "orders". The ordersList_ names precede orders_finished_lv (2131297311) since 'L' (76) < '_'
   * (95).
   */
  public static final int ordersList_tablayout = 2131297308;
  
  public static final int ordersList_toolbar = 2131297309;
  
  public static final int ordersList_viewpager = 2131297310;
  
  public static final int orders_finished_lv = 2131297311;
  
  public static final int orders_list_right_tv = 2131297312;
  
  public static final int orders_money_sum_lin = 2131297313;
  
  public static final int orders_ongoing_lv = 2131297314;
  
  public static final int orders_type = 2131297315;
  
  /**
   * original (2131297316) is followed by originalLayout (2131297317) by the prefix rule.
   */
  public static final int original = 2131297316;
  
  public static final int originalLayout = 2131297317;
  
  public static final int others = 2131297318;
  
  public static final int outline = 2131297319;
  
  public static final int outline_pay_cb = 2131297320;
  
  public static final int outline_pay_root = 2131297321;
  
  public static final int outline_pay_tag = 2131297322;
  
  public static final int outmost_container = 2131297323;
  
  public static final int owner_area = 2131297324;
  
  public static final int owner_authed_sex = 2131297325;
  
  public static final int owner_avatar = 2131297326;
  
  public static final int owner_machine_tag = 2131297327;
  
  public static final int owner_name = 2131297328;
  
  public static final int packed = 2131297329;
  
  public static final int pager = 2131297330;
  
  public static final int pager_view = 2131297331;
  
  public static final int parallax = 2131297332;
  
  public static final int parent = 2131297333;
  
  public static final int parentPanel = 2131297334;
  
  public static final int parent_matrix = 2131297335;
  
  /**
   * The pay_ names span 2131297336 to 2131297354. pay_child_cb through pay_child_name take four
   * consecutive values ordered 'c' < 'd' < 'i' < 'n'.
   */
  public static final int pay_add_card = 2131297336;
  
  public static final int pay_bank_line = 2131297337;
  
  public static final int pay_bank_logo = 2131297338;
  
  public static final int pay_child_cb = 2131297339;
  
  public static final int pay_child_description = 2131297340;
  
  public static final int pay_child_icon = 2131297341;
  
  public static final int pay_child_name = 2131297342;
  
  public static final int pay_despoit_time = 2131297343;
  
  public static final int pay_despoit_time_rl = 2131297344;
  
  public static final int pay_fail_msg_tv = 2131297345;
  
  public static final int pay_number_root = 2131297346;
  
  public static final int pay_number_tv = 2131297347;
  
  public static final int pay_ok_tv = 2131297348;
  
  public static final int pay_result_iv = 2131297349;
  
  public static final int pay_result_tag = 2131297350;
  
  public static final int pay_result_title = 2131297351;
  
  public static final int pay_result_toolbar = 2131297352;
  
  public static final int pay_rl_container = 2131297353;
  
  public static final int pay_way_rv = 2131297354;
  
  public static final int pb_load_local = 2131297355;
  
  public static final int percent = 2131297356;
  
  public static final int percentage = 2131297357;
  
  public static final int photos_cancel_tv = 2131297358;
  
  public static final int photos_folter_tv = 2131297359;
  
  public static final int photos_lin = 2131297360;
  
  public static final int pick_photo_text = 2131297361;
  
  public static final int picture = 2131297362;
  
  public static final int pin = 2131297363;
  
  public static final int popLayoutId = 2131297364;
  
  /**
   * positive1 to positive7 hold 2131297365 to 2131297371, so positiveN is 2131297364 + N for N
   * from 1 to 7. For example, positive5 = 2131297369.
   */
  public static final int positive1 = 2131297365;
  
  public static final int positive2 = 2131297366;
  
  public static final int positive3 = 2131297367;
  
  public static final int positive4 = 2131297368;
  
  public static final int positive5 = 2131297369;
  
  public static final int positive6 = 2131297370;
  
  public static final int positive7 = 2131297371;
  
  public static final int pressed = 2131297372;
  
  public static final int prev_month = 2131297373;
  
  public static final int primary_menu = 2131297374;
  
  public static final int primary_menu_container = 2131297375;
  
  /**
   * progressBar (2131297376) precedes progress_bar (2131297377) because 'B' (66) < '_' (95). These
   * two names differ only in case and separator but hold different values.
   */
  public static final int progressBar = 2131297376;
  
  public static final int progress_bar = 2131297377;
  
  public static final int progress_circular = 2131297378;
  
  public static final int progress_horizontal = 2131297379;
  
  public static final int project_count = 2131297380;
  
  public static final int project_root = 2131297381;
  
  public static final int project_tv_name = 2131297382;
  
  public static final int province_tag = 2131297383;
  
  /**
   * pushPrograssBar (2131297384) precedes the push_notification_ names, starting at 2131297385,
   * since 'P' < '_'.
   */
  public static final int pushPrograssBar = 2131297384;
  
  public static final int push_notification_big_icon = 2131297385;
  
  public static final int push_notification_content = 2131297386;
  
  public static final int push_notification_content_one_line = 2131297387;
  
  public static final int push_notification_date = 2131297388;
  
  public static final int push_notification_dot = 2131297389;
  
  public static final int push_notification_layout_lefttop = 2131297390;
  
  public static final int push_notification_small_icon = 2131297391;
  
  public static final int push_notification_style_1 = 2131297392;
  
  public static final int push_notification_style_1_big_icon = 2131297393;
  
  public static final int push_notification_style_1_content = 2131297394;
  
  public static final int push_notification_style_1_date = 2131297395;
  
  public static final int push_notification_style_1_title = 2131297396;
  
  public static final int push_notification_style_default = 2131297397;
  
  public static final int push_notification_sub_title = 2131297398;
  
  public static final int push_notification_title = 2131297399;
  
  public static final int push_root_view = 2131297400;
  
  public static final int query = 2131297401;
  
  public static final int radial = 2131297402;
  
  public static final int radio = 2131297403;
  
  public static final int range_mode = 2131297404;
  
  public static final int rating_crb = 2131297405;
  
  public static final int rb_company_receipt_create = 2131297406;
  
  public static final int rb_person_receipt_create = 2131297407;
  
  public static final int rbtn_review_pass = 2131297408;
  
  public static final int rbtn_review_reject = 2131297409;
  
  public static final int rc_submit = 2131297410;
  
  /**
   * reason (2131297411), reason2, reason3 and reasonLl (2131297414) are ordered by the prefix
   * rule, then '2' < '3' < 'L'.
   */
  public static final int reason = 2131297411;
  
  public static final int reason2 = 2131297412;
  
  public static final int reason3 = 2131297413;
  
  public static final int reasonLl = 2131297414;
  
  public static final int receipt_create_toolbar = 2131297415;
  
  public static final int receipt_detail_toolbar = 2131297416;
  
  public static final int receipt_history_lv = 2131297417;
  
  public static final int receipt_history_refreshLayout = 2131297418;
  
  public static final int receipt_history_toolbar = 2131297419;
  
  public static final int receipt_item_cb = 2131297420;
  
  public static final int receipt_list_bottomlayout = 2131297421;
  
  public static final int receipt_list_lv = 2131297422;
  
  public static final int receipt_list_refreshLayout = 2131297423;
  
  public static final int receipt_list_right_title = 2131297424;
  
  public static final int receipt_list_toolbar = 2131297425;
  
  public static final int receipt_next_rtv = 2131297426;
  
  public static final int recommend_prize_toolbar = 2131297427;
  
  public static final int recording_hint = 2131297428;
  
  public static final int rectangle = 2131297429;
  
  /**
   * recyclerViewCalendar (2131297430), recyclerViewCalendarMonth, recyclerViewItem and
   * recyclerview (2131297433) are ordered 'V' (86) < 'v' (118) at the ninth character.
   * recyclerview comes last despite being the shortest.
   */
  public static final int recyclerViewCalendar = 2131297430;
  
  public static final int recyclerViewCalendarMonth = 2131297431;
  
  public static final int recyclerViewItem = 2131297432;
  
  public static final int recyclerview = 2131297433;
  
  public static final int red_point = 2131297434;
  
  public static final int refuse_delay_pay_rtv = 2131297435;
  
  public static final int reget_button = 2131297436;
  
  public static final int register_certification_back_card_iv = 2131297437;
  
  public static final int register_certification_forward_card_iv = 2131297438;
  
  public static final int register_certification_hold_card_iv = 2131297439;
  
  public static final int register_code_go = 2131297440;
  
  public static final int register_next_go = 2131297441;
  
  public static final int register_verification_toolbar = 2131297442;
  
  public static final int remark_cancel_tv = 2131297443;
  
  public static final int remark_count_tv = 2131297444;
  
  public static final int remark_down_go = 2131297445;
  
  public static final int remark_et = 2131297446;
  
  public static final int remark_ok_tv = 2131297447;
  
  public static final int remark_root = 2131297448;
  
  public static final int remark_root_rl = 2131297449;
  
  public static final int remark_sum_tv = 2131297450;
  
  public static final int result_iv = 2131297451;
  
  public static final int result_msg = 2131297452;
  
  public static final int result_tag = 2131297453;
  
  public static final int retry_button = 2131297454;
  
  public static final int rf_reject_input_container = 2131297455;
  
  public static final int rg_type_receipt_create = 2131297456;
  
  /**
   * right (2131297457) through right_side (2131297464) mirror the left names. rightToLeft
   * (2131297459) precedes rightTop (2131297460) because 'L' (76) < 'p' (112).
   */
  public static final int right = 2131297457;
  
  public static final int rightBottom = 2131297458;
  
  public static final int rightToLeft = 2131297459;
  
  public static final int rightTop = 2131297460;
  
  public static final int right_icon = 2131297461;
  
  public static final int right_image = 2131297462;
  
  public static final int right_layout = 2131297463;
  
  public static final int right_side = 2131297464;
  
  public static final int riv_comment_avatar = 2131297465;
  
  /**
   * rlRichpushTitleBar (2131297466) precedes rl_avatar (2131297467) since 'R' < '_'.
   */
  public static final int rlRichpushTitleBar = 2131297466;
  
  public static final int rl_avatar = 2131297467;
  
  public static final int rl_bottom = 2131297468;
  
  public static final int rl_cancel_dialog_update = 2131297469;
  
  public static final int rl_car_count_root = 2131297470;
  
  public static final int rl_car_sum_root = 2131297471;
  
  public static final int rl_check_about_us = 2131297472;
  
  public static final int rl_designate_root = 2131297473;
  
  public static final int rl_extra_confirm_order = 2131297474;
  
  public static final int rl_extra_count = 2131297475;
  
  public static final int rl_extra_count_order_finish = 2131297476;
  
  public static final int rl_face = 2131297477;
  
  public static final int rl_friend_info = 2131297478;
  
  public static final int rl_goto_msg_list = 2131297479;
  
  public static final int rl_inner_top_order_going = 2131297480;
  
  public static final int rl_inner_top_subscribe_list = 2131297481;
  
  public static final int rl_introduce_about_us = 2131297482;
  
  public static final int rl_jx_count_confirm_order = 2131297483;
  
  public static final int rl_jx_count_order_finish = 2131297484;
  
  public static final int rl_loading = 2131297485;
  
  public static final int rl_machine_sum_root = 2131297486;
  
  public static final int rl_model_root = 2131297487;
  
  public static final int rl_name_order_going_two = 2131297488;
  
  public static final int rl_note = 2131297489;
  
  public static final int rl_note_subscribe = 2131297490;
  
  public static final int rl_ok_dialog_update = 2131297491;
  
  public static final int rl_search_container = 2131297492;
  
  public static final int rl_serve_count_order_finish = 2131297493;
  
  public static final int rl_switch_camera_layout = 2131297494;
  
  public static final int rl_title_view = 2131297495;
  
  public static final int rl_top_delay_pay = 2131297496;
  
  public static final int rl_top_order_all_close = 2131297497;
  
  public static final int rl_top_order_finish = 2131297498;
  
  public static final int rl_top_order_going = 2131297499;
  
  public static final int rl_top_subscribe_list = 2131297500;
  
  public static final int rl_top_subscribed_list = 2131297501;
  
  public static final int rl_top_work_count = 2131297502;
  
  public static final int rl_work_sum_root = 2131297503;
  
  /**
   * rll_list_container (2131297504) follows rl_work_sum_root (2131297503) because after "rl" the
   * underscore (95) sorts below 'l' (108).
   */
  public static final int rll_list_container = 2131297504;
  
  public static final int root = 2131297505;
  
  public static final int root_avatar = 2131297506;
  
  public static final int root_bottom = 2131297507;
  
  public static final int root_bottom_content = 2131297508;
  
  public static final int root_history_receipt = 2131297509;
  
  public static final int root_num_already_subscribe_list = 2131297510;
  
  public static final int root_photo = 2131297511;
  
  public static final int root_title = 2131297512;
  
  public static final int root_version_list_item = 2131297513;
  
  public static final int round = 2131297514;
  
  public static final int rp_dialog_close_btn = 2131297515;
  
  public static final int rp_dialog_content = 2131297516;
  
  public static final int rp_dialog_content_text = 2131297517;
  
  public static final int rp_dialog_negative_btn = 2131297518;
  
  public static final int rp_dialog_positive_btn = 2131297519;
  
  public static final int rp_dialog_subtitle_text = 2131297520;
  
  public static final int rp_dialog_title_text = 2131297521;
  
  public static final int rp_preview_layout = 2131297522;
  
  public static final int rp_take_photo_layout = 2131297523;
  
  public static final int rtv_dialog_cancel = 2131297524;
  
  public static final int rtv_dialog_submit = 2131297525;
  
  public static final int rtv_wait_for_confirm = 2131297526;
  
  public static final int rtv_work_check_op = 2131297527;
  
  public static final int rtv_work_new_record_op = 2131297528;
  
  /**
   * rvCity (2131297529) and rv_city (2131297530) are neighbours that differ only in case and
   * separator. They hold different numbers, so they cannot be swapped.
   */
  public static final int rvCity = 2131297529;
  
  public static final int rv_city = 2131297530;
  
  public static final int rv_comment = 2131297531;
  
  public static final int rv_complain_list = 2131297532;
  
  public static final int rv_county = 2131297533;
  
  public static final int rv_enterprise = 2131297534;
  
  public static final int rv_equipment_detail_driver = 2131297535;
  
  public static final int rv_equipment_driver = 2131297536;
  
  public static final int rv_equipment_list = 2131297537;
  
  public static final int rv_poi_results = 2131297538;
  
  public static final int rv_positions = 2131297539;
  
  public static final int rv_project = 2131297540;
  
  public static final int rv_province = 2131297541;
  
  public static final int rv_review_records = 2131297542;
  
  public static final int rv_statistics_one_day_attendance = 2131297543;
  
  public static final int rv_topbar = 2131297544;
  
  public static final int rv_work_all_record = 2131297545;
  
  /**
   * sat (2131297546) opens the 's' names. save_data_cloud follows at 2131297547 since 't' < 'v'.
   */
  public static final int sat = 2131297546;
  
  public static final int save_data_cloud = 2131297547;
  
  public static final int save_data_name = 2131297548;
  
  public static final int save_data_root = 2131297549;
  
  public static final int save_data_sark = 2131297550;
  
  public static final int save_image_matrix = 2131297551;
  
  public static final int save_non_transition_alpha = 2131297552;
  
  public static final int save_scale_type = 2131297553;
  
  public static final int screen = 2131297554;
  
  /**
   * scroll (2131297555), scrollIndicatorDown, scrollIndicatorUp, scrollView (2131297558),
   * scroll_view (2131297559) and scrollable (2131297560) run 'I' < 'V' < '_' < 'a'. scroll_view
   * sits between two camel-case names.
   */
  public static final int scroll = 2131297555;
  
  public static final int scrollIndicatorDown = 2131297556;
  
  public static final int scrollIndicatorUp = 2131297557;
  
  public static final int scrollView = 2131297558;
  
  public static final int scroll_view = 2131297559;
  
  public static final int scrollable = 2131297560;
  
  public static final int search_badge = 2131297561;
  
  public static final int search_bar = 2131297562;
  
  public static final int search_bar_view = 2131297563;
  
  public static final int search_button = 2131297564;
  
  public static final int search_cancel_tv = 2131297565;
  
  /**
   * The search_city_ names run 2131297566 to 2131297573. search_city_tvSideBarHint comes last
   * since 'r' and 's' sort below 't'.
   */
  public static final int search_city_indexBar = 2131297566;
  
  public static final int search_city_input = 2131297567;
  
  public static final int search_city_lin = 2131297568;
  
  public static final int search_city_location = 2131297569;
  
  public static final int search_city_result_lin = 2131297570;
  
  public static final int search_city_rv = 2131297571;
  
  public static final int search_city_show_name = 2131297572;
  
  public static final int search_city_tvSideBarHint = 2131297573;
  
  public static final int search_clear = 2131297574;
  
  public static final int search_close_btn = 2131297575;
  
  public static final int search_dest_adress = 2131297576;
  
  public static final int search_dest_name = 2131297577;
  
  public static final int search_destination_input = 2131297578;
  
  public static final int search_destination_result_lin = 2131297579;
  
  public static final int search_destination_result_lv = 2131297580;
  
  public static final int search_edit_frame = 2131297581;
  
  public static final int search_go_btn = 2131297582;
  
  public static final int search_line = 2131297583;
  
  public static final int search_mag_icon = 2131297584;
  
  public static final int search_plate = 2131297585;
  
  public static final int search_src_text = 2131297586;
  
  public static final int search_voice_btn = 2131297587;
  
  public static final int second = 2131297588;
  
  /**
   * selectLayout (2131297589) precedes select_all_cb (2131297590) because 'L' (76) < '_' (95).
   */
  public static final int selectLayout = 2131297589;
  
  public static final int select_all_cb = 2131297590;
  
  public static final int select_all_lin = 2131297591;
  
  public static final int select_calendar_close = 2131297592;
  
  public static final int select_calendar_vertical = 2131297593;
  
  public static final int select_dest_toolbar = 2131297594;
  
  public static final int select_dialog_listview = 2131297595;
  
  public static final int selected = 2131297596;
  
  public static final int selected_album = 2131297597;
  
  /**
   * setPaypwd_next_toolbar (2131297598) precedes setting_paypwd_next_tv (2131297599) because 'P'
   * (80) < 't' (116) after "set".
   */
  public static final int setPaypwd_next_toolbar = 2131297598;
  
  public static final int setting_paypwd_next_tv = 2131297599;
  
  public static final int setting_paypwd_toolbar = 2131297600;
  
  public static final int setting_toolbar = 2131297601;
  
  public static final int settings_about_rl = 2131297602;
  
  public static final int settings_as_rl = 2131297603;
  
  public static final int settings_clear_cache_rl = 2131297604;
  
  public static final int settings_clear_cache_tv = 2131297605;
  
  public static final int settings_feedback_rl = 2131297606;
  
  public static final int settings_loginout_tv = 2131297607;
  
  public static final int settings_protocol_rl = 2131297608;
  
  public static final int shortcut = 2131297609;
  
  /**
   * showCustom, showHome and showTitle take 2131297610 to 2131297612, ordered 'C' < 'H' < 'T'.
   */
  public static final int showCustom = 2131297610;
  
  public static final int showHome = 2131297611;
  
  public static final int showTitle = 2131297612;
  
  public static final int shrink = 2131297613;
  
  public static final int sidebar = 2131297614;
  
  /**
   * sigle_month (2131297615) sits between sidebar (2131297614) and sign_toolbar (2131297616),
   * since "sid" < "sig" and then 'l' (108) < 'n' (110).
   */
  public static final int sigle_month = 2131297615;
  
  public static final int sign_toolbar = 2131297616;
  
  public static final int signature = 2131297617;
  
  public static final int signature_tv = 2131297618;
  
  public static final int single_mode = 2131297619;
  
  public static final int size = 2131297620;
  
  public static final int sm_desc = 2131297621;
  
  public static final int sm_listView = 2131297622;
  
  public static final int sm_lv = 2131297623;
  
  public static final int sm_time = 2131297624;
  
  public static final int sm_toolbar = 2131297625;
  
  public static final int sm_type = 2131297626;
  
  /**
   * small (2131297627) precedes smallLabel (2131297628) by the prefix rule. sms_phone follows at
   * 2131297629 since "sma" < "sms".
   */
  public static final int small = 2131297627;
  
  public static final int smallLabel = 2131297628;
  
  public static final int sms_phone = 2131297629;
  
  public static final int snackbar_action = 2131297630;
  
  public static final int snackbar_text = 2131297631;
  
  public static final int snap = 2131297632;
  
  public static final int snapMargins = 2131297633;
  
  public static final int spacer = 2131297634;
  
  public static final int split_action_bar = 2131297635;
  
  public static final int spread = 2131297636;
  
  public static final int spread_inside = 2131297637;
  
  /**
   * src_atop, src_in and src_over take 2131297638 to 2131297640, ordered 'a' < 'i' < 'o'.
   */
  public static final int src_atop = 2131297638;
  
  public static final int src_in = 2131297639;
  
  public static final int src_over = 2131297640;
  
  /**
   * The srl_ names run 2131297641 to 2131297650, ten values. srl_order_going (2131297645) precedes
   * srl_order_ongoing (2131297646) since 'g' < 'o'.
   */
  public static final int srl_fragment_personal_appraise = 2131297641;
  
  public static final int srl_month_record = 2131297642;
  
  public static final int srl_order_close = 2131297643;
  
  public static final int srl_order_finish = 2131297644;
  
  public static final int srl_order_going = 2131297645;
  
  public static final int srl_order_ongoing = 2131297646;
  
  public static final int srl_refreash = 2131297647;
  
  public static final int srl_subscribe_list = 2131297648;
  
  public static final int srl_subscribed = 2131297649;
  
  public static final int srl_work_check_msg_data = 2131297650;
  
  public static final int standard = 2131297651;
  
  public static final int start = 2131297652;
  
  public static final int start_time = 2131297653;
  
  public static final int status_bar = 2131297654;
  
  public static final int status_bar_latest_event_content = 2131297655;
  
  public static final int stretch = 2131297656;
  
  public static final int stv_work_check_pass = 2131297657;
  
  public static final int stv_work_check_refuse = 2131297658;
  
  public static final int submenuarrow = 2131297659;
  
  public static final int submit = 2131297660;
  
  public static final int submit_area = 2131297661;
  
  public static final int submit_time_tv = 2131297662;
  
  public static final int submit_tv = 2131297663;
  
  public static final int subscribe_alpha_iv = 2131297664;
  
  public static final int subscribe_owner = 2131297665;
  
  public static final int subscribe_owner_content = 2131297666;
  
  public static final int subscribe_owner_go = 2131297667;
  
  public static final int subscribe_owner_root_lin = 2131297668;
  
  public static final int subscribe_title = 2131297669;
  
  public static final int subscribe_toolbar = 2131297670;
  
  public static final int sun = 2131297671;
  
  public static final int support_banks = 2131297672;
  
  public static final int support_lv = 2131297673;
  
  public static final int support_toolbar = 2131297674;
  
  public static final int surface_view = 2131297675;
  
  public static final int sweep = 2131297676;
  
  public static final int switch_button = 2131297677;
  
  public static final int tabMode = 2131297678;
  
  public static final int tab_bar = 2131297679;
  
  public static final int tab_container = 2131297680;
  
  public static final int tag_total = 2131297681;
  
  public static final int tag_transition_group = 2131297682;
  
  public static final int tag_unhandled_key_event_manager = 2131297683;
  
  public static final int tag_unhandled_key_listeners = 2131297684;
  
  public static final int take_modle_parent = 2131297685;
  
  public static final int take_photo = 2131297686;
  
  public static final int take_photo_background_img = 2131297687;
  
  public static final int takephoto_tv = 2131297688;
  
  public static final int tb_toolbar = 2131297689;
  
  /**
   * text (2131297690), text2, textSpacerNoButtons, textSpacerNoTitle, textStart, textView,
   * textWatcher, text_input_password_toggle (2131297697) and textinput_counter (2131297698) are
   * ordered '2' < 'S' < 'V' < 'W' < '_' < 'i'.
   */
  public static final int text = 2131297690;
  
  public static final int text2 = 2131297691;
  
  public static final int textSpacerNoButtons = 2131297692;
  
  public static final int textSpacerNoTitle = 2131297693;
  
  public static final int textStart = 2131297694;
  
  public static final int textView = 2131297695;
  
  public static final int textWatcher = 2131297696;
  
  public static final int text_input_password_toggle = 2131297697;
  
  public static final int textinput_counter = 2131297698;
  
  public static final int textinput_error = 2131297699;
  
  public static final int textinput_helper_text = 2131297700;
  
  public static final int texture_view = 2131297701;
  
  public static final int third_bind_toobar = 2131297702;
  
  /**
   * time (2131297703) opens a run including timepicker (2131297708) and timestamp (2131297709),
   * where 'p' < 's' after "time".
   */
  public static final int time = 2131297703;
  
  public static final int time_no_data = 2131297704;
  
  public static final int time_pass_tv = 2131297705;
  
  public static final int time_reject_tv = 2131297706;
  
  public static final int time_tv = 2131297707;
  
  public static final int timepicker = 2131297708;
  
  public static final int timestamp = 2131297709;
  
  public static final int tip_type = 2131297710;
  
  public static final int title = 2131297711;
  
  public static final int titleDividerNoCustom = 2131297712;
  
  public static final int title_bar = 2131297713;
  
  public static final int title_bar_rl = 2131297714;
  
  public static final int title_tb = 2131297715;
  
  public static final int title_template = 2131297716;
  
  /**
   * toolbar (2131297717) precedes the toolbar_ names, which run to toolbar_version_list at
   * 2131297730.
   */
  public static final int toolbar = 2131297717;
  
  public static final int toolbar_all_close = 2131297718;
  
  public static final int toolbar_bill = 2131297719;
  
  public static final int toolbar_bind_card = 2131297720;
  
  public static final int toolbar_code = 2131297721;
  
  public static final int toolbar_contract_list = 2131297722;
  
  public static final int toolbar_delay_pay = 2131297723;
  
  public static final int toolbar_order_finish = 2131297724;
  
  public static final int toolbar_order_going = 2131297725;
  
  public static final int toolbar_pay = 2131297726;
  
  public static final int toolbar_subscribe_list = 2131297727;
  
  public static final int toolbar_subscribed_list = 2131297728;
  
  public static final int toolbar_version_detail = 2131297729;
  
  public static final int toolbar_version_list = 2131297730;
  
  /**
   * top (2131297731), topBar, topPanel, topToBottom and top_root (2131297735) are ordered 'B' <
   * 'P' < 'T' < '_'.
   */
  public static final int top = 2131297731;
  
  public static final int topBar = 2131297732;
  
  public static final int topPanel = 2131297733;
  
  public static final int topToBottom = 2131297734;
  
  public static final int top_root = 2131297735;
  
  public static final int top_toolbar = 2131297736;
  
  public static final int top_work_count = 2131297737;
  
  public static final int topbar_line = 2131297738;
  
  public static final int touch_auto_view = 2131297739;
  
  public static final int touch_outside = 2131297740;
  
  public static final int transition_current_scene = 2131297741;
  
  public static final int transition_layout_save = 2131297742;
  
  public static final int transition_position = 2131297743;
  
  public static final int transition_scene_layoutid_cache = 2131297744;
  
  public static final int transition_transform = 2131297745;
  
  /**
   * tv1_top_more, tv2_top_more and tv3_top_more (2131297746–2131297748) come before tvDay
   * (2131297749), tvDay_lunar, tvRichpushTitle and tvTitle (2131297752). tv_0 follows at
   * 2131297753, so digits, then uppercase, then underscore.
   */
  public static final int tv1_top_more = 2131297746;
  
  public static final int tv2_top_more = 2131297747;
  
  public static final int tv3_top_more = 2131297748;
  
  public static final int tvDay = 2131297749;
  
  public static final int tvDay_lunar = 2131297750;
  
  public static final int tvRichpushTitle = 2131297751;
  
  public static final int tvTitle = 2131297752;
  
  /**
   * tv_0 to tv_5 hold 2131297753 to 2131297758, so tv_N is 2131297753 + N for N from 0 to 5. For
   * example, tv_3 = 2131297756.
   */
  public static final int tv_0 = 2131297753;
  
  public static final int tv_1 = 2131297754;
  
  public static final int tv_2 = 2131297755;
  
  public static final int tv_3 = 2131297756;
  
  public static final int tv_4 = 2131297757;
  
  public static final int tv_5 = 2131297758;
  
  /**
   * The tv_ names with letter suffixes start at tv_account_receipt_detail (2131297759) and reach
   * tv_work_unchecked at 2131298193. This is the longest prefix run in the table.
   */
  public static final int tv_account_receipt_detail = 2131297759;
  
  public static final int tv_ack = 2131297760;
  
  public static final int tv_add_fee_orders_confirm = 2131297761;
  
  public static final int tv_address2_receipt_detail = 2131297762;
  
  public static final int tv_address_receipt_detail = 2131297763;
  
  public static final int tv_address_single = 2131297764;
  
  public static final int tv_again_auth_fail = 2131297765;
  
  public static final int tv_again_construction_history = 2131297766;
  
  public static final int tv_again_receipt_history = 2131297767;
  
  public static final int tv_age_personal_setting = 2131297768;
  
  public static final int tv_agree_dialog_guide = 2131297769;
  
  public static final int tv_agree_subscribe_price = 2131297770;
  
  public static final int tv_all_amount = 2131297771;
  
  public static final int tv_all_count_order_finish = 2131297772;
  
  public static final int tv_all_sum = 2131297773;
  
  public static final int tv_all_sum_confirm_jx = 2131297774;
  
  public static final int tv_all_title_order_finish = 2131297775;
  
  public static final int tv_area = 2131297776;
  
  public static final int tv_begin_double = 2131297777;
  
  public static final int tv_bottom_dialog_amap = 2131297778;
  
  public static final int tv_bottom_dialog_baidu = 2131297779;
  
  public static final int tv_bottom_dialog_cancel = 2131297780;
  
  public static final int tv_calendar_title = 2131297781;
  
  public static final int tv_cancel_close_appoint_view = 2131297782;
  
  public static final int tv_cancel_extra_fee = 2131297783;
  
  public static final int tv_cancel_order_going_one = 2131297784;
  
  public static final int tv_cancel_simple_dialog = 2131297785;
  
  public static final int tv_cancel_subed_list_item = 2131297786;
  
  public static final int tv_cancel_tag_order_detail = 2131297787;
  
  public static final int tv_cancel_tag_subed_list_item = 2131297788;
  
  public static final int tv_cancel_verify_note = 2131297789;
  
  public static final int tv_car_count = 2131297790;
  
  public static final int tv_car_count_title = 2131297791;
  
  public static final int tv_car_sum = 2131297792;
  
  public static final int tv_car_sum_title = 2131297793;
  
  public static final int tv_card_tips = 2131297794;
  
  public static final int tv_chatcontent = 2131297795;
  
  public static final int tv_check_date = 2131297796;
  
  public static final int tv_check_time = 2131297797;
  
  public static final int tv_checked_time = 2131297798;
  
  public static final int tv_city = 2131297799;
  
  public static final int tv_close_examples = 2131297800;
  
  public static final int tv_code_construction_history = 2131297801;
  
  public static final int tv_comment_connet = 2131297802;
  
  public static final int tv_comment_star = 2131297803;
  
  public static final int tv_comment_time = 2131297804;
  
  public static final int tv_confirmed_label = 2131297805;
  
  public static final int tv_confirmed_time = 2131297806;
  
  public static final int tv_connect_errormsg = 2131297807;
  
  public static final int tv_content_appoint_note = 2131297808;
  
  public static final int tv_content_dialog_guide = 2131297809;
  
  public static final int tv_content_msg_list = 2131297810;
  
  public static final int tv_content_order_finish = 2131297811;
  
  public static final int tv_content_order_going = 2131297812;
  
  public static final int tv_content_receipt_detail = 2131297813;
  
  public static final int tv_content_receipt_history = 2131297814;
  
  public static final int tv_content_simple_dialog = 2131297815;
  
  public static final int tv_content_subscribe_list = 2131297816;
  
  public static final int tv_content_subscribed_list = 2131297817;
  
  public static final int tv_content_version_detail = 2131297818;
  
  public static final int tv_content_work_count = 2131297819;
  
  public static final int tv_contract_detail = 2131297820;
  
  public static final int tv_count_checked_ma = 2131297821;
  
  public static final int tv_count_confirm_order = 2131297822;
  
  public static final int tv_count_construction_confirm = 2131297823;
  
  public static final int tv_count_receipt_list = 2131297824;
  
  public static final int tv_count_subscribe_note = 2131297825;
  
  public static final int tv_count_unchecked = 2131297826;
  
  public static final int tv_count_unit = 2131297827;
  
  public static final int tv_ctitle_order_finish = 2131297828;
  
  public static final int tv_curr_month_bill_amount = 2131297829;
  
  public static final int tv_date_version_list_item = 2131297830;
  
  public static final int tv_delay_date_note = 2131297831;
  
  public static final int tv_delete = 2131297832;
  
  public static final int tv_delivered = 2131297833;
  
  public static final int tv_desc = 2131297834;
  
  public static final int tv_detail_address = 2131297835;
  
  public static final int tv_detail_order_going_one = 2131297836;
  
  public static final int tv_detail_order_going_two = 2131297837;
  
  public static final int tv_detail_subed_list_item = 2131297838;
  
  public static final int tv_dialog_title = 2131297839;
  
  public static final int tv_division_tax_receipt_create = 2131297840;
  
  public static final int tv_do_order_going_two = 2131297841;
  
  public static final int tv_email_construction_history = 2131297842;
  
  public static final int tv_email_receipt_detail = 2131297843;
  
  public static final int tv_empty_complain_list = 2131297844;
  
  public static final int tv_empty_contract_list = 2131297845;
  
  public static final int tv_empty_subscribe_list = 2131297846;
  
  public static final int tv_empty_version_list = 2131297847;
  
  public static final int tv_end_construction_list = 2131297848;
  
  public static final int tv_end_date_order_list = 2131297849;
  
  public static final int tv_end_double = 2131297850;
  
  public static final int tv_end_receipt_list = 2131297851;
  
  public static final int tv_equipment_detail_driver = 2131297852;
  
  public static final int tv_equipment_detail_msg = 2131297853;
  
  public static final int tv_equipment_detail_type = 2131297854;
  
  public static final int tv_equipment_model_content_count_ma = 2131297855;
  
  public static final int tv_equipment_name = 2131297856;
  
  public static final int tv_equipment_num_label = 2131297857;
  
  public static final int tv_equipment_phone = 2131297858;
  
  public static final int tv_equipment_type_count_ma = 2131297859;
  
  public static final int tv_error_msg = 2131297860;
  
  public static final int tv_event = 2131297861;
  
  public static final int tv_expand_panel = 2131297862;
  
  public static final int tv_extra_confirm_order = 2131297863;
  
  public static final int tv_extra_count = 2131297864;
  
  public static final int tv_extra_count_order_finish = 2131297865;
  
  public static final int tv_extra_fee = 2131297866;
  
  public static final int tv_extra_view_title = 2131297867;
  
  public static final int tv_file_name = 2131297868;
  
  public static final int tv_file_size = 2131297869;
  
  public static final int tv_file_state = 2131297870;
  
  public static final int tv_get_code_auth_phone = 2131297871;
  
  public static final int tv_go_back_to_map = 2131297872;
  
  public static final int tv_go_item_contract_list = 2131297873;
  
  public static final int tv_go_verify_note = 2131297874;
  
  public static final int tv_goon_subscribed_list = 2131297875;
  
  public static final int tv_info = 2131297876;
  
  public static final int tv_info_title = 2131297877;
  
  public static final int tv_info_value = 2131297878;
  
  public static final int tv_intro_dialog_update = 2131297879;
  
  public static final int tv_item_jx_option = 2131297880;
  
  public static final int tv_item_title = 2131297881;
  
  public static final int tv_join_construction_list = 2131297882;
  
  public static final int tv_join_receipt_list = 2131297883;
  
  public static final int tv_jx_count_confirm_order = 2131297884;
  
  public static final int tv_jx_count_order_finish = 2131297885;
  
  public static final int tv_jx_market_price_subscribe_price = 2131297886;
  
  public static final int tv_jx_price_detail_double = 2131297887;
  
  public static final int tv_jx_price_not_modify = 2131297888;
  
  public static final int tv_jx_price_subscribe_price = 2131297889;
  
  public static final int tv_jx_sum_title = 2131297890;
  
  public static final int tv_jx_title_subscribe_price = 2131297891;
  
  public static final int tv_jx_title_unit_subscribe_price = 2131297892;
  
  public static final int tv_label_all_sum = 2131297893;
  
  public static final int tv_left_back = 2131297894;
  
  public static final int tv_length = 2131297895;
  
  public static final int tv_list_title_order_detail_view = 2131297896;
  
  public static final int tv_locate1_construction_list = 2131297897;
  
  public static final int tv_locate1_order_list = 2131297898;
  
  public static final int tv_locate1_receipt_list = 2131297899;
  
  public static final int tv_locate2_construction_list = 2131297900;
  
  public static final int tv_locate2_receipt_list = 2131297901;
  
  public static final int tv_location = 2131297902;
  
  public static final int tv_login_verification_login = 2131297903;
  
  public static final int tv_machine_price_confirm_jx = 2131297904;
  
  public static final int tv_machine_price_count_jx = 2131297905;
  
  public static final int tv_machine_sum_confirm_jx = 2131297906;
  
  public static final int tv_machine_sum_count_jx = 2131297907;
  
  public static final int tv_main_nearby_machine_count = 2131297908;
  
  public static final int tv_members_construction_list = 2131297909;
  
  public static final int tv_members_receipt_list = 2131297910;
  
  public static final int tv_model_content_count_ma = 2131297911;
  
  public static final int tv_model_content_subscribe_price = 2131297912;
  
  public static final int tv_model_detail_double = 2131297913;
  
  public static final int tv_model_detail_inner = 2131297914;
  
  public static final int tv_model_detail_single = 2131297915;
  
  public static final int tv_model_detail_view = 2131297916;
  
  public static final int tv_money_construction_list = 2131297917;
  
  public static final int tv_money_order_going_two = 2131297918;
  
  public static final int tv_money_receipt_create = 2131297919;
  
  public static final int tv_money_receipt_list = 2131297920;
  
  public static final int tv_month = 2131297921;
  
  public static final int tv_name = 2131297922;
  
  public static final int tv_name_appraise_item = 2131297923;
  
  public static final int tv_name_confirm_car = 2131297924;
  
  public static final int tv_name_confirm_jx = 2131297925;
  
  public static final int tv_name_count_car = 2131297926;
  
  public static final int tv_name_count_jx = 2131297927;
  
  public static final int tv_name_count_ma = 2131297928;
  
  public static final int tv_name_detail_double = 2131297929;
  
  public static final int tv_name_detail_single = 2131297930;
  
  public static final int tv_name_detail_view = 2131297931;
  
  public static final int tv_name_order_finish = 2131297932;
  
  public static final int tv_name_order_going_one = 2131297933;
  
  public static final int tv_name_order_going_two = 2131297934;
  
  public static final int tv_name_sub_list_item = 2131297935;
  
  public static final int tv_name_subed_list_item = 2131297936;
  
  public static final int tv_name_subscribing_gv = 2131297937;
  
  public static final int tv_name_work_count = 2131297938;
  
  public static final int tv_new_dialog_update = 2131297939;
  
  public static final int tv_night_order_detail_view = 2131297940;
  
  public static final int tv_note = 2131297941;
  
  public static final int tv_note_close_appoint_view = 2131297942;
  
  public static final int tv_note_content = 2131297943;
  
  public static final int tv_note_date = 2131297944;
  
  public static final int tv_note_extra_fee_count = 2131297945;
  
  public static final int tv_note_order_detail_view = 2131297946;
  
  public static final int tv_note_receipt_detail = 2131297947;
  
  public static final int tv_note_subscribe = 2131297948;
  
  public static final int tv_num = 2131297949;
  
  public static final int tv_num_already_subscribe = 2131297950;
  
  public static final int tv_num_detail_inner = 2131297951;
  
  public static final int tv_num_detail_view = 2131297952;
  
  public static final int tv_num_subscribing_gv = 2131297953;
  
  public static final int tv_number_detail_double = 2131297954;
  
  public static final int tv_number_detail_single = 2131297955;
  
  public static final int tv_number_order_main = 2131297956;
  
  public static final int tv_ok_close_appoint_view = 2131297957;
  
  public static final int tv_ok_complain_list = 2131297958;
  
  public static final int tv_ok_extra_fee = 2131297959;
  
  public static final int tv_ok_simple_dialog = 2131297960;
  
  public static final int tv_ok_subscribe_note = 2131297961;
  
  public static final int tv_owner_info = 2131297962;
  
  public static final int tv_owner_name = 2131297963;
  
  public static final int tv_parts_detail_double = 2131297964;
  
  public static final int tv_pay_orders_confirm = 2131297965;
  
  public static final int tv_payment_bill_detail = 2131297966;
  
  public static final int tv_pe_subed_item = 2131297967;
  
  public static final int tv_pending_time = 2131297968;
  
  public static final int tv_phone_receipt_detail = 2131297969;
  
  public static final int tv_phone_update_cell = 2131297970;
  
  public static final int tv_poi_addr = 2131297971;
  
  public static final int tv_poi_name = 2131297972;
  
  public static final int tv_price_confirm_car = 2131297973;
  
  public static final int tv_price_count_car = 2131297974;
  
  public static final int tv_price_count_ma = 2131297975;
  
  public static final int tv_price_detail_single = 2131297976;
  
  public static final int tv_price_sub_list_item = 2131297977;
  
  public static final int tv_project_name = 2131297978;
  
  public static final int tv_protocol_login_code = 2131297979;
  
  public static final int tv_provider_receipt_detail = 2131297980;
  
  public static final int tv_reason_company_auth = 2131297981;
  
  public static final int tv_record_count_car = 2131297982;
  
  public static final int tv_record_count_jx = 2131297983;
  
  public static final int tv_record_count_ma = 2131297984;
  
  public static final int tv_record_date = 2131297985;
  
  public static final int tv_record_detail_title = 2131297986;
  
  public static final int tv_record_order_going_one = 2131297987;
  
  public static final int tv_record_subed_list_item = 2131297988;
  
  public static final int tv_record_time = 2131297989;
  
  public static final int tv_record_title = 2131297990;
  
  public static final int tv_record_week = 2131297991;
  
  public static final int tv_refuse_dialog_guide = 2131297992;
  
  public static final int tv_refuse_subscribe_price = 2131297993;
  
  public static final int tv_reject_reason = 2131297994;
  
  public static final int tv_remark = 2131297995;
  
  public static final int tv_review_create_date = 2131297996;
  
  public static final int tv_review_remark = 2131297997;
  
  public static final int tv_review_submit = 2131297998;
  
  public static final int tv_review_week = 2131297999;
  
  public static final int tv_review_workDate = 2131298000;
  
  public static final int tv_review_workSum = 2131298001;
  
  public static final int tv_right = 2131298002;
  
  public static final int tv_right_parent = 2131298003;
  
  public static final int tv_right_search_parent = 2131298004;
  
  public static final int tv_save_personal_setting = 2131298005;
  
  public static final int tv_score_appraise_item = 2131298006;
  
  public static final int tv_select_all = 2131298007;
  
  public static final int tv_send2_receipt_create = 2131298008;
  
  public static final int tv_send_receipt_create = 2131298009;
  
  public static final int tv_serve_count_order_finish = 2131298010;
  
  public static final int tv_sex_personal_setting = 2131298011;
  
  public static final int tv_sign_personal_setting = 2131298012;
  
  public static final int tv_small = 2131298013;
  
  public static final int tv_sn_bill_detail = 2131298014;
  
  public static final int tv_star_order_going_one = 2131298015;
  
  public static final int tv_star_order_going_two = 2131298016;
  
  public static final int tv_star_work_count = 2131298017;
  
  public static final int tv_start_construction_list = 2131298018;
  
  public static final int tv_start_date_order_list = 2131298019;
  
  public static final int tv_start_receipt_list = 2131298020;
  
  public static final int tv_state_order_going_one = 2131298021;
  
  public static final int tv_state_order_going_two = 2131298022;
  
  public static final int tv_state_receipt_history = 2131298023;
  
  public static final int tv_state_subed_list_item = 2131298024;
  
  public static final int tv_statistics_now_month = 2131298025;
  
  public static final int tv_statistics_one_day_date = 2131298026;
  
  public static final int tv_submit_auth_phone = 2131298027;
  
  public static final int tv_sum_confirm_pay = 2131298028;
  
  public static final int tv_sum_construction_history = 2131298029;
  
  public static final int tv_sum_receipt_detail = 2131298030;
  
  public static final int tv_sum_receipt_history = 2131298031;
  
  public static final int tv_sum_trans_confirm_car = 2131298032;
  
  public static final int tv_sum_trans_count_car = 2131298033;
  
  public static final int tv_sure_construction_confirm = 2131298034;
  
  public static final int tv_sure_num = 2131298035;
  
  public static final int tv_sure_receipt_address = 2131298036;
  
  public static final int tv_sure_receipt_create = 2131298037;
  
  public static final int tv_switch_gesture = 2131298038;
  
  public static final int tv_tag1_confirm_jx = 2131298039;
  
  public static final int tv_tag1_content_confirm_car = 2131298040;
  
  public static final int tv_tag1_content_confirm_jx = 2131298041;
  
  public static final int tv_tag1_content_count_car = 2131298042;
  
  public static final int tv_tag1_content_count_jx = 2131298043;
  
  public static final int tv_tag1_count_jx = 2131298044;
  
  public static final int tv_take_photo_hint = 2131298045;
  
  public static final int tv_tb_title = 2131298046;
  
  public static final int tv_time_bill_detail = 2131298047;
  
  public static final int tv_time_bill_list = 2131298048;
  
  public static final int tv_time_construction_history = 2131298049;
  
  public static final int tv_time_item_contract_list = 2131298050;
  
  public static final int tv_time_msg_list = 2131298051;
  
  public static final int tv_time_order_list = 2131298052;
  
  public static final int tv_time_receipt_history = 2131298053;
  
  /**
   * tv_title (2131298054) precedes tv_title_appoint_note (2131298055) by the prefix rule.
   * tv_title_ names then follow in suffix order.
   */
  public static final int tv_title = 2131298054;
  
  public static final int tv_title_appoint_note = 2131298055;
  
  public static final int tv_title_close_appoint_view = 2131298056;
  
  public static final int tv_title_driver = 2131298057;
  
  public static final int tv_title_extra_confirm_order = 2131298058;
  
  public static final int tv_title_item_contract_list = 2131298059;
  
  public static final int tv_title_main_subscribe_price = 2131298060;
  
  public static final int tv_title_msg_list = 2131298061;
  
  public static final int tv_title_note_order_detail_view = 2131298062;
  
  public static final int tv_title_note_subscribe = 2131298063;
  
  public static final int tv_title_order_going = 2131298064;
  
  public static final int tv_title_receipt_detail = 2131298065;
  
  public static final int tv_title_simple_dialog = 2131298066;
  
  public static final int tv_title_subscribe_list = 2131298067;
  
  public static final int tv_title_subscribed_list = 2131298068;
  
  public static final int tv_title_version_list_item = 2131298069;
  
  public static final int tv_title_web_preview = 2131298070;
  
  public static final int tv_title_work_count = 2131298071;
  
  public static final int tv_total = 2131298072;
  
  public static final int tv_total_bill_list = 2131298073;
  
  public static final int tv_total_work_record_time = 2131298074;
  
  public static final int tv_trans_count_confirm_order = 2131298075;
  
  public static final int tv_trans_count_order_finish = 2131298076;
  
  public static final int tv_trans_price_confirm_jx = 2131298077;
  
  public static final int tv_trans_price_count_jx = 2131298078;
  
  public static final int tv_trans_price_detail_double = 2131298079;
  
  public static final int tv_trans_price_not_modify = 2131298080;
  
  public static final int tv_trans_sum_confirm_jx = 2131298081;
  
  public static final int tv_trans_sum_count_jx = 2131298082;
  
  public static final int tv_trans_sum_title = 2131298083;
  
  public static final int tv_type2_subscribe_price = 2131298084;
  
  public static final int tv_type_bill_detail = 2131298085;
  
  public static final int tv_type_confirm_car = 2131298086;
  
  public static final int tv_type_confirm_jx = 2131298087;
  
  public static final int tv_type_count_car = 2131298088;
  
  public static final int tv_type_count_jx = 2131298089;
  
  public static final int tv_type_count_ma = 2131298090;
  
  public static final int tv_type_detail_double = 2131298091;
  
  public static final int tv_type_detail_inner = 2131298092;
  
  public static final int tv_type_detail_single = 2131298093;
  
  public static final int tv_type_detail_view = 2131298094;
  
  public static final int tv_type_label = 2131298095;
  
  public static final int tv_type_receipt_detail = 2131298096;
  
  public static final int tv_type_subscribe_price = 2131298097;
  
  public static final int tv_unchecked_time = 2131298098;
  
  public static final int tv_unit_count_ma = 2131298099;
  
  public static final int tv_unit_subscribing_gv = 2131298100;
  
  public static final int tv_userid = 2131298101;
  
  public static final int tv_version_about_us = 2131298102;
  
  public static final int tv_view_more_tip = 2131298103;
  
  public static final int tv_wait_pay_note = 2131298104;
  
  /**
   * tv_week_01 to tv_week_07 hold 2131298105 to 2131298111. The zero-padded digits keep these
   * seven in numeric order, so tv_week_0N = 2131298104 + N.
   */
  public static final int tv_week_01 = 2131298105;
  
  public static final int tv_week_02 = 2131298106;
  
  public static final int tv_week_03 = 2131298107;
  
  public static final int tv_week_04 = 2131298108;
  
  public static final int tv_week_05 = 2131298109;
  
  public static final int tv_week_06 = 2131298110;
  
  public static final int tv_week_07 = 2131298111;
  
  public static final int tv_work_all_record_checked_time = 2131298112;
  
  public static final int tv_work_check_check_new_label = 2131298113;
  
  public static final int tv_work_check_check_new_msg = 2131298114;
  
  public static final int tv_work_check_check_new_time = 2131298115;
  
  public static final int tv_work_check_msg_day = 2131298116;
  
  public static final int tv_work_check_msg_day_label = 2131298117;
  
  public static final int tv_work_check_msg_num = 2131298118;
  
  public static final int tv_work_check_msg_num_label = 2131298119;
  
  public static final int tv_work_check_refuse_num = 2131298120;
  
  public static final int tv_work_checked = 2131298121;
  
  public static final int tv_work_detail_record_check_new_label = 2131298122;
  
  public static final int tv_work_detail_record_check_new_msg = 2131298123;
  
  public static final int tv_work_detail_record_check_new_time = 2131298124;
  
  public static final int tv_work_detail_record_check_old_label = 2131298125;
  
  public static final int tv_work_detail_record_check_old_msg = 2131298126;
  
  public static final int tv_work_detail_record_check_old_time = 2131298127;
  
  public static final int tv_work_detail_record_msg_day = 2131298128;
  
  public static final int tv_work_detail_record_msg_day_label = 2131298129;
  
  public static final int tv_work_detail_record_msg_num = 2131298130;
  
  public static final int tv_work_detail_record_msg_num_label = 2131298131;
  
  /**
   * tv_work_new_record_all (2131298132) opens the tv_work_new_record_ names, which reach
   * tv_work_new_record_unchecked_time_label at 2131298160.
   */
  public static final int tv_work_new_record_all = 2131298132;
  
  public static final int tv_work_new_record_check_new_label = 2131298133;
  
  public static final int tv_work_new_record_check_new_msg = 2131298134;
  
  public static final int tv_work_new_record_check_new_time = 2131298135;
  
  public static final int tv_work_new_record_check_old_label = 2131298136;
  
  public static final int tv_work_new_record_check_old_msg = 2131298137;
  
  public static final int tv_work_new_record_check_old_time = 2131298138;
  
  public static final int tv_work_new_record_checked_time = 2131298139;
  
  public static final int tv_work_new_record_confirmed_label = 2131298140;
  
  public static final int tv_work_new_record_date = 2131298141;
  
  public static final int tv_work_new_record_in_msg = 2131298142;
  
  public static final int tv_work_new_record_in_status = 2131298143;
  
  public static final int tv_work_new_record_in_time = 2131298144;
  
  public static final int tv_work_new_record_month = 2131298145;
  
  public static final int tv_work_new_record_msg_day = 2131298146;
  
  public static final int tv_work_new_record_msg_day_label = 2131298147;
  
  public static final int tv_work_new_record_msg_num = 2131298148;
  
  public static final int tv_work_new_record_msg_num_label = 2131298149;
  
  public static final int tv_work_new_record_name = 2131298150;
  
  public static final int tv_work_new_record_no_data = 2131298151;
  
  public static final int tv_work_new_record_num = 2131298152;
  
  public static final int tv_work_new_record_num_label = 2131298153;
  
  public static final int tv_work_new_record_out_msg = 2131298154;
  
  public static final int tv_work_new_record_out_status = 2131298155;
  
  public static final int tv_work_new_record_out_time = 2131298156;
  
  public static final int tv_work_new_record_phone = 2131298157;
  
  public static final int tv_work_new_record_remark = 2131298158;
  
  public static final int tv_work_new_record_unchecked_time = 2131298159;
  
  public static final int tv_work_new_record_unchecked_time_label = 2131298160;
  
  public static final int tv_work_num_confirm_car = 2131298161;
  
  public static final int tv_work_num_count_car = 2131298162;
  
  public static final int tv_work_record_check_in_msg = 2131298163;
  
  public static final int tv_work_record_check_in_status = 2131298164;
  
  public static final int tv_work_record_check_in_time = 2131298165;
  
  public static final int tv_work_record_check_name = 2131298166;
  
  public static final int tv_work_record_check_num = 2131298167;
  
  public static final int tv_work_record_check_num_label = 2131298168;
  
  public static final int tv_work_record_check_out_msg = 2131298169;
  
  public static final int tv_work_record_check_out_status = 2131298170;
  
  public static final int tv_work_record_check_out_time = 2131298171;
  
  public static final int tv_work_record_check_phone = 2131298172;
  
  public static final int tv_work_record_check_remark = 2131298173;
  
  public static final int tv_work_record_create_time = 2131298174;
  
  public static final int tv_work_record_detail_record_in_local = 2131298175;
  
  public static final int tv_work_record_detail_record_in_status = 2131298176;
  
  public static final int tv_work_record_detail_record_in_time = 2131298177;
  
  public static final int tv_work_record_detail_record_name = 2131298178;
  
  public static final int tv_work_record_detail_record_num = 2131298179;
  
  public static final int tv_work_record_detail_record_num_label = 2131298180;
  
  public static final int tv_work_record_detail_record_out_local = 2131298181;
  
  public static final int tv_work_record_detail_record_out_status = 2131298182;
  
  public static final int tv_work_record_detail_record_out_time = 2131298183;
  
  public static final int tv_work_record_detail_record_phone = 2131298184;
  
  public static final int tv_work_record_detail_record_remark = 2131298185;
  
  public static final int tv_work_record_detail_record_remark_time = 2131298186;
  
  public static final int tv_work_record_remark = 2131298187;
  
  public static final int tv_work_record_work_sum = 2131298188;
  
  public static final int tv_work_sum_confirm = 2131298189;
  
  public static final int tv_work_sum_confirm_jx = 2131298190;
  
  public static final int tv_work_sum_count_jx = 2131298191;
  
  public static final int tv_work_sum_title = 2131298192;
  
  public static final int tv_work_unchecked = 2131298193;
  
  /**
   * unbind_cancel_tv (2131298194) and unbind_ok_tv (2131298195) follow the last tv_ name.
   * unchecked_unit takes 2131298196 since "unb" < "unc".
   */
  public static final int unbind_cancel_tv = 2131298194;
  
  public static final int unbind_ok_tv = 2131298195;
  
  public static final int unchecked_unit = 2131298196;
  
  public static final int uniform = 2131298197;
  
  public static final int union_pay_root = 2131298198;
  
  public static final int unionpay_iv = 2131298199;
  
  public static final int unlabeled = 2131298200;
  
  public static final int unread_msg_number = 2131298201;
  
  public static final int up = 2131298202;
  
  public static final int update_pwd_new = 2131298203;
  
  public static final int update_pwd_old = 2131298204;
  
  public static final int update_pwd_sumbit = 2131298205;
  
  public static final int updatecell_toolbar = 2131298206;
  
  /**
   * useLogo (2131298207) precedes user_address (2131298208) because 'L' (76) < 'r' (114) after
   * "use".
   */
  public static final int useLogo = 2131298207;
  
  public static final int user_address = 2131298208;
  
  public static final int user_auth_sex = 2131298209;
  
  public static final int user_chat_go = 2131298210;
  
  public static final int user_name_root = 2131298211;
  
  public static final int user_phone = 2131298212;
  
  public static final int user_phone_go = 2131298213;
  
  public static final int userlevel_toolbar = 2131298214;
  
  public static final int username = 2131298215;
  
  /**
   * v (2131298216), v21 (2131298217) and v_do_order_going_two (2131298218) are ordered by length,
   * then '2' (50) < '_' (95).
   */
  public static final int v = 2131298216;
  
  public static final int v21 = 2131298217;
  
  public static final int v_do_order_going_two = 2131298218;
  
  public static final int v_line = 2131298219;
  
  public static final int v_work_check = 2131298220;
  
  public static final int v_work_check_new_line = 2131298221;
  
  public static final int v_work_check_old_line = 2131298222;
  
  public static final int v_work_new_record_line = 2131298223;
  
  public static final int v_work_new_record_new_line = 2131298224;
  
  public static final int v_work_new_record_old_line = 2131298225;
  
  public static final int vehicle_addminus_view = 2131298226;
  
  public static final int vehicle_blurRoot = 2131298227;
  
  public static final int vehicle_place_view = 2131298228;
  
  public static final int verification_code_go = 2131298229;
  
  public static final int verify_code_view = 2131298230;
  
  public static final int verify_result_fail = 2131298231;
  
  public static final int verify_result_sucess = 2131298232;
  
  public static final int vertical = 2131298233;
  
  public static final int vg_equipment_head = 2131298234;
  
  public static final int vg_go_list_main = 2131298235;
  
  public static final int vg_name_count_ma = 2131298236;
  
  /**
   * vg_wokr_new_record (2131298237) sits between vg_name_count_ma (2131298236) and
   * vg_work_check_check_all (2131298238). This follows from "wok" < "wor" ('k' 107 < 'r' 114), so
   * it is not next to the other vg_work_new_record_ names, which start at 2131298245.
   */
  public static final int vg_wokr_new_record = 2131298237;
  
  public static final int vg_work_check_check_all = 2131298238;
  
  public static final int vg_work_check_check_new = 2131298239;
  
  public static final int vg_work_check_refuse_all = 2131298240;
  
  public static final int vg_work_detail_record_check_all = 2131298241;
  
  public static final int vg_work_detail_record_check_new = 2131298242;
  
  public static final int vg_work_detail_record_check_old = 2131298243;
  
  public static final int vg_work_detail_record_data = 2131298244;
  
  public static final int vg_work_new_record_check_all = 2131298245;
  
  public static final int vg_work_new_record_check_new = 2131298246;
  
  public static final int vg_work_new_record_check_old = 2131298247;
  
  public static final int vg_work_new_record_data = 2131298248;
  
  public static final int vg_work_new_record_head = 2131298249;
  
  public static final int vg_work_record_check_head = 2131298250;
  
  public static final int vg_work_record_detail_record_head = 2131298251;
  
  public static final int vg_work_record_detail_record_out_status = 2131298252;
  
  public static final int vg_work_record_detail_record_remark = 2131298253;
  
  public static final int video_duration = 2131298254;
  
  public static final int video_play_button = 2131298255;
  
  /**
   * viewPagerCalendar (2131298256) precedes view_cancel_order (2131298257) because 'P' (80) < '_'
   * (95).
   */
  public static final int viewPagerCalendar = 2131298256;
  
  public static final int view_cancel_order = 2131298257;
  
  public static final int view_close_subscribe = 2131298258;
  
  public static final int view_detail_order_all_close = 2131298259;
  
  public static final int view_detail_order_going = 2131298260;
  
  public static final int view_detail_subscribe_list = 2131298261;
  
  public static final int view_detail_subscribed_list = 2131298262;
  
  public static final int view_offset_helper = 2131298263;
  
  public static final int view_overlay = 2131298264;
  
  public static final int view_pager = 2131298265;
  
  public static final int view_sub_list_item = 2131298266;
  
  public static final int view_subed_list_item = 2131298267;
  
  public static final int visible = 2131298268;
  
  public static final int voice_recorder = 2131298269;
  
  public static final int vp_month = 2131298270;
  
  public static final int vp_week = 2131298271;
  
  public static final int vs_car_order_detail_view = 2131298272;
  
  public static final int vs_jx_order_detail_view = 2131298273;
  
  public static final int wa_flowlayout = 2131298274;
  
  public static final int wa_rb = 2131298275;
  
  public static final int wa_submit = 2131298276;
  
  public static final int wa_suggest_et = 2131298277;
  
  public static final int wait_confirm_time_ma = 2131298278;
  
  public static final int wallet_bankcard_rl = 2131298279;
  
  public static final int wallet_bill_rl = 2131298280;
  
  public static final int wallet_float_tv = 2131298281;
  
  public static final int wallet_integer_tv = 2131298282;
  
  public static final int wallet_money_see_iv = 2131298283;
  
  public static final int wallet_money_tv = 2131298284;
  
  public static final int wallet_payment_rl = 2131298285;
  
  public static final int wallet_toolbar = 2131298286;
  
  /**
   * The wbcf_ names take 2131298287 to 2131298329, forty-three values. wbcf_protocal_ entries come
   * before wbcf_protocol_ entries because 'a' < 'o'.
   */
  public static final int wbcf_act_percent_tv = 2131298287;
  
  public static final int wbcf_back_iv = 2131298288;
  
  public static final int wbcf_back_rl = 2131298289;
  
  public static final int wbcf_bar_title = 2131298290;
  
  public static final int wbcf_button_no = 2131298291;
  
  public static final int wbcf_button_yes = 2131298292;
  
  public static final int wbcf_change_cam_facing = 2131298293;
  
  public static final int wbcf_command_height = 2131298294;
  
  public static final int wbcf_contain = 2131298295;
  
  public static final int wbcf_customer_tip = 2131298296;
  
  public static final int wbcf_dialog_tip = 2131298297;
  
  public static final int wbcf_dialog_title = 2131298298;
  
  public static final int wbcf_fragment_container = 2131298299;
  
  public static final int wbcf_left_button = 2131298300;
  
  public static final int wbcf_left_image = 2131298301;
  
  public static final int wbcf_left_text = 2131298302;
  
  public static final int wbcf_light_height = 2131298303;
  
  public static final int wbcf_light_percent_tv = 2131298304;
  
  public static final int wbcf_light_pyr_tv = 2131298305;
  
  public static final int wbcf_live_back = 2131298306;
  
  public static final int wbcf_live_preview_bottom = 2131298307;
  
  public static final int wbcf_live_preview_layout = 2131298308;
  
  public static final int wbcf_live_preview_mask = 2131298309;
  
  public static final int wbcf_live_tip_tv = 2131298310;
  
  public static final int wbcf_mid_customer_height = 2131298311;
  
  public static final int wbcf_mid_customer_tip = 2131298312;
  
  public static final int wbcf_mid_preview_bottom = 2131298313;
  
  public static final int wbcf_mid_preview_layout = 2131298314;
  
  public static final int wbcf_protocal_btn = 2131298315;
  
  public static final int wbcf_protocal_cb = 2131298316;
  
  public static final int wbcf_protocal_iv = 2131298317;
  
  public static final int wbcf_protocal_title_bar = 2131298318;
  
  public static final int wbcf_protocol_back = 2131298319;
  
  public static final int wbcf_protocol_details = 2131298320;
  
  public static final int wbcf_protocol_left_button = 2131298321;
  
  public static final int wbcf_protocol_webview = 2131298322;
  
  public static final int wbcf_right_button = 2131298323;
  
  public static final int wbcf_right_image = 2131298324;
  
  public static final int wbcf_right_text = 2131298325;
  
  public static final int wbcf_root_view = 2131298326;
  
  public static final int wbcf_statusbar_view = 2131298327;
  
  public static final int wbcf_title_bar = 2131298328;
  
  public static final int wbcf_translucent_view = 2131298329;
  
  public static final int web_pay_toolbar = 2131298330;
  
  public static final int webview = 2131298331;
  
  public static final int wechat_iv = 2131298332;
  
  public static final int wechat_name = 2131298333;
  
  public static final int week_time_tv = 2131298334;
  
  /**
   * weixin_act_ucrop (2131298335) follows week_time_tv (2131298334) since "wee" < "wei".
   */
  public static final int weixin_act_ucrop = 2131298335;
  
  /**
   * The wheel_id_ names take 2131298336 to 2131298339, with picker_container before the title_bar_
   * names ('p' < 't').
   */
  public static final int wheel_id_picker_container = 2131298336;
  
  public static final int wheel_id_title_bar_cancel = 2131298337;
  
  public static final int wheel_id_title_bar_ok = 2131298338;
  
  public static final int wheel_id_title_bar_title = 2131298339;
  
  public static final int widget_abfl_detectaction = 2131298340;
  
  public static final int widget_abfl_detectactionresult = 2131298341;
  
  public static final int widget_abfl_guide = 2131298342;
  
  public static final int widget_da_self_name = 2131298343;
  
  public static final int widget_dialog_abfl_detectaction = 2131298344;
  
  public static final int widget_pre_detect_action = 2131298345;
  
  public static final int widget_title_bar = 2131298346;
  
  public static final int withText = 2131298347;
  
  public static final int work_count_nodata = 2131298348;
  
  public static final int work_record_right_tv = 2131298349;
  
  public static final int work_time_remark_et = 2131298350;
  
  public static final int work_time_rv = 2131298351;
  
  public static final int work_time_submit = 2131298352;
  
  public static final int wowo_viewpager = 2131298353;
  
  /**
   * wrap (2131298354) precedes wrap_content (2131298355) by the prefix rule. wvPopwin follows at
   * 2131298356 since 'r' < 'v'.
   */
  public static final int wrap = 2131298354;
  
  public static final int wrap_content = 2131298355;
  
  public static final int wvPopwin = 2131298356;
  
  public static final int wv_web_pay = 2131298357;
  
  public static final int wv_web_preview = 2131298358;
  
  /**
   * year (2131298359) is the second-highest value, one below zero.
   */
  public static final int year = 2131298359;
  
  /**
   * zero holds the highest value, 2131298360 = ALT + 2104. It stays under Integer.MAX_VALUE
   * (2147483647) by 16185287, so every value in the table is a positive int with no overflow.
   */
  public static final int zero = 2131298360;
}

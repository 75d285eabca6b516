/*
 * Defines 991 int constants, one per string resource name, that code uses in place of the strings
 * themselves to name each text entry. Every value has 0x7f11 as its upper 16 bits. The lower 16
 * bits count up by one from 0x0000 to 0x03de in declaration order, so a field's position in the
 * list and its value determine each other. Names are ordered by character code, which puts
 * uppercase letters before underscore and underscore before lowercase letters. There are no
 * methods and no mutable state; the class only groups the constants under R$string.
 */
package com.melvozo.picpik.aigpt.cn;

/**
 * Declared final and with no constructor written, so Java supplies a public no-argument one. An
 * instance would still carry no state, because every member is static and is read as
 * R$string.name. The dollar sign is an ordinary identifier character in Java, so callers must
 * spell the class name exactly as shown. Each field is a static final int with a constant
 * initializer, so it is a compile-time constant. Any class that reads one gets the number built
 * into it as a literal when that class is compiled, and changing a value here does not reach
 * callers until they are recompiled too.
 */
public final class R$string {
    /**
     * Check has the lowest value and is the base for every offset. 0x7f110000 is 127 × 16,777,216
     * plus 17 × 65,536, which is 2,131,820,544 in decimal. Its top bit is clear, so it and every
     * later value are positive ints. The largest, 0x7f1103de, is 2,131,821,534, well below
     * Integer.MAX_VALUE, so no arithmetic on these ids in this range can overflow.
     */
    public static final int Check = 0x7f110000;
    /**
     * The ten capitalized names take offsets 0 through 9. They sort ahead of the entire lowercase
     * list because 'A' to 'Z' (0x41 to 0x5a) are below '_' (0x5f) and 'a' to 'z' (0x61 to 0x7a).
     * Deletion_Failed precedes Deletion_Successful because 'F' (0x46) is below 'S' (0x53).
     */
    public static final int Deletion_Failed = 0x7f110001;
    public static final int Deletion_Successful = 0x7f110002;
    /**
     * Download_Completed, Download_Failed and Download_Started share the prefix Download_ and are
     * ordered by the next letter: 'C', 'F', 'S'. Their values are fixed literals. A field added by
     * hand between them would not move anything, but it would break the rule that values rise by
     * one in name order unless every later value were renumbered as well.
     */
    public static final int Download_Completed = 0x7f110003;
    public static final int Download_Failed = 0x7f110004;
    public static final int Download_Started = 0x7f110005;
    public static final int Next_Task_will_Begin_Soon = 0x7f110006;
    /**
     * Production_Failed (0x7f110007) and the lowercase production_failed (0x7f1101cd) are two
     * separate constants. Java identifiers are case-sensitive, so the names never clash. Their
     * values differ by 0x1c6, which is 454 positions, and code that names one always gets that id,
     * never the other.
     */
    public static final int Production_Failed = 0x7f110007;
    public static final int Production_Started = 0x7f110008;
    /**
     * Task_Generated ends the capitalized run at offset 9. The next field,
     * abc_action_bar_home_description, starts the lowercase names at offset 10, which is 0x0a.
     */
    public static final int Task_Generated = 0x7f110009;
    /**
     * The abc_ group runs from 0x7f11000a to 0x7f110024, which is 27 consecutive fields.
     * abc_activity_chooser_view_see_all comes before abc_activitychooserview_choose_application
     * because, after the shared text abc_activity, underscore (0x5f) is lower than 'c' (0x63).
     */
    public static final int abc_action_bar_home_description = 0x7f11000a;
    public static final int abc_action_bar_up_description = 0x7f11000b;
    public static final int abc_action_menu_overflow_description = 0x7f11000c;
    public static final int abc_action_mode_done = 0x7f11000d;
    public static final int abc_activity_chooser_view_see_all = 0x7f11000e;
    public static final int abc_activitychooserview_choose_application = 0x7f11000f;
    public static final int abc_capital_off = 0x7f110010;
    public static final int abc_capital_on = 0x7f110011;
    /**
     * The nine abc_menu_*_shortcut_label names are ordered by the word after abc_menu_: alt, ctrl,
     * delete, enter, function, meta, shift, space, sym. abc_prepend_shortcut_label follows at
     * 0x7f11001b because 'p' comes after 'm'.
     */
    public static final int abc_menu_alt_shortcut_label = 0x7f110012;
    public static final int abc_menu_ctrl_shortcut_label = 0x7f110013;
    public static final int abc_menu_delete_shortcut_label = 0x7f110014;
    public static final int abc_menu_enter_shortcut_label = 0x7f110015;
    public static final int abc_menu_function_shortcut_label = 0x7f110016;
    public static final int abc_menu_meta_shortcut_label = 0x7f110017;
    public static final int abc_menu_shift_shortcut_label = 0x7f110018;
    public static final int abc_menu_space_shortcut_label = 0x7f110019;
    public static final int abc_menu_sym_shortcut_label = 0x7f11001a;
    public static final int abc_prepend_shortcut_label = 0x7f11001b;
    public static final int abc_search_hint = 0x7f11001c;
    public static final int abc_searchview_description_clear = 0x7f11001d;
    public static final int abc_searchview_description_query = 0x7f11001e;
    public static final int abc_searchview_description_search = 0x7f11001f;
    public static final int abc_searchview_description_submit = 0x7f110020;
    public static final int abc_searchview_description_voice = 0x7f110021;
    public static final int abc_shareactionprovider_share_with = 0x7f110022;
    public static final int abc_shareactionprovider_share_with_application = 0x7f110023;
    public static final int abc_toolbar_collapse_description = 0x7f110024;
    /**
     * The account_ group runs from 0x7f110025 to 0x7f11003c, which is 24 fields.
     * account_phone_login (0x2f) comes before account_phone_login_agree_must (0x30) because it is
     * a prefix of the longer name. The shorter text ends before any character differs, and a
     * shorter prefix sorts first.
     */
    public static final int account_code_frequently = 0x7f110025;
    public static final int account_get_again = 0x7f110026;
    public static final int account_id = 0x7f110027;
    public static final int account_intenet_error = 0x7f110028;
    public static final int account_loading = 0x7f110029;
    public static final int account_login_id = 0x7f11002a;
    public static final int account_login_sign_out = 0x7f11002b;
    public static final int account_num_error = 0x7f11002c;
    public static final int account_other_login_type = 0x7f11002d;
    public static final int account_phone_illegal = 0x7f11002e;
    public static final int account_phone_login = 0x7f11002f;
    public static final int account_phone_login_agree_must = 0x7f110030;
    public static final int account_phone_login_agree_private = 0x7f110031;
    public static final int account_phone_login_agree_user = 0x7f110032;
    public static final int account_phone_login_content = 0x7f110033;
    public static final int account_phone_login_get_code = 0x7f110034;
    public static final int account_phone_login_input_correct_phone_code = 0x7f110035;
    public static final int account_phone_login_input_correct_phone_num = 0x7f110036;
    public static final int account_phone_login_input_phone_code = 0x7f110037;
    public static final int account_phone_login_input_phone_num = 0x7f110038;
    public static final int account_phone_login_success = 0x7f110039;
    public static final int account_phone_login_title = 0x7f11003a;
    public static final int account_phone_must_agree = 0x7f11003b;
    public static final int account_phone_null = 0x7f11003c;
    /**
     * add_image through add_video_tips_title are eight fields, 0x7f11003d to 0x7f110044. add_video
     * comes before add_video_now and add_video_tips because it is a prefix of both. add_video_tips
     * comes before add_video_tips_title for the same reason.
     */
    public static final int add_image = 0x7f11003d;
    public static final int add_local_picture = 0x7f11003e;
    public static final int add_local_video = 0x7f11003f;
    public static final int add_local_video_tips = 0x7f110040;
    public static final int add_video = 0x7f110041;
    public static final int add_video_now = 0x7f110042;
    public static final int add_video_tips = 0x7f110043;
    public static final int add_video_tips_title = 0x7f110044;
    public static final int age = 0x7f110045;
    public static final int agree_then_continue = 0x7f110046;
    public static final int agree_then_enter = 0x7f110047;
    public static final int agreement = 0x7f110048;
    public static final int album = 0x7f110049;
    public static final int album_upload_notification_content = 0x7f11004a;
    public static final int already_top = 0x7f11004b;
    public static final int and = 0x7f11004c;
    /**
     * androidx_startup at 0x7f11004d is a string id like its neighbours. It follows the field
     * named and (0x4c) only because of where its name sorts. Each field is an int, so the text an
     * entry names cannot be read from this class. That needs a lookup by the id.
     */
    public static final int androidx_startup = 0x7f11004d;
    public static final int apm_main_start_about_us_activity = 0x7f11004e;
    /**
     * The app_build group has six ids, 0x7f11004f to 0x7f110054, and the app_version group has
     * seven, 0x7f11005e to 0x7f110064. The app_dialog_, app_name and app_update_ fields sit
     * between them, ordered by the letter after app_: b, d, n, u, v.
     */
    public static final int app_build = 0x7f11004f;
    public static final int app_build_faceArt = 0x7f110050;
    public static final int app_build_huanzhuangGo = 0x7f110051;
    public static final int app_build_huiqianyan = 0x7f110052;
    public static final int app_build_picPik = 0x7f110053;
    public static final int app_build_quhuanyan = 0x7f110054;
    public static final int app_dialog_exit = 0x7f110055;
    public static final int app_dialog_reminder_later = 0x7f110056;
    /**
     * app_name is 0x7f110057. Subtracting the base 0x7f110000 leaves 0x57 = 87, so it is the 88th
     * field declared, counting Check as the first. The same subtraction turns any value in this
     * class into its position in the list.
     */
    public static final int app_name = 0x7f110057;
    public static final int app_update_guide_switch_summary = 0x7f110058;
    public static final int app_update_guide_switch_title = 0x7f110059;
    public static final int app_update_manual_check_fail_toast = 0x7f11005a;
    public static final int app_update_manual_check_no_update_toast = 0x7f11005b;
    public static final int app_update_normal_install_content = 0x7f11005c;
    public static final int app_update_normal_install_title = 0x7f11005d;
    public static final int app_version = 0x7f11005e;
    public static final int app_version_faceArt = 0x7f11005f;
    public static final int app_version_full = 0x7f110060;
    public static final int app_version_huanzhuangGo = 0x7f110061;
    public static final int app_version_huiqianyan = 0x7f110062;
    public static final int app_version_picPik = 0x7f110063;
    public static final int app_version_quhuanyan = 0x7f110064;
    /**
     * appbar_scrolling_view_behavior comes after every app_ name. At the fourth character, 'b'
     * (0x62) is higher than '_' (0x5f). A new name beginning app_ would therefore still sort ahead
     * of it.
     */
    public static final int appbar_scrolling_view_behavior = 0x7f110065;
    public static final int banner_video_loaded_error = 0x7f110066;
    public static final int bottom_sheet_behavior = 0x7f110067;
    public static final int bottomsheet_action_expand_halfway = 0x7f110068;
    public static final int bugly_id = 0x7f110069;
    /**
     * cancel (0x7f11006a) is followed directly by cancel_camera (0x7f11006b). This is the same
     * prefix-first ordering seen in the account_ and add_ groups.
     */
    public static final int cancel = 0x7f11006a;
    public static final int cancel_camera = 0x7f11006b;
    /**
     * The capture_ fields run from 0x7f11006c to 0x7f110073, which is eight ids. capture_tips,
     * capture_tips_1 and capture_tips_2 sit next to each other, so a numeric suffix keeps a name
     * right after its base name.
     */
    public static final int capture_error_brightness = 0x7f11006c;
    public static final int capture_error_face = 0x7f11006d;
    public static final int capture_error_sharpness = 0x7f11006e;
    public static final int capture_loading = 0x7f11006f;
    public static final int capture_success = 0x7f110070;
    public static final int capture_tips = 0x7f110071;
    public static final int capture_tips_1 = 0x7f110072;
    public static final int capture_tips_2 = 0x7f110073;
    public static final int cat_error = 0x7f110074;
    public static final int cat_ing = 0x7f110075;
    public static final int cat_video = 0x7f110076;
    /**
     * The four change_age_ fields occupy 0x7f110077 to 0x7f11007a. change_age_to_old comes before
     * change_age_to_young because 'o' (0x6f) is below 'y' (0x79).
     */
    public static final int change_age_progress = 0x7f110077;
    public static final int change_age_title = 0x7f110078;
    public static final int change_age_to_old = 0x7f110079;
    public static final int change_age_to_young = 0x7f11007a;
    public static final int character_counter_content_description = 0x7f11007b;
    public static final int character_counter_overflowed_content_description = 0x7f11007c;
    public static final int character_counter_pattern = 0x7f11007d;
    public static final int chip_text = 0x7f11007e;
    public static final int clear_text_end_icon_content_description = 0x7f11007f;
    public static final int click_banner_empty_tip = 0x7f110080;
    public static final int click_refresh = 0x7f110081;
    /**
     * The cm_vip_ group covers 0x7f110082 to 0x7f11008c, which is 11 fields. The uppercase 'E'
     * inside cm_vip_get_Equity_success does not affect its place. The names are decided earlier,
     * at 'g' against the other fields' letters, before that character is reached.
     */
    public static final int cm_vip_get_Equity_success = 0x7f110082;
    public static final int cm_vip_good_has_change = 0x7f110083;
    public static final int cm_vip_loading = 0x7f110084;
    public static final int cm_vip_net_not_ok = 0x7f110085;
    public static final int cm_vip_no_network = 0x7f110086;
    public static final int cm_vip_notification_content = 0x7f110087;
    public static final int cm_vip_notification_title = 0x7f110088;
    public static final int cm_vip_order_copy_success = 0x7f110089;
    public static final int cm_vip_order_no_more = 0x7f11008a;
    public static final int cm_vip_pay_cancel = 0x7f11008b;
    public static final int cm_vip_wx_app_not_install = 0x7f11008c;
    public static final int comma = 0x7f11008d;
    public static final int company = 0x7f11008e;
    public static final int confirm = 0x7f11008f;
    public static final int confirm_delete = 0x7f110090;
    /**
     * contact_us_number comes before contact_us_number_title, which comes before contact_us_time.
     * The prefix rule places the first two, and 'n' being below 't' places the third.
     */
    public static final int contact_us_number = 0x7f110091;
    public static final int contact_us_number_title = 0x7f110092;
    public static final int contact_us_time = 0x7f110093;
    public static final int contact_us_title = 0x7f110094;
    public static final int copy = 0x7f110095;
    public static final int copy_link = 0x7f110096;
    public static final int copy_success = 0x7f110097;
    /**
     * copy_video_link and its eight longer variants fill 0x7f110098 to 0x7f1100a0, which is nine
     * ids. copy_link and copy_success sit before them because "copy_l" and "copy_s" sort below
     * "copy_v".
     */
    public static final int copy_video_link = 0x7f110098;
    public static final int copy_video_link_clear = 0x7f110099;
    public static final int copy_video_link_do = 0x7f11009a;
    public static final int copy_video_link_ensure = 0x7f11009b;
    public static final int copy_video_link_hint = 0x7f11009c;
    public static final int copy_video_link_ing = 0x7f11009d;
    public static final int copy_video_link_net_error = 0x7f11009e;
    public static final int copy_video_link_no = 0x7f11009f;
    public static final int copy_video_link_tip = 0x7f1100a0;
    /**
     * The cr_ group spans 0x7f1100a1 to 0x7f1100ad, which is 13 fields. cr_btn_upload comes before
     * cr_btn_upload_new by the prefix rule. cr_upload_* comes after cr_title because 'u' is above
     * 't'.
     */
    public static final int cr_btn_cancel = 0x7f1100a1;
    public static final int cr_btn_detail = 0x7f1100a2;
    public static final int cr_btn_nostart = 0x7f1100a3;
    public static final int cr_btn_start = 0x7f1100a4;
    public static final int cr_btn_upload = 0x7f1100a5;
    public static final int cr_btn_upload_new = 0x7f1100a6;
    public static final int cr_first_content = 0x7f1100a7;
    public static final int cr_first_title = 0x7f1100a8;
    public static final int cr_title = 0x7f1100a9;
    public static final int cr_upload_description = 0x7f1100aa;
    public static final int cr_upload_error = 0x7f1100ab;
    public static final int cr_upload_ok = 0x7f1100ac;
    public static final int cr_upload_progress = 0x7f1100ad;
    public static final int crash_button_hide = 0x7f1100ae;
    public static final int customer_number = 0x7f1100af;
    /**
     * define_roundedimageview at 0x7f1100b0 is a single field. The nine library_roundedimageview_
     * fields are far from it, at 0x7f11014a to 0x7f110152, because the names are ordered from
     * their first letter, not by a shared middle part.
     */
    public static final int define_roundedimageview = 0x7f1100b0;
    public static final int delete = 0x7f1100b1;
    public static final int delete_content = 0x7f1100b2;
    public static final int delete_title = 0x7f1100b3;
    public static final int destroy_error = 0x7f1100b4;
    public static final int destroy_success = 0x7f1100b5;
    public static final int detail_offline = 0x7f1100b6;
    public static final int disagree = 0x7f1100b7;
    public static final int disagree_then_exit = 0x7f1100b8;
    public static final int disclaimer = 0x7f1100b9;
    /**
     * disclaimer_url and the other *_url fields are plain int ids like the rest. The text they
     * name is not held in this class and has to be looked up by the id.
     */
    public static final int disclaimer_url = 0x7f1100ba;
    public static final int domain = 0x7f1100bb;
    public static final int download_no_application_title = 0x7f1100bc;
    public static final int download_percent = 0x7f1100bd;
    public static final int download_unknown_title = 0x7f1100be;
    public static final int empty_list = 0x7f1100bf;
    public static final int ensure = 0x7f1100c0;
    /**
     * The three equity_code_ fields, 0x7f1100c1 to 0x7f1100c3, are followed by equity_name and
     * equity_success. "code" sorts below "name" and "success" at the first letter.
     */
    public static final int equity_code_error = 0x7f1100c1;
    public static final int equity_code_retry = 0x7f1100c2;
    public static final int equity_code_unknown = 0x7f1100c3;
    public static final int equity_name = 0x7f1100c4;
    public static final int equity_success = 0x7f1100c5;
    public static final int error_icon_content_description = 0x7f1100c6;
    public static final int exit_app_confirm = 0x7f1100c7;
    /**
     * The exo_ group is the long run 0x7f1100c8 to 0x7f1100fc, which is 53 fields. exo_controls_
     * takes 25 of them, 0xc8 to 0xe1, and sorts before exo_download_ because 'c' is below 'd'.
     */
    public static final int exo_controls_cc_disabled_description = 0x7f1100c8;
    public static final int exo_controls_cc_enabled_description = 0x7f1100c9;
    public static final int exo_controls_custom_playback_speed = 0x7f1100ca;
    public static final int exo_controls_fastforward_description = 0x7f1100cb;
    public static final int exo_controls_fullscreen_enter_description = 0x7f1100cc;
    public static final int exo_controls_fullscreen_exit_description = 0x7f1100cd;
    public static final int exo_controls_hide = 0x7f1100ce;
    public static final int exo_controls_next_description = 0x7f1100cf;
    public static final int exo_controls_overflow_hide_description = 0x7f1100d0;
    public static final int exo_controls_overflow_show_description = 0x7f1100d1;
    public static final int exo_controls_pause_description = 0x7f1100d2;
    public static final int exo_controls_play_description = 0x7f1100d3;
    public static final int exo_controls_playback_speed = 0x7f1100d4;
    public static final int exo_controls_previous_description = 0x7f1100d5;
    public static final int exo_controls_repeat_all_description = 0x7f1100d6;
    public static final int exo_controls_repeat_off_description = 0x7f1100d7;
    public static final int exo_controls_repeat_one_description = 0x7f1100d8;
    public static final int exo_controls_rewind_description = 0x7f1100d9;
    public static final int exo_controls_seek_bar_description = 0x7f1100da;
    public static final int exo_controls_settings_description = 0x7f1100db;
    public static final int exo_controls_show = 0x7f1100dc;
    public static final int exo_controls_shuffle_off_description = 0x7f1100dd;
    public static final int exo_controls_shuffle_on_description = 0x7f1100de;
    public static final int exo_controls_stop_description = 0x7f1100df;
    public static final int exo_controls_time_placeholder = 0x7f1100e0;
    public static final int exo_controls_vr_description = 0x7f1100e1;
    /**
     * The nine exo_download_ fields run from 0x7f1100e2 to 0x7f1100ea. exo_download_paused,
     * exo_download_paused_for_network and exo_download_paused_for_wifi are consecutive: first the
     * prefix rule applies, then 'n' comes before 'w'.
     */
    public static final int exo_download_completed = 0x7f1100e2;
    public static final int exo_download_description = 0x7f1100e3;
    public static final int exo_download_downloading = 0x7f1100e4;
    public static final int exo_download_failed = 0x7f1100e5;
    public static final int exo_download_notification_channel_name = 0x7f1100e6;
    public static final int exo_download_paused = 0x7f1100e7;
    public static final int exo_download_paused_for_network = 0x7f1100e8;
    public static final int exo_download_paused_for_wifi = 0x7f1100e9;
    public static final int exo_download_removing = 0x7f1100ea;
    public static final int exo_item_list = 0x7f1100eb;
    public static final int exo_track_bitrate = 0x7f1100ec;
    public static final int exo_track_mono = 0x7f1100ed;
    public static final int exo_track_resolution = 0x7f1100ee;
    public static final int exo_track_role_alternate = 0x7f1100ef;
    public static final int exo_track_role_closed_captions = 0x7f1100f0;
    public static final int exo_track_role_commentary = 0x7f1100f1;
    public static final int exo_track_role_supplementary = 0x7f1100f2;
    public static final int exo_track_selection_auto = 0x7f1100f3;
    public static final int exo_track_selection_none = 0x7f1100f4;
    public static final int exo_track_selection_title_audio = 0x7f1100f5;
    public static final int exo_track_selection_title_text = 0x7f1100f6;
    public static final int exo_track_selection_title_video = 0x7f1100f7;
    /**
     * exo_track_stereo, exo_track_surround, exo_track_surround_5_point_1 and
     * exo_track_surround_7_point_1 are consecutive. The digit '5' (0x35) is below '7' (0x37), and
     * both suffixed names follow the bare exo_track_surround.
     */
    public static final int exo_track_stereo = 0x7f1100f8;
    public static final int exo_track_surround = 0x7f1100f9;
    public static final int exo_track_surround_5_point_1 = 0x7f1100fa;
    public static final int exo_track_surround_7_point_1 = 0x7f1100fb;
    public static final int exo_track_unknown = 0x7f1100fc;
    public static final int exposed_dropdown_menu_content_description = 0x7f1100fd;
    public static final int fab_transformation_scrim_behavior = 0x7f1100fe;
    public static final int fab_transformation_sheet_behavior = 0x7f1100ff;
    /**
     * face_default_error_msg through first_main_entry_txt run in plain alphabetical order. face_
     * comes before file_ because 'a' is below 'i', and file_ comes before finish because at the
     * third character 'l' is below 'n'.
     */
    public static final int face_default_error_msg = 0x7f110100;
    public static final int file_name = 0x7f110101;
    public static final int file_select_success = 0x7f110102;
    public static final int finish = 0x7f110103;
    public static final int first_main_entry_txt = 0x7f110104;
    public static final int free_trial_bt = 0x7f110105;
    public static final int free_trial_hint = 0x7f110106;
    public static final int gallery = 0x7f110107;
    public static final int generate = 0x7f110108;
    /**
     * get_free_make_dialog_btn (0x109) and get_free_make_dialog_title (0x10a) come before
     * get_max_task (0x10b), because "get_f" sorts below "get_m".
     */
    public static final int get_free_make_dialog_btn = 0x7f110109;
    public static final int get_free_make_dialog_title = 0x7f11010a;
    public static final int get_max_task = 0x7f11010b;
    public static final int guest_name = 0x7f11010c;
    public static final int guid_continue_make = 0x7f11010d;
    /**
     * guid_one_tips and guid_one_title, then guid_stop_make and guid_stop_make_title, show both
     * ordering rules. 'p' is below 't' in the first pair, and the prefix rule decides the second.
     * guid_title comes last because 't' is above 'o' and 's'.
     */
    public static final int guid_one_tips = 0x7f11010e;
    public static final int guid_one_title = 0x7f11010f;
    public static final int guid_stop_make = 0x7f110110;
    public static final int guid_stop_make_title = 0x7f110111;
    public static final int guid_title = 0x7f110112;
    public static final int hide = 0x7f110113;
    public static final int hide_bottom_view_on_scroll_behavior = 0x7f110114;
    public static final int hms_apk_not_installed_hints = 0x7f110115;
    public static final int hms_bindfaildlg_message = 0x7f110116;
    public static final int hms_bindfaildlg_title = 0x7f110117;
    public static final int hms_confirm = 0x7f110118;
    public static final int hms_is_spoof = 0x7f110119;
    public static final int hms_push_channel = 0x7f11011a;
    public static final int hms_spoof_hints = 0x7f11011b;
    public static final int home_model_recently = 0x7f11011c;
    public static final int home_model_recommend = 0x7f11011d;
    public static final int home_model_try = 0x7f11011e;
    /**
     * The hs_ group spans 0x7f11011f to 0x7f110136, which is 24 fields. hs_change_face_state1 to
     * state3 are 0x12c to 0x12e. The three hs_reface_video_ fields follow all hs_change_face_
     * fields because 'r' is above 'c'.
     */
    public static final int hs_change_face = 0x7f11011f;
    public static final int hs_change_face_empty = 0x7f110120;
    public static final int hs_change_face_fail = 0x7f110121;
    public static final int hs_change_face_have_a_rest = 0x7f110122;
    public static final int hs_change_face_image_unselected = 0x7f110123;
    public static final int hs_change_face_make_error = 0x7f110124;
    public static final int hs_change_face_make_finish = 0x7f110125;
    public static final int hs_change_face_make_finish_content = 0x7f110126;
    public static final int hs_change_face_make_under = 0x7f110127;
    public static final int hs_change_face_make_under_fail = 0x7f110128;
    public static final int hs_change_face_non_compliance = 0x7f110129;
    public static final int hs_change_face_replace_image = 0x7f11012a;
    public static final int hs_change_face_replace_video = 0x7f11012b;
    /**
     * hs_change_face_state1, state2 and state3 differ only in their last digit, so their ids are
     * three consecutive numbers. A lookup by value maps 0x7f11012d back to state2, and no other
     * field.
     */
    public static final int hs_change_face_state1 = 0x7f11012c;
    public static final int hs_change_face_state2 = 0x7f11012d;
    public static final int hs_change_face_state3 = 0x7f11012e;
    public static final int hs_change_face_success_wait = 0x7f11012f;
    public static final int hs_change_face_upload_fail = 0x7f110130;
    public static final int hs_change_face_upload_success = 0x7f110131;
    public static final int hs_change_face_upload_wait = 0x7f110132;
    public static final int hs_change_face_video_unselected = 0x7f110133;
    public static final int hs_reface_video_extraction_failed = 0x7f110134;
    public static final int hs_reface_video_no_source = 0x7f110135;
    public static final int hs_reface_video_toolong = 0x7f110136;
    /**
     * iap_blur_change_age_btn and iap_blur_change_age_tip come before iap_continue and iap_tips.
     * "iap_b" sorts below "iap_c" and "iap_t".
     */
    public static final int iap_blur_change_age_btn = 0x7f110137;
    public static final int iap_blur_change_age_tip = 0x7f110138;
    public static final int iap_continue = 0x7f110139;
    public static final int iap_tips = 0x7f11013a;
    public static final int icon_content_description = 0x7f11013b;
    public static final int image_in_precess = 0x7f11013c;
    public static final int image_select = 0x7f11013d;
    public static final int image_size_small = 0x7f11013e;
    /**
     * The four individual_content_ fields, 0x7f11013f to 0x7f110142, come before
     * individual_generate. At the character after "individual_", 'c' is below 'g'.
     */
    public static final int individual_content_generating = 0x7f11013f;
    public static final int individual_content_total = 0x7f110140;
    public static final int individual_content_wait_tip = 0x7f110141;
    public static final int individual_content_works = 0x7f110142;
    public static final int individual_generate = 0x7f110143;
    public static final int input_work_name = 0x7f110144;
    public static final int item_view_role_description = 0x7f110145;
    public static final int jg_channel_name_p_default = 0x7f110146;
    public static final int jg_channel_name_p_high = 0x7f110147;
    public static final int jg_channel_name_p_low = 0x7f110148;
    public static final int jg_channel_name_p_min = 0x7f110149;
    public static final int library_roundedimageview_author = 0x7f11014a;
    public static final int library_roundedimageview_authorWebsite = 0x7f11014b;
    public static final int library_roundedimageview_isOpenSource = 0x7f11014c;
    public static final int library_roundedimageview_libraryDescription = 0x7f11014d;
    public static final int library_roundedimageview_libraryName = 0x7f11014e;
    public static final int library_roundedimageview_libraryVersion = 0x7f11014f;
    public static final int library_roundedimageview_libraryWebsite = 0x7f110150;
    public static final int library_roundedimageview_licenseId = 0x7f110151;
    public static final int library_roundedimageview_repositoryLink = 0x7f110152;
    /**
     * The login_ group holds 12 fields, 0x7f110153 to 0x7f11015e. login_one comes before the five
     * login_out_ fields because at the seventh character 'n' (0x6e) is below 'u' (0x75).
     */
    public static final int login_another = 0x7f110153;
    public static final int login_by_phone = 0x7f110154;
    public static final int login_error = 0x7f110155;
    public static final int login_fast = 0x7f110156;
    public static final int login_now = 0x7f110157;
    public static final int login_one = 0x7f110158;
    public static final int login_out_confirm = 0x7f110159;
    public static final int login_out_error = 0x7f11015a;
    public static final int login_out_no = 0x7f11015b;
    public static final int login_out_now = 0x7f11015c;
    public static final int login_out_success = 0x7f11015d;
    public static final int login_tips = 0x7f11015e;
    public static final int make_completed_dialog_title = 0x7f11015f;
    public static final int manager = 0x7f110160;
    /**
     * The material_ fields run from 0x7f110161 to 0x7f110174, which is 20 ids. The seven
     * material_timepicker_ names close the group, since 't' is above 'c', 'h', 'm' and 's'.
     */
    public static final int material_clock_display_divider = 0x7f110161;
    public static final int material_clock_toggle_content_description = 0x7f110162;
    public static final int material_hour_selection = 0x7f110163;
    public static final int material_hour_suffix = 0x7f110164;
    public static final int material_minute_selection = 0x7f110165;
    public static final int material_minute_suffix = 0x7f110166;
    /**
     * The five material_motion_easing_ fields, 0x167 to 0x16b, are ordered accelerated,
     * decelerated, emphasized, linear, standard, purely by their first letters a, d, e, l, s.
     */
    public static final int material_motion_easing_accelerated = 0x7f110167;
    public static final int material_motion_easing_decelerated = 0x7f110168;
    public static final int material_motion_easing_emphasized = 0x7f110169;
    public static final int material_motion_easing_linear = 0x7f11016a;
    public static final int material_motion_easing_standard = 0x7f11016b;
    public static final int material_slider_range_end = 0x7f11016c;
    public static final int material_slider_range_start = 0x7f11016d;
    public static final int material_timepicker_am = 0x7f11016e;
    public static final int material_timepicker_clock_mode_description = 0x7f11016f;
    public static final int material_timepicker_hour = 0x7f110170;
    public static final int material_timepicker_minute = 0x7f110171;
    public static final int material_timepicker_pm = 0x7f110172;
    public static final int material_timepicker_select_time = 0x7f110173;
    public static final int material_timepicker_text_input_mode_description = 0x7f110174;
    /**
     * The four mine_ fields, 0x7f110175 to 0x7f110178, are followed by more and
     * more_than_five_tip. "mine" sorts below "more" because 'i' is below 'o'.
     */
    public static final int mine_image_no_more_data = 0x7f110175;
    public static final int mine_picture_tab = 0x7f110176;
    public static final int mine_tab_task_finish = 0x7f110177;
    public static final int mine_video_tab = 0x7f110178;
    public static final int more = 0x7f110179;
    public static final int more_than_five_tip = 0x7f11017a;
    /**
     * The mtrl_ group runs from 0x7f11017b to 0x7f11019d, which is 35 fields. The first four are
     * the badge, chip and exceed entries, and the other 31 begin mtrl_picker_.
     */
    public static final int mtrl_badge_numberless_content_description = 0x7f11017b;
    public static final int mtrl_chip_close_icon_content_description = 0x7f11017c;
    public static final int mtrl_exceed_max_badge_number_content_description = 0x7f11017d;
    public static final int mtrl_exceed_max_badge_number_suffix = 0x7f11017e;
    /**
     * mtrl_picker_a11y_next_month is the first mtrl_picker_ field. Digits (0x30 to 0x39) sort
     * below letters, so "a11y" comes before "announce" at the second character.
     */
    public static final int mtrl_picker_a11y_next_month = 0x7f11017f;
    public static final int mtrl_picker_a11y_prev_month = 0x7f110180;
    public static final int mtrl_picker_announce_current_selection = 0x7f110181;
    public static final int mtrl_picker_cancel = 0x7f110182;
    public static final int mtrl_picker_confirm = 0x7f110183;
    public static final int mtrl_picker_date_header_selected = 0x7f110184;
    public static final int mtrl_picker_date_header_title = 0x7f110185;
    public static final int mtrl_picker_date_header_unselected = 0x7f110186;
    public static final int mtrl_picker_day_of_week_column_header = 0x7f110187;
    public static final int mtrl_picker_invalid_format = 0x7f110188;
    public static final int mtrl_picker_invalid_format_example = 0x7f110189;
    public static final int mtrl_picker_invalid_format_use = 0x7f11018a;
    public static final int mtrl_picker_invalid_range = 0x7f11018b;
    public static final int mtrl_picker_navigate_to_year_description = 0x7f11018c;
    public static final int mtrl_picker_out_of_range = 0x7f11018d;
    public static final int mtrl_picker_range_header_only_end_selected = 0x7f11018e;
    public static final int mtrl_picker_range_header_only_start_selected = 0x7f11018f;
    public static final int mtrl_picker_range_header_selected = 0x7f110190;
    public static final int mtrl_picker_range_header_title = 0x7f110191;
    public static final int mtrl_picker_range_header_unselected = 0x7f110192;
    public static final int mtrl_picker_save = 0x7f110193;
    public static final int mtrl_picker_text_input_date_hint = 0x7f110194;
    public static final int mtrl_picker_text_input_date_range_end_hint = 0x7f110195;
    public static final int mtrl_picker_text_input_date_range_start_hint = 0x7f110196;
    public static final int mtrl_picker_text_input_day_abbr = 0x7f110197;
    public static final int mtrl_picker_text_input_month_abbr = 0x7f110198;
    public static final int mtrl_picker_text_input_year_abbr = 0x7f110199;
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 0x7f11019a;
    public static final int mtrl_picker_toggle_to_day_selection = 0x7f11019b;
    public static final int mtrl_picker_toggle_to_text_input_mode = 0x7f11019c;
    public static final int mtrl_picker_toggle_to_year_selection = 0x7f11019d;
    /**
     * need_permission (0x19e), net_error_please_remake (0x19f) and network_error (0x1a0) show
     * underscore sorting below letters. "net_" comes before "netw".
     */
    public static final int need_permission = 0x7f11019e;
    public static final int net_error_please_remake = 0x7f11019f;
    /**
     * To go from a value back to a name, take 0x7f1101a0, subtract 0x7f110000 to get 0x1a0 = 416,
     * and count 416 fields past Check; that lands on network_error. The values are consecutive and
     * never repeat, so the result is a single field. All of them can also serve as case labels
     * together in one switch statement.
     */
    public static final int network_error = 0x7f1101a0;
    /**
     * nitifi_guide_tips_2 (0x1a1) and notifi_guide_tips_1 (0x1a5) differ at their second letter.
     * That puts them four positions apart, with no_more_data, no_write_external_storage_permission
     * and notifi_guide_tips between them.
     */
    public static final int nitifi_guide_tips_2 = 0x7f1101a1;
    public static final int no_more_data = 0x7f1101a2;
    public static final int no_write_external_storage_permission = 0x7f1101a3;
    public static final int notifi_guide_tips = 0x7f1101a4;
    public static final int notifi_guide_tips_1 = 0x7f1101a5;
    /**
     * The three notification_ fields, 0x7f1101a6 to 0x7f1101a8, come after notifi_guide_tips_1
     * because "notifi_" is shorter than "notification" at the same position and underscore sorts
     * below 'c'.
     */
    public static final int notification_download_complete = 0x7f1101a6;
    public static final int notification_download_failed = 0x7f1101a7;
    public static final int notification_need_wifi_for_size = 0x7f1101a8;
    /**
     * The six nox_ fields occupy 0x7f1101a9 to 0x7f1101ae. "nox" sorts after "not" because 'x' is
     * above 't'.
     */
    public static final int nox_download_failed_toast = 0x7f1101a9;
    public static final int nox_guide_ok = 0x7f1101aa;
    public static final int nox_guide_text_content = 0x7f1101ab;
    public static final int nox_manual_check_sj_toast = 0x7f1101ac;
    public static final int nox_silent_az_toast = 0x7f1101ad;
    public static final int nox_start_download_toast = 0x7f1101ae;
    public static final int open = 0x7f1101af;
    public static final int open_net = 0x7f1101b0;
    /**
     * password_toggle_content_description is followed by the four path_password_ fields. "pas"
     * sorts below "pat" because 's' is below 't'.
     */
    public static final int password_toggle_content_description = 0x7f1101b1;
    public static final int path_password_eye = 0x7f1101b2;
    public static final int path_password_eye_mask_strike_through = 0x7f1101b3;
    public static final int path_password_eye_mask_visible = 0x7f1101b4;
    public static final int path_password_strike_through = 0x7f1101b5;
    /**
     * The permission_ group holds five fields, 0x7f1101b6 to 0x7f1101ba.
     * personal_info_manifest_url comes next because "pers" sorts above "perm".
     */
    public static final int permission_camera = 0x7f1101b6;
    public static final int permission_fail = 0x7f1101b7;
    public static final int permission_opened = 0x7f1101b8;
    public static final int permission_to_open = 0x7f1101b9;
    public static final int permission_write = 0x7f1101ba;
    public static final int personal_info_manifest_url = 0x7f1101bb;
    public static final int phone_login = 0x7f1101bc;
    public static final int phone_who = 0x7f1101bd;
    public static final int photo_store = 0x7f1101be;
    public static final int photo_tip_title = 0x7f1101bf;
    public static final int photo_tips_btn = 0x7f1101c0;
    public static final int pick_photo_failed = 0x7f1101c1;
    public static final int pick_photo_selected_photo = 0x7f1101c2;
    /**
     * picture_completed and picture_tip_title come right after pick_photo_selected_photo. "pick"
     * sorts below "pict" because 'k' is below 't'.
     */
    public static final int picture_completed = 0x7f1101c3;
    public static final int picture_tip_title = 0x7f1101c4;
    public static final int please_change_picture = 0x7f1101c5;
    public static final int please_grant_permission = 0x7f1101c6;
    public static final int please_wait = 0x7f1101c7;
    public static final int policy = 0x7f1101c8;
    public static final int privacy_policy_url = 0x7f1101c9;
    public static final int private_key = 0x7f1101ca;
    /**
     * product_id (0x1cb) and product_list (0x1cc) come before production_failed (0x1cd).
     * "product_" has an underscore where "producti" has an 'i', and underscore is lower.
     */
    public static final int product_id = 0x7f1101cb;
    public static final int product_list = 0x7f1101cc;
    public static final int production_failed = 0x7f1101cd;
    public static final int production_generating = 0x7f1101ce;
    public static final int production_generating_failed = 0x7f1101cf;
    /**
     * The ps_ group is the run 0x7f1101d0 to 0x7f11021d, which is 78 fields. Each name after "ps_"
     * follows the same ordering as the rest of the list, starting with ps_all_audio and ending
     * with ps_webp_tag.
     */
    public static final int ps_all_audio = 0x7f1101d0;
    public static final int ps_audio = 0x7f1101d1;
    public static final int ps_audio_empty = 0x7f1101d2;
    public static final int ps_audio_error = 0x7f1101d3;
    public static final int ps_camera = 0x7f1101d4;
    public static final int ps_camera_roll = 0x7f1101d5;
    public static final int ps_camera_roll_num = 0x7f1101d6;
    public static final int ps_cancel = 0x7f1101d7;
    /**
     * ps_choose_limit_seconds, ps_choose_max_seconds and ps_choose_min_seconds are ordered by 'l'
     * below 'm', and then by "ma" below "mi".
     */
    public static final int ps_choose_limit_seconds = 0x7f1101d8;
    public static final int ps_choose_max_seconds = 0x7f1101d9;
    public static final int ps_choose_min_seconds = 0x7f1101da;
    public static final int ps_completed = 0x7f1101db;
    public static final int ps_confirm = 0x7f1101dc;
    public static final int ps_current_month = 0x7f1101dd;
    public static final int ps_current_week = 0x7f1101de;
    public static final int ps_data_exception = 0x7f1101df;
    public static final int ps_data_null = 0x7f1101e0;
    public static final int ps_default_original_image = 0x7f1101e1;
    public static final int ps_done = 0x7f1101e2;
    public static final int ps_done_front_num = 0x7f1101e3;
    public static final int ps_editor = 0x7f1101e4;
    public static final int ps_empty = 0x7f1101e5;
    public static final int ps_empty_audio_title = 0x7f1101e6;
    public static final int ps_empty_title = 0x7f1101e7;
    public static final int ps_error = 0x7f1101e8;
    public static final int ps_gif_tag = 0x7f1101e9;
    public static final int ps_go_setting = 0x7f1101ea;
    public static final int ps_jurisdiction = 0x7f1101eb;
    public static final int ps_know = 0x7f1101ec;
    public static final int ps_long_chart = 0x7f1101ed;
    /**
     * The three ps_message_*_max_num fields are ordered audio, plain, video: ps_message_max_num
     * sits in the middle because 'm' falls between 'a' and 'v'. The three ps_min_*_num fields
     * after them are ordered audio, img, video.
     */
    public static final int ps_message_audio_max_num = 0x7f1101ee;
    public static final int ps_message_max_num = 0x7f1101ef;
    public static final int ps_message_video_max_num = 0x7f1101f0;
    public static final int ps_min_audio_num = 0x7f1101f1;
    public static final int ps_min_img_num = 0x7f1101f2;
    public static final int ps_min_video_num = 0x7f1101f3;
    /**
     * ps_no_face_tip (0x1f4) comes directly before ps_no_face_tip_us (0x1f5) by the prefix rule.
     */
    public static final int ps_no_face_tip = 0x7f1101f4;
    public static final int ps_no_face_tip_us = 0x7f1101f5;
    public static final int ps_not_crop_data = 0x7f1101f6;
    public static final int ps_original_image = 0x7f1101f7;
    public static final int ps_pause_audio = 0x7f1101f8;
    public static final int ps_photograph = 0x7f1101f9;
    public static final int ps_play_audio = 0x7f1101fa;
    public static final int ps_please = 0x7f1101fb;
    public static final int ps_please_select = 0x7f1101fc;
    public static final int ps_preview = 0x7f1101fd;
    public static final int ps_preview_image_num = 0x7f1101fe;
    public static final int ps_preview_num = 0x7f1101ff;
    public static final int ps_prompt = 0x7f110200;
    public static final int ps_prompt_audio_content = 0x7f110201;
    public static final int ps_prompt_image_content = 0x7f110202;
    public static final int ps_prompt_video_content = 0x7f110203;
    public static final int ps_quit_audio = 0x7f110204;
    public static final int ps_record_video = 0x7f110205;
    public static final int ps_rule = 0x7f110206;
    public static final int ps_save_audio_error = 0x7f110207;
    public static final int ps_save_image_error = 0x7f110208;
    public static final int ps_save_success = 0x7f110209;
    public static final int ps_save_video_error = 0x7f11020a;
    public static final int ps_select = 0x7f11020b;
    /**
     * The ps_select_ fields run from 0x7f11020c to 0x7f110212, seven ids: audio max and min, size
     * max and min, no_support, and video max and min. Within each pair, "max" comes before "min"
     * because 'a' is below 'i'.
     */
    public static final int ps_select_audio_max_second = 0x7f11020c;
    public static final int ps_select_audio_min_second = 0x7f11020d;
    public static final int ps_select_max_size = 0x7f11020e;
    public static final int ps_select_min_size = 0x7f11020f;
    public static final int ps_select_no_support = 0x7f110210;
    public static final int ps_select_video_max_second = 0x7f110211;
    public static final int ps_select_video_min_second = 0x7f110212;
    public static final int ps_send = 0x7f110213;
    public static final int ps_send_num = 0x7f110214;
    public static final int ps_stop_audio = 0x7f110215;
    public static final int ps_take_picture = 0x7f110216;
    public static final int ps_tape = 0x7f110217;
    public static final int ps_use_camera = 0x7f110218;
    public static final int ps_use_sound = 0x7f110219;
    public static final int ps_video_error = 0x7f11021a;
    public static final int ps_video_toast = 0x7f11021b;
    public static final int ps_warning = 0x7f11021c;
    public static final int ps_webp_tag = 0x7f11021d;
    public static final int public_key = 0x7f11021e;
    /**
     * push_cat_body and push_cat_head (0x21f, 0x220) come before push_red_dot_content and
     * push_red_dot_title (0x221, 0x222). "cat" sorts below "red".
     */
    public static final int push_cat_body = 0x7f11021f;
    public static final int push_cat_head = 0x7f110220;
    public static final int push_red_dot_content = 0x7f110221;
    public static final int push_red_dot_title = 0x7f110222;
    public static final int qmui_cancel = 0x7f110223;
    public static final int qmui_tool_fixellipsize = 0x7f110224;
    /**
     * The quhuanyanrelease_ group is the largest run, 0x7f110225 to 0x7f11034c, which is 296
     * fields. The text of each name decides its place, and the trailing characters count only
     * after everything before them. For example, quhuanyanrelease_congregation_patronageb1 falls
     * at 0x7f11025c, in the middle of the block.
     */
    public static final int quhuanyanrelease_abbreviation_consolationhh189 = 0x7f110225;
    public static final int quhuanyanrelease_activate_repressivej9 = 0x7f110226;
    public static final int quhuanyanrelease_addict_contemplatex23 = 0x7f110227;
    public static final int quhuanyanrelease_addict_envisagelk271 = 0x7f110228;
    public static final int quhuanyanrelease_adjacent_electorateyi232 = 0x7f110229;
    public static final int quhuanyanrelease_advent_retrieveo14 = 0x7f11022a;
    public static final int quhuanyanrelease_adverse_hierarchicalnc65 = 0x7f11022b;
    public static final int quhuanyanrelease_affiliation_counteractionck262 = 0x7f11022c;
    public static final int quhuanyanrelease_airborne_evokepb41 = 0x7f11022d;
    public static final int quhuanyanrelease_airborne_turnouthl293 = 0x7f11022e;
    public static final int quhuanyanrelease_alleviate_boycottug176 = 0x7f11022f;
    public static final int quhuanyanrelease_aloft_premisejh191 = 0x7f110230;
    public static final int quhuanyanrelease_amend_jeopardizeoe118 = 0x7f110231;
    public static final int quhuanyanrelease_annexation_besetie112 = 0x7f110232;
    public static final int quhuanyanrelease_antagonist_entrustui228 = 0x7f110233;
    public static final int quhuanyanrelease_antonym_subtlemg168 = 0x7f110234;
    public static final int quhuanyanrelease_appall_designationrd95 = 0x7f110235;
    public static final int quhuanyanrelease_appease_hypocritegk266 = 0x7f110236;
    /**
     * The '2' inside quhuanyanrelease_appropriate2_secularw22 and
     * quhuanyanrelease_appropriate2_virginwf152 is ordinary name text. The two names share
     * everything up to the word after "appropriate2_", and 's' being below 'v' puts them at 0x237
     * and 0x238.
     */
    public static final int quhuanyanrelease_appropriate2_secularw22 = 0x7f110237;
    public static final int quhuanyanrelease_appropriate2_virginwf152 = 0x7f110238;
    public static final int quhuanyanrelease_ardent_imminentef134 = 0x7f110239;
    public static final int quhuanyanrelease_assorted_franticvg177 = 0x7f11023a;
    public static final int quhuanyanrelease_auction_alienateab26 = 0x7f11023b;
    public static final int quhuanyanrelease_autonomous_turnoverdl289 = 0x7f11023c;
    public static final int quhuanyanrelease_avail_airbornepk275 = 0x7f11023d;
    public static final int quhuanyanrelease_barren_dolejk269 = 0x7f11023e;
    public static final int quhuanyanrelease_bass_concessionqi224 = 0x7f11023f;
    public static final int quhuanyanrelease_beetle_overstateme116 = 0x7f110240;
    public static final int quhuanyanrelease_benevolence_martyrgi214 = 0x7f110241;
    public static final int quhuanyanrelease_bolster_nitrogentg175 = 0x7f110242;
    public static final int quhuanyanrelease_botanical_treasuryzh207 = 0x7f110243;
    public static final int quhuanyanrelease_botany_thresholdsg174 = 0x7f110244;
    public static final int quhuanyanrelease_brisk_depotod92 = 0x7f110245;
    public static final int quhuanyanrelease_bronze_pharmacyn13 = 0x7f110246;
    public static final int quhuanyanrelease_buddhism_humidityvf151 = 0x7f110247;
    public static final int quhuanyanrelease_buddhist_spideryh206 = 0x7f110248;
    public static final int quhuanyanrelease_bureaucracy_parishtd97 = 0x7f110249;
    public static final int quhuanyanrelease_caravan_testifycd80 = 0x7f11024a;
    public static final int quhuanyanrelease_catastrophic_militancyag156 = 0x7f11024b;
    public static final int quhuanyanrelease_catholic_alleviationld89 = 0x7f11024c;
    public static final int quhuanyanrelease_cavity_deployvj255 = 0x7f11024d;
    public static final int quhuanyanrelease_census_convergencend91 = 0x7f11024e;
    public static final int quhuanyanrelease_certification_adorableq16 = 0x7f11024f;
    public static final int quhuanyanrelease_certify_valverh199 = 0x7f110250;
    public static final int quhuanyanrelease_clergy_grazewd100 = 0x7f110251;
    public static final int quhuanyanrelease_cloak_dogmadb29 = 0x7f110252;
    /**
     * quhuanyanrelease_cluster_velocitynf143 is 0x7f110253. Its offset in the block is 0x253 −
     * 0x225 = 0x2e = 46, so it is the 47th entry of the block and the 596th field in the class.
     */
    public static final int quhuanyanrelease_cluster_velocitynf143 = 0x7f110253;
    public static final int quhuanyanrelease_cocktail_intervenelg167 = 0x7f110254;
    public static final int quhuanyanrelease_comet_rectifyfb31 = 0x7f110255;
    public static final int quhuanyanrelease_commend_hecticjb35 = 0x7f110256;
    public static final int quhuanyanrelease_compartment_inhibitsj252 = 0x7f110257;
    public static final int quhuanyanrelease_complexion_dreadfulxg179 = 0x7f110258;
    public static final int quhuanyanrelease_composite_majesticyc76 = 0x7f110259;
    public static final int quhuanyanrelease_compress_appeasemd90 = 0x7f11025a;
    public static final int quhuanyanrelease_conceit_precedingdf133 = 0x7f11025b;
    public static final int quhuanyanrelease_congregation_patronageb1 = 0x7f11025c;
    public static final int quhuanyanrelease_congregation_propagatesd96 = 0x7f11025d;
    public static final int quhuanyanrelease_conserve_eligibilityje113 = 0x7f11025e;
    public static final int quhuanyanrelease_conspicuous_luminousqk276 = 0x7f11025f;
    public static final int quhuanyanrelease_conspiracy_presidere121 = 0x7f110260;
    public static final int quhuanyanrelease_constituency_versatilityif138 = 0x7f110261;
    public static final int quhuanyanrelease_constraint_elasticpf145 = 0x7f110262;
    public static final int quhuanyanrelease_consul_congregateyf154 = 0x7f110263;
    public static final int quhuanyanrelease_contemplative_briskue124 = 0x7f110264;
    public static final int quhuanyanrelease_converse_salutegg162 = 0x7f110265;
    public static final int quhuanyanrelease_cosmetic_rotationhj241 = 0x7f110266;
    public static final int quhuanyanrelease_coup_benevolencerj251 = 0x7f110267;
    public static final int quhuanyanrelease_crave_offspringtf149 = 0x7f110268;
    public static final int quhuanyanrelease_cricket_solol11 = 0x7f110269;
    public static final int quhuanyanrelease_cripple_malpracticele115 = 0x7f11026a;
    public static final int quhuanyanrelease_crow_exemptionvd99 = 0x7f11026b;
    public static final int quhuanyanrelease_crust_deterhk267 = 0x7f11026c;
    public static final int quhuanyanrelease_curfew_condolenceng169 = 0x7f11026d;
    public static final int quhuanyanrelease_dart_terracegb32 = 0x7f11026e;
    public static final int quhuanyanrelease_debris_rigorii216 = 0x7f11026f;
    public static final int quhuanyanrelease_debris_stationeryfc57 = 0x7f110270;
    public static final int quhuanyanrelease_deduct_militancyf5 = 0x7f110271;
    public static final int quhuanyanrelease_delusion_wardrobehd85 = 0x7f110272;
    public static final int quhuanyanrelease_derail_tribalbk261 = 0x7f110273;
    public static final int quhuanyanrelease_detain_sanitaryuk280 = 0x7f110274;
    public static final int quhuanyanrelease_devastate_revivale4 = 0x7f110275;
    public static final int quhuanyanrelease_devastation_harassmentqh198 = 0x7f110276;
    public static final int quhuanyanrelease_devastation_staggerdi211 = 0x7f110277;
    public static final int quhuanyanrelease_deviation_pamphleth7 = 0x7f110278;
    public static final int quhuanyanrelease_diffuse_foilyd102 = 0x7f110279;
    public static final int quhuanyanrelease_disarm_whirlte123 = 0x7f11027a;
    public static final int quhuanyanrelease_disarmament_midwifep15 = 0x7f11027b;
    public static final int quhuanyanrelease_disarmament_relentlessqf146 = 0x7f11027c;
    public static final int quhuanyanrelease_discreet_eradicationej238 = 0x7f11027d;
    public static final int quhuanyanrelease_disposition_sulphuroj248 = 0x7f11027e;
    public static final int quhuanyanrelease_diversion_indulgeig164 = 0x7f11027f;
    public static final int quhuanyanrelease_dressing_anguishpd93 = 0x7f110280;
    public static final int quhuanyanrelease_duplicate_spinalbl287 = 0x7f110281;
    public static final int quhuanyanrelease_dwell_dissenteh186 = 0x7f110282;
    public static final int quhuanyanrelease_ejection_ivoryzd103 = 0x7f110283;
    public static final int quhuanyanrelease_eloquent_virginac52 = 0x7f110284;
    /**
     * quhuanyanrelease_embargo_bluntah182 (0x285) comes before
     * quhuanyanrelease_embargo_porcelainqe120 (0x286). After the shared "embargo_", 'b' is below
     * 'p'; the trailing digits play no part.
     */
    public static final int quhuanyanrelease_embargo_bluntah182 = 0x7f110285;
    public static final int quhuanyanrelease_embargo_porcelainqe120 = 0x7f110286;
    public static final int quhuanyanrelease_eminence_devastatingy24 = 0x7f110287;
    public static final int quhuanyanrelease_eminence_symposiumgd84 = 0x7f110288;
    public static final int quhuanyanrelease_enclose_mansioneb30 = 0x7f110289;
    public static final int quhuanyanrelease_endow_veined82 = 0x7f11028a;
    public static final int quhuanyanrelease_ensue_commendationee108 = 0x7f11028b;
    public static final int quhuanyanrelease_envoy_predominateud98 = 0x7f11028c;
    public static final int quhuanyanrelease_epic_persecutionhg163 = 0x7f11028d;
    public static final int quhuanyanrelease_epoch_pleaec56 = 0x7f11028e;
    public static final int quhuanyanrelease_eradication_differentiationaj234 = 0x7f11028f;
    public static final int quhuanyanrelease_errand_appeasementzg181 = 0x7f110290;
    public static final int quhuanyanrelease_escalate_strokegf136 = 0x7f110291;
    public static final int quhuanyanrelease_evacuation_hurricaneqd94 = 0x7f110292;
    public static final int quhuanyanrelease_evaporate_conspiracyg6 = 0x7f110293;
    public static final int quhuanyanrelease_exempt_cauliflowerqb42 = 0x7f110294;
    public static final int quhuanyanrelease_extravagant_massacrevh203 = 0x7f110295;
    public static final int quhuanyanrelease_extravagant_midstwi230 = 0x7f110296;
    public static final int quhuanyanrelease_facet_aestheticsaf130 = 0x7f110297;
    public static final int quhuanyanrelease_forfeit_meticulousni221 = 0x7f110298;
    public static final int quhuanyanrelease_foul_hibernatebg157 = 0x7f110299;
    public static final int quhuanyanrelease_frantic_longevityuc72 = 0x7f11029a;
    public static final int quhuanyanrelease_fusion_intimidationkb36 = 0x7f11029b;
    public static final int quhuanyanrelease_galaxy_complacentgj240 = 0x7f11029c;
    public static final int quhuanyanrelease_galaxy_galaxyik268 = 0x7f11029d;
    public static final int quhuanyanrelease_gauge_urinateei212 = 0x7f11029e;
    public static final int quhuanyanrelease_glamor_mediationbh183 = 0x7f11029f;
    public static final int quhuanyanrelease_glamorous_redundancyih190 = 0x7f1102a0;
    public static final int quhuanyanrelease_glamourous_topplea0 = 0x7f1102a1;
    public static final int quhuanyanrelease_gland_simultaneousij242 = 0x7f1102a2;
    public static final int quhuanyanrelease_glitter_leverpg171 = 0x7f1102a3;
    public static final int quhuanyanrelease_greed_reconciliationsc70 = 0x7f1102a4;
    public static final int quhuanyanrelease_grim_synthesizece106 = 0x7f1102a5;
    public static final int quhuanyanrelease_hawk_artilleryxi231 = 0x7f1102a6;
    public static final int quhuanyanrelease_heroin_immersionc2 = 0x7f1102a7;
    public static final int quhuanyanrelease_hibernate_tranquilitytc71 = 0x7f1102a8;
    public static final int quhuanyanrelease_hike_manoeuvrepc67 = 0x7f1102a9;
    public static final int quhuanyanrelease_hockey_peelze129 = 0x7f1102aa;
    public static final int quhuanyanrelease_homogeneous_homosexualkc62 = 0x7f1102ab;
    public static final int quhuanyanrelease_hormone_questyb50 = 0x7f1102ac;
    public static final int quhuanyanrelease_hormone_staplezi233 = 0x7f1102ad;
    public static final int quhuanyanrelease_humanism_inherentmb38 = 0x7f1102ae;
    public static final int quhuanyanrelease_humiliation_parrotcl288 = 0x7f1102af;
    public static final int quhuanyanrelease_hybrid_insulateye128 = 0x7f1102b0;
    public static final int quhuanyanrelease_impair_eminencenj247 = 0x7f1102b1;
    public static final int quhuanyanrelease_impart_indulgerk277 = 0x7f1102b2;
    public static final int quhuanyanrelease_indulgence_thriftdc55 = 0x7f1102b3;
    public static final int quhuanyanrelease_indulgent_luminousxh205 = 0x7f1102b4;
    public static final int quhuanyanrelease_ingenuity_invalidcc54 = 0x7f1102b5;
    public static final int quhuanyanrelease_inhibit_assimilationtj253 = 0x7f1102b6;
    public static final int quhuanyanrelease_intercourse_alienateki218 = 0x7f1102b7;
    /**
     * quhuanyanrelease_intervene_credibilitydj237 is 0x7f1102b8. That is offset 696 from the base
     * and 696 − 549 = 147 from the start of the block, so it is the block's 148th entry.
     */
    public static final int quhuanyanrelease_intervene_credibilitydj237 = 0x7f1102b8;
    public static final int quhuanyanrelease_intervention_anonymityv21 = 0x7f1102b9;
    public static final int quhuanyanrelease_intimidation_connotationtk279 = 0x7f1102ba;
    public static final int quhuanyanrelease_intrigue_allusional286 = 0x7f1102bb;
    public static final int quhuanyanrelease_irritation_mentorxc75 = 0x7f1102bc;
    public static final int quhuanyanrelease_jelly_shrubberyfl291 = 0x7f1102bd;
    public static final int quhuanyanrelease_jeopardize_ecosystemt19 = 0x7f1102be;
    public static final int quhuanyanrelease_legend_scrutinyvb47 = 0x7f1102bf;
    public static final int quhuanyanrelease_legendary_hygienicak260 = 0x7f1102c0;
    public static final int quhuanyanrelease_lieutenant_socketrc69 = 0x7f1102c1;
    public static final int quhuanyanrelease_liner_binocularskh192 = 0x7f1102c2;
    public static final int quhuanyanrelease_linger_wickedpe119 = 0x7f1102c3;
    public static final int quhuanyanrelease_lipstick_commemorateri225 = 0x7f1102c4;
    public static final int quhuanyanrelease_lipstick_expirationfd83 = 0x7f1102c5;
    public static final int quhuanyanrelease_longitudinal_elapsedh185 = 0x7f1102c6;
    public static final int quhuanyanrelease_loop_forfeitpj249 = 0x7f1102c7;
    public static final int quhuanyanrelease_loot_prosperff135 = 0x7f1102c8;
    public static final int quhuanyanrelease_magistrate_humiliatecf132 = 0x7f1102c9;
    public static final int quhuanyanrelease_manifest_devastatingqj250 = 0x7f1102ca;
    public static final int quhuanyanrelease_manuscript_propellerdk263 = 0x7f1102cb;
    public static final int quhuanyanrelease_mediate_predatoryrf147 = 0x7f1102cc;
    public static final int quhuanyanrelease_merchandise_numericalse122 = 0x7f1102cd;
    public static final int quhuanyanrelease_missionary_hawknb39 = 0x7f1102ce;
    public static final int quhuanyanrelease_monopolize_appraisalcj236 = 0x7f1102cf;
    public static final int quhuanyanrelease_mosquito_abreastof144 = 0x7f1102d0;
    public static final int quhuanyanrelease_murmur_rhetoriclb37 = 0x7f1102d1;
    public static final int quhuanyanrelease_mute_wedgeek264 = 0x7f1102d2;
    public static final int quhuanyanrelease_mutter_diffusionth201 = 0x7f1102d3;
    public static final int quhuanyanrelease_naive_howlm12 = 0x7f1102d4;
    public static final int quhuanyanrelease_negligence_retortsh200 = 0x7f1102d5;
    public static final int quhuanyanrelease_negligent_artifactvi229 = 0x7f1102d6;
    public static final int quhuanyanrelease_negligible_counteractionlj245 = 0x7f1102d7;
    public static final int quhuanyanrelease_nominee_clustergh188 = 0x7f1102d8;
    public static final int quhuanyanrelease_nurture_jollydg159 = 0x7f1102d9;
    public static final int quhuanyanrelease_nutrient_safeguardbf131 = 0x7f1102da;
    public static final int quhuanyanrelease_oath_simulatei8 = 0x7f1102db;
    public static final int quhuanyanrelease_obscene_brewcb28 = 0x7f1102dc;
    public static final int quhuanyanrelease_obstruction_conceiveel290 = 0x7f1102dd;
    public static final int quhuanyanrelease_oppressive_alienatezk285 = 0x7f1102de;
    public static final int quhuanyanrelease_optic_hypocrisyeg160 = 0x7f1102df;
    public static final int quhuanyanrelease_optical_scrapejl295 = 0x7f1102e0;
    public static final int quhuanyanrelease_outrageous_inaugurationfk265 = 0x7f1102e1;
    public static final int quhuanyanrelease_oxide_overttb45 = 0x7f1102e2;
    public static final int quhuanyanrelease_pant_hypocriteae104 = 0x7f1102e3;
    public static final int quhuanyanrelease_paradigm_portrayalid86 = 0x7f1102e4;
    public static final int quhuanyanrelease_paralysis_estheticwb48 = 0x7f1102e5;
    public static final int quhuanyanrelease_parasite_panoramafe109 = 0x7f1102e6;
    public static final int quhuanyanrelease_pastry_foulok274 = 0x7f1102e7;
    public static final int quhuanyanrelease_patriot_midstoh196 = 0x7f1102e8;
    /**
     * quhuanyanrelease_permeate_bronzefg161 is 0x7f1102e9. Its block offset is 0x2e9 − 0x225 =
     * 196, so 99 fields of the block, 197 through 295, remain after it.
     */
    public static final int quhuanyanrelease_permeate_bronzefg161 = 0x7f1102e9;
    public static final int quhuanyanrelease_perpetual_indulgexe127 = 0x7f1102ea;
    public static final int quhuanyanrelease_perplex_assimilationcg158 = 0x7f1102eb;
    public static final int quhuanyanrelease_petition_predatorr17 = 0x7f1102ec;
    public static final int quhuanyanrelease_physiological_alloykd88 = 0x7f1102ed;
    public static final int quhuanyanrelease_physiological_glamorousfj239 = 0x7f1102ee;
    public static final int quhuanyanrelease_plaintiff_hypocriticalyj258 = 0x7f1102ef;
    public static final int quhuanyanrelease_precede_perishz25 = 0x7f1102f0;
    public static final int quhuanyanrelease_predecessor_contemplateog170 = 0x7f1102f1;
    public static final int quhuanyanrelease_preside_encyclopaediaub46 = 0x7f1102f2;
    public static final int quhuanyanrelease_prosecution_amendmentvc73 = 0x7f1102f3;
    public static final int quhuanyanrelease_prosperity_hierarchyzf155 = 0x7f1102f4;
    public static final int quhuanyanrelease_psychiatry_evoked3 = 0x7f1102f5;
    public static final int quhuanyanrelease_quiver_poisedhe111 = 0x7f1102f6;
    public static final int quhuanyanrelease_radiator_interimve125 = 0x7f1102f7;
    public static final int quhuanyanrelease_radiator_trivialmk272 = 0x7f1102f8;
    public static final int quhuanyanrelease_radioactivity_lotteryuj254 = 0x7f1102f9;
    public static final int quhuanyanrelease_ratify_envelopfi213 = 0x7f1102fa;
    public static final int quhuanyanrelease_recede_warrantypi223 = 0x7f1102fb;
    public static final int quhuanyanrelease_reciprocal_fabricaterg173 = 0x7f1102fc;
    public static final int quhuanyanrelease_recurrence_assertionfh187 = 0x7f1102fd;
    public static final int quhuanyanrelease_redundancy_grazeyk284 = 0x7f1102fe;
    public static final int quhuanyanrelease_refugee_knightuf150 = 0x7f1102ff;
    public static final int quhuanyanrelease_refund_annexib34 = 0x7f110300;
    public static final int quhuanyanrelease_relentless_precedingoi222 = 0x7f110301;
    public static final int quhuanyanrelease_relish_aesthetichb33 = 0x7f110302;
    public static final int quhuanyanrelease_relish_depletionbd79 = 0x7f110303;
    public static final int quhuanyanrelease_retaliation_illiteracyxk283 = 0x7f110304;
    public static final int quhuanyanrelease_revive_sarcasmxb49 = 0x7f110305;
    public static final int quhuanyanrelease_rhetorical_infringementmf142 = 0x7f110306;
    public static final int quhuanyanrelease_rigorous_credibilitydd81 = 0x7f110307;
    public static final int quhuanyanrelease_ritual_claspuh202 = 0x7f110308;
    public static final int quhuanyanrelease_rotate_analoguexd101 = 0x7f110309;
    public static final int quhuanyanrelease_rotten_infrastructurejc61 = 0x7f11030a;
    public static final int quhuanyanrelease_salvation_ideologicalmc64 = 0x7f11030b;
    public static final int quhuanyanrelease_sanitary_fabrications18 = 0x7f11030c;
    public static final int quhuanyanrelease_sarcasm_coincidencekj244 = 0x7f11030d;
    public static final int quhuanyanrelease_saturate_alternatelywe126 = 0x7f11030e;
    public static final int quhuanyanrelease_shred_maternityqg172 = 0x7f11030f;
    public static final int quhuanyanrelease_shrub_mercuryji217 = 0x7f110310;
    public static final int quhuanyanrelease_slot_briskzj259 = 0x7f110311;
    public static final int quhuanyanrelease_slump_acupuncturejg165 = 0x7f110312;
    public static final int quhuanyanrelease_snap_genrewj256 = 0x7f110313;
    public static final int quhuanyanrelease_solicit_conferkg166 = 0x7f110314;
    public static final int quhuanyanrelease_spectator_summonjj243 = 0x7f110315;
    public static final int quhuanyanrelease_spice_antagonistsi226 = 0x7f110316;
    public static final int quhuanyanrelease_spice_henceforthil294 = 0x7f110317;
    public static final int quhuanyanrelease_spinal_tangleyg180 = 0x7f110318;
    public static final int quhuanyanrelease_spongy_designationu20 = 0x7f110319;
    public static final int quhuanyanrelease_spotlight_heroinmi220 = 0x7f11031a;
    /**
     * quhuanyanrelease_sprawl_evacuationci210 (0x31b) and
     * quhuanyanrelease_sprawl_humanitariannk273 (0x31c) share "sprawl_" and are ordered by 'e'
     * below 'h'.
     */
    public static final int quhuanyanrelease_sprawl_evacuationci210 = 0x7f11031b;
    public static final int quhuanyanrelease_sprawl_humanitariannk273 = 0x7f11031c;
    public static final int quhuanyanrelease_stall_scrutinysb44 = 0x7f11031d;
    public static final int quhuanyanrelease_stern_diffusionne117 = 0x7f11031e;
    public static final int quhuanyanrelease_stern_tribemh194 = 0x7f11031f;
    public static final int quhuanyanrelease_stout_drawbackai208 = 0x7f110320;
    public static final int quhuanyanrelease_stumble_concurrentke114 = 0x7f110321;
    public static final int quhuanyanrelease_subordinate_emancipatege110 = 0x7f110322;
    public static final int quhuanyanrelease_subordination_complementaryoc66 = 0x7f110323;
    public static final int quhuanyanrelease_subordination_glacierk10 = 0x7f110324;
    public static final int quhuanyanrelease_subsistence_suppressiveli219 = 0x7f110325;
    public static final int quhuanyanrelease_subtlety_contrivebj235 = 0x7f110326;
    public static final int quhuanyanrelease_sulfur_extractgc58 = 0x7f110327;
    public static final int quhuanyanrelease_suppress_culminationde107 = 0x7f110328;
    public static final int quhuanyanrelease_susceptible_shrubberybi209 = 0x7f110329;
    public static final int quhuanyanrelease_symmetrical_feminismlh193 = 0x7f11032a;
    public static final int quhuanyanrelease_symmetry_amplifyxf153 = 0x7f11032b;
    public static final int quhuanyanrelease_symposium_stewardbe105 = 0x7f11032c;
    public static final int quhuanyanrelease_synthetic_augmentationkf140 = 0x7f11032d;
    public static final int quhuanyanrelease_taboo_stoopqc68 = 0x7f11032e;
    public static final int quhuanyanrelease_tactful_lavishti227 = 0x7f11032f;
    public static final int quhuanyanrelease_temptation_devastatingad78 = 0x7f110330;
    public static final int quhuanyanrelease_tenant_refuteic60 = 0x7f110331;
    public static final int quhuanyanrelease_tenure_presumablykk270 = 0x7f110332;
    public static final int quhuanyanrelease_terrain_marblegl292 = 0x7f110333;
    public static final int quhuanyanrelease_testify_cleanserb43 = 0x7f110334;
    public static final int quhuanyanrelease_topple_featsf148 = 0x7f110335;
    public static final int quhuanyanrelease_tournament_probebc53 = 0x7f110336;
    public static final int quhuanyanrelease_trauma_maternitylf141 = 0x7f110337;
    public static final int quhuanyanrelease_treasury_statutorylc63 = 0x7f110338;
    public static final int quhuanyanrelease_trim_mediationjf139 = 0x7f110339;
    public static final int quhuanyanrelease_tropical_pilgrimch184 = 0x7f11033a;
    public static final int quhuanyanrelease_trumpet_spinalob40 = 0x7f11033b;
    public static final int quhuanyanrelease_ultra_parametersk278 = 0x7f11033c;
    public static final int quhuanyanrelease_underlie_solitudejd87 = 0x7f11033d;
    public static final int quhuanyanrelease_uphold_yearnbb27 = 0x7f11033e;
    public static final int quhuanyanrelease_vaccination_detachmentwk282 = 0x7f11033f;
    public static final int quhuanyanrelease_vaccine_oppressnh195 = 0x7f110340;
    public static final int quhuanyanrelease_vaccine_reconciliationhc59 = 0x7f110341;
    public static final int quhuanyanrelease_vegetation_lassxj257 = 0x7f110342;
    public static final int quhuanyanrelease_vein_detachmentph197 = 0x7f110343;
    public static final int quhuanyanrelease_verdict_stipulatezb51 = 0x7f110344;
    public static final int quhuanyanrelease_vest_seductionzc77 = 0x7f110345;
    public static final int quhuanyanrelease_vicious_patrolhf137 = 0x7f110346;
    public static final int quhuanyanrelease_vocal_aestheticsvk281 = 0x7f110347;
    public static final int quhuanyanrelease_volatile_cuisinewh204 = 0x7f110348;
    public static final int quhuanyanrelease_volatile_kidneywg178 = 0x7f110349;
    public static final int quhuanyanrelease_voucher_erupthi215 = 0x7f11034a;
    public static final int quhuanyanrelease_vulgar_assassinatewc74 = 0x7f11034b;
    /**
     * quhuanyanrelease_wrestling_dilutionmj246 ends the block at 0x7f11034c. Its block offset is
     * 0x34c − 0x225 = 295, which confirms 296 entries. re_photo follows at 0x34d because 'r' is
     * above 'q'.
     */
    public static final int quhuanyanrelease_wrestling_dilutionmj246 = 0x7f11034c;
    public static final int re_photo = 0x7f11034d;
    /**
     * read_and_agree and read_and_confirm come before recently_used and reform. "rea" sorts below
     * "rec" and "ref" because 'a' is below 'c' and 'f'.
     */
    public static final int read_and_agree = 0x7f11034e;
    public static final int read_and_confirm = 0x7f11034f;
    public static final int recently_used = 0x7f110350;
    public static final int reform = 0x7f110351;
    /**
     * remove_confirm (0x352) comes before the six remove_count fields (0x353 to 0x358). At the
     * ninth character "remove_con" has 'n' where "remove_cou" has 'u', and 'n' is lower.
     */
    public static final int remove_confirm = 0x7f110352;
    public static final int remove_count = 0x7f110353;
    public static final int remove_count_confirm = 0x7f110354;
    public static final int remove_count_now = 0x7f110355;
    public static final int remove_count_tips = 0x7f110356;
    public static final int remove_count_tips_1 = 0x7f110357;
    public static final int remove_count_tips_2 = 0x7f110358;
    public static final int replace = 0x7f110359;
    /**
     * The report group holds six fields, 0x7f11035a to 0x7f11035f: the bare report first, then
     * report_content, report_infringement, report_other, report_success, report_violation.
     */
    public static final int report = 0x7f11035a;
    public static final int report_content = 0x7f11035b;
    public static final int report_infringement = 0x7f11035c;
    public static final int report_other = 0x7f11035d;
    public static final int report_success = 0x7f11035e;
    public static final int report_violation = 0x7f11035f;
    public static final int retake = 0x7f110360;
    public static final int retry_select_photo = 0x7f110361;
    /**
     * review_fail (0x362) comes before reviewing (0x363) because underscore sorts below 'i'.
     */
    public static final int review_fail = 0x7f110362;
    public static final int reviewing = 0x7f110363;
    public static final int save = 0x7f110364;
    public static final int save_into_album = 0x7f110365;
    public static final int save_into_album_tip = 0x7f110366;
    /**
     * The sd_ group spans 0x7f110367 to 0x7f11037b, which is 21 fields. sd_change_hair comes
     * before sd_change_hair_title, and the seven sd_making_ fields sit together at 0x36c to 0x372.
     */
    public static final int sd_change_background = 0x7f110367;
    public static final int sd_change_hair = 0x7f110368;
    public static final int sd_change_hair_title = 0x7f110369;
    public static final int sd_input_digits = 0x7f11036a;
    public static final int sd_input_hint = 0x7f11036b;
    public static final int sd_making_error_tip = 0x7f11036c;
    public static final int sd_making_error_title = 0x7f11036d;
    public static final int sd_making_percentage = 0x7f11036e;
    public static final int sd_making_retract = 0x7f11036f;
    public static final int sd_making_title = 0x7f110370;
    public static final int sd_making_wait = 0x7f110371;
    public static final int sd_making_wait_tip = 0x7f110372;
    public static final int sd_model_recommend = 0x7f110373;
    public static final int sd_no_more_data = 0x7f110374;
    public static final int sd_please_input_keyword = 0x7f110375;
    public static final int sd_please_select_picture = 0x7f110376;
    public static final int sd_please_select_style = 0x7f110377;
    public static final int sd_provide_idea = 0x7f110378;
    public static final int sd_select_count_unit = 0x7f110379;
    public static final int sd_select_style = 0x7f11037a;
    public static final int sd_uploading = 0x7f11037b;
    public static final int search_menu_title = 0x7f11037c;
    public static final int select_photo_no_face = 0x7f11037d;
    public static final int select_sample_image = 0x7f11037e;
    /**
     * The setting_ group covers 0x7f11037f to 0x7f11038a, which is 12 fields. Its three
     * setting_check_ fields are consecutive: click_update, then upgrade, then upgrade_latest.
     */
    public static final int setting_check_click_update = 0x7f11037f;
    public static final int setting_check_upgrade = 0x7f110380;
    public static final int setting_check_upgrade_latest = 0x7f110381;
    public static final int setting_contact_us = 0x7f110382;
    public static final int setting_disclaimers = 0x7f110383;
    public static final int setting_privacy_policy = 0x7f110384;
    public static final int setting_push_switch = 0x7f110385;
    public static final int setting_refund = 0x7f110386;
    public static final int setting_title = 0x7f110387;
    public static final int setting_user_agreement = 0x7f110388;
    public static final int setting_user_name_def = 0x7f110389;
    public static final int setting_version = 0x7f11038a;
    public static final int share = 0x7f11038b;
    public static final int share_image_content = 0x7f11038c;
    public static final int share_title = 0x7f11038d;
    public static final int share_video_content = 0x7f11038e;
    public static final int splash_center_tips = 0x7f11038f;
    public static final int splash_title = 0x7f110390;
    /**
     * The srl_ group has 17 fields, 0x7f110391 to 0x7f1103a1. That is two component and content
     * fields, seven srl_footer_ fields at 0x393 to 0x399, and eight srl_header_ fields at 0x39a to
     * 0x3a1.
     */
    public static final int srl_component_falsify = 0x7f110391;
    public static final int srl_content_empty = 0x7f110392;
    public static final int srl_footer_failed = 0x7f110393;
    public static final int srl_footer_finish = 0x7f110394;
    public static final int srl_footer_loading = 0x7f110395;
    public static final int srl_footer_nothing = 0x7f110396;
    public static final int srl_footer_pulling = 0x7f110397;
    public static final int srl_footer_refreshing = 0x7f110398;
    public static final int srl_footer_release = 0x7f110399;
    public static final int srl_header_failed = 0x7f11039a;
    public static final int srl_header_finish = 0x7f11039b;
    public static final int srl_header_loading = 0x7f11039c;
    public static final int srl_header_pulling = 0x7f11039d;
    public static final int srl_header_refreshing = 0x7f11039e;
    public static final int srl_header_release = 0x7f11039f;
    public static final int srl_header_secondary = 0x7f1103a0;
    public static final int srl_header_update = 0x7f1103a1;
    /**
     * start_making_long and start_making_short are 0x3a2 and 0x3a3.
     * status_bar_notification_info_overflow follows because "stat" sorts above "star".
     */
    public static final int start_making_long = 0x7f1103a2;
    public static final int start_making_short = 0x7f1103a3;
    public static final int status_bar_notification_info_overflow = 0x7f1103a4;
    public static final int submit = 0x7f1103a5;
    public static final int support_extension = 0x7f1103a6;
    public static final int sure = 0x7f1103a7;
    public static final int system_default_channel = 0x7f1103a8;
    public static final int take_a_photo = 0x7f1103a9;
    public static final int take_photo = 0x7f1103aa;
    /**
     * The five task_ fields, 0x7f1103ab to 0x7f1103af, come before the seven template_ fields,
     * 0x7f1103b0 to 0x7f1103b6. "ta" sorts below "te".
     */
    public static final int task_make_failed = 0x7f1103ab;
    public static final int task_make_failed_cancel = 0x7f1103ac;
    public static final int task_make_failed_retry = 0x7f1103ad;
    public static final int task_repeat = 0x7f1103ae;
    public static final int task_uploading = 0x7f1103af;
    public static final int template_delete = 0x7f1103b0;
    public static final int template_list = 0x7f1103b1;
    public static final int template_make_finish_btn = 0x7f1103b2;
    public static final int template_make_finish_tip = 0x7f1103b3;
    public static final int template_make_finish_title = 0x7f1103b4;
    public static final int template_review_tip = 0x7f1103b5;
    public static final int template_review_title = 0x7f1103b6;
    public static final int tencent_refund_url = 0x7f1103b7;
    public static final int third_party_info_manifest_url = 0x7f1103b8;
    public static final int time_60s = 0x7f1103b9;
    public static final int title_privacy_policy_dialog = 0x7f1103ba;
    public static final int title_privacy_policy_dialog2 = 0x7f1103bb;
    /**
     * The five trm_ui_ fields occupy 0x7f1103bc to 0x7f1103c0, between
     * title_privacy_policy_dialog2 and upload. 'r' falls between 'i' and 'u'.
     */
    public static final int trm_ui_about_us_and = 0x7f1103bc;
    public static final int trm_ui_about_us_privacy_policy = 0x7f1103bd;
    public static final int trm_ui_about_us_user_agreement = 0x7f1103be;
    public static final int trm_ui_copyright_template = 0x7f1103bf;
    public static final int trm_ui_loading = 0x7f1103c0;
    /**
     * The upload group runs from 0x7f1103c1 to 0x7f1103c8: the bare upload, six upload_ names, and
     * finally uploading. Underscore sorts below 'i', so uploading comes after upload_works.
     */
    public static final int upload = 0x7f1103c1;
    public static final int upload_date = 0x7f1103c2;
    public static final int upload_file = 0x7f1103c3;
    public static final int upload_finish = 0x7f1103c4;
    public static final int upload_pictures = 0x7f1103c5;
    public static final int upload_record = 0x7f1103c6;
    public static final int upload_works = 0x7f1103c7;
    public static final int uploading = 0x7f1103c8;
    public static final int use_photo = 0x7f1103c9;
    public static final int use_select_photo = 0x7f1103ca;
    public static final int user_agreement_url = 0x7f1103cb;
    public static final int user_policy_span = 0x7f1103cc;
    public static final int user_video = 0x7f1103cd;
    public static final int value_added_purchase_service_agreement_url = 0x7f1103ce;
    /**
     * The four video_ fields, 0x7f1103cf to 0x7f1103d2, are followed by the three vip_equity
     * fields. "vid" sorts below "vip" because 'd' is below 'p'.
     */
    public static final int video_cat = 0x7f1103cf;
    public static final int video_cat_tips = 0x7f1103d0;
    public static final int video_processing = 0x7f1103d1;
    public static final int video_select = 0x7f1103d2;
    public static final int vip_equity = 0x7f1103d3;
    public static final int vip_equity_edit = 0x7f1103d4;
    public static final int vip_equity_hint = 0x7f1103d5;
    public static final int we_will_handle_your_feedback = 0x7f1103d6;
    public static final int wechat_id = 0x7f1103d7;
    public static final int wechat_login = 0x7f1103d8;
    public static final int wechat_partner_id = 0x7f1103d9;
    public static final int wechat_secret = 0x7f1103da;
    public static final int welcome = 0x7f1103db;
    public static final int work_illustrate = 0x7f1103dc;
    public static final int work_illustrate_title = 0x7f1103dd;
    /**
     * your_contact_info closes the list at 0x7f1103de, offset 990, which makes 991 fields. The
     * next unused value with the same upper 16 bits is 0x7f1103df. From there to 0x7f11ffff,
     * 64,545 values remain before the upper half would change to 0x7f12.
     */
    public static final int your_contact_info = 0x7f1103de;
}

/*
 * Holds a fixed set of public int constants that map drawable names to integer ids; there is no
 * logic, shared state or required call order. Each field is a compile-time constant, so javac
 * copies its value into every class that reads it, and a changed value reaches those classes only
 * once they are recompiled. Every value has the upper half 0x7f08 and the values rise strictly in
 * declaration order. The lower half has gaps, so an id cannot be derived from its neighbour by
 * adding one.
 */
package raptor.matrix.common.base;

/**
 * Final, so no subclass can hide these fields. With no instance fields an object of this class
 * carries nothing, and each id is read statically, for example R$drawable.abc_vector_test.
 */
public final class R$drawable {
  /**
   * Lowest value here. From 0x0137 the low half rises by exactly one per entry down to
   * abc_vector_test at 0x0185, so across those 79 entries each id is this value plus the entry's
   * position.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080137;

  public static final int abc_action_bar_item_background_material = 0x7f080138;

  public static final int abc_btn_borderless_material = 0x7f080139;

  public static final int abc_btn_check_material = 0x7f08013a;

  public static final int abc_btn_check_material_anim = 0x7f08013b;

  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08013c;

  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08013d;

  public static final int abc_btn_colored_material = 0x7f08013e;

  public static final int abc_btn_default_mtrl_shape = 0x7f08013f;

  public static final int abc_btn_radio_material = 0x7f080140;

  public static final int abc_btn_radio_material_anim = 0x7f080141;

  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080142;

  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080143;

  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080144;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080145;

  public static final int abc_cab_background_internal_bg = 0x7f080146;

  public static final int abc_cab_background_top_material = 0x7f080147;

  public static final int abc_cab_background_top_mtrl_alpha = 0x7f080148;

  public static final int abc_control_background_material = 0x7f080149;

  public static final int abc_dialog_material_background = 0x7f08014a;

  public static final int abc_edit_text_material = 0x7f08014b;

  public static final int abc_ic_ab_back_material = 0x7f08014c;

  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08014d;

  public static final int abc_ic_clear_material = 0x7f08014e;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f08014f;

  public static final int abc_ic_go_search_api_material = 0x7f080150;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080151;

  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080152;

  public static final int abc_ic_menu_overflow_material = 0x7f080153;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080154;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080155;

  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080156;

  public static final int abc_ic_search_api_material = 0x7f080157;

  public static final int abc_ic_voice_search_api_material = 0x7f080158;

  public static final int abc_item_background_holo_dark = 0x7f080159;

  public static final int abc_item_background_holo_light = 0x7f08015a;

  public static final int abc_list_divider_material = 0x7f08015b;

  public static final int abc_list_divider_mtrl_alpha = 0x7f08015c;

  public static final int abc_list_focused_holo = 0x7f08015d;

  public static final int abc_list_longpressed_holo = 0x7f08015e;

  public static final int abc_list_pressed_holo_dark = 0x7f08015f;

  public static final int abc_list_pressed_holo_light = 0x7f080160;

  public static final int abc_list_selector_background_transition_holo_dark = 0x7f080161;

  public static final int abc_list_selector_background_transition_holo_light = 0x7f080162;

  public static final int abc_list_selector_disabled_holo_dark = 0x7f080163;

  public static final int abc_list_selector_disabled_holo_light = 0x7f080164;

  public static final int abc_list_selector_holo_dark = 0x7f080165;

  public static final int abc_list_selector_holo_light = 0x7f080166;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f080167;

  public static final int abc_popup_background_mtrl_mult = 0x7f080168;

  public static final int abc_ratingbar_indicator_material = 0x7f080169;

  public static final int abc_ratingbar_material = 0x7f08016a;

  public static final int abc_ratingbar_small_material = 0x7f08016b;

  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f08016c;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f08016d;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f08016e;

  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f08016f;

  public static final int abc_scrubber_track_mtrl_alpha = 0x7f080170;

  public static final int abc_seekbar_thumb_material = 0x7f080171;

  public static final int abc_seekbar_tick_mark_material = 0x7f080172;

  public static final int abc_seekbar_track_material = 0x7f080173;

  public static final int abc_spinner_mtrl_am_alpha = 0x7f080174;

  public static final int abc_spinner_textfield_background_material = 0x7f080175;

  public static final int abc_star_black_48dp = 0x7f080176;

  public static final int abc_star_half_black_48dp = 0x7f080177;

  public static final int abc_switch_thumb_material = 0x7f080178;

  public static final int abc_switch_track_mtrl_alpha = 0x7f080179;

  public static final int abc_tab_indicator_material = 0x7f08017a;

  public static final int abc_tab_indicator_mtrl_alpha = 0x7f08017b;

  public static final int abc_text_cursor_material = 0x7f08017c;

  public static final int abc_text_select_handle_left_mtrl = 0x7f08017d;

  public static final int abc_text_select_handle_middle_mtrl = 0x7f08017e;

  public static final int abc_text_select_handle_right_mtrl = 0x7f08017f;

  public static final int abc_textfield_activated_mtrl_alpha = 0x7f080180;

  public static final int abc_textfield_default_mtrl_alpha = 0x7f080181;

  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080182;

  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080183;

  public static final int abc_textfield_search_material = 0x7f080184;

  public static final int abc_vector_test = 0x7f080185;

  /**
   * The run breaks here: 0x7f080185 jumps to 0x7f080188, and no field holds 0x186 or 0x187. Code
   * that steps through ids by incrementing would hit values that no constant names.
   */
  public static final int avd_hide_password = 0x7f080188;

  public static final int avd_show_password = 0x7f080189;

  /**
   * A jump of 0x43, from 0x189 to 0x1cc. This entry and the next three are contiguous up to 0x1cf.
   */
  public static final int btn_checkbox_checked_mtrl = 0x7f0801cc;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0801cd;

  public static final int btn_checkbox_unchecked_mtrl = 0x7f0801ce;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0801cf;

  /**
   * Skips 0x1d0 to 0x1d2. The four entries from here are contiguous, 0x1d3 to 0x1d6.
   */
  public static final int btn_radio_off_mtrl = 0x7f0801d3;

  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f0801d4;

  public static final int btn_radio_on_mtrl = 0x7f0801d5;

  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f0801d6;

  /**
   * Jumps from 0x1d6 to 0x1e9. The five entries from here run contiguously to 0x1ed.
   */
  public static final int design_fab_background = 0x7f0801e9;

  public static final int design_ic_visibility = 0x7f0801ea;

  public static final int design_ic_visibility_off = 0x7f0801eb;

  public static final int design_password_eye = 0x7f0801ec;

  public static final int design_snackbar_background = 0x7f0801ed;

  /**
   * A gap of 0x98, from 0x1ed to 0x285. The four entries from here end at 0x288.
   */
  public static final int ic_mtrl_checked_circle = 0x7f080285;

  public static final int ic_mtrl_chip_checked_black = 0x7f080286;

  public static final int ic_mtrl_chip_checked_circle = 0x7f080287;

  public static final int ic_mtrl_chip_close_circle = 0x7f080288;

  /**
   * Jumps from 0x288 to 0x2ed. This entry and the next three run to 0x2f0.
   */
  public static final int material_ic_calendar_black_24dp = 0x7f0802ed;

  public static final int material_ic_clear_black_24dp = 0x7f0802ee;

  public static final int material_ic_edit_black_24dp = 0x7f0802ef;

  public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f0802f0;

  /**
   * Skips 0x2f1 and 0x2f2, even though this name sits right after the previous one, so declaration
   * order does not imply adjacent values.
   */
  public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f0802f3;

  public static final int material_ic_menu_arrow_down_black_24dp = 0x7f0802f4;

  public static final int material_ic_menu_arrow_up_black_24dp = 0x7f0802f5;

  /**
   * Because these are constant expressions, any of them can serve as a case label in a switch over
   * an int id. Two equal values would then clash as duplicate labels, and all values shown here
   * are distinct.
   */
  public static final int mtrl_dialog_background = 0x7f0802f6;

  public static final int mtrl_dropdown_arrow = 0x7f0802f7;

  public static final int mtrl_ic_arrow_drop_down = 0x7f0802f8;

  public static final int mtrl_ic_arrow_drop_up = 0x7f0802f9;

  public static final int mtrl_ic_cancel = 0x7f0802fa;

  public static final int mtrl_ic_error = 0x7f0802fb;

  /**
   * Skips 0x2fc, the only value missing between 0x2f3 and 0x308.
   */
  public static final int mtrl_popupmenu_background = 0x7f0802fd;

  public static final int mtrl_popupmenu_background_dark = 0x7f0802fe;

  public static final int mtrl_tabs_default_indicator = 0x7f0802ff;

  /**
   * Contiguous from 0x2fd: this entry follows mtrl_tabs_default_indicator at 0x2ff directly, and
   * the run continues to notification_icon_background at 0x308.
   */
  public static final int navigation_empty_icon = 0x7f080300;

  public static final int notification_action_background = 0x7f080301;

  public static final int notification_bg = 0x7f080302;

  public static final int notification_bg_low = 0x7f080303;

  public static final int notification_bg_low_normal = 0x7f080304;

  public static final int notification_bg_low_pressed = 0x7f080305;

  public static final int notification_bg_normal = 0x7f080306;

  public static final int notification_bg_normal_pressed = 0x7f080307;

  public static final int notification_icon_background = 0x7f080308;

  /**
   * Skips 0x309. Together with the gaps at 0x2fc and 0x30d this splits the notification-named
   * entries into short runs.
   */
  public static final int notification_template_icon_bg = 0x7f08030a;

  public static final int notification_template_icon_low_bg = 0x7f08030b;

  public static final int notification_tile_bg = 0x7f08030c;

  /**
   * Skips 0x30d. After this entry the next value jumps to 0x361.
   */
  public static final int notify_panel_notification_icon_bg = 0x7f08030e;

  /**
   * Begins the longest run after the first one: 33 entries from 0x361 to 0x381 with no gap. Within
   * that run, 0x7f080361 plus a field's position gives its value.
   */
  public static final int qmui_divider = 0x7f080361;

  public static final int qmui_divider_bottom_bitmap = 0x7f080362;

  public static final int qmui_divider_top_bitmap = 0x7f080363;

  public static final int qmui_icon_checkbox_checked = 0x7f080364;

  public static final int qmui_icon_checkbox_normal = 0x7f080365;

  public static final int qmui_icon_checkmark = 0x7f080366;

  public static final int qmui_icon_chevron = 0x7f080367;

  public static final int qmui_icon_notify_done = 0x7f080368;

  public static final int qmui_icon_notify_error = 0x7f080369;

  public static final int qmui_icon_notify_info = 0x7f08036a;

  public static final int qmui_icon_popup_close = 0x7f08036b;

  public static final int qmui_icon_popup_close_with_bg = 0x7f08036c;

  public static final int qmui_icon_pull_down = 0x7f08036d;

  public static final int qmui_icon_quick_action_more_arrow_left = 0x7f08036e;

  public static final int qmui_icon_quick_action_more_arrow_right = 0x7f08036f;

  public static final int qmui_icon_scroll_bar = 0x7f080370;

  public static final int qmui_icon_switch_checked = 0x7f080371;

  public static final int qmui_icon_switch_normal = 0x7f080372;

  public static final int qmui_icon_tip_new = 0x7f080373;

  public static final int qmui_icon_topbar_back = 0x7f080374;

  public static final int qmui_popup_arrow_down = 0x7f080375;

  public static final int qmui_popup_bg = 0x7f080376;

  /**
   * Still inside the 0x361 to 0x381 run. Its value 0x7f080377 is 0x16 above qmui_divider, matching
   * its place as the 23rd entry of the run.
   */
  public static final int qmui_s_checkbox = 0x7f080377;

  public static final int qmui_s_icon_switch = 0x7f080378;

  public static final int qmui_s_list_item_bg_1 = 0x7f080379;

  public static final int qmui_s_list_item_bg_2 = 0x7f08037a;

  public static final int qmui_s_switch_thumb = 0x7f08037b;

  public static final int qmui_s_switch_track = 0x7f08037c;

  public static final int qmui_switch_thumb = 0x7f08037d;

  public static final int qmui_switch_thumb_checked = 0x7f08037e;

  public static final int qmui_switch_track = 0x7f08037f;

  public static final int qmui_switch_track_checked = 0x7f080380;

  /**
   * Ends the gap-free run at 0x381. The next field is 0x172 higher.
   */
  public static final int qmui_tips_point = 0x7f080381;

  /**
   * Jumps from 0x381 to 0x4f3, the widest gap in the class.
   */
  public static final int test_custom_background = 0x7f0804f3;

  /**
   * Skips 0x4f4. This and the final entry are adjacent values.
   */
  public static final int tooltip_frame_dark = 0x7f0804f5;

  /**
   * Highest value. Every constant lies between 0x7f080137 and 0x7f0804f6, so an int outside that
   * range matches none of them, but an int inside it may still fall in a gap.
   */
  public static final int tooltip_frame_light = 0x7f0804f6;
}

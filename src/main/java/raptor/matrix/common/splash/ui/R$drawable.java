/*
 * Holds a fixed table of int constants, one per drawable name, so other code can refer to a
 * drawable by a compile-time integer instead of a string. The class has no methods and no mutable
 * state. Every field is public static final and is read directly by callers, never computed at run
 * time. Values rise strictly in declaration order, which matches the ASCII sort order of the
 * names, and no two fields share a value. Callers should rely only on each value being distinct
 * and fixed for a build, not on any arithmetic between values.
 */
package raptor.matrix.common.splash.ui;

/**
 * Declared final and holding only static fields, so callers read the constants through the class
 * name and never need an instance or a subclass.
 */
public final class R$drawable {
	/**
	 * Each field here is a compile-time constant, so javac copies its value into every class that
	 * references it. Changing a number in this file has no effect on already compiled callers
	 * until they are recompiled too. Because the values are constant expressions, they can also be
	 * used as case labels in a switch. From this field through abc_vector_test the values run
	 * consecutively, 2131231031 up to 2131231109, one per line.
	 */
	public static final int abc_ab_share_pack_mtrl_alpha = 2131231031;
	public static final int abc_action_bar_item_background_material = 2131231032;
	public static final int abc_btn_borderless_material = 2131231033;
	public static final int abc_btn_check_material = 2131231034;
	public static final int abc_btn_check_material_anim = 2131231035;
	public static final int abc_btn_check_to_on_mtrl_000 = 2131231036;
	public static final int abc_btn_check_to_on_mtrl_015 = 2131231037;
	public static final int abc_btn_colored_material = 2131231038;
	public static final int abc_btn_default_mtrl_shape = 2131231039;
	public static final int abc_btn_radio_material = 2131231040;
	public static final int abc_btn_radio_material_anim = 2131231041;
	public static final int abc_btn_radio_to_on_mtrl_000 = 2131231042;
	public static final int abc_btn_radio_to_on_mtrl_015 = 2131231043;
	public static final int abc_btn_switch_to_on_mtrl_00001 = 2131231044;
	public static final int abc_btn_switch_to_on_mtrl_00012 = 2131231045;
	public static final int abc_cab_background_internal_bg = 2131231046;
	public static final int abc_cab_background_top_material = 2131231047;
	public static final int abc_cab_background_top_mtrl_alpha = 2131231048;
	public static final int abc_control_background_material = 2131231049;
	public static final int abc_dialog_material_background = 2131231050;
	public static final int abc_edit_text_material = 2131231051;
	public static final int abc_ic_ab_back_material = 2131231052;
	public static final int abc_ic_arrow_drop_right_black_24dp = 2131231053;
	public static final int abc_ic_clear_material = 2131231054;
	public static final int abc_ic_commit_search_api_mtrl_alpha = 2131231055;
	public static final int abc_ic_go_search_api_material = 2131231056;
	public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131231057;
	public static final int abc_ic_menu_cut_mtrl_alpha = 2131231058;
	public static final int abc_ic_menu_overflow_material = 2131231059;
	public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131231060;
	public static final int abc_ic_menu_selectall_mtrl_alpha = 2131231061;
	public static final int abc_ic_menu_share_mtrl_alpha = 2131231062;
	public static final int abc_ic_search_api_material = 2131231063;
	public static final int abc_ic_voice_search_api_material = 2131231064;
	public static final int abc_item_background_holo_dark = 2131231065;
	public static final int abc_item_background_holo_light = 2131231066;
	public static final int abc_list_divider_material = 2131231067;
	public static final int abc_list_divider_mtrl_alpha = 2131231068;
	public static final int abc_list_focused_holo = 2131231069;
	public static final int abc_list_longpressed_holo = 2131231070;
	public static final int abc_list_pressed_holo_dark = 2131231071;
	public static final int abc_list_pressed_holo_light = 2131231072;
	/**
	 * Long names like this one still sort in line with their values. The neighbor ending in _dark
	 * gets 2131231073 and the one ending in _light gets 2131231074, because "dark" sorts before
	 * "light".
	 */
	public static final int abc_list_selector_background_transition_holo_dark = 2131231073;
	public static final int abc_list_selector_background_transition_holo_light = 2131231074;
	public static final int abc_list_selector_disabled_holo_dark = 2131231075;
	public static final int abc_list_selector_disabled_holo_light = 2131231076;
	public static final int abc_list_selector_holo_dark = 2131231077;
	public static final int abc_list_selector_holo_light = 2131231078;
	public static final int abc_menu_hardkey_panel_mtrl_mult = 2131231079;
	public static final int abc_popup_background_mtrl_mult = 2131231080;
	public static final int abc_ratingbar_indicator_material = 2131231081;
	public static final int abc_ratingbar_material = 2131231082;
	public static final int abc_ratingbar_small_material = 2131231083;
	public static final int abc_scrubber_control_off_mtrl_alpha = 2131231084;
	public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131231085;
	public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131231086;
	public static final int abc_scrubber_primary_mtrl_alpha = 2131231087;
	public static final int abc_scrubber_track_mtrl_alpha = 2131231088;
	public static final int abc_seekbar_thumb_material = 2131231089;
	public static final int abc_seekbar_tick_mark_material = 2131231090;
	public static final int abc_seekbar_track_material = 2131231091;
	public static final int abc_spinner_mtrl_am_alpha = 2131231092;
	public static final int abc_spinner_textfield_background_material = 2131231093;
	public static final int abc_star_black_48dp = 2131231094;
	public static final int abc_star_half_black_48dp = 2131231095;
	public static final int abc_switch_thumb_material = 2131231096;
	public static final int abc_switch_track_mtrl_alpha = 2131231097;
	public static final int abc_tab_indicator_material = 2131231098;
	public static final int abc_tab_indicator_mtrl_alpha = 2131231099;
	public static final int abc_text_cursor_material = 2131231100;
	public static final int abc_text_select_handle_left_mtrl = 2131231101;
	public static final int abc_text_select_handle_middle_mtrl = 2131231102;
	public static final int abc_text_select_handle_right_mtrl = 2131231103;
	public static final int abc_textfield_activated_mtrl_alpha = 2131231104;
	public static final int abc_textfield_default_mtrl_alpha = 2131231105;
	public static final int abc_textfield_search_activated_mtrl_alpha = 2131231106;
	public static final int abc_textfield_search_default_mtrl_alpha = 2131231107;
	public static final int abc_textfield_search_material = 2131231108;
	public static final int abc_vector_test = 2131231109;
	/**
	 * The run breaks here: the previous field is 2131231109 and this one is 2131231112, a step of
	 * 3. Code that finds a drawable by adding an offset to another field's value would land on a
	 * number that no field in this class holds.
	 */
	public static final int avd_hide_password = 2131231112;
	public static final int avd_show_password = 2131231113;
	/**
	 * Another jump, from 2131231113 to 2131231180. The four btn_checkbox fields then step by one,
	 * but btn_radio_off_mtrl resumes at 2131231187, not 2131231184.
	 */
	public static final int btn_checkbox_checked_mtrl = 2131231180;
	public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231181;
	public static final int btn_checkbox_unchecked_mtrl = 2131231182;
	public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231183;
	public static final int btn_radio_off_mtrl = 2131231187;
	public static final int btn_radio_off_to_on_mtrl_animation = 2131231188;
	public static final int btn_radio_on_mtrl = 2131231189;
	public static final int btn_radio_on_to_off_mtrl_animation = 2131231190;
	public static final int design_fab_background = 2131231209;
	public static final int design_ic_visibility = 2131231210;
	public static final int design_ic_visibility_off = 2131231211;
	public static final int design_password_eye = 2131231212;
	public static final int design_snackbar_background = 2131231213;
	/**
	 * The ic_mtrl group starts at 2131231365, a jump of 152 from design_snackbar_background at
	 * 2131231213. The chip fields follow the checked_circle one because "che" sorts before "chi".
	 */
	public static final int ic_mtrl_checked_circle = 2131231365;
	public static final int ic_mtrl_chip_checked_black = 2131231366;
	public static final int ic_mtrl_chip_checked_circle = 2131231367;
	public static final int ic_mtrl_chip_close_circle = 2131231368;
	public static final int material_ic_calendar_black_24dp = 2131231469;
	public static final int material_ic_clear_black_24dp = 2131231470;
	public static final int material_ic_edit_black_24dp = 2131231471;
	public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231472;
	/**
	 * Even names that read as a pair are not adjacent in value. keyboard_arrow_left is 2131231472
	 * and keyboard_arrow_right is 2131231475, so a left/right pair cannot be computed as "left
	 * plus one".
	 */
	public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231475;
	public static final int material_ic_menu_arrow_down_black_24dp = 2131231476;
	public static final int material_ic_menu_arrow_up_black_24dp = 2131231477;
	public static final int mtrl_dialog_background = 2131231478;
	public static final int mtrl_dropdown_arrow = 2131231479;
	public static final int mtrl_ic_arrow_drop_down = 2131231480;
	public static final int mtrl_ic_arrow_drop_up = 2131231481;
	public static final int mtrl_ic_cancel = 2131231482;
	public static final int mtrl_ic_error = 2131231483;
	/**
	 * Value 2131231484 is skipped between mtrl_ic_error and this field. The values after it run
	 * 2131231485 through 2131231496 with no break, down to notification_icon_background.
	 */
	public static final int mtrl_popupmenu_background = 2131231485;
	public static final int mtrl_popupmenu_background_dark = 2131231486;
	public static final int mtrl_tabs_default_indicator = 2131231487;
	public static final int navigation_empty_icon = 2131231488;
	public static final int notification_action_background = 2131231489;
	public static final int notification_bg = 2131231490;
	public static final int notification_bg_low = 2131231491;
	public static final int notification_bg_low_normal = 2131231492;
	public static final int notification_bg_low_pressed = 2131231493;
	public static final int notification_bg_normal = 2131231494;
	public static final int notification_bg_normal_pressed = 2131231495;
	public static final int notification_icon_background = 2131231496;
	/**
	 * Value 2131231497 is skipped. This field and the next two step by one; then
	 * notify_panel_notification_icon_bg skips 2131231501. It sorts after every notification_ name
	 * because 'y' comes after 'i' at the sixth letter.
	 */
	public static final int notification_template_icon_bg = 2131231498;
	public static final int notification_template_icon_low_bg = 2131231499;
	public static final int notification_tile_bg = 2131231500;
	public static final int notify_panel_notification_icon_bg = 2131231502;
	/**
	 * From here through qmui_tips_point the values run consecutively, 2131231585 to 2131231617,
	 * one per line across 33 fields.
	 */
	public static final int qmui_divider = 2131231585;
	public static final int qmui_divider_bottom_bitmap = 2131231586;
	public static final int qmui_divider_top_bitmap = 2131231587;
	public static final int qmui_icon_checkbox_checked = 2131231588;
	public static final int qmui_icon_checkbox_normal = 2131231589;
	public static final int qmui_icon_checkmark = 2131231590;
	public static final int qmui_icon_chevron = 2131231591;
	public static final int qmui_icon_notify_done = 2131231592;
	public static final int qmui_icon_notify_error = 2131231593;
	public static final int qmui_icon_notify_info = 2131231594;
	public static final int qmui_icon_popup_close = 2131231595;
	public static final int qmui_icon_popup_close_with_bg = 2131231596;
	public static final int qmui_icon_pull_down = 2131231597;
	public static final int qmui_icon_quick_action_more_arrow_left = 2131231598;
	public static final int qmui_icon_quick_action_more_arrow_right = 2131231599;
	public static final int qmui_icon_scroll_bar = 2131231600;
	public static final int qmui_icon_switch_checked = 2131231601;
	public static final int qmui_icon_switch_normal = 2131231602;
	public static final int qmui_icon_tip_new = 2131231603;
	public static final int qmui_icon_topbar_back = 2131231604;
	public static final int qmui_popup_arrow_down = 2131231605;
	public static final int qmui_popup_bg = 2131231606;
	/**
	 * qmui_s_ names sort before qmui_switch_ names because '_' comes before 'w' in ASCII. That
	 * keeps the values ascending without a break through this block.
	 */
	public static final int qmui_s_checkbox = 2131231607;
	public static final int qmui_s_icon_switch = 2131231608;
	public static final int qmui_s_list_item_bg_1 = 2131231609;
	public static final int qmui_s_list_item_bg_2 = 2131231610;
	public static final int qmui_s_switch_thumb = 2131231611;
	public static final int qmui_s_switch_track = 2131231612;
	public static final int qmui_switch_thumb = 2131231613;
	public static final int qmui_switch_thumb_checked = 2131231614;
	public static final int qmui_switch_track = 2131231615;
	public static final int qmui_switch_track_checked = 2131231616;
	public static final int qmui_tips_point = 2131231617;
	/**
	 * A single field with 2131231922, a jump of 305 from qmui_tips_point. Its value is no nearer
	 * to any other field than its sort position would suggest.
	 */
	public static final int rmc_splash_ui_bg_splash_window = 2131231922;
	/**
	 * 2131231987, then tooltip_frame_dark at 2131231989, skipping 2131231988. The two tooltip
	 * frames differ by one, dark before light as the names sort.
	 */
	public static final int test_custom_background = 2131231987;
	public static final int tooltip_frame_dark = 2131231989;
	public static final int tooltip_frame_light = 2131231990;

	/**
	 * An explicit no-argument public constructor with an empty body, the same as the one Java
	 * would supply if it were absent. Any instance it makes carries no data, since every field is
	 * static.
	 */
	public R$drawable() {
	}
}

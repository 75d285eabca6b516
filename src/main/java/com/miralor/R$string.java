/*
 * Holds generated int constants, one per string resource name, so callers refer to a text by a
 * compact numeric id instead of by its content. Every field is public, static and final, and the
 * values are distinct and rise in the alphabetical order of the names. Because the class is
 * generated, a renamed or added entry changes these values only when the class is generated again.
 */
package com.miralor;

//  !!! DO NOT MODIFY. This class is auto-generated.

public final class R$string {
  /**
   * The abc_ entries take one unbroken run of ids, from 2131820554 up to 2131820580, each one more
   * than the entry above, so their order here matches their numeric order.
   */
  public static final int abc_action_bar_home_description = 2131820554;
  public static final int abc_action_bar_up_description = 2131820555;
  public static final int abc_action_menu_overflow_description = 2131820556;
  public static final int abc_action_mode_done = 2131820557;
  public static final int abc_activity_chooser_view_see_all = 2131820558;
  public static final int abc_activitychooserview_choose_application = 2131820559;
  public static final int abc_capital_off = 2131820560;
  public static final int abc_capital_on = 2131820561;
  public static final int abc_menu_alt_shortcut_label = 2131820562;
  public static final int abc_menu_ctrl_shortcut_label = 2131820563;
  public static final int abc_menu_delete_shortcut_label = 2131820564;
  public static final int abc_menu_enter_shortcut_label = 2131820565;
  public static final int abc_menu_function_shortcut_label = 2131820566;
  public static final int abc_menu_meta_shortcut_label = 2131820567;
  public static final int abc_menu_shift_shortcut_label = 2131820568;
  public static final int abc_menu_space_shortcut_label = 2131820569;
  public static final int abc_menu_sym_shortcut_label = 2131820570;
  public static final int abc_prepend_shortcut_label = 2131820571;
  public static final int abc_search_hint = 2131820572;
  public static final int abc_searchview_description_clear = 2131820573;
  public static final int abc_searchview_description_query = 2131820574;
  public static final int abc_searchview_description_search = 2131820575;
  public static final int abc_searchview_description_submit = 2131820576;
  public static final int abc_searchview_description_voice = 2131820577;
  public static final int abc_shareactionprovider_share_with = 2131820578;
  public static final int abc_shareactionprovider_share_with_application = 2131820579;
  public static final int abc_toolbar_collapse_description = 2131820580;
  /**
   * The ids jump from 2131820580 to 2131820629 between groups, and 2131820631 is skipped before
   * app_update_guide_switch_summary, so code must not compute an id by adding an offset to a
   * neighbouring one.
   */
  public static final int app_dialog_exit = 2131820629;
  public static final int app_dialog_reminder_later = 2131820630;
  public static final int app_update_guide_switch_summary = 2131820632;
  public static final int app_update_guide_switch_title = 2131820633;
  public static final int app_update_manual_check_fail_toast = 2131820634;
  public static final int app_update_manual_check_no_update_toast = 2131820635;
  public static final int app_update_normal_install_content = 2131820636;
  public static final int app_update_normal_install_title = 2131820637;
  /**
   * The nox_ run below is consecutive from 2131820969 to 2131820974, though this entry sits apart
   * at 2131820963.
   */
  public static final int no_write_external_storage_permission = 2131820963;
  public static final int nox_download_failed_toast = 2131820969;
  public static final int nox_guide_ok = 2131820970;
  public static final int nox_guide_text_content = 2131820971;
  public static final int nox_manual_check_sj_toast = 2131820972;
  public static final int nox_silent_az_toast = 2131820973;
  public static final int nox_start_download_toast = 2131820974;
  public static final int permission_fail = 2131820983;
  /**
   * Wider gaps follow: 2131820983 jumps to 2131821436, then to 2131821476 for the last field.
   */
  public static final int search_menu_title = 2131821436;
  public static final int status_bar_notification_info_overflow = 2131821476;
}

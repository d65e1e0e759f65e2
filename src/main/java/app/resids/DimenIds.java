/*
 * Holds dimen resource IDs as int constants, so other code can name each dimension by a field
 * instead of a raw number. There are no methods, instances or mutable state; callers only read
 * these fields. Each field is public, static and final with a literal initializer, which makes it
 * a compile-time constant that Java copies into every class that reads it. A changed value here
 * therefore reaches an already compiled caller only after that caller is recompiled too.
 */
package app.resids;

// Constants for dimen resource IDs
public final class DimenIds {
	/**
	 * The abc_ run goes from 2131165844 here to 2131165921 at
	 * abc_text_size_title_material_toolbar, rising by exactly one per field in declaration order.
	 * That is 78 fields, so within this run an ID minus 2131165844 gives the field's zero-based
	 * position. For example, abc_action_bar_elevation_material is the sixth field and holds
	 * 2131165844 + 5 = 2131165849.
	 */
	public static final int abc_action_bar_content_inset_material = 2131165844;
	public static final int abc_action_bar_content_inset_with_nav = 2131165845;
	public static final int abc_action_bar_default_height_material = 2131165846;
	public static final int abc_action_bar_default_padding_end_material = 2131165847;
	public static final int abc_action_bar_default_padding_start_material = 2131165848;
	public static final int abc_action_bar_elevation_material = 2131165849;
	public static final int abc_action_bar_icon_vertical_padding_material = 2131165850;
	public static final int abc_action_bar_overflow_padding_end_material = 2131165851;
	public static final int abc_action_bar_overflow_padding_start_material = 2131165852;
	public static final int abc_action_bar_stacked_max_height = 2131165853;
	public static final int abc_action_bar_stacked_tab_max_width = 2131165854;
	public static final int abc_action_bar_subtitle_bottom_margin_material = 2131165855;
	public static final int abc_action_bar_subtitle_top_margin_material = 2131165856;
	public static final int abc_action_button_min_height_material = 2131165857;
	public static final int abc_action_button_min_width_material = 2131165858;
	public static final int abc_action_button_min_width_overflow_material = 2131165859;
	public static final int abc_alert_dialog_button_bar_height = 2131165860;
	public static final int abc_alert_dialog_button_dimen = 2131165861;
	public static final int abc_button_inset_horizontal_material = 2131165862;
	public static final int abc_button_inset_vertical_material = 2131165863;
	public static final int abc_button_padding_horizontal_material = 2131165864;
	public static final int abc_button_padding_vertical_material = 2131165865;
	public static final int abc_cascading_menus_min_smallest_width = 2131165866;
	public static final int abc_config_prefDialogWidth = 2131165867;
	public static final int abc_control_corner_material = 2131165868;
	public static final int abc_control_inset_material = 2131165869;
	public static final int abc_control_padding_material = 2131165870;
	public static final int abc_dialog_corner_radius_material = 2131165871;
	public static final int abc_dialog_fixed_height_major = 2131165872;
	public static final int abc_dialog_fixed_height_minor = 2131165873;
	public static final int abc_dialog_fixed_width_major = 2131165874;
	public static final int abc_dialog_fixed_width_minor = 2131165875;
	public static final int abc_dialog_list_padding_bottom_no_buttons = 2131165876;
	public static final int abc_dialog_list_padding_top_no_title = 2131165877;
	public static final int abc_dialog_min_width_major = 2131165878;
	public static final int abc_dialog_min_width_minor = 2131165879;
	public static final int abc_dialog_padding_material = 2131165880;
	public static final int abc_dialog_padding_top_material = 2131165881;
	public static final int abc_dialog_title_divider_material = 2131165882;
	/**
	 * The _dark and _light pairs here sit on adjacent values, 2131165883 and 2131165884. The
	 * numbering follows declaration order, not any pairing in the names.
	 */
	public static final int abc_disabled_alpha_material_dark = 2131165883;
	public static final int abc_disabled_alpha_material_light = 2131165884;
	public static final int abc_dropdownitem_icon_width = 2131165885;
	public static final int abc_dropdownitem_text_padding_left = 2131165886;
	public static final int abc_dropdownitem_text_padding_right = 2131165887;
	public static final int abc_edit_text_inset_bottom_material = 2131165888;
	public static final int abc_edit_text_inset_horizontal_material = 2131165889;
	public static final int abc_edit_text_inset_top_material = 2131165890;
	public static final int abc_floating_window_z = 2131165891;
	public static final int abc_list_item_height_large_material = 2131165892;
	public static final int abc_list_item_height_material = 2131165893;
	public static final int abc_list_item_height_small_material = 2131165894;
	public static final int abc_list_item_padding_horizontal_material = 2131165895;
	public static final int abc_panel_menu_list_width = 2131165896;
	public static final int abc_progress_bar_height_material = 2131165897;
	public static final int abc_search_view_preferred_height = 2131165898;
	public static final int abc_search_view_preferred_width = 2131165899;
	public static final int abc_seekbar_track_background_height_material = 2131165900;
	public static final int abc_seekbar_track_progress_height_material = 2131165901;
	public static final int abc_select_dialog_padding_start_material = 2131165902;
	public static final int abc_switch_padding = 2131165903;
	public static final int abc_text_size_body_1_material = 2131165904;
	public static final int abc_text_size_body_2_material = 2131165905;
	public static final int abc_text_size_button_material = 2131165906;
	public static final int abc_text_size_caption_material = 2131165907;
	public static final int abc_text_size_display_1_material = 2131165908;
	public static final int abc_text_size_display_2_material = 2131165909;
	public static final int abc_text_size_display_3_material = 2131165910;
	public static final int abc_text_size_display_4_material = 2131165911;
	public static final int abc_text_size_headline_material = 2131165912;
	public static final int abc_text_size_large_material = 2131165913;
	public static final int abc_text_size_medium_material = 2131165914;
	public static final int abc_text_size_menu_header_material = 2131165915;
	public static final int abc_text_size_menu_material = 2131165916;
	public static final int abc_text_size_small_material = 2131165917;
	public static final int abc_text_size_subhead_material = 2131165918;
	public static final int abc_text_size_subtitle_material_toolbar = 2131165919;
	public static final int abc_text_size_title_material = 2131165920;
	public static final int abc_text_size_title_material_toolbar = 2131165921;
	/**
	 * Values jump from 2131165921 to 2131165966 at this line, a gap of 45. IDs are therefore not
	 * contiguous across name groups, so no code may reach one group's ID by adding an offset to an
	 * ID from another group. The compat_ fields then rise by one up to 2131165972.
	 */
	public static final int compat_button_inset_horizontal_material = 2131165966;
	public static final int compat_button_inset_vertical_material = 2131165967;
	public static final int compat_button_padding_horizontal_material = 2131165968;
	public static final int compat_button_padding_vertical_material = 2131165969;
	public static final int compat_control_corner_material = 2131165970;
	public static final int compat_notification_large_icon_max_height = 2131165971;
	public static final int compat_notification_large_icon_max_width = 2131165972;
	/**
	 * Another jump, from 2131165972 to 2131166020. From here the alpha-named fields come in short
	 * runs, each rising by one within the run.
	 */
	public static final int disabled_alpha_material_dark = 2131166020;
	public static final int disabled_alpha_material_light = 2131166021;
	/**
	 * The highlight_ fields start six above the previous field (2131166027 against 2131166021) and
	 * take three consecutive values up to 2131166029. The hint_ fields then continue straight on
	 * to 2131166033.
	 */
	public static final int highlight_alpha_material_colored = 2131166027;
	public static final int highlight_alpha_material_dark = 2131166028;
	public static final int highlight_alpha_material_light = 2131166029;
	public static final int hint_alpha_material_dark = 2131166030;
	public static final int hint_alpha_material_light = 2131166031;
	public static final int hint_pressed_alpha_material_dark = 2131166032;
	public static final int hint_pressed_alpha_material_light = 2131166033;

	/**
	 * The notification_ run starts at 2131166221, which is 188 above the previous field's
	 * 2131166033. It then rises by one for each of its fifteen fields, up to 2131166235 at
	 * notification_top_pad_large_text.
	 */
	public static final int notification_action_icon_size = 2131166221;
	public static final int notification_action_text_size = 2131166222;
	public static final int notification_big_circle_margin = 2131166223;
	public static final int notification_content_margin_start = 2131166224;
	public static final int notification_large_icon_height = 2131166225;
	public static final int notification_large_icon_width = 2131166226;
	public static final int notification_main_column_padding_top = 2131166227;
	public static final int notification_media_narrow_margin = 2131166228;
	public static final int notification_right_icon_size = 2131166229;
	public static final int notification_right_side_padding_top = 2131166230;
	public static final int notification_small_icon_background_padding = 2131166231;
	public static final int notification_small_icon_size_as_large = 2131166232;
	public static final int notification_subtext_size = 2131166233;
	public static final int notification_top_pad = 2131166234;
	public static final int notification_top_pad_large_text = 2131166235;
	/**
	 * The tooltip_ values run from 2131166241 to 2131166248, so every ID in this class is distinct
	 * and they ascend in declaration order. Java itself requires neither uniqueness nor ordering
	 * here; both hold only because of the literals chosen.
	 */
	public static final int tooltip_corner_radius = 2131166241;
	public static final int tooltip_horizontal_padding = 2131166242;
	public static final int tooltip_margin = 2131166243;
	public static final int tooltip_precise_anchor_extra_offset = 2131166244;

	/**
	 * The blank line above is spacing only. The value follows tooltip_precise_anchor_extra_offset
	 * directly, 2131166244 then 2131166245.
	 */
	public static final int tooltip_precise_anchor_threshold = 2131166245;
	public static final int tooltip_vertical_padding = 2131166246;

	/**
	 * These last two fields hold 2131166247 and 2131166248, the highest values in the class. A new
	 * field keeps the ascending layout only if it gets a value above 2131166248 or is inserted at
	 * its sorted position.
	 */
	public static final int tooltip_y_offset_non_touch = 2131166247;
	public static final int tooltip_y_offset_touch = 2131166248;

}

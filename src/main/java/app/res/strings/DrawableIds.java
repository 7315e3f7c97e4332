/*
 * Holds int identifiers for drawable resources as public static final fields, so other code can
 * name an image by a field instead of a bare number. There are no methods, and callers only read
 * the fields. Most fields are set from literals, so they are compile-time constants that the Java
 * compiler copies into each class that references them. The last five are set in a static
 * initializer and are read from this class at run time. The values are neither contiguous nor
 * fully sorted, so no identifier should be derived from another.
 */
package app.res.strings;

/**
 * The class is final, so it cannot be subclassed, and it keeps no state beyond the field values
 * fixed when the class loads. Literal-initialized fields are inlined into callers at compile time.
 * Editing one of those values here does not reach already-compiled callers until they are rebuilt
 * too.
 */
public final class DrawableIds {
	/**
	 * Fields are grouped by name prefix, and in this run the values rise in declaration order:
	 * 2131230728 here, 2131230729 on the next field, 2131230730 after that. The rise does not hold
	 * across the whole class, so lookups must go by field name.
	 */
	public static final int abc_ab_share_pack_mtrl_alpha = 2131230728;

	public static final int abc_action_bar_item_background_material = 2131230729;

	public static final int abc_btn_borderless_material = 2131230730;

	public static final int abc_btn_check_material = 2131230731;

	public static final int abc_btn_check_material_anim = 2131230732;

	public static final int abc_btn_check_to_on_mtrl_000 = 2131230733;

	public static final int abc_btn_check_to_on_mtrl_015 = 2131230734;

	public static final int abc_btn_colored_material = 2131230735;

	public static final int abc_btn_default_mtrl_shape = 2131230736;

	public static final int abc_btn_radio_material = 2131230737;

	public static final int abc_btn_radio_material_anim = 2131230738;

	public static final int abc_btn_radio_to_on_mtrl_000 = 2131230739;

	public static final int abc_btn_radio_to_on_mtrl_015 = 2131230740;

	public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230741;

	public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230742;

	public static final int abc_cab_background_internal_bg = 2131230743;

	public static final int abc_cab_background_top_material = 2131230744;

	public static final int abc_cab_background_top_mtrl_alpha = 2131230745;

	public static final int abc_control_background_material = 2131230746;

	public static final int abc_dialog_material_background = 2131230747;

	public static final int abc_edit_text_material = 2131230748;

	public static final int abc_ic_ab_back_material = 2131230749;

	public static final int abc_ic_arrow_drop_right_black_24dp = 2131230750;

	public static final int abc_ic_clear_material = 2131230751;

	public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230752;

	public static final int abc_ic_go_search_api_material = 2131230753;

	public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230754;

	public static final int abc_ic_menu_cut_mtrl_alpha = 2131230755;

	public static final int abc_ic_menu_overflow_material = 2131230756;

	public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230757;

	public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230758;

	public static final int abc_ic_menu_share_mtrl_alpha = 2131230759;

	public static final int abc_ic_search_api_material = 2131230760;

	public static final int abc_ic_voice_search_api_material = 2131230761;

	public static final int abc_item_background_holo_dark = 2131230762;

	public static final int abc_item_background_holo_light = 2131230763;

	public static final int abc_list_divider_material = 2131230764;

	public static final int abc_list_divider_mtrl_alpha = 2131230765;

	public static final int abc_list_focused_holo = 2131230766;

	public static final int abc_list_longpressed_holo = 2131230767;

	public static final int abc_list_pressed_holo_dark = 2131230768;

	public static final int abc_list_pressed_holo_light = 2131230769;

	public static final int abc_list_selector_background_transition_holo_dark = 2131230770;

	public static final int abc_list_selector_background_transition_holo_light = 2131230771;

	public static final int abc_list_selector_disabled_holo_dark = 2131230772;

	public static final int abc_list_selector_disabled_holo_light = 2131230773;

	public static final int abc_list_selector_holo_dark = 2131230774;

	public static final int abc_list_selector_holo_light = 2131230775;

	public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230776;

	public static final int abc_popup_background_mtrl_mult = 2131230777;

	public static final int abc_ratingbar_indicator_material = 2131230778;

	public static final int abc_ratingbar_material = 2131230779;

	public static final int abc_ratingbar_small_material = 2131230780;

	public static final int abc_scrubber_control_off_mtrl_alpha = 2131230781;

	public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230782;

	public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230783;

	public static final int abc_scrubber_primary_mtrl_alpha = 2131230784;

	public static final int abc_scrubber_track_mtrl_alpha = 2131230785;

	public static final int abc_seekbar_thumb_material = 2131230786;

	public static final int abc_seekbar_tick_mark_material = 2131230787;

	public static final int abc_seekbar_track_material = 2131230788;

	public static final int abc_spinner_mtrl_am_alpha = 2131230789;

	public static final int abc_spinner_textfield_background_material = 2131230790;

	/**
	 * The previous field's 2131230790 steps to 2131230793 here, skipping two values. The numbering
	 * has holes, so computing a neighbour as id plus one can yield a number that no field here
	 * holds.
	 */
	public static final int abc_switch_thumb_material = 2131230793;

	public static final int abc_switch_track_mtrl_alpha = 2131230794;

	public static final int abc_tab_indicator_material = 2131230795;

	public static final int abc_tab_indicator_mtrl_alpha = 2131230796;

	public static final int abc_text_cursor_material = 2131230797;

	/**
	 * Another hole: 2131230797 on the previous field jumps to 2131230801 here, skipping three
	 * values.
	 */
	public static final int abc_textfield_activated_mtrl_alpha = 2131230801;

	public static final int abc_textfield_default_mtrl_alpha = 2131230802;

	public static final int abc_textfield_search_activated_mtrl_alpha = 2131230803;

	public static final int abc_textfield_search_default_mtrl_alpha = 2131230804;

	public static final int abc_textfield_search_material = 2131230805;

	public static final int abc_vector_test = 2131230806;

	/**
	 * The prefixes change from here, but the values keep rising in declaration order, from
	 * 2131230806 just above to 2131230818 here. The gap is again larger than one.
	 */
	public static final int avd_hide_password = 2131230818;

	public static final int avd_show_password = 2131230819;

	public static final int bg_bottom_sheet = 2131230820;

	public static final int bg_card_download_list = 2131230822;

	public static final int bg_round = 2131230824;

	public static final int bg_view_bottom = 2131230828;

	public static final int btn_checkbox_checked_mtrl = 2131230833;

	public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230834;

	public static final int btn_checkbox_unchecked_mtrl = 2131230835;

	public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230836;

	public static final int btn_radio_off_mtrl = 2131230839;

	public static final int btn_radio_off_to_on_mtrl_animation = 2131230840;

	public static final int btn_radio_on_mtrl = 2131230841;

	public static final int btn_radio_on_to_off_mtrl_animation = 2131230842;

	public static final int circular_progressbar = 2131230845;

	public static final int design_bottom_navigation_item_background = 2131230875;

	public static final int design_fab_background = 2131230876;

	public static final int design_ic_visibility = 2131230877;

	public static final int design_ic_visibility_off = 2131230878;

	public static final int design_password_eye = 2131230879;

	public static final int design_snackbar_background = 2131230880;

	/**
	 * This run of fields with one shared prefix holds consecutive values from 2131230884 up to
	 * 2131230927 with no holes, so each field is exactly one above the one declared before it.
	 * That is a property of the current values, not something code should rely on.
	 */
	public static final int exo_controls_fastforward = 2131230884;

	public static final int exo_controls_fullscreen_enter = 2131230885;

	public static final int exo_controls_fullscreen_exit = 2131230886;

	public static final int exo_controls_next = 2131230887;

	public static final int exo_controls_pause = 2131230888;

	public static final int exo_controls_play = 2131230889;

	public static final int exo_controls_previous = 2131230890;

	public static final int exo_controls_repeat = 2131230891;

	public static final int exo_controls_repeat_all = 2131230892;

	public static final int exo_controls_repeat_off = 2131230893;

	public static final int exo_controls_repeat_one = 2131230894;

	public static final int exo_controls_rewind = 2131230895;

	public static final int exo_controls_shuffle = 2131230896;

	public static final int exo_controls_shuffle_off = 2131230897;

	public static final int exo_controls_shuffle_on = 2131230898;

	public static final int exo_controls_vr = 2131230899;

	public static final int exo_edit_mode_logo = 2131230900;

	public static final int exo_icon_circular_play = 2131230901;

	public static final int exo_icon_fastforward = 2131230902;

	public static final int exo_icon_fullscreen_enter = 2131230903;

	public static final int exo_icon_fullscreen_exit = 2131230904;

	public static final int exo_icon_next = 2131230905;

	public static final int exo_icon_pause = 2131230906;

	public static final int exo_icon_play = 2131230907;

	public static final int exo_icon_previous = 2131230908;

	public static final int exo_icon_repeat_all = 2131230909;

	public static final int exo_icon_repeat_off = 2131230910;

	public static final int exo_icon_repeat_one = 2131230911;

	public static final int exo_icon_rewind = 2131230912;

	public static final int exo_icon_shuffle_off = 2131230913;

	public static final int exo_icon_shuffle_on = 2131230914;

	public static final int exo_icon_stop = 2131230915;

	public static final int exo_icon_vr = 2131230916;

	public static final int exo_media_action_repeat_all = 2131230917;

	public static final int exo_media_action_repeat_off = 2131230918;

	public static final int exo_media_action_repeat_one = 2131230919;

	public static final int exo_notification_fastforward = 2131230920;

	public static final int exo_notification_next = 2131230921;

	public static final int exo_notification_pause = 2131230922;

	public static final int exo_notification_play = 2131230923;

	public static final int exo_notification_previous = 2131230924;

	public static final int exo_notification_rewind = 2131230925;

	public static final int exo_notification_small_icon = 2131230926;

	public static final int exo_notification_stop = 2131230927;

	/**
	 * The previous field's 2131230927 jumps to 2131231180 here, a gap of 253 values with no field
	 * between them.
	 */
	public static final int half_circle = 2131231180;

	/**
	 * Fields with this prefix keep the ascending order. ic_favorite (2131231231) and
	 * ic_favorite_added (2131231233) would fall numerically between ic_elipses_audio (2131231226)
	 * and ic_filter (2131231234). They are declared at the end of the class instead and are
	 * assigned in the static initializer.
	 */
	public static final int ic_add_to_playlist = 2131231183;

	public static final int ic_add_to_queue = 2131231184;

	public static final int ic_album = 2131231185;

	public static final int ic_audio_playlist = 2131231191;

	public static final int ic_audio_track = 2131231192;

	public static final int ic_audiohandle = 2131231193;

	public static final int ic_bg = 2131231197;

	public static final int ic_cancel = 2131231206;

	public static final int ic_close = 2131231208;

	public static final int ic_download = 2131231216;

	public static final int ic_download_grey = 2131231217;

	public static final int ic_download_pause = 2131231218;

	public static final int ic_download_resume = 2131231219;

	public static final int ic_downloaded = 2131231220;

	public static final int ic_elipses = 2131231225;

	public static final int ic_elipses_audio = 2131231226;

	public static final int ic_filter = 2131231234;

	public static final int ic_filter_white = 2131231235;

	public static final int ic_go_to_album = 2131231243;

	public static final int ic_go_to_author = 2131231244;

	public static final int ic_go_to_lyricist = 2131231245;

	public static final int ic_go_to_orator = 2131231246;

	public static final int ic_go_to_singer = 2131231247;

	public static final int ic_headphone = 2131231248;

	public static final int ic_mood = 2131231267;

	public static final int ic_more_arrow = 2131231269;

	public static final int ic_more_vert_grey = 2131231270;

	public static final int ic_mtrl_checked_circle = 2131231271;

	public static final int ic_mtrl_chip_checked_black = 2131231272;

	public static final int ic_mtrl_chip_checked_circle = 2131231273;

	public static final int ic_mtrl_chip_close_circle = 2131231274;

	public static final int ic_next = 2131231278;

	public static final int ic_no_internet = 2131231279;

	public static final int ic_notification = 2131231281;

	public static final int ic_play_next = 2131231291;

	public static final int ic_playlist = 2131231294;

	public static final int ic_previous = 2131231297;

	public static final int ic_queue = 2131231299;

	public static final int ic_rearrange = 2131231301;

	public static final int ic_remove_download = 2131231302;

	public static final int ic_remove_from_playlist = 2131231303;

	public static final int ic_ringtone = 2131231305;

	public static final int ic_search_icon = 2131231307;

	public static final int ic_share = 2131231309;

	public static final int ic_singer = 2131231311;

	public static final int ic_stop = 2131231313;

	public static final int ic_trimmer_cut = 2131231315;

	public static final int ic_trimmer_edit = 2131231316;

	public static final int ic_trimmer_pause = 2131231317;

	public static final int ic_trimmer_play = 2131231318;

	public static final int ic_trimmer_refresh = 2131231319;

	public static final int ic_trimmer_stop = 2131231320;

	public static final int ic_up_next_arrow = 2131231324;

	public static final int ic_video_thumbnail = 2131231326;

	/**
	 * login_background is set to 2131231346 in the static initializer, which places it numerically
	 * just before this field's 2131231349 and after ic_youtube_icon's 2131231333.
	 */
	public static final int marker_left = 2131231349;

	public static final int marker_right = 2131231350;

	public static final int mtrl_dialog_background = 2131231361;

	public static final int mtrl_dropdown_arrow = 2131231362;

	public static final int mtrl_ic_arrow_drop_down = 2131231363;

	public static final int mtrl_ic_arrow_drop_up = 2131231364;

	public static final int mtrl_ic_cancel = 2131231365;

	public static final int mtrl_ic_error = 2131231366;

	public static final int mtrl_popupmenu_background = 2131231367;

	public static final int mtrl_popupmenu_background_dark = 2131231368;

	public static final int mtrl_tabs_default_indicator = 2131231369;

	public static final int navigation_empty_icon = 2131231370;

	public static final int no_records_thumbnail = 2131231372;

	public static final int notification_action_background = 2131231374;

	public static final int notification_bg = 2131231375;

	public static final int notification_bg_low = 2131231376;

	public static final int notification_bg_low_normal = 2131231377;

	public static final int notification_bg_low_pressed = 2131231378;

	public static final int notification_bg_normal = 2131231379;

	public static final int notification_bg_normal_pressed = 2131231380;

	public static final int notification_icon_background = 2131231381;

	public static final int notification_template_icon_bg = 2131231382;

	public static final int notification_template_icon_low_bg = 2131231383;

	public static final int notification_tile_bg = 2131231384;

	public static final int notify_panel_notification_icon_bg = 2131231385;

	public static final int recycler_item_circle_shadow_border = 2131231394;

	public static final int recycler_list_item_audio_background = 2131231395;

	public static final int recycler_list_item_mood = 2131231396;

	public static final int rsb_default_thumb = 2131231403;

	public static final int test_custom_background = 2131231422;

	/**
	 * thumbnail_recently_played and thumbnail_trending are set below to 2131231426 and 2131231427.
	 * Those values fall numerically between this 2131231425 and tooltip_frame_dark's 2131231428.
	 */
	public static final int thumb_yellow_stroke = 2131231425;

	public static final int tooltip_frame_dark = 2131231428;

	public static final int tooltip_frame_light = 2131231429;

	public static final int underline = 2131231434;

	/**
	 * These two fields break the ascending order. 2131231332 is lower than underline's 2131231434
	 * just above, and numerically it belongs between ic_video_thumbnail (2131231326) and
	 * marker_left (2131231349). Declaration order therefore cannot be used to find a field by its
	 * value.
	 */
	public static final int ic_youtube_24dp = 2131231332;

	public static final int ic_youtube_icon = 2131231333;

	/**
	 * This field is a blank final, so the compiler requires exactly one assignment, which the
	 * static initializer makes; a missing or second assignment fails compilation. It is not a
	 * constant variable, so a reference to it compiles to a field read. It also cannot serve as a
	 * switch case label or an annotation element value.
	 */
	public static final int ic_favorite;

	/**
	 * Its value, 2131231233, is two above ic_favorite's 2131231231. As elsewhere, the gap means no
	 * identifier should be computed from its neighbour.
	 */
	public static final int ic_favorite_added;

	/**
	 * A read of this field from another class first triggers initialization of this class if it
	 * has not happened yet. That runs the static block before the read, and since the block only
	 * assigns literals, callers see the assigned value rather than the default zero.
	 */
	public static final int login_background;

	/**
	 * This field and the next receive consecutive values, 2131231426 and 2131231427. No
	 * literal-initialized field here holds either of those numbers.
	 */
	public static final int thumbnail_recently_played;

	public static final int thumbnail_trending;

	// Assigned here rather than inline so these are not compile-time constants.
	static {
		// Each assignment runs once, during class initialization. The order of these five lines
		// does not change the outcome, because no assignment reads another field.
		ic_favorite = 2131231231;
		ic_favorite_added = 2131231233;
		login_background = 2131231346;
		thumbnail_recently_played = 2131231426;
		// Once this last assignment completes, the five blank finals hold their values for the
		// life of the class, and the language permits no further assignment to them.
		thumbnail_trending = 2131231427;
	}
}

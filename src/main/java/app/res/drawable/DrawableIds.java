/*
 * Holds one public static final int per drawable name and nothing else: there are no methods and
 * no instance state, so callers read a field directly, as in DrawableIds.ic_play. Every field
 * except login_background is set from an int literal, which makes it a compile-time constant that
 * javac copies into each class that reads it. login_background is assigned in the static
 * initializer at the end, when the class is first initialized. Read in the order written, each
 * value is larger than the one before it, so no two names share a value.
 */
package app.res.drawable;

/**
 * Wrapper for resource Ids.
 *
 * This class provides a mapping between resource path and integer ID defined for that resource.
 */
public final class DrawableIds {
  /**
   * From here down to abc_spinner_textfield_background_material, each name's value is one more
   * than the value before it: 2131230728 here and 2131230790 there, 62 steps over 63 fields. Like
   * almost every field in the class, this one is a constant expression. A class that reads it
   * stores the literal 2131230728 in its own compiled code, so if a value here changes, classes
   * compiled earlier keep the old number until they are rebuilt.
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
   * The value jumps by three from the field above, from 2131230790 to 2131230793. No name in this
   * class carries 2131230791 or 2131230792, so matching a number back to a name through these
   * fields finds nothing for those two.
   */
  public static final int abc_switch_thumb_material = 2131230793;
  public static final int abc_switch_track_mtrl_alpha = 2131230794;
  public static final int abc_tab_indicator_material = 2131230795;
  public static final int abc_tab_indicator_mtrl_alpha = 2131230796;
  public static final int abc_text_cursor_material = 2131230797;
  /**
   * This field also follows a jump: abc_text_cursor_material is 2131230797 and this is 2131230801.
   * The three values 2131230798 to 2131230800 belong to no field here.
   */
  public static final int abc_textfield_activated_mtrl_alpha = 2131230801;
  public static final int abc_textfield_default_mtrl_alpha = 2131230802;
  public static final int abc_textfield_search_activated_mtrl_alpha = 2131230803;
  public static final int abc_textfield_search_default_mtrl_alpha = 2131230804;
  public static final int abc_textfield_search_material = 2131230805;
  public static final int abc_vector_test = 2131230806;
  /**
   * abc_vector_test ends the consecutive run at 2131230806, and this field starts at 2131230816.
   * That leaves nine values unused, 2131230807 through 2131230815. The next four names then step
   * by one again up to 2131230820.
   */
  public static final int arrow_down = 2131230816;
  public static final int arrow_up = 2131230817;
  public static final int avd_hide_password = 2131230818;
  public static final int avd_show_password = 2131230819;
  public static final int bg_bottom_sheet = 2131230820;
  /**
   * The value skips 2131230821, which no field holds. bg_round below skips 2131230823 in the same
   * way, so only every other number is used across these three names.
   */
  public static final int bg_card_download_list = 2131230822;
    public static final int bg_round = 2131230824;
  public static final int bg_round_corner = 2131230825;
  public static final int bg_rounded_border = 2131230826;
    public static final int bg_search = 2131230827;
    public static final int bg_view_bottom = 2131230828;
  public static final int bg_view_divider = 2131230829;
  public static final int bg_white_shadow_round = 2131230830;
    public static final int bhayatmanand_swami = 2131230831;
  public static final int blue_border_background = 2131230832;
  public static final int btn_checkbox_checked_mtrl = 2131230833;
  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230834;
  public static final int btn_checkbox_unchecked_mtrl = 2131230835;
  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230836;
  public static final int btn_contents_highlights = 2131230837;
  public static final int btn_moon_selector = 2131230838;
  public static final int btn_radio_off_mtrl = 2131230839;
  public static final int btn_radio_off_to_on_mtrl_animation = 2131230840;
  public static final int btn_radio_on_mtrl = 2131230841;
  public static final int btn_radio_on_to_off_mtrl_animation = 2131230842;
  public static final int btn_sun_selector = 2131230843;
  /**
   * After btn_sun_selector at 2131230843, this field takes 2131230845, leaving 2131230844 unused.
   */
  public static final int circular_progressbar = 2131230845;
    /**
     * Twenty values, 2131230846 through 2131230865, lie between circular_progressbar and this
     * field and belong to no name here. From here the values step by one up to dottet_line and
     * edit_note, 2131230881 and 2131230882.
     */
    public static final int content_highlight_back_selector_night_mode = 2131230866;
    public static final int content_highlight_text_selector = 2131230867;
    public static final int custom_switch_off = 2131230869;
    public static final int custom_switch_on = 2131230870;
    public static final int default_scroll_handle_bottom = 2131230871;
    public static final int default_scroll_handle_left = 2131230872;
    public static final int default_scroll_handle_right = 2131230873;
    public static final int default_scroll_handle_top = 2131230874;
    public static final int design_bottom_navigation_item_background = 2131230875;
  public static final int design_fab_background = 2131230876;
  public static final int design_ic_visibility = 2131230877;
  public static final int design_ic_visibility_off = 2131230878;
  public static final int design_password_eye = 2131230879;
  public static final int design_snackbar_background = 2131230880;
  public static final int dottet_line = 2131230881;
  public static final int edit_note = 2131230882;
  /**
   * Starts a run of 44 names with the exo_ prefix whose values rise by exactly one each, from
   * 2131230884 here to 2131230927 at exo_notification_stop. That is 43 steps over 44 fields, with
   * no value skipped inside the run. 2131230883, just before it, belongs to no field.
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
     * This is the widest jump in the class. exo_notification_stop is 2131230927 and this field is
     * 2131231172, a difference of 245, so the 244 values between them have no name here. The next
     * few names again step by two or three rather than one.
     */
    public static final int font_text_selector = 2131231172;
  public static final int gradient_transparent_black = 2131231176;
  public static final int green_border_background = 2131231178;
  public static final int half_circle = 2131231180;
    /**
     * Begins the 122 names with the ic_ prefix, which run down to ic_youtube_icon. Their values go
     * from 2131231183 to 2131231333, a span of 151 numbers. That leaves 29 numbers inside the span
     * unused, such as 2131231186 between ic_album and ic_arrow_back. The biggest hole in the group
     * is three values, 2131231275 to 2131231277, just before ic_next.
     */
    public static final int ic_add_to_playlist = 2131231183;
    public static final int ic_add_to_queue = 2131231184;
    public static final int ic_album = 2131231185;
    public static final int ic_arrow_back = 2131231187;
  public static final int ic_arrow_left_18dp = 2131231189;
    public static final int ic_audio_playlist = 2131231191;
    public static final int ic_audio_track = 2131231192;
    public static final int ic_audiohandle = 2131231193;
    public static final int ic_baseline_mic_24 = 2131231195;
  public static final int ic_baseline_search_24 = 2131231196;
    public static final int ic_bg = 2131231197;
  public static final int ic_bike = 2131231198;
    public static final int ic_book = 2131231201;
  public static final int ic_bookmark_black_18dp = 2131231202;
  public static final int ic_bookmark_border_black_18dp = 2131231203;
  public static final int ic_bookreader_drawer = 2131231204;
  public static final int ic_brightness_1_black_24dp = 2131231205;
  public static final int ic_cancel = 2131231206;
    public static final int ic_close = 2131231208;
  public static final int ic_close_green_24dp = 2131231209;
  public static final int ic_config_option = 2131231210;
  public static final int ic_content_copy_18dp = 2131231212;
  public static final int ic_cycle = 2131231213;
  public static final int ic_delete_18dp = 2131231214;
  public static final int ic_delete_outline_18dp = 2131231215;
    public static final int ic_download = 2131231216;
  public static final int ic_download_grey = 2131231217;
  public static final int ic_download_pause = 2131231218;
  public static final int ic_download_resume = 2131231219;
    public static final int ic_downloaded = 2131231220;
  public static final int ic_downloaded_grey = 2131231221;
    public static final int ic_drawer = 2131231222;
    public static final int ic_edit = 2131231223;
    public static final int ic_edit_18dp = 2131231224;
  public static final int ic_elipses = 2131231225;
    public static final int ic_elipses_audio = 2131231226;
    public static final int ic_fast_forward = 2131231229;
    public static final int ic_fast_rewind = 2131231230;
  public static final int ic_favorite = 2131231231;
  public static final int ic_favorite_18dp = 2131231232;
  public static final int ic_favorite_added = 2131231233;
  public static final int ic_filter = 2131231234;
  public static final int ic_filter_white = 2131231235;
  public static final int ic_format_align_default = 2131231236;
  public static final int ic_format_align_default_selected = 2131231237;
  public static final int ic_format_align_justify = 2131231238;
  public static final int ic_format_align_left = 2131231239;
    public static final int ic_format_font_black_24dp = 2131231240;
    public static final int ic_format_font_black_36dp = 2131231241;
    public static final int ic_format_underlined = 2131231242;
  public static final int ic_go_to_album = 2131231243;
    public static final int ic_go_to_author = 2131231244;
    public static final int ic_go_to_lyricist = 2131231245;
  public static final int ic_go_to_orator = 2131231246;
  public static final int ic_go_to_singer = 2131231247;
    public static final int ic_headphone = 2131231248;
    public static final int ic_highlight_delete = 2131231249;
    public static final int ic_keyboard_arrow_down_black_24dp = 2131231252;
    public static final int ic_keyboard_arrow_right = 2131231253;
  public static final int ic_keyboard_arrow_up_black_24dp = 2131231254;
    public static final int ic_larg_font = 2131231256;
  public static final int ic_line_space_less = 2131231259;
  public static final int ic_line_space_more = 2131231260;
    public static final int ic_magazine = 2131231261;
  public static final int ic_menu_camera = 2131231262;
  public static final int ic_menu_gallery = 2131231263;
  public static final int ic_menu_slideshow = 2131231264;
    public static final int ic_minus_black_24dp = 2131231265;
  public static final int ic_minus_white_24dp = 2131231266;
  public static final int ic_mood = 2131231267;
    public static final int ic_more_arrow = 2131231269;
  public static final int ic_more_vert_grey = 2131231270;
  public static final int ic_mtrl_checked_circle = 2131231271;
  public static final int ic_mtrl_chip_checked_black = 2131231272;
  public static final int ic_mtrl_chip_checked_circle = 2131231273;
  public static final int ic_mtrl_chip_close_circle = 2131231274;
    public static final int ic_next = 2131231278;
  public static final int ic_no_internet = 2131231279;
    public static final int ic_notes_18dp = 2131231280;
  public static final int ic_notification = 2131231281;
  public static final int ic_notifications_off_white_18dp = 2131231283;
  public static final int ic_notifications_white_18dp = 2131231284;
    public static final int ic_offline_gray_48dp = 2131231285;
    public static final int ic_offline_gray_layer_list = 2131231286;
    public static final int ic_pause = 2131231287;
    public static final int ic_pedal_bike_black_18dp = 2131231288;
    public static final int ic_pedal_bike_black_36dp = 2131231289;
    public static final int ic_play = 2131231290;
    public static final int ic_play_next = 2131231291;
  public static final int ic_play_sound = 2131231293;
    public static final int ic_playlist = 2131231294;
  public static final int ic_plus_black_24dp = 2131231295;
  public static final int ic_plus_white_24dp = 2131231296;
  public static final int ic_previous = 2131231297;
    public static final int ic_queue = 2131231299;
  public static final int ic_rearrange = 2131231301;
    public static final int ic_remove_download = 2131231302;
  public static final int ic_remove_from_playlist = 2131231303;
    public static final int ic_replay = 2131231304;
  public static final int ic_ringtone = 2131231305;
  public static final int ic_search = 2131231306;
  public static final int ic_search_icon = 2131231307;
  public static final int ic_share = 2131231309;
    public static final int ic_share_18dp = 2131231310;
  public static final int ic_singer = 2131231311;
  public static final int ic_small_font = 2131231312;
    public static final int ic_stop = 2131231313;
    public static final int ic_trimmer_cut = 2131231315;
    public static final int ic_trimmer_edit = 2131231316;
  public static final int ic_trimmer_pause = 2131231317;
  public static final int ic_trimmer_play = 2131231318;
  public static final int ic_trimmer_refresh = 2131231319;
    public static final int ic_trimmer_stop = 2131231320;
  public static final int ic_two_wheeler_black_18dp = 2131231322;
  public static final int ic_two_wheeler_black_36dp = 2131231323;
  public static final int ic_up_next_arrow = 2131231324;
  public static final int ic_video_thumbnail = 2131231326;
  public static final int ic_volume_gray_24dp = 2131231327;
  public static final int ic_wb_sunny_black_36dp = 2131231328;
  public static final int ic_wb_sunny_black_outline_36dp = 2131231329;
  public static final int ic_youtube_24dp = 2131231332;
  public static final int ic_youtube_icon = 2131231333;
  /**
   * The values continue from ic_youtube_icon (2131231333) with no gap: the nine names from here
   * through isb_indicator_square_corners take 2131231334 to 2131231342.
   */
  public static final int icon_font = 2131231334;
  public static final int icon_moon_normal = 2131231335;
    public static final int icon_moon_sel = 2131231336;
    public static final int icon_sun_normal = 2131231337;
  public static final int icon_sun_sel = 2131231338;
    public static final int icons_sroll = 2131231339;
    public static final int img_btn_rectangle_pressed = 2131231340;
    public static final int isb_indicator_rounded_corners = 2131231341;
    public static final int isb_indicator_square_corners = 2131231342;
  public static final int left_border = 2131231344;
  /**
   * This is a blank final: it has no initializer, so it must be assigned exactly once in the
   * static block below, or compilation fails. Because it is not a constant expression, it cannot
   * be used as a switch case label or an annotation value. Reading it makes the JVM initialize
   * DrawableIds first. Its value, 2131231346, falls between left_border (2131231344) and
   * man_speech_icon (2131231348), so the rising order still holds, with 2131231345 and 2131231347
   * unused.
   */
  public static final int login_background;
    public static final int man_speech_icon = 2131231348;
  public static final int marker_left = 2131231349;
  public static final int marker_right = 2131231350;
    /**
     * The ten values from 2131231351 to 2131231360 lie between marker_right and this field and
     * belong to no name. The names that follow then step by one up to 2131231370.
     */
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
  public static final int note_edittext_background = 2131231373;
  /**
   * The twelve names from here through notify_panel_notification_icon_bg take consecutive values
   * 2131231374 to 2131231385. 2131231385 minus 2131231374 gives 11 steps for 12 fields, so none is
   * skipped.
   */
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
    public static final int p1 = 2131231386;
    public static final int p2 = 2131231387;
    public static final int p3 = 2131231388;
    public static final int p4 = 2131231389;
    public static final int p5 = 2131231390;
    public static final int popup = 2131231391;
  /**
   * popup is 2131231391 and this field is 2131231393, so 2131231392 is unused. From here through
   * side_nav_bar, 19 names take the consecutive values 2131231393 to 2131231411.
   */
  public static final int rectangle_rounded_button = 2131231393;
    public static final int recycler_item_circle_shadow_border = 2131231394;
    public static final int recycler_list_item_audio_background = 2131231395;
  public static final int recycler_list_item_mood = 2131231396;
    public static final int red_border_background = 2131231397;
    public static final int round_button_black = 2131231398;
  public static final int round_button_grey = 2131231399;
    public static final int round_button_outline = 2131231400;
    public static final int round_button_white = 2131231401;
    public static final int round_button_yellow = 2131231402;
    public static final int rsb_default_thumb = 2131231403;
    public static final int search_thumb_vertical = 2131231404;
    public static final int seekbar_thumb = 2131231405;
    public static final int shape_highlight_all_color = 2131231406;
    public static final int shape_highlight_blue = 2131231407;
    public static final int shape_highlight_green = 2131231408;
    public static final int shape_highlight_pink = 2131231409;
    public static final int shape_highlight_yellow = 2131231410;
  public static final int side_nav_bar = 2131231411;
  /**
   * Five values, 2131231412 through 2131231416, separate side_nav_bar from this field and have no
   * name in this class.
   */
  public static final int style_back_color_selector = 2131231417;
  public static final int style_text_color_selector = 2131231418;
  public static final int switch_thumb = 2131231419;
  public static final int switch_thumb_false = 2131231420;
  public static final int switch_thumb_true = 2131231421;
  public static final int test_custom_background = 2131231422;
    public static final int thumb = 2131231423;
    /**
     * thumb is 2131231423 and this field is 2131231425, leaving 2131231424 with no name.
     */
    public static final int thumb_yellow_stroke = 2131231425;
  public static final int thumbnail_recently_played = 2131231426;
  public static final int thumbnail_trending = 2131231427;
  public static final int tooltip_frame_dark = 2131231428;
  public static final int tooltip_frame_light = 2131231429;
  public static final int track = 2131231430;
  /**
   * track is 2131231430 and this field is 2131231432, so 2131231431 is unused. The last four names
   * then step by one.
   */
  public static final int transparent_selector = 2131231432;
    public static final int trash = 2131231433;
    public static final int underline = 2131231434;
    /**
     * 2131231435 is the largest value in the class, and 2131230728 on abc_ab_share_pack_mtrl_alpha
     * is the smallest. Those two ends span 708 numbers, of which the 367 fields use 367, each a
     * different one. A new name added with a literal value would keep the rising order only if its
     * value lies between its neighbours' values and is not already taken.
     */
    public static final int white_cursor = 2131231435;

  // Assigned at class initialization, so it is not a compile-time constant
  static {
    // This line runs once, when the JVM initializes DrawableIds. Reading login_background triggers
    // that initialization, but reading a literal-initialized field does not, because its value is
    // already copied into the reader. This is the only assignment to the field, so deleting it or
    // adding a second one is a compile error.
    login_background = 2131231346;
  }
}

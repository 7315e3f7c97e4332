package app.drawable;

/**
 * Holds one int ID per drawable name. Every value shown is distinct, and the values rise in
 * declaration order. The sequence has gaps: abc_spinner_textfield_background_material is
 * 2131230790 and the next field, abc_switch_thumb_material, is 2131230793, so 2131230791 and
 * 2131230792 belong to no name here. Any field that is static final and set by its initializer
 * with a literal is a constant variable. javac copies its value into every class that reads it, so
 * a changed value reaches another class only after that class is recompiled. Reading such a field
 * does not trigger initialization of DrawableIds. Such fields may also serve as switch case labels
 * and annotation values. The six fields set in the static block below have none of those
 * properties.
 */
public final class DrawableIds {
    /**
     * Drawable resource.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230728;
    /**
     * Drawable resource.
     */
    public static final int abc_action_bar_item_background_material = 2131230729;
    /**
     * Drawable resource.
     */
    public static final int abc_btn_borderless_material = 2131230730;
    /**
     * Drawable resource.
     */
    public static final int abc_btn_check_material = 2131230731;
    /**
     * Drawable resource.
     */
    public static final int abc_btn_check_material_anim = 2131230732;
    /**
     * Drawable resource.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230733;
    /**
     * Drawable resource.
     */
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230734;
    /**
     * Drawable resource.
     */
    public static final int abc_btn_colored_material = 2131230735;
    /**
     * Drawable resource.
     */
    public static final int abc_btn_default_mtrl_shape = 2131230736;
    /**
     * Drawable resource.
     */
    public static final int abc_btn_radio_material = 2131230737;
    /**
     * Drawable resource.
     */
    public static final int abc_btn_radio_material_anim = 2131230738;
    /**
     * Drawable resource.
     */
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230739;
    /**
     * Drawable resource.
     */
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230740;
    /**
     * Drawable resource.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230741;
    /**
     * Drawable resource.
     */
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230742;
    /**
     * Drawable resource.
     */
    public static final int abc_cab_background_internal_bg = 2131230743;
    /**
     * Drawable resource.
     */
    public static final int abc_cab_background_top_material = 2131230744;
    /**
     * Drawable resource.
     */
    public static final int abc_cab_background_top_mtrl_alpha = 2131230745;
    /**
     * Drawable resource.
     */
    public static final int abc_control_background_material = 2131230746;
    /**
     * Drawable resource.
     */
    public static final int abc_dialog_material_background = 2131230747;
    /**
     * Drawable resource.
     */
    public static final int abc_edit_text_material = 2131230748;
    /**
     * Drawable resource.
     */
    public static final int abc_ic_ab_back_material = 2131230749;
    /**
     * Drawable resource.
     */
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230750;
    /**
     * Drawable resource.
     */
    public static final int abc_ic_clear_material = 2131230751;
    /**
     * Drawable resource.
     */
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230752;
    /**
     * Drawable resource.
     */
    public static final int abc_ic_go_search_api_material = 2131230753;
    /**
     * Drawable resource.
     */
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230754;
    /**
     * Drawable resource.
     */
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230755;
    /**
     * Drawable resource.
     */
    public static final int abc_ic_menu_overflow_material = 2131230756;
    /**
     * Drawable resource.
     */
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230757;
    /**
     * Drawable resource.
     */
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230758;
    /**
     * Drawable resource.
     */
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230759;
    /**
     * Drawable resource.
     */
    public static final int abc_ic_search_api_material = 2131230760;
    /**
     * Drawable resource.
     */
    public static final int abc_ic_voice_search_api_material = 2131230761;
    /**
     * Drawable resource.
     */
    public static final int abc_item_background_holo_dark = 2131230762;
    /**
     * Drawable resource.
     */
    public static final int abc_item_background_holo_light = 2131230763;
    /**
     * Drawable resource.
     */
    public static final int abc_list_divider_material = 2131230764;
    /**
     * Drawable resource.
     */
    public static final int abc_list_divider_mtrl_alpha = 2131230765;
    /**
     * Drawable resource.
     */
    public static final int abc_list_focused_holo = 2131230766;
    /**
     * Drawable resource.
     */
    public static final int abc_list_longpressed_holo = 2131230767;
    /**
     * Drawable resource.
     */
    public static final int abc_list_pressed_holo_dark = 2131230768;
    /**
     * Drawable resource.
     */
    public static final int abc_list_pressed_holo_light = 2131230769;
    /**
     * Drawable resource.
     */
    public static final int abc_list_selector_background_transition_holo_dark = 2131230770;
    /**
     * Drawable resource.
     */
    public static final int abc_list_selector_background_transition_holo_light = 2131230771;
    /**
     * Drawable resource.
     */
    public static final int abc_list_selector_disabled_holo_dark = 2131230772;
    /**
     * Drawable resource.
     */
    public static final int abc_list_selector_disabled_holo_light = 2131230773;
    /**
     * Drawable resource.
     */
    public static final int abc_list_selector_holo_dark = 2131230774;
    /**
     * Drawable resource.
     */
    public static final int abc_list_selector_holo_light = 2131230775;
    /**
     * Drawable resource.
     */
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230776;
    /**
     * Drawable resource.
     */
    public static final int abc_popup_background_mtrl_mult = 2131230777;
    /**
     * Drawable resource.
     */
    public static final int abc_ratingbar_indicator_material = 2131230778;
    /**
     * Drawable resource.
     */
    public static final int abc_ratingbar_material = 2131230779;
    /**
     * Drawable resource.
     */
    public static final int abc_ratingbar_small_material = 2131230780;
    /**
     * Drawable resource.
     */
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230781;
    /**
     * Drawable resource.
     */
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230782;
    /**
     * Drawable resource.
     */
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230783;
    /**
     * Drawable resource.
     */
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230784;
    /**
     * Drawable resource.
     */
    public static final int abc_scrubber_track_mtrl_alpha = 2131230785;
    /**
     * Drawable resource.
     */
    public static final int abc_seekbar_thumb_material = 2131230786;
    /**
     * Drawable resource.
     */
    public static final int abc_seekbar_tick_mark_material = 2131230787;
    /**
     * Drawable resource.
     */
    public static final int abc_seekbar_track_material = 2131230788;
    /**
     * Drawable resource.
     */
    public static final int abc_spinner_mtrl_am_alpha = 2131230789;
    /**
     * Drawable resource.
     */
    public static final int abc_spinner_textfield_background_material = 2131230790;
    /**
     * Drawable resource.
     */
    public static final int abc_switch_thumb_material = 2131230793;
    /**
     * Drawable resource.
     */
    public static final int abc_switch_track_mtrl_alpha = 2131230794;
    /**
     * Drawable resource.
     */
    public static final int abc_tab_indicator_material = 2131230795;
    /**
     * Drawable resource.
     */
    public static final int abc_tab_indicator_mtrl_alpha = 2131230796;
    /**
     * Drawable resource.
     */
    public static final int abc_text_cursor_material = 2131230797;
    /**
     * Drawable resource.
     */
    public static final int abc_textfield_activated_mtrl_alpha = 2131230801;
    /**
     * Drawable resource.
     */
    public static final int abc_textfield_default_mtrl_alpha = 2131230802;
    /**
     * Drawable resource.
     */
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230803;
    /**
     * Drawable resource.
     */
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230804;
    /**
     * Drawable resource.
     */
    public static final int abc_textfield_search_material = 2131230805;
    /**
     * Drawable resource.
     */
    public static final int abc_vector_test = 2131230806;
    /**
     * Drawable resource.
     */
    public static final int arrow_down = 2131230816;
    /**
     * Drawable resource.
     */
    public static final int arrow_up = 2131230817;
    /**
     * Drawable resource.
     */
    public static final int avd_hide_password = 2131230818;
    /**
     * Drawable resource.
     */
    public static final int avd_show_password = 2131230819;
    /**
     * Drawable resource.
     */
    public static final int bg_bottom_sheet = 2131230820;
    /**
     * Drawable resource.
     */
    public static final int bg_round = 2131230824;
    /**
     * Drawable resource.
     */
    public static final int bg_round_corner = 2131230825;
    /**
     * Drawable resource.
     */
    public static final int bg_rounded_border = 2131230826;
    /**
     * Drawable resource.
     */
    public static final int bg_view_bottom = 2131230828;
    /**
     * Drawable resource.
     */
    public static final int bg_view_divider = 2131230829;
    /**
     * Drawable resource.
     */
    public static final int bhayatmanand_swami = 2131230831;
    /**
     * Drawable resource.
     */
    public static final int blue_border_background = 2131230832;
    /**
     * Drawable resource.
     */
    public static final int btn_checkbox_checked_mtrl = 2131230833;
    /**
     * Drawable resource.
     */
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230834;
    /**
     * Drawable resource.
     */
    public static final int btn_checkbox_unchecked_mtrl = 2131230835;
    /**
     * Drawable resource.
     */
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230836;
    /**
     * Drawable resource.
     */
    public static final int btn_contents_highlights = 2131230837;
    /**
     * Drawable resource.
     */
    public static final int btn_moon_selector = 2131230838;
    /**
     * Drawable resource.
     */
    public static final int btn_radio_off_mtrl = 2131230839;
    /**
     * Drawable resource.
     */
    public static final int btn_radio_off_to_on_mtrl_animation = 2131230840;
    /**
     * Drawable resource.
     */
    public static final int btn_radio_on_mtrl = 2131230841;
    /**
     * Drawable resource.
     */
    public static final int btn_radio_on_to_off_mtrl_animation = 2131230842;
    /**
     * Drawable resource.
     */
    public static final int btn_sun_selector = 2131230843;
    /**
     * Drawable resource.
     */
    public static final int circular_progressbar = 2131230845;
    /**
     * Drawable resource.
     */
    public static final int content_highlight_back_selector_night_mode = 2131230866;
    /**
     * Drawable resource.
     */
    public static final int content_highlight_text_selector = 2131230867;
    /**
     * Drawable resource.
     */
    public static final int custom_switch_off = 2131230869;
    /**
     * Drawable resource.
     */
    public static final int custom_switch_on = 2131230870;
    /**
     * Drawable resource.
     */
    public static final int default_scroll_handle_bottom = 2131230871;
    /**
     * Drawable resource.
     */
    public static final int default_scroll_handle_left = 2131230872;
    /**
     * Drawable resource.
     */
    public static final int default_scroll_handle_right = 2131230873;
    /**
     * Drawable resource.
     */
    public static final int default_scroll_handle_top = 2131230874;
    /**
     * Drawable resource.
     */
    public static final int design_bottom_navigation_item_background = 2131230875;
    /**
     * Drawable resource.
     */
    public static final int design_fab_background = 2131230876;
    /**
     * Drawable resource.
     */
    public static final int design_ic_visibility = 2131230877;
    /**
     * Drawable resource.
     */
    public static final int design_ic_visibility_off = 2131230878;
    /**
     * Drawable resource.
     */
    public static final int design_password_eye = 2131230879;
    /**
     * Drawable resource.
     */
    public static final int design_snackbar_background = 2131230880;
    /**
     * Drawable resource.
     */
    public static final int dottet_line = 2131230881;
    /**
     * Drawable resource.
     */
    public static final int edit_note = 2131230882;
    /**
     * Drawable resource.
     */
    public static final int exo_controls_fastforward = 2131230884;
    /**
     * Drawable resource.
     */
    public static final int exo_controls_fullscreen_enter = 2131230885;
    /**
     * Drawable resource.
     */
    public static final int exo_controls_fullscreen_exit = 2131230886;
    /**
     * Drawable resource.
     */
    public static final int exo_controls_next = 2131230887;
    /**
     * Drawable resource.
     */
    public static final int exo_controls_pause = 2131230888;
    /**
     * Drawable resource.
     */
    public static final int exo_controls_play = 2131230889;
    /**
     * Drawable resource.
     */
    public static final int exo_controls_previous = 2131230890;
    /**
     * Drawable resource.
     */
    public static final int exo_controls_repeat = 2131230891;
    /**
     * Drawable resource.
     */
    public static final int exo_controls_repeat_all = 2131230892;
    /**
     * Drawable resource.
     */
    public static final int exo_controls_repeat_off = 2131230893;
    /**
     * Drawable resource.
     */
    public static final int exo_controls_repeat_one = 2131230894;
    /**
     * Drawable resource.
     */
    public static final int exo_controls_rewind = 2131230895;
    /**
     * Drawable resource.
     */
    public static final int exo_controls_shuffle = 2131230896;
    /**
     * Drawable resource.
     */
    public static final int exo_controls_shuffle_off = 2131230897;
    /**
     * Drawable resource.
     */
    public static final int exo_controls_shuffle_on = 2131230898;
    /**
     * Drawable resource.
     */
    public static final int exo_controls_vr = 2131230899;
    /**
     * Drawable resource.
     */
    public static final int exo_edit_mode_logo = 2131230900;
    /**
     * Drawable resource.
     */
    public static final int exo_icon_circular_play = 2131230901;
    /**
     * Drawable resource.
     */
    public static final int exo_icon_fastforward = 2131230902;
    /**
     * Drawable resource.
     */
    public static final int exo_icon_fullscreen_enter = 2131230903;
    /**
     * Drawable resource.
     */
    public static final int exo_icon_fullscreen_exit = 2131230904;
    /**
     * Drawable resource.
     */
    public static final int exo_icon_next = 2131230905;
    /**
     * Drawable resource.
     */
    public static final int exo_icon_pause = 2131230906;
    /**
     * Drawable resource.
     */
    public static final int exo_icon_play = 2131230907;
    /**
     * Drawable resource.
     */
    public static final int exo_icon_previous = 2131230908;
    /**
     * Drawable resource.
     */
    public static final int exo_icon_repeat_all = 2131230909;
    /**
     * Drawable resource.
     */
    public static final int exo_icon_repeat_off = 2131230910;
    /**
     * Drawable resource.
     */
    public static final int exo_icon_repeat_one = 2131230911;
    /**
     * Drawable resource.
     */
    public static final int exo_icon_rewind = 2131230912;
    /**
     * Drawable resource.
     */
    public static final int exo_icon_shuffle_off = 2131230913;
    /**
     * Drawable resource.
     */
    public static final int exo_icon_shuffle_on = 2131230914;
    /**
     * Drawable resource.
     */
    public static final int exo_icon_stop = 2131230915;
    /**
     * Drawable resource.
     */
    public static final int exo_icon_vr = 2131230916;
    /**
     * Drawable resource.
     */
    public static final int exo_media_action_repeat_all = 2131230917;
    /**
     * Drawable resource.
     */
    public static final int exo_media_action_repeat_off = 2131230918;
    /**
     * Drawable resource.
     */
    public static final int exo_media_action_repeat_one = 2131230919;
    /**
     * Drawable resource.
     */
    public static final int exo_notification_fastforward = 2131230920;
    /**
     * Drawable resource.
     */
    public static final int exo_notification_next = 2131230921;
    /**
     * Drawable resource.
     */
    public static final int exo_notification_pause = 2131230922;
    /**
     * Drawable resource.
     */
    public static final int exo_notification_play = 2131230923;
    /**
     * Drawable resource.
     */
    public static final int exo_notification_previous = 2131230924;
    /**
     * Drawable resource.
     */
    public static final int exo_notification_rewind = 2131230925;
    /**
     * Drawable resource.
     */
    public static final int exo_notification_small_icon = 2131230926;
    /**
     * Drawable resource.
     */
    public static final int exo_notification_stop = 2131230927;
    /**
     * Drawable resource.
     */
    public static final int font_text_selector = 2131231172;
    /**
     * Drawable resource.
     */
    public static final int gradient_transparent_black = 2131231176;
    /**
     * Drawable resource.
     */
    public static final int green_border_background = 2131231178;
    /**
     * Drawable resource.
     */
    public static final int half_circle = 2131231180;
    /**
     * Drawable resource.
     */
    public static final int ic_add_to_playlist = 2131231183;
    /**
     * Drawable resource.
     */
    public static final int ic_add_to_queue = 2131231184;
    /**
     * Drawable resource.
     */
    public static final int ic_album = 2131231185;
    /**
     * Drawable resource.
     */
    public static final int ic_arrow_back = 2131231187;
    /**
     * Drawable resource.
     */
    public static final int ic_arrow_left_18dp = 2131231189;
    /**
     * Drawable resource.
     */
    public static final int ic_audio_playlist = 2131231191;
    /**
     * Drawable resource.
     */
    public static final int ic_audio_track = 2131231192;
    /**
     * Drawable resource.
     */
    public static final int ic_audiohandle = 2131231193;
    /**
     * Drawable resource.
     */
    public static final int ic_bike = 2131231198;
    /**
     * Drawable resource.
     */
    public static final int ic_book = 2131231201;
    /**
     * Drawable resource.
     */
    public static final int ic_bookmark_black_18dp = 2131231202;
    /**
     * Drawable resource.
     */
    public static final int ic_bookmark_border_black_18dp = 2131231203;
    /**
     * Drawable resource.
     */
    public static final int ic_bookreader_drawer = 2131231204;
    /**
     * Drawable resource.
     */
    public static final int ic_brightness_1_black_24dp = 2131231205;
    /**
     * Drawable resource.
     */
    public static final int ic_cancel = 2131231206;
    /**
     * Drawable resource.
     */
    public static final int ic_close = 2131231208;
    /**
     * Drawable resource.
     */
    public static final int ic_close_green_24dp = 2131231209;
    /**
     * Drawable resource.
     */
    public static final int ic_config_option = 2131231210;
    /**
     * Drawable resource.
     */
    public static final int ic_content_copy_18dp = 2131231212;
    /**
     * Drawable resource.
     */
    public static final int ic_cycle = 2131231213;
    /**
     * Drawable resource.
     */
    public static final int ic_delete_18dp = 2131231214;
    /**
     * Drawable resource.
     */
    public static final int ic_delete_outline_18dp = 2131231215;
    /**
     * Drawable resource.
     */
    public static final int ic_download;
    /**
     * Drawable resource.
     */
    public static final int ic_download_grey = 2131231217;
    /**
     * Drawable resource.
     */
    public static final int ic_download_pause = 2131231218;
    /**
     * Drawable resource.
     */
    public static final int ic_download_resume = 2131231219;
    /**
     * Drawable resource.
     */
    public static final int ic_downloaded = 2131231220;
    /**
     * Drawable resource.
     */
    public static final int ic_downloaded_grey = 2131231221;
    /**
     * Drawable resource.
     */
    public static final int ic_drawer = 2131231222;
    /**
     * Drawable resource.
     */
    public static final int ic_edit = 2131231223;
    /**
     * Drawable resource.
     */
    public static final int ic_edit_18dp = 2131231224;
    /**
     * Drawable resource.
     */
    public static final int ic_elipses = 2131231225;
    /**
     * Drawable resource.
     */
    public static final int ic_elipses_audio = 2131231226;
    /**
     * Drawable resource.
     */
    public static final int ic_fast_forward = 2131231229;
    /**
     * Drawable resource.
     */
    public static final int ic_fast_rewind = 2131231230;
    /**
     * Drawable resource.
     */
    public static final int ic_favorite;
    /**
     * Drawable resource.
     */
    public static final int ic_favorite_18dp = 2131231232;
    /**
     * Drawable resource.
     */
    public static final int ic_favorite_added;
    /**
     * Drawable resource.
     */
    public static final int ic_filter = 2131231234;
    /**
     * Drawable resource.
     */
    public static final int ic_filter_white = 2131231235;
    /**
     * Drawable resource.
     */
    public static final int ic_format_align_default = 2131231236;
    /**
     * Drawable resource.
     */
    public static final int ic_format_align_default_selected = 2131231237;
    /**
     * Drawable resource.
     */
    public static final int ic_format_align_justify = 2131231238;
    /**
     * Drawable resource.
     */
    public static final int ic_format_align_left = 2131231239;
    /**
     * Drawable resource.
     */
    public static final int ic_format_font_black_24dp = 2131231240;
    /**
     * Drawable resource.
     */
    public static final int ic_format_font_black_36dp = 2131231241;
    /**
     * Drawable resource.
     */
    public static final int ic_format_underlined = 2131231242;
    /**
     * Drawable resource.
     */
    public static final int ic_go_to_album = 2131231243;
    /**
     * Drawable resource.
     */
    public static final int ic_go_to_author = 2131231244;
    /**
     * Drawable resource.
     */
    public static final int ic_go_to_lyricist = 2131231245;
    /**
     * Drawable resource.
     */
    public static final int ic_go_to_orator = 2131231246;
    /**
     * Drawable resource.
     */
    public static final int ic_go_to_singer = 2131231247;
    /**
     * Drawable resource.
     */
    public static final int ic_headphone = 2131231248;
    /**
     * Drawable resource.
     */
    public static final int ic_highlight_delete = 2131231249;
    /**
     * Drawable resource.
     */
    public static final int ic_keyboard_arrow_down_black_24dp = 2131231252;
    /**
     * Drawable resource.
     */
    public static final int ic_keyboard_arrow_right = 2131231253;
    /**
     * Drawable resource.
     */
    public static final int ic_keyboard_arrow_up_black_24dp = 2131231254;
    /**
     * Drawable resource.
     */
    public static final int ic_larg_font = 2131231256;
    /**
     * Drawable resource.
     */
    public static final int ic_line_space_less = 2131231259;
    /**
     * Drawable resource.
     */
    public static final int ic_line_space_more = 2131231260;
    /**
     * Drawable resource.
     */
    public static final int ic_magazine;
    /**
     * Drawable resource.
     */
    public static final int ic_menu_camera = 2131231262;
    /**
     * Drawable resource.
     */
    public static final int ic_menu_gallery = 2131231263;
    /**
     * Drawable resource.
     */
    public static final int ic_menu_slideshow = 2131231264;
    /**
     * Drawable resource.
     */
    public static final int ic_minus_black_24dp = 2131231265;
    /**
     * Drawable resource.
     */
    public static final int ic_minus_white_24dp = 2131231266;
    /**
     * Drawable resource.
     */
    public static final int ic_mood = 2131231267;
    /**
     * Drawable resource.
     */
    public static final int ic_more_arrow = 2131231269;
    /**
     * Drawable resource.
     */
    public static final int ic_more_vert_grey = 2131231270;
    /**
     * Drawable resource.
     */
    public static final int ic_mtrl_checked_circle = 2131231271;
    /**
     * Drawable resource.
     */
    public static final int ic_mtrl_chip_checked_black = 2131231272;
    /**
     * Drawable resource.
     */
    public static final int ic_mtrl_chip_checked_circle = 2131231273;
    /**
     * Drawable resource.
     */
    public static final int ic_mtrl_chip_close_circle = 2131231274;
    /**
     * Drawable resource.
     */
    public static final int ic_no_internet = 2131231279;
    /**
     * Drawable resource.
     */
    public static final int ic_notes_18dp = 2131231280;
    /**
     * Drawable resource.
     */
    public static final int ic_notification = 2131231281;
    /**
     * Drawable resource.
     */
    public static final int ic_notifications_off_white_18dp = 2131231283;
    /**
     * Drawable resource.
     */
    public static final int ic_notifications_white_18dp = 2131231284;
    /**
     * Drawable resource.
     */
    public static final int ic_offline_gray_48dp = 2131231285;
    /**
     * Drawable resource.
     */
    public static final int ic_offline_gray_layer_list = 2131231286;
    /**
     * Drawable resource.
     */
    public static final int ic_pause = 2131231287;
    /**
     * Drawable resource.
     */
    public static final int ic_pedal_bike_black_18dp = 2131231288;
    /**
     * Drawable resource.
     */
    public static final int ic_pedal_bike_black_36dp = 2131231289;
    /**
     * Drawable resource.
     */
    public static final int ic_play = 2131231290;
    /**
     * Drawable resource.
     */
    public static final int ic_play_next = 2131231291;
    /**
     * Drawable resource.
     */
    public static final int ic_play_sound = 2131231293;
    /**
     * Drawable resource.
     */
    public static final int ic_playlist = 2131231294;
    /**
     * Drawable resource.
     */
    public static final int ic_plus_black_24dp = 2131231295;
    /**
     * Drawable resource.
     */
    public static final int ic_plus_white_24dp = 2131231296;
    /**
     * Drawable resource.
     */
    public static final int ic_queue = 2131231299;
    /**
     * Drawable resource.
     */
    public static final int ic_rearrange = 2131231301;
    /**
     * Drawable resource.
     */
    public static final int ic_remove_download;
    /**
     * Drawable resource.
     */
    public static final int ic_remove_from_playlist = 2131231303;
    /**
     * Drawable resource.
     */
    public static final int ic_replay = 2131231304;
    /**
     * Drawable resource.
     */
    public static final int ic_ringtone = 2131231305;
    /**
     * Drawable resource.
     */
    public static final int ic_search = 2131231306;
    /**
     * Drawable resource.
     */
    public static final int ic_search_icon = 2131231307;
    /**
     * Drawable resource.
     */
    public static final int ic_share = 2131231309;
    /**
     * Drawable resource.
     */
    public static final int ic_share_18dp = 2131231310;
    /**
     * Drawable resource.
     */
    public static final int ic_singer = 2131231311;
    /**
     * Drawable resource.
     */
    public static final int ic_small_font = 2131231312;
    /**
     * Drawable resource.
     */
    public static final int ic_stop = 2131231313;
    /**
     * Drawable resource.
     */
    public static final int ic_trimmer_cut = 2131231315;
    /**
     * Drawable resource.
     */
    public static final int ic_trimmer_edit = 2131231316;
    /**
     * Drawable resource.
     */
    public static final int ic_trimmer_pause = 2131231317;
    /**
     * Drawable resource.
     */
    public static final int ic_trimmer_play = 2131231318;
    /**
     * Drawable resource.
     */
    public static final int ic_trimmer_refresh = 2131231319;
    /**
     * Drawable resource.
     */
    public static final int ic_trimmer_stop = 2131231320;
    /**
     * Drawable resource.
     */
    public static final int ic_two_wheeler_black_18dp = 2131231322;
    /**
     * Drawable resource.
     */
    public static final int ic_two_wheeler_black_36dp = 2131231323;
    /**
     * Drawable resource.
     */
    public static final int ic_up_next_arrow = 2131231324;
    /**
     * Drawable resource.
     */
    public static final int ic_volume_gray_24dp = 2131231327;
    /**
     * Drawable resource.
     */
    public static final int ic_wb_sunny_black_36dp = 2131231328;
    /**
     * Drawable resource.
     */
    public static final int ic_wb_sunny_black_outline_36dp = 2131231329;
    /**
     * Drawable resource.
     */
    public static final int ic_youtube_icon = 2131231333;
    /**
     * Drawable resource.
     */
    public static final int icon_font = 2131231334;
    /**
     * Drawable resource.
     */
    public static final int icon_moon_normal = 2131231335;
    /**
     * Drawable resource.
     */
    public static final int icon_moon_sel = 2131231336;
    /**
     * Drawable resource.
     */
    public static final int icon_sun_normal = 2131231337;
    /**
     * Drawable resource.
     */
    public static final int icon_sun_sel = 2131231338;
    /**
     * Drawable resource.
     */
    public static final int icons_sroll = 2131231339;
    /**
     * Drawable resource.
     */
    public static final int img_btn_rectangle_pressed = 2131231340;
    /**
     * Drawable resource.
     */
    public static final int isb_indicator_rounded_corners = 2131231341;
    /**
     * Drawable resource.
     */
    public static final int isb_indicator_square_corners = 2131231342;
    /**
     * Drawable resource.
     */
    public static final int left_border = 2131231344;
    /**
     * Drawable resource.
     */
    public static final int login_background;
    /**
     * Drawable resource.
     */
    public static final int man_speech_icon = 2131231348;
    /**
     * Drawable resource.
     */
    public static final int marker_left = 2131231349;
    /**
     * Drawable resource.
     */
    public static final int marker_right = 2131231350;
    /**
     * Drawable resource.
     */
    public static final int mtrl_dialog_background = 2131231361;
    /**
     * Drawable resource.
     */
    public static final int mtrl_dropdown_arrow = 2131231362;
    /**
     * Drawable resource.
     */
    public static final int mtrl_ic_arrow_drop_down = 2131231363;
    /**
     * Drawable resource.
     */
    public static final int mtrl_ic_arrow_drop_up = 2131231364;
    /**
     * Drawable resource.
     */
    public static final int mtrl_ic_cancel = 2131231365;
    /**
     * Drawable resource.
     */
    public static final int mtrl_ic_error = 2131231366;
    /**
     * Drawable resource.
     */
    public static final int mtrl_popupmenu_background = 2131231367;
    /**
     * Drawable resource.
     */
    public static final int mtrl_popupmenu_background_dark = 2131231368;
    /**
     * Drawable resource.
     */
    public static final int mtrl_tabs_default_indicator = 2131231369;
    /**
     * Drawable resource.
     */
    public static final int navigation_empty_icon = 2131231370;
    /**
     * Drawable resource.
     */
    public static final int no_records_thumbnail = 2131231372;
    /**
     * Drawable resource.
     */
    public static final int note_edittext_background = 2131231373;
    /**
     * Drawable resource.
     */
    public static final int notification_action_background = 2131231374;
    /**
     * Drawable resource.
     */
    public static final int notification_bg = 2131231375;
    /**
     * Drawable resource.
     */
    public static final int notification_bg_low = 2131231376;
    /**
     * Drawable resource.
     */
    public static final int notification_bg_low_normal = 2131231377;
    /**
     * Drawable resource.
     */
    public static final int notification_bg_low_pressed = 2131231378;
    /**
     * Drawable resource.
     */
    public static final int notification_bg_normal = 2131231379;
    /**
     * Drawable resource.
     */
    public static final int notification_bg_normal_pressed = 2131231380;
    /**
     * Drawable resource.
     */
    public static final int notification_icon_background = 2131231381;
    /**
     * Drawable resource.
     */
    public static final int notification_template_icon_bg = 2131231382;
    /**
     * Drawable resource.
     */
    public static final int notification_template_icon_low_bg = 2131231383;
    /**
     * Drawable resource.
     */
    public static final int notification_tile_bg = 2131231384;
    /**
     * Drawable resource.
     */
    public static final int notify_panel_notification_icon_bg = 2131231385;
    /**
     * Drawable resource.
     */
    public static final int p1 = 2131231386;
    /**
     * Drawable resource.
     */
    public static final int popup = 2131231391;
    /**
     * Drawable resource.
     */
    public static final int rectangle_rounded_button = 2131231393;
    /**
     * Drawable resource.
     */
    public static final int recycler_item_circle_shadow_border = 2131231394;
    /**
     * Drawable resource.
     */
    public static final int recycler_list_item_audio_background = 2131231395;
    /**
     * Drawable resource.
     */
    public static final int recycler_list_item_mood = 2131231396;
    /**
     * Drawable resource.
     */
    public static final int red_border_background = 2131231397;
    /**
     * Drawable resource.
     */
    public static final int round_button_black = 2131231398;
    /**
     * Drawable resource.
     */
    public static final int round_button_grey = 2131231399;
    /**
     * Drawable resource.
     */
    public static final int round_button_outline = 2131231400;
    /**
     * Drawable resource.
     */
    public static final int round_button_white = 2131231401;
    /**
     * Drawable resource.
     */
    public static final int round_button_yellow = 2131231402;
    /**
     * Drawable resource.
     */
    public static final int rsb_default_thumb = 2131231403;
    /**
     * Drawable resource.
     */
    public static final int search_thumb_vertical = 2131231404;
    /**
     * Drawable resource.
     */
    public static final int seekbar_thumb = 2131231405;
    /**
     * Drawable resource.
     */
    public static final int shape_highlight_all_color = 2131231406;
    /**
     * Drawable resource.
     */
    public static final int shape_highlight_blue = 2131231407;
    /**
     * Drawable resource.
     */
    public static final int shape_highlight_green = 2131231408;
    /**
     * Drawable resource.
     */
    public static final int shape_highlight_pink = 2131231409;
    /**
     * Drawable resource.
     */
    public static final int shape_highlight_yellow = 2131231410;
    /**
     * Drawable resource.
     */
    public static final int side_nav_bar = 2131231411;
    /**
     * Drawable resource.
     */
    public static final int style_back_color_selector = 2131231417;
    /**
     * Drawable resource.
     */
    public static final int style_text_color_selector = 2131231418;
    /**
     * Drawable resource.
     */
    public static final int switch_thumb = 2131231419;
    /**
     * Drawable resource.
     */
    public static final int switch_thumb_false = 2131231420;
    /**
     * Drawable resource.
     */
    public static final int switch_thumb_true = 2131231421;
    /**
     * Drawable resource.
     */
    public static final int test_custom_background = 2131231422;
    /**
     * Drawable resource.
     */
    public static final int thumb = 2131231423;
    /**
     * Drawable resource.
     */
    public static final int thumb_yellow_stroke = 2131231425;
    /**
     * Drawable resource.
     */
    public static final int thumbnail_recently_played = 2131231426;
    /**
     * Drawable resource.
     */
    public static final int thumbnail_trending = 2131231427;
    /**
     * Drawable resource.
     */
    public static final int tooltip_frame_dark = 2131231428;
    /**
     * Drawable resource.
     */
    public static final int tooltip_frame_light = 2131231429;
    /**
     * Drawable resource.
     */
    public static final int track = 2131231430;
    /**
     * Drawable resource.
     */
    public static final int transparent_selector = 2131231432;
    /**
     * Drawable resource.
     */
    public static final int trash = 2131231433;
    /**
     * Drawable resource.
     */
    public static final int underline = 2131231434;
    /**
     * Drawable resource.
     */
    public static final int white_cursor = 2131231435;

    // Assigned at class initialization, so these are not compile-time constants.
    static {
        // Each of the six blank finals must be assigned exactly once in this block. Dropping an
        // assignment, or adding a second one, is a compile error. Callers read these fields at run
        // time, so a new value here takes effect without recompiling them. The first such read
        // initializes DrawableIds and runs this block. None of the six can be a switch case label
        // or an annotation value. A switch over IDs must compare these with if/else, or it will
        // not compile. 2131231216 fills the slot between ic_delete_outline_18dp (2131231215) and
        // ic_download_grey (2131231217), which keeps the values rising in declaration order.
        ic_download = 2131231216;
        // 2131231231 sits between ic_fast_rewind (2131231230) and ic_favorite_18dp (2131231232).
        // Changing it to a value already held by another field would give two names the same ID.
        ic_favorite = 2131231231;
        // 2131231233 sits between ic_favorite_18dp (2131231232) and ic_filter (2131231234). So
        // ic_favorite, ic_favorite_18dp and ic_favorite_added take three consecutive values,
        // 2131231231 through 2131231233.
        ic_favorite_added = 2131231233;
        // 2131231261 sits between ic_line_space_more (2131231260) and ic_menu_camera (2131231262).
        // This field is declared without an initializer, so this line is its only assignment.
        ic_magazine = 2131231261;
        // 2131231302 sits between ic_rearrange (2131231301) and ic_remove_from_playlist
        // (2131231303). Like the other five fields set in this block, it is read at run time and
        // never inlined.
        ic_remove_download = 2131231302;
        // 2131231346 falls between left_border (2131231344) and man_speech_icon (2131231348). The
        // neighbouring values 2131231345 and 2131231347 belong to no name in this class.
        login_background = 2131231346;
    }
}

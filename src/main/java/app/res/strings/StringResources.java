/*
 * Gives each named piece of UI text a fixed int identifier, so other code can pass a named
 * constant wherever an int id is expected instead of a raw number. Most fields are set inline. A
 * group of blank finals is set in the static initializer at the end. Both groups share one
 * ascending sequence of values in declaration order, so the static-block values fall into the gaps
 * between the inline ones. There are no methods and no mutable state. The only ordering the code
 * relies on is class initialization, which the JVM runs before any blank final is first read.
 */
package app.res.strings;

/**
 * Being final, the class cannot be subclassed, and every member is a static int, so callers write
 * StringResources.app_name and need no instance. Every literal begins 0x7f13 and stays below
 * 0x7fffffff, so each value is a positive int; for example, 0x7f130004 is 2131951620 in decimal.
 * The values strictly increase in declaration order, including those assigned in the static block,
 * so no two names share an id.
 */
public final class StringResources {
    /**
     * An inline initializer like this one is a constant expression, so the field is a compile-time
     * constant. javac copies 0x7f130004 into each class that reads it, and those classes keep the
     * old number if this line changes until they are recompiled. Reading such a field does not
     * trigger initialization of this class, and the field may serve as a case label in a switch.
     */
    public static final int abc_action_bar_home_description = 0x7f130004;

    public static final int abc_action_bar_up_description = 0x7f130005;

    public static final int abc_action_menu_overflow_description = 0x7f130006;

    public static final int abc_action_mode_done = 0x7f130007;

    public static final int abc_activity_chooser_view_see_all = 0x7f130008;

    public static final int abc_activitychooserview_choose_application = 0x7f130009;

    public static final int abc_capital_off = 0x7f13000a;

    public static final int abc_capital_on = 0x7f13000b;

    public static final int abc_menu_alt_shortcut_label = 0x7f13000c;

    public static final int abc_menu_ctrl_shortcut_label = 0x7f13000d;

    public static final int abc_menu_delete_shortcut_label = 0x7f13000e;

    public static final int abc_menu_enter_shortcut_label = 0x7f13000f;

    public static final int abc_menu_function_shortcut_label = 0x7f130010;

    public static final int abc_menu_meta_shortcut_label = 0x7f130011;

    public static final int abc_menu_shift_shortcut_label = 0x7f130012;

    public static final int abc_menu_space_shortcut_label = 0x7f130013;

    public static final int abc_menu_sym_shortcut_label = 0x7f130014;

    public static final int abc_prepend_shortcut_label = 0x7f130015;

    public static final int abc_search_hint = 0x7f130016;

    public static final int abc_searchview_description_clear = 0x7f130017;

    public static final int abc_searchview_description_query = 0x7f130018;

    public static final int abc_searchview_description_search = 0x7f130019;

    public static final int abc_searchview_description_submit = 0x7f13001a;

    public static final int abc_searchview_description_voice = 0x7f13001b;

    public static final int abc_shareactionprovider_share_with = 0x7f13001c;

    public static final int abc_shareactionprovider_share_with_application = 0x7f13001d;

    public static final int abc_toolbar_collapse_description = 0x7f13001e;

    /**
     * The values jump here from 0x7f13001e to 0x7f130028, so the ids do not form a dense range.
     * Adding 1 to one field's value does not reliably give the next field's value.
     */
    public static final int added_to_favorite_text = 0x7f130028;

    public static final int added_to_playlist = 0x7f130029;

    public static final int added_to_playlist_error = 0x7f13002a;

    public static final int added_to_playlist_fail = 0x7f13002b;

    public static final int all_albums_title = 0x7f13002d;

    public static final int all_audio_books_title = 0x7f13002e;

    public static final int already_added_or_removed_favorite_text = 0x7f13002f;

    public static final int already_added_or_removed_from_playlist = 0x7f130030;

    /**
     * This is a blank final, so Java requires exactly one assignment to it in the static block
     * below; a missing or second assignment fails to compile. Its value there, 0x7f130033, fits
     * between the 0x7f130030 above and app_name's 0x7f130035, which keeps the sequence ascending.
     */
    public static final int api_error_message;

    public static final int api_failure_message;

    public static final int app_name = 0x7f130035;

    public static final int appbar_scrolling_view_behavior = 0x7f130036;

    public static final int audio_all_title = 0x7f130038;

    public static final int audio_books_title = 0x7f130039;

    public static final int audio_dhun_title = 0x7f13003a;

    public static final int audio_katha_title = 0x7f13003b;

    public static final int audio_kirtan_title = 0x7f13003c;

    public static final int audio_other_title = 0x7f13003f;

    /**
     * This blank final receives 0x7f130042 in the static block, between audio_other_title's
     * 0x7f13003f and bottom_sheet_behavior's 0x7f130050. Because it is not a constant variable, it
     * cannot be a switch case label, and each read goes through the field at run time.
     */
    public static final int authors_title;

    public static final int bottom_sheet_behavior = 0x7f130050;

    public static final int bottom_sheet_default_sort = 0x7f130051;

    public static final int bottom_sheet_sort_by_a_z = 0x7f130052;

    public static final int bottom_sheet_sort_by_max = 0x7f130053;

    public static final int bottom_sheet_sort_by_min = 0x7f130054;

    public static final int bottom_sheet_sort_by_most_popular = 0x7f130055;

    public static final int bottom_sheet_sort_by_newest = 0x7f130056;

    public static final int bottom_sheet_sort_by_oldest = 0x7f130057;

    public static final int bottom_sheet_sort_by_title = 0x7f130058;

    public static final int bottom_sheet_sort_by_z_a = 0x7f130059;

    public static final int can_not_update_no_internet_connection = 0x7f13005f;

    /**
     * This blank final is set to 0x7f130062, which falls between
     * can_not_update_no_internet_connection's 0x7f13005f and
     * character_counter_content_description's 0x7f130066.
     */
    public static final int categories_title;

    public static final int character_counter_content_description = 0x7f130066;

    public static final int character_counter_overflowed_content_description = 0x7f130067;

    public static final int character_counter_pattern = 0x7f130068;

    public static final int check_internet = 0x7f130069;

    public static final int check_internet_small_message = 0x7f13006a;

    public static final int chip_text = 0x7f13006b;

    public static final int clear_all = 0x7f13006c;

    public static final int clear_queue_confirmation_alert_message = 0x7f13006d;

    public static final int clear_queue_confirmation_alert_negative_button = 0x7f13006e;

    public static final int clear_queue_confirmation_alert_positive_button = 0x7f13006f;

    public static final int clear_queue_confirmation_alert_title = 0x7f130070;

    public static final int clear_text_end_icon_content_description = 0x7f130071;

    public static final int common_google_play_services_unknown_issue = 0x7f13007c;

    /**
     * The values jump here from 0x7f13007c to 0x7f13036e, the largest gap between neighbouring
     * fields in the table. Ordering is still kept: every later value is higher.
     */
    public static final int create_playlist = 0x7f13036e;

    public static final int create_playlist_error = 0x7f13036f;

    public static final int create_playlist_fail = 0x7f130370;

    public static final int delete_playlist = 0x7f130377;

    public static final int delete_playlist_confirmation_alert_message = 0x7f130378;

    public static final int delete_playlist_confirmation_alert_negative_button = 0x7f130379;

    public static final int delete_playlist_confirmation_alert_positive_button = 0x7f13037a;

    public static final int delete_playlist_confirmation_alert_title = 0x7f13037b;

    public static final int delete_playlist_error = 0x7f13037c;

    public static final int delete_playlist_fail = 0x7f13037d;

    public static final int dhun_by_raagas_title = 0x7f13037f;

    public static final int dialog_button_negative_download_all = 0x7f130380;

    public static final int dialog_button_positive_download_all = 0x7f130381;

    public static final int dialog_message_download_all = 0x7f130382;

    public static final int dialog_message_download_all_mobile = 0x7f130383;

    public static final int dialog_title_download_all = 0x7f130384;

    public static final int download_start_error = 0x7f13038b;

    public static final int error_icon_content_description = 0x7f130396;

    /**
     * This field and error_player are blank finals, set to 0x7f130397 and 0x7f130398. Together
     * they fill the run between error_icon_content_description's 0x7f130396 and the first exo_
     * field's 0x7f13039a.
     */
    public static final int error_message_no_records;

    public static final int error_player;

    /**
     * The exo_ fields from here to exo_track_unknown are 43 consecutive values, 0x7f13039a through
     * 0x7f1303c4, with no gaps. That is 0x2a plus one, matching the number of fields declared.
     */
    public static final int exo_controls_fastforward_description = 0x7f13039a;

    public static final int exo_controls_fullscreen_description = 0x7f13039b;

    public static final int exo_controls_hide = 0x7f13039c;

    public static final int exo_controls_next_description = 0x7f13039d;

    public static final int exo_controls_pause_description = 0x7f13039e;

    public static final int exo_controls_play_description = 0x7f13039f;

    public static final int exo_controls_previous_description = 0x7f1303a0;

    public static final int exo_controls_repeat_all_description = 0x7f1303a1;

    public static final int exo_controls_repeat_off_description = 0x7f1303a2;

    public static final int exo_controls_repeat_one_description = 0x7f1303a3;

    public static final int exo_controls_rewind_description = 0x7f1303a4;

    public static final int exo_controls_show = 0x7f1303a5;

    public static final int exo_controls_shuffle_off_description = 0x7f1303a6;

    public static final int exo_controls_shuffle_on_description = 0x7f1303a7;

    public static final int exo_controls_stop_description = 0x7f1303a8;

    public static final int exo_controls_vr_description = 0x7f1303a9;

    public static final int exo_download_completed = 0x7f1303aa;

    public static final int exo_download_description = 0x7f1303ab;

    public static final int exo_download_downloading = 0x7f1303ac;

    public static final int exo_download_failed = 0x7f1303ad;

    public static final int exo_download_notification_channel_name = 0x7f1303ae;

    public static final int exo_download_removing = 0x7f1303af;

    public static final int exo_item_list = 0x7f1303b0;

    public static final int exo_media_action_repeat_all_description = 0x7f1303b1;

    public static final int exo_media_action_repeat_off_description = 0x7f1303b2;

    public static final int exo_media_action_repeat_one_description = 0x7f1303b3;

    public static final int exo_track_bitrate = 0x7f1303b4;

    public static final int exo_track_mono = 0x7f1303b5;

    public static final int exo_track_resolution = 0x7f1303b6;

    public static final int exo_track_role_alternate = 0x7f1303b7;

    public static final int exo_track_role_closed_captions = 0x7f1303b8;

    public static final int exo_track_role_commentary = 0x7f1303b9;

    public static final int exo_track_role_supplementary = 0x7f1303ba;

    public static final int exo_track_selection_auto = 0x7f1303bb;

    public static final int exo_track_selection_none = 0x7f1303bc;

    public static final int exo_track_selection_title_audio = 0x7f1303bd;

    public static final int exo_track_selection_title_text = 0x7f1303be;

    public static final int exo_track_selection_title_video = 0x7f1303bf;

    public static final int exo_track_stereo = 0x7f1303c0;

    public static final int exo_track_surround = 0x7f1303c1;

    public static final int exo_track_surround_5_point_1 = 0x7f1303c2;

    public static final int exo_track_surround_7_point_1 = 0x7f1303c3;

    public static final int exo_track_unknown = 0x7f1303c4;

    public static final int exposed_dropdown_menu_content_description = 0x7f1303c5;

    public static final int fab_transformation_scrim_behavior = 0x7f1303c6;

    public static final int fab_transformation_sheet_behavior = 0x7f1303c7;

    public static final int favorite_error_text = 0x7f1303cc;

    public static final int favorite_failed_text = 0x7f1303cd;

    public static final int feature_not_allow_on_transliteration = 0x7f1303cf;

    public static final int from = 0x7f1303d8;

    /**
     * The header_ run mixes inline constants with blank finals. Changing a field from one kind to
     * the other means adding or removing its line in the static block, because assigning an
     * already initialized final, or leaving a blank final unassigned, does not compile. Only the
     * inline ones count as compile-time constants.
     */
    public static final int header_3d_animation_title;

    public static final int header_aaj_ki_mang_title;

    public static final int header_aakhyano_title;

    public static final int header_abhishek_darshan_title;

    public static final int header_all_albums_title;

    /**
     * 0x7f1303ed sits between header_all_albums_title, which the static block sets to 0x7f1303eb,
     * and header_all_dhun_title at 0x7f1303ee. This shows how the two kinds of field interleave in
     * a single sequence.
     */
    public static final int header_all_dhun_albums_title = 0x7f1303ed;

    public static final int header_all_dhun_title = 0x7f1303ee;

    public static final int header_all_dhuns_title;

    public static final int header_all_katha_title = 0x7f1303f0;

    public static final int header_all_kirtans_title;

    public static final int header_all_videos_title;

    public static final int header_audio_books_title = 0x7f1303f3;

    public static final int header_audio_title = 0x7f1303f4;

    public static final int header_authors_title = 0x7f1303f6;

    public static final int header_avnava_utsavo_title = 0x7f1303f7;

    public static final int header_category_title;

    public static final int header_chandan_na_vagha_title;

    public static final int header_charitra_dhara_title;

    public static final int header_cultural_program_title;

    public static final int header_daily_darshan_title;

    public static final int header_dhun_by_pu_guruji_in_katha_title = 0x7f1303ff;

    public static final int header_dhun_by_raaga_title = 0x7f130400;

    public static final int header_dhun_kirtan_by_pu_guruji_title = 0x7f130401;

    public static final int header_dhun_kirtan_by_santvrund_title = 0x7f130402;

    public static final int header_dhun_kirtan_jukebox_title = 0x7f130403;

    public static final int header_featured_title = 0x7f130405;

    public static final int header_gunanuvad_title;

    public static final int header_gyan_dhara_title;

    public static final int header_hindola_utsav_title;

    public static final int header_instrumental_title;

    public static final int header_kirtan_darshan_albums_title = 0x7f13040b;

    public static final int header_kirtan_darshan_title;

    public static final int header_kirtan_jukebox_title;

    public static final int header_kirtan_sah_dhyan_title;

    public static final int header_kirtan_vivechan_title;

    /**
     * header_kirtans_title (0x7f130410) directly follows header_kirtan_vivechan_title (0x7f13040f)
     * both by name and by value, because names sharing the prefix header_kirtan_ and then an
     * underscore sort before the plural form.
     */
    public static final int header_kirtans_title = 0x7f130410;

    public static final int header_lyricist_title = 0x7f130414;

    public static final int header_lyricists_title = 0x7f130415;

    public static final int header_mixed_playlists_title = 0x7f130416;

    public static final int header_mood_title = 0x7f130417;

    public static final int header_moods_title;

    public static final int header_no_content = 0x7f13041a;

    public static final int header_no_content_up_next = 0x7f13041b;

    public static final int header_now_playing_title = 0x7f13041c;

    public static final int header_occasion_title;

    public static final int header_orators_title = 0x7f13041e;

    public static final int header_playlists_title;

    public static final int header_pravachan_by_pu_guruji_title;

    public static final int header_pravachan_by_santo_bhakto_title;

    public static final int header_presentation_title;

    public static final int header_previous_title = 0x7f130424;

    public static final int header_recently_played_title;

    public static final int header_recently_streamed_audio_katha_title = 0x7f130426;

    public static final int header_recently_streamed_video_katha_title;

    public static final int header_recently_uploaded_video_title;

    public static final int header_ringtones_title = 0x7f13042b;

    public static final int header_savar_nu_chintan_title;

    public static final int header_savdhani_title;

    public static final int header_shibir_mahotsav_title;

    public static final int header_short_clips_title;

    public static final int header_short_katha_clips_title;

    public static final int header_singer_title = 0x7f130431;

    public static final int header_singers_title = 0x7f130432;

    public static final int header_telefilms_title;

    public static final int header_trending_title;

    public static final int header_up_next_clear_queue = 0x7f130437;

    public static final int header_up_next_no_content = 0x7f130438;

    public static final int header_up_next_title = 0x7f130439;

    public static final int header_utsav_title;

    public static final int header_utsavs_title;

    public static final int header_video_books_title;

    public static final int header_video_title;

    public static final int header_yatra_pravas_title;

    public static final int hide_bottom_view_on_scroll_behavior = 0x7f130443;

    public static final int hint_search = 0x7f130447;

    public static final int icon_content_description = 0x7f13044a;

    /**
     * These nine library_ fields run consecutively from 0x7f130456 to 0x7f13045e, in the same
     * order as their names.
     */
    public static final int library_android_database_sqlcipher_author = 0x7f130456;

    public static final int library_android_database_sqlcipher_authorWebsite = 0x7f130457;

    public static final int library_android_database_sqlcipher_isOpenSource = 0x7f130458;

    public static final int library_android_database_sqlcipher_libraryDescription = 0x7f130459;

    public static final int library_android_database_sqlcipher_libraryName = 0x7f13045a;

    public static final int library_android_database_sqlcipher_libraryVersion = 0x7f13045b;

    public static final int library_android_database_sqlcipher_libraryWebsite = 0x7f13045c;

    public static final int library_android_database_sqlcipher_licenseLink = 0x7f13045d;

    public static final int library_android_database_sqlcipher_repositoryLink = 0x7f13045e;

    public static final int lyricists_title;

    public static final int main_activity_title = 0x7f13046a;

    public static final int menu_add_to_my_favorite = 0x7f13047c;

    public static final int menu_add_to_my_playlist = 0x7f13047d;

    public static final int menu_add_to_play_queue = 0x7f13047e;

    public static final int menu_go_to_album = 0x7f130480;

    public static final int menu_go_to_author = 0x7f130481;

    public static final int menu_go_to_lyricist = 0x7f130482;

    public static final int menu_go_to_orator = 0x7f130483;

    public static final int menu_go_to_singer = 0x7f130484;

    public static final int menu_item_notification = 0x7f130497;

    public static final int menu_item_search = 0x7f13049a;

    public static final int menu_play_next = 0x7f1304a1;

    public static final int menu_remove_download = 0x7f1304a2;

    public static final int menu_remove_from_download = 0x7f1304a3;

    public static final int menu_remove_from_my_favorite = 0x7f1304a4;

    public static final int menu_remove_from_my_playlist = 0x7f1304a5;

    public static final int menu_remove_my_playlist = 0x7f1304a6;

    public static final int menu_set_as_ringtone = 0x7f1304a7;

    public static final int menu_share = 0x7f1304a8;

    /**
     * The mtrl_ values skip from 0x7f1304b4 to 0x7f1304b6 after the chip field. From there they
     * run without gaps up to mtrl_picker_toggle_to_year_selection at 0x7f1304d5.
     */
    public static final int mtrl_badge_numberless_content_description = 0x7f1304b3;

    public static final int mtrl_chip_close_icon_content_description = 0x7f1304b4;

    public static final int mtrl_exceed_max_badge_number_suffix = 0x7f1304b6;

    public static final int mtrl_picker_a11y_next_month = 0x7f1304b7;

    public static final int mtrl_picker_a11y_prev_month = 0x7f1304b8;

    public static final int mtrl_picker_announce_current_selection = 0x7f1304b9;

    public static final int mtrl_picker_cancel = 0x7f1304ba;

    public static final int mtrl_picker_confirm = 0x7f1304bb;

    public static final int mtrl_picker_date_header_selected = 0x7f1304bc;

    public static final int mtrl_picker_date_header_title = 0x7f1304bd;

    public static final int mtrl_picker_date_header_unselected = 0x7f1304be;

    public static final int mtrl_picker_day_of_week_column_header = 0x7f1304bf;

    public static final int mtrl_picker_invalid_format = 0x7f1304c0;

    public static final int mtrl_picker_invalid_format_example = 0x7f1304c1;

    public static final int mtrl_picker_invalid_format_use = 0x7f1304c2;

    public static final int mtrl_picker_invalid_range = 0x7f1304c3;

    public static final int mtrl_picker_navigate_to_year_description = 0x7f1304c4;

    public static final int mtrl_picker_out_of_range = 0x7f1304c5;

    public static final int mtrl_picker_range_header_only_end_selected = 0x7f1304c6;

    public static final int mtrl_picker_range_header_only_start_selected = 0x7f1304c7;

    public static final int mtrl_picker_range_header_selected = 0x7f1304c8;

    public static final int mtrl_picker_range_header_title = 0x7f1304c9;

    public static final int mtrl_picker_range_header_unselected = 0x7f1304ca;

    public static final int mtrl_picker_save = 0x7f1304cb;

    public static final int mtrl_picker_text_input_date_hint = 0x7f1304cc;

    public static final int mtrl_picker_text_input_date_range_end_hint = 0x7f1304cd;

    public static final int mtrl_picker_text_input_date_range_start_hint = 0x7f1304ce;

    public static final int mtrl_picker_text_input_day_abbr = 0x7f1304cf;

    public static final int mtrl_picker_text_input_month_abbr = 0x7f1304d0;

    public static final int mtrl_picker_text_input_year_abbr = 0x7f1304d1;

    public static final int mtrl_picker_toggle_to_calendar_input_mode = 0x7f1304d2;

    public static final int mtrl_picker_toggle_to_day_selection = 0x7f1304d3;

    public static final int mtrl_picker_toggle_to_text_input_mode = 0x7f1304d4;

    public static final int mtrl_picker_toggle_to_year_selection = 0x7f1304d5;

    /**
     * This blank final is set to 0x7f1304d7, one below my_library_new_playlist_cancel's
     * 0x7f1304d8. It comes first because its name continues with an underscore, which sorts before
     * the letter r.
     */
    public static final int my_lib_video_no_internet_message;

    public static final int my_library_new_playlist_cancel = 0x7f1304d8;

    public static final int my_library_new_playlist_create = 0x7f1304d9;

    public static final int my_library_new_playlist_header = 0x7f1304da;

    public static final int my_library_new_playlist_hint = 0x7f1304db;

    public static final int nav_app_bar_navigate_up_description = 0x7f1304e7;

    public static final int nav_app_bar_open_drawer_description = 0x7f1304e8;

    public static final int no_internet_connection = 0x7f1304f4;

    public static final int no_notification = 0x7f1304f6;

    /**
     * This blank final is set to 0x7f130508 in the static block, between no_notification's
     * 0x7f1304f6 and password_toggle_content_description's 0x7f13051b.
     */
    public static final int orators_title;

    public static final int password_toggle_content_description = 0x7f13051b;

    public static final int path_password_eye = 0x7f13051c;

    public static final int path_password_eye_mask_strike_through = 0x7f13051d;

    public static final int path_password_eye_mask_visible = 0x7f13051e;

    public static final int path_password_strike_through = 0x7f13051f;

    public static final int related = 0x7f13052e;

    public static final int removed_from_favorite_text = 0x7f130532;

    public static final int removed_from_playlist = 0x7f130533;

    public static final int removed_from_playlist_error = 0x7f130534;

    public static final int removed_from_playlist_fail = 0x7f130535;

    public static final int save = 0x7f130539;

    public static final int search_menu_title = 0x7f130543;

    public static final int see_all_albums = 0x7f130546;

    public static final int see_all_playlist = 0x7f130549;

    public static final int see_all_tracks = 0x7f13054a;

    /**
     * This blank final is set to 0x7f130554, between see_all_tracks's 0x7f13054a and
     * status_bar_notification_info_overflow's 0x7f130557.
     */
    public static final int singers_title;

    public static final int status_bar_notification_info_overflow = 0x7f130557;

    public static final int to = 0x7f130561;

    public static final int toast_message_play_all = 0x7f130562;

    public static final int track_deleted_successfully = 0x7f130567;

    /**
     * This blank final is set to 0x7f13056d, between track_deleted_successfully's 0x7f130567 and
     * video_all_title's 0x7f130571.
     */
    public static final int up_next;

    public static final int video_all_title = 0x7f130571;

    public static final int video_dhun_title = 0x7f130572;

    public static final int video_katha_title = 0x7f130573;

    public static final int video_kirtan_title = 0x7f130574;

    public static final int video_other_title = 0x7f130575;

    /**
     * This last declared field is a blank final set to 0x7f130577, the highest value in the class,
     * two above video_other_title's 0x7f130575.
     */
    public static final int video_up_next_more_like_this_header;

    // Assigned here rather than inline, so these are not compile-time constants.
    static {
        // The static block runs once, when the class is first initialized, for example on the
        // first read of any blank final. Each line is an independent int store that reads no other
        // field, so the order of the lines among themselves does not change any result.
        api_error_message = 0x7f130033;
        api_failure_message = 0x7f130034;
        authors_title = 0x7f130042;
        categories_title = 0x7f130062;
        error_message_no_records = 0x7f130397;
        error_player = 0x7f130398;
        // The header_ assignments from here follow the same order as their declarations, rising
        // from 0x7f1303e7 to 0x7f13043f. Each one fills a gap left by the inline header_
        // constants; for example, 0x7f1303e7 comes just after from's 0x7f1303d8.
        header_3d_animation_title = 0x7f1303e7;
        header_aaj_ki_mang_title = 0x7f1303e8;
        header_aakhyano_title = 0x7f1303e9;
        header_abhishek_darshan_title = 0x7f1303ea;
        header_all_albums_title = 0x7f1303eb;
        header_all_dhuns_title = 0x7f1303ef;
        header_all_kirtans_title = 0x7f1303f1;
        header_all_videos_title = 0x7f1303f2;
        header_category_title = 0x7f1303f9;
        header_chandan_na_vagha_title = 0x7f1303fa;
        header_charitra_dhara_title = 0x7f1303fb;
        header_cultural_program_title = 0x7f1303fd;
        header_daily_darshan_title = 0x7f1303fe;
        header_gunanuvad_title = 0x7f130407;
        header_gyan_dhara_title = 0x7f130408;
        header_hindola_utsav_title = 0x7f130409;
        header_instrumental_title = 0x7f13040a;
        header_kirtan_darshan_title = 0x7f13040c;
        header_kirtan_jukebox_title = 0x7f13040d;
        header_kirtan_sah_dhyan_title = 0x7f13040e;
        header_kirtan_vivechan_title = 0x7f13040f;
        header_moods_title = 0x7f130418;
        header_occasion_title = 0x7f13041d;
        header_playlists_title = 0x7f130420;
        header_pravachan_by_pu_guruji_title = 0x7f130421;
        header_pravachan_by_santo_bhakto_title = 0x7f130422;
        header_presentation_title = 0x7f130423;
        header_recently_played_title = 0x7f130425;
        header_recently_streamed_video_katha_title = 0x7f130427;
        header_recently_uploaded_video_title = 0x7f130428;
        header_savar_nu_chintan_title = 0x7f13042c;
        header_savdhani_title = 0x7f13042d;
        header_shibir_mahotsav_title = 0x7f13042e;
        header_short_clips_title = 0x7f13042f;
        header_short_katha_clips_title = 0x7f130430;
        header_telefilms_title = 0x7f130434;
        header_trending_title = 0x7f130436;
        header_utsav_title = 0x7f13043a;
        header_utsavs_title = 0x7f13043b;
        header_video_books_title = 0x7f13043c;
        header_video_title = 0x7f13043d;
        header_yatra_pravas_title = 0x7f13043f;
        // The remaining assignments cover the non-header blank finals declared after the header_
        // run, again in declaration order and with rising values.
        lyricists_title = 0x7f130467;
        my_lib_video_no_internet_message = 0x7f1304d7;
        orators_title = 0x7f130508;
        singers_title = 0x7f130554;
        up_next = 0x7f13056d;
        // This is the final assignment in the block, and it sets the largest value in the class.
        // The block holds exactly one line for each blank final declared above, which is what lets
        // the class compile.
        video_up_next_more_like_this_header = 0x7f130577;
    }
}

/*
 * Maps 415 names to fixed int values. Each field is a public static final int set from a literal,
 * in a final class with no methods, so callers simply read the fields. Every value shares the
 * upper sixteen bits 0x7f13, and the values rise strictly from 0x7f130000 to 0x7f13057c down the
 * listing, so no two fields share a value. Fields appear in the code-point order of their names,
 * and the values follow that same order. The low halves skip many numbers, so a field's value
 * cannot be worked out from its position or from a neighbour's value.
 */
package app.res2;

/**
 * Each field is a constant expression, so javac copies its literal into every class that reads it.
 * Changing a value here has no effect on callers that are already compiled until they are
 * recompiled. Because the fields are constants, they can also serve as case labels in a switch.
 */
public final class StringResource {
    /**
     * Code-point order puts these four names, which start with an uppercase letter, ahead of the
     * abc_ group. 'C' (0x43) < 'L' (0x4c) < 'O' (0x4f) < 'S' (0x53) < 'a' (0x61), so OK follows
     * LanguageChooserTitle rather than landing among the lowercase o names.
     */
    public static final int Cancel = 0x7f130000;
    public static final int LanguageChooserTitle = 0x7f130001;
    public static final int OK = 0x7f130002;
    public static final int SetSizeTitle = 0x7f130003;
    /**
     * The abc_ run has no gaps. It holds 27 fields with 27 consecutive values from 0x7f130004 to
     * 0x7f13001e, since 0x1e - 0x04 + 1 = 27. Inside a stretch like this, adding one to a value
     * gives the next field's value, but the same step fails at the boundary below.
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
     * This is the first gap. 0x7f13001e jumps to 0x7f130026, so the seven values 0x1f through 0x25
     * match no field in this class. Code that steps through values numerically would meet them.
     */
    public static final int action_settings = 0x7f130026;
    /**
     * 0x7f130027 is skipped. Two lines further on, 0x7f13002c is skipped between
     * added_to_playlist_fail and all_albums_title.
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
     * A name that is a prefix of another sorts first, so andada (0x31) comes directly before
     * andada_font (0x32). The pairs lato/lato_font, lora/lora_font and raleway/raleway_font below
     * follow the same rule, each pair one value apart.
     */
    public static final int andada = 0x7f130031;
    public static final int andada_font = 0x7f130032;
    public static final int api_error_message = 0x7f130033;
    public static final int api_failure_message = 0x7f130034;
    public static final int app_name = 0x7f130035;
    public static final int appbar_scrolling_view_behavior = 0x7f130036;
    /**
     * audio_all_title sits at 0x38 after appbar_scrolling_view_behavior at 0x36, so 0x37 belongs
     * to no field here.
     */
    public static final int audio_all_title = 0x7f130038;
    public static final int audio_books_title = 0x7f130039;
    public static final int audio_dhun_title = 0x7f13003a;
    public static final int audio_katha_title = 0x7f13003b;
    public static final int audio_kirtan_title = 0x7f13003c;
    public static final int audio_mark_id = 0x7f13003d;
    public static final int audio_not_available = 0x7f13003e;
    public static final int audio_other_title = 0x7f13003f;
    /**
     * authorsMeta comes before authors_title because after the shared prefix "authors", 'M' (0x4d)
     * sorts below '_' (0x5f). The same comparison orders changeStyle ahead of change_Font.
     */
    public static final int authorsMeta = 0x7f130041;
    public static final int authors_title = 0x7f130042;
    public static final int auto_scroll = 0x7f130043;
    /**
     * From auto_scroll (0x43) to black_rgb (0x46), the two values 0x44 and 0x45 are skipped. One
     * more is skipped before blog_title_all at 0x48.
     */
    public static final int black_rgb = 0x7f130046;
    public static final int blog_title_all = 0x7f130048;
    public static final int blog_title_topics = 0x7f130049;
    public static final int blue_rgb = 0x7f13004a;
    public static final int book_name = 0x7f13004c;
    /**
     * bookmarks is at 0x4f, two values past book_name's 0x4c plus a skipped 0x4b. This follows
     * from '_' (0x5f) sorting before 'm' (0x6d), which places book_name first even though it is
     * the shorter word.
     */
    public static final int bookmarks = 0x7f13004f;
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
    /**
     * callClearSelection takes 0x5b after bottom_sheet_sort_by_z_a at 0x59, leaving 0x5a unused.
     * Its uppercase C sorts it ahead of callComputeLastReadCfi only through the third letter of
     * the suffix, 'l' (0x6c) < 'o' (0x6f).
     */
    public static final int callClearSelection = 0x7f13005b;
    public static final int callComputeLastReadCfi = 0x7f13005c;
    public static final int callHighlightSearchLocator = 0x7f13005d;
    public static final int callScrollToCfi = 0x7f13005e;
    /**
     * can_not_update_no_internet_connection comes before cannot_access_epub_message because '_'
     * (0x5f) is lower than 'n' (0x6e) at the fourth character.
     */
    public static final int can_not_update_no_internet_connection = 0x7f13005f;
    public static final int cannot_access_epub_message = 0x7f130060;
    public static final int categories_title = 0x7f130062;
    public static final int changeStyle = 0x7f130063;
    public static final int change_Font = 0x7f130064;
    public static final int change_Font_Color = 0x7f130065;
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
    /**
     * 0x7f130071 to 0x7f13007c skips ten values, 0x72 through 0x7b. The next step to 0x7f13008d
     * skips sixteen more, 0x7d through 0x8c. None of these numbers is held by a field here.
     */
    public static final int common_google_play_services_unknown_issue = 0x7f13007c;
    public static final int contents = 0x7f13008d;
    public static final int contributorsMeta = 0x7f13008e;
    public static final int copied = 0x7f13008f;
    public static final int copy = 0x7f130090;
    public static final int correction = 0x7f130092;
    /**
     * This is the largest gap in the class. correction ends at 0x7f130092 (146 in the low half)
     * and create_playlist starts at 0x7f13036e (878), so the 731 values in between match no field.
     * A loop bounded by the first and last constants would spend most of its steps on numbers that
     * name nothing here.
     */
    public static final int create_playlist = 0x7f13036e;
    public static final int create_playlist_error = 0x7f13036f;
    public static final int create_playlist_fail = 0x7f130370;
    public static final int css_tag = 0x7f130371;
    public static final int debug_start_drag = 0x7f130373;
    public static final int debug_start_unable_drag = 0x7f130374;
    public static final int define = 0x7f130376;
    /**
     * The delete_playlist fields run without a gap from 0x7f130377 to 0x7f13037d, seven fields on
     * seven consecutive values.
     */
    public static final int delete_playlist = 0x7f130377;
    public static final int delete_playlist_confirmation_alert_message = 0x7f130378;
    public static final int delete_playlist_confirmation_alert_negative_button = 0x7f130379;
    public static final int delete_playlist_confirmation_alert_positive_button = 0x7f13037a;
    public static final int delete_playlist_confirmation_alert_title = 0x7f13037b;
    public static final int delete_playlist_error = 0x7f13037c;
    public static final int delete_playlist_fail = 0x7f13037d;
    public static final int descriptionsMeta = 0x7f13037e;
    public static final int dhun_by_raagas_title = 0x7f13037f;
    /**
     * The five dialog_ fields take 0x380 through 0x384 in a row. Then dictionary, the two
     * direction_ fields and done continue the run to 0x388 before the next skip.
     */
    public static final int dialog_button_negative_download_all = 0x7f130380;
    public static final int dialog_button_positive_download_all = 0x7f130381;
    public static final int dialog_message_download_all = 0x7f130382;
    public static final int dialog_message_download_all_mobile = 0x7f130383;
    public static final int dialog_title_download_all = 0x7f130384;
    public static final int dictionary = 0x7f130385;
    public static final int direction_horizontal = 0x7f130386;
    public static final int direction_vertical = 0x7f130387;
    public static final int done = 0x7f130388;
    /**
     * After done at 0x388, download_start_error jumps to 0x38b, skipping 0x389 and 0x38a. Each
     * drawer_ field then sits one unused value past the one before it: 0x38d, then 0x38f.
     */
    public static final int download_start_error = 0x7f13038b;
    public static final int drawer_close = 0x7f13038d;
    public static final int drawer_open = 0x7f13038f;
    public static final int edit_note = 0x7f130390;
    public static final int edit_notes = 0x7f130391;
    /**
     * error_CannotChangeStyle comes before error_goToPage because 'C' (0x43) sorts below 'g'
     * (0x67). Mixed-case suffixes therefore sort by the raw character, not alphabetically without
     * regard to case.
     */
    public static final int error_CannotChangeStyle = 0x7f130394;
    public static final int error_goToPage = 0x7f130395;
    public static final int error_icon_content_description = 0x7f130396;
    public static final int error_message_no_records = 0x7f130397;
    /**
     * The exo_ fields form one unbroken run of 43 values, from 0x7f13039a (922 in the low half) to
     * 0x7f1303c4 (964), since 964 - 922 + 1 = 43. The run continues without a gap through the
     * three fields that follow, up to 0x7f1303c7.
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
    /**
     * exposed_dropdown_menu_content_description follows the whole exo_ group because "exo_" and
     * "expo" first differ at the third character, where 'o' (0x6f) < 'p' (0x70).
     */
    public static final int exposed_dropdown_menu_content_description = 0x7f1303c5;
    public static final int fab_transformation_scrim_behavior = 0x7f1303c6;
    public static final int fab_transformation_sheet_behavior = 0x7f1303c7;
    /**
     * favorite at 0x3cb skips the three values 0x3c8 through 0x3ca after
     * fab_transformation_sheet_behavior.
     */
    public static final int favorite = 0x7f1303cb;
    public static final int favorite_error_text = 0x7f1303cc;
    public static final int favorite_failed_text = 0x7f1303cd;
    public static final int feature_not_allow_on_transliteration = 0x7f1303cf;
    /**
     * first_fragment_label at 0x3d5 leaves five values, 0x3d0 through 0x3d4, empty after
     * feature_not_allow_on_transliteration at 0x3cf.
     */
    public static final int first_fragment_label = 0x7f1303d5;
    public static final int folio_default_audio_time = 0x7f1303d6;
    public static final int font_label = 0x7f1303d7;
    public static final int from = 0x7f1303d8;
    public static final int full_path = 0x7f1303da;
    public static final int go_to_anchor = 0x7f1303de;
    public static final int go_to_highlight = 0x7f1303df;
    public static final int green_rgb = 0x7f1303e4;
    public static final int half_speed = 0x7f1303e5;
    public static final int half_speed_text = 0x7f1303e6;
    /**
     * The 37 header_ fields span 0x3e9 (1001) to 0x439 (1081), which is 81 slots holding only 37
     * values. A header_ value therefore cannot be found by offset from the first one.
     */
    public static final int header_aakhyano_title = 0x7f1303e9;
    public static final int header_all_albums_title = 0x7f1303eb;
    public static final int header_all_blogs_title = 0x7f1303ec;
    public static final int header_all_dhun_albums_title = 0x7f1303ed;
    public static final int header_all_dhun_title = 0x7f1303ee;
    public static final int header_all_katha_title = 0x7f1303f0;
    public static final int header_audio_books_title = 0x7f1303f3;
    public static final int header_audio_title = 0x7f1303f4;
    public static final int header_authors_title = 0x7f1303f6;
    public static final int header_blogs_title = 0x7f1303f8;
    public static final int header_category_title = 0x7f1303f9;
    public static final int header_choose_your_interests_below_title = 0x7f1303fc;
    public static final int header_dhun_by_pu_guruji_in_katha_title = 0x7f1303ff;
    public static final int header_dhun_by_raaga_title = 0x7f130400;
    public static final int header_featured_title = 0x7f130405;
    public static final int header_go_title = 0x7f130406;
    public static final int header_instrumental_title = 0x7f13040a;
    public static final int header_kirtan_vivechan_title = 0x7f13040f;
    public static final int header_kirtans_title = 0x7f130410;
    public static final int header_latest_blogs_title = 0x7f130411;
    public static final int header_lyricist_title = 0x7f130414;
    public static final int header_mood_title = 0x7f130417;
    public static final int header_no_content = 0x7f13041a;
    public static final int header_no_content_up_next = 0x7f13041b;
    /**
     * header_now_playing_title follows both header_no_content fields because "no_" beats "now" at
     * the third character: '_' (0x5f) < 'w' (0x77).
     */
    public static final int header_now_playing_title = 0x7f13041c;
    public static final int header_occasion_title = 0x7f13041d;
    public static final int header_orators_title = 0x7f13041e;
    public static final int header_previous_title = 0x7f130424;
    public static final int header_recently_played_title = 0x7f130425;
    public static final int header_recently_streamed_audio_katha_title = 0x7f130426;
    public static final int header_related_title = 0x7f13042a;
    public static final int header_ringtones_title = 0x7f13042b;
    public static final int header_singer_title = 0x7f130431;
    public static final int header_trending_title = 0x7f130436;
    public static final int header_up_next_clear_queue = 0x7f130437;
    public static final int header_up_next_no_content = 0x7f130438;
    public static final int header_up_next_title = 0x7f130439;
    /**
     * hello_blank_fragment at 0x440 follows header_up_next_title at 0x439, so the six values 0x43a
     * through 0x43f are unused.
     */
    public static final int hello_blank_fragment = 0x7f130440;
    public static final int hello_first_fragment = 0x7f130441;
    public static final int hello_second_fragment = 0x7f130442;
    public static final int hide_bottom_view_on_scroll_behavior = 0x7f130443;
    public static final int hide_dictionary = 0x7f130444;
    public static final int highlight = 0x7f130445;
    public static final int highlights = 0x7f130446;
    public static final int hint_search = 0x7f130447;
    /**
     * htmlBodyTableOpen comes before html_mime_type because 'B' (0x42) < '_' (0x5f) after the
     * shared "html".
     */
    public static final int htmlBodyTableOpen = 0x7f130448;
    public static final int html_mime_type = 0x7f130449;
    public static final int icon_content_description = 0x7f13044a;
    /**
     * languageMeta at 0x44d skips 0x44b and 0x44c. The step to lato at 0x453 then skips five more,
     * 0x44e through 0x452.
     */
    public static final int languageMeta = 0x7f13044d;
    public static final int lato = 0x7f130453;
    public static final int lato_font = 0x7f130454;
    public static final int less_than_minute = 0x7f130455;
    /**
     * The nine library_android_database_sqlcipher_ fields take 0x456 through 0x45e with no gap,
     * since 0x45e - 0x456 + 1 = 9.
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
    /**
     * loading at 0x460 leaves 0x45f unused after the last library_ field.
     */
    public static final int loading = 0x7f130460;
    public static final int lora = 0x7f130465;
    public static final int lora_font = 0x7f130466;
    public static final int lyricists_title = 0x7f130467;
    /**
     * main_activity_title at 0x46a skips 0x468 and 0x469. The menu_ fields below then start at
     * 0x47c, leaving the seventeen values 0x46b through 0x47b unused.
     */
    public static final int main_activity_title = 0x7f13046a;
    public static final int menu_add_to_my_favorite = 0x7f13047c;
    public static final int menu_add_to_my_playlist = 0x7f13047d;
    public static final int menu_add_to_play_queue = 0x7f13047e;
    public static final int menu_gallery = 0x7f13047f;
    public static final int menu_go_to_album = 0x7f130480;
    public static final int menu_go_to_author = 0x7f130481;
    public static final int menu_go_to_lyricist = 0x7f130482;
    public static final int menu_go_to_orator = 0x7f130483;
    public static final int menu_go_to_singer = 0x7f130484;
    public static final int menu_home = 0x7f130485;
    /**
     * Within the menu_ group, the menu_item_ fields are spread apart: 0x48a, 0x48c, 0x497, 0x49a,
     * 0x49f. Their neighbours by name do not sit at neighbouring values.
     */
    public static final int menu_item_bookmark = 0x7f13048a;
    public static final int menu_item_config = 0x7f13048c;
    public static final int menu_item_notification = 0x7f130497;
    public static final int menu_item_search = 0x7f13049a;
    public static final int menu_item_tts = 0x7f13049f;
    public static final int menu_play_next = 0x7f1304a1;
    public static final int menu_remove_download = 0x7f1304a2;
    public static final int menu_remove_from_download = 0x7f1304a3;
    /**
     * menu_remove_from_my_favorite precedes menu_remove_my_playlist because the comparison stops
     * at 'f' (0x66) < 'm' (0x6d), even though the second name is shorter.
     */
    public static final int menu_remove_from_my_favorite = 0x7f1304a4;
    public static final int menu_remove_from_my_playlist = 0x7f1304a5;
    public static final int menu_remove_my_playlist = 0x7f1304a6;
    public static final int menu_set_as_ringtone = 0x7f1304a7;
    public static final int menu_share = 0x7f1304a8;
    public static final int menu_slideshow = 0x7f1304a9;
    public static final int minute_left = 0x7f1304aa;
    public static final int minutes_left = 0x7f1304ab;
    /**
     * The mtrl_ group starts at 0x4b3 and skips only 0x4b5. From mtrl_picker_a11y_next_month at
     * 0x4b7 through mtrl_picker_toggle_to_year_selection at 0x4d5, the 31 fields sit on 31
     * consecutive values.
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
    public static final int my_contents = 0x7f1304d6;
    public static final int my_library_new_playlist_cancel = 0x7f1304d8;
    public static final int my_library_new_playlist_create = 0x7f1304d9;
    public static final int my_library_new_playlist_header = 0x7f1304da;
    public static final int my_library_new_playlist_hint = 0x7f1304db;
    /**
     * The nav_ fields begin at 0x4e7, so the eleven values 0x4dc through 0x4e6 after
     * my_library_new_playlist_hint are unused.
     */
    public static final int nav_app_bar_navigate_up_description = 0x7f1304e7;
    public static final int nav_app_bar_open_drawer_description = 0x7f1304e8;
    public static final int nav_header_desc = 0x7f1304e9;
    public static final int nav_header_subtitle = 0x7f1304ea;
    public static final int nav_header_title = 0x7f1304eb;
    /**
     * navigation_drawer_close follows the nav_ fields because "nav_" and "navi" differ at the
     * fourth character, where '_' (0x5f) sorts below 'i' (0x69).
     */
    public static final int navigation_drawer_close = 0x7f1304ec;
    public static final int navigation_drawer_open = 0x7f1304ed;
    public static final int next = 0x7f1304ef;
    public static final int no_bookmark_records = 0x7f1304f0;
    public static final int no_highlight_records = 0x7f1304f3;
    public static final int no_internet_connection = 0x7f1304f4;
    public static final int no_note_records = 0x7f1304f5;
    public static final int no_notification = 0x7f1304f6;
    /**
     * no_records_blogs at 0x4fb skips four values after no_notification. note at 0x503 then skips
     * seven more, 0x4fc through 0x502.
     */
    public static final int no_records_blogs = 0x7f1304fb;
    public static final int note = 0x7f130503;
    public static final int notes = 0x7f130504;
    public static final int one_and_half = 0x7f130505;
    public static final int one_and_half_speed = 0x7f130506;
    /**
     * onex comes after both one_and_half fields because '_' (0x5f) < 'x' (0x78) at the fourth
     * character.
     */
    public static final int onex = 0x7f130507;
    public static final int orators_title = 0x7f130508;
    /**
     * page_left at 0x518 skips the fifteen values 0x509 through 0x517 after orators_title at
     * 0x508.
     */
    public static final int page_left = 0x7f130518;
    public static final int pages_left = 0x7f130519;
    public static final int parallelTextBool = 0x7f13051a;
    public static final int password_toggle_content_description = 0x7f13051b;
    public static final int path_password_eye = 0x7f13051c;
    public static final int path_password_eye_mask_strike_through = 0x7f13051d;
    public static final int path_password_eye_mask_visible = 0x7f13051e;
    public static final int path_password_strike_through = 0x7f13051f;
    public static final int play_audio = 0x7f130521;
    public static final int please_enter_note = 0x7f130523;
    public static final int please_wait = 0x7f130524;
    public static final int please_wait_till_audio_is_parsed = 0x7f130525;
    public static final int previous = 0x7f130526;
    public static final int publishersMeta = 0x7f130528;
    public static final int raleway = 0x7f130529;
    public static final int raleway_font = 0x7f13052a;
    public static final int red_rgb = 0x7f13052c;
    public static final int regular_index = 0x7f13052d;
    public static final int related = 0x7f13052e;
    public static final int remove = 0x7f13052f;
    public static final int remove_note = 0x7f130530;
    public static final int remove_notes = 0x7f130531;
    /**
     * removed_from_favorite_text comes after remove_notes because "remove_" and "removed" differ
     * at the seventh character, where '_' (0x5f) < 'd' (0x64).
     */
    public static final int removed_from_favorite_text = 0x7f130532;
    public static final int removed_from_playlist = 0x7f130533;
    public static final int removed_from_playlist_error = 0x7f130534;
    public static final int removed_from_playlist_fail = 0x7f130535;
    public static final int retry = 0x7f130537;
    public static final int rightsMeta = 0x7f130538;
    public static final int save = 0x7f130539;
    public static final int save_note = 0x7f13053a;
    public static final int script_tag = 0x7f13053b;
    public static final int script_tag_method_call = 0x7f13053c;
    public static final int scrolling_view = 0x7f13053d;
    public static final int search = 0x7f13053e;
    public static final int search_empty_text = 0x7f130540;
    public static final int search_failure_text = 0x7f130541;
    public static final int search_hint = 0x7f130542;
    public static final int search_menu_title = 0x7f130543;
    public static final int second_fragment_label = 0x7f130545;
    public static final int send_to = 0x7f13054c;
    public static final int sethighlightstyle = 0x7f13054d;
    public static final int setmediaoverlaystyle = 0x7f13054e;
    public static final int share = 0x7f130551;
    public static final int singers_title = 0x7f130554;
    public static final int something_went_wrong = 0x7f130555;
    public static final int status_bar_notification_info_overflow = 0x7f130557;
    public static final int style = 0x7f130558;
    public static final int style_underline = 0x7f130559;
    public static final int subject = 0x7f13055a;
    public static final int tablebodyhtmlClose = 0x7f13055b;
    public static final int td_tag = 0x7f13055c;
    public static final int title_activity_book_reader = 0x7f13055d;
    public static final int title_activity_image_viwer = 0x7f13055e;
    /**
     * titlesMeta comes after the title_activity_ fields because '_' (0x5f) < 's' (0x73). Here the
     * underscored name sorts first, the opposite of authorsMeta against authors_title, because the
     * letter after the shared prefix is lowercase.
     */
    public static final int titlesMeta = 0x7f130560;
    /**
     * to sorts before toast_message_play_all and tocReference because it is a prefix of both.
     */
    public static final int to = 0x7f130561;
    public static final int toast_message_play_all = 0x7f130562;
    public static final int tocReference = 0x7f130563;
    public static final int tr_tag = 0x7f130566;
    public static final int track_deleted_successfully = 0x7f130567;
    public static final int transliteration = 0x7f130568;
    public static final int two_x = 0x7f130569;
    public static final int typesMeta = 0x7f13056a;
    /**
     * unHighlight comes before underline_highlights because 'H' (0x48) < 'd' (0x64) at the third
     * character.
     */
    public static final int unHighlight = 0x7f13056b;
    public static final int underline_highlights = 0x7f13056c;
    /**
     * video_up_next_more_like_this_header at 0x577 skips the ten values 0x56d through 0x576.
     * white_rgb then skips 0x578.
     */
    public static final int video_up_next_more_like_this_header = 0x7f130577;
    public static final int white_rgb = 0x7f130579;
    public static final int wikipedia = 0x7f13057a;
    public static final int xhtml_mime_type = 0x7f13057b;
    /**
     * This is the highest value in the class, 0x7f13057c. Its low half, 0x57c, is 1404, so the
     * range from 0x7f130000 covers 1405 numbers, but only 415 fields hold one of them. A number in
     * that range is not guaranteed to match any field here.
     */
    public static final int zip = 0x7f13057c;
}

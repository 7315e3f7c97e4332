/*
 * Maps symbolic names to fixed int identifiers, one public static final int field per name, with
 * no methods, no mutable state and no logic. A caller names an entry and gets its number; the
 * number holds no text, so whatever turns it into words is not in this class. Values rise strictly
 * in declaration order, and declaration order follows the character codes of the names, so names
 * starting with a capital come first. Every field is a compile-time constant, so the Java compiler
 * copies its value into each class that reads it, and there is no initialization or call order to
 * respect.
 */
package app.res.drawable2;

/**
 * Being final, the class cannot be subclassed, so a new entry has to be added here as another
 * field. It has no instance members, so creating an instance gives a caller nothing that the
 * static fields do not already give.
 */
public final class StringResources {
    /**
     * Lowest value in the class. Names are case-sensitive in Java, so Cancel is a different field
     * from the lowercase cancel entries further down, such as mtrl_picker_cancel at 2131952826 and
     * my_library_new_playlist_cancel at 2131952856.
     */
    public static final int Cancel = 2131951616;

    public static final int LanguageChooserTitle = 2131951617;

    /**
     * OK sits between LanguageChooserTitle and SetSizeTitle because names are ordered by character
     * code: 'L' is 76, 'O' is 79 and 'S' is 83. All four capitalized names come before
     * abc_action_bar_home_description because lowercase 'a' is 97, above every capital.
     */
    public static final int OK = 2131951618;

    /**
     * Every value in the class is different, so any of these constants can share one switch
     * statement as case labels. If two of them were ever given the same number, such a switch
     * would stop compiling with a duplicate-label error.
     */
    public static final int SetSizeTitle = 2131951619;

    /**
     * The abc_ entries run with no gaps from 2131951620 to 2131951646, which is 27 consecutive
     * values for 27 fields. A new abc_ name inserted in name order would have no free number
     * between its neighbours, so the values after it would have to move.
     */
    public static final int abc_action_bar_home_description = 2131951620;

    public static final int abc_action_bar_up_description = 2131951621;

    public static final int abc_action_menu_overflow_description = 2131951622;

    public static final int abc_action_mode_done = 2131951623;

    public static final int abc_activity_chooser_view_see_all = 2131951624;

    public static final int abc_activitychooserview_choose_application = 2131951625;

    public static final int abc_capital_off = 2131951626;

    public static final int abc_capital_on = 2131951627;

    public static final int abc_menu_alt_shortcut_label = 2131951628;

    public static final int abc_menu_ctrl_shortcut_label = 2131951629;

    public static final int abc_menu_delete_shortcut_label = 2131951630;

    public static final int abc_menu_enter_shortcut_label = 2131951631;

    public static final int abc_menu_function_shortcut_label = 2131951632;

    public static final int abc_menu_meta_shortcut_label = 2131951633;

    public static final int abc_menu_shift_shortcut_label = 2131951634;

    public static final int abc_menu_space_shortcut_label = 2131951635;

    public static final int abc_menu_sym_shortcut_label = 2131951636;

    public static final int abc_prepend_shortcut_label = 2131951637;

    public static final int abc_search_hint = 2131951638;

    public static final int abc_searchview_description_clear = 2131951639;

    public static final int abc_searchview_description_query = 2131951640;

    public static final int abc_searchview_description_search = 2131951641;

    public static final int abc_searchview_description_submit = 2131951642;

    public static final int abc_searchview_description_voice = 2131951643;

    public static final int abc_shareactionprovider_share_with = 2131951644;

    public static final int abc_shareactionprovider_share_with_application = 2131951645;

    public static final int abc_toolbar_collapse_description = 2131951646;

    /**
     * The step from abc_toolbar_collapse_description (2131951646) to action_settings (2131951654)
     * is 8, so the values are not contiguous across the class. Code that finds one identifier by
     * adding an offset to another would land on a number that matches no field here.
     */
    public static final int action_settings = 2131951654;

    public static final int added_to_favorite_text = 2131951656;

    public static final int added_to_playlist = 2131951657;

    public static final int added_to_playlist_error = 2131951658;

    public static final int added_to_playlist_fail = 2131951659;

    public static final int albums = 2131951660;

    public static final int all_albums_title = 2131951661;

    public static final int all_audio_books_title = 2131951662;

    public static final int already_added_or_removed_favorite_text = 2131951663;

    public static final int already_added_or_removed_from_playlist = 2131951664;

    /**
     * Font names come in pairs, a bare name and the same name with _font, one apart: andada is
     * 2131951665 and andada_font is 2131951666. The lato, lora and raleway pairs follow the same
     * pattern. Passing one member of a pair where the other is expected selects a different entry.
     */
    public static final int andada = 2131951665;

    public static final int andada_font = 2131951666;

    public static final int api_error_message = 2131951667;

    public static final int api_failure_message = 2131951668;

    public static final int app_name = 2131951669;

    public static final int appbar_scrolling_view_behavior = 2131951670;

    public static final int audio_all_title = 2131951672;

    public static final int audio_books_title = 2131951673;

    public static final int audio_dhun_title = 2131951674;

    public static final int audio_katha_title = 2131951675;

    public static final int audio_kirtan_title = 2131951676;

    public static final int audio_mark_id = 2131951677;

    public static final int audio_not_available = 2131951678;

    public static final int audio_other_title = 2131951679;

    public static final int audio_tracks = 2131951680;

    public static final int authorsMeta = 2131951681;

    public static final int authors_title = 2131951682;

    public static final int auto_scroll = 2131951683;

    /**
     * The colour names black_rgb, blue_rgb, green_rgb, red_rgb and white_rgb are spread across the
     * class, from 2131951686 to 2131953017. Ordering goes by spelling and not by meaning, so
     * related names do not get neighbouring numbers.
     */
    public static final int black_rgb = 2131951686;

    public static final int blog_title_all = 2131951688;

    public static final int blog_title_topics = 2131951689;

    public static final int blue_rgb = 2131951690;

    public static final int book_name = 2131951692;

    public static final int book_title = 2131951693;

    public static final int book_topic_title = 2131951694;

    public static final int bookmarks = 2131951695;

    public static final int bottom_sheet_behavior = 2131951696;

    /**
     * The nine bottom_sheet_ sort entries are consecutive, 2131951697 through 2131951705, ordered
     * by name, for example a_z before max before min. Their numeric order comes from spelling
     * alone and should not be read as a ranking or priority.
     */
    public static final int bottom_sheet_default_sort = 2131951697;

    public static final int bottom_sheet_sort_by_a_z = 2131951698;

    public static final int bottom_sheet_sort_by_max = 2131951699;

    public static final int bottom_sheet_sort_by_min = 2131951700;

    public static final int bottom_sheet_sort_by_most_popular = 2131951701;

    public static final int bottom_sheet_sort_by_newest = 2131951702;

    public static final int bottom_sheet_sort_by_oldest = 2131951703;

    public static final int bottom_sheet_sort_by_title = 2131951704;

    public static final int bottom_sheet_sort_by_z_a = 2131951705;

    /**
     * The four names beginning with call sit after the bottom_sheet_ entries and before
     * can_not_update_no_internet_connection. After the shared "ca", 'l' (108) sorts before 'n'
     * (110).
     */
    public static final int callClearSelection = 2131951707;

    public static final int callComputeLastReadCfi = 2131951708;

    public static final int callHighlightSearchLocator = 2131951709;

    public static final int callScrollToCfi = 2131951710;

    public static final int can_not_update_no_internet_connection = 2131951711;

    public static final int cannot_access_epub_message = 2131951712;

    public static final int cannot_download_book = 2131951713;

    public static final int categories_title = 2131951714;

    /**
     * changeStyle comes before change_Font because the fifth-from-shared-prefix character compares
     * 'S' (83) with '_' (95). Moving a name to a different spelling style would change where it
     * belongs in the sequence.
     */
    public static final int changeStyle = 2131951715;

    public static final int change_Font = 2131951716;

    /**
     * change_Font_Color follows change_Font because a name that is a prefix of another always
     * sorts first. The same rule places exo_track_surround before its _5_point_1 and _7_point_1
     * variants.
     */
    public static final int change_Font_Color = 2131951717;

    public static final int character_counter_content_description = 2131951718;

    public static final int character_counter_overflowed_content_description = 2131951719;

    public static final int character_counter_pattern = 2131951720;

    public static final int check_internet = 2131951721;

    public static final int check_internet_small_message = 2131951722;

    public static final int chip_text = 2131951723;

    public static final int clear_all = 2131951724;

    /**
     * These four clear_queue_confirmation_alert_ entries are consecutive, 2131951725 to
     * 2131951728, in the order message, negative_button, positive_button, title.
     * delete_playlist_confirmation_alert_ repeats the same four suffixes at 2131952504 to
     * 2131952507, but the two sets are distinct numbers and cannot be swapped.
     */
    public static final int clear_queue_confirmation_alert_message = 2131951725;

    public static final int clear_queue_confirmation_alert_negative_button = 2131951726;

    public static final int clear_queue_confirmation_alert_positive_button = 2131951727;

    public static final int clear_queue_confirmation_alert_title = 2131951728;

    public static final int clear_text_end_icon_content_description = 2131951729;

    public static final int close = 2131951730;

    /**
     * The step from close (2131951730) to this entry is 10, and from here to contents (2131951757)
     * it is 17. Gaps of this kind mean the number of fields says nothing about the span of values.
     */
    public static final int common_google_play_services_unknown_issue = 2131951740;

    public static final int contents = 2131951757;

    public static final int contributorsMeta = 2131951758;

    public static final int copied = 2131951759;

    public static final int copy = 2131951760;

    public static final int correction = 2131951762;

    /**
     * create_playlist is 2131952494 while correction just above is 2131951762, a step of 732. The
     * values before and after this point form two separate runs, and code should not assume that
     * any range between them is filled.
     */
    public static final int create_playlist = 2131952494;

    public static final int create_playlist_error = 2131952495;

    public static final int create_playlist_fail = 2131952496;

    public static final int css_tag = 2131952497;

    public static final int debug_start_drag = 2131952499;

    public static final int debug_start_unable_drag = 2131952500;

    public static final int define = 2131952502;

    /**
     * The delete_playlist entries take seven consecutive values, 2131952503 to 2131952509. The
     * bare name comes first because it is a prefix of the other six, and _error and _fail follow
     * the confirmation_alert names because 'e' (101) is above 'c' (99).
     */
    public static final int delete_playlist = 2131952503;

    public static final int delete_playlist_confirmation_alert_message = 2131952504;

    public static final int delete_playlist_confirmation_alert_negative_button = 2131952505;

    public static final int delete_playlist_confirmation_alert_positive_button = 2131952506;

    public static final int delete_playlist_confirmation_alert_title = 2131952507;

    public static final int delete_playlist_error = 2131952508;

    public static final int delete_playlist_fail = 2131952509;

    public static final int descriptionsMeta = 2131952510;

    public static final int dhun_by_raagas_title = 2131952511;

    public static final int dialog_button_negative_download_all = 2131952512;

    public static final int dialog_button_positive_download_all = 2131952513;

    public static final int dialog_message_download_all = 2131952514;

    public static final int dialog_message_download_all_mobile = 2131952515;

    public static final int dialog_title_download_all = 2131952516;

    public static final int dictionary = 2131952517;

    public static final int direction_horizontal = 2131952518;

    public static final int direction_vertical = 2131952519;

    public static final int done = 2131952520;

    public static final int download = 2131952521;

    public static final int download_start_error = 2131952523;

    public static final int downloading = 2131952524;

    public static final int drawer_close = 2131952525;

    public static final int drawer_open = 2131952527;

    public static final int edit_note = 2131952528;

    public static final int edit_notes = 2131952529;

    /**
     * error_CannotChangeStyle precedes error_goToPage because 'C' (67) is below 'g' (103). Within
     * a name, capitals sort ahead of lowercase letters in the same way they do at the start of a
     * name.
     */
    public static final int error_CannotChangeStyle = 2131952532;

    public static final int error_goToPage = 2131952533;

    public static final int error_icon_content_description = 2131952534;

    public static final int error_message_no_records = 2131952535;

    public static final int error_player = 2131952536;

    /**
     * The exo_controls_ entries are sixteen consecutive values, 2131952538 to 2131952553, from
     * fastforward through vr. Adding a control name here would push every later value up, which
     * means recompiling every class that reads any of them.
     */
    public static final int exo_controls_fastforward_description = 2131952538;

    public static final int exo_controls_fullscreen_description = 2131952539;

    public static final int exo_controls_hide = 2131952540;

    public static final int exo_controls_next_description = 2131952541;

    public static final int exo_controls_pause_description = 2131952542;

    public static final int exo_controls_play_description = 2131952543;

    public static final int exo_controls_previous_description = 2131952544;

    public static final int exo_controls_repeat_all_description = 2131952545;

    public static final int exo_controls_repeat_off_description = 2131952546;

    public static final int exo_controls_repeat_one_description = 2131952547;

    public static final int exo_controls_rewind_description = 2131952548;

    public static final int exo_controls_show = 2131952549;

    public static final int exo_controls_shuffle_off_description = 2131952550;

    public static final int exo_controls_shuffle_on_description = 2131952551;

    public static final int exo_controls_stop_description = 2131952552;

    public static final int exo_controls_vr_description = 2131952553;

    public static final int exo_download_completed = 2131952554;

    public static final int exo_download_description = 2131952555;

    public static final int exo_download_downloading = 2131952556;

    public static final int exo_download_failed = 2131952557;

    public static final int exo_download_notification_channel_name = 2131952558;

    public static final int exo_download_removing = 2131952559;

    public static final int exo_item_list = 2131952560;

    /**
     * These exo_media_action_repeat_ entries are separate from the exo_controls_repeat_ ones with
     * the same suffixes. For example, exo_controls_repeat_all_description is 2131952545 but
     * exo_media_action_repeat_all_description is 2131952561, so each has to be chosen by its full
     * name.
     */
    public static final int exo_media_action_repeat_all_description = 2131952561;

    public static final int exo_media_action_repeat_off_description = 2131952562;

    public static final int exo_media_action_repeat_one_description = 2131952563;

    public static final int exo_track_bitrate = 2131952564;

    public static final int exo_track_mono = 2131952565;

    public static final int exo_track_resolution = 2131952566;

    public static final int exo_track_role_alternate = 2131952567;

    public static final int exo_track_role_closed_captions = 2131952568;

    public static final int exo_track_role_commentary = 2131952569;

    public static final int exo_track_role_supplementary = 2131952570;

    public static final int exo_track_selection_auto = 2131952571;

    public static final int exo_track_selection_none = 2131952572;

    public static final int exo_track_selection_title_audio = 2131952573;

    public static final int exo_track_selection_title_text = 2131952574;

    public static final int exo_track_selection_title_video = 2131952575;

    public static final int exo_track_stereo = 2131952576;

    public static final int exo_track_surround = 2131952577;

    /**
     * The digit in these two names decides their order: '5' (53) is below '7' (55), so _5_point_1
     * (2131952578) comes before _7_point_1 (2131952579). Both follow plain exo_track_surround
     * (2131952577), whose name is a prefix of theirs.
     */
    public static final int exo_track_surround_5_point_1 = 2131952578;

    public static final int exo_track_surround_7_point_1 = 2131952579;

    public static final int exo_track_unknown = 2131952580;

    public static final int exposed_dropdown_menu_content_description = 2131952581;

    public static final int fab_transformation_scrim_behavior = 2131952582;

    public static final int fab_transformation_sheet_behavior = 2131952583;

    public static final int favorite = 2131952587;

    public static final int favorite_error_text = 2131952588;

    public static final int favorite_failed_text = 2131952589;

    public static final int feature_not_allow_on_transliteration = 2131952591;

    public static final int file_deleted_successfully = 2131952593;

    public static final int first_fragment_label = 2131952597;

    public static final int folio_default_audio_time = 2131952598;

    public static final int font_label = 2131952599;

    public static final int from = 2131952600;

    public static final int full_path = 2131952602;

    public static final int go_to_anchor = 2131952606;

    public static final int go_to_highlight = 2131952607;

    public static final int green_rgb = 2131952612;

    public static final int half_speed = 2131952613;

    public static final int half_speed_text = 2131952614;

    /**
     * The header_ entries span 2131952615 to 2131952703 but are not all consecutive.
     * header_audio_title (2131952628) to header_authors_title (2131952630) is a step of 2, and
     * there are similar steps at header_featured_title, header_lyricist_title,
     * header_playlists_title, header_related_title, header_telefilms_title and
     * header_yatra_pravas_title.
     */
    public static final int header_3d_animation_title = 2131952615;

    public static final int header_aaj_ki_mang_title = 2131952616;

    public static final int header_aakhyano_title = 2131952617;

    public static final int header_abhishek_darshan_title = 2131952618;

    public static final int header_all_albums_title = 2131952619;

    public static final int header_all_blogs_title = 2131952620;

    public static final int header_all_dhun_albums_title = 2131952621;

    public static final int header_all_dhun_title = 2131952622;

    public static final int header_all_dhuns_title = 2131952623;

    public static final int header_all_katha_title = 2131952624;

    public static final int header_all_kirtans_title = 2131952625;

    public static final int header_all_videos_title = 2131952626;

    public static final int header_audio_books_title = 2131952627;

    public static final int header_audio_title = 2131952628;

    public static final int header_authors_title = 2131952630;

    public static final int header_avnava_utsavo_title = 2131952631;

    public static final int header_blogs_title = 2131952632;

    public static final int header_category_title = 2131952633;

    public static final int header_chandan_na_vagha_title = 2131952634;

    public static final int header_charitra_dhara_title = 2131952635;

    public static final int header_choose_your_interests_below_title = 2131952636;

    public static final int header_cultural_program_title = 2131952637;

    public static final int header_daily_darshan_title = 2131952638;

    public static final int header_dhun_by_pu_guruji_in_katha_title = 2131952639;

    public static final int header_dhun_by_raaga_title = 2131952640;

    public static final int header_dhun_kirtan_by_pu_guruji_title = 2131952641;

    public static final int header_dhun_kirtan_by_santvrund_title = 2131952642;

    public static final int header_dhun_kirtan_jukebox_title = 2131952643;

    public static final int header_featured_title = 2131952645;

    public static final int header_go_title = 2131952646;

    public static final int header_gunanuvad_title = 2131952647;

    public static final int header_gyan_dhara_title = 2131952648;

    public static final int header_hindola_utsav_title = 2131952649;

    public static final int header_instrumental_title = 2131952650;

    public static final int header_kirtan_darshan_albums_title = 2131952651;

    public static final int header_kirtan_darshan_title = 2131952652;

    public static final int header_kirtan_jukebox_title = 2131952653;

    public static final int header_kirtan_sah_dhyan_title = 2131952654;

    public static final int header_kirtan_vivechan_title = 2131952655;

    public static final int header_kirtans_title = 2131952656;

    public static final int header_latest_blogs_title = 2131952657;

    public static final int header_lyricist_title = 2131952660;

    public static final int header_lyricists_title = 2131952661;

    public static final int header_mixed_playlists_title = 2131952662;

    public static final int header_mood_title = 2131952663;

    public static final int header_moods_title = 2131952664;

    public static final int header_my_library_title = 2131952665;

    /**
     * header_no_content (2131952666), header_no_content_up_next (2131952667) and
     * header_up_next_no_content (2131952696) share words but are three distinct numbers. A similar
     * name is no sign that two fields stand for the same entry.
     */
    public static final int header_no_content = 2131952666;

    public static final int header_no_content_up_next = 2131952667;

    public static final int header_now_playing_title = 2131952668;

    public static final int header_occasion_title = 2131952669;

    public static final int header_orators_title = 2131952670;

    public static final int header_playlists_title = 2131952672;

    public static final int header_pravachan_by_pu_guruji_title = 2131952673;

    public static final int header_pravachan_by_santo_bhakto_title = 2131952674;

    public static final int header_presentation_title = 2131952675;

    public static final int header_previous_title = 2131952676;

    public static final int header_recently_played_title = 2131952677;

    public static final int header_recently_streamed_audio_katha_title = 2131952678;

    public static final int header_recently_streamed_video_katha_title = 2131952679;

    public static final int header_recently_uploaded_video_title = 2131952680;

    public static final int header_related_title = 2131952682;

    public static final int header_ringtones_title = 2131952683;

    public static final int header_savar_nu_chintan_title = 2131952684;

    public static final int header_savdhani_title = 2131952685;

    public static final int header_shibir_mahotsav_title = 2131952686;

    public static final int header_short_clips_title = 2131952687;

    public static final int header_short_katha_clips_title = 2131952688;

    public static final int header_singer_title = 2131952689;

    public static final int header_singers_title = 2131952690;

    public static final int header_telefilms_title = 2131952692;

    public static final int header_title = 2131952693;

    public static final int header_trending_title = 2131952694;

    public static final int header_up_next_clear_queue = 2131952695;

    public static final int header_up_next_no_content = 2131952696;

    public static final int header_up_next_title = 2131952697;

    public static final int header_utsav_title = 2131952698;

    public static final int header_utsavs_title = 2131952699;

    public static final int header_video_books_title = 2131952700;

    public static final int header_video_title = 2131952701;

    public static final int header_yatra_pravas_title = 2131952703;

    public static final int hello_blank_fragment = 2131952704;

    public static final int hello_first_fragment = 2131952705;

    public static final int hello_second_fragment = 2131952706;

    public static final int hide_bottom_view_on_scroll_behavior = 2131952707;

    public static final int hide_dictionary = 2131952708;

    public static final int highlight = 2131952709;

    public static final int highlights = 2131952710;

    /**
     * hint_search (2131952711), search_hint (2131952962) and abc_search_hint (2131951638) are
     * three separate fields with separate values. Reordering words in a name makes a different
     * constant, and callers need the exact name.
     */
    public static final int hint_search = 2131952711;

    public static final int htmlBodyTableOpen = 2131952712;

    public static final int html_mime_type = 2131952713;

    public static final int icon_content_description = 2131952714;

    public static final int languageMeta = 2131952717;

    public static final int lato = 2131952723;

    public static final int lato_font = 2131952724;

    public static final int less_than_minute = 2131952725;

    /**
     * The nine library_android_database_sqlcipher_ entries are consecutive, 2131952726 to
     * 2131952734. Names such as isOpenSource and libraryVersion are plain int fields here, not
     * booleans or version numbers; whatever they refer to is looked up through the number.
     */
    public static final int library_android_database_sqlcipher_author = 2131952726;

    public static final int library_android_database_sqlcipher_authorWebsite = 2131952727;

    public static final int library_android_database_sqlcipher_isOpenSource = 2131952728;

    public static final int library_android_database_sqlcipher_libraryDescription = 2131952729;

    public static final int library_android_database_sqlcipher_libraryName = 2131952730;

    public static final int library_android_database_sqlcipher_libraryVersion = 2131952731;

    public static final int library_android_database_sqlcipher_libraryWebsite = 2131952732;

    public static final int library_android_database_sqlcipher_licenseLink = 2131952733;

    public static final int library_android_database_sqlcipher_repositoryLink = 2131952734;

    public static final int loading = 2131952736;

    public static final int lora = 2131952741;

    public static final int lora_font = 2131952742;

    public static final int lyricists_title = 2131952743;

    public static final int magazine_topic_title = 2131952744;

    public static final int magazines = 2131952745;

    public static final int main_activity_title = 2131952746;

    public static final int menu_add_to_my_favorite = 2131952764;

    public static final int menu_add_to_my_playlist = 2131952765;

    public static final int menu_add_to_play_queue = 2131952766;

    public static final int menu_gallery = 2131952767;

    public static final int menu_go_to_album = 2131952768;

    public static final int menu_go_to_author = 2131952769;

    public static final int menu_go_to_lyricist = 2131952770;

    public static final int menu_go_to_orator = 2131952771;

    public static final int menu_go_to_singer = 2131952772;

    public static final int menu_home = 2131952773;

    public static final int menu_item_bookmark = 2131952778;

    public static final int menu_item_config = 2131952780;

    public static final int menu_item_notification = 2131952791;

    public static final int menu_item_search = 2131952794;

    public static final int menu_item_tts = 2131952799;

    public static final int menu_play_next = 2131952801;

    public static final int menu_remove_download = 2131952802;

    public static final int menu_remove_from_download = 2131952803;

    public static final int menu_remove_from_my_favorite = 2131952804;

    public static final int menu_remove_from_my_playlist = 2131952805;

    public static final int menu_remove_my_playlist = 2131952806;

    public static final int menu_set_as_ringtone = 2131952807;

    public static final int menu_share = 2131952808;

    public static final int menu_slideshow = 2131952809;

    /**
     * Singular and plural forms are separate constants one apart: minute_left is 2131952810 and
     * minutes_left is 2131952811, while page_left and pages_left are 2131952920 and 2131952921.
     * Nothing in this class picks one of them from a count.
     */
    public static final int minute_left = 2131952810;

    public static final int minutes_left = 2131952811;

    public static final int mtrl_badge_numberless_content_description = 2131952819;

    public static final int mtrl_chip_close_icon_content_description = 2131952820;

    public static final int mtrl_exceed_max_badge_number_suffix = 2131952822;

    /**
     * The mtrl_picker_ entries form the longest run here, 31 consecutive values from 2131952823 to
     * 2131952853. Within the run, range_header_only_end_selected precedes
     * range_header_only_start_selected because 'e' (101) is below 's' (115).
     */
    public static final int mtrl_picker_a11y_next_month = 2131952823;

    public static final int mtrl_picker_a11y_prev_month = 2131952824;

    public static final int mtrl_picker_announce_current_selection = 2131952825;

    public static final int mtrl_picker_cancel = 2131952826;

    public static final int mtrl_picker_confirm = 2131952827;

    public static final int mtrl_picker_date_header_selected = 2131952828;

    public static final int mtrl_picker_date_header_title = 2131952829;

    public static final int mtrl_picker_date_header_unselected = 2131952830;

    public static final int mtrl_picker_day_of_week_column_header = 2131952831;

    public static final int mtrl_picker_invalid_format = 2131952832;

    public static final int mtrl_picker_invalid_format_example = 2131952833;

    public static final int mtrl_picker_invalid_format_use = 2131952834;

    public static final int mtrl_picker_invalid_range = 2131952835;

    public static final int mtrl_picker_navigate_to_year_description = 2131952836;

    public static final int mtrl_picker_out_of_range = 2131952837;

    public static final int mtrl_picker_range_header_only_end_selected = 2131952838;

    public static final int mtrl_picker_range_header_only_start_selected = 2131952839;

    public static final int mtrl_picker_range_header_selected = 2131952840;

    public static final int mtrl_picker_range_header_title = 2131952841;

    public static final int mtrl_picker_range_header_unselected = 2131952842;

    public static final int mtrl_picker_save = 2131952843;

    public static final int mtrl_picker_text_input_date_hint = 2131952844;

    public static final int mtrl_picker_text_input_date_range_end_hint = 2131952845;

    public static final int mtrl_picker_text_input_date_range_start_hint = 2131952846;

    public static final int mtrl_picker_text_input_day_abbr = 2131952847;

    public static final int mtrl_picker_text_input_month_abbr = 2131952848;

    public static final int mtrl_picker_text_input_year_abbr = 2131952849;

    public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131952850;

    public static final int mtrl_picker_toggle_to_day_selection = 2131952851;

    public static final int mtrl_picker_toggle_to_text_input_mode = 2131952852;

    public static final int mtrl_picker_toggle_to_year_selection = 2131952853;

    public static final int my_contents = 2131952854;

    public static final int my_lib_video_no_internet_message = 2131952855;

    public static final int my_library_new_playlist_cancel = 2131952856;

    public static final int my_library_new_playlist_create = 2131952857;

    public static final int my_library_new_playlist_header = 2131952858;

    public static final int my_library_new_playlist_hint = 2131952859;

    /**
     * The my_library_tab_item_ entries are eleven consecutive values, 2131952860 to 2131952870,
     * ordered by the word after the prefix. Their numeric order follows spelling and carries no
     * meaning about which tab comes first.
     */
    public static final int my_library_tab_item_audio_books_title = 2131952860;

    public static final int my_library_tab_item_audio_title = 2131952861;

    public static final int my_library_tab_item_blogs_title = 2131952862;

    public static final int my_library_tab_item_books_title = 2131952863;

    public static final int my_library_tab_item_dhun_title = 2131952864;

    public static final int my_library_tab_item_katha_title = 2131952865;

    public static final int my_library_tab_item_kirtan_title = 2131952866;

    public static final int my_library_tab_item_my_playlist_title = 2131952867;

    public static final int my_library_tab_item_news_title = 2131952868;

    public static final int my_library_tab_item_other_title = 2131952869;

    public static final int my_library_tab_item_video_title = 2131952870;

    public static final int nav_app_bar_navigate_up_description = 2131952871;

    public static final int nav_app_bar_open_drawer_description = 2131952872;

    public static final int nav_header_desc = 2131952873;

    public static final int nav_header_subtitle = 2131952874;

    public static final int nav_header_title = 2131952875;

    /**
     * navigation_drawer_close and navigation_drawer_open (2131952876 and 2131952877) are separate
     * from drawer_close and drawer_open (2131952525 and 2131952527). The step of 2 between the
     * shorter pair is another gap in numbering.
     */
    public static final int navigation_drawer_close = 2131952876;

    public static final int navigation_drawer_open = 2131952877;

    public static final int next = 2131952879;

    public static final int no_bookmark_records = 2131952880;

    public static final int no_favorite_records_books = 2131952881;

    public static final int no_favorite_records_magazines = 2131952882;

    public static final int no_highlight_records = 2131952883;

    public static final int no_internet_connection = 2131952884;

    public static final int no_note_records = 2131952885;

    public static final int no_notification = 2131952886;

    /**
     * The no_records_ entries take eleven consecutive values, 2131952887 to 2131952897. Each
     * _created variant sits directly after its base name because the base is a prefix of it.
     */
    public static final int no_records_audio_albums = 2131952887;

    public static final int no_records_audio_playlists = 2131952888;

    public static final int no_records_audio_playlists_created = 2131952889;

    public static final int no_records_audio_tracks = 2131952890;

    public static final int no_records_blogs = 2131952891;

    public static final int no_records_books = 2131952892;

    public static final int no_records_magazines = 2131952893;

    public static final int no_records_video_albums = 2131952894;

    public static final int no_records_video_playlists = 2131952895;

    public static final int no_records_video_playlists_created = 2131952896;

    public static final int no_records_video_tracks = 2131952897;

    public static final int note = 2131952899;

    public static final int notes = 2131952900;

    /**
     * one_and_half (2131952901) sorts before onex (2131952903) because, after "one", '_' (95) is
     * below 'x' (120). one_and_half_speed falls between them as a longer form of the first name.
     */
    public static final int one_and_half = 2131952901;

    public static final int one_and_half_speed = 2131952902;

    public static final int onex = 2131952903;

    public static final int orators_title = 2131952904;

    public static final int page_left = 2131952920;

    public static final int pages_left = 2131952921;

    public static final int parallelTextBool = 2131952922;

    public static final int password_toggle_content_description = 2131952923;

    public static final int path_password_eye = 2131952924;

    public static final int path_password_eye_mask_strike_through = 2131952925;

    public static final int path_password_eye_mask_visible = 2131952926;

    public static final int path_password_strike_through = 2131952927;

    public static final int play_audio = 2131952929;

    public static final int playlists = 2131952930;

    public static final int please_enter_note = 2131952931;

    public static final int please_wait = 2131952932;

    public static final int please_wait_till_audio_is_parsed = 2131952933;

    public static final int previous = 2131952934;

    public static final int publishersMeta = 2131952936;

    public static final int raleway = 2131952937;

    public static final int raleway_font = 2131952938;

    public static final int read = 2131952939;

    public static final int red_rgb = 2131952940;

    public static final int regular_index = 2131952941;

    public static final int related = 2131952942;

    public static final int remove = 2131952943;

    /**
     * remove_note and remove_notes come before the removed_ entries because, after "remove", '_'
     * (95) is below 'd' (100). The singular and plural names are separate values, 2131952944 and
     * 2131952945.
     */
    public static final int remove_note = 2131952944;

    public static final int remove_notes = 2131952945;

    public static final int removed_from_favorite_text = 2131952946;

    public static final int removed_from_playlist = 2131952947;

    public static final int removed_from_playlist_error = 2131952948;

    public static final int removed_from_playlist_fail = 2131952949;

    public static final int retry = 2131952951;

    public static final int rightsMeta = 2131952952;

    public static final int save = 2131952953;

    public static final int save_note = 2131952954;

    public static final int script_tag = 2131952955;

    public static final int script_tag_method_call = 2131952956;

    public static final int scrolling_view = 2131952957;

    public static final int search = 2131952958;

    public static final int search_empty_text = 2131952960;

    public static final int search_failure_text = 2131952961;

    public static final int search_hint = 2131952962;

    public static final int search_menu_title = 2131952963;

    public static final int second_fragment_label = 2131952965;

    public static final int see_all_albums = 2131952966;

    public static final int see_all_playlist = 2131952969;

    public static final int see_all_tracks = 2131952970;

    public static final int send_to = 2131952972;

    public static final int sethighlightstyle = 2131952973;

    public static final int setmediaoverlaystyle = 2131952974;

    public static final int share = 2131952977;

    public static final int singers_title = 2131952980;

    public static final int something_went_wrong = 2131952981;

    public static final int status_bar_notification_info_overflow = 2131952983;

    public static final int style = 2131952984;

    public static final int style_underline = 2131952985;

    public static final int subject = 2131952986;

    public static final int tablebodyhtmlClose = 2131952987;

    public static final int td_tag = 2131952988;

    public static final int title_activity_book_reader = 2131952989;

    public static final int title_activity_image_viwer = 2131952990;

    public static final int title_activity_test = 2131952991;

    public static final int titlesMeta = 2131952992;

    public static final int to = 2131952993;

    public static final int toast_message_play_all = 2131952994;

    public static final int tocReference = 2131952995;

    public static final int tr_tag = 2131952998;

    public static final int track_deleted_successfully = 2131952999;

    public static final int transliteration = 2131953000;

    /**
     * two_x and onex are spelled differently but both must be used exactly as written. They are
     * not near each other in value: 2131953001 against 2131952903.
     */
    public static final int two_x = 2131953001;

    public static final int typesMeta = 2131953002;

    public static final int unHighlight = 2131953003;

    public static final int underline_highlights = 2131953004;

    public static final int up_next = 2131953005;

    public static final int update = 2131953006;

    public static final int updating = 2131953007;

    /**
     * The video_ entries from video_all_title to video_up_next_more_like_this_header are
     * consecutive, 2131953009 to 2131953015. They are separate from the audio_ titles with the
     * same suffixes, for example audio_all_title at 2131951672.
     */
    public static final int video_all_title = 2131953009;

    public static final int video_dhun_title = 2131953010;

    public static final int video_katha_title = 2131953011;

    public static final int video_kirtan_title = 2131953012;

    public static final int video_other_title = 2131953013;

    public static final int video_tracks = 2131953014;

    public static final int video_up_next_more_like_this_header = 2131953015;

    public static final int white_rgb = 2131953017;

    public static final int wikipedia = 2131953018;

    public static final int xhtml_mime_type = 2131953019;

    /**
     * zip is the largest value, 2131953020, which is 15530627 below Integer.MAX_VALUE
     * (2147483647), so every value fits in int and is positive. As a result, zero or any negative
     * int matches no field in this class.
     */
    public static final int zip = 2131953020;
}

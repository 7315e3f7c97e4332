/*
 * Gives each named piece of text used elsewhere a fixed int handle, with no logic of its own:
 * callers read a field and pass the number on instead of the text. The 406 fields are listed in
 * ASCII order of their names, so capitalised names come first, and their values rise strictly in
 * that same order, from 2131951616 to 2131953020. The numbers have gaps, so only the name reaches
 * a given entry; no value can be worked out from a neighbour's value or position.
 */
package app.reader;

/**
 * Being final, the class cannot be extended, and every member is static, so nothing is held per
 * object and all access goes through the class name, for example StringRes.OK.
 */
public final class StringRes {
    /**
     * Each field is a static final int set from a literal, which makes it a constant variable
     * under the Java rules: a class that reads it gets the number copied into its own compiled
     * code, and the name can label a switch case. A changed value is therefore not seen by such
     * readers until they are compiled again, and two fields sharing one value could not both label
     * cases of the same switch. Cancel holds the smallest value in the table, 2131951616.
     */
    public final static int Cancel = 2131951616;
    public final static int LanguageChooserTitle = 2131951617;
    /**
     * OK is 2131951618, exactly two above Cancel, only because LanguageChooserTitle sits between
     * them at 2131951617; the spacing follows the name order and carries no other meaning.
     */
    public final static int OK = 2131951618;
    /**
     * Capitalised names sort before lowercase ones because the order is by character code: 'S' in
     * SetSizeTitle is 83 and 'a' in the next name is 97, so the four capitalised names take
     * 2131951616 through 2131951619.
     */
    public final static int SetSizeTitle = 2131951619;
    /**
     * The abc_ names continue the run with no gap up to 2131951646, so the fields from Cancel to
     * abc_toolbar_collapse_description fill 31 consecutive values, 2131951616 through 2131951646,
     * one per field.
     */
    public final static int abc_action_bar_home_description = 2131951620;
    public final static int abc_action_bar_up_description = 2131951621;
    public final static int abc_action_menu_overflow_description = 2131951622;
    public final static int abc_action_mode_done = 2131951623;
    public final static int abc_activity_chooser_view_see_all = 2131951624;
    public final static int abc_activitychooserview_choose_application = 2131951625;
    public final static int abc_capital_off = 2131951626;
    public final static int abc_capital_on = 2131951627;
    public final static int abc_menu_alt_shortcut_label = 2131951628;
    public final static int abc_menu_ctrl_shortcut_label = 2131951629;
    public final static int abc_menu_delete_shortcut_label = 2131951630;
    public final static int abc_menu_enter_shortcut_label = 2131951631;
    public final static int abc_menu_function_shortcut_label = 2131951632;
    public final static int abc_menu_meta_shortcut_label = 2131951633;
    public final static int abc_menu_shift_shortcut_label = 2131951634;
    public final static int abc_menu_space_shortcut_label = 2131951635;
    public final static int abc_menu_sym_shortcut_label = 2131951636;
    public final static int abc_prepend_shortcut_label = 2131951637;
    public final static int abc_search_hint = 2131951638;
    public final static int abc_searchview_description_clear = 2131951639;
    public final static int abc_searchview_description_query = 2131951640;
    public final static int abc_searchview_description_search = 2131951641;
    public final static int abc_searchview_description_submit = 2131951642;
    public final static int abc_searchview_description_voice = 2131951643;
    public final static int abc_shareactionprovider_share_with = 2131951644;
    public final static int abc_shareactionprovider_share_with_application = 2131951645;
    public final static int abc_toolbar_collapse_description = 2131951646;
    /**
     * action_settings jumps to 2131951654, so 2131951647 through 2131951653 belong to no field
     * here; action_settings minus one, 2131951653, matches nothing in this class, which is why
     * arithmetic on these values never reliably reaches a neighbour.
     */
    public final static int action_settings = 2131951654;
    public final static int added_to_favorite_text = 2131951656;
    public final static int added_to_playlist = 2131951657;
    public final static int added_to_playlist_error = 2131951658;
    public final static int added_to_playlist_fail = 2131951659;
    public final static int all_albums_title = 2131951661;
    public final static int all_audio_books_title = 2131951662;
    public final static int already_added_or_removed_favorite_text = 2131951663;
    public final static int already_added_or_removed_from_playlist = 2131951664;
    /**
     * andada and andada_font are two separate constants, 2131951665 and 2131951666, even though
     * one name starts with the other; the same pairing recurs with lato, lora and raleway, and in
     * each pair the shorter name comes first because a name sorts before any longer name it
     * begins.
     */
    public final static int andada = 2131951665;
    public final static int andada_font = 2131951666;
    public final static int api_error_message = 2131951667;
    public final static int api_failure_message = 2131951668;
    public final static int app_name = 2131951669;
    public final static int appbar_scrolling_view_behavior = 2131951670;
    public final static int audio_all_title = 2131951672;
    public final static int audio_books_title = 2131951673;
    public final static int audio_dhun_title = 2131951674;
    public final static int audio_katha_title = 2131951675;
    public final static int audio_kirtan_title = 2131951676;
    public final static int audio_mark_id = 2131951677;
    public final static int audio_not_available = 2131951678;
    public final static int audio_other_title = 2131951679;
    public final static int authorsMeta = 2131951681;
    public final static int authors_title = 2131951682;
    public final static int auto_scroll = 2131951683;
    /**
     * Like the other _rgb names, black_rgb at 2131951686 and blue_rgb at 2131951690 are placed
     * purely by name order in the same ascending run as every other field, so nothing in the value
     * depends on the colour the name suggests.
     */
    public final static int black_rgb = 2131951686;
    public final static int blue_rgb = 2131951690;
    public final static int book_name = 2131951692;
    public final static int bookmarks = 2131951695;
    public final static int bottom_sheet_behavior = 2131951696;
    public final static int bottom_sheet_default_sort = 2131951697;
    public final static int bottom_sheet_sort_by_a_z = 2131951698;
    public final static int bottom_sheet_sort_by_max = 2131951699;
    public final static int bottom_sheet_sort_by_min = 2131951700;
    public final static int bottom_sheet_sort_by_most_popular = 2131951701;
    public final static int bottom_sheet_sort_by_newest = 2131951702;
    public final static int bottom_sheet_sort_by_oldest = 2131951703;
    public final static int bottom_sheet_sort_by_title = 2131951704;
    public final static int bottom_sheet_sort_by_z_a = 2131951705;
    /**
     * The four call-prefixed names hold 2131951707 through 2131951710 in a row; callClearSelection
     * comes before callComputeLastReadCfi because 'l' sorts before 'o'.
     */
    public final static int callClearSelection = 2131951707;
    public final static int callComputeLastReadCfi = 2131951708;
    public final static int callHighlightSearchLocator = 2131951709;
    public final static int callScrollToCfi = 2131951710;
    public final static int can_not_update_no_internet_connection = 2131951711;
    public final static int cannot_access_epub_message = 2131951712;
    public final static int categories_title = 2131951714;
    /**
     * changeStyle at 2131951715 comes before change_Font at 2131951716 because 'S' is 83 and '_'
     * is 95 in character order, a case where the sort follows character codes rather than word
     * breaks.
     */
    public final static int changeStyle = 2131951715;
    public final static int change_Font = 2131951716;
    public final static int change_Font_Color = 2131951717;
    public final static int character_counter_content_description = 2131951718;
    public final static int character_counter_overflowed_content_description = 2131951719;
    public final static int character_counter_pattern = 2131951720;
    public final static int check_internet = 2131951721;
    public final static int check_internet_small_message = 2131951722;
    public final static int chip_text = 2131951723;
    public final static int clear_all = 2131951724;
    public final static int clear_queue_confirmation_alert_message = 2131951725;
    public final static int clear_queue_confirmation_alert_negative_button = 2131951726;
    public final static int clear_queue_confirmation_alert_positive_button = 2131951727;
    public final static int clear_queue_confirmation_alert_title = 2131951728;
    public final static int clear_text_end_icon_content_description = 2131951729;
    /**
     * common_google_play_services_unknown_issue stands alone at 2131951740, eleven above
     * clear_text_end_icon_content_description at 2131951729 and seventeen below contents at
     * 2131951757.
     */
    public final static int common_google_play_services_unknown_issue = 2131951740;
    public final static int contents = 2131951757;
    public final static int contributorsMeta = 2131951758;
    public final static int copied = 2131951759;
    public final static int copy = 2131951760;
    /**
     * The widest gap in the table follows here: correction holds 2131951762 and create_playlist
     * holds 2131952494, a difference of 732, so the values after this point sit in a much higher
     * band while the name order carries on unbroken across it.
     */
    public final static int correction = 2131951762;
    /**
     * The three create_playlist names take 2131952494 through 2131952496, the base name first
     * since it sorts before any longer name that starts with it.
     */
    public final static int create_playlist = 2131952494;
    public final static int create_playlist_error = 2131952495;
    public final static int create_playlist_fail = 2131952496;
    public final static int css_tag = 2131952497;
    public final static int debug_start_drag = 2131952499;
    public final static int debug_start_unable_drag = 2131952500;
    public final static int define = 2131952502;
    /**
     * The seven delete_playlist names fill 2131952503 through 2131952509 with no gap, the
     * confirmation_alert entries ordered among themselves by their last word, negative before
     * positive before title.
     */
    public final static int delete_playlist = 2131952503;
    public final static int delete_playlist_confirmation_alert_message = 2131952504;
    public final static int delete_playlist_confirmation_alert_negative_button = 2131952505;
    public final static int delete_playlist_confirmation_alert_positive_button = 2131952506;
    public final static int delete_playlist_confirmation_alert_title = 2131952507;
    public final static int delete_playlist_error = 2131952508;
    public final static int delete_playlist_fail = 2131952509;
    public final static int descriptionsMeta = 2131952510;
    public final static int dhun_by_raagas_title = 2131952511;
    /**
     * The five dialog_ names hold 2131952512 through 2131952516 consecutively, and
     * dialog_button_negative_download_all precedes the positive one because 'n' sorts before 'p'.
     */
    public final static int dialog_button_negative_download_all = 2131952512;
    public final static int dialog_button_positive_download_all = 2131952513;
    public final static int dialog_message_download_all = 2131952514;
    public final static int dialog_message_download_all_mobile = 2131952515;
    public final static int dialog_title_download_all = 2131952516;
    public final static int dictionary = 2131952517;
    public final static int direction_horizontal = 2131952518;
    public final static int direction_vertical = 2131952519;
    public final static int done = 2131952520;
    public final static int download_start_error = 2131952523;
    public final static int drawer_close = 2131952525;
    public final static int drawer_open = 2131952527;
    public final static int edit_note = 2131952528;
    public final static int edit_notes = 2131952529;
    public final static int error_CannotChangeStyle = 2131952532;
    public final static int error_goToPage = 2131952533;
    public final static int error_icon_content_description = 2131952534;
    public final static int error_message_no_records = 2131952535;
    /**
     * The exo_ names run without a break from 2131952538 to 2131952580, 43 values for 43 fields,
     * and the run continues into exposed_dropdown_menu_content_description at 2131952581 and the
     * two fab_ names at 2131952582 and 2131952583.
     */
    public final static int exo_controls_fastforward_description = 2131952538;
    public final static int exo_controls_fullscreen_description = 2131952539;
    public final static int exo_controls_hide = 2131952540;
    public final static int exo_controls_next_description = 2131952541;
    public final static int exo_controls_pause_description = 2131952542;
    public final static int exo_controls_play_description = 2131952543;
    public final static int exo_controls_previous_description = 2131952544;
    public final static int exo_controls_repeat_all_description = 2131952545;
    public final static int exo_controls_repeat_off_description = 2131952546;
    public final static int exo_controls_repeat_one_description = 2131952547;
    public final static int exo_controls_rewind_description = 2131952548;
    public final static int exo_controls_show = 2131952549;
    public final static int exo_controls_shuffle_off_description = 2131952550;
    public final static int exo_controls_shuffle_on_description = 2131952551;
    public final static int exo_controls_stop_description = 2131952552;
    public final static int exo_controls_vr_description = 2131952553;
    public final static int exo_download_completed = 2131952554;
    public final static int exo_download_description = 2131952555;
    public final static int exo_download_downloading = 2131952556;
    public final static int exo_download_failed = 2131952557;
    public final static int exo_download_notification_channel_name = 2131952558;
    public final static int exo_download_removing = 2131952559;
    public final static int exo_item_list = 2131952560;
    public final static int exo_media_action_repeat_all_description = 2131952561;
    public final static int exo_media_action_repeat_off_description = 2131952562;
    public final static int exo_media_action_repeat_one_description = 2131952563;
    public final static int exo_track_bitrate = 2131952564;
    public final static int exo_track_mono = 2131952565;
    public final static int exo_track_resolution = 2131952566;
    public final static int exo_track_role_alternate = 2131952567;
    public final static int exo_track_role_closed_captions = 2131952568;
    public final static int exo_track_role_commentary = 2131952569;
    public final static int exo_track_role_supplementary = 2131952570;
    public final static int exo_track_selection_auto = 2131952571;
    public final static int exo_track_selection_none = 2131952572;
    public final static int exo_track_selection_title_audio = 2131952573;
    public final static int exo_track_selection_title_text = 2131952574;
    public final static int exo_track_selection_title_video = 2131952575;
    public final static int exo_track_stereo = 2131952576;
    public final static int exo_track_surround = 2131952577;
    public final static int exo_track_surround_5_point_1 = 2131952578;
    public final static int exo_track_surround_7_point_1 = 2131952579;
    public final static int exo_track_unknown = 2131952580;
    public final static int exposed_dropdown_menu_content_description = 2131952581;
    public final static int fab_transformation_scrim_behavior = 2131952582;
    public final static int fab_transformation_sheet_behavior = 2131952583;
    public final static int favorite = 2131952587;
    public final static int favorite_error_text = 2131952588;
    public final static int favorite_failed_text = 2131952589;
    public final static int feature_not_allow_on_transliteration = 2131952591;
    public final static int first_fragment_label = 2131952597;
    public final static int folio_default_audio_time = 2131952598;
    public final static int font_label = 2131952599;
    public final static int from = 2131952600;
    public final static int full_path = 2131952602;
    public final static int go_to_anchor = 2131952606;
    public final static int go_to_highlight = 2131952607;
    public final static int green_rgb = 2131952612;
    /**
     * half_speed and half_speed_text are separate handles at 2131952613 and 2131952614; nothing in
     * this class ties one to the other beyond their adjacent values.
     */
    public final static int half_speed = 2131952613;
    public final static int half_speed_text = 2131952614;
    /**
     * The header_ names are spread thinly from 2131952617 to 2131952697 with many gaps;
     * header_aakhyano_title is 2131952617 and header_all_albums_title is 2131952619, so 2131952618
     * belongs to no field in this class.
     */
    public final static int header_aakhyano_title = 2131952617;
    public final static int header_all_albums_title = 2131952619;
    public final static int header_all_dhun_albums_title = 2131952621;
    public final static int header_all_dhun_title = 2131952622;
    public final static int header_all_katha_title = 2131952624;
    public final static int header_audio_books_title = 2131952627;
    public final static int header_audio_title = 2131952628;
    public final static int header_authors_title = 2131952630;
    public final static int header_category_title = 2131952633;
    public final static int header_dhun_by_pu_guruji_in_katha_title = 2131952639;
    public final static int header_dhun_by_raaga_title = 2131952640;
    public final static int header_featured_title = 2131952645;
    public final static int header_instrumental_title = 2131952650;
    public final static int header_kirtan_vivechan_title = 2131952655;
    public final static int header_kirtans_title = 2131952656;
    public final static int header_lyricist_title = 2131952660;
    public final static int header_mood_title = 2131952663;
    public final static int header_no_content = 2131952666;
    public final static int header_no_content_up_next = 2131952667;
    public final static int header_now_playing_title = 2131952668;
    public final static int header_occasion_title = 2131952669;
    public final static int header_orators_title = 2131952670;
    public final static int header_previous_title = 2131952676;
    public final static int header_recently_played_title = 2131952677;
    public final static int header_recently_streamed_audio_katha_title = 2131952678;
    public final static int header_ringtones_title = 2131952683;
    public final static int header_singer_title = 2131952689;
    public final static int header_trending_title = 2131952694;
    public final static int header_up_next_clear_queue = 2131952695;
    public final static int header_up_next_no_content = 2131952696;
    public final static int header_up_next_title = 2131952697;
    /**
     * The three hello_ names hold 2131952704 through 2131952706, directly after a gap from
     * header_up_next_title at 2131952697.
     */
    public final static int hello_blank_fragment = 2131952704;
    public final static int hello_first_fragment = 2131952705;
    public final static int hello_second_fragment = 2131952706;
    public final static int hide_bottom_view_on_scroll_behavior = 2131952707;
    public final static int hide_dictionary = 2131952708;
    public final static int highlight = 2131952709;
    public final static int highlights = 2131952710;
    public final static int hint_search = 2131952711;
    public final static int htmlBodyTableOpen = 2131952712;
    public final static int html_mime_type = 2131952713;
    public final static int icon_content_description = 2131952714;
    public final static int languageMeta = 2131952717;
    public final static int lato = 2131952723;
    public final static int lato_font = 2131952724;
    public final static int less_than_minute = 2131952725;
    /**
     * The nine library_android_database_sqlcipher_ names hold 2131952726 through 2131952734
     * without a gap; like every field here they are plain int handles, and this class holds only
     * the numbers, not any text behind them.
     */
    public final static int library_android_database_sqlcipher_author = 2131952726;
    public final static int library_android_database_sqlcipher_authorWebsite = 2131952727;
    public final static int library_android_database_sqlcipher_isOpenSource = 2131952728;
    public final static int library_android_database_sqlcipher_libraryDescription = 2131952729;
    public final static int library_android_database_sqlcipher_libraryName = 2131952730;
    public final static int library_android_database_sqlcipher_libraryVersion = 2131952731;
    public final static int library_android_database_sqlcipher_libraryWebsite = 2131952732;
    public final static int library_android_database_sqlcipher_licenseLink = 2131952733;
    public final static int library_android_database_sqlcipher_repositoryLink = 2131952734;
    public final static int loading = 2131952736;
    public final static int lora = 2131952741;
    public final static int lora_font = 2131952742;
    public final static int lyricists_title = 2131952743;
    public final static int main_activity_title = 2131952746;
    public final static int menu_add_to_my_favorite = 2131952764;
    public final static int menu_add_to_my_playlist = 2131952765;
    public final static int menu_add_to_play_queue = 2131952766;
    public final static int menu_gallery = 2131952767;
    public final static int menu_go_to_album = 2131952768;
    public final static int menu_go_to_author = 2131952769;
    public final static int menu_go_to_lyricist = 2131952770;
    public final static int menu_go_to_orator = 2131952771;
    public final static int menu_go_to_singer = 2131952772;
    public final static int menu_home = 2131952773;
    public final static int menu_item_bookmark = 2131952778;
    public final static int menu_item_config = 2131952780;
    public final static int menu_item_notification = 2131952791;
    public final static int menu_item_search = 2131952794;
    public final static int menu_item_tts = 2131952799;
    public final static int menu_play_next = 2131952801;
    public final static int menu_remove_download = 2131952802;
    public final static int menu_remove_from_download = 2131952803;
    public final static int menu_remove_from_my_favorite = 2131952804;
    public final static int menu_remove_from_my_playlist = 2131952805;
    public final static int menu_remove_my_playlist = 2131952806;
    public final static int menu_set_as_ringtone = 2131952807;
    public final static int menu_share = 2131952808;
    public final static int menu_slideshow = 2131952809;
    /**
     * minute_left at 2131952810 and minutes_left at 2131952811 are independent handles; nothing
     * here chooses between singular and plural, and page_left and pages_left follow the same
     * pattern at 2131952920 and 2131952921.
     */
    public final static int minute_left = 2131952810;
    public final static int minutes_left = 2131952811;
    /**
     * The mtrl_ names begin at 2131952819; 2131952821 is skipped between
     * mtrl_chip_close_icon_content_description and mtrl_exceed_max_badge_number_suffix, after
     * which 2131952822 through 2131952853 run unbroken across 32 fields.
     */
    public final static int mtrl_badge_numberless_content_description = 2131952819;
    public final static int mtrl_chip_close_icon_content_description = 2131952820;
    public final static int mtrl_exceed_max_badge_number_suffix = 2131952822;
    public final static int mtrl_picker_a11y_next_month = 2131952823;
    public final static int mtrl_picker_a11y_prev_month = 2131952824;
    public final static int mtrl_picker_announce_current_selection = 2131952825;
    public final static int mtrl_picker_cancel = 2131952826;
    public final static int mtrl_picker_confirm = 2131952827;
    public final static int mtrl_picker_date_header_selected = 2131952828;
    public final static int mtrl_picker_date_header_title = 2131952829;
    public final static int mtrl_picker_date_header_unselected = 2131952830;
    public final static int mtrl_picker_day_of_week_column_header = 2131952831;
    public final static int mtrl_picker_invalid_format = 2131952832;
    public final static int mtrl_picker_invalid_format_example = 2131952833;
    public final static int mtrl_picker_invalid_format_use = 2131952834;
    public final static int mtrl_picker_invalid_range = 2131952835;
    public final static int mtrl_picker_navigate_to_year_description = 2131952836;
    public final static int mtrl_picker_out_of_range = 2131952837;
    public final static int mtrl_picker_range_header_only_end_selected = 2131952838;
    public final static int mtrl_picker_range_header_only_start_selected = 2131952839;
    public final static int mtrl_picker_range_header_selected = 2131952840;
    public final static int mtrl_picker_range_header_title = 2131952841;
    public final static int mtrl_picker_range_header_unselected = 2131952842;
    public final static int mtrl_picker_save = 2131952843;
    public final static int mtrl_picker_text_input_date_hint = 2131952844;
    public final static int mtrl_picker_text_input_date_range_end_hint = 2131952845;
    public final static int mtrl_picker_text_input_date_range_start_hint = 2131952846;
    public final static int mtrl_picker_text_input_day_abbr = 2131952847;
    public final static int mtrl_picker_text_input_month_abbr = 2131952848;
    public final static int mtrl_picker_text_input_year_abbr = 2131952849;
    public final static int mtrl_picker_toggle_to_calendar_input_mode = 2131952850;
    public final static int mtrl_picker_toggle_to_day_selection = 2131952851;
    public final static int mtrl_picker_toggle_to_text_input_mode = 2131952852;
    public final static int mtrl_picker_toggle_to_year_selection = 2131952853;
    public final static int my_contents = 2131952854;
    /**
     * my_contents sits at 2131952854 and the four my_library_new_playlist_ names at 2131952856
     * through 2131952859, so 2131952855 is not used by any field here.
     */
    public final static int my_library_new_playlist_cancel = 2131952856;
    public final static int my_library_new_playlist_create = 2131952857;
    public final static int my_library_new_playlist_header = 2131952858;
    public final static int my_library_new_playlist_hint = 2131952859;
    /**
     * The seven nav_ and navigation_ names fill 2131952871 through 2131952877, ordered by
     * character code so nav_app_bar comes before nav_header and both before navigation.
     */
    public final static int nav_app_bar_navigate_up_description = 2131952871;
    public final static int nav_app_bar_open_drawer_description = 2131952872;
    public final static int nav_header_desc = 2131952873;
    public final static int nav_header_subtitle = 2131952874;
    public final static int nav_header_title = 2131952875;
    public final static int navigation_drawer_close = 2131952876;
    public final static int navigation_drawer_open = 2131952877;
    public final static int next = 2131952879;
    public final static int no_bookmark_records = 2131952880;
    public final static int no_highlight_records = 2131952883;
    public final static int no_internet_connection = 2131952884;
    public final static int no_note_records = 2131952885;
    public final static int no_notification = 2131952886;
    /**
     * note and notes, 2131952899 and 2131952900, are adjacent values; edit_note and edit_notes,
     * and remove_note and remove_notes, each take two neighbouring values the same way.
     */
    public final static int note = 2131952899;
    public final static int notes = 2131952900;
    /**
     * one_and_half at 2131952901 and one_and_half_speed at 2131952902 come before onex at
     * 2131952903 because '_' is 95 and 'x' is 120 in character order.
     */
    public final static int one_and_half = 2131952901;
    public final static int one_and_half_speed = 2131952902;
    public final static int onex = 2131952903;
    public final static int orators_title = 2131952904;
    public final static int page_left = 2131952920;
    public final static int pages_left = 2131952921;
    /**
     * parallelTextBool is an int handle like its neighbours, at 2131952922; the ending of its name
     * does not change its type or its place in the run.
     */
    public final static int parallelTextBool = 2131952922;
    public final static int password_toggle_content_description = 2131952923;
    public final static int path_password_eye = 2131952924;
    public final static int path_password_eye_mask_strike_through = 2131952925;
    public final static int path_password_eye_mask_visible = 2131952926;
    public final static int path_password_strike_through = 2131952927;
    public final static int play_audio = 2131952929;
    public final static int please_enter_note = 2131952931;
    public final static int please_wait = 2131952932;
    public final static int please_wait_till_audio_is_parsed = 2131952933;
    public final static int previous = 2131952934;
    public final static int publishersMeta = 2131952936;
    public final static int raleway = 2131952937;
    public final static int raleway_font = 2131952938;
    public final static int red_rgb = 2131952940;
    public final static int regular_index = 2131952941;
    public final static int related = 2131952942;
    public final static int remove = 2131952943;
    public final static int remove_note = 2131952944;
    public final static int remove_notes = 2131952945;
    public final static int removed_from_favorite_text = 2131952946;
    public final static int removed_from_playlist = 2131952947;
    public final static int removed_from_playlist_error = 2131952948;
    public final static int removed_from_playlist_fail = 2131952949;
    /**
     * retry is 2131952951, two above removed_from_playlist_fail at 2131952949, leaving 2131952950
     * without a field in this class.
     */
    public final static int retry = 2131952951;
    public final static int rightsMeta = 2131952952;
    public final static int save = 2131952953;
    public final static int save_note = 2131952954;
    public final static int script_tag = 2131952955;
    public final static int script_tag_method_call = 2131952956;
    public final static int scrolling_view = 2131952957;
    public final static int search = 2131952958;
    public final static int search_empty_text = 2131952960;
    public final static int search_failure_text = 2131952961;
    public final static int search_hint = 2131952962;
    public final static int search_menu_title = 2131952963;
    public final static int second_fragment_label = 2131952965;
    public final static int send_to = 2131952972;
    public final static int sethighlightstyle = 2131952973;
    public final static int setmediaoverlaystyle = 2131952974;
    public final static int share = 2131952977;
    public final static int singers_title = 2131952980;
    public final static int something_went_wrong = 2131952981;
    public final static int status_bar_notification_info_overflow = 2131952983;
    public final static int style = 2131952984;
    public final static int style_underline = 2131952985;
    public final static int subject = 2131952986;
    /**
     * tablebodyhtmlClose at 2131952987 falls between subject and td_tag because comparison is
     * character by character: 's' before 't', then 'a' before 'd'.
     */
    public final static int tablebodyhtmlClose = 2131952987;
    public final static int td_tag = 2131952988;
    public final static int title_activity_book_reader = 2131952989;
    public final static int title_activity_image_viwer = 2131952990;
    public final static int titlesMeta = 2131952992;
    public final static int to = 2131952993;
    public final static int toast_message_play_all = 2131952994;
    public final static int tocReference = 2131952995;
    public final static int tr_tag = 2131952998;
    public final static int track_deleted_successfully = 2131952999;
    public final static int transliteration = 2131953000;
    public final static int two_x = 2131953001;
    public final static int typesMeta = 2131953002;
    /**
     * unHighlight at 2131953003 comes before underline_highlights at 2131953004 because capital
     * 'H' is 72 and 'd' is 100.
     */
    public final static int unHighlight = 2131953003;
    public final static int underline_highlights = 2131953004;
    /**
     * video_up_next_more_like_this_header jumps to 2131953015, eleven above underline_highlights,
     * the last gap before the final run up to zip.
     */
    public final static int video_up_next_more_like_this_header = 2131953015;
    public final static int white_rgb = 2131953017;
    public final static int wikipedia = 2131953018;
    public final static int xhtml_mime_type = 2131953019;
    /**
     * zip holds the largest value, 2131953020. The table spans 2131953020 minus 2131951616, which
     * is 1404, giving 1405 possible values of which 406 are used. Every value is positive and sits
     * 15530627 below Integer.MAX_VALUE, 2147483647, so each fits an int. A new field keeps these
     * rules only if its value is not already listed and is placed so that value and name order
     * both still ascend.
     */
    public final static int zip = 2131953020;
}

/*
 * Holds named int identifiers as public static final fields of a final class, with no methods and
 * no instance state. Most fields are given their value where they are declared, which makes them
 * compile-time constants that Java copies into any class that reads them. The rest are declared
 * without a value and assigned in the static initializer at the end, so their values are read at
 * run time and only after this class has been initialized. Values rise with declaration order,
 * with gaps between groups, and no value is computed from another.
 */
package app.res;

/**
 * String resource identifiers.
 */
public final class StringResources {

    /**
     * The abc_ group takes consecutive values, from 2131951620 here to 2131951646 at
     * abc_toolbar_collapse_description, one step per field in declaration order. Each is a
     * constant variable, so a class that reads it keeps its own copy of the number and must be
     * recompiled to see a changed value here.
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
     * Declared without an initializer, so this is a blank final that gets 2131951656 in the static
     * block. It is not a constant expression: it cannot appear as a switch case label or an
     * annotation element value, and reading it from another class triggers initialization of this
     * one.
     */
    public static final int added_to_favorite_text;
    /**
     * The value jumps from 2131951646 on the line above 36 to 2131951657 here. Identifiers are
     * therefore not contiguous across the whole class, and an offset from one field does not
     * reliably land on another.
     */
    public static final int added_to_playlist = 2131951657;
    public static final int added_to_playlist_error = 2131951658;
    public static final int added_to_playlist_fail = 2131951659;
    public static final int all_albums_title = 2131951661;
    public static final int all_audio_books_title = 2131951662;
    public static final int already_added_or_removed_favorite_text = 2131951663;
    /**
     * Blank final, assigned 2131951664 in the static block. That fills the slot between
     * already_added_or_removed_favorite_text at 2131951663 and api_error_message at 2131951667, so
     * sorted order still follows declaration order.
     */
    public static final int already_added_or_removed_from_playlist;
    public static final int api_error_message;
    public static final int api_failure_message;
    /**
     * Also a blank final, assigned 2131951669 in the static block. As with the others of this
     * kind, its value is fixed once class initialization has finished and cannot change
     * afterwards.
     */
    public static final int app_name;
    public static final int appbar_scrolling_view_behavior = 2131951670;
    public static final int audio_all_title;
    public static final int audio_books_title;
    public static final int audio_dhun_title;
    public static final int audio_katha_title;
    public static final int audio_kirtan_title;
    public static final int audio_other_title = 2131951679;
    public static final int authors_title;
    /**
     * The bottom_sheet_ entries run 2131951696 to 2131951705 with no gaps, and every one of them
     * is inline. Any one of them can therefore serve as a case label in a switch over these
     * values.
     */
    public static final int bottom_sheet_behavior = 2131951696;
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
     * Values step from 2131951705 to 2131951711 here. Gaps like this occur throughout the class,
     * so counting fields does not give the difference between two values.
     */
    public static final int can_not_update_no_internet_connection = 2131951711;
    public static final int categories_title;
    public static final int character_counter_content_description = 2131951718;
    public static final int character_counter_overflowed_content_description = 2131951719;
    public static final int character_counter_pattern = 2131951720;
    public static final int check_internet = 2131951721;
    public static final int check_internet_small_message = 2131951722;
    public static final int chip_text = 2131951723;
    public static final int clear_all = 2131951724;
    /**
     * Three of the four clear_queue_confirmation_alert_ fields (message, positive button and
     * title) are blank finals assigned 2131951725, 2131951727 and 2131951728 in the static block.
     * The negative button at 2131951726 is inline, so only that one works as a switch label.
     */
    public static final int clear_queue_confirmation_alert_message;
    public static final int clear_queue_confirmation_alert_negative_button = 2131951726;
    public static final int clear_queue_confirmation_alert_positive_button;
    public static final int clear_queue_confirmation_alert_title;
    public static final int clear_text_end_icon_content_description = 2131951729;
    /**
     * This is the last value in the 2131951xxx range. The next field jumps to 2131952494, the
     * largest gap in the class.
     */
    public static final int common_google_play_services_unknown_issue = 2131951740;
    public static final int create_playlist = 2131952494;
    public static final int create_playlist_error = 2131952495;
    public static final int create_playlist_fail = 2131952496;
    public static final int delete_playlist = 2131952503;
    public static final int delete_playlist_confirmation_alert_message = 2131952504;
    /**
     * In the delete_playlist_confirmation_alert_ set the pattern is reversed: only the negative
     * button is a blank final (2131952505 in the static block). The message, positive button and
     * title are inline.
     */
    public static final int delete_playlist_confirmation_alert_negative_button;
    public static final int delete_playlist_confirmation_alert_positive_button = 2131952506;
    public static final int delete_playlist_confirmation_alert_title = 2131952507;
    public static final int delete_playlist_error = 2131952508;
    public static final int delete_playlist_fail = 2131952509;
    public static final int dhun_by_raagas_title = 2131952511;
    /**
     * Of the download_all dialog entries, only dialog_message_download_all_mobile at 2131952515 is
     * inline. The others get 2131952512, 2131952513, 2131952514 and 2131952516 in the static
     * block.
     */
    public static final int dialog_button_negative_download_all;
    public static final int dialog_button_positive_download_all;
    public static final int dialog_message_download_all;
    public static final int dialog_message_download_all_mobile = 2131952515;
    public static final int dialog_title_download_all;
    public static final int download_start_error = 2131952523;
    public static final int error_icon_content_description = 2131952534;
    public static final int error_message_no_records;
    /**
     * The exo_controls_ entries run without gaps from 2131952538 to 2131952553, and the exo_ block
     * continues on through 2131952580 at exo_track_unknown. Its only blank final is
     * exo_download_notification_channel_name.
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
    /**
     * Blank final, assigned 2131952558 in the static block. That keeps it between
     * exo_download_failed at 2131952557 and exo_download_removing at 2131952559.
     */
    public static final int exo_download_notification_channel_name;
    public static final int exo_download_removing = 2131952559;
    public static final int exo_item_list = 2131952560;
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
    public static final int exo_track_surround_5_point_1 = 2131952578;
    public static final int exo_track_surround_7_point_1 = 2131952579;
    public static final int exo_track_unknown = 2131952580;
    public static final int exposed_dropdown_menu_content_description = 2131952581;
    public static final int fab_transformation_scrim_behavior = 2131952582;
    public static final int fab_transformation_sheet_behavior = 2131952583;
    /**
     * Both favorite_ entries here are blank finals, assigned the adjacent values 2131952588 and
     * 2131952589 in the static block.
     */
    public static final int favorite_error_text;
    public static final int favorite_failed_text;
    public static final int feature_not_allow_on_transliteration = 2131952591;
    public static final int from = 2131952600;
    /**
     * In the header_ group, inline and blank-final fields are mixed. Whether a given header can be
     * used in a switch depends on whether it has its value here or in the static block, not on its
     * name.
     */
    public static final int header_aakhyano_title;
    public static final int header_all_albums_title;
    public static final int header_all_dhun_albums_title = 2131952621;
    public static final int header_all_dhun_title;
    public static final int header_all_katha_title;
    public static final int header_audio_books_title;
    public static final int header_audio_title;
    public static final int header_authors_title = 2131952630;
    public static final int header_category_title = 2131952633;
    public static final int header_dhun_by_pu_guruji_in_katha_title = 2131952639;
    public static final int header_dhun_by_raaga_title;
    public static final int header_featured_title = 2131952645;
    public static final int header_instrumental_title;
    public static final int header_kirtan_vivechan_title;
    public static final int header_kirtans_title;
    public static final int header_lyricist_title = 2131952660;
    public static final int header_mood_title = 2131952663;
    public static final int header_no_content = 2131952666;
    public static final int header_no_content_up_next = 2131952667;
    public static final int header_now_playing_title = 2131952668;
    public static final int header_occasion_title = 2131952669;
    public static final int header_orators_title = 2131952670;
    public static final int header_previous_title = 2131952676;
    public static final int header_recently_played_title;
    public static final int header_recently_streamed_audio_katha_title;
    public static final int header_ringtones_title = 2131952683;
    public static final int header_singer_title = 2131952689;
    public static final int header_trending_title;
    public static final int header_up_next_clear_queue = 2131952695;
    public static final int header_up_next_no_content = 2131952696;
    public static final int header_up_next_title = 2131952697;
    public static final int hide_bottom_view_on_scroll_behavior = 2131952707;
    public static final int hint_search = 2131952711;
    public static final int icon_content_description = 2131952714;
    /**
     * The library_android_database_sqlcipher_ fields are consecutive from 2131952726 to 2131952734
     * and all inline. Like every other field in the class, each holds only an int identifier, not
     * the text it names.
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
    public static final int lyricists_title;
    public static final int main_activity_title = 2131952746;
    /**
     * Blank final, assigned 2131952764 in the static block. That places it directly before
     * menu_add_to_my_playlist at 2131952765.
     */
    public static final int menu_add_to_my_favorite;
    public static final int menu_add_to_my_playlist = 2131952765;
    public static final int menu_add_to_play_queue = 2131952766;
    public static final int menu_go_to_album = 2131952768;
    public static final int menu_go_to_author = 2131952769;
    public static final int menu_go_to_lyricist = 2131952770;
    public static final int menu_go_to_orator = 2131952771;
    public static final int menu_go_to_singer = 2131952772;
    public static final int menu_item_notification = 2131952791;
    public static final int menu_item_search = 2131952794;
    public static final int menu_play_next = 2131952801;
    public static final int menu_remove_download = 2131952802;
    public static final int menu_remove_from_download = 2131952803;
    /**
     * Both menu_remove_from_my_ entries are blank finals, assigned 2131952804 and 2131952805. They
     * sit between menu_remove_from_download at 2131952803 and menu_remove_my_playlist at
     * 2131952806.
     */
    public static final int menu_remove_from_my_favorite;
    public static final int menu_remove_from_my_playlist;
    public static final int menu_remove_my_playlist = 2131952806;
    public static final int menu_set_as_ringtone = 2131952807;
    public static final int menu_share = 2131952808;
    /**
     * The mtrl_ group is inline and almost contiguous: the picker entries run unbroken from
     * 2131952823 to 2131952853. Only 2131952821 is skipped near the start.
     */
    public static final int mtrl_badge_numberless_content_description = 2131952819;
    public static final int mtrl_chip_close_icon_content_description = 2131952820;
    public static final int mtrl_exceed_max_badge_number_suffix = 2131952822;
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
    /**
     * The cancel and create labels for a new playlist are blank finals (2131952856 and
     * 2131952857). The header and hint that follow are inline at 2131952858 and 2131952859.
     */
    public static final int my_library_new_playlist_cancel;
    public static final int my_library_new_playlist_create;
    public static final int my_library_new_playlist_header = 2131952858;
    public static final int my_library_new_playlist_hint = 2131952859;
    public static final int nav_app_bar_navigate_up_description = 2131952871;
    public static final int nav_app_bar_open_drawer_description = 2131952872;
    public static final int no_internet_connection = 2131952884;
    public static final int no_notification = 2131952886;
    public static final int orators_title;
    public static final int password_toggle_content_description = 2131952923;
    public static final int path_password_eye = 2131952924;
    public static final int path_password_eye_mask_strike_through = 2131952925;
    public static final int path_password_eye_mask_visible = 2131952926;
    public static final int path_password_strike_through = 2131952927;
    public static final int removed_from_favorite_text;
    public static final int removed_from_playlist = 2131952947;
    public static final int removed_from_playlist_error = 2131952948;
    public static final int removed_from_playlist_fail = 2131952949;
    public static final int save = 2131952953;
    public static final int search_menu_title = 2131952963;
    public static final int singers_title;
    public static final int status_bar_notification_info_overflow = 2131952983;
    public static final int to = 2131952993;
    /**
     * The last two fields are both blank finals. They are assigned 2131952994 and 2131952999, the
     * highest values in the class.
     */
    public static final int toast_message_play_all;
    public static final int track_deleted_successfully;

    static {
        // Assignments follow the fields' declaration order. For example, 2131951656 for
        // added_to_favorite_text falls between abc_toolbar_collapse_description at 2131951646 and
        // added_to_playlist at 2131951657, matching where the field is declared.
        added_to_favorite_text = 2131951656;
        already_added_or_removed_from_playlist = 2131951664;
        api_error_message = 2131951667;
        api_failure_message = 2131951668;
        app_name = 2131951669;
        audio_all_title = 2131951672;
        audio_books_title = 2131951673;
        audio_dhun_title = 2131951674;
        audio_katha_title = 2131951675;
        audio_kirtan_title = 2131951676;
        authors_title = 2131951682;
        categories_title = 2131951714;
        clear_queue_confirmation_alert_message = 2131951725;
        clear_queue_confirmation_alert_positive_button = 2131951727;
        clear_queue_confirmation_alert_title = 2131951728;
        delete_playlist_confirmation_alert_negative_button = 2131952505;
        dialog_button_negative_download_all = 2131952512;
        dialog_button_positive_download_all = 2131952513;
        dialog_message_download_all = 2131952514;
        dialog_title_download_all = 2131952516;
        error_message_no_records = 2131952535;
        exo_download_notification_channel_name = 2131952558;
        favorite_error_text = 2131952588;
        favorite_failed_text = 2131952589;
        // The header_ assignments fill the slots skipped among the inline header fields. For
        // example, header_all_albums_title gets 2131952619 and header_all_dhun_title gets
        // 2131952622, on either side of the inline header_all_dhun_albums_title at 2131952621.
        header_aakhyano_title = 2131952617;
        header_all_albums_title = 2131952619;
        header_all_dhun_title = 2131952622;
        header_all_katha_title = 2131952624;
        header_audio_books_title = 2131952627;
        header_audio_title = 2131952628;
        header_dhun_by_raaga_title = 2131952640;
        header_instrumental_title = 2131952650;
        header_kirtan_vivechan_title = 2131952655;
        header_kirtans_title = 2131952656;
        header_recently_played_title = 2131952677;
        header_recently_streamed_audio_katha_title = 2131952678;
        header_trending_title = 2131952694;
        lyricists_title = 2131952743;
        menu_add_to_my_favorite = 2131952764;
        menu_remove_from_my_favorite = 2131952804;
        menu_remove_from_my_playlist = 2131952805;
        my_library_new_playlist_cancel = 2131952856;
        my_library_new_playlist_create = 2131952857;
        orators_title = 2131952904;
        removed_from_favorite_text = 2131952946;
        singers_title = 2131952980;
        toast_message_play_all = 2131952994;
        // This is the final and highest assignment. Once this block has run, every field in the
        // class has its fixed value.
        track_deleted_successfully = 2131952999;
    }
}

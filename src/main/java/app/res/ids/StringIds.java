/*
 * Holds integer identifiers for the app's string resources as static final int fields named after
 * those resources. Most fields get a literal where declared and are therefore compile-time
 * constants. A subset is declared blank and assigned once in the static block at the end. That
 * split matters to callers: only the literal-initialized fields can serve as switch case labels or
 * annotation values, and only reading one of the static-block fields forces StringIds to
 * initialize. No field is computed from another, so every value stands on its own.
 */
package app.res.ids;

/**
 * Final with no declared constructor, so Java supplies a public no-argument one, though nothing
 * here needs an instance since every member is static.
 */
public final class StringIds {
    /**
     * The abc_ fields run in consecutive values through this first block; as literals they are
     * constant expressions, so each class using them has the value fixed when that class is
     * compiled, and a change here only reaches those users once they are rebuilt.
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
     * Blank final: with no value here it is not a constant expression and cannot be a case label;
     * reading it from another class triggers initialization of StringIds, which runs the static
     * block that assigns it.
     */
    public static final int added_to_favorite_text;
    public static final int added_to_playlist;
    public static final int added_to_playlist_error;
    public static final int added_to_playlist_fail;
    public static final int already_added_or_removed_favorite_text;
    public static final int already_added_or_removed_from_playlist;
    /**
     * Literal fields resume here, but the values are not one continuous run, since 2131951670 is
     * followed by 2131951696, so no ID can be derived by adding an offset to a neighbour.
     */
    public static final int appbar_scrolling_view_behavior = 2131951670;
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
     * Its static-block value 2131951711 falls after the last bottom_sheet value 2131951705 and
     * before 2131951718, so it sits between its literal neighbours in value as well as in name.
     */
    public static final int can_not_update_no_internet_connection;
    public static final int character_counter_content_description = 2131951718;
    public static final int character_counter_overflowed_content_description = 2131951719;
    public static final int character_counter_pattern = 2131951720;
    public static final int check_internet = 2131951721;
    public static final int check_internet_small_message = 2131951722;
    public static final int chip_text = 2131951723;
    public static final int clear_all = 2131951724;
    public static final int clear_queue_confirmation_alert_message = 2131951725;
    public static final int clear_queue_confirmation_alert_negative_button = 2131951726;
    public static final int clear_queue_confirmation_alert_positive_button = 2131951727;
    public static final int clear_queue_confirmation_alert_title = 2131951728;
    public static final int clear_text_end_icon_content_description = 2131951729;
    /**
     * The three create_playlist fields and delete_playlist are all blank finals, assigned
     * 2131952494 to 2131952496 and 2131952503 in the static block.
     */
    public static final int create_playlist;
    public static final int create_playlist_error;
    public static final int create_playlist_fail;
    public static final int delete_playlist;
    public static final int delete_playlist_confirmation_alert_message = 2131952504;
    public static final int delete_playlist_confirmation_alert_negative_button = 2131952505;
    public static final int delete_playlist_confirmation_alert_positive_button = 2131952506;
    public static final int delete_playlist_confirmation_alert_title = 2131952507;
    /**
     * delete_playlist_error is blank while delete_playlist_fail just below is a literal, so the
     * neighbouring values 2131952508 and 2131952509 differ in kind: a switch over these IDs can
     * use the second as a case label but not the first.
     */
    public static final int delete_playlist_error;
    public static final int delete_playlist_fail = 2131952509;
    /**
     * All four download_all dialog fields are blank finals, so code reading any of them causes
     * StringIds to initialize first.
     */
    public static final int dialog_button_negative_download_all;
    public static final int dialog_button_positive_download_all;
    public static final int dialog_message_download_all_mobile;
    public static final int dialog_title_download_all;
    public static final int error_icon_content_description = 2131952534;
    public static final int exposed_dropdown_menu_content_description = 2131952581;
    public static final int fab_transformation_scrim_behavior = 2131952582;
    public static final int fab_transformation_sheet_behavior = 2131952583;
    public static final int favorite_error_text;
    public static final int favorite_failed_text;
    public static final int feature_not_allow_on_transliteration;
    public static final int hide_bottom_view_on_scroll_behavior = 2131952707;
    public static final int icon_content_description = 2131952714;
    /**
     * The library_ fields form one consecutive run from 2131952726 to 2131952734, one value for
     * each attribute named in their suffixes.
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
    public static final int main_activity_title = 2131952746;
    /**
     * Assigned 2131952764 in the static block, one below the literal menu_add_to_my_playlist, so
     * this menu group mixes both kinds of field.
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
    /**
     * Both menu_remove fields are blank finals set to 2131952804 and 2131952805, between the
     * literal menu_play_next at 2131952801 and menu_share at 2131952808.
     */
    public static final int menu_remove_from_my_favorite;
    public static final int menu_remove_from_my_playlist;
    public static final int menu_share = 2131952808;
    /**
     * The mtrl_ fields are all literals; after a single skip between 2131952820 and 2131952822,
     * they run without a gap from mtrl_picker_a11y_next_month up to 2131952853.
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
     * cancel and create are blank finals while header and hint below are literals, even though all
     * four share the my_library_new_playlist prefix.
     */
    public static final int my_library_new_playlist_cancel;
    public static final int my_library_new_playlist_create;
    public static final int my_library_new_playlist_header = 2131952858;
    public static final int my_library_new_playlist_hint = 2131952859;
    public static final int nav_app_bar_navigate_up_description = 2131952871;
    public static final int nav_app_bar_open_drawer_description = 2131952872;
    public static final int no_internet_connection;
    public static final int no_notification = 2131952886;
    public static final int password_toggle_content_description = 2131952923;
    public static final int path_password_eye = 2131952924;
    public static final int path_password_eye_mask_strike_through = 2131952925;
    public static final int path_password_eye_mask_visible = 2131952926;
    public static final int path_password_strike_through = 2131952927;
    public static final int removed_from_favorite_text;
    public static final int removed_from_playlist;
    public static final int removed_from_playlist_error;
    public static final int removed_from_playlist_fail;
    public static final int search_menu_title = 2131952963;
    public static final int status_bar_notification_info_overflow = 2131952983;
    /**
     * The highest value in the class, above every static-block assignment, the largest of which is
     * 2131952949.
     */
    public static final int toast_message_play_all = 2131952994;

    static {
        // Each blank final above must be assigned exactly once here, since leaving one out or
        // assigning it twice fails compilation, so adding a blank field means adding its line to
        // this block; the block runs once, when StringIds is initialized.
        added_to_favorite_text = 2131951656;
        added_to_playlist = 2131951657;
        added_to_playlist_error = 2131951658;
        added_to_playlist_fail = 2131951659;
        already_added_or_removed_favorite_text = 2131951663;
        already_added_or_removed_from_playlist = 2131951664;
        can_not_update_no_internet_connection = 2131951711;
        create_playlist = 2131952494;
        create_playlist_error = 2131952495;
        create_playlist_fail = 2131952496;
        delete_playlist = 2131952503;
        delete_playlist_error = 2131952508;
        dialog_button_negative_download_all = 2131952512;
        dialog_button_positive_download_all = 2131952513;
        dialog_message_download_all_mobile = 2131952515;
        dialog_title_download_all = 2131952516;
        favorite_error_text = 2131952588;
        favorite_failed_text = 2131952589;
        feature_not_allow_on_transliteration = 2131952591;
        menu_add_to_my_favorite = 2131952764;
        menu_remove_from_my_favorite = 2131952804;
        menu_remove_from_my_playlist = 2131952805;
        my_library_new_playlist_cancel = 2131952856;
        my_library_new_playlist_create = 2131952857;
        no_internet_connection = 2131952884;
        // The removed_ fields end the block with consecutive values 2131952946 to 2131952949;
        // order inside the block has no effect because no assignment reads another field.
        removed_from_favorite_text = 2131952946;
        removed_from_playlist = 2131952947;
        removed_from_playlist_error = 2131952948;
        removed_from_playlist_fail = 2131952949;
    }
}

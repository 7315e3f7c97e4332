/*
 * Gives each string entry a fixed int identifier for the Android resource system; code passes one
 * of these ints to a lookup such as Context.getString or Resources.getString to get the text.
 * Every field is a public static final int marked @StringRes, so lint can flag an ID of another
 * resource kind used where a string ID is expected. Most fields are constant expressions that the
 * Java compiler copies into each class that reads them. Three are blank finals filled in by the
 * static initializer at the end, so they are read from this class at run time. The class has no
 * methods and no mutable state.
 */
package app.resource;

import androidx.annotation.StringRes;

/**
 * All members are static, so code reads them as StringResources.name and never needs an instance.
 * Making the class final only stops subclassing; with no constructor declared, Java still supplies
 * an implicit public one.
 */
public final class StringResources {
  @StringRes
  public static final int Cancel = 2131951616;

  @StringRes
  public static final int LanguageChooserTitle = 2131951617;

  @StringRes
  public static final int OK = 2131951618;

  @StringRes
  public static final int SetSizeTitle = 2131951619;

  /**
   * The abc_ fields take the consecutive values 2131951620 through 2131951646, one per field in
   * name order. That run is a property of this listing, not something code may rely on: the next
   * field jumps to a higher number.
   */
  @StringRes
  public static final int abc_action_bar_home_description = 2131951620;

  @StringRes
  public static final int abc_action_bar_up_description = 2131951621;

  @StringRes
  public static final int abc_action_menu_overflow_description = 2131951622;

  @StringRes
  public static final int abc_action_mode_done = 2131951623;

  @StringRes
  public static final int abc_activity_chooser_view_see_all = 2131951624;

  @StringRes
  public static final int abc_activitychooserview_choose_application = 2131951625;

  @StringRes
  public static final int abc_capital_off = 2131951626;

  @StringRes
  public static final int abc_capital_on = 2131951627;

  @StringRes
  public static final int abc_menu_alt_shortcut_label = 2131951628;

  @StringRes
  public static final int abc_menu_ctrl_shortcut_label = 2131951629;

  @StringRes
  public static final int abc_menu_delete_shortcut_label = 2131951630;

  @StringRes
  public static final int abc_menu_enter_shortcut_label = 2131951631;

  @StringRes
  public static final int abc_menu_function_shortcut_label = 2131951632;

  @StringRes
  public static final int abc_menu_meta_shortcut_label = 2131951633;

  @StringRes
  public static final int abc_menu_shift_shortcut_label = 2131951634;

  @StringRes
  public static final int abc_menu_space_shortcut_label = 2131951635;

  @StringRes
  public static final int abc_menu_sym_shortcut_label = 2131951636;

  @StringRes
  public static final int abc_prepend_shortcut_label = 2131951637;

  @StringRes
  public static final int abc_search_hint = 2131951638;

  @StringRes
  public static final int abc_searchview_description_clear = 2131951639;

  @StringRes
  public static final int abc_searchview_description_query = 2131951640;

  @StringRes
  public static final int abc_searchview_description_search = 2131951641;

  @StringRes
  public static final int abc_searchview_description_submit = 2131951642;

  @StringRes
  public static final int abc_searchview_description_voice = 2131951643;

  @StringRes
  public static final int abc_shareactionprovider_share_with = 2131951644;

  @StringRes
  public static final int abc_shareactionprovider_share_with_application = 2131951645;

  @StringRes
  public static final int abc_toolbar_collapse_description = 2131951646;

  /**
   * After abc_toolbar_collapse_description at 2131951646, this field has 2131951654, eight higher,
   * with no field in between. Because such gaps exist, no ID can be worked out by adding an offset
   * to another ID; each string has to be named through its own field.
   */
  @StringRes
  public static final int action_settings = 2131951654;

  @StringRes
  public static final int added_to_favorite_text = 2131951656;

  @StringRes
  public static final int added_to_playlist = 2131951657;

  @StringRes
  public static final int added_to_playlist_error = 2131951658;

  @StringRes
  public static final int added_to_playlist_fail = 2131951659;

  @StringRes
  public static final int all_albums_title = 2131951661;

  @StringRes
  public static final int all_audio_books_title = 2131951662;

  @StringRes
  public static final int already_added_or_removed_favorite_text = 2131951663;

  @StringRes
  public static final int already_added_or_removed_from_playlist = 2131951664;

  @StringRes
  public static final int andada = 2131951665;

  @StringRes
  public static final int andada_font = 2131951666;

  /**
   * A blank final with no initializer here. Java requires it to be assigned exactly once in the
   * static initializer, which the first assignment at the end of the class does with 2131951667.
   * Since it is not a constant expression, it is not copied into callers, and it cannot be a
   * switch case label or an annotation element value.
   */
  @StringRes
  public static final int api_error_message;

  /**
   * Also a blank final, assigned 2131951668 in the static initializer. That value sits between
   * api_error_message (2131951667) and app_name (2131951669), so the rising order of IDs holds
   * even though the number is not written here.
   */
  @StringRes
  public static final int api_failure_message;

  /**
   * A constant expression, so javac copies 2131951669 into every class that reads app_name. If
   * this number changed and a calling class were not recompiled, that class would keep the old
   * value; the blank finals above do not have this behaviour.
   */
  @StringRes
  public static final int app_name = 2131951669;

  @StringRes
  public static final int appbar_scrolling_view_behavior = 2131951670;

  @StringRes
  public static final int audio_all_title = 2131951672;

  @StringRes
  public static final int audio_books_title = 2131951673;

  @StringRes
  public static final int audio_dhun_title = 2131951674;

  @StringRes
  public static final int audio_katha_title = 2131951675;

  @StringRes
  public static final int audio_kirtan_title = 2131951676;

  @StringRes
  public static final int audio_mark_id = 2131951677;

  @StringRes
  public static final int audio_not_available = 2131951678;

  @StringRes
  public static final int audio_other_title = 2131951679;

  /**
   * authorsMeta comes before authors_title because 'M' (77) has a lower character code than '_'
   * (95). Their IDs follow the same order: 2131951681, then 2131951682.
   */
  @StringRes
  public static final int authorsMeta = 2131951681;

  @StringRes
  public static final int authors_title = 2131951682;

  @StringRes
  public static final int auto_scroll = 2131951683;

  /**
   * The annotation marks this as a string resource ID even though the name mentions a colour. Any
   * colour it leads to comes from the text it resolves to, not from this int.
   */
  @StringRes
  public static final int black_rgb = 2131951686;

  @StringRes
  public static final int blog_title_all = 2131951688;

  @StringRes
  public static final int blog_title_topics = 2131951689;

  @StringRes
  public static final int blue_rgb = 2131951690;

  @StringRes
  public static final int book_name = 2131951692;

  @StringRes
  public static final int book_title = 2131951693;

  @StringRes
  public static final int book_topic_title = 2131951694;

  @StringRes
  public static final int bookmarks = 2131951695;

  @StringRes
  public static final int bottom_sheet_behavior = 2131951696;

  @StringRes
  public static final int bottom_sheet_default_sort = 2131951697;

  @StringRes
  public static final int bottom_sheet_sort_by_a_z = 2131951698;

  @StringRes
  public static final int bottom_sheet_sort_by_max = 2131951699;

  @StringRes
  public static final int bottom_sheet_sort_by_min = 2131951700;

  @StringRes
  public static final int bottom_sheet_sort_by_most_popular = 2131951701;

  @StringRes
  public static final int bottom_sheet_sort_by_newest = 2131951702;

  @StringRes
  public static final int bottom_sheet_sort_by_oldest = 2131951703;

  @StringRes
  public static final int bottom_sheet_sort_by_title = 2131951704;

  @StringRes
  public static final int bottom_sheet_sort_by_z_a = 2131951705;

  @StringRes
  public static final int bottomsheet_action_expand_halfway = 2131951706;

  /**
   * The four call-prefixed fields take 2131951707 through 2131951710. Like every field here they
   * are only string IDs; the text they stand for lives in the resources and is read at run time.
   */
  @StringRes
  public static final int callClearSelection = 2131951707;

  @StringRes
  public static final int callComputeLastReadCfi = 2131951708;

  @StringRes
  public static final int callHighlightSearchLocator = 2131951709;

  @StringRes
  public static final int callScrollToCfi = 2131951710;

  @StringRes
  public static final int can_not_update_no_internet_connection = 2131951711;

  @StringRes
  public static final int cannot_access_epub_message = 2131951712;

  @StringRes
  public static final int cannot_download_book = 2131951713;

  @StringRes
  public static final int categories_title = 2131951714;

  /**
   * changeStyle (2131951715) comes before change_Font (2131951716) because 'S' (83) sorts before
   * '_' (95). That character-code order, not word order, decides where each name and its ID fall.
   */
  @StringRes
  public static final int changeStyle = 2131951715;

  @StringRes
  public static final int change_Font = 2131951716;

  @StringRes
  public static final int change_Font_Color = 2131951717;

  @StringRes
  public static final int character_counter_content_description = 2131951718;

  @StringRes
  public static final int character_counter_overflowed_content_description = 2131951719;

  @StringRes
  public static final int character_counter_pattern = 2131951720;

  @StringRes
  public static final int check_internet = 2131951721;

  @StringRes
  public static final int check_internet_small_message = 2131951722;

  @StringRes
  public static final int chip_text = 2131951723;

  @StringRes
  public static final int clear_all = 2131951724;

  @StringRes
  public static final int clear_queue_confirmation_alert_message = 2131951725;

  @StringRes
  public static final int clear_queue_confirmation_alert_negative_button = 2131951726;

  @StringRes
  public static final int clear_queue_confirmation_alert_positive_button = 2131951727;

  @StringRes
  public static final int clear_queue_confirmation_alert_title = 2131951728;

  @StringRes
  public static final int clear_text_end_icon_content_description = 2131951729;

  @StringRes
  public static final int close = 2131951730;

  /**
   * This field jumps from close's 2131951730 to 2131951740, skipping ten values that no field here
   * uses.
   */
  @StringRes
  public static final int common_google_play_services_unknown_issue = 2131951740;

  @StringRes
  public static final int contents = 2131951757;

  @StringRes
  public static final int contributorsMeta = 2131951758;

  @StringRes
  public static final int copied = 2131951759;

  @StringRes
  public static final int copy = 2131951760;

  @StringRes
  public static final int correction = 2131951762;

  /**
   * create_playlist has 2131952494, while correction just before it has 2131951762, a jump of 732.
   * Names next to each other can therefore have IDs far apart, so IDs cannot be grouped or checked
   * by range.
   */
  @StringRes
  public static final int create_playlist = 2131952494;

  @StringRes
  public static final int create_playlist_error = 2131952495;

  @StringRes
  public static final int create_playlist_fail = 2131952496;

  @StringRes
  public static final int css_tag = 2131952497;

  @StringRes
  public static final int debug_start_drag = 2131952499;

  @StringRes
  public static final int debug_start_unable_drag = 2131952500;

  @StringRes
  public static final int define = 2131952502;

  @StringRes
  public static final int delete_playlist = 2131952503;

  @StringRes
  public static final int delete_playlist_confirmation_alert_message = 2131952504;

  @StringRes
  public static final int delete_playlist_confirmation_alert_negative_button = 2131952505;

  @StringRes
  public static final int delete_playlist_confirmation_alert_positive_button = 2131952506;

  @StringRes
  public static final int delete_playlist_confirmation_alert_title = 2131952507;

  @StringRes
  public static final int delete_playlist_error = 2131952508;

  @StringRes
  public static final int delete_playlist_fail = 2131952509;

  @StringRes
  public static final int descriptionsMeta = 2131952510;

  @StringRes
  public static final int dhun_by_raagas_title = 2131952511;

  @StringRes
  public static final int dialog_button_negative_download_all = 2131952512;

  @StringRes
  public static final int dialog_button_positive_download_all = 2131952513;

  @StringRes
  public static final int dialog_message_download_all = 2131952514;

  @StringRes
  public static final int dialog_message_download_all_mobile = 2131952515;

  @StringRes
  public static final int dialog_title_download_all = 2131952516;

  @StringRes
  public static final int dictionary = 2131952517;

  @StringRes
  public static final int direction_horizontal = 2131952518;

  @StringRes
  public static final int direction_vertical = 2131952519;

  @StringRes
  public static final int done = 2131952520;

  @StringRes
  public static final int download = 2131952521;

  @StringRes
  public static final int download_start_error = 2131952523;

  @StringRes
  public static final int downloading = 2131952524;

  @StringRes
  public static final int drawer_close = 2131952525;

  @StringRes
  public static final int drawer_open = 2131952527;

  @StringRes
  public static final int edit_note = 2131952528;

  @StringRes
  public static final int edit_notes = 2131952529;

  /**
   * error_CannotChangeStyle (2131952532) comes before error_goToPage (2131952533) because
   * upper-case 'C' sorts before lower-case 'g'. Java names are case-sensitive, so each must be
   * written exactly as declared.
   */
  @StringRes
  public static final int error_CannotChangeStyle = 2131952532;

  @StringRes
  public static final int error_goToPage = 2131952533;

  @StringRes
  public static final int error_icon_content_description = 2131952534;

  @StringRes
  public static final int error_message_no_records = 2131952535;

  @StringRes
  public static final int error_player = 2131952536;

  /**
   * The exo_ fields from here through exo_track_unknown are 43 fields with the consecutive values
   * 2131952538 through 2131952580: sixteen exo_controls_, six exo_download_, one exo_item_list,
   * three exo_media_action_ and seventeen exo_track_.
   */
  @StringRes
  public static final int exo_controls_fastforward_description = 2131952538;

  @StringRes
  public static final int exo_controls_fullscreen_description = 2131952539;

  @StringRes
  public static final int exo_controls_hide = 2131952540;

  @StringRes
  public static final int exo_controls_next_description = 2131952541;

  @StringRes
  public static final int exo_controls_pause_description = 2131952542;

  @StringRes
  public static final int exo_controls_play_description = 2131952543;

  @StringRes
  public static final int exo_controls_previous_description = 2131952544;

  @StringRes
  public static final int exo_controls_repeat_all_description = 2131952545;

  @StringRes
  public static final int exo_controls_repeat_off_description = 2131952546;

  @StringRes
  public static final int exo_controls_repeat_one_description = 2131952547;

  @StringRes
  public static final int exo_controls_rewind_description = 2131952548;

  @StringRes
  public static final int exo_controls_show = 2131952549;

  @StringRes
  public static final int exo_controls_shuffle_off_description = 2131952550;

  @StringRes
  public static final int exo_controls_shuffle_on_description = 2131952551;

  @StringRes
  public static final int exo_controls_stop_description = 2131952552;

  @StringRes
  public static final int exo_controls_vr_description = 2131952553;

  @StringRes
  public static final int exo_download_completed = 2131952554;

  @StringRes
  public static final int exo_download_description = 2131952555;

  @StringRes
  public static final int exo_download_downloading = 2131952556;

  @StringRes
  public static final int exo_download_failed = 2131952557;

  @StringRes
  public static final int exo_download_notification_channel_name = 2131952558;

  @StringRes
  public static final int exo_download_removing = 2131952559;

  @StringRes
  public static final int exo_item_list = 2131952560;

  @StringRes
  public static final int exo_media_action_repeat_all_description = 2131952561;

  @StringRes
  public static final int exo_media_action_repeat_off_description = 2131952562;

  @StringRes
  public static final int exo_media_action_repeat_one_description = 2131952563;

  @StringRes
  public static final int exo_track_bitrate = 2131952564;

  @StringRes
  public static final int exo_track_mono = 2131952565;

  @StringRes
  public static final int exo_track_resolution = 2131952566;

  @StringRes
  public static final int exo_track_role_alternate = 2131952567;

  @StringRes
  public static final int exo_track_role_closed_captions = 2131952568;

  @StringRes
  public static final int exo_track_role_commentary = 2131952569;

  @StringRes
  public static final int exo_track_role_supplementary = 2131952570;

  @StringRes
  public static final int exo_track_selection_auto = 2131952571;

  @StringRes
  public static final int exo_track_selection_none = 2131952572;

  @StringRes
  public static final int exo_track_selection_title_audio = 2131952573;

  @StringRes
  public static final int exo_track_selection_title_text = 2131952574;

  @StringRes
  public static final int exo_track_selection_title_video = 2131952575;

  @StringRes
  public static final int exo_track_stereo = 2131952576;

  @StringRes
  public static final int exo_track_surround = 2131952577;

  @StringRes
  public static final int exo_track_surround_5_point_1 = 2131952578;

  @StringRes
  public static final int exo_track_surround_7_point_1 = 2131952579;

  @StringRes
  public static final int exo_track_unknown = 2131952580;

  @StringRes
  public static final int exposed_dropdown_menu_content_description = 2131952581;

  @StringRes
  public static final int fab_transformation_scrim_behavior = 2131952582;

  @StringRes
  public static final int fab_transformation_sheet_behavior = 2131952583;

  /**
   * favorite has 2131952587, four above fab_transformation_sheet_behavior's 2131952583, with no
   * field in between.
   */
  @StringRes
  public static final int favorite = 2131952587;

  @StringRes
  public static final int favorite_error_text = 2131952588;

  @StringRes
  public static final int favorite_failed_text = 2131952589;

  @StringRes
  public static final int feature_not_allow_on_transliteration = 2131952591;

  @StringRes
  public static final int file_deleted_successfully = 2131952593;

  @StringRes
  public static final int first_fragment_label = 2131952597;

  @StringRes
  public static final int folio_default_audio_time = 2131952598;

  @StringRes
  public static final int font_label = 2131952599;

  @StringRes
  public static final int from = 2131952600;

  @StringRes
  public static final int full_path = 2131952602;

  @StringRes
  public static final int go_to_anchor = 2131952606;

  @StringRes
  public static final int go_to_highlight = 2131952607;

  @StringRes
  public static final int green_rgb = 2131952612;

  @StringRes
  public static final int half_speed = 2131952613;

  @StringRes
  public static final int half_speed_text = 2131952614;

  /**
   * The header_ fields run from 2131952615 to 2131952703. Four values in that span are not used by
   * any field: 2131952629, 2131952665, 2131952671 and 2131952702. A field's place in the list
   * therefore does not give its ID.
   */
  @StringRes
  public static final int header_3d_animation_title = 2131952615;

  @StringRes
  public static final int header_aaj_ki_mang_title = 2131952616;

  @StringRes
  public static final int header_aakhyano_title = 2131952617;

  @StringRes
  public static final int header_abhishek_darshan_title = 2131952618;

  @StringRes
  public static final int header_all_albums_title = 2131952619;

  @StringRes
  public static final int header_all_blogs_title = 2131952620;

  @StringRes
  public static final int header_all_dhun_albums_title = 2131952621;

  @StringRes
  public static final int header_all_dhun_title = 2131952622;

  @StringRes
  public static final int header_all_dhuns_title = 2131952623;

  @StringRes
  public static final int header_all_katha_title = 2131952624;

  @StringRes
  public static final int header_all_kirtans_title = 2131952625;

  @StringRes
  public static final int header_all_videos_title = 2131952626;

  @StringRes
  public static final int header_audio_books_title = 2131952627;

  @StringRes
  public static final int header_audio_title = 2131952628;

  @StringRes
  public static final int header_authors_title = 2131952630;

  @StringRes
  public static final int header_avnava_utsavo_title = 2131952631;

  @StringRes
  public static final int header_blogs_title = 2131952632;

  @StringRes
  public static final int header_category_title = 2131952633;

  @StringRes
  public static final int header_chandan_na_vagha_title = 2131952634;

  @StringRes
  public static final int header_charitra_dhara_title = 2131952635;

  @StringRes
  public static final int header_choose_your_interests_below_title = 2131952636;

  @StringRes
  public static final int header_cultural_program_title = 2131952637;

  @StringRes
  public static final int header_daily_darshan_title = 2131952638;

  @StringRes
  public static final int header_dhun_by_pu_guruji_in_katha_title = 2131952639;

  @StringRes
  public static final int header_dhun_by_raaga_title = 2131952640;

  @StringRes
  public static final int header_dhun_kirtan_by_pu_guruji_title = 2131952641;

  @StringRes
  public static final int header_dhun_kirtan_by_santvrund_title = 2131952642;

  @StringRes
  public static final int header_dhun_kirtan_jukebox_title = 2131952643;

  @StringRes
  public static final int header_featured_media_title = 2131952644;

  @StringRes
  public static final int header_featured_title = 2131952645;

  @StringRes
  public static final int header_go_title = 2131952646;

  @StringRes
  public static final int header_gunanuvad_title = 2131952647;

  @StringRes
  public static final int header_gyan_dhara_title = 2131952648;

  @StringRes
  public static final int header_hindola_utsav_title = 2131952649;

  @StringRes
  public static final int header_instrumental_title = 2131952650;

  @StringRes
  public static final int header_kirtan_darshan_albums_title = 2131952651;

  @StringRes
  public static final int header_kirtan_darshan_title = 2131952652;

  @StringRes
  public static final int header_kirtan_jukebox_title = 2131952653;

  @StringRes
  public static final int header_kirtan_sah_dhyan_title = 2131952654;

  @StringRes
  public static final int header_kirtan_vivechan_title = 2131952655;

  @StringRes
  public static final int header_kirtans_title = 2131952656;

  @StringRes
  public static final int header_latest_blogs_title = 2131952657;

  @StringRes
  public static final int header_latest_news_title = 2131952658;

  @StringRes
  public static final int header_live_streaming_title = 2131952659;

  @StringRes
  public static final int header_lyricist_title = 2131952660;

  @StringRes
  public static final int header_lyricists_title = 2131952661;

  @StringRes
  public static final int header_mixed_playlists_title = 2131952662;

  @StringRes
  public static final int header_mood_title = 2131952663;

  @StringRes
  public static final int header_moods_title = 2131952664;

  /**
   * header_no_content (2131952666), header_no_content_up_next (2131952667) and
   * header_up_next_no_content (2131952696) have similar names but are three separate entries.
   * Using the wrong one still compiles and passes lint, and only shows up in the text on screen.
   */
  @StringRes
  public static final int header_no_content = 2131952666;

  @StringRes
  public static final int header_no_content_up_next = 2131952667;

  @StringRes
  public static final int header_now_playing_title = 2131952668;

  @StringRes
  public static final int header_occasion_title = 2131952669;

  @StringRes
  public static final int header_orators_title = 2131952670;

  @StringRes
  public static final int header_playlists_title = 2131952672;

  @StringRes
  public static final int header_pravachan_by_pu_guruji_title = 2131952673;

  @StringRes
  public static final int header_pravachan_by_santo_bhakto_title = 2131952674;

  @StringRes
  public static final int header_presentation_title = 2131952675;

  @StringRes
  public static final int header_previous_title = 2131952676;

  @StringRes
  public static final int header_recently_played_title = 2131952677;

  @StringRes
  public static final int header_recently_streamed_audio_katha_title = 2131952678;

  @StringRes
  public static final int header_recently_streamed_video_katha_title = 2131952679;

  @StringRes
  public static final int header_recently_uploaded_video_title = 2131952680;

  @StringRes
  public static final int header_recommended_for_you_title = 2131952681;

  @StringRes
  public static final int header_related_title = 2131952682;

  @StringRes
  public static final int header_ringtones_title = 2131952683;

  @StringRes
  public static final int header_savar_nu_chintan_title = 2131952684;

  @StringRes
  public static final int header_savdhani_title = 2131952685;

  @StringRes
  public static final int header_shibir_mahotsav_title = 2131952686;

  @StringRes
  public static final int header_short_clips_title = 2131952687;

  @StringRes
  public static final int header_short_katha_clips_title = 2131952688;

  @StringRes
  public static final int header_singer_title = 2131952689;

  @StringRes
  public static final int header_singers_title = 2131952690;

  @StringRes
  public static final int header_stories_title = 2131952691;

  @StringRes
  public static final int header_telefilms_title = 2131952692;

  @StringRes
  public static final int header_title = 2131952693;

  @StringRes
  public static final int header_trending_title = 2131952694;

  @StringRes
  public static final int header_up_next_clear_queue = 2131952695;

  @StringRes
  public static final int header_up_next_no_content = 2131952696;

  @StringRes
  public static final int header_up_next_title = 2131952697;

  @StringRes
  public static final int header_utsav_title = 2131952698;

  @StringRes
  public static final int header_utsavs_title = 2131952699;

  @StringRes
  public static final int header_video_books_title = 2131952700;

  @StringRes
  public static final int header_video_title = 2131952701;

  @StringRes
  public static final int header_yatra_pravas_title = 2131952703;

  @StringRes
  public static final int hello_blank_fragment = 2131952704;

  @StringRes
  public static final int hello_first_fragment = 2131952705;

  @StringRes
  public static final int hello_second_fragment = 2131952706;

  @StringRes
  public static final int hide_bottom_view_on_scroll_behavior = 2131952707;

  @StringRes
  public static final int hide_dictionary = 2131952708;

  @StringRes
  public static final int highlight = 2131952709;

  @StringRes
  public static final int highlights = 2131952710;

  @StringRes
  public static final int hint_search = 2131952711;

  /**
   * htmlBodyTableOpen (2131952712) comes before html_mime_type (2131952713) because 'B' sorts
   * before '_'.
   */
  @StringRes
  public static final int htmlBodyTableOpen = 2131952712;

  @StringRes
  public static final int html_mime_type = 2131952713;

  @StringRes
  public static final int icon_content_description = 2131952714;

  @StringRes
  public static final int item_view_role_description = 2131952715;

  @StringRes
  public static final int languageMeta = 2131952717;

  @StringRes
  public static final int lato = 2131952723;

  @StringRes
  public static final int lato_font = 2131952724;

  @StringRes
  public static final int less_than_minute = 2131952725;

  /**
   * The nine library_ fields hold the consecutive IDs 2131952726 through 2131952734. Even the one
   * ending in isOpenSource is a string ID, so a lookup returns text and any true or false reading
   * has to come from that text.
   */
  @StringRes
  public static final int library_android_database_sqlcipher_author = 2131952726;

  @StringRes
  public static final int library_android_database_sqlcipher_authorWebsite = 2131952727;

  @StringRes
  public static final int library_android_database_sqlcipher_isOpenSource = 2131952728;

  @StringRes
  public static final int library_android_database_sqlcipher_libraryDescription = 2131952729;

  @StringRes
  public static final int library_android_database_sqlcipher_libraryName = 2131952730;

  @StringRes
  public static final int library_android_database_sqlcipher_libraryVersion = 2131952731;

  @StringRes
  public static final int library_android_database_sqlcipher_libraryWebsite = 2131952732;

  @StringRes
  public static final int library_android_database_sqlcipher_licenseLink = 2131952733;

  @StringRes
  public static final int library_android_database_sqlcipher_repositoryLink = 2131952734;

  @StringRes
  public static final int loading = 2131952736;

  @StringRes
  public static final int lora = 2131952741;

  @StringRes
  public static final int lora_font = 2131952742;

  @StringRes
  public static final int lyricists_title = 2131952743;

  @StringRes
  public static final int magazine_topic_title = 2131952744;

  /**
   * The third blank final, assigned 2131952746 in the static initializer. That value lies between
   * magazine_topic_title (2131952744) and material_clock_display_divider (2131952749), matching
   * where the name sorts.
   */
  @StringRes
  public static final int main_activity_title;

  @StringRes
  public static final int material_clock_display_divider = 2131952749;

  @StringRes
  public static final int material_clock_toggle_content_description = 2131952750;

  @StringRes
  public static final int material_hour_selection = 2131952751;

  @StringRes
  public static final int material_hour_suffix = 2131952752;

  @StringRes
  public static final int material_minute_selection = 2131952753;

  @StringRes
  public static final int material_minute_suffix = 2131952754;

  /**
   * material_slider_range_end (2131952755) comes before material_slider_range_start (2131952756)
   * because 'e' sorts before 's'. The order follows character codes, not meaning.
   */
  @StringRes
  public static final int material_slider_range_end = 2131952755;

  @StringRes
  public static final int material_slider_range_start = 2131952756;

  /**
   * material_timepicker_am (2131952757) and material_timepicker_pm (2131952761) are not next to
   * each other, because the clock_mode, hour and minute names sort between them.
   */
  @StringRes
  public static final int material_timepicker_am = 2131952757;

  @StringRes
  public static final int material_timepicker_clock_mode_description = 2131952758;

  @StringRes
  public static final int material_timepicker_hour = 2131952759;

  @StringRes
  public static final int material_timepicker_minute = 2131952760;

  @StringRes
  public static final int material_timepicker_pm = 2131952761;

  @StringRes
  public static final int material_timepicker_select_time = 2131952762;

  @StringRes
  public static final int material_timepicker_text_input_mode_description = 2131952763;

  @StringRes
  public static final int menu_add_to_my_favorite = 2131952764;

  @StringRes
  public static final int menu_add_to_my_playlist = 2131952765;

  @StringRes
  public static final int menu_add_to_play_queue = 2131952766;

  @StringRes
  public static final int menu_gallery = 2131952767;

  @StringRes
  public static final int menu_go_to_album = 2131952768;

  @StringRes
  public static final int menu_go_to_author = 2131952769;

  @StringRes
  public static final int menu_go_to_lyricist = 2131952770;

  @StringRes
  public static final int menu_go_to_orator = 2131952771;

  @StringRes
  public static final int menu_go_to_singer = 2131952772;

  @StringRes
  public static final int menu_home = 2131952773;

  /**
   * The menu_item_ fields are spread out: 2131952778, 2131952780, 2131952791, 2131952794 and
   * 2131952799. The values in between belong to no field here.
   */
  @StringRes
  public static final int menu_item_bookmark = 2131952778;

  @StringRes
  public static final int menu_item_config = 2131952780;

  @StringRes
  public static final int menu_item_notification = 2131952791;

  @StringRes
  public static final int menu_item_search = 2131952794;

  @StringRes
  public static final int menu_item_tts = 2131952799;

  @StringRes
  public static final int menu_play_next = 2131952801;

  @StringRes
  public static final int menu_remove_download = 2131952802;

  @StringRes
  public static final int menu_remove_from_download = 2131952803;

  @StringRes
  public static final int menu_remove_from_my_favorite = 2131952804;

  @StringRes
  public static final int menu_remove_from_my_playlist = 2131952805;

  @StringRes
  public static final int menu_remove_my_playlist = 2131952806;

  @StringRes
  public static final int menu_set_as_ringtone = 2131952807;

  @StringRes
  public static final int menu_share = 2131952808;

  @StringRes
  public static final int menu_slideshow = 2131952809;

  /**
   * minute_left (2131952810) and minutes_left (2131952811) are two separate string IDs, not one
   * plurals ID. Code picks between them itself and cannot hand either to getQuantityString, which
   * expects a plurals resource.
   */
  @StringRes
  public static final int minute_left = 2131952810;

  @StringRes
  public static final int minutes_left = 2131952811;

  /**
   * The mtrl_ fields start at 2131952819, eight above minutes_left's 2131952811, and then run
   * without a gap to 2131952853.
   */
  @StringRes
  public static final int mtrl_badge_numberless_content_description = 2131952819;

  @StringRes
  public static final int mtrl_chip_close_icon_content_description = 2131952820;

  @StringRes
  public static final int mtrl_exceed_max_badge_number_content_description = 2131952821;

  @StringRes
  public static final int mtrl_exceed_max_badge_number_suffix = 2131952822;

  @StringRes
  public static final int mtrl_picker_a11y_next_month = 2131952823;

  @StringRes
  public static final int mtrl_picker_a11y_prev_month = 2131952824;

  @StringRes
  public static final int mtrl_picker_announce_current_selection = 2131952825;

  @StringRes
  public static final int mtrl_picker_cancel = 2131952826;

  @StringRes
  public static final int mtrl_picker_confirm = 2131952827;

  @StringRes
  public static final int mtrl_picker_date_header_selected = 2131952828;

  @StringRes
  public static final int mtrl_picker_date_header_title = 2131952829;

  @StringRes
  public static final int mtrl_picker_date_header_unselected = 2131952830;

  @StringRes
  public static final int mtrl_picker_day_of_week_column_header = 2131952831;

  @StringRes
  public static final int mtrl_picker_invalid_format = 2131952832;

  @StringRes
  public static final int mtrl_picker_invalid_format_example = 2131952833;

  @StringRes
  public static final int mtrl_picker_invalid_format_use = 2131952834;

  @StringRes
  public static final int mtrl_picker_invalid_range = 2131952835;

  @StringRes
  public static final int mtrl_picker_navigate_to_year_description = 2131952836;

  @StringRes
  public static final int mtrl_picker_out_of_range = 2131952837;

  @StringRes
  public static final int mtrl_picker_range_header_only_end_selected = 2131952838;

  @StringRes
  public static final int mtrl_picker_range_header_only_start_selected = 2131952839;

  @StringRes
  public static final int mtrl_picker_range_header_selected = 2131952840;

  @StringRes
  public static final int mtrl_picker_range_header_title = 2131952841;

  @StringRes
  public static final int mtrl_picker_range_header_unselected = 2131952842;

  @StringRes
  public static final int mtrl_picker_save = 2131952843;

  @StringRes
  public static final int mtrl_picker_text_input_date_hint = 2131952844;

  @StringRes
  public static final int mtrl_picker_text_input_date_range_end_hint = 2131952845;

  @StringRes
  public static final int mtrl_picker_text_input_date_range_start_hint = 2131952846;

  @StringRes
  public static final int mtrl_picker_text_input_day_abbr = 2131952847;

  @StringRes
  public static final int mtrl_picker_text_input_month_abbr = 2131952848;

  @StringRes
  public static final int mtrl_picker_text_input_year_abbr = 2131952849;

  @StringRes
  public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131952850;

  @StringRes
  public static final int mtrl_picker_toggle_to_day_selection = 2131952851;

  @StringRes
  public static final int mtrl_picker_toggle_to_text_input_mode = 2131952852;

  @StringRes
  public static final int mtrl_picker_toggle_to_year_selection = 2131952853;

  @StringRes
  public static final int my_contents = 2131952854;

  @StringRes
  public static final int my_lib_video_no_internet_message = 2131952855;

  @StringRes
  public static final int my_library_new_playlist_cancel = 2131952856;

  @StringRes
  public static final int my_library_new_playlist_create = 2131952857;

  @StringRes
  public static final int my_library_new_playlist_header = 2131952858;

  @StringRes
  public static final int my_library_new_playlist_hint = 2131952859;

  /**
   * nav_app_bar_navigate_up_description has 2131952871, twelve above
   * my_library_new_playlist_hint's 2131952859. The seven nav_ and navigation_ fields then take
   * 2131952871 through 2131952877.
   */
  @StringRes
  public static final int nav_app_bar_navigate_up_description = 2131952871;

  @StringRes
  public static final int nav_app_bar_open_drawer_description = 2131952872;

  @StringRes
  public static final int nav_header_desc = 2131952873;

  @StringRes
  public static final int nav_header_subtitle = 2131952874;

  @StringRes
  public static final int nav_header_title = 2131952875;

  @StringRes
  public static final int navigation_drawer_close = 2131952876;

  @StringRes
  public static final int navigation_drawer_open = 2131952877;

  @StringRes
  public static final int next = 2131952879;

  @StringRes
  public static final int no_bookmark_records = 2131952880;

  @StringRes
  public static final int no_favorite_records_books = 2131952881;

  @StringRes
  public static final int no_favorite_records_magazines = 2131952882;

  @StringRes
  public static final int no_highlight_records = 2131952883;

  @StringRes
  public static final int no_internet_connection = 2131952884;

  @StringRes
  public static final int no_note_records = 2131952885;

  @StringRes
  public static final int no_notification = 2131952886;

  @StringRes
  public static final int no_records_blogs = 2131952891;

  @StringRes
  public static final int no_records_books = 2131952892;

  @StringRes
  public static final int no_records_magazines = 2131952893;

  @StringRes
  public static final int note = 2131952899;

  @StringRes
  public static final int notes = 2131952900;

  /**
   * one_and_half (2131952901) and one_and_half_speed (2131952902) come before onex (2131952903)
   * because '_' (95) sorts before 'x' (120).
   */
  @StringRes
  public static final int one_and_half = 2131952901;

  @StringRes
  public static final int one_and_half_speed = 2131952902;

  @StringRes
  public static final int onex = 2131952903;

  @StringRes
  public static final int orators_title = 2131952904;

  @StringRes
  public static final int page_left = 2131952920;

  @StringRes
  public static final int pages_left = 2131952921;

  @StringRes
  public static final int parallelTextBool = 2131952922;

  @StringRes
  public static final int password_toggle_content_description = 2131952923;

  @StringRes
  public static final int path_password_eye = 2131952924;

  @StringRes
  public static final int path_password_eye_mask_strike_through = 2131952925;

  @StringRes
  public static final int path_password_eye_mask_visible = 2131952926;

  @StringRes
  public static final int path_password_strike_through = 2131952927;

  @StringRes
  public static final int play_audio = 2131952929;

  @StringRes
  public static final int please_enter_note = 2131952931;

  @StringRes
  public static final int please_wait = 2131952932;

  @StringRes
  public static final int please_wait_till_audio_is_parsed = 2131952933;

  @StringRes
  public static final int previous = 2131952934;

  @StringRes
  public static final int publishersMeta = 2131952936;

  @StringRes
  public static final int raleway = 2131952937;

  @StringRes
  public static final int raleway_font = 2131952938;

  @StringRes
  public static final int read = 2131952939;

  /**
   * The colour-named string IDs are spread across the range by name: black_rgb 2131951686,
   * blue_rgb 2131951690, green_rgb 2131952612, red_rgb 2131952940 and white_rgb 2131953017.
   */
  @StringRes
  public static final int red_rgb = 2131952940;

  @StringRes
  public static final int regular_index = 2131952941;

  @StringRes
  public static final int related = 2131952942;

  @StringRes
  public static final int remove = 2131952943;

  @StringRes
  public static final int remove_note = 2131952944;

  @StringRes
  public static final int remove_notes = 2131952945;

  @StringRes
  public static final int removed_from_favorite_text = 2131952946;

  @StringRes
  public static final int removed_from_playlist = 2131952947;

  @StringRes
  public static final int removed_from_playlist_error = 2131952948;

  @StringRes
  public static final int removed_from_playlist_fail = 2131952949;

  @StringRes
  public static final int retry = 2131952951;

  @StringRes
  public static final int rightsMeta = 2131952952;

  @StringRes
  public static final int save = 2131952953;

  @StringRes
  public static final int save_note = 2131952954;

  /**
   * script_tag (2131952955) and script_tag_method_call (2131952956) are separate entries. The int
   * gives only the handle; the text each stands for comes from the resources when it is looked up.
   */
  @StringRes
  public static final int script_tag = 2131952955;

  @StringRes
  public static final int script_tag_method_call = 2131952956;

  @StringRes
  public static final int scrolling_view = 2131952957;

  @StringRes
  public static final int search = 2131952958;

  @StringRes
  public static final int search_empty_text = 2131952960;

  @StringRes
  public static final int search_failure_text = 2131952961;

  @StringRes
  public static final int search_hint = 2131952962;

  @StringRes
  public static final int search_menu_title = 2131952963;

  @StringRes
  public static final int second_fragment_label = 2131952965;

  @StringRes
  public static final int see_all_albums = 2131952966;

  @StringRes
  public static final int see_all_playlist = 2131952969;

  @StringRes
  public static final int see_all_tracks = 2131952970;

  @StringRes
  public static final int send_to = 2131952972;

  @StringRes
  public static final int sethighlightstyle = 2131952973;

  @StringRes
  public static final int setmediaoverlaystyle = 2131952974;

  @StringRes
  public static final int share = 2131952977;

  @StringRes
  public static final int singers_title = 2131952980;

  @StringRes
  public static final int something_went_wrong = 2131952981;

  @StringRes
  public static final int status_bar_notification_info_overflow = 2131952983;

  @StringRes
  public static final int style = 2131952984;

  @StringRes
  public static final int style_underline = 2131952985;

  @StringRes
  public static final int subject = 2131952986;

  /**
   * tablebodyhtmlClose and htmlBodyTableOpen use different letter case in their names, and Java
   * matches names by exact case, so each must be written exactly as declared.
   */
  @StringRes
  public static final int tablebodyhtmlClose = 2131952987;

  @StringRes
  public static final int td_tag = 2131952988;

  @StringRes
  public static final int title_activity_book_reader = 2131952989;

  @StringRes
  public static final int title_activity_image_viwer = 2131952990;

  @StringRes
  public static final int title_activity_test = 2131952991;

  @StringRes
  public static final int titlesMeta = 2131952992;

  @StringRes
  public static final int to = 2131952993;

  @StringRes
  public static final int toast_message_play_all = 2131952994;

  /**
   * tocReference has 2131952995 and tr_tag has 2131952998, a gap of three values used by no field
   * here.
   */
  @StringRes
  public static final int tocReference = 2131952995;

  @StringRes
  public static final int tr_tag = 2131952998;

  @StringRes
  public static final int track_deleted_successfully = 2131952999;

  @StringRes
  public static final int transliteration = 2131953000;

  @StringRes
  public static final int two_x = 2131953001;

  @StringRes
  public static final int typesMeta = 2131953002;

  @StringRes
  public static final int unHighlight = 2131953003;

  @StringRes
  public static final int underline_highlights = 2131953004;

  @StringRes
  public static final int up_next = 2131953005;

  @StringRes
  public static final int update = 2131953006;

  @StringRes
  public static final int updating = 2131953007;

  @StringRes
  public static final int video_all_title = 2131953009;

  @StringRes
  public static final int video_dhun_title = 2131953010;

  @StringRes
  public static final int video_katha_title = 2131953011;

  @StringRes
  public static final int video_kirtan_title = 2131953012;

  @StringRes
  public static final int video_other_title = 2131953013;

  @StringRes
  public static final int video_up_next_more_like_this_header = 2131953015;

  /**
   * white_rgb (2131953017) is another string ID named after a colour; the annotation is the same
   * as for every other field.
   */
  @StringRes
  public static final int white_rgb = 2131953017;

  @StringRes
  public static final int wikipedia = 2131953018;

  @StringRes
  public static final int xhtml_mime_type = 2131953019;

  /**
   * The last declared field and the highest value, 2131953020. The three blank finals are assigned
   * after it in the static initializer, but their values fall inside the declared range, not after
   * it.
   */
  @StringRes
  public static final int zip = 2131953020;

  static {
    // This runs once, when the class is initialized. Reading a static field that is not a constant
    // expression triggers that initialization, so code that reads api_error_message always sees
    // 2131951667. Taking this line out would make the blank final unassigned, which Java rejects
    // at compile time.
    api_error_message = 2131951667;
    // Assigned once, like the line before. The three assignments read nothing from each other, so
    // their order inside the block does not change any result.
    api_failure_message = 2131951668;
    // Gives main_activity_title its only value, 2131952746. Because the field is not a constant
    // variable, classes that use it read it from this class at run time and do not keep their own
    // copy.
    main_activity_title = 2131952746;
  }
}

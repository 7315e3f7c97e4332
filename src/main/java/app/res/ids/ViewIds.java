/*
 * Maps names to int view identifiers in one flat table of constants, with no methods and no state
 * that changes. Every value is a hexadecimal literal whose upper half is 0x7f0a, and no two
 * constants share a value, so each can act as a distinct key or switch case label. Each field is
 * static final with a constant initializer, so Java treats it as a compile-time constant and
 * copies the number into any class that reads it; a changed value reaches callers only when they
 * are recompiled. The declarations form two runs, each strictly ascending by value, and the second
 * run restarts below where the first ends.
 */
package app.res.ids;

// Resource ids of views.
public final class ViewIds {
	/**
	 * 0x7f0a0001 is 2131361792 + 1 = 2131361793 in decimal. Every literal starts with the byte
	 * 0x7f, which is below 0x80, so every value is a positive int and sorts the same way signed or
	 * unsigned.
	 */
	public static final int BOTTOM_END = 0x7f0a0001;
	public static final int BOTTOM_START = 0x7f0a0002;
	/**
	 * The values jump from 0x7f0a0002 to 0x7f0a000d, and no constant takes 0x7f0a0003 through
	 * 0x7f0a000c, so adding a small offset to BOTTOM_START does not yield TOP_END or any other
	 * named id.
	 */
	public static final int TOP_END = 0x7f0a000d;
	public static final int TOP_START = 0x7f0a000e;
	public static final int accessibility_action_clickable_span = 0x7f0a003f;
	/**
	 * The 32 custom action constants, suffixes 0 to 31, take the 32 consecutive values 0x7f0a0040
	 * through 0x7f0a005f. The order follows the character order of the names, not the number in
	 * the suffix, so _1 is 0x41 and _10 is 0x42.
	 */
	public static final int accessibility_custom_action_0 = 0x7f0a0040;
	public static final int accessibility_custom_action_1 = 0x7f0a0041;
	public static final int accessibility_custom_action_10 = 0x7f0a0042;
	public static final int accessibility_custom_action_11 = 0x7f0a0043;
	public static final int accessibility_custom_action_12 = 0x7f0a0044;
	public static final int accessibility_custom_action_13 = 0x7f0a0045;
	public static final int accessibility_custom_action_14 = 0x7f0a0046;
	public static final int accessibility_custom_action_15 = 0x7f0a0047;
	public static final int accessibility_custom_action_16 = 0x7f0a0048;
	public static final int accessibility_custom_action_17 = 0x7f0a0049;
	public static final int accessibility_custom_action_18 = 0x7f0a004a;
	public static final int accessibility_custom_action_19 = 0x7f0a004b;
	/**
	 * Suffix 2 comes after _19 (0x4b) at 0x4c. Computing 0x7f0a0040 + 2 gives 0x7f0a0042, which is
	 * accessibility_custom_action_10, so a numeric index has to be mapped to its named constant
	 * rather than added to the base.
	 */
	public static final int accessibility_custom_action_2 = 0x7f0a004c;
	public static final int accessibility_custom_action_20 = 0x7f0a004d;
	public static final int accessibility_custom_action_21 = 0x7f0a004e;
	public static final int accessibility_custom_action_22 = 0x7f0a004f;
	public static final int accessibility_custom_action_23 = 0x7f0a0050;
	public static final int accessibility_custom_action_24 = 0x7f0a0051;
	public static final int accessibility_custom_action_25 = 0x7f0a0052;
	public static final int accessibility_custom_action_26 = 0x7f0a0053;
	public static final int accessibility_custom_action_27 = 0x7f0a0054;
	public static final int accessibility_custom_action_28 = 0x7f0a0055;
	public static final int accessibility_custom_action_29 = 0x7f0a0056;
	public static final int accessibility_custom_action_3 = 0x7f0a0057;
	public static final int accessibility_custom_action_30 = 0x7f0a0058;
	public static final int accessibility_custom_action_31 = 0x7f0a0059;
	public static final int accessibility_custom_action_4 = 0x7f0a005a;
	public static final int accessibility_custom_action_5 = 0x7f0a005b;
	public static final int accessibility_custom_action_6 = 0x7f0a005c;
	public static final int accessibility_custom_action_7 = 0x7f0a005d;
	public static final int accessibility_custom_action_8 = 0x7f0a005e;
	public static final int accessibility_custom_action_9 = 0x7f0a005f;
	/**
	 * The action ids from action_bar to add fill 0x7f0a0061 through 0x7f0a0074 without a hole, 20
	 * values in 20 names, while 0x7f0a0060 belongs to no constant in this table.
	 */
	public static final int action_bar = 0x7f0a0061;
	public static final int action_bar_activity_content = 0x7f0a0062;
	public static final int action_bar_container = 0x7f0a0063;
	public static final int action_bar_root = 0x7f0a0064;
	public static final int action_bar_spinner = 0x7f0a0065;
	public static final int action_bar_subtitle = 0x7f0a0066;
	public static final int action_bar_title = 0x7f0a0067;
	public static final int action_container = 0x7f0a0068;
	public static final int action_context_bar = 0x7f0a0069;
	public static final int action_divider = 0x7f0a006a;
	public static final int action_image = 0x7f0a006b;
	public static final int action_menu_divider = 0x7f0a006c;
	public static final int action_menu_presenter = 0x7f0a006d;
	public static final int action_mode_bar = 0x7f0a006e;
	public static final int action_mode_bar_stub = 0x7f0a006f;
	public static final int action_mode_close_button = 0x7f0a0070;
	public static final int action_text = 0x7f0a0071;
	public static final int actions = 0x7f0a0072;
	public static final int activity_chooser_view_content = 0x7f0a0073;
	public static final int add = 0x7f0a0074;
	public static final int alertTitle = 0x7f0a0077;
	/**
	 * From async at 0x88 to auto at 0x15d the value leaps by 349 − 136 = 213. Gaps like this run
	 * through the whole table, so a value's position in the list says nothing about its size
	 * beyond order.
	 */
	public static final int async = 0x7f0a0088;
	public static final int auto = 0x7f0a015d;
	public static final int blocking = 0x7f0a0169;
	/**
	 * Java names are case sensitive, so bottom (0x7f0a0247) and BOTTOM_END (0x7f0a0001) are two
	 * unrelated constants, and either spelling must be used exactly as declared.
	 */
	public static final int bottom = 0x7f0a0247;
	/**
	 * This run holds 0x24a and 0x24c for the sort sheet. The second run supplies 0x249, 0x24b and
	 * 0x24d through 0x253, so the bottom_sheet_ family covers 0x249 to 0x253 only when both runs
	 * are read together.
	 */
	public static final int bottom_sheet_sort_by = 0x7f0a024a;
	public static final int bottom_sheet_sort_by_material_card_view_main = 0x7f0a024c;
	/**
	 * Each bs_img_ id and its bs_txt_ partner sit at different distances apart: share is 0x26c
	 * against 0x27f, a gap of 19, while add_to_play_queue is 0x25d against 0x274, a gap of 23. No
	 * fixed offset turns one into the other.
	 */
	public static final int bs_img_add_to_play_queue = 0x7f0a025d;
	public static final int bs_img_go_to_album = 0x7f0a0261;
	public static final int bs_img_go_to_author = 0x7f0a0262;
	public static final int bs_img_go_to_lyricist = 0x7f0a0263;
	public static final int bs_img_go_to_orator = 0x7f0a0264;
	public static final int bs_img_go_to_singer = 0x7f0a0265;
	public static final int bs_img_play_next = 0x7f0a0267;
	public static final int bs_img_share = 0x7f0a026c;
	/**
	 * This name uses text where its neighbours use txt. Any code or layout that refers to it has
	 * to use this exact spelling.
	 */
	public static final int bs_text_play_next = 0x7f0a0271;
	public static final int bs_txt_add_to_play_queue = 0x7f0a0274;
	public static final int bs_txt_go_to_album = 0x7f0a0276;
	public static final int bs_txt_go_to_author = 0x7f0a0277;
	public static final int bs_txt_go_to_lyricist = 0x7f0a0278;
	public static final int bs_txt_go_to_orator = 0x7f0a0279;
	public static final int bs_txt_go_to_singer = 0x7f0a027a;
	public static final int bs_txt_share = 0x7f0a027f;
	public static final int buttonPanel = 0x7f0a0291;
	public static final int cancel_button = 0x7f0a0296;
	public static final int card_bottomsheet = 0x7f0a0298;
	public static final int card_view = 0x7f0a0299;
	public static final int center = 0x7f0a029a;
	public static final int checkbox = 0x7f0a029f;
	public static final int checked = 0x7f0a02a0;
	public static final int chip = 0x7f0a02a2;
	/**
	 * chip1, chip2 and chip3 are consecutive at 0x2a3, 0x2a4 and 0x2a5, in the same order as their
	 * suffixes, with chip just before and chip_group just after.
	 */
	public static final int chip1 = 0x7f0a02a3;
	public static final int chip2 = 0x7f0a02a4;
	public static final int chip3 = 0x7f0a02a5;
	public static final int chip_group = 0x7f0a02a6;
	public static final int chronometer = 0x7f0a02a7;
	public static final int clear_text = 0x7f0a02ab;
	public static final int confirm_button = 0x7f0a02b2;
	public static final int container = 0x7f0a02b4;
	public static final int content = 0x7f0a02b5;
	public static final int contentPanel = 0x7f0a02b6;
	public static final int coordinator = 0x7f0a02b9;
	public static final int custom = 0x7f0a02c8;
	public static final int customPanel = 0x7f0a02c9;
	public static final int cut = 0x7f0a02ca;
	public static final int date_picker_actions = 0x7f0a02ce;
	public static final int decor_content_parent = 0x7f0a02d1;
	public static final int default_activity_button = 0x7f0a02d2;
	public static final int design_menu_item_action_area = 0x7f0a02d6;
	public static final int design_menu_item_action_area_stub = 0x7f0a02d7;
	public static final int design_menu_item_text = 0x7f0a02d8;
	public static final int design_navigation_view = 0x7f0a02d9;
	public static final int dialog_button = 0x7f0a02da;
	/**
	 * dialog_playlist at 0x2db and dialog_playlist_recycler_view at 0x2dc differ by one even
	 * though they are declared far apart, in separate runs.
	 */
	public static final int dialog_playlist = 0x7f0a02db;
	public static final int dropdown_menu = 0x7f0a02f2;
	public static final int edit_query = 0x7f0a02f8;
	public static final int end = 0x7f0a02fd;
	public static final int expand_activities_button = 0x7f0a0320;
	public static final int expanded_menu = 0x7f0a0323;
	public static final int fade = 0x7f0a0324;
	public static final int fill = 0x7f0a032c;
	public static final int filled = 0x7f0a032f;
	public static final int fixed = 0x7f0a0335;
	public static final int forever = 0x7f0a0341;
	public static final int fragment_container_view_tag = 0x7f0a0344;
	public static final int ghost_view = 0x7f0a0356;
	public static final int ghost_view_holder = 0x7f0a0357;
	/**
	 * The four give_us_a_review_landmine_ ids run 0x358 to 0x35b without a hole, fitted between
	 * ghost_view_holder at 0x357 and glide_custom_view_target_tag at 0x35c.
	 */
	public static final int give_us_a_review_landmine_button = 0x7f0a0358;
	public static final int give_us_a_review_landmine_main_layout = 0x7f0a0359;
	public static final int give_us_a_review_landmine_text_1 = 0x7f0a035a;
	public static final int give_us_a_review_landmine_text_2 = 0x7f0a035b;
	public static final int glide_custom_view_target_tag = 0x7f0a035c;
	public static final int gone = 0x7f0a035d;
	public static final int group_divider = 0x7f0a0361;
	public static final int home = 0x7f0a036b;
	public static final int icon = 0x7f0a038e;
	public static final int icon_group = 0x7f0a038f;
	public static final int image = 0x7f0a0394;
	public static final int info = 0x7f0a03a7;
	public static final int invisible = 0x7f0a03a8;
	public static final int italic = 0x7f0a03ab;
	public static final int item_touch_helper_previous_elevation = 0x7f0a03ba;
	public static final int labeled = 0x7f0a03d2;
	public static final int largeLabel = 0x7f0a03d3;
	/**
	 * layout_go_to_album at 0x3df is the only layout_go_to_ id in this run. The second run adds
	 * 0x3e0 through 0x3e3, so the go-to family spans 0x3df to 0x3e3 with no gap.
	 */
	public static final int layout_go_to_album = 0x7f0a03df;
	public static final int left = 0x7f0a03ef;
	/**
	 * line1 (0x3f5) and line3 (0x3f6) are adjacent values although their suffixes skip 2, and no
	 * line2 constant is declared here.
	 */
	public static final int line1 = 0x7f0a03f5;
	public static final int line3 = 0x7f0a03f6;
	public static final int listMode = 0x7f0a03fd;
	public static final int list_item = 0x7f0a03ff;
	public static final int masked = 0x7f0a042a;
	public static final int message = 0x7f0a0442;
	public static final int mini = 0x7f0a0444;
	public static final int month_grid = 0x7f0a044c;
	public static final int month_navigation_bar = 0x7f0a044d;
	public static final int month_navigation_fragment_toggle = 0x7f0a044e;
	public static final int month_navigation_next = 0x7f0a044f;
	public static final int month_navigation_previous = 0x7f0a0450;
	public static final int month_title = 0x7f0a0451;
	/**
	 * The mtrl_ ids climb from 0x454 to 0x468 one step at a time, except that 0x45f belongs to no
	 * constant in this table, between mtrl_internal_children_alpha_tag and mtrl_picker_fullscreen.
	 */
	public static final int mtrl_calendar_day_selector_frame = 0x7f0a0454;
	public static final int mtrl_calendar_days_of_week = 0x7f0a0455;
	public static final int mtrl_calendar_frame = 0x7f0a0456;
	public static final int mtrl_calendar_main_pane = 0x7f0a0457;
	public static final int mtrl_calendar_months = 0x7f0a0458;
	public static final int mtrl_calendar_selection_frame = 0x7f0a0459;
	public static final int mtrl_calendar_text_input_frame = 0x7f0a045a;
	public static final int mtrl_calendar_year_selector_frame = 0x7f0a045b;
	public static final int mtrl_card_checked_layer_id = 0x7f0a045c;
	public static final int mtrl_child_content_container = 0x7f0a045d;
	public static final int mtrl_internal_children_alpha_tag = 0x7f0a045e;
	public static final int mtrl_picker_fullscreen = 0x7f0a0460;
	public static final int mtrl_picker_header = 0x7f0a0461;
	public static final int mtrl_picker_header_selection_text = 0x7f0a0462;
	public static final int mtrl_picker_header_title_and_selection = 0x7f0a0463;
	public static final int mtrl_picker_header_toggle = 0x7f0a0464;
	public static final int mtrl_picker_text_input_date = 0x7f0a0465;
	public static final int mtrl_picker_text_input_range_end = 0x7f0a0466;
	public static final int mtrl_picker_text_input_range_start = 0x7f0a0467;
	public static final int mtrl_picker_title_text = 0x7f0a0468;
	public static final int multiply = 0x7f0a046a;
	/**
	 * The two my_library_ ids differ by 0x10, which is 16: this one is 0x49e, and
	 * my_library_text_view_create_playlist in the second run is 0x4ae.
	 */
	public static final int my_library_create_playlist_header = 0x7f0a049e;
	public static final int nav_controller_view_tag = 0x7f0a04d6;
	public static final int nav_host_fragment_container = 0x7f0a04da;
	public static final int nav_notification = 0x7f0a04e0;
	public static final int nav_search = 0x7f0a04e3;
	public static final int navigation_header_container = 0x7f0a04e7;
	public static final int nested_scroll_view = 0x7f0a04e9;
	public static final int no = 0x7f0a04ec;
	public static final int no_internet_material_button_my_library = 0x7f0a04ee;
	public static final int no_internet_material_button_retry = 0x7f0a04ef;
	public static final int none = 0x7f0a04f2;
	public static final int normal = 0x7f0a04f3;
	public static final int notification_background = 0x7f0a04fb;
	public static final int notification_main_column = 0x7f0a04fc;
	public static final int notification_main_column_container = 0x7f0a04fd;
	public static final int off = 0x7f0a04ff;
	public static final int on = 0x7f0a0500;
	public static final int outline = 0x7f0a050d;
	public static final int packed = 0x7f0a0516;
	public static final int parallax = 0x7f0a051c;
	public static final int parent = 0x7f0a051d;
	public static final int parentPanel = 0x7f0a051e;
	public static final int parent_matrix = 0x7f0a0520;
	public static final int password_toggle = 0x7f0a0521;
	public static final int percent = 0x7f0a0526;
	public static final int pin = 0x7f0a0527;
	public static final int progress_circular = 0x7f0a0537;
	public static final int progress_horizontal = 0x7f0a0538;
	public static final int radio = 0x7f0a053b;
	/**
	 * These two album ids, 0x572 and 0x573, sit between second-run album ids 0x56f to 0x571 and
	 * 0x574 to 0x576. Together the album family fills 0x56f to 0x576.
	 */
	public static final int recycler_list_item_album_relative_layout_bottom = 0x7f0a0572;
	public static final int recycler_list_item_album_relative_layout_thumbnail = 0x7f0a0573;
	/**
	 * The audio ids here, 0x580 to 0x582, join second-run ids 0x57d to 0x57f and 0x583 to 0x586,
	 * giving ten consecutive values from 0x57d to 0x586.
	 */
	public static final int recycler_list_item_audio_linear_layout_time = 0x7f0a0580;
	public static final int recycler_list_item_audio_linear_layout_title_sub_title = 0x7f0a0581;
	public static final int recycler_list_item_audio_material_card_view_thumbnail = 0x7f0a0582;
	public static final int recycler_list_item_featured_rectangle_card_view = 0x7f0a05b1;
	public static final int recycler_list_item_news_app_compat_image_view_thumbnail = 0x7f0a05b8;
	public static final int recycler_list_item_news_material_card_view_thumbnail = 0x7f0a05b9;
	public static final int recycler_list_item_news_material_text_view_date = 0x7f0a05ba;
	public static final int recycler_list_item_news_material_text_view_description = 0x7f0a05bb;
	public static final int recycler_list_item_news_material_text_view_title = 0x7f0a05bc;
	public static final int recycler_list_item_news_relative_layout_main = 0x7f0a05bd;
	public static final int recycler_list_item_news_top_story_app_compat_image_view_thumbnail = 0x7f0a05be;
	public static final int recycler_list_item_news_top_story_material_card_view_main = 0x7f0a05bf;
	public static final int recycler_list_item_news_top_story_material_text_view_date = 0x7f0a05c0;
	public static final int recycler_list_item_news_top_story_material_text_view_description = 0x7f0a05c1;
	public static final int recycler_list_item_news_top_story_material_text_view_tags = 0x7f0a05c2;
	public static final int recycler_list_item_news_top_story_material_text_view_title = 0x7f0a05c3;
	/**
	 * The notification family is split the same way. 0x5c4 and 0x5c5 are in the second run, 0x5c6
	 * and 0x5c7 here, and 0x5c8 and 0x5c9 in the second run again.
	 */
	public static final int recycler_list_item_notification_linear_layout_title_sub_title = 0x7f0a05c6;
	public static final int recycler_list_item_notification_material_card_view_thumbnail = 0x7f0a05c7;
	public static final int recycler_list_item_rectangle_blog_related_card_view_main = 0x7f0a05d1;
	public static final int recycler_list_item_square_audio_album_material_card_view_thumbnail = 0x7f0a05dc;
	public static final int recycler_list_item_square_featured_related_card_view_main = 0x7f0a05e2;
	public static final int recycler_list_item_square_featured_relative_main = 0x7f0a05e6;
	public static final int recycler_list_item_vertical_rectangle_material_card_view_main = 0x7f0a05fb;
	public static final int right = 0x7f0a060a;
	public static final int right_icon = 0x7f0a060e;
	public static final int right_side = 0x7f0a060f;
	public static final int rounded = 0x7f0a0613;
	public static final int save_non_transition_alpha = 0x7f0a0629;
	public static final int save_overlay_view = 0x7f0a062a;
	public static final int scale = 0x7f0a062c;
	public static final int screen = 0x7f0a062d;
	/**
	 * When both runs are read together, value order tracks the character order of the names, as in
	 * these cases: capitals sort before the underscore, which sorts before lower case. That is why
	 * scrollIndicatorDown (0x62f) and scrollIndicatorUp (0x630) precede scrollView (0x632) and
	 * scrollable (0x633).
	 */
	public static final int scrollIndicatorDown = 0x7f0a062f;
	public static final int scrollIndicatorUp = 0x7f0a0630;
	public static final int scrollView = 0x7f0a0632;
	public static final int scrollable = 0x7f0a0633;
	/**
	 * The search_ ids range from 0x648 to 0x667 with holes: nothing here takes 0x64d, 0x650 to
	 * 0x652, 0x654, or 0x656 to 0x666. search_voice_btn sits 18 past search_src_text.
	 */
	public static final int search_badge = 0x7f0a0648;
	public static final int search_bar = 0x7f0a0649;
	public static final int search_button = 0x7f0a064a;
	public static final int search_close_btn = 0x7f0a064b;
	public static final int search_edit_frame = 0x7f0a064c;
	public static final int search_go_btn = 0x7f0a064e;
	public static final int search_mag_icon = 0x7f0a064f;
	public static final int search_plate = 0x7f0a0653;
	public static final int search_src_text = 0x7f0a0655;
	public static final int search_voice_btn = 0x7f0a0667;
	public static final int select_dialog_listview = 0x7f0a0672;
	public static final int selected = 0x7f0a0673;
	public static final int self = 0x7f0a0676;
	public static final int shortcut = 0x7f0a068d;
	public static final int slide = 0x7f0a0695;
	public static final int smallLabel = 0x7f0a0696;
	public static final int snackbar_action = 0x7f0a0697;
	public static final int snackbar_text = 0x7f0a0698;
	public static final int spacer = 0x7f0a069c;
	public static final int split_action_bar = 0x7f0a06a0;
	public static final int spread = 0x7f0a06a1;
	public static final int spread_inside = 0x7f0a06a2;
	public static final int src_atop = 0x7f0a06a4;
	public static final int src_in = 0x7f0a06a5;
	public static final int src_over = 0x7f0a06a6;
	public static final int start = 0x7f0a06a8;
	public static final int stretch = 0x7f0a06b0;
	public static final int submenuarrow = 0x7f0a06b1;
	public static final int submit_area = 0x7f0a06b2;
	public static final int tabMode = 0x7f0a06b5;
	/**
	 * The tag_ ids are grouped but not contiguous: 0x6b6 to 0x6b9, then 0x6bd, then 0x6bf to
	 * 0x6c1. Code should test membership by name, not by range.
	 */
	public static final int tag_accessibility_actions = 0x7f0a06b6;
	public static final int tag_accessibility_clickable_spans = 0x7f0a06b7;
	public static final int tag_accessibility_heading = 0x7f0a06b8;
	public static final int tag_accessibility_pane_title = 0x7f0a06b9;
	public static final int tag_screen_reader_focusable = 0x7f0a06bd;
	public static final int tag_transition_group = 0x7f0a06bf;
	public static final int tag_unhandled_key_event_manager = 0x7f0a06c0;
	public static final int tag_unhandled_key_listeners = 0x7f0a06c1;
	public static final int test_checkbox_android_button_tint = 0x7f0a06c3;
	public static final int test_checkbox_app_button_tint = 0x7f0a06c4;
	public static final int text = 0x7f0a06c7;
	public static final int text2 = 0x7f0a06c8;
	public static final int textSpacerNoButtons = 0x7f0a06ca;
	public static final int textSpacerNoTitle = 0x7f0a06cb;
	public static final int text_input_end_icon = 0x7f0a06d6;
	public static final int text_input_start_icon = 0x7f0a06d8;
	/**
	 * The textinput_ ids cover 0x700 to 0x705 except 0x703, which no constant in this table uses.
	 */
	public static final int textinput_counter = 0x7f0a0700;
	public static final int textinput_error = 0x7f0a0701;
	public static final int textinput_helper_text = 0x7f0a0702;
	public static final int textinput_prefix_text = 0x7f0a0704;
	public static final int textinput_suffix_text = 0x7f0a0705;
	public static final int time = 0x7f0a0709;
	public static final int title = 0x7f0a070a;
	public static final int titleDividerNoCustom = 0x7f0a070b;
	public static final int title_template = 0x7f0a070c;
	public static final int top = 0x7f0a0718;
	public static final int topPanel = 0x7f0a0719;
	public static final int touch_outside = 0x7f0a071b;
	/**
	 * The transition_ ids are consecutive, 0x721 to 0x725. The second-run ids tvClearAll (0x727)
	 * and tvEmptyNotification (0x729) fall between transition_transform and unchecked (0x741).
	 */
	public static final int transition_current_scene = 0x7f0a0721;
	public static final int transition_layout_save = 0x7f0a0722;
	public static final int transition_position = 0x7f0a0723;
	public static final int transition_scene_layoutid_cache = 0x7f0a0724;
	public static final int transition_transform = 0x7f0a0725;
	public static final int unchecked = 0x7f0a0741;
	public static final int uniform = 0x7f0a0742;
	public static final int unlabeled = 0x7f0a0743;
	public static final int up = 0x7f0a0744;
	/**
	 * From up (0x744 = 1860) to view (0x85d = 2141) the value jumps by 281.
	 */
	public static final int view = 0x7f0a085d;
	public static final int view_offset_helper = 0x7f0a086a;
	public static final int visible = 0x7f0a0870;
	public static final int visible_removing_fragment_view_tag = 0x7f0a0871;
	public static final int wrap = 0x7f0a087b;
	/**
	 * At 0x7f0a087c, wrap_content holds the largest value in the table, and BOTTOM_END at
	 * 0x7f0a0001 holds the smallest.
	 */
	public static final int wrap_content = 0x7f0a087c;
	/**
	 * The second run starts here at 0x174, far below wrap_content's 0x87c just above. Finding an
	 * id by its neighbours in value therefore means checking both runs.
	 */
	public static final int blog_image_view_thumbnail = 0x7f0a0174;
	public static final int blog_linear_layout_main = 0x7f0a0175;
	/**
	 * The blog_text_view_ ids are not consecutive: 0x1d6, 0x1d7, 0x1db, 0x1dc and 0x1e4.
	 */
	public static final int blog_text_view_author = 0x7f0a01d6;
	public static final int blog_text_view_categories = 0x7f0a01d7;
	public static final int blog_text_view_date = 0x7f0a01db;
	public static final int blog_text_view_description = 0x7f0a01dc;
	public static final int blog_text_view_title = 0x7f0a01e4;
	/**
	 * The sort options a_z (0x24b) through z_a (0x253) also enclose
	 * bottom_sheet_sort_by_material_card_view_main (0x24c) and the radio group itself (0x252). A
	 * check such as "id between a_z and z_a" would match those two as well, so options have to be
	 * told apart by their exact constants.
	 */
	public static final int bottom_sheet_default_sort = 0x7f0a0249;
	public static final int bottom_sheet_sort_by_a_z = 0x7f0a024b;
	public static final int bottom_sheet_sort_by_max_track = 0x7f0a024d;
	public static final int bottom_sheet_sort_by_min_track = 0x7f0a024e;
	public static final int bottom_sheet_sort_by_most_popular = 0x7f0a024f;
	public static final int bottom_sheet_sort_by_newest = 0x7f0a0250;
	public static final int bottom_sheet_sort_by_oldest = 0x7f0a0251;
	public static final int bottom_sheet_sort_by_radio_group = 0x7f0a0252;
	public static final int bottom_sheet_sort_by_z_a = 0x7f0a0253;
	/**
	 * bs_img_add_to_my_favorite (0x25b) and bs_img_add_to_my_playlist (0x25c) lead straight into
	 * bs_img_add_to_play_queue (0x25d) in the first run. Likewise, the txt pair at 0x272 and 0x273
	 * precedes bs_txt_add_to_play_queue at 0x274.
	 */
	public static final int bs_img_add_to_my_favorite = 0x7f0a025b;
	public static final int bs_img_add_to_my_playlist = 0x7f0a025c;
	public static final int bs_txt_add_to_my_favorite = 0x7f0a0272;
	public static final int bs_txt_add_to_my_playlist = 0x7f0a0273;
	/**
	 * design_bottom_sheet at 0x2d5 falls between default_activity_button (0x2d2) and
	 * design_menu_item_action_area (0x2d6) of the first run.
	 */
	public static final int design_bottom_sheet = 0x7f0a02d5;
	public static final int dialog_playlist_recycler_view = 0x7f0a02dc;
	/**
	 * frame_download_progress (0x352) and progress_audio_download (0x536) are nowhere near each
	 * other in value, because values follow name order rather than any shared purpose.
	 */
	public static final int frame_download_progress = 0x7f0a0352;
	/**
	 * The layout_ ids in this run are 0x3d8 to 0x3da, 0x3e0 to 0x3e3, 0x3e7 and 0x3ec. Together
	 * with 0x3df from the first run, the values 0x3db to 0x3de fall between them unused here.
	 */
	public static final int layout_add_to_my_favorite = 0x7f0a03d8;
	public static final int layout_add_to_my_playlist = 0x7f0a03d9;
	public static final int layout_add_to_play_queue = 0x7f0a03da;
	public static final int layout_go_to_author = 0x7f0a03e0;
	public static final int layout_go_to_lyricist = 0x7f0a03e1;
	public static final int layout_go_to_orator = 0x7f0a03e2;
	public static final int layout_go_to_singer = 0x7f0a03e3;
	public static final int layout_play_next = 0x7f0a03e7;
	public static final int layout_share = 0x7f0a03ec;
	public static final int my_library_text_view_create_playlist = 0x7f0a04ae;
	public static final int progress_audio_download = 0x7f0a0536;
	public static final int recycler_dialog_playlist_cardview = 0x7f0a056c;
	/**
	 * This name reads recycler_item_circle, without list, while the circle thumbnail and title ids
	 * below read recycler_list_item_circle. Each must be referenced exactly as spelled.
	 */
	public static final int recycler_item_circle_linear_layout_main = 0x7f0a056e;
	public static final int recycler_list_item_album_image_view_share = 0x7f0a056f;
	public static final int recycler_list_item_album_image_view_thumbnail = 0x7f0a0570;
	public static final int recycler_list_item_album_material_card_view_main = 0x7f0a0571;
	public static final int recycler_list_item_album_text_view_time_ago_views = 0x7f0a0574;
	public static final int recycler_list_item_album_text_view_title = 0x7f0a0575;
	public static final int recycler_list_item_album_text_view_videos_count = 0x7f0a0576;
	public static final int recycler_list_item_audio_image_view_download = 0x7f0a057d;
	public static final int recycler_list_item_audio_image_view_more = 0x7f0a057e;
	public static final int recycler_list_item_audio_image_view_thumbnail = 0x7f0a057f;
	public static final int recycler_list_item_audio_text_view_sub_title = 0x7f0a0583;
	public static final int recycler_list_item_audio_text_view_time_min_header = 0x7f0a0584;
	public static final int recycler_list_item_audio_text_view_time_min_value = 0x7f0a0585;
	public static final int recycler_list_item_audio_text_view_title = 0x7f0a0586;
	/**
	 * The book ids are 0x59a, 0x59b and 0x59d. The value 0x59c between them is not declared in
	 * this table.
	 */
	public static final int recycler_list_item_book_image_view_audio_icon = 0x7f0a059a;
	public static final int recycler_list_item_book_image_view_downloaded_icon = 0x7f0a059b;
	public static final int recycler_list_item_book_image_view_more_icon = 0x7f0a059d;
	public static final int recycler_list_item_circle_image_view_thumbnail = 0x7f0a05a4;
	public static final int recycler_list_item_circle_image_view_title = 0x7f0a05a6;
	public static final int recycler_list_item_featured_rectangle_image_view_playlist = 0x7f0a05b2;
	public static final int recycler_list_item_featured_rectangle_image_view_thumbnail = 0x7f0a05b3;
	public static final int recycler_list_item_featured_rectangle_image_view_title = 0x7f0a05b4;
	public static final int recycler_list_item_featured_rectangle_linear_layout_main = 0x7f0a05b5;
	public static final int recycler_list_item_featured_related_rectangle_image_view_title = 0x7f0a05b6;
	/**
	 * recycler_list_item_notification is a constant in its own right at 0x5c4, and its
	 * longer-named siblings follow it at 0x5c5, 0x5c8 and 0x5c9.
	 */
	public static final int recycler_list_item_notification = 0x7f0a05c4;
	public static final int recycler_list_item_notification_image_view_thumbnail = 0x7f0a05c5;
	public static final int recycler_list_item_notification_text_view_sub_title = 0x7f0a05c8;
	public static final int recycler_list_item_notification_text_view_title = 0x7f0a05c9;
	public static final int recycler_list_item_playlist_name = 0x7f0a05d0;
	public static final int recycler_list_item_rectangle_blog_related_image_view_thumbnail = 0x7f0a05d2;
	public static final int recycler_list_item_rectangle_blog_related_text_view_title = 0x7f0a05d3;
	public static final int recycler_list_item_square_audio_album_image_view_playlist = 0x7f0a05d9;
	public static final int recycler_list_item_square_audio_album_image_view_thumbnail = 0x7f0a05da;
	public static final int recycler_list_item_square_audio_album_image_view_title = 0x7f0a05db;
	public static final int recycler_list_item_square_audio_album_relative_layout_main = 0x7f0a05dd;
	public static final int recycler_list_item_square_audio_track_image_view_playlist = 0x7f0a05de;
	public static final int recycler_list_item_square_featured_card_view_main = 0x7f0a05df;
	public static final int recycler_list_item_square_featured_image_view_playlist = 0x7f0a05e0;
	public static final int recycler_list_item_square_featured_image_view_thumbnail = 0x7f0a05e1;
	public static final int recycler_list_item_square_featured_related_image_view_playlist = 0x7f0a05e3;
	public static final int recycler_list_item_square_featured_related_image_view_thumbnail = 0x7f0a05e4;
	public static final int recycler_list_item_square_featured_related_text_view_title = 0x7f0a05e5;
	/**
	 * The ten square_video ids fill 0x5ec through 0x5f5 in the alphabetical order of their names.
	 * For example, subtitle (0x5f1) comes before time_ago (0x5f2) and title (0x5f3).
	 */
	public static final int recycler_list_item_square_video_image_view_playlist_icon = 0x7f0a05ec;
	public static final int recycler_list_item_square_video_image_view_thumbnail = 0x7f0a05ed;
	public static final int recycler_list_item_square_video_material_card_view_main = 0x7f0a05ee;
	public static final int recycler_list_item_square_video_text_view_duration = 0x7f0a05ef;
	public static final int recycler_list_item_square_video_text_view_header_title = 0x7f0a05f0;
	public static final int recycler_list_item_square_video_text_view_subtitle = 0x7f0a05f1;
	public static final int recycler_list_item_square_video_text_view_time_ago = 0x7f0a05f2;
	public static final int recycler_list_item_square_video_text_view_title = 0x7f0a05f3;
	public static final int recycler_list_item_square_video_text_view_track_count = 0x7f0a05f4;
	public static final int recycler_list_item_square_video_text_view_views = 0x7f0a05f5;
	public static final int recycler_list_item_squared_featured_image_view_title = 0x7f0a05f6;
	public static final int recycler_list_item_vertical_rectangle_card_view = 0x7f0a05f7;
	public static final int recycler_list_item_vertical_rectangle_image = 0x7f0a05f8;
	public static final int recycler_list_item_vertical_rectangle_image_view_sub_title = 0x7f0a05f9;
	public static final int recycler_list_item_vertical_rectangle_image_view_title = 0x7f0a05fa;
	public static final int recycler_list_item_vertical_rectangle_text_view_header_title = 0x7f0a05fc;
	public static final int recycler_list_item_video_image_view_more = 0x7f0a05fe;
	public static final int recycler_view_notification_container = 0x7f0a0603;
	/**
	 * tvClearAll and tvEmptyNotification end the second run with the highest values in it, 0x727
	 * and 0x729, two apart with 0x728 unused in this table.
	 */
	public static final int tvClearAll = 0x7f0a0727;
	public static final int tvEmptyNotification = 0x7f0a0729;
}

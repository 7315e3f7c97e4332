/*
 * Holds a flat table of named int constants with no methods and no instance state; callers read
 * the fields through the class name. No two fields share a value: as listed, the values rise
 * strictly from 2131361793 to 2131363975 as the names go down in ASCII order, with gaps between
 * runs. Every field except page_progress_bar and page_web_view is a compile-time constant, so
 * javac copies its value into each class that uses it. Those two are assigned in the static
 * initializer at the end, so they are read at run time, after this class has been initialized.
 */
package app.resource.ids;

/**
 * The class is final, so no subclass can declare same-named static fields that hide these. Every
 * member is static, so nothing depends on an instance.
 */
public final class ViewIds {
    /**
     * Uppercase letters sort before lowercase ones in ASCII, which is why the eight uppercase
     * names come first and hold the lowest values. BOTTOM_END and the lowercase bottom further
     * down are separate fields because Java names are case-sensitive; they hold 2131361793 and
     * 2131362375.
     */
    public static final int BOTTOM_END = 2131361793;

    public static final int BOTTOM_START = 2131361794;

    /**
     * Values are not always consecutive. BOTTOM_START is 2131361794 and NO_DEBUG is 2131361799, a
     * gap of 5, so no constant here can be derived from another by adding a fixed offset.
     */
    public static final int NO_DEBUG = 2131361799;

    public static final int SHOW_ALL = 2131361801;

    public static final int SHOW_PATH = 2131361802;

    public static final int SHOW_PROGRESS = 2131361803;

    public static final int TOP_END = 2131361805;

    public static final int TOP_START = 2131361806;

    /**
     * The lowercase names start here after a jump of 48 from TOP_START (2131361806 to 2131361854).
     */
    public static final int accelerate = 2131361854;

    public static final int accessibility_action_clickable_span = 2131361855;

    /**
     * The thirty-two accessibility_custom_action fields take the consecutive values 2131361856
     * through 2131361887 (1887 − 1856 + 1 = 32). They are ordered by their names as text, not by
     * the number in the suffix.
     */
    public static final int accessibility_custom_action_0 = 2131361856;

    public static final int accessibility_custom_action_1 = 2131361857;

    /**
     * Because the suffixes sort as strings, _10 follows _1 and takes 2131361858. The value is
     * 2131361856 plus the field's position in string order, not plus its suffix.
     */
    public static final int accessibility_custom_action_10 = 2131361858;

    public static final int accessibility_custom_action_11 = 2131361859;

    public static final int accessibility_custom_action_12 = 2131361860;

    public static final int accessibility_custom_action_13 = 2131361861;

    public static final int accessibility_custom_action_14 = 2131361862;

    public static final int accessibility_custom_action_15 = 2131361863;

    public static final int accessibility_custom_action_16 = 2131361864;

    public static final int accessibility_custom_action_17 = 2131361865;

    public static final int accessibility_custom_action_18 = 2131361866;

    public static final int accessibility_custom_action_19 = 2131361867;

    /**
     * A worked case of that rule: suffix 2 comes twelfth in string order (0, 1, 10 through 19,
     * then 2), so it holds 2131361856 + 12 = 2131361868, not 2131361858.
     */
    public static final int accessibility_custom_action_2 = 2131361868;

    public static final int accessibility_custom_action_20 = 2131361869;

    public static final int accessibility_custom_action_21 = 2131361870;

    public static final int accessibility_custom_action_22 = 2131361871;

    public static final int accessibility_custom_action_23 = 2131361872;

    public static final int accessibility_custom_action_24 = 2131361873;

    public static final int accessibility_custom_action_25 = 2131361874;

    public static final int accessibility_custom_action_26 = 2131361875;

    public static final int accessibility_custom_action_27 = 2131361876;

    public static final int accessibility_custom_action_28 = 2131361877;

    public static final int accessibility_custom_action_29 = 2131361878;

    public static final int accessibility_custom_action_3 = 2131361879;

    public static final int accessibility_custom_action_30 = 2131361880;

    public static final int accessibility_custom_action_31 = 2131361881;

    public static final int accessibility_custom_action_4 = 2131361882;

    public static final int accessibility_custom_action_5 = 2131361883;

    public static final int accessibility_custom_action_6 = 2131361884;

    public static final int accessibility_custom_action_7 = 2131361885;

    public static final int accessibility_custom_action_8 = 2131361886;

    /**
     * Suffix 9 sorts last of the thirty-two and closes the run at 2131361887. Nothing is assigned
     * 2131361888, so the next block starts at 2131361889.
     */
    public static final int accessibility_custom_action_9 = 2131361887;

    /**
     * Twenty consecutive values run from action_bar at 2131361889 to add at 2131361908. In ASCII
     * the shorter name sorts first, so action_bar precedes its longer action_bar_ variants.
     */
    public static final int action_bar = 2131361889;

    public static final int action_bar_activity_content = 2131361890;

    public static final int action_bar_container = 2131361891;

    public static final int action_bar_root = 2131361892;

    public static final int action_bar_spinner = 2131361893;

    public static final int action_bar_subtitle = 2131361894;

    public static final int action_bar_title = 2131361895;

    public static final int action_container = 2131361896;

    public static final int action_context_bar = 2131361897;

    public static final int action_divider = 2131361898;

    public static final int action_image = 2131361899;

    public static final int action_menu_divider = 2131361900;

    public static final int action_menu_presenter = 2131361901;

    public static final int action_mode_bar = 2131361902;

    public static final int action_mode_bar_stub = 2131361903;

    public static final int action_mode_close_button = 2131361904;

    public static final int action_text = 2131361905;

    public static final int actions = 2131361906;

    public static final int activity_chooser_view_content = 2131361907;

    public static final int add = 2131361908;

    public static final int alertTitle = 2131361911;

    public static final int aligned = 2131361912;

    public static final int animateToEnd = 2131361918;

    public static final int animateToStart = 2131361919;

    public static final int asConfigured = 2131361927;

    public static final int async = 2131361928;

    /**
     * There is a jump of 213 here, from async at 2131361928 to auto at 2131362141. Code that walks
     * these values as a dense range would touch numbers that no field holds.
     */
    public static final int auto = 2131362141;

    public static final int autoComplete = 2131362142;

    public static final int autoCompleteToEnd = 2131362143;

    public static final int autoCompleteToStart = 2131362144;

    public static final int barrier = 2131362146;

    public static final int baseline = 2131362148;

    public static final int blocking = 2131362153;

    public static final int blog_image_view_thumbnail = 2131362164;

    public static final int blog_linear_layout_main = 2131362165;

    /**
     * blog_text_view_author sits 97 above blog_linear_layout_main (2131362165 to 2131362262), and
     * the blog_text_view fields themselves have gaps: 2131362263, then 2131362267, 2131362268,
     * 2131362276.
     */
    public static final int blog_text_view_author = 2131362262;

    public static final int blog_text_view_categories = 2131362263;

    public static final int blog_text_view_date = 2131362267;

    public static final int blog_text_view_description = 2131362268;

    public static final int blog_text_view_title = 2131362276;

    public static final int bottom = 2131362375;

    /**
     * The eleven bottom_sheet fields are consecutive, from 2131362377 to 2131362387.
     * "default_sort" sorts before "sort_by", and within sort_by the suffixes a_z,
     * material_card_view_main and max_track follow plain text order.
     */
    public static final int bottom_sheet_default_sort = 2131362377;

    public static final int bottom_sheet_sort_by = 2131362378;

    public static final int bottom_sheet_sort_by_a_z = 2131362379;

    public static final int bottom_sheet_sort_by_material_card_view_main = 2131362380;

    public static final int bottom_sheet_sort_by_max_track = 2131362381;

    public static final int bottom_sheet_sort_by_min_track = 2131362382;

    public static final int bottom_sheet_sort_by_most_popular = 2131362383;

    public static final int bottom_sheet_sort_by_newest = 2131362384;

    public static final int bottom_sheet_sort_by_oldest = 2131362385;

    public static final int bottom_sheet_sort_by_radio_group = 2131362386;

    public static final int bottom_sheet_sort_by_z_a = 2131362387;

    public static final int bounce = 2131362388;

    /**
     * The bs_img fields and the matching bs_txt fields are not a fixed distance apart. The
     * go_to_album pair differs by 21 (2131362401 and 2131362422), while the share pair differs by
     * 19 (2131362412 and 2131362431), so one cannot be computed from the other.
     */
    public static final int bs_img_add_to_my_favorite = 2131362395;

    public static final int bs_img_add_to_my_playlist = 2131362396;

    public static final int bs_img_add_to_play_queue = 2131362397;

    public static final int bs_img_go_to_album = 2131362401;

    public static final int bs_img_go_to_author = 2131362402;

    public static final int bs_img_go_to_lyricist = 2131362403;

    public static final int bs_img_go_to_orator = 2131362404;

    public static final int bs_img_go_to_singer = 2131362405;

    public static final int bs_img_play_next = 2131362407;

    public static final int bs_img_share = 2131362412;

    /**
     * This field is spelled bs_text, not bs_txt, so it sorts after every bs_img field and before
     * every bs_txt field. Its value, 2131362417, falls in the gap between those two runs.
     */
    public static final int bs_text_play_next = 2131362417;

    public static final int bs_txt_add_to_my_favorite = 2131362418;

    public static final int bs_txt_add_to_my_playlist = 2131362419;

    public static final int bs_txt_add_to_play_queue = 2131362420;

    public static final int bs_txt_go_to_album = 2131362422;

    public static final int bs_txt_go_to_author = 2131362423;

    public static final int bs_txt_go_to_lyricist = 2131362424;

    public static final int bs_txt_go_to_orator = 2131362425;

    public static final int bs_txt_go_to_singer = 2131362426;

    public static final int bs_txt_share = 2131362431;

    public static final int buttonPanel = 2131362449;

    public static final int cancel_button = 2131362454;

    public static final int card_bottomsheet = 2131362456;

    public static final int card_view = 2131362457;

    public static final int center = 2131362458;

    public static final int chain = 2131362461;

    public static final int checkbox = 2131362463;

    public static final int checked = 2131362464;

    public static final int chip = 2131362466;

    /**
     * chip, chip1, chip2 and chip3 are consecutive (2131362466 to 2131362469). The digit suffixes
     * are part of the name only; chip_group follows at 2131362470 because '_' sorts after the
     * digits.
     */
    public static final int chip1 = 2131362467;

    public static final int chip2 = 2131362468;

    public static final int chip3 = 2131362469;

    public static final int chip_group = 2131362470;

    public static final int chronometer = 2131362471;

    public static final int circle_center = 2131362472;

    public static final int clear_text = 2131362475;

    public static final int clockwise = 2131362479;

    public static final int confirm_button = 2131362482;

    public static final int container = 2131362484;

    public static final int content = 2131362485;

    public static final int contentPanel = 2131362486;

    public static final int contiguous = 2131362488;

    public static final int coordinator = 2131362489;

    /**
     * cos (2131362498) and sin (2131363474) are unrelated values 976 apart, because they sit where
     * their names fall alphabetically.
     */
    public static final int cos = 2131362498;

    public static final int counterclockwise = 2131362499;

    public static final int custom = 2131362504;

    public static final int customPanel = 2131362505;

    public static final int cut = 2131362506;

    public static final int date_picker_actions = 2131362510;

    public static final int decelerate = 2131362511;

    public static final int decelerateAndComplete = 2131362512;

    public static final int decor_content_parent = 2131362513;

    public static final int default_activity_button = 2131362514;

    public static final int deltaRelative = 2131362515;

    public static final int design_bottom_sheet = 2131362517;

    public static final int design_menu_item_action_area = 2131362518;

    public static final int design_menu_item_action_area_stub = 2131362519;

    public static final int design_menu_item_text = 2131362520;

    public static final int design_navigation_view = 2131362521;

    public static final int dialog_button = 2131362522;

    public static final int dialog_playlist = 2131362523;

    public static final int dialog_playlist_recycler_view = 2131362524;

    public static final int disjoint = 2131362533;

    /**
     * The six drag fields are consecutive, from dragDown at 2131362535 to dragUp at 2131362540, in
     * alphabetical order of their suffixes (Down, End, Left, Right, Start, Up), not in any
     * directional order.
     */
    public static final int dragDown = 2131362535;

    public static final int dragEnd = 2131362536;

    public static final int dragLeft = 2131362537;

    public static final int dragRight = 2131362538;

    public static final int dragStart = 2131362539;

    public static final int dragUp = 2131362540;

    public static final int dropdown_menu = 2131362546;

    public static final int easeIn = 2131362547;

    public static final int easeInOut = 2131362548;

    public static final int easeOut = 2131362549;

    public static final int edit_query = 2131362552;

    public static final int elastic = 2131362554;

    public static final int end = 2131362557;

    public static final int endToStart = 2131362558;

    public static final int expand_activities_button = 2131362592;

    public static final int expanded_menu = 2131362595;

    public static final int fade = 2131362596;

    public static final int fill = 2131362604;

    public static final int filled = 2131362607;

    public static final int fixed = 2131362613;

    public static final int flip = 2131362618;

    public static final int floating = 2131362619;

    public static final int forever = 2131362625;

    public static final int fragment_container_view_tag = 2131362628;

    public static final int frame_download_progress = 2131362642;

    public static final int ghost_view = 2131362646;

    public static final int ghost_view_holder = 2131362647;

    /**
     * The four give_us_a_review_landmine fields take 2131362648 through 2131362651, in the order
     * button, main_layout, text_1, text_2.
     */
    public static final int give_us_a_review_landmine_button = 2131362648;

    public static final int give_us_a_review_landmine_main_layout = 2131362649;

    public static final int give_us_a_review_landmine_text_1 = 2131362650;

    public static final int give_us_a_review_landmine_text_2 = 2131362651;

    public static final int glide_custom_view_target_tag = 2131362652;

    public static final int gone = 2131362653;

    public static final int group_divider = 2131362657;

    public static final int guideline = 2131362660;

    public static final int header_title = 2131362662;

    public static final int home = 2131362667;

    public static final int honorRequest = 2131362694;

    public static final int icon = 2131362702;

    public static final int icon_group = 2131362703;

    public static final int ignore = 2131362706;

    public static final int ignoreRequest = 2131362707;

    public static final int image = 2131362708;

    public static final int info = 2131362727;

    public static final int invisible = 2131362728;

    public static final int inward = 2131362729;

    public static final int italic = 2131362731;

    public static final int item_touch_helper_previous_elevation = 2131362746;

    public static final int jumpToEnd = 2131362761;

    public static final int jumpToStart = 2131362762;

    public static final int labelGroup = 2131362768;

    public static final int labeled = 2131362770;

    public static final int largeLabel = 2131362771;

    public static final int layout = 2131362775;

    /**
     * These layout_ fields share their action suffixes with the bs_img and bs_txt fields, but
     * their values are in their own alphabetical slot. For example, layout_go_to_album is
     * 2131362783 while bs_img_go_to_album is 2131362401.
     */
    public static final int layout_add_to_my_favorite = 2131362776;

    public static final int layout_add_to_my_playlist = 2131362777;

    public static final int layout_add_to_play_queue = 2131362778;

    public static final int layout_go_to_album = 2131362783;

    public static final int layout_go_to_author = 2131362784;

    public static final int layout_go_to_lyricist = 2131362785;

    public static final int layout_go_to_orator = 2131362786;

    public static final int layout_go_to_singer = 2131362787;

    public static final int layout_play_next = 2131362791;

    public static final int layout_share = 2131362796;

    public static final int left = 2131362799;

    public static final int leftToRight = 2131362802;

    /**
     * line1 (2131362805) and line3 (2131362806) are consecutive even though their suffixes skip 2,
     * which shows again that digits in a name carry no arithmetic meaning.
     */
    public static final int line1 = 2131362805;

    public static final int line3 = 2131362806;

    public static final int linear = 2131362807;

    /**
     * listMode (2131362813) precedes list_item (2131362815) because 'M' (77) sorts before '_' (95)
     * in ASCII.
     */
    public static final int listMode = 2131362813;

    public static final int list_item = 2131362815;

    public static final int masked = 2131362858;

    /**
     * The material_clock, material_hour, material_label, material_minute,
     * material_textinput_timepicker and material_timepicker fields form one run of eighteen
     * consecutive values, 2131362859 to 2131362876. material_value_index then jumps to 2131362880.
     */
    public static final int material_clock_display = 2131362859;

    public static final int material_clock_face = 2131362860;

    public static final int material_clock_hand = 2131362861;

    public static final int material_clock_period_am_button = 2131362862;

    public static final int material_clock_period_pm_button = 2131362863;

    public static final int material_clock_period_toggle = 2131362864;

    public static final int material_hour_text_input = 2131362865;

    public static final int material_hour_tv = 2131362866;

    public static final int material_label = 2131362867;

    public static final int material_minute_text_input = 2131362868;

    public static final int material_minute_tv = 2131362869;

    public static final int material_textinput_timepicker = 2131362870;

    public static final int material_timepicker_cancel_button = 2131362871;

    public static final int material_timepicker_container = 2131362872;

    public static final int material_timepicker_edit_text = 2131362873;

    public static final int material_timepicker_mode_button = 2131362874;

    public static final int material_timepicker_ok_button = 2131362875;

    public static final int material_timepicker_view = 2131362876;

    public static final int material_value_index = 2131362880;

    public static final int message = 2131362882;

    public static final int middle = 2131362883;

    public static final int mini = 2131362884;

    public static final int month_grid = 2131362892;

    public static final int month_navigation_bar = 2131362893;

    public static final int month_navigation_fragment_toggle = 2131362894;

    public static final int month_navigation_next = 2131362895;

    public static final int month_navigation_previous = 2131362896;

    public static final int month_title = 2131362897;

    public static final int motion_base = 2131362898;

    /**
     * The mtrl fields form one run of twenty-three consecutive values, 2131362899 to 2131362921
     * (2921 − 2899 + 1 = 23), ordered calendar, card, child, internal, motion, picker, view.
     */
    public static final int mtrl_anchor_parent = 2131362899;

    public static final int mtrl_calendar_day_selector_frame = 2131362900;

    public static final int mtrl_calendar_days_of_week = 2131362901;

    public static final int mtrl_calendar_frame = 2131362902;

    public static final int mtrl_calendar_main_pane = 2131362903;

    public static final int mtrl_calendar_months = 2131362904;

    public static final int mtrl_calendar_selection_frame = 2131362905;

    public static final int mtrl_calendar_text_input_frame = 2131362906;

    public static final int mtrl_calendar_year_selector_frame = 2131362907;

    public static final int mtrl_card_checked_layer_id = 2131362908;

    public static final int mtrl_child_content_container = 2131362909;

    public static final int mtrl_internal_children_alpha_tag = 2131362910;

    public static final int mtrl_motion_snapshot_view = 2131362911;

    public static final int mtrl_picker_fullscreen = 2131362912;

    public static final int mtrl_picker_header = 2131362913;

    public static final int mtrl_picker_header_selection_text = 2131362914;

    public static final int mtrl_picker_header_title_and_selection = 2131362915;

    public static final int mtrl_picker_header_toggle = 2131362916;

    public static final int mtrl_picker_text_input_date = 2131362917;

    public static final int mtrl_picker_text_input_range_end = 2131362918;

    public static final int mtrl_picker_text_input_range_start = 2131362919;

    public static final int mtrl_picker_title_text = 2131362920;

    public static final int mtrl_view_tag_bottom_padding = 2131362921;

    public static final int multiply = 2131362922;

    public static final int my_library_create_playlist_header = 2131362974;

    public static final int my_library_text_view_create_playlist = 2131362990;

    public static final int nav_controller_view_tag = 2131363030;

    public static final int nav_host_fragment_container = 2131363034;

    public static final int nav_notification = 2131363040;

    public static final int nav_search = 2131363043;

    /**
     * navigation_header_container sorts after every nav_ name because '_' (95) is below 'i' (105),
     * so it holds 2131363047, above nav_search at 2131363043.
     */
    public static final int navigation_header_container = 2131363047;

    public static final int nested_scroll_view = 2131363049;

    /**
     * Sort order here is no, then no_internet, then none, because '_' (95) is below 'n' (110).
     * That gives 2131363052, then 2131363054 and 2131363055, then 2131363058.
     */
    public static final int no = 2131363052;

    public static final int no_internet_material_button_my_library = 2131363054;

    public static final int no_internet_material_button_retry = 2131363055;

    public static final int none = 2131363058;

    public static final int normal = 2131363059;

    public static final int notification_background = 2131363067;

    public static final int notification_main_column = 2131363068;

    public static final int notification_main_column_container = 2131363069;

    public static final int off = 2131363071;

    public static final int on = 2131363072;

    public static final int outline = 2131363085;

    public static final int outward = 2131363086;

    public static final int packed = 2131363094;

    /**
     * pageActivity (2131363095) sorts before page_nav_graph (2131363096) because 'A' (65) is below
     * '_' (95).
     */
    public static final int pageActivity = 2131363095;

    public static final int page_nav_graph = 2131363096;

    /**
     * This is a blank final: it has no initializer here, and Java's definite-assignment rule
     * requires the static block below to assign it exactly once, or compilation fails. Its value
     * is not a constant expression, so it cannot be a switch case label, and any class that reads
     * it triggers initialization of this class.
     */
    public static final int page_progress_bar;

    /**
     * This is the second blank final, handled the same way as page_progress_bar. Its value,
     * 2131363098, keeps the ascending order; parallax follows at 2131363100, and no field here
     * holds 2131363099.
     */
    public static final int page_web_view;

    public static final int parallax = 2131363100;

    public static final int parent = 2131363101;

    public static final int parentPanel = 2131363102;

    public static final int parentRelative = 2131363103;

    public static final int parent_matrix = 2131363104;

    public static final int password_toggle = 2131363105;

    public static final int path = 2131363106;

    public static final int pathRelative = 2131363107;

    public static final int percent = 2131363110;

    public static final int pin = 2131363111;

    public static final int position = 2131363115;

    public static final int postLayout = 2131363116;

    public static final int progress_audio_download = 2131363126;

    public static final int progress_circular = 2131363127;

    public static final int progress_horizontal = 2131363128;

    public static final int radio = 2131363131;

    /**
     * rectangles (2131363179) leads the recycler block. recycler_dialog_playlist_cardview at
     * 2131363180 comes next, and recycler_item_circle then skips to 2131363182.
     */
    public static final int rectangles = 2131363179;

    public static final int recycler_dialog_playlist_cardview = 2131363180;

    public static final int recycler_item_circle_linear_layout_main = 2131363182;

    public static final int recycler_list_item_album_image_view_share = 2131363183;

    public static final int recycler_list_item_album_image_view_thumbnail = 2131363184;

    public static final int recycler_list_item_album_material_card_view_main = 2131363185;

    public static final int recycler_list_item_album_relative_layout_bottom = 2131363186;

    public static final int recycler_list_item_album_relative_layout_thumbnail = 2131363187;

    public static final int recycler_list_item_album_text_view_time_ago_views = 2131363188;

    public static final int recycler_list_item_album_text_view_title = 2131363189;

    public static final int recycler_list_item_album_text_view_videos_count = 2131363190;

    /**
     * The ten recycler_list_item_audio fields are consecutive, from 2131363197 to 2131363206, and
     * sort by their widget-kind words: image_view, linear_layout, material_card_view, text_view.
     */
    public static final int recycler_list_item_audio_image_view_download = 2131363197;

    public static final int recycler_list_item_audio_image_view_more = 2131363198;

    public static final int recycler_list_item_audio_image_view_thumbnail = 2131363199;

    public static final int recycler_list_item_audio_linear_layout_time = 2131363200;

    public static final int recycler_list_item_audio_linear_layout_title_sub_title = 2131363201;

    public static final int recycler_list_item_audio_material_card_view_thumbnail = 2131363202;

    public static final int recycler_list_item_audio_text_view_sub_title = 2131363203;

    public static final int recycler_list_item_audio_text_view_time_min_header = 2131363204;

    public static final int recycler_list_item_audio_text_view_time_min_value = 2131363205;

    public static final int recycler_list_item_audio_text_view_title = 2131363206;

    /**
     * The book fields take 2131363226, 2131363227 and 2131363229. No field here holds 2131363228,
     * so even runs inside one name prefix can have holes.
     */
    public static final int recycler_list_item_book_image_view_audio_icon = 2131363226;

    public static final int recycler_list_item_book_image_view_downloaded_icon = 2131363227;

    public static final int recycler_list_item_book_image_view_more_icon = 2131363229;

    public static final int recycler_list_item_circle_image_view_thumbnail = 2131363236;

    public static final int recycler_list_item_circle_image_view_title = 2131363238;

    public static final int recycler_list_item_featured_rectangle_card_view = 2131363249;

    public static final int recycler_list_item_featured_rectangle_image_view_playlist = 2131363250;

    public static final int recycler_list_item_featured_rectangle_image_view_thumbnail = 2131363251;

    public static final int recycler_list_item_featured_rectangle_image_view_title = 2131363252;

    public static final int recycler_list_item_featured_rectangle_linear_layout_main = 2131363253;

    public static final int recycler_list_item_featured_related_rectangle_image_view_title = 2131363254;

    public static final int recycler_list_item_news_app_compat_image_view_thumbnail = 2131363256;

    public static final int recycler_list_item_news_material_card_view_thumbnail = 2131363257;

    public static final int recycler_list_item_news_material_text_view_date = 2131363258;

    public static final int recycler_list_item_news_material_text_view_description = 2131363259;

    public static final int recycler_list_item_news_material_text_view_title = 2131363260;

    public static final int recycler_list_item_news_relative_layout_main = 2131363261;

    /**
     * The six news_top_story fields are consecutive (2131363262 to 2131363267) and sit directly
     * after the plain news fields, because "news_material" and "news_relative" sort before
     * "news_top".
     */
    public static final int recycler_list_item_news_top_story_app_compat_image_view_thumbnail = 2131363262;

    public static final int recycler_list_item_news_top_story_material_card_view_main = 2131363263;

    public static final int recycler_list_item_news_top_story_material_text_view_date = 2131363264;

    public static final int recycler_list_item_news_top_story_material_text_view_description = 2131363265;

    public static final int recycler_list_item_news_top_story_material_text_view_tags = 2131363266;

    public static final int recycler_list_item_news_top_story_material_text_view_title = 2131363267;

    public static final int recycler_list_item_notification = 2131363268;

    public static final int recycler_list_item_notification_image_view_thumbnail = 2131363269;

    public static final int recycler_list_item_notification_linear_layout_title_sub_title = 2131363270;

    public static final int recycler_list_item_notification_material_card_view_thumbnail = 2131363271;

    public static final int recycler_list_item_notification_text_view_sub_title = 2131363272;

    public static final int recycler_list_item_notification_text_view_title = 2131363273;

    public static final int recycler_list_item_playlist_name = 2131363280;

    public static final int recycler_list_item_rectangle_blog_related_card_view_main = 2131363281;

    public static final int recycler_list_item_rectangle_blog_related_image_view_thumbnail = 2131363282;

    public static final int recycler_list_item_rectangle_blog_related_text_view_title = 2131363283;

    public static final int recycler_list_item_square_audio_album_image_view_playlist = 2131363289;

    public static final int recycler_list_item_square_audio_album_image_view_thumbnail = 2131363290;

    public static final int recycler_list_item_square_audio_album_image_view_title = 2131363291;

    public static final int recycler_list_item_square_audio_album_material_card_view_thumbnail = 2131363292;

    public static final int recycler_list_item_square_audio_album_relative_layout_main = 2131363293;

    public static final int recycler_list_item_square_audio_track_image_view_playlist = 2131363294;

    public static final int recycler_list_item_square_featured_card_view_main = 2131363295;

    public static final int recycler_list_item_square_featured_image_view_playlist = 2131363296;

    public static final int recycler_list_item_square_featured_image_view_thumbnail = 2131363297;

    public static final int recycler_list_item_square_featured_related_card_view_main = 2131363298;

    public static final int recycler_list_item_square_featured_related_image_view_playlist = 2131363299;

    public static final int recycler_list_item_square_featured_related_image_view_thumbnail = 2131363300;

    public static final int recycler_list_item_square_featured_related_text_view_title = 2131363301;

    public static final int recycler_list_item_square_featured_relative_main = 2131363302;

    public static final int recycler_list_item_square_video_image_view_playlist_icon = 2131363308;

    public static final int recycler_list_item_square_video_image_view_thumbnail = 2131363309;

    public static final int recycler_list_item_square_video_material_card_view_main = 2131363310;

    public static final int recycler_list_item_square_video_text_view_duration = 2131363311;

    public static final int recycler_list_item_square_video_text_view_header_title = 2131363312;

    public static final int recycler_list_item_square_video_text_view_subtitle = 2131363313;

    public static final int recycler_list_item_square_video_text_view_time_ago = 2131363314;

    public static final int recycler_list_item_square_video_text_view_title = 2131363315;

    public static final int recycler_list_item_square_video_text_view_track_count = 2131363316;

    public static final int recycler_list_item_square_video_text_view_views = 2131363317;

    /**
     * "squared" sorts after every "square_" name because '_' (95) is below 'd' (100). It takes
     * 2131363318, one past square_video_text_view_views at 2131363317.
     */
    public static final int recycler_list_item_squared_featured_image_view_title = 2131363318;

    public static final int recycler_list_item_vertical_rectangle_card_view = 2131363319;

    public static final int recycler_list_item_vertical_rectangle_image = 2131363320;

    public static final int recycler_list_item_vertical_rectangle_image_view_sub_title = 2131363321;

    public static final int recycler_list_item_vertical_rectangle_image_view_title = 2131363322;

    public static final int recycler_list_item_vertical_rectangle_material_card_view_main = 2131363323;

    public static final int recycler_list_item_vertical_rectangle_text_view_header_title = 2131363324;

    public static final int recycler_list_item_video_image_view_more = 2131363326;

    public static final int recycler_view_notification_container = 2131363331;

    public static final int reverseSawtooth = 2131363337;

    /**
     * right (2131363338) comes before rightToLeft (2131363341), which comes before right_icon
     * (2131363342), because 'T' (84) sorts below '_' (95).
     */
    public static final int right = 2131363338;

    public static final int rightToLeft = 2131363341;

    public static final int right_icon = 2131363342;

    public static final int right_side = 2131363343;

    public static final int rounded = 2131363347;

    public static final int row_index_key = 2131363359;

    public static final int save_non_transition_alpha = 2131363369;

    public static final int save_overlay_view = 2131363370;

    public static final int sawtooth = 2131363371;

    public static final int scale = 2131363372;

    public static final int screen = 2131363373;

    /**
     * scrollIndicatorDown, scrollView and scrollable follow ASCII order ('I' < 'V' < 'a'), giving
     * 2131363375, 2131363378 and 2131363379.
     */
    public static final int scrollIndicatorDown = 2131363375;

    public static final int scrollIndicatorUp = 2131363376;

    public static final int scrollView = 2131363378;

    public static final int scrollable = 2131363379;

    public static final int search_badge = 2131363400;

    public static final int search_bar = 2131363401;

    public static final int search_button = 2131363402;

    public static final int search_close_btn = 2131363403;

    public static final int search_edit_frame = 2131363404;

    public static final int search_go_btn = 2131363406;

    public static final int search_mag_icon = 2131363407;

    public static final int search_plate = 2131363411;

    public static final int search_src_text = 2131363413;

    /**
     * search_voice_btn jumps 18 above search_src_text (2131363413 to 2131363431), so the search
     * fields are not one dense run.
     */
    public static final int search_voice_btn = 2131363431;

    public static final int select_dialog_listview = 2131363442;

    public static final int selected = 2131363443;

    public static final int selection_type = 2131363445;

    public static final int self = 2131363446;

    public static final int shortcut = 2131363469;

    public static final int sin = 2131363474;

    public static final int slide = 2131363477;

    public static final int smallLabel = 2131363478;

    public static final int snackbar_action = 2131363479;

    public static final int snackbar_text = 2131363480;

    public static final int spacer = 2131363484;

    public static final int special_effects_controller_view_tag = 2131363485;

    public static final int spline = 2131363487;

    public static final int split_action_bar = 2131363488;

    public static final int spread = 2131363489;

    public static final int spread_inside = 2131363490;

    public static final int square = 2131363491;

    public static final int src_atop = 2131363492;

    public static final int src_in = 2131363493;

    public static final int src_over = 2131363494;

    public static final int standard = 2131363495;

    public static final int start = 2131363496;

    public static final int startHorizontal = 2131363497;

    public static final int startToEnd = 2131363498;

    public static final int startVertical = 2131363499;

    public static final int staticLayout = 2131363500;

    public static final int staticPostLayout = 2131363501;

    public static final int stop = 2131363503;

    public static final int stretch = 2131363504;

    public static final int submenuarrow = 2131363505;

    public static final int submit_area = 2131363506;

    public static final int tabMode = 2131363509;

    /**
     * The thirteen tag_ fields are consecutive, from 2131363510 to 2131363522 (3522 − 3510 + 1 =
     * 13), and the four test_ fields follow immediately at 2131363523 to 2131363526.
     */
    public static final int tag_accessibility_actions = 2131363510;

    public static final int tag_accessibility_clickable_spans = 2131363511;

    public static final int tag_accessibility_heading = 2131363512;

    public static final int tag_accessibility_pane_title = 2131363513;

    public static final int tag_on_apply_window_listener = 2131363514;

    public static final int tag_on_receive_content_listener = 2131363515;

    public static final int tag_on_receive_content_mime_types = 2131363516;

    public static final int tag_screen_reader_focusable = 2131363517;

    public static final int tag_state_description = 2131363518;

    public static final int tag_transition_group = 2131363519;

    public static final int tag_unhandled_key_event_manager = 2131363520;

    public static final int tag_unhandled_key_listeners = 2131363521;

    public static final int tag_window_insets_animation_callback = 2131363522;

    public static final int test_checkbox_android_button_tint = 2131363523;

    public static final int test_checkbox_app_button_tint = 2131363524;

    public static final int test_radiobutton_android_button_tint = 2131363525;

    public static final int test_radiobutton_app_button_tint = 2131363526;

    public static final int text = 2131363527;

    public static final int text2 = 2131363528;

    /**
     * textSpacerNoButtons and textSpacerNoTitle sort before text_input, which sorts before
     * textinput ('S' < '_' < 'i'). That ordering gives 2131363530 and 2131363531, then 2131363542
     * to 2131363544, then 2131363584 to 2131363589.
     */
    public static final int textSpacerNoButtons = 2131363530;

    public static final int textSpacerNoTitle = 2131363531;

    public static final int text_input_end_icon = 2131363542;

    public static final int text_input_error_icon = 2131363543;

    public static final int text_input_start_icon = 2131363544;

    public static final int textinput_counter = 2131363584;

    public static final int textinput_error = 2131363585;

    public static final int textinput_helper_text = 2131363586;

    public static final int textinput_placeholder = 2131363587;

    public static final int textinput_prefix_text = 2131363588;

    public static final int textinput_suffix_text = 2131363589;

    public static final int time = 2131363593;

    public static final int title = 2131363594;

    public static final int titleDividerNoCustom = 2131363595;

    public static final int title_template = 2131363596;

    public static final int top = 2131363608;

    public static final int topPanel = 2131363609;

    public static final int touch_outside = 2131363611;

    public static final int transition_current_scene = 2131363617;

    public static final int transition_layout_save = 2131363618;

    public static final int transition_position = 2131363619;

    public static final int transition_scene_layoutid_cache = 2131363620;

    public static final int transition_transform = 2131363621;

    public static final int triangle = 2131363622;

    /**
     * tvClearAll (2131363623) and tvEmptyNotification (2131363625) sort after triangle ('v' > 'r')
     * and before unchecked ('t' < 'u').
     */
    public static final int tvClearAll = 2131363623;

    public static final int tvEmptyNotification = 2131363625;

    public static final int unchecked = 2131363649;

    public static final int uniform = 2131363650;

    public static final int unlabeled = 2131363651;

    public static final int up = 2131363652;

    /**
     * There is a jump of 281 here, from up at 2131363652 to view at 2131363933, the largest gap in
     * this listing.
     */
    public static final int view = 2131363933;

    public static final int view_offset_helper = 2131363946;

    public static final int view_tree_lifecycle_owner = 2131363949;

    public static final int view_tree_saved_state_registry_owner = 2131363950;

    public static final int view_tree_view_model_store_owner = 2131363951;

    public static final int visible = 2131363952;

    public static final int visible_removing_fragment_view_tag = 2131363953;

    public static final int withinBounds = 2131363962;

    public static final int wrap = 2131363963;

    public static final int wrap_content = 2131363964;

    /**
     * This is the highest value, 2131363975. It is positive and leaves 2147483647 − 2131363975 =
     * 16,119,672 below Integer.MAX_VALUE, so adding any larger amount to it in int arithmetic
     * wraps to a negative number.
     */
    public static final int zero_corner_chip = 2131363975;

    static {
        // This runs once, when the class is initialized. Unlike the constant fields, which are
        // copied into callers at compile time, a change to this value reaches callers without
        // recompiling them.
        page_progress_bar = 2131363097;
        // Assigning this a second time anywhere, or leaving it unassigned, is a compile error for
        // a static final field. Its value, 2131363098, sits between page_progress_bar and
        // parallax.
        page_web_view = 2131363098;
    }
}

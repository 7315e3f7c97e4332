/*
 * Holds a flat table of 1144 named int constants that other code reads by name; there are no
 * methods and no instance state. Each field is a static final int set from a literal, so it is a
 * compile-time constant: javac copies the value into every class that reads it, reading it does
 * not trigger initialization of this class, and it can serve as a switch case label. The values
 * rise strictly from the first field to the last, following the ASCII order of the field names.
 * They are not contiguous, so no value can be computed from another by its position.
 */
package app.reader;

/**
 * Declared final and given only static members, so code reads the values as ViewIds.NAME and never
 * needs an instance. The 1144 distinct values lie within a span of 2184 integers, from 2131361793
 * to 2131363976. The top value is 16119671 below Integer.MAX_VALUE (2147483647), so every field is
 * a positive int. Because all values differ, no two of them could collide as case labels in one
 * switch.
 */
public final class ViewIds {
    /**
     * Uppercase names lead the table because ASCII places 'A' to 'Z' (65 to 90) before '_' (95)
     * and 'a' to 'z' (97 to 122). Summing two values overflows int: BOTTOM_END + BOTTOM_START is
     * 4262723587 in exact arithmetic, which wraps to -32243709, so arithmetic that combines these
     * fields needs long.
     */
    public static final int BOTTOM_END = 2131361793;
    /**
     * One above BOTTOM_END because, after the shared BOTTOM_ prefix, 'E' (69) sorts before 'S'
     * (83). The next value, 2131361797, skips two integers, so counting positions in the table
     * does not give a field's value.
     */
    public static final int BOTTOM_START = 2131361794;
    /**
     * Mixes cases but still falls between the BOTTOM_ and TOP_ pairs because 'I' (73) lies between
     * 'B' (66) and 'T' (84); the next value jumps by 8, to 2131361805.
     */
    public static final int ImageViewerActivity = 2131361797;
    /**
     * TOP_END and TOP_START keep the END-before-START order of the BOTTOM_ pair and are
     * consecutive; a gap of 49 follows before the first lowercase name.
     */
    public static final int TOP_END = 2131361805;
    public static final int TOP_START = 2131361806;
    /**
     * Precedes the custom_action series because 'a' sorts before 'c' at the first differing
     * character, and sits exactly one below accessibility_custom_action_0.
     */
    public static final int accessibility_action_clickable_span = 2131361855;
    /**
     * The accessibility_custom_action_ series has 32 fields holding the consecutive values
     * 2131361856 through 2131361887, ordered by string, not by number: _0, _1, _10 to _19, _2, _20
     * to _29, _3, _30, _31, _4 to _9. Index arithmetic from _0 therefore fails: _0 + 10 is
     * 2131361866, which is _18, while _10 is _0 + 2. Code that needs the nth field has to map n to
     * its name explicitly.
     */
    public static final int accessibility_custom_action_0 = 2131361856;
    public static final int accessibility_custom_action_1 = 2131361857;
    /**
     * _10 through _19 sit directly after _1 because each begins with '1' after the underscore and
     * is longer than _1, and a name always sorts before a longer name it prefixes.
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
     * _2 lands at 2131361868, twelve above _0, because '2' sorts after every name that begins with
     * '1', so it follows _19 rather than _1.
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
    /**
     * _3 follows _29 (2131361878) and is followed by _30 and _31, the only two-digit names
     * starting with '3', at 2131361880 and 2131361881.
     */
    public static final int accessibility_custom_action_3 = 2131361879;
    public static final int accessibility_custom_action_30 = 2131361880;
    public static final int accessibility_custom_action_31 = 2131361881;
    /**
     * From _4 to _9 the string order and the numeric order agree, since no two-digit name in the
     * series starts with 4 to 9; these six values run 2131361882 through 2131361887, and _9 is the
     * highest of the series.
     */
    public static final int accessibility_custom_action_4 = 2131361882;
    public static final int accessibility_custom_action_5 = 2131361883;
    public static final int accessibility_custom_action_6 = 2131361884;
    public static final int accessibility_custom_action_7 = 2131361885;
    public static final int accessibility_custom_action_8 = 2131361886;
    public static final int accessibility_custom_action_9 = 2131361887;
    /**
     * Comes before action_bar because '0' (48) sorts below '_' (95). From action0 to actions the
     * 19 fields take the consecutive values 2131361888 through 2131361906.
     */
    public static final int action0 = 2131361888;
    /**
     * Precedes the six action_bar_ fields, which take the next six values, because a shorter name
     * sorts before every longer name it prefixes.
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
    /**
     * Sorts after every action_ name because 's' (115) is above '_' (95), which is why it closes
     * the run at 2131361906.
     */
    public static final int actions = 2131361906;
    public static final int activity_chooser_view_content = 2131361907;
    /**
     * One above activity_chooser_view_content; alertTitle then skips two values to 2131361911.
     */
    public static final int add = 2131361908;
    public static final int alertTitle = 2131361911;
    /**
     * always, alwaysHide, alwaysShow and alwaysShowAfterTouch take 2131361914 to 2131361917; each
     * shorter name prefixes a longer one and so comes first.
     */
    public static final int always = 2131361914;
    public static final int alwaysHide = 2131361915;
    public static final int alwaysShow = 2131361916;
    public static final int alwaysShowAfterTouch = 2131361917;
    /**
     * Sorts before app_bar_layout_blog_reader_swipe (2131361922) because 'B' (66) is below '_'
     * (95); one integer between them is skipped.
     */
    public static final int appBarLayout = 2131361920;
    public static final int app_bar_layout_blog_reader_swipe = 2131361922;
    public static final int arrow_down = 2131361924;
    public static final int arrow_up = 2131361926;
    /**
     * Sorts before every audio name since 's' precedes 'u' at the second letter.
     */
    public static final int async = 2131361928;
    /**
     * The five camel-case audio names, 2131361929 to 2131361933, come ahead of all audio_ names
     * because any uppercase letter, even 'W' (87) in audioWaveform, sorts below '_' (95).
     */
    public static final int audioKathaCategoryDetailFragment = 2131361929;
    public static final int audioKathaCategoryListFragment = 2131361930;
    public static final int audioListSquareFragment = 2131361931;
    public static final int audioPlayerActivity = 2131361932;
    public static final int audioWaveform = 2131361933;
    /**
     * audio_all_ holds five fields, 2131361934 to 2131361938, with the suffixes
     * material_button_retry, material_text_view_error, nested_scroll_view, progress_bar and
     * recycler_view; audio_list_circle_ and audio_list_square_ reuse these five suffixes in the
     * same order.
     */
    public static final int audio_all_material_button_retry = 2131361934;
    public static final int audio_all_material_text_view_error = 2131361935;
    public static final int audio_all_nested_scroll_view = 2131361936;
    public static final int audio_all_progress_bar = 2131361937;
    public static final int audio_all_recycler_view = 2131361938;
    /**
     * The seven audio_book_ fields (2131361939 to 2131361945) precede the two audio_books_ fields
     * because, after audio_book, '_' (95) sorts below 's' (115).
     */
    public static final int audio_book_image_view_header_all_audio_book = 2131361939;
    public static final int audio_book_image_view_header_recently_played = 2131361940;
    public static final int audio_book_recycler_view_recently_played = 2131361941;
    public static final int audio_book_text_view_count_header_all_audio_book = 2131361942;
    public static final int audio_book_text_view_count_header_recently_played = 2131361943;
    public static final int audio_book_text_view_header_all_audio_book = 2131361944;
    public static final int audio_book_text_view_header_recently_played = 2131361945;
    public static final int audio_books_nested_scroll_view = 2131361946;
    public static final int audio_books_recycler_view = 2131361947;
    public static final int audio_detail_image_view_share = 2131361948;
    /**
     * audio_dhun_ spans 26 consecutive values, 2131361949 to 2131361974, in four subgroups: six
     * image_view_header, seven recycler_view, six text_view_count_header and seven
     * text_view_header fields. The seven-field subgroups are longer because featured appears only
     * in them.
     */
    public static final int audio_dhun_image_view_header_all_dhun = 2131361949;
    public static final int audio_dhun_image_view_header_all_dhun_albums = 2131361950;
    public static final int audio_dhun_image_view_header_dhun_by_raaga = 2131361951;
    public static final int audio_dhun_image_view_header_recently_played = 2131361952;
    public static final int audio_dhun_image_view_header_singer = 2131361953;
    public static final int audio_dhun_image_view_header_trending = 2131361954;
    /**
     * all_dhun (2131361955) precedes all_dhun_albums (2131361956) as its prefix; the rest of the
     * recycler_view suffixes follow plain string order.
     */
    public static final int audio_dhun_recycler_view_all_dhun = 2131361955;
    public static final int audio_dhun_recycler_view_all_dhun_albums = 2131361956;
    public static final int audio_dhun_recycler_view_dhun_by_raaga = 2131361957;
    public static final int audio_dhun_recycler_view_featured = 2131361958;
    public static final int audio_dhun_recycler_view_recently_played = 2131361959;
    public static final int audio_dhun_recycler_view_singer = 2131361960;
    public static final int audio_dhun_recycler_view_trending = 2131361961;
    public static final int audio_dhun_text_view_count_header_all_dhun = 2131361962;
    public static final int audio_dhun_text_view_count_header_all_dhun_albums = 2131361963;
    public static final int audio_dhun_text_view_count_header_dhun_by_raaga = 2131361964;
    public static final int audio_dhun_text_view_count_header_recently_played = 2131361965;
    public static final int audio_dhun_text_view_count_header_singer = 2131361966;
    public static final int audio_dhun_text_view_count_header_trending = 2131361967;
    public static final int audio_dhun_text_view_header_all_dhun = 2131361968;
    public static final int audio_dhun_text_view_header_all_dhun_albums = 2131361969;
    public static final int audio_dhun_text_view_header_dhun_by_raaga = 2131361970;
    public static final int audio_dhun_text_view_header_featured = 2131361971;
    public static final int audio_dhun_text_view_header_recently_played = 2131361972;
    public static final int audio_dhun_text_view_header_singer = 2131361973;
    public static final int audio_dhun_text_view_header_trending = 2131361974;
    /**
     * The bare name takes 2131361975 and its 16 suffixed fields follow at 2131361976 to
     * 2131361991, since it prefixes each of them.
     */
    public static final int audio_katha_category_detail = 2131361975;
    public static final int audio_katha_category_detail_image_view_back = 2131361976;
    public static final int audio_katha_category_detail_image_view_download = 2131361977;
    public static final int audio_katha_category_detail_image_view_favorite = 2131361978;
    public static final int audio_katha_category_detail_image_view_filter = 2131361979;
    public static final int audio_katha_category_detail_image_view_stop = 2131361980;
    public static final int audio_katha_category_detail_linear_layout_related = 2131361981;
    public static final int audio_katha_category_detail_material_button_play_all = 2131361982;
    public static final int audio_katha_category_detail_material_button_retry = 2131361983;
    public static final int audio_katha_category_detail_material_text_view_error = 2131361984;
    public static final int audio_katha_category_detail_material_text_view_related = 2131361985;
    public static final int audio_katha_category_detail_material_text_view_title = 2131361986;
    public static final int audio_katha_category_detail_nested_scroll_view = 2131361987;
    /**
     * progress_bar (2131361988) precedes progress_bar_related, and recycler_view (2131361990)
     * precedes recycler_view_related, each shorter name one value below the longer one it
     * prefixes.
     */
    public static final int audio_katha_category_detail_progress_bar = 2131361988;
    public static final int audio_katha_category_detail_progress_bar_related = 2131361989;
    public static final int audio_katha_category_detail_recycler_view = 2131361990;
    public static final int audio_katha_category_detail_recycler_view_related = 2131361991;
    /**
     * The other audio_katha_ fields cover 43 consecutive values, 2131361992 to 2131362034: ten
     * image_view_header, one nested_scroll_view, eleven recycler_view, ten text_view_count_header
     * and eleven text_view_header fields, with featured again only in the eleven-field subgroups.
     */
    public static final int audio_katha_image_view_header_aakhyano = 2131361992;
    public static final int audio_katha_image_view_header_all_albums = 2131361993;
    public static final int audio_katha_image_view_header_all_katha = 2131361994;
    public static final int audio_katha_image_view_header_authors = 2131361995;
    public static final int audio_katha_image_view_header_category = 2131361996;
    public static final int audio_katha_image_view_header_kiratn_vivechan = 2131361997;
    public static final int audio_katha_image_view_header_orators = 2131361998;
    public static final int audio_katha_image_view_header_recently_played = 2131361999;
    public static final int audio_katha_image_view_header_recently_streamed_katha = 2131362000;
    public static final int audio_katha_image_view_header_trending = 2131362001;
    /**
     * Falls between the image_view_header and recycler_view subgroups because 'n' sorts between
     * 'i' and 'r'.
     */
    public static final int audio_katha_nested_scroll_view = 2131362002;
    public static final int audio_katha_recycler_view_aakhyano = 2131362003;
    public static final int audio_katha_recycler_view_all_albums = 2131362004;
    public static final int audio_katha_recycler_view_all_katha = 2131362005;
    public static final int audio_katha_recycler_view_authors = 2131362006;
    public static final int audio_katha_recycler_view_category = 2131362007;
    public static final int audio_katha_recycler_view_featured = 2131362008;
    public static final int audio_katha_recycler_view_kiratn_vivechan = 2131362009;
    public static final int audio_katha_recycler_view_orators = 2131362010;
    public static final int audio_katha_recycler_view_recently_played = 2131362011;
    public static final int audio_katha_recycler_view_recently_streamed_katha = 2131362012;
    public static final int audio_katha_recycler_view_trending = 2131362013;
    public static final int audio_katha_text_view_count_header_aakhyano = 2131362014;
    public static final int audio_katha_text_view_count_header_all_albums = 2131362015;
    public static final int audio_katha_text_view_count_header_all_katha = 2131362016;
    public static final int audio_katha_text_view_count_header_authors = 2131362017;
    public static final int audio_katha_text_view_count_header_category = 2131362018;
    public static final int audio_katha_text_view_count_header_kiratn_vivechan = 2131362019;
    public static final int audio_katha_text_view_count_header_orators = 2131362020;
    public static final int audio_katha_text_view_count_header_recently_played = 2131362021;
    public static final int audio_katha_text_view_count_header_recently_streamed_katha = 2131362022;
    public static final int audio_katha_text_view_count_header_trending = 2131362023;
    public static final int audio_katha_text_view_header_aakhyano = 2131362024;
    public static final int audio_katha_text_view_header_all_albums = 2131362025;
    public static final int audio_katha_text_view_header_all_katha = 2131362026;
    public static final int audio_katha_text_view_header_authors = 2131362027;
    public static final int audio_katha_text_view_header_category = 2131362028;
    public static final int audio_katha_text_view_header_featured = 2131362029;
    public static final int audio_katha_text_view_header_kiratn_vivechan = 2131362030;
    public static final int audio_katha_text_view_header_orators = 2131362031;
    public static final int audio_katha_text_view_header_recently_played = 2131362032;
    public static final int audio_katha_text_view_header_recently_streamed_katha = 2131362033;
    public static final int audio_katha_text_view_header_trending = 2131362034;
    /**
     * audio_kirtan_ covers 38 consecutive values, 2131362035 to 2131362072: eight
     * image_view_header, eleven recycler_view, eight text_view_count_header and eleven
     * text_view_header fields. featured, mood and occasion appear only in the recycler_view and
     * text_view_header subgroups, which accounts for the difference of three.
     */
    public static final int audio_kirtan_image_view_header_all_albums = 2131362035;
    public static final int audio_kirtan_image_view_header_all_kirtans = 2131362036;
    public static final int audio_kirtan_image_view_header_category = 2131362037;
    public static final int audio_kirtan_image_view_header_instrumental = 2131362038;
    public static final int audio_kirtan_image_view_header_lyricist = 2131362039;
    public static final int audio_kirtan_image_view_header_recently_played = 2131362040;
    public static final int audio_kirtan_image_view_header_singer = 2131362041;
    public static final int audio_kirtan_image_view_header_trending = 2131362042;
    public static final int audio_kirtan_recycler_view_all_albums = 2131362043;
    public static final int audio_kirtan_recycler_view_all_kirtans = 2131362044;
    public static final int audio_kirtan_recycler_view_category = 2131362045;
    public static final int audio_kirtan_recycler_view_featured = 2131362046;
    public static final int audio_kirtan_recycler_view_instrumental = 2131362047;
    public static final int audio_kirtan_recycler_view_lyricist = 2131362048;
    public static final int audio_kirtan_recycler_view_mood = 2131362049;
    public static final int audio_kirtan_recycler_view_occasion = 2131362050;
    public static final int audio_kirtan_recycler_view_recently_played = 2131362051;
    public static final int audio_kirtan_recycler_view_singer = 2131362052;
    public static final int audio_kirtan_recycler_view_trending = 2131362053;
    public static final int audio_kirtan_text_view_count_header_all_albums = 2131362054;
    public static final int audio_kirtan_text_view_count_header_all_kirtans = 2131362055;
    public static final int audio_kirtan_text_view_count_header_category = 2131362056;
    public static final int audio_kirtan_text_view_count_header_instrumental = 2131362057;
    public static final int audio_kirtan_text_view_count_header_lyricist = 2131362058;
    public static final int audio_kirtan_text_view_count_header_recently_played = 2131362059;
    public static final int audio_kirtan_text_view_count_header_singer = 2131362060;
    public static final int audio_kirtan_text_view_count_header_trending = 2131362061;
    public static final int audio_kirtan_text_view_header_all_albums = 2131362062;
    public static final int audio_kirtan_text_view_header_all_kirtans = 2131362063;
    public static final int audio_kirtan_text_view_header_category = 2131362064;
    public static final int audio_kirtan_text_view_header_featured = 2131362065;
    public static final int audio_kirtan_text_view_header_instrumental = 2131362066;
    public static final int audio_kirtan_text_view_header_lyricist = 2131362067;
    public static final int audio_kirtan_text_view_header_mood = 2131362068;
    public static final int audio_kirtan_text_view_header_occasion = 2131362069;
    public static final int audio_kirtan_text_view_header_recently_played = 2131362070;
    public static final int audio_kirtan_text_view_header_singer = 2131362071;
    public static final int audio_kirtan_text_view_header_trending = 2131362072;
    /**
     * audio_list_circle_ holds 2131362073 to 2131362077, ahead of audio_list_square_ because 'c'
     * precedes 's'; each field is its audio_all_ counterpart plus 139, for example 2131361938 +
     * 139 = 2131362077 for recycler_view.
     */
    public static final int audio_list_circle_material_button_retry = 2131362073;
    public static final int audio_list_circle_material_text_view_error = 2131362074;
    public static final int audio_list_circle_nested_scroll_view = 2131362075;
    public static final int audio_list_circle_progress_bar = 2131362076;
    public static final int audio_list_circle_recycler_view = 2131362077;
    /**
     * Each audio_list_square_ field is its audio_list_circle_ counterpart plus 5, for example
     * 2131362073 + 5 = 2131362078 for material_button_retry.
     */
    public static final int audio_list_square_material_button_retry = 2131362078;
    public static final int audio_list_square_material_text_view_error = 2131362079;
    public static final int audio_list_square_nested_scroll_view = 2131362080;
    public static final int audio_list_square_progress_bar = 2131362081;
    public static final int audio_list_square_recycler_view = 2131362082;
    /**
     * Jumps ten values above audio_list_square_recycler_view, from 2131362082 to 2131362092.
     */
    public static final int audio_nav_graph = 2131362092;
    /**
     * audio_other_ takes 17 consecutive values, 2131362093 to 2131362109, in five subgroups of
     * four, one, four, four and four fields; each four-field subgroup lists audio_books,
     * instrumental, recently_played and ringtones in that order.
     */
    public static final int audio_other_image_view_header_audio_books = 2131362093;
    public static final int audio_other_image_view_header_instrumental = 2131362094;
    public static final int audio_other_image_view_header_recently_played = 2131362095;
    public static final int audio_other_image_view_header_ringtones = 2131362096;
    public static final int audio_other_nested_scroll_view = 2131362097;
    public static final int audio_other_recycler_view_audio_books = 2131362098;
    public static final int audio_other_recycler_view_instrumental = 2131362099;
    public static final int audio_other_recycler_view_recently_played = 2131362100;
    public static final int audio_other_recycler_view_ringtones = 2131362101;
    public static final int audio_other_text_view_count_header_audio_books = 2131362102;
    public static final int audio_other_text_view_count_header_instrumental = 2131362103;
    public static final int audio_other_text_view_count_header_recently_played = 2131362104;
    public static final int audio_other_text_view_count_header_ringtones = 2131362105;
    public static final int audio_other_text_view_header_audio_books = 2131362106;
    public static final int audio_other_text_view_header_instrumental = 2131362107;
    public static final int audio_other_text_view_header_recently_played = 2131362108;
    public static final int audio_other_text_view_header_ringtones = 2131362109;
    /**
     * Heads its 13 suffixed fields, which run to 2131362123 without gaps, card_view_thumbnail
     * first because 'c' is the lowest leading suffix letter.
     */
    public static final int audio_player = 2131362110;
    public static final int audio_player_card_view_thumbnail = 2131362111;
    public static final int audio_player_favorite = 2131362112;
    public static final int audio_player_image_view_back = 2131362113;
    public static final int audio_player_image_view_thumbnail = 2131362114;
    public static final int audio_player_image_view_wave = 2131362115;
    public static final int audio_player_player_control_view = 2131362116;
    public static final int audio_player_progress_bar_buffering = 2131362117;
    public static final int audio_player_share = 2131362118;
    public static final int audio_player_text_view_subtitle = 2131362119;
    /**
     * Precedes audio_player_text_view_title_ll as its prefix, one value apart.
     */
    public static final int audio_player_text_view_title = 2131362120;
    public static final int audio_player_text_view_title_ll = 2131362121;
    public static final int audio_player_up_next_button = 2131362122;
    public static final int audio_player_up_next_text = 2131362123;
    /**
     * audio_tab_item_ uses 2131362125 to 2131362129, skipping 2131362124, and audio_tab_layout
     * takes the next value because 'i' precedes 'l'.
     */
    public static final int audio_tab_item_all = 2131362125;
    public static final int audio_tab_item_audio_books = 2131362126;
    public static final int audio_tab_item_dhun = 2131362127;
    public static final int audio_tab_item_katha = 2131362128;
    public static final int audio_tab_item_kirtan = 2131362129;
    public static final int audio_tab_layout = 2131362130;
    /**
     * audio_upnext_ holds nine consecutive values, 2131362131 to 2131362139, and audio_view_pager
     * follows at 2131362140 since 'u' precedes 'v'.
     */
    public static final int audio_upnext_content_no_content = 2131362131;
    public static final int audio_upnext_previous_content_no_content = 2131362132;
    public static final int audio_upnext_recycler_view_nowplaying = 2131362133;
    public static final int audio_upnext_recycler_view_previous = 2131362134;
    public static final int audio_upnext_recycler_view_upnext = 2131362135;
    public static final int audio_upnext_text_view_audio_upnext_clear_queue = 2131362136;
    public static final int audio_upnext_text_view_header_nowplaying = 2131362137;
    public static final int audio_upnext_text_view_header_previous = 2131362138;
    public static final int audio_upnext_text_view_header_upnext = 2131362139;
    public static final int audio_view_pager = 2131362140;
    /**
     * auto (2131362141) and automatic (2131362145) are four apart although automatic extends auto.
     */
    public static final int auto = 2131362141;
    public static final int automatic = 2131362145;
    public static final int blocking = 2131362153;
    /**
     * Sorts before blog_appbar_Layout (2131362158) because 'R' (82) is below '_' (95).
     */
    public static final int blogReaderSwipeActivity = 2131362155;
    /**
     * Layout precedes nav_host_fragment here because uppercase 'L' (76) is below lowercase 'n'
     * (110).
     */
    public static final int blog_appbar_Layout = 2131362158;
    public static final int blog_appbar_nav_host_fragment = 2131362159;
    public static final int blog_circle_image_view_author_thumbnail = 2131362160;
    public static final int blog_image_view_thumbnail = 2131362164;
    public static final int blog_linear_layout_main = 2131362165;
    /**
     * blog_reader_appbar_ fills 21 consecutive values, 2131362172 to 2131362192, grouped
     * cardview_, chipGroup, chip_markAsRead, cl_, image_view_, ll_, rl_ and text_view_; chipGroup
     * precedes chip_markAsRead because 'G' (71) is below '_' (95).
     */
    public static final int blog_reader_appbar_cardview_author_thumbnail = 2131362172;
    public static final int blog_reader_appbar_cardview_blog_thumbnail = 2131362173;
    public static final int blog_reader_appbar_chipGroup = 2131362174;
    public static final int blog_reader_appbar_chip_markAsRead = 2131362175;
    public static final int blog_reader_appbar_cl_audio_seekbar = 2131362176;
    public static final int blog_reader_appbar_cl_author_detail = 2131362177;
    public static final int blog_reader_appbar_cl_blog_content = 2131362178;
    public static final int blog_reader_appbar_cl_bottom = 2131362179;
    public static final int blog_reader_appbar_cl_main = 2131362180;
    public static final int blog_reader_appbar_cl_play_audio = 2131362181;
    public static final int blog_reader_appbar_image_view_blog_thumbnail = 2131362182;
    public static final int blog_reader_appbar_ll_play_audio_btn = 2131362183;
    public static final int blog_reader_appbar_rl_audio_mini = 2131362184;
    public static final int blog_reader_appbar_text_view_audio_current_time = 2131362185;
    public static final int blog_reader_appbar_text_view_audio_total_time = 2131362186;
    public static final int blog_reader_appbar_text_view_author_detail = 2131362187;
    public static final int blog_reader_appbar_text_view_author_name = 2131362188;
    public static final int blog_reader_appbar_text_view_blog_title = 2131362189;
    public static final int blog_reader_appbar_text_view_date = 2131362190;
    public static final int blog_reader_appbar_text_view_play_audio = 2131362191;
    public static final int blog_reader_appbar_text_view_views = 2131362192;
    /**
     * blog_reader_audio_mini_player_ takes ten consecutive values, 2131362193 to 2131362202, with
     * suffixes from card to title in string order; book_reader_audio_mini_player_ repeats these
     * suffixes at a fixed offset of 134.
     */
    public static final int blog_reader_audio_mini_player_card = 2131362193;
    public static final int blog_reader_audio_mini_player_next = 2131362194;
    public static final int blog_reader_audio_mini_player_pause = 2131362195;
    public static final int blog_reader_audio_mini_player_play = 2131362196;
    public static final int blog_reader_audio_mini_player_previous = 2131362197;
    public static final int blog_reader_audio_mini_player_seek_bar = 2131362198;
    public static final int blog_reader_audio_mini_player_thumbnail = 2131362199;
    public static final int blog_reader_audio_mini_player_thumbnail_card = 2131362200;
    public static final int blog_reader_audio_mini_player_time_remaining = 2131362201;
    public static final int blog_reader_audio_mini_player_title = 2131362202;
    /**
     * Precedes all 41 blog_reader_folio_ fields, 2131362204 to 2131362244, because 'P' (80) is
     * below '_' (95).
     */
    public static final int blog_reader_folioPageViewPager = 2131362203;
    /**
     * The folio_ fields group by the word after folio_ in string order: app_compat_, chip_group_,
     * constraint_layout_, linear_layout_, material_, nested_scroll_view_, progress_bar_,
     * recycler_view_, relative_layout_ and swipe_layout_.
     */
    public static final int blog_reader_folio_app_compat_image_button_play_audio = 2131362204;
    public static final int blog_reader_folio_app_compat_image_view_audio_mini_player_pause = 2131362205;
    public static final int blog_reader_folio_app_compat_image_view_audio_mini_player_play = 2131362206;
    public static final int blog_reader_folio_app_compat_image_view_audio_mini_player_thumbnail = 2131362207;
    public static final int blog_reader_folio_app_compat_image_view_author_thumbnail = 2131362208;
    public static final int blog_reader_folio_app_compat_image_view_blog_thumbnail = 2131362209;
    public static final int blog_reader_folio_app_compat_image_view_favorite = 2131362210;
    public static final int blog_reader_folio_app_compat_image_view_left_item = 2131362211;
    public static final int blog_reader_folio_app_compat_image_view_right_item = 2131362212;
    public static final int blog_reader_folio_app_compat_image_view_share = 2131362213;
    public static final int blog_reader_folio_app_compat_seek_bar_audio_mini_player_seek_bar = 2131362214;
    public static final int blog_reader_folio_app_compat_text_view_something_went_wrong = 2131362215;
    public static final int blog_reader_folio_chip_group_tags = 2131362216;
    public static final int blog_reader_folio_constraint_layout_audio_mini_player_seek_bar = 2131362217;
    public static final int blog_reader_folio_constraint_layout_bottom_bar = 2131362218;
    public static final int blog_reader_folio_constraint_layout_main = 2131362219;
    public static final int blog_reader_folio_linear_layout_fragment_holder = 2131362220;
    /**
     * Within material_, button_ precedes card_view_, ll_ and text_view_ by first letter, so the
     * two button_ fields take 2131362221 and 2131362222.
     */
    public static final int blog_reader_folio_material_button_mark_as_read = 2131362221;
    public static final int blog_reader_folio_material_button_retry = 2131362222;
    public static final int blog_reader_folio_material_card_view_audio_mini_player_thumbnail = 2131362223;
    public static final int blog_reader_folio_material_card_view_author_thumbnail = 2131362224;
    public static final int blog_reader_folio_material_card_view_blog_thumbnail = 2131362225;
    public static final int blog_reader_folio_material_ll_author_description = 2131362226;
    public static final int blog_reader_folio_material_text_view_audio_mini_player_time_remaining = 2131362227;
    public static final int blog_reader_folio_material_text_view_audio_mini_player_title = 2131362228;
    public static final int blog_reader_folio_material_text_view_author_description = 2131362229;
    public static final int blog_reader_folio_material_text_view_author_name = 2131362230;
    public static final int blog_reader_folio_material_text_view_blog_title = 2131362231;
    public static final int blog_reader_folio_material_text_view_current_time = 2131362232;
    public static final int blog_reader_folio_material_text_view_date = 2131362233;
    public static final int blog_reader_folio_material_text_view_more_like_this_header = 2131362234;
    public static final int blog_reader_folio_material_text_view_play_audio = 2131362235;
    public static final int blog_reader_folio_material_text_view_related_header = 2131362236;
    public static final int blog_reader_folio_material_text_view_total_time = 2131362237;
    public static final int blog_reader_folio_material_text_view_views_count = 2131362238;
    public static final int blog_reader_folio_nested_scroll_view_main = 2131362239;
    public static final int blog_reader_folio_progress_bar_main = 2131362240;
    public static final int blog_reader_folio_recycler_view_more_like_this = 2131362241;
    public static final int blog_reader_folio_recycler_view_related = 2131362242;
    public static final int blog_reader_folio_relative_layout_audio_mini_player = 2131362243;
    public static final int blog_reader_folio_swipe_layout_audio_mini_player = 2131362244;
    /**
     * From here to blog_reader_text_view_related the values run 2131362245 to 2131362256 without
     * gaps; the linear_layout_, progress_bar_, recycler_view_ and text_view_ pairs each list
     * more_like_this before related because 'm' precedes 'r'.
     */
    public static final int blog_reader_linear_layout_more_like_this = 2131362245;
    public static final int blog_reader_linear_layout_related = 2131362246;
    public static final int blog_reader_nested_scroll = 2131362247;
    public static final int blog_reader_play_pause_button = 2131362248;
    public static final int blog_reader_progress_bar_more_like_this = 2131362249;
    public static final int blog_reader_progress_bar_related = 2131362250;
    public static final int blog_reader_recycler_view_more_like_this = 2131362251;
    public static final int blog_reader_recycler_view_related = 2131362252;
    public static final int blog_reader_swipe_constraint_layout = 2131362253;
    public static final int blog_reader_swipe_view_pager = 2131362254;
    public static final int blog_reader_text_view_more_like_this = 2131362255;
    public static final int blog_reader_text_view_related = 2131362256;
    /**
     * Takes 2131362257, after which four integers are skipped before blog_text_view_author.
     */
    public static final int blog_reader_toolbar = 2131362257;
    /**
     * The five blog_text_view_ fields are not consecutive: 2131362262, 2131362263, 2131362267,
     * 2131362268 and 2131362276, so author and title are 14 apart though only four fields separate
     * them.
     */
    public static final int blog_text_view_author = 2131362262;
    public static final int blog_text_view_categories = 2131362263;
    public static final int blog_text_view_date = 2131362267;
    public static final int blog_text_view_description = 2131362268;
    public static final int blog_text_view_title = 2131362276;
    /**
     * Precedes the book_index_ fields because 'a' sorts before 'i'; 15 values are skipped before
     * book_index_cl_index_item.
     */
    public static final int book_appbar_Layout = 2131362281;
    /**
     * book_index_ takes seven consecutive values, 2131362297 to 2131362303; cl_index_item precedes
     * cl_text because 'i' precedes 't'.
     */
    public static final int book_index_cl_index_item = 2131362297;
    public static final int book_index_cl_text = 2131362298;
    public static final int book_index_image_view_expand = 2131362299;
    public static final int book_index_ll_expand_field = 2131362300;
    public static final int book_index_ll_item = 2131362301;
    public static final int book_index_text_view_child_count = 2131362302;
    public static final int book_index_text_view_index_name = 2131362303;
    /**
     * Sorts before every book_reader_appbar_ field because, after app, '_' (95) is below 'b' (98).
     */
    public static final int book_reader_app_bar = 2131362310;
    /**
     * The 16 book_reader_appbar_ fields fill 2131362311 to 2131362326 without gaps;
     * cl_audio_seekbar, cl_bottom and cl_play_audio reuse suffixes from blog_reader_appbar_ but
     * carry different values.
     */
    public static final int book_reader_appbar_cl_audio_seekbar = 2131362311;
    public static final int book_reader_appbar_cl_bottom = 2131362312;
    public static final int book_reader_appbar_cl_content_info = 2131362313;
    public static final int book_reader_appbar_cl_page_seek_bar = 2131362314;
    public static final int book_reader_appbar_cl_play_audio = 2131362315;
    public static final int book_reader_appbar_ll_play_audio_btn = 2131362316;
    public static final int book_reader_appbar_page_index_seek_bar = 2131362317;
    public static final int book_reader_appbar_rl_audio_mini = 2131362318;
    public static final int book_reader_appbar_text_view_audio_current_time = 2131362319;
    public static final int book_reader_appbar_text_view_audio_total_time = 2131362320;
    public static final int book_reader_appbar_text_view_book_name = 2131362321;
    public static final int book_reader_appbar_text_view_end = 2131362322;
    public static final int book_reader_appbar_text_view_index_name = 2131362323;
    public static final int book_reader_appbar_text_view_page = 2131362324;
    public static final int book_reader_appbar_text_view_play_audio = 2131362325;
    public static final int book_reader_appbar_text_view_start = 2131362326;
    /**
     * Each book_reader_audio_mini_player_ value equals the blog_reader_ field with the same suffix
     * plus 134: card is 2131362193 + 134 = 2131362327.
     */
    public static final int book_reader_audio_mini_player_card = 2131362327;
    public static final int book_reader_audio_mini_player_next = 2131362328;
    public static final int book_reader_audio_mini_player_pause = 2131362329;
    public static final int book_reader_audio_mini_player_play = 2131362330;
    public static final int book_reader_audio_mini_player_previous = 2131362331;
    public static final int book_reader_audio_mini_player_seek_bar = 2131362332;
    public static final int book_reader_audio_mini_player_thumbnail = 2131362333;
    public static final int book_reader_audio_mini_player_thumbnail_card = 2131362334;
    public static final int book_reader_audio_mini_player_time_remaining = 2131362335;
    public static final int book_reader_audio_mini_player_title = 2131362336;
    /**
     * folioPageViewPager, nav_graph, the six nav_ fields and navigation_view take 2131362337 to
     * 2131362345; nav_graph precedes nav_image_view_back because 'g' is below 'i', and
     * navigation_view comes last because '_' (95) is below 'i' (105) after nav.
     */
    public static final int book_reader_folioPageViewPager = 2131362337;
    public static final int book_reader_nav_graph = 2131362338;
    public static final int book_reader_nav_image_view_back = 2131362339;
    public static final int book_reader_nav_tab_item_contents = 2131362340;
    public static final int book_reader_nav_tab_item_favorites = 2131362341;
    public static final int book_reader_nav_tab_layout = 2131362342;
    public static final int book_reader_nav_tv_book_name = 2131362343;
    public static final int book_reader_nav_view_pager = 2131362344;
    public static final int book_reader_navigation_view = 2131362345;
    /**
     * Skips 2131362346 and takes 2131362347; the four fields after it run consecutively to
     * book_reader_view_bottom at 2131362352.
     */
    public static final int book_reader_play_pause_button = 2131362347;
    public static final int book_reader_progress_bar = 2131362348;
    public static final int book_reader_rl_audio_mini_player_thumbnail = 2131362349;
    public static final int book_reader_swipe_layout_audio_mini_player = 2131362350;
    public static final int book_reader_toolbar = 2131362351;
    public static final int book_reader_view_bottom = 2131362352;
    /**
     * Jumps 23 values past book_reader_view_bottom, to 2131362375.
     */
    public static final int bottom = 2131362375;
    /**
     * default_sort precedes the sort_by group because 'd' precedes 's'; bottom_sheet_sort_by
     * (2131362378) heads nine suffixed fields running to 2131362387, a_z first and z_a last.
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
    /**
     * The twelve bs_img_ fields lie between 2131362395 and 2131362412 but skip 2131362398 to
     * 2131362400, 2131362406, 2131362408 and 2131362410, so neighbouring names can be one or
     * several values apart.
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
    public static final int bs_img_remove_download = 2131362409;
    public static final int bs_img_set_ringtone = 2131362411;
    public static final int bs_img_share = 2131362412;
    /**
     * Sorts between the bs_img_ and bs_txt_ fields because, after bs_t, 'e' precedes 'x'.
     */
    public static final int bs_text_play_next = 2131362417;
    /**
     * The eleven bs_txt_ fields span 2131362418 to 2131362431 with 2131362421, 2131362427 and
     * 2131362429 skipped, and list the same suffixes as bs_img_ except play_next.
     */
    public static final int bs_txt_add_to_my_favorite = 2131362418;
    public static final int bs_txt_add_to_my_playlist = 2131362419;
    public static final int bs_txt_add_to_play_queue = 2131362420;
    public static final int bs_txt_go_to_album = 2131362422;
    public static final int bs_txt_go_to_author = 2131362423;
    public static final int bs_txt_go_to_lyricist = 2131362424;
    public static final int bs_txt_go_to_orator = 2131362425;
    public static final int bs_txt_go_to_singer = 2131362426;
    public static final int bs_txt_remove_download = 2131362428;
    public static final int bs_txt_set_ringtone = 2131362430;
    public static final int bs_txt_share = 2131362431;
    /**
     * btn_ takes 14 consecutive values, 2131362434 to 2131362447, ahead of buttonHorizontal
     * because 't' (116) precedes 'u' (117) at the second letter.
     */
    public static final int btn_backcolor_style = 2131362434;
    public static final int btn_close = 2131362435;
    public static final int btn_contents = 2131362436;
    public static final int btn_dictionary = 2131362437;
    public static final int btn_google_search = 2131362438;
    public static final int btn_half_speed = 2131362439;
    public static final int btn_highlights = 2131362440;
    /**
     * one_and_half_speed precedes one_x_speed because 'a' precedes 'x' after one_.
     */
    public static final int btn_one_and_half_speed = 2131362441;
    public static final int btn_one_x_speed = 2131362442;
    public static final int btn_save_note = 2131362443;
    public static final int btn_text_color_style = 2131362444;
    public static final int btn_text_undeline_style = 2131362445;
    public static final int btn_twox_speed = 2131362446;
    public static final int btn_wikipedia = 2131362447;
    /**
     * buttonHorizontal, buttonPanel, buttonSelectSection and buttonVertical take 2131362448 to
     * 2131362451 in the order of their capitalised second words.
     */
    public static final int buttonHorizontal = 2131362448;
    public static final int buttonPanel = 2131362449;
    public static final int buttonSelectSection = 2131362450;
    public static final int buttonVertical = 2131362451;
    /**
     * cancel_action and cancel_button are consecutive; one value is skipped before
     * card_bottomsheet at 2131362456.
     */
    public static final int cancel_action = 2131362453;
    public static final int cancel_button = 2131362454;
    public static final int card_bottomsheet = 2131362456;
    public static final int card_view = 2131362457;
    public static final int center = 2131362458;
    /**
     * Follows center after four skipped values; checkbox, checked and children are then
     * consecutive.
     */
    public static final int checkbox = 2131362463;
    public static final int checked = 2131362464;
    public static final int children = 2131362465;
    /**
     * chip, chip1, chip2, chip3 and chip_group take 2131362466 to 2131362470; the digits (49 to
     * 51) sort below '_' (95), so chip_group comes last.
     */
    public static final int chip = 2131362466;
    public static final int chip1 = 2131362467;
    public static final int chip2 = 2131362468;
    public static final int chip3 = 2131362469;
    public static final int chip_group = 2131362470;
    public static final int chronometer = 2131362471;
    /**
     * circular_bubble (2131362473) and clear_text (2131362475) each follow a single skipped value,
     * and confirm_button jumps seven to 2131362482.
     */
    public static final int circular_bubble = 2131362473;
    public static final int clear_text = 2131362475;
    public static final int confirm_button = 2131362482;
    /**
     * container, content, contentPanel and contentView are consecutive from 2131362484; content
     * precedes contentPanel as its prefix.
     */
    public static final int container = 2131362484;
    public static final int content = 2131362485;
    public static final int contentPanel = 2131362486;
    public static final int contentView = 2131362487;
    public static final int coordinator = 2131362489;
    /**
     * correction_bottom_sheet_ takes seven consecutive values, 2131362490 to 2131362496;
     * correction_form_spinner_type at 2131362497 is 4 above
     * correction_bottom_sheet_form_spinner_type.
     */
    public static final int correction_bottom_sheet_card = 2131362490;
    public static final int correction_bottom_sheet_cl_header = 2131362491;
    public static final int correction_bottom_sheet_edit_text_correction = 2131362492;
    public static final int correction_bottom_sheet_form_spinner_type = 2131362493;
    public static final int correction_bottom_sheet_ll_content = 2131362494;
    public static final int correction_bottom_sheet_ll_selected_text = 2131362495;
    public static final int correction_bottom_sheet_material_button_done = 2131362496;
    public static final int correction_form_spinner_type = 2131362497;
    /**
     * custom, customPanel and cut are consecutive; custom prefixes customPanel, and cut follows
     * because 's' (115) is below 't' (116) at the third letter.
     */
    public static final int custom = 2131362504;
    public static final int customPanel = 2131362505;
    public static final int cut = 2131362506;
    public static final int date_picker_actions = 2131362510;
    public static final int decor_content_parent = 2131362513;
    public static final int default_activity_button = 2131362514;
    /**
     * design_ holds five consecutive values, 2131362517 to 2131362521;
     * design_menu_item_action_area precedes its _stub variant as a prefix.
     */
    public static final int design_bottom_sheet = 2131362517;
    public static final int design_menu_item_action_area = 2131362518;
    public static final int design_menu_item_action_area_stub = 2131362519;
    public static final int design_menu_item_text = 2131362520;
    public static final int design_navigation_view = 2131362521;
    /**
     * dialog_button, dialog_playlist and dialog_playlist_recycler_view are consecutive from
     * 2131362522; the two dialog_text_view_ fields skip one value and take 2131362526 and
     * 2131362527.
     */
    public static final int dialog_button = 2131362522;
    public static final int dialog_playlist = 2131362523;
    public static final int dialog_playlist_recycler_view = 2131362524;
    public static final int dialog_text_view_message_message_download_all = 2131362526;
    public static final int dialog_text_view_title_download_all = 2131362527;
    /**
     * divider (2131362534) and drawer_layout_reader (2131362545) are eleven apart, 'i' sorting
     * before 'r'.
     */
    public static final int divider = 2131362534;
    public static final int drawer_layout_reader = 2131362545;
    public static final int dropdown_menu = 2131362546;
    public static final int edit_note = 2131362551;
    public static final int edit_query = 2131362552;
    public static final int end = 2131362557;
    public static final int end_padder = 2131362559;
    /**
     * exo_ holds 24 fields between 2131362566 and 2131362591, consecutive except for two values
     * skipped between exo_ffwd (2131362574) and exo_next (2131362577).
     */
    public static final int exo_ad_overlay = 2131362566;
    public static final int exo_artwork = 2131362567;
    public static final int exo_buffering = 2131362568;
    public static final int exo_content_frame = 2131362569;
    public static final int exo_controller = 2131362570;
    public static final int exo_controller_placeholder = 2131362571;
    public static final int exo_duration = 2131362572;
    public static final int exo_error_message = 2131362573;
    public static final int exo_ffwd = 2131362574;
    public static final int exo_next = 2131362577;
    public static final int exo_overlay = 2131362578;
    public static final int exo_pause = 2131362579;
    public static final int exo_play = 2131362580;
    public static final int exo_position = 2131362581;
    public static final int exo_prev = 2131362582;
    public static final int exo_progress = 2131362583;
    public static final int exo_progress_placeholder = 2131362584;
    public static final int exo_repeat_toggle = 2131362585;
    public static final int exo_rew = 2131362586;
    public static final int exo_shuffle = 2131362587;
    public static final int exo_shutter = 2131362588;
    public static final int exo_subtitles = 2131362589;
    public static final int exo_track_selection_view = 2131362590;
    public static final int exo_vr = 2131362591;
    /**
     * Three below expanded_menu; expand_ sorts first because, after expand, '_' (95) is below 'e'
     * (101).
     */
    public static final int expand_activities_button = 2131362592;
    public static final int expanded_menu = 2131362595;
    public static final int fade = 2131362596;
    /**
     * favorites_progress_bar, the three tab_item_ fields, tab_layout and view_pager are six
     * consecutive values, 2131362597 to 2131362602, ordered 'p', 't', 'v'.
     */
    public static final int favorites_progress_bar = 2131362597;
    public static final int favorites_tab_item_bookmark = 2131362598;
    public static final int favorites_tab_item_highlight = 2131362599;
    public static final int favorites_tab_item_notes = 2131362600;
    public static final int favorites_tab_layout = 2131362601;
    public static final int favorites_view_pager = 2131362602;
    /**
     * fill (2131362604) and filled (2131362607) are three apart, and firstNameContent (2131362608)
     * precedes first_separator because 'N' (78) is below '_' (95).
     */
    public static final int fill = 2131362604;
    public static final int filled = 2131362607;
    public static final int firstNameContent = 2131362608;
    /**
     * first_separator, fourth_separator, second_separator and third_separator sort by their first
     * word, so their values, 2131362610, 2131362626, 2131363440 and 2131363592, are far apart
     * despite the shared suffix.
     */
    public static final int first_separator = 2131362610;
    public static final int fit = 2131362611;
    public static final int fixed = 2131362613;
    /**
     * fixed, fixed_height and fixed_width take 2131362613 to 2131362615; fixed is their shared
     * prefix and height precedes width.
     */
    public static final int fixed_height = 2131362614;
    public static final int fixed_width = 2131362615;
    /**
     * folioPageFragment and folioWebView are consecutive because 'P' (80) sorts before 'W' (87).
     */
    public static final int folioPageFragment = 2131362621;
    public static final int folioWebView = 2131362622;
    public static final int forever = 2131362625;
    public static final int fourth_separator = 2131362626;
    /**
     * fragment_audio_up_next and fragment_container_view_tag are consecutive;
     * frame_download_progress then jumps 14 values to 2131362642, fram- sorting after frag- by 'm'
     * over 'g'.
     */
    public static final int fragment_audio_up_next = 2131362627;
    public static final int fragment_container_view_tag = 2131362628;
    public static final int frame_download_progress = 2131362642;
    /**
     * ghost_view precedes ghost_view_holder as its prefix, one value apart.
     */
    public static final int ghost_view = 2131362646;
    public static final int ghost_view_holder = 2131362647;
    public static final int give_us_a_review_landmine_button = 2131362648;
    public static final int give_us_a_review_landmine_main_layout = 2131362649;
    public static final int give_us_a_review_landmine_text_1 = 2131362650;
    public static final int give_us_a_review_landmine_text_2 = 2131362651;
    public static final int glide_custom_view_target_tag = 2131362652;
    public static final int gone = 2131362653;
    /**
     * grid and group_divider are consecutive since 'i' precedes 'o' at the third letter.
     */
    public static final int grid = 2131362656;
    public static final int group_divider = 2131362657;
    public static final int hardware = 2131362661;
    /**
     * The three highlight_ fields take 2131362664 to 2131362666; home follows at 2131362667, and
     * horizontal jumps 28 values to 2131362695.
     */
    public static final int highlight_no_book_error = 2131362664;
    public static final int highlight_progress_bar = 2131362665;
    public static final int highlight_rv = 2131362666;
    public static final int home = 2131362667;
    public static final int horizontal = 2131362695;
    public static final int ib_speak = 2131362696;
    /**
     * icon precedes icon_group as its prefix; image follows at 2131362708 after four skipped
     * values.
     */
    public static final int icon = 2131362702;
    public static final int icon_group = 2131362703;
    public static final int image = 2131362708;
    /**
     * Precedes the three consecutive image_viewer_ fields (2131362719 onward) because 'V' (86) is
     * below '_' (95).
     */
    public static final int imageViewPlayPauseSelectSection = 2131362710;
    public static final int image_viewer_image_view_blog_content = 2131362719;
    public static final int image_viewer_image_view_close = 2131362720;
    public static final int image_viewer_progress_bar = 2131362721;
    /**
     * indicatorLayout, indicator_arrow and indicator_container are consecutive from 2131362724;
     * the camel-case name leads because 'L' (76) is below '_' (95).
     */
    public static final int indicatorLayout = 2131362724;
    public static final int indicator_arrow = 2131362725;
    public static final int indicator_container = 2131362726;
    public static final int info = 2131362727;
    public static final int invisible = 2131362728;
    public static final int isb_progress = 2131362730;
    public static final int italic = 2131362731;
    /**
     * itemBookmark through itemTts (2131362732 to 2131362736) precede every item_ field because
     * uppercase letters sort below '_'; itemConfig and item_config are therefore four values
     * apart.
     */
    public static final int itemBookmark = 2131362732;
    public static final int itemConfig = 2131362733;
    public static final int itemPlayAudio = 2131362734;
    public static final int itemSearch = 2131362735;
    public static final int itemTts = 2131362736;
    public static final int item_config = 2131362737;
    /**
     * Skips one value after item_config; item_play_audio through
     * item_touch_helper_previous_elevation then run consecutively to 2131362746.
     */
    public static final int item_favorite = 2131362739;
    public static final int item_play_audio = 2131362740;
    public static final int item_search_card = 2131362741;
    public static final int item_search_text_item_count = 2131362742;
    public static final int item_search_text_result = 2131362743;
    public static final int item_search_text_title = 2131362744;
    public static final int item_share = 2131362745;
    public static final int item_touch_helper_previous_elevation = 2131362746;
    /**
     * Lies 14 values above item_touch_helper_previous_elevation; label_loading then jumps nine to
     * 2131362769.
     */
    public static final int iv_icon = 2131362760;
    public static final int label_loading = 2131362769;
    public static final int labeled = 2131362770;
    public static final int largeLabel = 2131362771;
    /**
     * Precedes the layout_ fields because, after lay, '_' (95) is below 'o' (111).
     */
    public static final int lay_down = 2131362774;
    /**
     * The layout_ fields span 2131362776 to 2131362796 but skip 2131362779, 2131362780,
     * 2131362782, 2131362790, 2131362792 and 2131362794, so they cannot be indexed from the first
     * one.
     */
    public static final int layout_add_to_my_favorite = 2131362776;
    public static final int layout_add_to_my_playlist = 2131362777;
    public static final int layout_add_to_play_queue = 2131362778;
    public static final int layout_content_highlights = 2131362781;
    public static final int layout_go_to_album = 2131362783;
    public static final int layout_go_to_author = 2131362784;
    public static final int layout_go_to_lyricist = 2131362785;
    public static final int layout_go_to_orator = 2131362786;
    public static final int layout_go_to_singer = 2131362787;
    public static final int layout_header = 2131362788;
    public static final int layout_loading = 2131362789;
    public static final int layout_play_next = 2131362791;
    public static final int layout_remove_download = 2131362793;
    public static final int layout_set_as_ringtone = 2131362795;
    public static final int layout_share = 2131362796;
    /**
     * lbl_heading, left and leftDelete are consecutive from 2131362798; left precedes leftDelete
     * as its prefix.
     */
    public static final int lbl_heading = 2131362798;
    public static final int left = 2131362799;
    public static final int leftDelete = 2131362800;
    /**
     * line1 and line3 are consecutive and precede linear because the digits '1' and '3' (49, 51)
     * sort below 'a' (97).
     */
    public static final int line1 = 2131362805;
    public static final int line3 = 2131362806;
    /**
     * linear, linear_horizontal and linear_vertical take 2131362807, 2131362810 and 2131362811,
     * with two values skipped after linear.
     */
    public static final int linear = 2131362807;
    public static final int linear_horizontal = 2131362810;
    public static final int linear_vertical = 2131362811;
    /**
     * Precedes list_item (2131362815) because 'M' (77) sorts below '_' (95).
     */
    public static final int listMode = 2131362813;
    public static final int list_item = 2131362815;
    /**
     * Precedes ll_wiki (2131362821) for the same uppercase-before-underscore reason; loading then
     * precedes loadingView as its prefix.
     */
    public static final int llAudioBottom = 2131362817;
    public static final int ll_wiki = 2131362821;
    public static final int loading = 2131362823;
    public static final int loadingView = 2131362824;
    /**
     * lottie_layer_name (2131362837) and main_lay (2131362844) are seven apart; mainscrollview
     * skips to 2131362848 and markerEnd to 2131362856.
     */
    public static final int lottie_layer_name = 2131362837;
    public static final int main_lay = 2131362844;
    public static final int mainscrollview = 2131362848;
    /**
     * markerEnd, markerStart and masked are consecutive; 'r' in marker precedes 's' in masked at
     * the third letter.
     */
    public static final int markerEnd = 2131362856;
    public static final int markerStart = 2131362857;
    public static final int masked = 2131362858;
    /**
     * Three below media_actions, since 'a' precedes 'e' at the second letter.
     */
    public static final int material_toolbar_blog_reader_swipe = 2131362878;
    public static final int media_actions = 2131362881;
    public static final int message = 2131362882;
    /**
     * mini and minutesLeft are consecutive, mini being a prefix of minutesLeft.
     */
    public static final int mini = 2131362884;
    public static final int minutesLeft = 2131362885;
    /**
     * Precedes the six month_ fields (2131362892 to 2131362897) because 'o' (111) is below 't'
     * (116) at the fourth letter.
     */
    public static final int monospace = 2131362891;
    public static final int month_grid = 2131362892;
    public static final int month_navigation_bar = 2131362893;
    public static final int month_navigation_fragment_toggle = 2131362894;
    public static final int month_navigation_next = 2131362895;
    public static final int month_navigation_previous = 2131362896;
    public static final int month_title = 2131362897;
    /**
     * The 20 mtrl_ fields occupy 2131362900 to 2131362920, with 2131362911 skipped between
     * mtrl_internal_children_alpha_tag and mtrl_picker_fullscreen.
     */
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
    public static final int mtrl_picker_fullscreen = 2131362912;
    /**
     * mtrl_picker_header precedes the three mtrl_picker_header_ fields as their prefix; the
     * range_end input precedes range_start because 'e' precedes 's'.
     */
    public static final int mtrl_picker_header = 2131362913;
    public static final int mtrl_picker_header_selection_text = 2131362914;
    public static final int mtrl_picker_header_title_and_selection = 2131362915;
    public static final int mtrl_picker_header_toggle = 2131362916;
    public static final int mtrl_picker_text_input_date = 2131362917;
    public static final int mtrl_picker_text_input_range_end = 2131362918;
    public static final int mtrl_picker_text_input_range_start = 2131362919;
    public static final int mtrl_picker_title_text = 2131362920;
    /**
     * Precedes my_content_bs_ because 'u' (117) is below 'y' (121).
     */
    public static final int multiply = 2131362922;
    /**
     * my_content_bs_ fills ten consecutive values, 2131362923 to 2131362932: card, then three
     * img_, three layout_ and three txt_ fields, each trio listing edit_note, remove and share in
     * that order.
     */
    public static final int my_content_bs_card = 2131362923;
    public static final int my_content_bs_img_edit_note = 2131362924;
    public static final int my_content_bs_img_remove = 2131362925;
    public static final int my_content_bs_img_share = 2131362926;
    public static final int my_content_bs_layout_edit_note = 2131362927;
    public static final int my_content_bs_layout_remove = 2131362928;
    public static final int my_content_bs_layout_share = 2131362929;
    public static final int my_content_bs_txt_edit_note = 2131362930;
    public static final int my_content_bs_txt_remove = 2131362931;
    public static final int my_content_bs_txt_share = 2131362932;
    /**
     * The two my_library_ fields are 16 apart; name then jumps 32 to 2131363022.
     */
    public static final int my_library_create_playlist_header = 2131362974;
    public static final int my_library_text_view_create_playlist = 2131362990;
    public static final int name = 2131363022;
    /**
     * nav_controller_view_tag through nav_settings span 2131363030 to 2131363044 with gaps;
     * navigation_header_container follows at 2131363047 because nav_ sorts before navi.
     */
    public static final int nav_controller_view_tag = 2131363030;
    public static final int nav_host_fragment_container = 2131363034;
    public static final int nav_notification = 2131363040;
    public static final int nav_search = 2131363043;
    public static final int nav_settings = 2131363044;
    public static final int navigation_header_container = 2131363047;
    /**
     * nested_scroll_view, never, next_button and no are consecutive from 2131363049, ordered by
     * the third letter 's', 'v', 'x' and then the shorter no.
     */
    public static final int nested_scroll_view = 2131363049;
    public static final int never = 2131363050;
    public static final int next_button = 2131363051;
    public static final int no = 2131363052;
    /**
     * The two no_internet_ fields take 2131363054 and 2131363055; no_network follows at 2131363056
     * since 'i' precedes 'n'.
     */
    public static final int no_internet_material_button_my_library = 2131363054;
    public static final int no_internet_material_button_retry = 2131363055;
    public static final int no_network = 2131363056;
    public static final int none = 2131363058;
    public static final int normal = 2131363059;
    /**
     * note_bottom_sheet_ takes six consecutive values, 2131363060 to 2131363065, and
     * note_material_button_done follows at 2131363066 since 'b' precedes 'm'.
     */
    public static final int note_bottom_sheet_card = 2131363060;
    public static final int note_bottom_sheet_cl_header = 2131363061;
    public static final int note_bottom_sheet_edit_text_note = 2131363062;
    public static final int note_bottom_sheet_ll_content = 2131363063;
    public static final int note_bottom_sheet_ll_selected_text = 2131363064;
    public static final int note_bottom_sheet_text_selected = 2131363065;
    public static final int note_material_button_done = 2131363066;
    /**
     * The three notification_ fields run from 2131363067 to 2131363069; main_column precedes
     * main_column_container as its prefix.
     */
    public static final int notification_background = 2131363067;
    public static final int notification_main_column = 2131363068;
    public static final int notification_main_column_container = 2131363069;
    /**
     * number, off and on take 2131363070 to 2131363072; other skips one value to 2131363074, and
     * outline jumps eleven to 2131363085.
     */
    public static final int number = 2131363070;
    public static final int off = 2131363071;
    public static final int on = 2131363072;
    public static final int other = 2131363074;
    public static final int outline = 2131363085;
    public static final int oval = 2131363087;
    /**
     * packed, pagesLeft, parallax and parent sort by the letter after pa ('c', 'g', 'r'); parallax
     * precedes parent because 'a' precedes 'e' at the fourth letter.
     */
    public static final int packed = 2131363094;
    public static final int pagesLeft = 2131363099;
    public static final int parallax = 2131363100;
    /**
     * parent, parentPanel and parent_matrix take 2131363101, 2131363102 and 2131363104; 'P' (80)
     * in parentPanel is below '_' (95).
     */
    public static final int parent = 2131363101;
    public static final int parentPanel = 2131363102;
    public static final int parent_matrix = 2131363104;
    /**
     * Follows parent_matrix because 's' is above 'r' at the third letter; percent, pin and
     * play_pause_button then take 2131363110 to 2131363112.
     */
    public static final int password_toggle = 2131363105;
    public static final int percent = 2131363110;
    public static final int pin = 2131363111;
    public static final int play_pause_button = 2131363112;
    /**
     * Sorts after play_pause_button because, after play, '_' (95) is below 'b' (98).
     */
    public static final int playback_speed_Layout = 2131363114;
    /**
     * prev_button, progress and progressBar follow; progress prefixes progressBar, and progressBar
     * precedes progress_audio_download (2131363126) because 'B' (66) is below '_'.
     */
    public static final int prev_button = 2131363118;
    public static final int progress = 2131363122;
    public static final int progressBar = 2131363123;
    public static final int progress_audio_download = 2131363126;
    public static final int progress_circular = 2131363127;
    public static final int progress_horizontal = 2131363128;
    /**
     * pull_out, radio, range and rangeSeekbar run from 2131363129 to 2131363133 with one value
     * skipped before radio.
     */
    public static final int pull_out = 2131363129;
    public static final int radio = 2131363131;
    public static final int range = 2131363132;
    public static final int rangeSeekbar = 2131363133;
    /**
     * reader_config_ fills 43 consecutive values, 2131363135 to 2131363177, so a field's position
     * in this block is its value minus 2131363135: auto_scrolling_seek_bar is 0 and
     * view_more_line_space is 42.
     */
    public static final int reader_config_auto_scrolling_seek_bar = 2131363135;
    public static final int reader_config_brightness_seek_bar = 2131363136;
    /**
     * The four btn_ fields list black, grey, white and yellow in alphabetical order at 2131363137
     * to 2131363140.
     */
    public static final int reader_config_btn_black_bg = 2131363137;
    public static final int reader_config_btn_grey_bg = 2131363138;
    public static final int reader_config_btn_white_bg = 2131363139;
    public static final int reader_config_btn_yellow_bg = 2131363140;
    public static final int reader_config_card_view = 2131363141;
    public static final int reader_config_cl_font_align = 2131363142;
    public static final int reader_config_cl_line_space = 2131363143;
    public static final int reader_config_constraint_layout = 2131363144;
    /**
     * The img_btn_ fields (2131363145 to 2131363151) precede img_cycle because 'b' precedes 'c';
     * font_align_ entries list default, justify and left, and font_big precedes font_small.
     */
    public static final int reader_config_img_btn_font_align_default = 2131363145;
    public static final int reader_config_img_btn_font_align_justify = 2131363146;
    public static final int reader_config_img_btn_font_align_left = 2131363147;
    public static final int reader_config_img_btn_font_big = 2131363148;
    public static final int reader_config_img_btn_font_small = 2131363149;
    public static final int reader_config_img_btn_less_line_space = 2131363150;
    public static final int reader_config_img_btn_more_line_space = 2131363151;
    public static final int reader_config_img_cycle = 2131363152;
    public static final int reader_config_img_light_high = 2131363153;
    public static final int reader_config_img_light_low = 2131363154;
    public static final int reader_config_img_two_wheeler = 2131363155;
    /**
     * The three switch_ fields take 2131363156 to 2131363158, auto_scroll first and
     * transliteration last.
     */
    public static final int reader_config_switch_auto_scroll = 2131363156;
    public static final int reader_config_switch_scrolling_view = 2131363157;
    public static final int reader_config_switch_transliteration = 2131363158;
    public static final int reader_config_text_view_font_align_default = 2131363159;
    public static final int reader_config_text_view_font_align_justify = 2131363160;
    public static final int reader_config_text_view_font_align_left = 2131363161;
    public static final int reader_config_text_view_font_size = 2131363162;
    public static final int reader_config_text_view_line_space = 2131363163;
    /**
     * view_1 to view_8 have no _4, so their seven values 2131363164 to 2131363170 are consecutive:
     * _5 is 2131363167, one above _3, not two.
     */
    public static final int reader_config_view_1 = 2131363164;
    public static final int reader_config_view_2 = 2131363165;
    public static final int reader_config_view_3 = 2131363166;
    public static final int reader_config_view_5 = 2131363167;
    public static final int reader_config_view_6 = 2131363168;
    public static final int reader_config_view_7 = 2131363169;
    public static final int reader_config_view_8 = 2131363170;
    /**
     * Follows the digit-suffixed view_ fields because digits (48 to 57) sort below 'b' (98); the
     * remaining view_ fields run on to 2131363177.
     */
    public static final int reader_config_view_bg = 2131363171;
    public static final int reader_config_view_font_align = 2131363172;
    public static final int reader_config_view_font_align_default = 2131363173;
    public static final int reader_config_view_font_align_left = 2131363174;
    public static final int reader_config_view_less_line_space = 2131363175;
    public static final int reader_config_view_line_space = 2131363176;
    public static final int reader_config_view_more_line_space = 2131363177;
    /**
     * Precedes the recycler_ fields because 't' (116) is below 'y' (121) at the fourth letter.
     */
    public static final int rectangle = 2131363178;
    /**
     * recycler_dialog_playlist_cardview (2131363180) and recycler_item_circle_linear_layout_main
     * (2131363182) precede recycler_list_item_ since 'd' and 'i' come before 'l'.
     */
    public static final int recycler_dialog_playlist_cardview = 2131363180;
    public static final int recycler_item_circle_linear_layout_main = 2131363182;
    /**
     * recycler_list_item_ runs from 2131363183 to 2131363326 with gaps, in the string order of the
     * full name; album_ (2131363183 to 2131363190) precedes albums_list_ because '_' (95) is below
     * 's' (115).
     */
    public static final int recycler_list_item_album_image_view_share = 2131363183;
    public static final int recycler_list_item_album_image_view_thumbnail = 2131363184;
    public static final int recycler_list_item_album_material_card_view_main = 2131363185;
    public static final int recycler_list_item_album_relative_layout_bottom = 2131363186;
    public static final int recycler_list_item_album_relative_layout_thumbnail = 2131363187;
    public static final int recycler_list_item_album_text_view_time_ago_views = 2131363188;
    public static final int recycler_list_item_album_text_view_title = 2131363189;
    public static final int recycler_list_item_album_text_view_videos_count = 2131363190;
    public static final int recycler_list_item_albums_list_card_view_thumbnail = 2131363191;
    public static final int recycler_list_item_albums_list_image_view_thumbnail = 2131363192;
    /**
     * The audio_detail_ fields (2131363193 to 2131363196) sit ahead of audio_image_view_download
     * because 'd' precedes 'i' after audio_.
     */
    public static final int recycler_list_item_audio_detail_card_view_thumbnail = 2131363193;
    public static final int recycler_list_item_audio_detail_image_view_thumbnail = 2131363194;
    public static final int recycler_list_item_audio_detail_linear_layout_time = 2131363195;
    public static final int recycler_list_item_audio_detail_text_view_title = 2131363196;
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
     * Precedes the audio_upnext_ fields because, after audio_up, '_' (95) is below 'n' (110).
     */
    public static final int recycler_list_item_audio_up_next_text_view_title = 2131363207;
    public static final int recycler_list_item_audio_upnext_image_view_favorite2 = 2131363208;
    public static final int recycler_list_item_audio_upnext_image_view_rearrange = 2131363209;
    public static final int recycler_list_item_audio_upnext_image_view_thumbnail2 = 2131363210;
    public static final int recycler_list_item_audio_upnext_material_card_view_thumbnail2 = 2131363211;
    /**
     * Names ending in thumbnail2 and thumbnail3 sort by their final digit, so the
     * previous_image_view_ pair takes 2131363212 and 2131363213 and the
     * previous_material_card_view_ pair the next two values.
     */
    public static final int recycler_list_item_audio_upnext_previous_image_view_thumbnail2 = 2131363212;
    public static final int recycler_list_item_audio_upnext_previous_image_view_thumbnail3 = 2131363213;
    public static final int recycler_list_item_audio_upnext_previous_material_card_view_thumbnail2 = 2131363214;
    public static final int recycler_list_item_audio_upnext_previous_material_card_view_thumbnail3 = 2131363215;
    public static final int recycler_list_item_audio_upnext_remove3 = 2131363216;
    public static final int recycler_list_item_audio_upnext_text_view_sub_title = 2131363217;
    public static final int recycler_list_item_audio_upnext_text_view_sub_title2 = 2131363218;
    public static final int recycler_list_item_audio_upnext_text_view_sub_title3 = 2131363219;
    public static final int recycler_list_item_audio_upnext_text_view_title2 = 2131363220;
    public static final int recycler_list_item_audio_upnext_text_view_title3 = 2131363221;
    /**
     * The two blog_ fields are consecutive; the book_ fields then skip to 2131363226 and skip
     * again before more_icon at 2131363229.
     */
    public static final int recycler_list_item_blog_image_view_favorite = 2131363222;
    public static final int recycler_list_item_blog_image_view_share = 2131363223;
    public static final int recycler_list_item_book_image_view_audio_icon = 2131363226;
    public static final int recycler_list_item_book_image_view_downloaded_icon = 2131363227;
    public static final int recycler_list_item_book_image_view_more_icon = 2131363229;
    /**
     * The circle_ fields take 2131363236 to 2131363238, seven above book_more_icon;
     * image_view_thumbnail precedes image_view_thumbnail_close as its prefix.
     */
    public static final int recycler_list_item_circle_image_view_thumbnail = 2131363236;
    public static final int recycler_list_item_circle_image_view_thumbnail_close = 2131363237;
    public static final int recycler_list_item_circle_image_view_title = 2131363238;
    /**
     * featured_rectangle_ (2131363249 to 2131363253) precedes
     * featured_related_rectangle_image_view_title (2131363254) because 'c' precedes 'l' after
     * featured_re.
     */
    public static final int recycler_list_item_featured_rectangle_card_view = 2131363249;
    public static final int recycler_list_item_featured_rectangle_image_view_playlist = 2131363250;
    public static final int recycler_list_item_featured_rectangle_image_view_thumbnail = 2131363251;
    public static final int recycler_list_item_featured_rectangle_image_view_title = 2131363252;
    public static final int recycler_list_item_featured_rectangle_linear_layout_main = 2131363253;
    public static final int recycler_list_item_featured_related_rectangle_image_view_title = 2131363254;
    public static final int recycler_list_item_mood_image_view_thumbnail = 2131363255;
    /**
     * news_ takes 2131363256 to 2131363261 and news_top_story_ the next six, 2131363262 to
     * 2131363267; relative_layout_main precedes top_story because 'r' precedes 't'.
     */
    public static final int recycler_list_item_news_app_compat_image_view_thumbnail = 2131363256;
    public static final int recycler_list_item_news_material_card_view_thumbnail = 2131363257;
    public static final int recycler_list_item_news_material_text_view_date = 2131363258;
    public static final int recycler_list_item_news_material_text_view_description = 2131363259;
    public static final int recycler_list_item_news_material_text_view_title = 2131363260;
    public static final int recycler_list_item_news_relative_layout_main = 2131363261;
    public static final int recycler_list_item_news_top_story_app_compat_image_view_thumbnail = 2131363262;
    public static final int recycler_list_item_news_top_story_material_card_view_main = 2131363263;
    public static final int recycler_list_item_news_top_story_material_text_view_date = 2131363264;
    public static final int recycler_list_item_news_top_story_material_text_view_description = 2131363265;
    public static final int recycler_list_item_news_top_story_material_text_view_tags = 2131363266;
    public static final int recycler_list_item_news_top_story_material_text_view_title = 2131363267;
    /**
     * The bare notification name heads its five suffixed fields, 2131363269 to 2131363273;
     * occasion_ and other_ then follow consecutively to 2131363279.
     */
    public static final int recycler_list_item_notification = 2131363268;
    public static final int recycler_list_item_notification_image_view_thumbnail = 2131363269;
    public static final int recycler_list_item_notification_linear_layout_title_sub_title = 2131363270;
    public static final int recycler_list_item_notification_material_card_view_thumbnail = 2131363271;
    public static final int recycler_list_item_notification_text_view_sub_title = 2131363272;
    public static final int recycler_list_item_notification_text_view_title = 2131363273;
    public static final int recycler_list_item_occasion_image_view_thumbnail = 2131363274;
    public static final int recycler_list_item_occasion_image_view_title = 2131363275;
    public static final int recycler_list_item_occasion_material_card_view_main = 2131363276;
    public static final int recycler_list_item_other_image_view_playlist = 2131363277;
    public static final int recycler_list_item_other_image_view_thumbnail = 2131363278;
    public static final int recycler_list_item_other_text_view_title = 2131363279;
    public static final int recycler_list_item_playlist_name = 2131363280;
    /**
     * rectangle_blog_related_ (2131363281 to 2131363283) precedes rectangle_image_view_
     * (2131363285 to 2131363287) because 'b' precedes 'i'; one value is skipped between the
     * groups.
     */
    public static final int recycler_list_item_rectangle_blog_related_card_view_main = 2131363281;
    public static final int recycler_list_item_rectangle_blog_related_image_view_thumbnail = 2131363282;
    public static final int recycler_list_item_rectangle_blog_related_text_view_title = 2131363283;
    public static final int recycler_list_item_rectangle_image_view_playlist = 2131363285;
    public static final int recycler_list_item_rectangle_image_view_thumbnail = 2131363286;
    public static final int recycler_list_item_rectangle_image_view_title = 2131363287;
    /**
     * The square_audio_album_ and square_audio_track_ fields (2131363289 to 2131363294) precede
     * square_featured_ because 'a' precedes 'f'.
     */
    public static final int recycler_list_item_square_audio_album_image_view_playlist = 2131363289;
    public static final int recycler_list_item_square_audio_album_image_view_thumbnail = 2131363290;
    public static final int recycler_list_item_square_audio_album_image_view_title = 2131363291;
    public static final int recycler_list_item_square_audio_album_material_card_view_thumbnail = 2131363292;
    public static final int recycler_list_item_square_audio_album_relative_layout_main = 2131363293;
    public static final int recycler_list_item_square_audio_track_image_view_playlist = 2131363294;
    /**
     * card_view_main, image_view_playlist and image_view_thumbnail (2131363295 to 2131363297) come
     * before related_ (2131363298 to 2131363301), and relative_main (2131363302) follows because
     * 'e' precedes 'i' at the sixth letter of relate- and relati-.
     */
    public static final int recycler_list_item_square_featured_card_view_main = 2131363295;
    public static final int recycler_list_item_square_featured_image_view_playlist = 2131363296;
    public static final int recycler_list_item_square_featured_image_view_thumbnail = 2131363297;
    public static final int recycler_list_item_square_featured_related_card_view_main = 2131363298;
    public static final int recycler_list_item_square_featured_related_image_view_playlist = 2131363299;
    public static final int recycler_list_item_square_featured_related_image_view_thumbnail = 2131363300;
    public static final int recycler_list_item_square_featured_related_text_view_title = 2131363301;
    public static final int recycler_list_item_square_featured_relative_main = 2131363302;
    public static final int recycler_list_item_square_image_view_playlist = 2131363303;
    public static final int recycler_list_item_square_image_view_thumbnail = 2131363304;
    public static final int recycler_list_item_square_image_view_title = 2131363305;
    public static final int recycler_list_item_square_material_card_view_thumbnail = 2131363306;
    public static final int recycler_list_item_square_relative_layout_main = 2131363307;
    /**
     * square_video_ takes ten consecutive values, 2131363308 to 2131363317, and
     * squared_featured_image_view_title follows at 2131363318 because, after square, '_' (95) is
     * below 'd' (100).
     */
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
    public static final int recycler_list_item_squared_featured_image_view_title = 2131363318;
    /**
     * vertical_rectangle_ takes 2131363319 to 2131363324, card_view first because 'c' precedes
     * 'i'; video_image_view_more then skips to 2131363326.
     */
    public static final int recycler_list_item_vertical_rectangle_card_view = 2131363319;
    public static final int recycler_list_item_vertical_rectangle_image = 2131363320;
    public static final int recycler_list_item_vertical_rectangle_image_view_sub_title = 2131363321;
    public static final int recycler_list_item_vertical_rectangle_image_view_title = 2131363322;
    public static final int recycler_list_item_vertical_rectangle_material_card_view_main = 2131363323;
    public static final int recycler_list_item_vertical_rectangle_text_view_header_title = 2131363324;
    public static final int recycler_list_item_video_image_view_more = 2131363326;
    /**
     * recycler_view_menu and recycler_view_notification_container follow all recycler_list_item_
     * fields because 'v' is above 'l'.
     */
    public static final int recycler_view_menu = 2131363330;
    public static final int recycler_view_notification_container = 2131363331;
    /**
     * restart, reverse, right and rightDelete run from 2131363335 to 2131363339 with one value
     * skipped after reverse; right prefixes rightDelete.
     */
    public static final int restart = 2131363335;
    public static final int reverse = 2131363336;
    public static final int right = 2131363338;
    public static final int rightDelete = 2131363339;
    /**
     * right_icon and right_side follow rightDelete because 'D' (68) is below '_' (95).
     */
    public static final int right_icon = 2131363342;
    public static final int right_side = 2131363343;
    /**
     * rlAudioEdit (2131363344) comes before rootViewDictionary and the rounded pair because 'l'
     * precedes 'o' at the second letter.
     */
    public static final int rlAudioEdit = 2131363344;
    public static final int rootViewDictionary = 2131363346;
    public static final int rounded = 2131363347;
    public static final int rounded_rectangle = 2131363348;
    /**
     * row_bookmark_ takes 2131363349 to 2131363353 and row_highlight_ the next five;
     * row_note_image_view_more_icon skips to 2131363360 and precedes the five row_notes_ fields
     * because '_' (95) is below 's' (115).
     */
    public static final int row_bookmark_image_view_more_icon = 2131363349;
    public static final int row_bookmark_rl_container = 2131363350;
    public static final int row_bookmark_tv_highlight_content = 2131363351;
    public static final int row_bookmark_tv_index_name = 2131363352;
    public static final int row_bookmark_view_1 = 2131363353;
    public static final int row_highlight_cl_index_note = 2131363354;
    public static final int row_highlight_highlight_content = 2131363355;
    public static final int row_highlight_image_view_more_icon = 2131363356;
    public static final int row_highlight_rl_container = 2131363357;
    public static final int row_highlight_tv_index_name = 2131363358;
    public static final int row_note_image_view_more_icon = 2131363360;
    public static final int row_notes_cl_index_note = 2131363361;
    public static final int row_notes_highlight_content = 2131363362;
    public static final int row_notes_rl_container = 2131363363;
    public static final int row_notes_tv_index_name = 2131363364;
    public static final int row_notes_view_note = 2131363365;
    /**
     * rv_dict_results and rv_list are consecutive; sans, save_non_transition_alpha and
     * save_overlay_view follow at 2131363368 to 2131363370.
     */
    public static final int rv_dict_results = 2131363366;
    public static final int rv_list = 2131363367;
    public static final int sans = 2131363368;
    public static final int save_non_transition_alpha = 2131363369;
    public static final int save_overlay_view = 2131363370;
    /**
     * scale and screen are consecutive; the scroll names then take 2131363375 to 2131363380,
     * scrollIndicatorDown before scrollIndicatorUp because 'D' precedes 'U'.
     */
    public static final int scale = 2131363372;
    public static final int screen = 2131363373;
    public static final int scrollIndicatorDown = 2131363375;
    public static final int scrollIndicatorUp = 2131363376;
    /**
     * scrollSeekbar, scrollView, scrollable and scroller show the ASCII rule in one run: 'S' (83)
     * and 'V' (86) sort below 'a' (97) and 'e' (101).
     */
    public static final int scrollSeekbar = 2131363377;
    public static final int scrollView = 2131363378;
    public static final int scrollable = 2131363379;
    public static final int scroller = 2131363380;
    /**
     * The two search_activity_ fields take 2131363383 and 2131363384; search_badge jumps 16 to
     * 2131363400, and the remaining search_ fields up to search_voice_btn (2131363431) are not
     * contiguous.
     */
    public static final int search_activity_progress_bar = 2131363383;
    public static final int search_activity_recyclerView = 2131363384;
    public static final int search_badge = 2131363400;
    public static final int search_bar = 2131363401;
    public static final int search_button = 2131363402;
    public static final int search_close_btn = 2131363403;
    public static final int search_edit_frame = 2131363404;
    public static final int search_go_btn = 2131363406;
    public static final int search_mag_icon = 2131363407;
    public static final int search_plate = 2131363411;
    public static final int search_src_text = 2131363413;
    public static final int search_voice_btn = 2131363431;
    /**
     * second_separator, section_title, select_dialog_listview and selected run consecutively from
     * 2131363440, then self skips two values; 'o' in second precedes 't' in section.
     */
    public static final int second_separator = 2131363440;
    public static final int section_title = 2131363441;
    public static final int select_dialog_listview = 2131363442;
    public static final int selected = 2131363443;
    public static final int self = 2131363446;
    public static final int serif = 2131363447;
    /**
     * Follows serif (2131363447) after a jump of 22; showWhenTouch, single, slide and smallLabel
     * follow with small gaps up to 2131363478.
     */
    public static final int shortcut = 2131363469;
    public static final int showWhenTouch = 2131363473;
    public static final int single = 2131363475;
    public static final int slide = 2131363477;
    public static final int smallLabel = 2131363478;
    /**
     * snackbar_action and snackbar_text are consecutive; software then skips two values to
     * 2131363483.
     */
    public static final int snackbar_action = 2131363479;
    public static final int snackbar_text = 2131363480;
    public static final int software = 2131363483;
    public static final int spacer = 2131363484;
    public static final int spherical_gl_surface_view = 2131363486;
    /**
     * split_action_bar, spread and spread_inside take 2131363488 to 2131363490, spread prefixing
     * spread_inside; square follows because 'p' precedes 'q' at the second letter.
     */
    public static final int split_action_bar = 2131363488;
    public static final int spread = 2131363489;
    public static final int spread_inside = 2131363490;
    public static final int square = 2131363491;
    /**
     * src_atop, src_in and src_over are consecutive and ordered by the letter after src_.
     */
    public static final int src_atop = 2131363492;
    public static final int src_in = 2131363493;
    public static final int src_over = 2131363494;
    /**
     * Precedes status_bar_latest_event_content (2131363502) because 'r' precedes 't' at the fourth
     * letter; stretch follows at 2131363504 because 'a' precedes 'r' at the third.
     */
    public static final int start = 2131363496;
    public static final int status_bar_latest_event_content = 2131363502;
    public static final int stretch = 2131363504;
    /**
     * submenuarrow, submit_area and surface_view take 2131363505 to 2131363507; 'e' in submenu
     * precedes 'i' in submit.
     */
    public static final int submenuarrow = 2131363505;
    public static final int submit_area = 2131363506;
    public static final int surface_view = 2131363507;
    /**
     * Precedes the tag_ fields because 'b' is below 'g'.
     */
    public static final int tabMode = 2131363509;
    /**
     * The tag_ fields span 2131363510 to 2131363521 with 2131363514 to 2131363516 and 2131363518
     * skipped; the four tag_accessibility_ entries are consecutive.
     */
    public static final int tag_accessibility_actions = 2131363510;
    public static final int tag_accessibility_clickable_spans = 2131363511;
    public static final int tag_accessibility_heading = 2131363512;
    public static final int tag_accessibility_pane_title = 2131363513;
    public static final int tag_screen_reader_focusable = 2131363517;
    public static final int tag_transition_group = 2131363519;
    public static final int tag_unhandled_key_event_manager = 2131363520;
    public static final int tag_unhandled_key_listeners = 2131363521;
    /**
     * The two test_checkbox_ fields are consecutive because 'n' in android precedes 'p' in app.
     */
    public static final int test_checkbox_android_button_tint = 2131363523;
    public static final int test_checkbox_app_button_tint = 2131363524;
    /**
     * text, text2, textSpacerNoButtons, textSpacerNoTitle and the textView fields follow the ASCII
     * rule: '2' (50) is below 'S' (83), which is below 'V' (86), which is below '_' (95), so every
     * text_ name comes after them.
     */
    public static final int text = 2131363527;
    public static final int text2 = 2131363528;
    public static final int textSpacerNoButtons = 2131363530;
    public static final int textSpacerNoTitle = 2131363531;
    /**
     * textView4 to textView6 are consecutive and precede textViewCurrentDuration because digits
     * sort below 'C' (67).
     */
    public static final int textView4 = 2131363535;
    public static final int textView5 = 2131363536;
    public static final int textView6 = 2131363537;
    public static final int textViewCurrentDuration = 2131363538;
    public static final int textViewDurationSelectSection = 2131363539;
    /**
     * textViewEnd precedes textViewStart ('E' before 'S'); text_input_end_icon and
     * text_input_start_icon are two apart at 2131363542 and 2131363544.
     */
    public static final int textViewEnd = 2131363540;
    public static final int textViewStart = 2131363541;
    public static final int text_input_end_icon = 2131363542;
    public static final int text_input_start_icon = 2131363544;
    /**
     * text_selection_ fills 33 consecutive values, 2131363545 to 2131363577: seven img_, four ll_,
     * eight tv_ and fourteen view_ fields, so a position within the block is the value minus
     * 2131363545.
     */
    public static final int text_selection_img_all_highlight = 2131363545;
    public static final int text_selection_img_blue_highlight = 2131363546;
    public static final int text_selection_img_close_color_options = 2131363547;
    public static final int text_selection_img_green_highlight = 2131363548;
    public static final int text_selection_img_pink_highlight = 2131363549;
    public static final int text_selection_img_underline_highlight = 2131363550;
    public static final int text_selection_img_yellow_highlight = 2131363551;
    public static final int text_selection_ll_color_options = 2131363552;
    public static final int text_selection_ll_common_options_1 = 2131363553;
    public static final int text_selection_ll_common_options_2 = 2131363554;
    public static final int text_selection_ll_highlight_options = 2131363555;
    /**
     * The tv_ fields run 2131363556 to 2131363563 from copy to unHighlight; copy precedes
     * correction because 'p' (112) is below 'r' (114).
     */
    public static final int text_selection_tv_copy = 2131363556;
    public static final int text_selection_tv_correction = 2131363557;
    public static final int text_selection_tv_edit_note = 2131363558;
    public static final int text_selection_tv_highlight = 2131363559;
    public static final int text_selection_tv_note = 2131363560;
    public static final int text_selection_tv_search = 2131363561;
    public static final int text_selection_tv_share = 2131363562;
    public static final int text_selection_tv_unHighlight = 2131363563;
    public static final int text_selection_view_blue_highlight = 2131363564;
    public static final int text_selection_view_close_color_options = 2131363565;
    public static final int text_selection_view_divider_1 = 2131363566;
    public static final int text_selection_view_divider_2 = 2131363567;
    public static final int text_selection_view_edit_note = 2131363568;
    public static final int text_selection_view_favorite = 2131363569;
    public static final int text_selection_view_green_highlight = 2131363570;
    public static final int text_selection_view_note = 2131363571;
    public static final int text_selection_view_pink_highlight = 2131363572;
    public static final int text_selection_view_search = 2131363573;
    public static final int text_selection_view_share = 2131363574;
    /**
     * Precedes view_underline_highlight (2131363576) because, after un, 'H' (72) is below 'd'
     * (100).
     */
    public static final int text_selection_view_unHighlight = 2131363575;
    public static final int text_selection_view_underline_highlight = 2131363576;
    public static final int text_selection_view_yellow_highlight = 2131363577;
    /**
     * The five textinput_ fields lie between 2131363584 and 2131363589 with 2131363587 skipped;
     * they follow text_selection_ because, after text, '_' (95) is below 'i' (105).
     */
    public static final int textinput_counter = 2131363584;
    public static final int textinput_error = 2131363585;
    public static final int textinput_helper_text = 2131363586;
    public static final int textinput_prefix_text = 2131363588;
    public static final int textinput_suffix_text = 2131363589;
    /**
     * Follows textinput_ because 'i' precedes 'u' at the fifth letter.
     */
    public static final int texture_view = 2131363590;
    /**
     * third_separator, time, title, titleDividerNoCustom and title_template run consecutively from
     * 2131363592; title prefixes titleDividerNoCustom, which precedes title_template because 'D'
     * (68) is below '_'.
     */
    public static final int third_separator = 2131363592;
    public static final int time = 2131363593;
    public static final int title = 2131363594;
    public static final int titleDividerNoCustom = 2131363595;
    public static final int title_template = 2131363596;
    /**
     * toolbar and toolbar_select_section are consecutive; the seven tooltip_ fields follow at
     * 2131363601 to 2131363607 because 'b' precedes 't' after tool.
     */
    public static final int toolbar = 2131363599;
    public static final int toolbar_select_section = 2131363600;
    public static final int tooltip_bottom_sheet_card = 2131363601;
    public static final int tooltip_bottom_sheet_cl_header = 2131363602;
    public static final int tooltip_bottom_sheet_ll_content = 2131363603;
    public static final int tooltip_bottom_sheet_ll_selected_text = 2131363604;
    public static final int tooltip_material_button_done = 2131363605;
    public static final int tooltip_text_tooltip = 2131363606;
    public static final int tooltip_text_tooltip_meaning = 2131363607;
    /**
     * top, topPanel, top_buttons and touch_outside take 2131363608 to 2131363611; topPanel
     * precedes top_buttons because 'P' is below '_', and touch follows because 'p' precedes 'u'.
     */
    public static final int top = 2131363608;
    public static final int topPanel = 2131363609;
    public static final int top_buttons = 2131363610;
    public static final int touch_outside = 2131363611;
    /**
     * tracks (2131363614) precedes the five transition_ fields (2131363617 to 2131363621) because
     * 'c' precedes 'n' at the fourth letter.
     */
    public static final int tracks = 2131363614;
    public static final int transition_current_scene = 2131363617;
    public static final int transition_layout_save = 2131363618;
    public static final int transition_position = 2131363619;
    public static final int transition_scene_layoutid_cache = 2131363620;
    public static final int transition_transform = 2131363621;
    /**
     * tvClearAll and tvEmptyNotification precede the six tv_ fields, which take 2131363633 to
     * 2131363638, since 'C' and 'E' sort below '_'.
     */
    public static final int tvClearAll = 2131363623;
    public static final int tvEmptyNotification = 2131363625;
    public static final int tv_def = 2131363633;
    public static final int tv_definition = 2131363634;
    public static final int tv_error = 2131363635;
    public static final int tv_examples = 2131363636;
    public static final int tv_title = 2131363637;
    public static final int tv_word = 2131363638;
    /**
     * The eight txtAudio fields take 2131363639 to 2131363646; Cancel precedes Crop because 'a'
     * precedes 'r', and RecordTimeUpdate precedes Reset because 'c' precedes 's'.
     */
    public static final int txtAudioCancel = 2131363639;
    public static final int txtAudioCrop = 2131363640;
    public static final int txtAudioDone = 2131363641;
    public static final int txtAudioEditTitle = 2131363642;
    public static final int txtAudioPlay = 2131363643;
    public static final int txtAudioRecordTimeUpdate = 2131363644;
    public static final int txtAudioReset = 2131363645;
    public static final int txtAudioUpload = 2131363646;
    /**
     * txtEndPosition and txtStartPosition close the txt run at 2131363647 and 2131363648, after
     * txtAudio because 'A' is below 'E'.
     */
    public static final int txtEndPosition = 2131363647;
    public static final int txtStartPosition = 2131363648;
    /**
     * unchecked, uniform, unlabeled and up take 2131363649 to 2131363652, ordered by the third
     * letters 'c', 'i', 'l' and then up.
     */
    public static final int unchecked = 2131363649;
    public static final int uniform = 2131363650;
    public static final int unlabeled = 2131363651;
    public static final int up = 2131363652;
    /**
     * Ten below video_decoder_gl_surface_view (2131363665), after which view jumps 268 values to
     * 2131363933.
     */
    public static final int vertical = 2131363655;
    public static final int video_decoder_gl_surface_view = 2131363665;
    /**
     * view, view3, view4 and view5 are consecutive at 2131363933 to 2131363936 and precede the
     * view_ fields because digits sort below '_'.
     */
    public static final int view = 2131363933;
    public static final int view3 = 2131363934;
    public static final int view4 = 2131363935;
    public static final int view5 = 2131363936;
    /**
     * view_config_ takes nine consecutive values, 2131363937 to 2131363945: four font_ names in
     * alphabetical order, font_size_seek_bar, two ib_ fields and two iv_label_ fields.
     */
    public static final int view_config_font_andada = 2131363937;
    public static final int view_config_font_lato = 2131363938;
    public static final int view_config_font_lora = 2131363939;
    public static final int view_config_font_raleway = 2131363940;
    public static final int view_config_font_size_seek_bar = 2131363941;
    public static final int view_config_ib_day_mode = 2131363942;
    public static final int view_config_ib_night_mode = 2131363943;
    public static final int view_config_iv_label_font_big = 2131363944;
    public static final int view_config_iv_label_font_small = 2131363945;
    /**
     * Follows view_config_ because 'o' is above 'c'; one value is skipped before view_top_space at
     * 2131363948.
     */
    public static final int view_offset_helper = 2131363946;
    public static final int view_top_space = 2131363948;
    /**
     * visible precedes visible_removing_fragment_view_tag as its prefix; webViewLayout and
     * webViewPager follow at 2131363954 and 2131363955, 'L' before 'P'.
     */
    public static final int visible = 2131363952;
    public static final int visible_removing_fragment_view_tag = 2131363953;
    public static final int webViewLayout = 2131363954;
    public static final int webViewPager = 2131363955;
    /**
     * when_playing, wrap and wrap_content sort by 'h' before 'r' at the second letter, and wrap
     * prefixes wrap_content.
     */
    public static final int when_playing = 2131363959;
    public static final int wrap = 2131363963;
    public static final int wrap_content = 2131363964;
    /**
     * Sorts after wrap_content because 'v' (118) is above 'r' (114) at the second letter.
     */
    public static final int wv_wiki = 2131363966;
    /**
     * Holds the largest value, so every field lies in the closed interval 2131361793 to
     * 2131363976, though many integers inside that interval match no field here.
     */
    public static final int zoom = 2131363976;
}

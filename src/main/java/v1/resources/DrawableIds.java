/*
 * Holds integer identifiers for drawables as static final int fields of a class that has no
 * instance state. Some fields get their value in their declaration, which makes them compile-time
 * constants that javac copies into the classes that read them. The others are blank finals that
 * the static block at the end assigns, and their values are read from this class at run time.
 * Together the abc_ fields take every value from 2131230728 to 2131230806 once each, and the later
 * groups follow with gaps between them.
 */
package v1.resources;

/**
 * Because the class is final it cannot be subclassed. It declares no constructor, so the compiler
 * adds a default one, but an instance carries no data and every field is reached through the class
 * name.
 */
public final class DrawableIds
{
    /**
     * This is a blank final, so the declaration alone does not give it a value and the static
     * block must assign it exactly once. Leaving out that assignment, or adding a second one,
     * stops the class from compiling. Reading this field triggers initialization of DrawableIds.
     * It cannot serve as a switch case label because it is not a constant expression.
     */
    public static final int abc_ab_share_pack_mtrl_alpha;

    /**
     * Its initializer is a literal, so this is a constant variable. A class that reads it compiles
     * the number straight into its own code, so changing the value here has no effect on that
     * class until it is recompiled too. Reading it does not initialize DrawableIds.
     */
    public static final int abc_action_bar_item_background_material = 2131230729;

    public static final int abc_btn_borderless_material;

    public static final int abc_btn_check_material;

    public static final int abc_btn_check_material_anim;

    /**
     * This declaration and the next use the consecutive values 2131230733 and 2131230734. The
     * blank finals assigned in the static block take the numbers that fall between values declared
     * this way, such as 2131230735 just after these two.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230733;

    public static final int abc_btn_check_to_on_mtrl_015 = 2131230734;

    public static final int abc_btn_colored_material;

    public static final int abc_btn_default_mtrl_shape;

    public static final int abc_btn_radio_material;

    public static final int abc_btn_radio_material_anim;

    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230739;

    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230740;

    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230741;

    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230742;

    public static final int abc_cab_background_internal_bg;

    public static final int abc_cab_background_top_material;

    public static final int abc_cab_background_top_mtrl_alpha;

    public static final int abc_control_background_material = 2131230746;

    public static final int abc_dialog_material_background;

    public static final int abc_edit_text_material;

    public static final int abc_ic_ab_back_material = 2131230749;

    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230750;

    public static final int abc_ic_clear_material = 2131230751;

    public static final int abc_ic_commit_search_api_mtrl_alpha;

    public static final int abc_ic_go_search_api_material = 2131230753;

    public static final int abc_ic_menu_copy_mtrl_am_alpha;

    public static final int abc_ic_menu_cut_mtrl_alpha;

    /**
     * The value 2131230756 falls between abc_ic_menu_cut_mtrl_alpha, which gets 2131230755, and
     * abc_ic_menu_paste_mtrl_am_alpha, which gets 2131230757 in the static block. This shows the
     * two kinds of field following one shared numbering in declaration order.
     */
    public static final int abc_ic_menu_overflow_material = 2131230756;

    public static final int abc_ic_menu_paste_mtrl_am_alpha;

    public static final int abc_ic_menu_selectall_mtrl_alpha;

    public static final int abc_ic_menu_share_mtrl_alpha;

    public static final int abc_ic_search_api_material = 2131230760;

    public static final int abc_ic_voice_search_api_material = 2131230761;

    public static final int abc_item_background_holo_dark = 2131230762;

    public static final int abc_item_background_holo_light = 2131230763;

    public static final int abc_list_divider_material = 2131230764;

    public static final int abc_list_divider_mtrl_alpha;

    public static final int abc_list_focused_holo = 2131230766;

    public static final int abc_list_longpressed_holo = 2131230767;

    public static final int abc_list_pressed_holo_dark = 2131230768;

    public static final int abc_list_pressed_holo_light = 2131230769;

    public static final int abc_list_selector_background_transition_holo_dark = 2131230770;

    public static final int abc_list_selector_background_transition_holo_light = 2131230771;

    public static final int abc_list_selector_disabled_holo_dark = 2131230772;

    public static final int abc_list_selector_disabled_holo_light = 2131230773;

    public static final int abc_list_selector_holo_dark = 2131230774;

    public static final int abc_list_selector_holo_light = 2131230775;

    public static final int abc_menu_hardkey_panel_mtrl_mult;

    public static final int abc_popup_background_mtrl_mult;

    public static final int abc_ratingbar_indicator_material;

    public static final int abc_ratingbar_material;

    public static final int abc_ratingbar_small_material;

    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230781;

    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230782;

    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230783;

    public static final int abc_scrubber_primary_mtrl_alpha = 2131230784;

    public static final int abc_scrubber_track_mtrl_alpha = 2131230785;

    public static final int abc_seekbar_thumb_material;

    public static final int abc_seekbar_tick_mark_material;

    public static final int abc_seekbar_track_material;

    public static final int abc_spinner_mtrl_am_alpha;

    public static final int abc_spinner_textfield_background_material;

    public static final int abc_star_black_48dp;

    public static final int abc_star_half_black_48dp;

    public static final int abc_switch_thumb_material;

    public static final int abc_switch_track_mtrl_alpha;

    public static final int abc_tab_indicator_material;

    public static final int abc_tab_indicator_mtrl_alpha = 2131230796;

    public static final int abc_text_cursor_material;

    public static final int abc_text_select_handle_left_mtrl;

    public static final int abc_text_select_handle_middle_mtrl;

    public static final int abc_text_select_handle_right_mtrl;

    public static final int abc_textfield_activated_mtrl_alpha;

    public static final int abc_textfield_default_mtrl_alpha;

    public static final int abc_textfield_search_activated_mtrl_alpha;

    public static final int abc_textfield_search_default_mtrl_alpha;

    public static final int abc_textfield_search_material;

    /**
     * 2131230806 is the highest abc_ value. The next value in the class is 2131230833, so nothing
     * here uses the 26 numbers between them.
     */
    public static final int abc_vector_test = 2131230806;

    /**
     * The btn_ group uses 2131230833 through 2131230836 and then 2131230839 through 2131230842. No
     * field in this class holds 2131230837 or 2131230838.
     */
    public static final int btn_checkbox_checked_mtrl = 2131230833;

    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230834;

    public static final int btn_checkbox_unchecked_mtrl = 2131230835;

    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230836;

    public static final int btn_radio_off_mtrl = 2131230839;

    public static final int btn_radio_off_to_on_mtrl_animation = 2131230840;

    public static final int btn_radio_on_mtrl = 2131230841;

    public static final int btn_radio_on_to_off_mtrl_animation = 2131230842;

    /**
     * The notification and notify group runs without gaps from 2131231374 to 2131231385, twelve
     * values in declaration order.
     */
    public static final int notification_action_background = 2131231374;

    public static final int notification_bg = 2131231375;

    public static final int notification_bg_low = 2131231376;

    public static final int notification_bg_low_normal = 2131231377;

    public static final int notification_bg_low_pressed = 2131231378;

    public static final int notification_bg_normal = 2131231379;

    public static final int notification_bg_normal_pressed = 2131231380;

    public static final int notification_icon_background = 2131231381;

    public static final int notification_template_icon_bg = 2131231382;

    public static final int notification_template_icon_low_bg = 2131231383;

    public static final int notification_tile_bg = 2131231384;

    public static final int notify_panel_notification_icon_bg = 2131231385;

    /**
     * The two tooltip fields take the last and highest values in the class, 2131231428 and
     * 2131231429. Both are constants like the other fields outside the abc_ range.
     */
    public static final int tooltip_frame_dark = 2131231428;

    public static final int tooltip_frame_light = 2131231429;

    // Assigned at class initialization, so these are not compile-time constants
    static
    {
        // The block runs once, when the JVM first initializes the class. That happens on the first
        // read of any blank final here, but not on a read of a field that already has an
        // initializer, because such a read is inlined into the caller.
        abc_ab_share_pack_mtrl_alpha = 2131230728;
        abc_btn_borderless_material = 2131230730;
        abc_btn_check_material = 2131230731;
        abc_btn_check_material_anim = 2131230732;
        abc_btn_colored_material = 2131230735;
        abc_btn_default_mtrl_shape = 2131230736;
        abc_btn_radio_material = 2131230737;
        abc_btn_radio_material_anim = 2131230738;
        abc_cab_background_internal_bg = 2131230743;
        abc_cab_background_top_material = 2131230744;
        abc_cab_background_top_mtrl_alpha = 2131230745;
        abc_dialog_material_background = 2131230747;
        abc_edit_text_material = 2131230748;
        abc_ic_commit_search_api_mtrl_alpha = 2131230752;
        abc_ic_menu_copy_mtrl_am_alpha = 2131230754;
        abc_ic_menu_cut_mtrl_alpha = 2131230755;
        abc_ic_menu_paste_mtrl_am_alpha = 2131230757;
        abc_ic_menu_selectall_mtrl_alpha = 2131230758;
        abc_ic_menu_share_mtrl_alpha = 2131230759;
        abc_list_divider_mtrl_alpha = 2131230765;
        abc_menu_hardkey_panel_mtrl_mult = 2131230776;
        abc_popup_background_mtrl_mult = 2131230777;
        abc_ratingbar_indicator_material = 2131230778;
        abc_ratingbar_material = 2131230779;
        abc_ratingbar_small_material = 2131230780;
        abc_seekbar_thumb_material = 2131230786;
        abc_seekbar_tick_mark_material = 2131230787;
        abc_seekbar_track_material = 2131230788;
        abc_spinner_mtrl_am_alpha = 2131230789;
        abc_spinner_textfield_background_material = 2131230790;
        abc_star_black_48dp = 2131230791;
        abc_star_half_black_48dp = 2131230792;
        abc_switch_thumb_material = 2131230793;
        abc_switch_track_mtrl_alpha = 2131230794;
        abc_tab_indicator_material = 2131230795;
        abc_text_cursor_material = 2131230797;
        abc_text_select_handle_left_mtrl = 2131230798;
        abc_text_select_handle_middle_mtrl = 2131230799;
        abc_text_select_handle_right_mtrl = 2131230800;
        abc_textfield_activated_mtrl_alpha = 2131230801;
        abc_textfield_default_mtrl_alpha = 2131230802;
        abc_textfield_search_activated_mtrl_alpha = 2131230803;
        abc_textfield_search_default_mtrl_alpha = 2131230804;
        // Every blank final declared above has exactly one assignment in this block. The values
        // are all 2131230805 or lower, so each one sits inside the contiguous abc_ range and none
        // repeats a value set in a declaration.
        abc_textfield_search_material = 2131230805;
    }

}

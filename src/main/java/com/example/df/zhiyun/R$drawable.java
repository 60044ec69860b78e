/*
 * Holds the integer IDs that the Android resource tooling assigns to every drawable resource the
 * app packages, one public static final int per drawable name, for code to pass to calls such as
 * ContextCompat.getDrawable or View.setBackgroundResource. The class has no logic and no instance
 * state; callers read the constants directly and the platform resolves each number to the drawable
 * at runtime. The 233 values run from 2131230726 to 2131230958 and rise by exactly one per
 * declaration, so each name maps to a distinct ID and no two constants share a value.
 */
package com.example.df.zhiyun;

/**
 * Each constant is a compile-time constant (static final int with a literal initializer), so javac
 * copies the number into every class that reads it instead of loading this class. If the values
 * change after the resources are rebuilt, any class compiled against the old numbers keeps the
 * stale ones until it is recompiled. That can make it show the wrong drawable or throw
 * Resources.NotFoundException. Because the fields are constants, they can also serve as case
 * labels in a switch over drawable IDs.
 */
public final class R$drawable {
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230726;
    public static final int abc_action_bar_item_background_material = 2131230727;
    public static final int abc_btn_borderless_material = 2131230728;
    public static final int abc_btn_check_material = 2131230729;
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230730;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230731;
    public static final int abc_btn_colored_material = 2131230732;
    public static final int abc_btn_default_mtrl_shape = 2131230733;
    public static final int abc_btn_radio_material = 2131230734;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230735;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230736;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230737;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230738;
    public static final int abc_cab_background_internal_bg = 2131230739;
    public static final int abc_cab_background_top_material = 2131230740;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230741;
    public static final int abc_control_background_material = 2131230742;
    public static final int abc_dialog_material_background = 2131230743;
    public static final int abc_edit_text_material = 2131230744;
    public static final int abc_ic_ab_back_material = 2131230745;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230746;
    public static final int abc_ic_clear_material = 2131230747;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230748;
    public static final int abc_ic_go_search_api_material = 2131230749;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230750;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230751;
    public static final int abc_ic_menu_overflow_material = 2131230752;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230753;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230754;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230755;
    public static final int abc_ic_search_api_material = 2131230756;
    public static final int abc_ic_star_black_16dp = 2131230757;
    public static final int abc_ic_star_black_36dp = 2131230758;
    public static final int abc_ic_star_black_48dp = 2131230759;
    public static final int abc_ic_star_half_black_16dp = 2131230760;
    public static final int abc_ic_star_half_black_36dp = 2131230761;
    public static final int abc_ic_star_half_black_48dp = 2131230762;
    public static final int abc_ic_voice_search_api_material = 2131230763;
    public static final int abc_item_background_holo_dark = 2131230764;
    public static final int abc_item_background_holo_light = 2131230765;
    public static final int abc_list_divider_material = 2131230766;
    public static final int abc_list_divider_mtrl_alpha = 2131230767;
    public static final int abc_list_focused_holo = 2131230768;
    public static final int abc_list_longpressed_holo = 2131230769;
    public static final int abc_list_pressed_holo_dark = 2131230770;
    public static final int abc_list_pressed_holo_light = 2131230771;
    public static final int abc_list_selector_background_transition_holo_dark = 2131230772;
    public static final int abc_list_selector_background_transition_holo_light = 2131230773;
    public static final int abc_list_selector_disabled_holo_dark = 2131230774;
    public static final int abc_list_selector_disabled_holo_light = 2131230775;
    public static final int abc_list_selector_holo_dark = 2131230776;
    public static final int abc_list_selector_holo_light = 2131230777;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230778;
    public static final int abc_popup_background_mtrl_mult = 2131230779;
    public static final int abc_ratingbar_indicator_material = 2131230780;
    public static final int abc_ratingbar_material = 2131230781;
    public static final int abc_ratingbar_small_material = 2131230782;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230783;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230784;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230785;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230786;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230787;
    public static final int abc_seekbar_thumb_material = 2131230788;
    public static final int abc_seekbar_tick_mark_material = 2131230789;
    public static final int abc_seekbar_track_material = 2131230790;
    public static final int abc_spinner_mtrl_am_alpha = 2131230791;
    public static final int abc_spinner_textfield_background_material = 2131230792;
    public static final int abc_switch_thumb_material = 2131230793;
    public static final int abc_switch_track_mtrl_alpha = 2131230794;
    public static final int abc_tab_indicator_material = 2131230795;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230796;
    public static final int abc_text_cursor_material = 2131230797;
    public static final int abc_text_select_handle_left_mtrl_dark = 2131230798;
    public static final int abc_text_select_handle_left_mtrl_light = 2131230799;
    public static final int abc_text_select_handle_middle_mtrl_dark = 2131230800;
    public static final int abc_text_select_handle_middle_mtrl_light = 2131230801;
    public static final int abc_text_select_handle_right_mtrl_dark = 2131230802;
    public static final int abc_text_select_handle_right_mtrl_light = 2131230803;
    public static final int abc_textfield_activated_mtrl_alpha = 2131230804;
    public static final int abc_textfield_default_mtrl_alpha = 2131230805;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230806;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230807;
    public static final int abc_textfield_search_material = 2131230808;
    /**
     * The next constant, avd_hide_password, takes 2131230810, one past this entry's 2131230809.
     * The sequence has no gap between the abc_ block and the entries that follow, so the numbering
     * records order only, not grouping by prefix.
     */
    public static final int abc_vector_test = 2131230809;
    public static final int avd_hide_password = 2131230810;
    public static final int avd_show_password = 2131230811;
    /**
     * From here the names follow the resource file names as they stand. A lookup by string through
     * Resources.getIdentifier(name, "drawable", packageName) must use this exact spelling, or it
     * returns 0 rather than one of these IDs.
     */
    public static final int ball_half_left = 2131230812;
    public static final int ball_half_right = 2131230813;
    public static final int bg_menu = 2131230814;
    public static final int border_dash_round_grey = 2131230815;
    public static final int border_gradient_circle = 2131230816;
    /**
     * Several names here and below keep the spelling recangle, and others elsewhere use oragne,
     * eare, pregress, comom, emtpy and stoke. Renaming a resource file renames its constant, and
     * every Java reference and any getIdentifier string must change with it.
     */
    public static final int border_recangle_fill_orange = 2131230817;
    public static final int border_recangle_green = 2131230818;
    public static final int border_recangle_grey = 2131230819;
    public static final int border_recangle_light_grey = 2131230820;
    public static final int border_recangle_red = 2131230821;
    public static final int border_recangle_white = 2131230822;
    public static final int border_recangle_yellow = 2131230823;
    public static final int border_round_blue = 2131230824;
    public static final int border_round_green = 2131230825;
    public static final int border_round_grey = 2131230826;
    public static final int border_round_grey_bgi = 2131230827;
    public static final int border_round_light_grey = 2131230828;
    public static final int border_round_orange = 2131230829;
    public static final int border_round_red = 2131230830;
    public static final int border_round_yellow = 2131230831;
    /**
     * The brvah_ pair sits between border_ and comom_ entries with consecutive IDs 2131230832 and
     * 2131230833. Like every other entry, it resolves only through the resource table built
     * alongside this class.
     */
    public static final int brvah_sample_footer_loading = 2131230832;
    public static final int brvah_sample_footer_loading_progress = 2131230833;
    public static final int comom_dialog_bg = 2131230834;
    public static final int crop_image_menu_flip = 2131230835;
    public static final int crop_image_menu_rotate_left = 2131230836;
    public static final int crop_image_menu_rotate_right = 2131230837;
    public static final int default_scroll_handle_bottom = 2131230838;
    public static final int default_scroll_handle_left = 2131230839;
    public static final int default_scroll_handle_right = 2131230840;
    public static final int default_scroll_handle_top = 2131230841;
    /**
     * The design_ entries span 2131230842 to 2131230847, six consecutive IDs. Passing any of them
     * to a call that expects a different resource type, such as a string or layout ID, is not
     * caught by the compiler because every ID is a plain int. Such a call fails at runtime or
     * returns an unrelated resource.
     */
    public static final int design_bottom_navigation_item_background = 2131230842;
    public static final int design_fab_background = 2131230843;
    public static final int design_ic_visibility = 2131230844;
    public static final int design_ic_visibility_off = 2131230845;
    public static final int design_password_eye = 2131230846;
    public static final int design_snackbar_background = 2131230847;
    /**
     * The gif_ names only describe resource file names. The constant is still a drawable resource
     * ID and should be used wherever a drawable ID is expected.
     */
    public static final int gif_horn = 2131230848;
    public static final int gif_sound = 2131230849;
    public static final int goods_act = 2131230850;
    public static final int goods_inact = 2131230851;
    public static final int ic_arrow_drop_down_white_24dp = 2131230852;
    public static final int ic_check_white_18dp = 2131230853;
    public static final int ic_empty_dracula = 2131230854;
    public static final int ic_empty_zhihu = 2131230855;
    /**
     * ic_emtpy_light keeps that spelling, unlike its neighbours ic_empty_dracula and
     * ic_empty_zhihu. Code choosing among the three by building a name string must spell this one
     * as emtpy.
     */
    public static final int ic_emtpy_light = 2131230856;
    public static final int ic_gif = 2131230857;
    public static final int ic_mtrl_chip_checked_black = 2131230858;
    public static final int ic_mtrl_chip_checked_circle = 2131230859;
    public static final int ic_mtrl_chip_close_circle = 2131230860;
    public static final int ic_photo_camera_white_24dp = 2131230861;
    public static final int ic_play_circle_outline_white_48dp = 2131230862;
    public static final int ic_preview_radio_off = 2131230863;
    public static final int ic_preview_radio_on = 2131230864;
    /**
     * The value 2131230865 is only an index into the packaged resource table. A layout or view
     * that receives it through a drawable setter inflates whatever file currently carries this
     * name.
     */
    public static final int kprogresshud_spinner = 2131230865;
    public static final int line_h_dash_grey = 2131230866;
    public static final int line_h_dash_orange = 2131230867;
    public static final int line_h_gradient = 2131230868;
    public static final int mtrl_snackbar_background = 2131230869;
    public static final int mtrl_tabs_default_indicator = 2131230870;
    public static final int navigation_empty_icon = 2131230871;
    /**
     * The notification_ entries run from 2131230872 to 2131230882, eleven consecutive IDs,
     * followed by notify_panel_notification_icon_bg at 2131230883. Name order places notify_ after
     * notification_, and the numbering follows that order.
     */
    public static final int notification_action_background = 2131230872;
    public static final int notification_bg = 2131230873;
    public static final int notification_bg_low = 2131230874;
    public static final int notification_bg_low_normal = 2131230875;
    public static final int notification_bg_low_pressed = 2131230876;
    public static final int notification_bg_normal = 2131230877;
    public static final int notification_bg_normal_pressed = 2131230878;
    public static final int notification_icon_background = 2131230879;
    public static final int notification_template_icon_bg = 2131230880;
    public static final int notification_template_icon_low_bg = 2131230881;
    public static final int notification_tile_bg = 2131230882;
    public static final int notify_panel_notification_icon_bg = 2131230883;
    public static final int orange_gradient = 2131230884;
    /**
     * pregress_bar and progress_bar_orange are separate resources with adjacent IDs 2131230885 and
     * 2131230886. Mixing them up compiles fine and only shows up as a different drawable on
     * screen.
     */
    public static final int pregress_bar = 2131230885;
    public static final int progress_bar_orange = 2131230886;
    public static final int progress_bar_orange_thin = 2131230887;
    public static final int radio_thumb_selector = 2131230888;
    public static final int search_btn = 2131230889;
    public static final int search_eare = 2131230890;
    public static final int seekbar_thumb = 2131230891;
    /**
     * The selector_ entries run from 2131230892 to 2131230897. Because a drawable's state handling
     * lives in its resource file, not here, code that swaps one of these IDs for a plain shape_ ID
     * keeps compiling.
     */
    public static final int selector_color_orange_black = 2131230892;
    public static final int selector_eye = 2131230893;
    public static final int selector_goods = 2131230894;
    public static final int selector_hook_cicle = 2131230895;
    public static final int selector_orange_white_dash = 2131230896;
    public static final int selector_pickerview_btn = 2131230897;
    /**
     * The shape_ block is the largest here, spanning 2131230898 to 2131230946, which is 49
     * consecutive IDs. Adding a shape_ resource whose name sorts inside this range would shift the
     * IDs of every later entry on the next build. This is why cached or persisted ID numbers
     * cannot be relied on.
     */
    public static final int shape_bg_orange = 2131230898;
    public static final int shape_border_round_white = 2131230899;
    public static final int shape_bottom_line = 2131230900;
    public static final int shape_circle_green = 2131230901;
    public static final int shape_circle_grey = 2131230902;
    public static final int shape_circle_orange = 2131230903;
    public static final int shape_circle_red = 2131230904;
    public static final int shape_divider_h = 2131230905;
    public static final int shape_divider_v = 2131230906;
    public static final int shape_dot_blue = 2131230907;
    public static final int shape_dot_green = 2131230908;
    public static final int shape_dot_grey = 2131230909;
    public static final int shape_dot_orange = 2131230910;
    public static final int shape_dot_purple = 2131230911;
    public static final int shape_dot_white = 2131230912;
    public static final int shape_gradient_b_w = 2131230913;
    public static final int shape_gradient_w_b = 2131230914;
    public static final int shape_half_round_orange = 2131230915;
    public static final int shape_indicator = 2131230916;
    public static final int shape_mask_eye = 2131230917;
    public static final int shape_none = 2131230918;
    public static final int shape_recangle_blue = 2131230919;
    public static final int shape_recangle_grey = 2131230920;
    public static final int shape_recangle_orange = 2131230921;
    public static final int shape_recangle_white = 2131230922;
    public static final int shape_round_blue_big = 2131230923;
    public static final int shape_round_dark = 2131230924;
    public static final int shape_round_green = 2131230925;
    public static final int shape_round_grey = 2131230926;
    public static final int shape_round_light_orange = 2131230927;
    public static final int shape_round_mask = 2131230928;
    public static final int shape_round_mask_30 = 2131230929;
    public static final int shape_round_orange = 2131230930;
    public static final int shape_round_orange_big = 2131230931;
    public static final int shape_round_orange_gradient = 2131230932;
    public static final int shape_round_orange_gradient_h = 2131230933;
    public static final int shape_round_orange_gradient_little = 2131230934;
    public static final int shape_round_orange_l_big = 2131230935;
    public static final int shape_round_pink = 2131230936;
    public static final int shape_round_red = 2131230937;
    public static final int shape_round_red_big = 2131230938;
    public static final int shape_round_top_white = 2131230939;
    public static final int shape_round_white = 2131230940;
    public static final int shape_round_yellow_big = 2131230941;
    public static final int shape_round_yellow_gradient_little = 2131230942;
    public static final int shape_stadium_gradient_gold = 2131230943;
    public static final int shape_stadium_grey = 2131230944;
    public static final int shape_stadium_light_orange = 2131230945;
    public static final int shape_up_round_white = 2131230946;
    /**
     * The two stoke_ entries use that spelling as it stands and sit between shape_up_round_white
     * at 2131230946 and switch_thumb_off at 2131230949.
     */
    public static final int stoke_circle_dot_orange = 2131230947;
    public static final int stoke_circle_orange = 2131230948;
    /**
     * The switch_ entries occupy 2131230949 to 2131230954. Two of them, switch_thumb_selector and
     * switch_track_selector_orange, follow their on and off siblings in name order.
     */
    public static final int switch_thumb_off = 2131230949;
    public static final int switch_thumb_on = 2131230950;
    public static final int switch_thumb_selector = 2131230951;
    public static final int switch_track_off = 2131230952;
    /**
     * switch_track_on_oragne keeps that spelling. Code referring to it must match, or compilation
     * fails with an unknown symbol.
     */
    public static final int switch_track_on_oragne = 2131230953;
    public static final int switch_track_selector_orange = 2131230954;
    public static final int tooltip_frame_dark = 2131230955;
    public static final int tooltip_frame_light = 2131230956;
    public static final int triangle_down = 2131230957;
    /**
     * white_gradient at 2131230958 is the highest ID here. The 232-step difference from the first
     * entry's 2131230726 matches the 232 declarations after that one, confirming there are no gaps
     * or repeats in between.
     */
    public static final int white_gradient = 2131230958;

    /**
     * The public no-argument constructor exists, but an instance carries nothing, since every
     * member is static. Code should read the constants through the class name instead of creating
     * objects.
     */
    public R$drawable() {
    }
}

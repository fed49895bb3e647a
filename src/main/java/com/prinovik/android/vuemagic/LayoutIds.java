/*
 * Holds the integer ids of the app's layouts as public static final fields, for code that sets or
 * inflates a layout by number. The 53 fields get the 53 consecutive values 2130903040 to
 * 2130903092, in the alphabetical order of their names. Fields valued in their declaration are
 * compile-time constants and can serve as switch case labels. The rest are blank finals that the
 * static block assigns once during class initialization, so they cannot be case labels.
 */
package com.prinovik.android.vuemagic;

/** Explicit layout Ids.  */
public final class LayoutIds {
    /**
     * The first 23 fields, up to abc_simple_dropdown_hint, are valued inline from 2130903040
     * upward by one. A compiler copies such constants into the classes that use them, so changing
     * one here requires rebuilding those classes too.
     */
    public static final int abc_action_bar_title_item = 2130903040;
    public static final int abc_action_bar_up_container = 2130903041;
    public static final int abc_action_bar_view_list_nav_layout = 2130903042;
    public static final int abc_action_menu_item_layout = 2130903043;
    public static final int abc_action_menu_layout = 2130903044;
    public static final int abc_action_mode_bar = 2130903045;
    public static final int abc_action_mode_close_item_material = 2130903046;
    public static final int abc_activity_chooser_view = 2130903047;
    public static final int abc_activity_chooser_view_include = 2130903048;
    public static final int abc_activity_chooser_view_list_item = 2130903049;
    public static final int abc_expanded_menu_layout = 2130903050;
    public static final int abc_list_menu_item_checkbox = 2130903051;
    public static final int abc_list_menu_item_icon = 2130903052;
    public static final int abc_list_menu_item_layout = 2130903053;
    public static final int abc_list_menu_item_radio = 2130903054;
    public static final int abc_popup_menu_item_layout = 2130903055;
    public static final int abc_screen_content_include = 2130903056;
    public static final int abc_screen_simple = 2130903057;
    public static final int abc_screen_simple_overlay_action_mode = 2130903058;
    public static final int abc_screen_toolbar = 2130903059;
    public static final int abc_search_dropdown_item_icons_2line = 2130903060;
    public static final int abc_search_view = 2130903061;
    public static final int abc_simple_dropdown_hint = 2130903062;
    /**
     * From here on, declarations without a value are blank finals. Each needs exactly one
     * assignment in the static block below, or the class fails to compile.
     */
    public static final int activity_keypad;
    public static final int activity_keystone_auto;
    public static final int activity_keystone_manual;
    public static final int activity_main;
    public static final int dialog_about;
    public static final int dialog_conference_control;
    public static final int dialog_input_url;
    public static final int dialog_keypad;
    public static final int dialog_login;
    public static final int dialog_login_region;
    /**
     * This inline value, 2130903073, falls between dialog_login_region (2130903072) and
     * dialog_number_picker_2 (2130903074), both of which the static block assigns.
     */
    public static final int dialog_number_picker_1 = 2130903073;
    public static final int dialog_number_picker_2;
    public static final int dialog_projector;
    public static final int dialog_slideshow;
    public static final int document_grid_item;
    public static final int fragment_camera;
    public static final int fragment_file_navigation;
    public static final int fragment_main;
    public static final int fragment_polaris;
    /**
     * Likewise inline, between fragment_polaris (2130903081) and fragment_web (2130903083).
     */
    public static final int fragment_video = 2130903082;
    public static final int fragment_web;
    public static final int grid_list_image_text;
    public static final int list_excel_thumbnail;
    public static final int list_file_info;
    public static final int list_file_thumbnail;
    public static final int list_projector_header;
    public static final int list_projector_info;
    public static final int list_slideshow_timer;
    public static final int setting_annotation;
    public static final int support_simple_spinner_dropdown_item = 2130903092;

    static {
        // Other classes see these values only after this block has run, on class initialization.
        // The assignments skip 2130903073 and 2130903082, which belong to the two inline fields in
        // the middle of the list.
        activity_keypad = 2130903063;
        activity_keystone_auto = 2130903064;
        activity_keystone_manual = 2130903065;
        activity_main = 2130903066;
        dialog_about = 2130903067;
        dialog_conference_control = 2130903068;
        dialog_input_url = 2130903069;
        dialog_keypad = 2130903070;
        dialog_login = 2130903071;
        dialog_login_region = 2130903072;
        dialog_number_picker_2 = 2130903074;
        dialog_projector = 2130903075;
        dialog_slideshow = 2130903076;
        document_grid_item = 2130903077;
        fragment_camera = 2130903078;
        fragment_file_navigation = 2130903079;
        fragment_main = 2130903080;
        fragment_polaris = 2130903081;
        fragment_web = 2130903083;
        grid_list_image_text = 2130903084;
        list_excel_thumbnail = 2130903085;
        list_file_info = 2130903086;
        list_file_thumbnail = 2130903087;
        list_projector_header = 2130903088;
        list_projector_info = 2130903089;
        list_slideshow_timer = 2130903090;
        setting_annotation = 2130903091;
    }
}

/*
 * Holds named int constants for dimensions, one public static final field per name, with no
 * methods. The first block has abc_-prefixed, dialog and disabled_alpha names. After a blank line
 * come groups for image thumbnails, the camera block, keystone corners and padding, control
 * buttons, and the login, annotation and keypad dialogs. Like any compile-time constant, each
 * value is copied into the classes that read it when they are compiled.
 */
package com.prinovik.android.vuemagic;

/**
 * Final with only static fields; read the constants as DimenResources.name rather than through an
 * instance.
 */
public final class DimenResources {
	public static final int abc_config_prefDialogWidth = 2131165186;
	public static final int abc_action_bar_default_height_material = 2131165204;
    public static final int abc_action_bar_default_padding_material = 2131165205;
    public static final int abc_action_bar_icon_vertical_padding_material = 2131165206;
    public static final int abc_action_bar_progress_bar_size = 2131165189;
    public static final int abc_action_bar_stacked_max_height = 2131165188;
    public static final int abc_action_bar_stacked_tab_max_width = 2131165187;
    public static final int abc_action_bar_subtitle_bottom_margin_material = 2131165208;
    public static final int abc_action_bar_subtitle_top_margin_material = 2131165207;
    public static final int abc_action_button_min_height_material = 2131165211;
    public static final int abc_action_button_min_width_material = 2131165210;
    public static final int abc_action_button_min_width_overflow_material = 2131165209;
    public static final int abc_control_inset_material = 2131165200;
    public static final int abc_control_padding_material = 2131165201;
    public static final int dialog_fixed_height_major = 2131165198;
    public static final int dialog_fixed_height_minor = 2131165199;
    public static final int dialog_fixed_width_major = 2131165196;    
    public static final int dialog_fixed_width_minor = 2131165197;
    public static final int disabled_alpha_material_dark = 2131165185;
    /**
     * disabled_alpha_material_light holds the smallest number in this class, although it is
     * declared after its dark partner.
     */
    public static final int disabled_alpha_material_light = 2131165184;
    public static final int abc_dropdownitem_icon_width = 2131165195;
    public static final int abc_dropdownitem_text_padding_left = 2131165193;
    public static final int abc_dropdownitem_text_padding_right = 2131165194;
    public static final int abc_panel_menu_list_width = 2131165190;
    public static final int abc_search_view_preferred_width = 2131165192;
    public static final int abc_search_view_text_min_width = 2131165191;    
    public static final int abc_text_size_title_material_toolbar = 2131165202;
    public static final int abc_text_size_subtitle_material_toolbar = 2131165203;
    public static final int abc_text_size_display_4_material = 2131165212;
    public static final int abc_text_size_display_3_material = 2131165213;
    public static final int abc_text_size_display_2_material = 2131165214;
    public static final int abc_text_size_display_1_material = 2131165215;
    public static final int abc_text_size_headline_material = 2131165216;
    public static final int abc_text_size_title_material = 2131165217;
    public static final int abc_text_size_subhead_material = 2131165218;
    public static final int abc_text_size_menu_material = 2131165219;
    public static final int abc_text_size_body_2_material = 2131165220;
    public static final int abc_text_size_body_1_material = 2131165221;
    public static final int abc_text_size_caption_material = 2131165222;
    public static final int abc_text_size_button_material = 2131165223;
    public static final int abc_text_size_large_material = 2131165224;
    public static final int abc_text_size_medium_material = 2131165225;
    public static final int abc_text_size_small_material = 2131165226; 

	/**
	 * The names from here to the end lie in one numeric run starting at image_thumbnail_size, but
	 * their declaration order does not match that run, as the keystone and dialog_annotation
	 * groups show.
	 */
	public static final int image_thumbnail_size = 2131165227;
	public static final int image_thumbnail_spacing = 2131165228;
	public static final int camera_block_line_size = 2131165229;
	
	public static final int keystone_corner_radius = 2131165231;
	public static final int keystone_corner_stroke = 2131165232;
	/**
	 * keystone_moving_step_size is declared third in its group but holds the group's lowest
	 * number.
	 */
	public static final int keystone_moving_step_size = 2131165230;
	public static final int keystone_width_padding = 2131165233;
	public static final int keystone_height_padding = 2131165234;
	
	public static final int control_button_spacing = 2131165236;
	
	public static final int dialog_login_region_size = 2131165235;
	
	public static final int dialog_annotation_size = 2131165237;
	public static final int dialog_annotation_small_padding = 2131165239;
	/**
	 * large_padding holds a lower number than small_padding, so the two cannot be ordered by
	 * comparing values.
	 */
	public static final int dialog_annotation_large_padding = 2131165238;

	public static final int dialog_keypad_size = 2131165240;
}

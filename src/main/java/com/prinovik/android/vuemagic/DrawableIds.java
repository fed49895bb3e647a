/*
 * Collects drawable resource ids under short constant names, so other classes refer to one class
 * instead of R.drawable directly. Each constant copies the matching R.drawable field. Adding or
 * renaming a drawable therefore means editing both the resource and the line here. The values are
 * whatever the resource build assigns.
 */
package com.prinovik.android.vuemagic;

/** Drawable resource ids; the numbers come from the generated R. */
public final class DrawableIds {
    public static final int abc_list_focused_holo = R.drawable.abc_list_focused_holo;
    public static final int document_grid_back = R.drawable.document_grid_back;
    public static final int document_list_back = R.drawable.document_list_back;
    /**
     * Off and on variants of the annotation action icon sit side by side; whichever one a caller
     * passes decides the look, and nothing here switches between them.
     */
    public static final int ic_action_annotation_off = R.drawable.ic_action_annotation_off;
    public static final int ic_action_annotation_on = R.drawable.ic_action_annotation_on;
    public static final int ic_action_settings = R.drawable.ic_action_settings;
    public static final int ic_camera = R.drawable.ic_camera;
    public static final int ic_control_high_quality = R.drawable.ic_control_high_quality;
    public static final int ic_control_high_rate = R.drawable.ic_control_high_rate;
    /**
     * Pause and play variants of the control icons, another pair picked by the caller.
     */
    public static final int ic_control_pause = R.drawable.ic_control_pause;
    public static final int ic_control_play = R.drawable.ic_control_play;
    public static final int ic_document = R.drawable.ic_document;
    /**
     * One icon per document file type; a new file type needs both its own drawable and a constant
     * here.
     */
    public static final int ic_file_excel = R.drawable.ic_file_excel;
    public static final int ic_file_hwp = R.drawable.ic_file_hwp;
    public static final int ic_file_pdf = R.drawable.ic_file_pdf;
    public static final int ic_file_powerpoint = R.drawable.ic_file_powerpoint;
    public static final int ic_file_text = R.drawable.ic_file_text;
    public static final int ic_file_video = R.drawable.ic_file_video;
    public static final int ic_file_word = R.drawable.ic_file_word;
    public static final int ic_folder = R.drawable.ic_folder;
    public static final int ic_home = R.drawable.ic_home;
    public static final int ic_picture = R.drawable.ic_picture;
    public static final int ic_sd_storage = R.drawable.ic_sd_storage;
    public static final int ic_storage = R.drawable.ic_storage;
    public static final int ic_usb_storage = R.drawable.ic_usb_storage;
    public static final int ic_video = R.drawable.ic_video;
    public static final int ic_web = R.drawable.ic_web;
    public static final int logo = R.drawable.logo;
    public static final int logo_background = R.drawable.logo_background;
    public static final int logo_foxit = R.drawable.logo_foxit;
    /**
     * Like every constant here, these are plain ints; nothing is decoded until a caller passes the
     * id to a view or decoder.
     */
    public static final int picture_failed = R.drawable.picture_failed;
    public static final int picture_loading = R.drawable.picture_loading;
}

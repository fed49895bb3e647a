/*
 * Core notification codes, each a distinct plain value from 1 to 16. Codes 9 and 10 are not
 * defined here.
 */
package com.privenex.office.evengine;

public interface E$EV_CORENOTIFY {
    public static final int eEV_CORENOTIFY_LIMIT_MULTISELECT = 1;
    public static final int eEV_CORENOTIFY_MISS_OBJECT = 2;
    public static final int eEV_CORENOTIFY_SHEET_MEMORY_LACK = 3;
    public static final int eEV_CORENOTIFY_DOCTYPE_RTF = 4;
    public static final int eEV_CORENOTIFY_MULTISELECT_OFF = 5;
    public static final int eEV_CORENOTIFY_MULTISELECT_ON = 6;
    public static final int eEV_CORENOTIFY_CROP_OFF = 7;
    public static final int eEV_CORENOTIFY_CROP_ON = 8;
    /**
     * Declaration order is not numeric order here: 13 comes before 11 and 12, and 15 comes before
     * 14, so look codes up by value.
     */
    public static final int eEV_CORENOTIFY_HEADER_FOOTER_TEXT_OVER = 13;
    public static final int eEV_CORENOTIFY_SHAPE_REPLACE_FAIL_NOT_SUPPORT_3D = 11;
    public static final int eEV_CORENOTIFY_SHAPE_REPLACE_FAIL_NOT_SUPPORT_3D_BEVEL = 12;
    public static final int eEV_CORENOTIFY_SEEKLIST_ENDED_FROM_ENGINE = 15;
    public static final int eEV_CORENOTIFY_SLIDESHOW_PAGE_END = 14;
    public static final int eEV_CORENOTIFY_TRANSITION_EFFECT_END = 16;
}

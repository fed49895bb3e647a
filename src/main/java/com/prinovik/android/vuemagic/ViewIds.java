/*
 * Gathers the numeric ids of views and menu items, so code can look them up with findViewById or
 * compare them with View.getId(), as a click listener does to mark one button of a group selected.
 * If a value here changes, a lookup by number finds a different view, or findViewById returns null
 * when no view in the searched hierarchy has that id. Fields with an inline value are compile-time
 * constants that can be switch case labels. The others are blank finals that the static block
 * assigns once when the class initializes.
 */
package com.prinovik.android.vuemagic;

/** View ids used in the application's layouts and menus. */
public final class ViewIds {
    /**
     * Name order is not value order: action_bar is 2131296305 while action_bar_activity_content is
     * 2131296259, so no code may assume that sorting these fields by name also sorts them by
     * number.
     */
    public static final int action_bar = 2131296305;
    public static final int action_bar_activity_content = 2131296259;
    public static final int action_bar_container = 2131296304;
    public static final int action_bar_root = 2131296300;
    public static final int action_bar_spinner = 2131296258;
    public static final int action_bar_subtitle = 2131296287;
    public static final int action_bar_title = 2131296286;
    public static final int action_context_bar = 2131296306;
    public static final int action_menu_divider = 2131296261;
    public static final int action_menu_presenter = 2131296262;
    public static final int action_mode_bar = 2131296302;
    public static final int action_mode_bar_stub = 2131296301;
    public static final int action_mode_close_button = 2131296288;
    public static final int activity_chooser_view_content = 2131296289;
    /**
     * always, collapseActionView, ifRoom, never and withText hold the consecutive values
     * 2131296276 to 2131296280. beginning, end and middle hold 2131296283 to 2131296285.
     */
    public static final int always = 2131296276;
    public static final int beginning = 2131296283;
    /**
     * buttonCircle starts the blank finals. Each field declared without a value needs exactly one
     * assignment in the static block; a missing or second assignment is a compile error.
     */
    public static final int buttonCircle;
    public static final int buttonCircleFill;
    public static final int buttonClearAll;
    public static final int buttonColor1;
    public static final int buttonColor2;
    public static final int buttonColor3;
    public static final int buttonColor4;
    public static final int buttonDisconnect;
    public static final int buttonEraser;
    public static final int buttonHandWrite;
    public static final int buttonLine;
    /**
     * buttonNumberMinus and buttonNumberPlus are inline at 2131296358 and 2131296360. They sit
     * around textViewNumber (2131296359), which the static block assigns, and
     * seekBarNumberPickerValue follows at 2131296361.
     */
    public static final int buttonNumberMinus = 2131296358;
    public static final int buttonNumberPlus = 2131296360;
    public static final int buttonRectangle;
    public static final int buttonRectangleFill;
    public static final int buttonRound;
    public static final int buttonRoundFill;
    public static final int checkbox = 2131296297;
    public static final int collapseActionView = 2131296277;
    public static final int content_frame;
    public static final int decor_content_parent = 2131296303;
    public static final int default_activity_button = 2131296292;
    /**
     * dialog and dropdown take 2131296281 and 2131296282, right after withText at 2131296280.
     */
    public static final int dialog = 2131296281;
    public static final int disableHome = 2131296269;
    public static final int document_grid_item_label;
    public static final int document_grid_item_picture;
    public static final int document_grid_item_title;
    public static final int drawer_layout;
    public static final int dropdown = 2131296282;
    public static final int editTextLoginCode;
    public static final int editTextPassword;
    public static final int editTextUrl;
    public static final int edit_query = 2131296307;
    public static final int end = 2131296284;
    public static final int expand_activities_button = 2131296290;
    public static final int expanded_menu = 2131296296;
    public static final int fileDetailLayout;
    public static final int fileDetailView;
    public static final int fileNavigationBar;
    public static final int fileNavigationControl;
    public static final int home = 2131296256;
    public static final int homeAsUp = 2131296270;
    public static final int icon = 2131296294;
    public static final int ifRoom = 2131296278;
    public static final int image = 2131296291;
    public static final int imageButtonCamera;
    public static final int imageButtonDown;
    public static final int imageButtonFocus;
    public static final int imageButtonFull;
    public static final int imageButtonLeft;
    public static final int imageButtonLeftBottom;
    public static final int imageButtonLeftTop;
    public static final int imageButtonNavigationBack;
    public static final int imageButtonNavigationNext;
    public static final int imageButtonPlay;
    public static final int imageButtonProjectorControl;
    public static final int imageButtonQuality;
    public static final int imageButtonRegion0;
    public static final int imageButtonRegion1;
    public static final int imageButtonRegion2;
    public static final int imageButtonRegion3;
    public static final int imageButtonRegion4;
    public static final int imageButtonRegion5;
    public static final int imageButtonRegion6;
    public static final int imageButtonRegion7;
    public static final int imageButtonRight;
    public static final int imageButtonRightBottom;
    public static final int imageButtonRightTop;
    public static final int imageButtonSlideshow;
    public static final int imageButtonSnapshot;
    public static final int imageButtonUp;
    public static final int imageViewDivider;
    public static final int imageViewSearch;
    public static final int imageViewStatus;
    public static final int imageViewThumbnail;
    public static final int left_drawer;
    /**
     * listMode, normal and tabMode hold 2131296266 to 2131296268. disableHome, homeAsUp, none,
     * showCustom, showHome, showTitle and useLogo continue at 2131296269 to 2131296275.
     */
    public static final int listMode = 2131296266;
    public static final int list_item = 2131296293;
    /**
     * The ten menu ids take the ten consecutive values 2131296397 to 2131296406 in the static
     * block, though not in name order. The run starts at menuClose and ends at menuRefresh.
     */
    public static final int menuAbout;
    public static final int menuAnnoSetting;
    public static final int menuAnnoToogle;
    public static final int menuBackward;
    public static final int menuClose;
    public static final int menuForward;
    public static final int menuGoUrl;
    public static final int menuProjector;
    public static final int menuRefresh;
    public static final int menuSnapshot;
    public static final int middle = 2131296285;
    public static final int never = 2131296279;
    public static final int none = 2131296271;
    public static final int normal = 2131296267;
    public static final int officeDetailView;
    public static final int progressBarSearch;
    public static final int progress_circular = 2131296263;
    public static final int progress_horizontal = 2131296264;
    public static final int radio = 2131296299;
    /**
     * edit_query, search_bar, submit_area and the search_ fields take every value from 2131296307
     * to 2131296318, one each.
     */
    public static final int search_badge = 2131296309;
    public static final int search_bar = 2131296308;
    public static final int search_button = 2131296310;
    public static final int search_close_btn = 2131296315;
    public static final int search_edit_frame = 2131296311;
    public static final int search_go_btn = 2131296317;
    public static final int search_mag_icon = 2131296312;
    public static final int search_plate = 2131296313;
    public static final int search_src_text = 2131296314;
    public static final int search_voice_btn = 2131296318;
    public static final int seekBarNumberPickerValue;
    public static final int seekBarSize;
    public static final int shortcut = 2131296298;
    public static final int showCustom = 2131296272;
    public static final int showHome = 2131296273;
    public static final int showTitle = 2131296274;
    public static final int split_action_bar = 2131296260;
    public static final int submit_area = 2131296316;
    public static final int tabMode = 2131296268;
    /**
     * tableRow1 (2131296336) and tableRow2 (2131296341) sit next to the region buttons assigned
     * below: imageButtonRegion0 to imageButtonRegion3 take 2131296337 to 2131296340, and
     * imageButtonRegion4 to imageButtonRegion7 take 2131296342 to 2131296345.
     */
    public static final int tableRow1 = 2131296336;
    public static final int tableRow2 = 2131296341;
    public static final int tableRowLogin;
    public static final int tableRowPassword;
    /**
     * textView1 (2131296348) lies between tableRowLogin and editTextLoginCode, which the static
     * block assigns. textView2 (2131296351) lies between tableRowPassword and editTextPassword.
     */
    public static final int textView1 = 2131296348;
    public static final int textView2 = 2131296351;
    public static final int textViewAboutApplication;
    public static final int textViewIndex;
    /**
     * This inline value follows the assigned run imageButtonFocus, imageButtonCamera,
     * imageButtonLeft, imageButtonUp, imageButtonRight and imageButtonDown at 2131296323 to
     * 2131296328. textViewKeystoneUsage then takes 2131296330.
     */
    public static final int textViewKeystoneReset = 2131296329;
    public static final int textViewKeystoneUsage;
    public static final int textViewNumber;
    public static final int textViewPassword;
    public static final int title = 2131296295;
    public static final int toggleButtonAnnotation;
    public static final int up = 2131296257;
    public static final int useLogo = 2131296275;
    public static final int webDetailView;
    public static final int withText = 2131296280;
    public static final int wrap_content = 2131296265;

    static {
        // Runs once, on the first read of one of the blank finals from another class. Reading an
        // inline constant such as action_bar does not trigger it, because the compiler has already
        // copied that value into the caller. Some runs are assigned entirely here, such as
        // buttonColor1 (2131296381) through buttonClearAll (2131296396), followed by the menu ids.
        buttonCircle = 2131296390;
        buttonCircleFill = 2131296395;
        buttonClearAll = 2131296396;
        buttonColor1 = 2131296381;
        buttonColor2 = 2131296382;
        buttonColor3 = 2131296383;
        buttonColor4 = 2131296384;
        buttonDisconnect = 2131296335;
        buttonEraser = 2131296391;
        buttonHandWrite = 2131296387;
        buttonLine = 2131296392;
        // The shape buttons are assigned out of name order: buttonHandWrite 2131296387,
        // buttonRound 2131296388, buttonRectangle 2131296389, buttonCircle 2131296390, then the
        // Fill variants at 2131296393 to 2131296395.
        buttonRectangle = 2131296389;
        buttonRectangleFill = 2131296394;
        buttonRound = 2131296388;
        buttonRoundFill = 2131296393;
        content_frame = 2131296332;
        document_grid_item_label = 2131296363;
        document_grid_item_picture = 2131296362;
        document_grid_item_title = 2131296364;
        drawer_layout = 2131296331;
        editTextLoginCode = 2131296349;
        editTextPassword = 2131296352;
        editTextUrl = 2131296346;
        fileDetailLayout = 2131296320;
        fileDetailView = 2131296321;
        fileNavigationBar = 2131296368;
        fileNavigationControl = 2131296322;
        imageButtonCamera = 2131296324;
        imageButtonDown = 2131296328;
        imageButtonFocus = 2131296323;
        imageButtonFull = 2131296357;
        imageButtonLeft = 2131296325;
        imageButtonLeftBottom = 2131296355;
        imageButtonLeftTop = 2131296353;
        imageButtonNavigationBack = 2131296370;
        imageButtonNavigationNext = 2131296372;
        imageButtonPlay = 2131296367;
        imageButtonProjectorControl = 2131296379;
        imageButtonQuality = 2131296365;
        imageButtonRegion0 = 2131296337;
        imageButtonRegion1 = 2131296338;
        imageButtonRegion2 = 2131296339;
        imageButtonRegion3 = 2131296340;
        imageButtonRegion4 = 2131296342;
        imageButtonRegion5 = 2131296343;
        imageButtonRegion6 = 2131296344;
        imageButtonRegion7 = 2131296345;
        imageButtonRight = 2131296327;
        imageButtonRightBottom = 2131296356;
        // imageButtonLeftTop, imageButtonRightTop, imageButtonLeftBottom, imageButtonRightBottom
        // and imageButtonFull take 2131296353 to 2131296357 in that order, just before
        // buttonNumberMinus.
        imageButtonRightTop = 2131296354;
        imageButtonSlideshow = 2131296371;
        imageButtonSnapshot = 2131296366;
        imageButtonUp = 2131296326;
        imageViewDivider = 2131296373;
        imageViewSearch = 2131296376;
        imageViewStatus = 2131296378;
        imageViewThumbnail = 2131296375;
        left_drawer = 2131296333;
        menuAbout = 2131296402;
        menuAnnoSetting = 2131296400;
        menuAnnoToogle = 2131296399;
        menuBackward = 2131296404;
        menuClose = 2131296397;
        menuForward = 2131296405;
        menuGoUrl = 2131296403;
        menuProjector = 2131296398;
        menuRefresh = 2131296406;
        menuSnapshot = 2131296401;
        officeDetailView = 2131296369;
        progressBarSearch = 2131296377;
        seekBarNumberPickerValue = 2131296361;
        seekBarSize = 2131296386;
        tableRowLogin = 2131296347;
        tableRowPassword = 2131296350;
        textViewAboutApplication = 2131296334;
        textViewIndex = 2131296374;
        textViewKeystoneUsage = 2131296330;
        textViewNumber = 2131296359;
        textViewPassword = 2131296380;
        toggleButtonAnnotation = 2131296385;
        // webDetailView takes the lowest value assigned in this block, 2131296319, one above
        // search_voice_btn. fileDetailLayout, fileDetailView and fileNavigationControl continue at
        // 2131296320 to 2131296322.
        webDetailView = 2131296319;
    }
}

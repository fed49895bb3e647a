/*
 * Maps string resource names to integer resource identifiers as public static final int fields.
 * Some fields get their value in the declaration. The rest are blank finals assigned once in the
 * static initializer at the end of the class, and the two kinds behave differently at compile
 * time. The class has no methods and no instances, and nothing here checks a value against the
 * resources actually packaged.
 */
package com.prinovik.android.vuemagic;

/**
 * String resource IDs.
 */
public final class ResourceIds
{
	/**
	 * A blank final such as this one is not a compile-time constant. It cannot serve as a switch
	 * case label or annotation value, and other classes read it from this class at run time
	 * instead of copying the value in.
	 */
	public static final int app_name;
	
	public static final int drawer_open;
	
	public static final int drawer_close;
	
	public static final int pwlink_nde001;

	public static final int pwlink_nde002;
	
	public static final int pwlink_error;
	
	/**
	 * A field initialised in its declaration is a compile-time constant. The compiler copies its
	 * value into every class that reads it, so a changed value only takes effect there once those
	 * classes are recompiled.
	 */
	public static final int pwlink_e32924 = 2131361809;
	
	/**
	 * From pwlink_e32924 to pwlink_e32983 the value rises by one for each step in the name:
	 * pwlink_e32924 holds 2131361809 and pwlink_e32983 holds 2131361868, 59 above it.
	 */
	public static final int pwlink_e32925 = 2131361810;

	public static final int pwlink_e32926 = 2131361811;

	public static final int pwlink_e32927 = 2131361812;

	public static final int pwlink_e32928 = 2131361813;

	public static final int pwlink_e32929 = 2131361814;
	
	public static final int pwlink_e32930 = 2131361815;

	public static final int pwlink_e32931 = 2131361816;
	
	public static final int pwlink_e32932 = 2131361817;
	
	public static final int pwlink_e32933 = 2131361818;
	
	public static final int pwlink_e32934 = 2131361819;
	
	public static final int pwlink_e32935 = 2131361820;
	
	public static final int pwlink_e32936 = 2131361821;
	
	public static final int pwlink_e32937 = 2131361822;
	
	public static final int pwlink_e32938 = 2131361823;
	
	public static final int pwlink_e32939 = 2131361824;
	
	public static final int pwlink_e32940 = 2131361825;
	
	public static final int pwlink_e32941 = 2131361826;
	
	public static final int pwlink_e32942 = 2131361827;
	
	public static final int pwlink_e32943 = 2131361828;
	
	public static final int pwlink_e32944 = 2131361829;
	
	public static final int pwlink_e32945 = 2131361830;
	
	public static final int pwlink_e32946 = 2131361831;
	
	public static final int pwlink_e32947 = 2131361832;
	
	public static final int pwlink_e32948 = 2131361833;
	
	public static final int pwlink_e32949 = 2131361834;
	
	public static final int pwlink_e32950 = 2131361835;
	
	public static final int pwlink_e32951 = 2131361836;
	
	public static final int pwlink_e32952 = 2131361837;
	
	public static final int pwlink_e32953 = 2131361838;
	
	public static final int pwlink_e32954 = 2131361839;
	
	public static final int pwlink_e32955 = 2131361840;
	
	public static final int pwlink_e32956 = 2131361841;
	
	public static final int pwlink_e32957 = 2131361842;
	
	public static final int pwlink_e32958 = 2131361843;
	
	public static final int pwlink_e32959 = 2131361844;
	
	public static final int pwlink_e32960 = 2131361845;
	
	public static final int pwlink_e32961 = 2131361846;
	
	public static final int pwlink_e32962 = 2131361847;
	
	public static final int pwlink_e32963 = 2131361848;
	
	public static final int pwlink_e32964 = 2131361849;
	
	public static final int pwlink_e32965 = 2131361850;
	
	public static final int pwlink_e32966 = 2131361851;
	
	public static final int pwlink_e32967 = 2131361852;
	
	public static final int pwlink_e32968 = 2131361853;
	
	public static final int pwlink_e32969 = 2131361854;
	
	public static final int pwlink_e32970 = 2131361855;
	
	public static final int pwlink_e32971 = 2131361856;
	
	public static final int pwlink_e32972 = 2131361857;
	
	public static final int pwlink_e32973 = 2131361858;
	
	public static final int pwlink_e32974 = 2131361859;
	
	public static final int pwlink_e32975 = 2131361860;
	
	public static final int pwlink_e32976 = 2131361861;
	
	public static final int pwlink_e32977 = 2131361862;
	
	public static final int pwlink_e32978 = 2131361863;
	
	public static final int pwlink_e32979 = 2131361864;
	
	public static final int pwlink_e32980 = 2131361865;
	
	public static final int pwlink_e32981 = 2131361866;
	
	public static final int pwlink_e32982 = 2131361867;
	
	public static final int pwlink_e32983 = 2131361868;
	
	/**
	 * No field exists for pwlink_e32984. pwlink_e32985 still takes the next value after
	 * pwlink_e32983, so the values stay contiguous across the gap in names.
	 */
	public static final int pwlink_e32985 = 2131361869;
	
	public static final int pwlink_e32986 = 2131361870;
	
	/**
	 * Here the order breaks: pwlink_e33059 holds 2131361872 while pwlink_e33100 holds 2131361871.
	 * Code that finds one of these identifiers by adding an offset to another would pick the wrong
	 * string.
	 */
	public static final int pwlink_e33059 = 2131361872;
	
	public static final int pwlink_e33100 = 2131361871;
	
	public static final int pwlink_e50000 = 2131361873;
	
	public static final int pwlink_e50001 = 2131361874;
	
	public static final int pwlink_e50002 = 2131361875;
	
	public static final int projector_is_disconnected;
	
	public static final int projector_name_is_disconnected;
	
	public static final int storage_device;
	
	public static final int projectors_header = 2131361919;
	
	/**
	 * sample_number and sample_text are two apart (2131361912 and 2131361914). The value between
	 * them belongs to disconnect_title, which is assigned in the static block.
	 */
	public static final int sample_number = 2131361912;
	public static final int sample_text = 2131361914;
	public static final int disconnect_title;
	public static final int password_title;
	public static final int login_code_title = 2131361910;
	public static final int relogin_projector_error = 2131361953;

	public static final int vuemagic_copyright = 2131361928;
	
	public static final int symbol_minus = 2131361923;

	public static final int symbol_plus = 2131361924;
	
	public static final int menu_projector = 2131361881;
	
	public static final int menu_edit = 2131361882;
	
	public static final int menu_about = 2131361883;
	
	public static final int menu_close = 2131361884;
	
	public static final int support_projector;
	
	public static final int latest_list;
	
	public static final int close;
	
	public static final int search = 2131361888;
	
	public static final int about_copyright = 2131361889;

	public static final int web_title;
	
	public static final int camera_title;
	
	public static final int video_title;
	
	public static final int url_supported_projector;
	
	public static final int eula_button_title;
	
	public static final int eula_dialog_title;
	
	public static final int go_url_dialog_title;
	
	public static final int retry;

	/**
	 * The abc_ identifiers cover 2131361792 to 2131361807 but are not declared in numeric order.
	 * abc_toolbar_collapse_description holds 2131361796 yet comes after entries holding 2131361797
	 * and 2131361798, and the searchview clear, query and search entries run downward.
	 * pwlink_error, set in the static block, takes the next value, 2131361808.
	 */
	public static final int abc_action_mode_done = 2131361792;
	public static final int abc_action_bar_home_description = 2131361793;
	public static final int abc_action_bar_up_description = 2131361794;
	public static final int abc_action_menu_overflow_description = 2131361795;
	public static final int abc_action_bar_home_description_format = 2131361797;
	public static final int abc_action_bar_home_subtitle_description_format = 2131361798;
	public static final int abc_toolbar_collapse_description = 2131361796;
	public static final int abc_searchview_description_clear = 2131361801;
	public static final int abc_searchview_description_query = 2131361800;
	public static final int abc_searchview_description_search = 2131361799;
	public static final int abc_searchview_description_submit = 2131361802;
	public static final int abc_searchview_description_voice = 2131361803;
	public static final int abc_activitychooserview_choose_application = 2131361804;
	public static final int abc_activity_chooser_view_see_all = 2131361805;
	public static final int abc_shareactionprovider_share_with_application = 2131361806;
	public static final int abc_shareactionprovider_share_with = 2131361807;
	
	/**
	 * menu_go_to through menu_refresh hold four consecutive values. menu_snapshot, declared with
	 * them, is a blank final whose value is set much higher in the static block.
	 */
	public static final int menu_go_to = 2131361915;
	
	public static final int menu_previous = 2131361916;
	
	public static final int menu_next = 2131361917;
	
	public static final int menu_refresh = 2131361918;
	public static final int menu_snapshot;
	
	public static final int title_slideshow_timer;
	public static final int msg_slideshow_loop;
	
	public static final int up_to_parent;
	
	public static final int documents_title;
	
	public static final int albums_title;
	
	public static final int foxit_copyright1;
	public static final int foxit_copyright2;
	
	public static final int open_url;
	
	public static final int pixelwork_visit_us;
	public static final int menu_anno_setting = 2131361925;
	public static final int menu_anno_toggle = 2131361926;
	public static final int no_wifi_connection;

	public static final int splash_ip_address;
	
	public static final int run_slideshow_dialog_title;
	public static final int run_slideshow_dialog_msg;
	public static final int uri_permission_dialog_title;
	public static final int uri_permission_dialog_msg;
	
	public static final int web_default_url = 2131361898;
	/**
	 * double_tap_reset_keystone is given inline while its neighbours are blank finals. Its value,
	 * 2131361939, falls between annotation_enable_text and adjust_hv_keystone as assigned in the
	 * static block.
	 */
	public static final int double_tap_reset_keystone = 2131361939;
	public static final int annotation_enable_text;

	public static final int adjust_hv_keystone;
	public static final int adjust_four_corner_keystone;
	public static final int play_camera_dialog_title;
	public static final int play_camera_dialog_msg;
	public static final int set_region_dialog_title;
	public static final int set_region_dialog_msg;
	
	public static final int relogin_dialog_msg;

	public static final int file_error_general_dialog_msg;
	public static final int file_error_polaris_doc_dialog_msg;
	
	public static final int file_error_license_dialog_title;
	public static final int file_error_license_failed_dialog_msg;
	public static final int file_error_license_no_network_dialog_msg;

	public static final int activiate_polaris_dialog_msg;
	
	public static final int prepare_auto_keystone_dialog_msg;
	public static final int auto_keystone_dialog_analayze_title;
	public static final int auto_keystone_dialog_analayze_camera_msg;
	public static final int auto_keystone_dialog_analayze_disk_msg;
	public static final int auto_keystone_dialog_success_title;
	public static final int auto_keystone_dialog_fail_title;
	public static final int auto_keystone_dialog_screen_adjustment;
	public static final int auto_keystone_dialog_try_again;
	
	public static final int snapshot_succeed_msg;
	public static final int snapshot_failed_msg;
	
	public static final int wifi_setting;
	
	public static final int wifi_dongle_error_dialog_msg;
	public static final int wifi_dongle_connect_dialog_msg;
	public static final int wifi_dongle_password_dialog_title;
	
	
	/**
	 * Runs once, when the class is first initialised, and must give every blank final exactly one
	 * value; a missing or repeated assignment is a compile error. Reading an inline constant from
	 * another class uses the copied value and does not initialise this class, whereas reading a
	 * blank final does.
	 */
	static
	{
		// A new blank final declared above needs its own assignment in this block, or the class no
		// longer compiles.
		app_name = 2131361878;
		
		drawer_open = 2131361879;
		drawer_close = 2131361880;
		
		pwlink_nde001 = 2131361876;
		pwlink_nde002 = 2131361877;

		pwlink_error = 2131361808;
		
		projector_is_disconnected = 2131361921;
		projector_name_is_disconnected = 2131361922;
		
		storage_device = 2131361920;
		
		disconnect_title = 2131361913;
		password_title = 2131361911;

		support_projector = 2131361885;
		
		// Statement order here does not matter because no assignment reads another field. For
		// example, close is assigned before latest_list although it is declared after it.
		close = 2131361887;
		latest_list = 2131361886;
		
		web_title = 2131361895;
	
		camera_title = 2131361896;
		
		video_title = 2131361897;
		
		url_supported_projector = 2131361899;
		
		eula_button_title = 2131361900;
		
		eula_dialog_title = 2131361901;
		
		// go_url_dialog_title takes 2131361947, between relogin_dialog_msg and
		// file_error_general_dialog_msg, not near eula_dialog_title, whose assignment it follows.
		go_url_dialog_title = 2131361947;
		
		// retry takes 2131361962, the highest value assigned anywhere in this class.
		retry = 2131361962;
		
		menu_snapshot = 2131361955;
		
		title_slideshow_timer = 2131361890;
		msg_slideshow_loop = 2131361892;
		
		up_to_parent = 2131361891;
		documents_title = 2131361893;
		albums_title = 2131361894;
	
		foxit_copyright1 = 2131361930;
		foxit_copyright2 = 2131361931;
		
		open_url = 2131361929;
		
		pixelwork_visit_us = 2131361927;
		no_wifi_connection = 2131361932;
		splash_ip_address = 2131361933;
		run_slideshow_dialog_title = 2131361934;
		run_slideshow_dialog_msg = 2131361935;
		uri_permission_dialog_title = 2131361936;
        uri_permission_dialog_msg = 2131361937;
        annotation_enable_text = 2131361938;

        adjust_hv_keystone = 2131361940;
        adjust_four_corner_keystone = 2131361941;
        play_camera_dialog_title = 2131361942;
        play_camera_dialog_msg = 2131361943;
        set_region_dialog_title = 2131361944;
        set_region_dialog_msg = 2131361945;
        relogin_dialog_msg = 2131361946;

        file_error_general_dialog_msg = 2131361948;
        file_error_polaris_doc_dialog_msg = 2131361949;

    	file_error_license_dialog_title = 2131361950;
    	file_error_license_failed_dialog_msg = 2131361951;
    	file_error_license_no_network_dialog_msg = 2131361952;

		// This fills 2131361954, the value between the inline relogin_projector_error (2131361953)
		// and menu_snapshot (2131361955).
		activiate_polaris_dialog_msg = 2131361954;
		
		// The auto keystone group runs from 2131361902 to 2131361909, one value per assignment in
		// the order written. It ends just below login_code_title's inline 2131361910.
		prepare_auto_keystone_dialog_msg = 2131361902;
		auto_keystone_dialog_analayze_title = 2131361903;
		auto_keystone_dialog_analayze_camera_msg = 2131361904;
		auto_keystone_dialog_analayze_disk_msg = 2131361905;
		auto_keystone_dialog_success_title = 2131361906;
		auto_keystone_dialog_fail_title = 2131361907;
		auto_keystone_dialog_screen_adjustment = 2131361908;
		auto_keystone_dialog_try_again = 2131361909;
		
		snapshot_succeed_msg = 2131361956;
		snapshot_failed_msg = 2131361957;

        // wifi_setting takes 2131361961. The three dongle entries below take 2131361958 to
        // 2131361960 but are assigned out of numeric order: the connect message holds the lowest
        // and the password title the highest.
        wifi_setting = 2131361961;
        
        wifi_dongle_error_dialog_msg = 2131361959;
        wifi_dongle_connect_dialog_msg = 2131361958;
        wifi_dongle_password_dialog_title = 2131361960;
	}
}

package com.sylavex.resources;

public final class R {
	private R() {
	}

	public static final class array {

		public static final int image_upload_variants = 2130903040;
		public static final int svAudioImages = 2130903041;
		public static final int svFavoritesImages = 2130903044;

		private array() {
		}
	}

	public static final class color {

		public static final int bgBright = 2131099681;
		public static final int bgDialogAlpha = 2131099682;
		public static final int bgMain = 2131099683;
		public static final int bgMainDark = 2131099684;
		public static final int bgReplyContainer = 2131099685;
		public static final int bgReplyInput = 2131099686;
		public static final int bgSearchBar = 2131099687;
		public static final int bgSecondary = 2131099688;
		public static final int bgSelectedAlpha = 2131099689;
		public static final int bgToolbarDark = 2131099690;
		public static final int bgVideoOverlay = 2131099691;
		public static final int bg_blue = 2131099692;
		public static final int blue_bg = 2131099693;
		public static final int buttonActive = 2131099704;
		public static final int buttonInactive = 2131099705;
		public static final int colorAccent = 2131099715;
		public static final int colorPrimary = 2131099716;
		public static final int dark1 = 2131099742;
		public static final int dark2 = 2131099743;
		public static final int dark3 = 2131099744;
		public static final int dark_bg = 2131099745;
		public static final int globalColorAccent = 2131099799;
		public static final int globalColorPrimary = 2131099800;
		public static final int globalColorPrimaryDark = 2131099801;
		public static final int green = 2131099802;
		public static final int grey_15 = 2131099803;
		public static final int grey_50 = 2131099804;
		public static final int grey_80 = 2131099805;
		public static final int inputSeparatorAlpha = 2131099808;
		public static final int input_frame = 2131099809;
		public static final int input_frame_error = 2131099810;
		public static final int light_grey = 2131099811;
		public static final int mainGray = 2131099812;
		public static final int notificationTextMain = 2131099892;
		public static final int player_service_button = 2131099896;
		public static final int red = 2131099908;
		public static final int selector_check_color = 2131099915;
		public static final int selector_check_color_button = 2131099916;
		public static final int selector_selection_color = 2131099917;
		public static final int selector_tab_bg = 2131099918;
		public static final int separator = 2131099919;
		public static final int tab_text_color = 2131099926;
		public static final int tag_color = 2131099927;
		public static final int textDark = 2131099931;
		public static final int textMain = 2131099932;
		public static final int textMain2 = 2131099933;
		public static final int textSubtitle = 2131099934;
		public static final int view_chips_bg_color = 2131099939;
		public static final int view_chips_text_color = 2131099940;
		public static final int welcomeDotActive = 2131099941;
		public static final int welcomeDotInactive = 2131099942;
		public static final int white = 2131099943;
		public static final int mtrl_btn_bg_color_selector = 2131099845;

		private color() {
		}
	}

	public static final class drawable {

		public static final int bg_button_127 = 2131230810;
		public static final int bg_button_back = 2131230811;
		public static final int bg_button_dark = 2131230812;
		public static final int bg_button_player_small = 2131230813;
		public static final int bg_checkable_button = 2131230814;
		public static final int bg_duration_small = 2131230815;
		public static final int bg_input_line = 2131230816;
		public static final int bg_lectures_count = 2131230820;
		public static final int bg_navbar = 2131230821;
		public static final int bg_podcasts_count = 2131230822;
		public static final int bg_rounded_4dp = 2131230823;
		public static final int bg_rounded_4dp_dark = 2131230824;
		public static final int bg_rounded_5dp = 2131230825;
		public static final int bg_rounded_8dp_blue = 2131230826;
		public static final int bg_rounded_8dp_grey_15 = 2131230827;
		public static final int bg_search_bar = 2131230828;
		public static final int bg_sheet = 2131230829;
		public static final int bg_view_chips = 2131230830;
		public static final int button_pause = 2131230839;
		public static final int button_play = 2131230840;
		public static final int check_download = 2131230842;
		public static final int gradient = 2131231155;
		public static final int ic_all_24 = 2131231157;
		public static final int ic_arrow_2 = 2131231158;
		public static final int ic_arrow_back = 2131231159;
		public static final int ic_arrow_circle = 2131231160;
		public static final int ic_arrow_down = 2131231161;
		public static final int ic_arrow_up = 2131231163;
		public static final int ic_arrow_white = 2131231164;
		public static final int ic_audio_10sec_back = 2131231165;
		public static final int ic_audio_10sec_forward = 2131231166;
		public static final int ic_audio_pause = 2131231167;
		public static final int ic_audio_play = 2131231168;
		public static final int ic_audio_seek = 2131231169;
		public static final int ic_audio_speed_10x = 2131231170;
		public static final int ic_audio_speed_15x = 2131231171;
		public static final int ic_audio_speed_20x = 2131231172;
		public static final int ic_auth_facebook = 2131231173;
		public static final int ic_auth_vk = 2131231174;
		public static final int ic_back = 2131231175;
		public static final int ic_back_transparent = 2131231176;
		public static final int ic_back_white_24 = 2131231177;
		public static final int ic_bookmark_24_white = 2131231179;
		public static final int ic_bookmark_24_yellow_filled = 2131231180;
		public static final int ic_bookmark_transparent = 2131231181;
		public static final int ic_bookmarked_transparent = 2131231182;
		public static final int ic_camera = 2131231189;
		public static final int ic_cancel = 2131231190;
		public static final int ic_cancel_dark = 2131231191;
		public static final int ic_catalog = 2131231192;
		public static final int ic_check_off = 2131231193;
		public static final int ic_check_on = 2131231194;
		public static final int ic_checkmark = 2131231195;
		public static final int ic_checkmark_checked = 2131231196;
		public static final int ic_checkmark_unchecked = 2131231197;
		public static final int ic_clear_text = 2131231199;
		public static final int ic_close_10 = 2131231200;
		public static final int ic_close_24_white = 2131231201;
		public static final int ic_close_filter = 2131231202;
		public static final int ic_course = 2131231203;
		public static final int ic_courses_gray = 2131231204;
		public static final int ic_courses_white = 2131231205;
		public static final int ic_courses_white_24 = 2131231206;
		public static final int ic_courses_yellow_24 = 2131231207;
		public static final int ic_diamond = 2131231208;
		public static final int ic_done_16 = 2131231209;
		public static final int ic_download_20 = 2131231210;
		public static final int ic_download_avail = 2131231211;
		public static final int ic_download_cloud_20 = 2131231212;
		public static final int ic_download_cloud_20_active = 2131231213;
		public static final int ic_download_cloud_20_green = 2131231214;
		public static final int ic_download_complete = 2131231215;
		public static final int ic_download_profile = 2131231216;
		public static final int ic_download_red = 2131231217;
		public static final int ic_download_started = 2131231218;
		public static final int ic_downloaded = 2131231219;
		public static final int ic_duration_audio = 2131231220;
		public static final int ic_duration_audio_with_back = 2131231221;
		public static final int ic_duration_both = 2131231222;
		public static final int ic_duration_both_with_back = 2131231223;
		public static final int ic_duration_video = 2131231224;
		public static final int ic_duration_video_with_back = 2131231225;
		public static final int ic_events2 = 2131231226;
		public static final int ic_events2_grey_24 = 2131231227;
		public static final int ic_events2_yellow_24 = 2131231228;
		public static final int ic_eye = 2131231229;
		public static final int ic_eye_history = 2131231230;
		public static final int ic_favorit_big_1 = 2131231231;
		public static final int ic_favorit_big_2 = 2131231232;
		public static final int ic_favorites = 2131231233;
		public static final int ic_favorites_empty = 2131231234;
		public static final int ic_favorites_red = 2131231235;
		public static final int ic_figure = 2131231236;
		public static final int ic_filter = 2131231237;
		public static final int ic_filter_audio = 2131231238;
		public static final int ic_filter_date = 2131231239;
		public static final int ic_filter_lecturer = 2131231240;
		public static final int ic_filter_venue = 2131231241;
		public static final int ic_filter_video = 2131231242;
		public static final int ic_filter_white_24 = 2131231243;
		public static final int ic_filter_white_24_active = 2131231244;
		public static final int ic_forward_56 = 2131231245;
		public static final int ic_fullscreen = 2131231246;
		public static final int ic_headphones = 2131231247;
		public static final int ic_headphones_12 = 2131231248;
		public static final int ic_heart = 2131231249;
		public static final int ic_heart_empty = 2131231250;
		public static final int ic_heart_fill = 2131231251;
		public static final int ic_home = 2131231252;
		public static final int ic_home_grey_24 = 2131231253;
		public static final int ic_home_yellow_24 = 2131231254;
		public static final int ic_info_16_filled = 2131231255;
		public static final int ic_lecture_bookmark_checked = 2131231257;
		public static final int ic_lecture_bookmark_unchecked = 2131231258;
		public static final int ic_lecture_discuss = 2131231259;
		public static final int ic_lecture_favorite_checked = 2131231260;
		public static final int ic_lecture_favorite_unchecked = 2131231261;
		public static final int ic_lecture_info = 2131231262;
		public static final int ic_lecture_share = 2131231263;
		public static final int ic_logo_red = 2131231264;
		public static final int ic_logout = 2131231265;
		public static final int ic_media_download = 2131231266;
		public static final int ic_media_trash = 2131231267;
		public static final int ic_menu = 2131231268;
		public static final int ic_more = 2131231269;
		public static final int ic_navigation_back = 2131231274;
		public static final int ic_navigation_forward_secondary = 2131231275;
		public static final int ic_notification_active = 2131231276;
		public static final int ic_notification_deactive = 2131231277;
		public static final int ic_notification_deactive_old = 2131231278;
		public static final int ic_overflow = 2131231279;
		public static final int ic_pause_32 = 2131231280;
		public static final int ic_pause_72 = 2131231281;
		public static final int ic_pause_small = 2131231282;
		public static final int ic_period = 2131231283;
		public static final int ic_photo_add = 2131231284;
		public static final int ic_play_32 = 2131231285;
		public static final int ic_play_72 = 2131231286;
		public static final int ic_pm_close = 2131231287;
		public static final int ic_podcast = 2131231288;
		public static final int ic_podcast_gray = 2131231289;
		public static final int ic_podcast_yellow_24 = 2131231290;
		public static final int ic_profile = 2131231291;
		public static final int ic_profile_settings = 2131231292;
		public static final int ic_radio_button_selected = 2131231293;
		public static final int ic_radio_button_unselected = 2131231294;
		public static final int ic_remote_file_time = 2131231295;
		public static final int ic_rewind_32 = 2131231296;
		public static final int ic_rewind_32_light = 2131231297;
		public static final int ic_rewind_44 = 2131231298;
		public static final int ic_rewind_56 = 2131231299;
		public static final int ic_search = 2131231300;
		public static final int ic_search_bar = 2131231301;
		public static final int ic_settings = 2131231302;
		public static final int ic_settings_red = 2131231303;
		public static final int ic_share_24_white = 2131231304;
		public static final int ic_share_transparent = 2131231305;
		public static final int ic_thumb_with_shadow_48 = 2131231306;
		public static final int ic_time = 2131231307;
		public static final int ic_trash_20 = 2131231308;
		public static final int ic_user = 2131231309;
		public static final int ic_user_grey_24 = 2131231310;
		public static final int ic_user_red = 2131231311;
		public static final int ic_user_yellow_24 = 2131231312;
		public static final int ic_video = 2131231313;
		public static final int ic_video_grey_24 = 2131231314;
		public static final int ic_video_play = 2131231315;
		public static final int ic_video_yellow_24 = 2131231316;
		public static final int ic_viewed = 2131231317;
		public static final int ic_visible = 2131231318;
		public static final int im_subscription_background = 2131231320;
		public static final int image_subscription = 2131231321;
		public static final int img_placeholder_lecture = 2131231322;
		public static final int img_placeholder_profile = 2131231323;
		public static final int img_placeholder_venue = 2131231324;
		public static final int img_placeholder_venue_large = 2131231325;
		public static final int img_profile_error = 2131231326;
		public static final int img_under_construction = 2131231327;
		public static final int img_welcome_1 = 2131231328;
		public static final int img_welcome_2 = 2131231329;
		public static final int img_welcome_3 = 2131231330;
		public static final int inset_lecture_bookmark = 2131231333;
		public static final int logo_splash = 2131231334;
		public static final int logo_splash_round = 2131231335;
		public static final int no_internet = 2131231353;
		public static final int progress_download = 2131231368;
		public static final int progress_player_track = 2131231369;
		public static final int progress_player_track_active = 2131231370;
		public static final int selector_bg_button = 2131231374;
		public static final int selector_bookmark = 2131231375;
		public static final int selector_bookmark_transparent = 2131231376;
		public static final int selector_checkbox = 2131231377;
		public static final int selector_tab_background = 2131231378;
		public static final int splash_logo = 2131231379;

		private drawable() {
		}
	}

	public static final class font {

		public static final int noto_serif_bold = 2131296256;
		public static final int pt_root_ui_bold = 2131296257;
		public static final int pt_root_ui_light = 2131296258;
		public static final int pt_root_ui_medium = 2131296259;
		public static final int pt_root_ui_regular = 2131296260;
		public static final int sf_pro_text_medium = 2131296261;
		public static final int sf_pro_text_regular = 2131296262;
		public static final int sf_pro_text_semibold = 2131296263;
		public static final int spectral_medium = 2131296264;
		public static final int spectral_semi_bold = 2131296265;

		private font() {
		}
	}

	public static final class integer {

		public static final int com_vk_sdk_AppId = 2131427334;

		private integer() {
		}
	}

	public static final class plurals {

		public static final int months = 2131755008;

		private plurals() {
		}
	}

	public static final class raw {

		public static final int animation_loader = 2131820545;
		public static final int animation_loader_old = 2131820546;

		private raw() {
		}
	}

	public static final class string {

		public static final int app_name = 2131886108;
		public static final int app_version = 2131886109;
		public static final int auth_email_label = 2131886111;
		public static final int auth_email_validation_error = 2131886112;
		public static final int auth_enter_code_label = 2131886113;
		public static final int auth_enter_code_timeout_label = 2131886114;
		public static final int auth_eula = 2131886115;
		public static final int auth_eula_label = 2131886116;
		public static final int auth_password_validation_error = 2131886117;
		public static final int auth_password_validation_error2 = 2131886118;
		public static final int auth_phone_label = 2131886119;
		public static final int auth_resend_code_link = 2131886120;
		public static final int auth_via_facebook = 2131886121;
		public static final int auth_via_label = 2131886122;
		public static final int auth_via_vk = 2131886123;
		public static final int billing_product_confirmed = 2131886124;
		public static final int billing_product_deleted = 2131886125;
		public static final int billing_purchase_confirm_in_progress = 2131886126;
		public static final int billing_purchase_delete_in_progress = 2131886127;
		public static final int btn_apply = 2131886129;
		public static final int btn_buy_ticket = 2131886130;
		public static final int btn_cancel = 2131886131;
		public static final int btn_change_password = 2131886132;
		public static final int btn_lecture_audio_start_over = 2131886133;
		public static final int btn_load_more = 2131886134;
		public static final int btn_login = 2131886135;
		public static final int btn_next = 2131886136;
		public static final int btn_profile_settings_logout = 2131886137;
		public static final int btn_register = 2131886138;
		public static final int btn_reset = 2131886139;
		public static final int btn_retry = 2131886140;
		public static final int btn_save = 2131886141;
		public static final int btn_send = 2131886142;
		public static final int btn_welcome_next = 2131886143;
		public static final int btn_welcome_skip = 2131886144;
		public static final int btn_yes = 2131886145;
		public static final int catalog_empty_action = 2131886153;
		public static final int catalog_empty_label = 2131886154;
		public static final int catalog_search_hint = 2131886155;
		public static final int comment_reply_button = 2131886189;
		public static final int comment_show_all = 2131886190;
		public static final int common_ok = 2131886206;
		public static final int double_back_to_exit = 2131886217;
		public static final int error_argument_common = 2131886219;
		public static final int error_argument_list_null = 2131886220;
		public static final int error_argument_null = 2131886221;
		public static final int error_auth = 2131886222;
		public static final int error_network_auth_invalid = 2131886224;
		public static final int error_network_bad_gateway = 2131886225;
		public static final int error_network_bad_request = 2131886226;
		public static final int error_network_common = 2131886227;
		public static final int error_network_forbidden = 2131886228;
		public static final int error_network_not_found = 2131886229;
		public static final int error_network_profile_banned = 2131886230;
		public static final int error_network_profile_not_filled = 2131886231;
		public static final int error_network_server_fault = 2131886232;
		public static final int error_network_session_expired = 2131886233;
		public static final int error_network_token_invalid = 2131886234;
		public static final int error_network_unavail = 2131886235;
		public static final int error_network_validation_failed = 2131886236;
		public static final int error_occurred = 2131886237;
		public static final int error_timeout = 2131886238;
		public static final int error_unknown = 2131886239;
		public static final int error_unknown_network = 2131886240;
		public static final int error_validation_code_invalid = 2131886241;
		public static final int error_validation_phone_empty = 2131886242;
		public static final int error_validation_required_fields = 2131886243;
		public static final int event_detail_address = 2131886244;
		public static final int event_detail_cost = 2131886245;
		public static final int event_detail_similar_event = 2131886246;
		public static final int event_detail_ticket_count = 2131886247;
		public static final int facebook_app_id = 2131886265;
		public static final int fb_login_protocol_scheme = 2131886270;
		public static final int filter_selected_count = 2131886272;
		public static final int filter_title = 2131886273;
		public static final int filter_title_duration = 2131886274;
		public static final int filter_title_event = 2131886275;
		public static final int filter_title_figure = 2131886276;
		public static final int filter_title_period = 2131886277;
		public static final int get_full_access_to_courses = 2131886279;
		public static final int get_full_access_to_podcasts = 2131886280;
		public static final int history_date_multi = 2131886286;
		public static final int history_date_single = 2131886287;
		public static final int info_unavailable = 2131886291;
		public static final int lecture_about_label = 2131886293;
		public static final int lecture_action_favorite_checked = 2131886294;
		public static final int lecture_action_favorite_unchecked = 2131886295;
		public static final int lecture_audio_resume_confirmation = 2131886296;
		public static final int lecture_download_abort_message = 2131886297;
		public static final int lecture_download_abort_title = 2131886298;
		public static final int lecture_download_active_message = 2131886299;
		public static final int lecture_download_audio = 2131886300;
		public static final int lecture_download_audio_delete = 2131886301;
		public static final int lecture_download_audio_progress = 2131886302;
		public static final int lecture_download_clear_button = 2131886303;
		public static final int lecture_download_clear_message = 2131886304;
		public static final int lecture_download_downloaded_label = 2131886305;
		public static final int lecture_download_progress_label = 2131886306;
		public static final int lecture_download_quit_button = 2131886307;
		public static final int lecture_download_stop_button = 2131886308;
		public static final int lecture_download_stop_message = 2131886309;
		public static final int lecture_download_video = 2131886310;
		public static final int lecture_download_video_delete = 2131886311;
		public static final int lecture_download_video_progress = 2131886312;
		public static final int lecture_duration_minutes = 2131886313;
		public static final int lecture_filter_audio_label = 2131886314;
		public static final int lecture_filter_date_placeholder = 2131886315;
		public static final int lecture_filter_figure_placeholder = 2131886316;
		public static final int lecture_filter_lecturer_placeholder = 2131886317;
		public static final int lecture_filter_period_placeholder = 2131886318;
		public static final int lecture_filter_venue_placeholder = 2131886319;
		public static final int lecture_filter_video_label = 2131886320;
		public static final int lecture_first_favorite_message = 2131886321;
		public static final int lecture_history_person_name = 2131886322;
		public static final int lecture_lecturer = 2131886323;
		public static final int lecture_option_about_lecturer = 2131886324;
		public static final int lecture_option_about_venue = 2131886325;
		public static final int lecture_viewed_label = 2131886326;
		public static final int linked_lectures_label = 2131886338;
		public static final int menu_placeholder = 2131886398;
		public static final int message_action_settings = 2131886399;
		public static final int message_camera_access_needed = 2131886400;
		public static final int message_deeplink_creation_failed = 2131886401;
		public static final int message_lecture_favorited = 2131886402;
		public static final int message_lecture_unfavorited = 2131886403;
		public static final int message_lecturer_favorited = 2131886404;
		public static final int message_lecturer_unfavorited = 2131886405;
		public static final int message_loading_data = 2131886406;
		public static final int message_no_internet = 2131886407;
		public static final int message_storage_access_needed = 2131886408;
		public static final int message_venue_favorited = 2131886409;
		public static final int message_venue_unfavorited = 2131886410;
		public static final int navigation_catalog = 2131886446;
		public static final int navigation_courses = 2131886447;
		public static final int navigation_events = 2131886448;
		public static final int navigation_podcast = 2131886450;
		public static final int navigation_profile = 2131886451;
		public static final int navigation_review = 2131886452;
		public static final int notification_channel_comments = 2131886456;
		public static final int notification_channel_new_content = 2131886457;
		public static final int notification_channel_system = 2131886458;
		public static final int notification_type_new_comment = 2131886459;
		public static final int notification_type_new_lecture = 2131886460;
		public static final int notification_type_new_lecturer = 2131886461;
		public static final int notification_type_new_venue = 2131886462;
		public static final int playback_speed_125x = 2131886468;
		public static final int playback_speed_15x = 2131886469;
		public static final int playback_speed_175x = 2131886470;
		public static final int playback_speed_1x = 2131886471;
		public static final int playback_speed_2x = 2131886472;
		public static final int profile_birth_date_label = 2131886474;
		public static final int profile_digest = 2131886475;
		public static final int profile_first_name_label = 2131886476;
		public static final int profile_gender_female = 2131886477;
		public static final int profile_gender_label = 2131886478;
		public static final int profile_gender_male = 2131886479;
		public static final int profile_last_name_label = 2131886480;
		public static final int profile_page_favorite_lecturers = 2131886481;
		public static final int profile_page_favorite_lecturers_empty_subtitle = 2131886482;
		public static final int profile_page_favorite_lecturers_empty_title = 2131886483;
		public static final int profile_page_favorite_lectures = 2131886484;
		public static final int profile_page_favorite_lectures_empty_subtitle = 2131886485;
		public static final int profile_page_favorite_lectures_empty_title = 2131886486;
		public static final int profile_page_favorite_venues = 2131886487;
		public static final int profile_pass_1 = 2131886488;
		public static final int profile_pass_2 = 2131886489;
		public static final int profile_pass_old = 2131886490;
		public static final int profile_phone_validation_error = 2131886491;
		public static final int profile_radio_gender_female = 2131886492;
		public static final int profile_radio_gender_male = 2131886493;
		public static final int profile_settings_logout_button = 2131886494;
		public static final int profile_settings_logout_confirmation = 2131886495;
		public static final int profile_settings_notifications_label = 2131886496;
		public static final int recover_code = 2131886500;
		public static final int recover_pass1 = 2131886501;
		public static final int recover_pass2 = 2131886502;
		public static final int register1 = 2131886503;
		public static final int register2 = 2131886504;
		public static final int reply_related_comment_label = 2131886505;
		public static final int reply_send_button = 2131886506;
		public static final int reply_text_hint = 2131886507;
		public static final int subscribe = 2131886516;
		public static final int subscription_not_completed = 2131886517;
		public static final int support = 2131886519;
		public static final int switch_notifications = 2131886520;
		public static final int title_auth_confirmation = 2131886524;
		public static final int title_auth_login = 2131886525;
		public static final int title_figure_selector = 2131886526;
		public static final int title_lecture_comments = 2131886527;
		public static final int title_lecture_detail = 2131886528;
		public static final int title_lecture_detail2 = 2131886529;
		public static final int title_lecture_download = 2131886530;
		public static final int title_lecturer = 2131886531;
		public static final int title_lecturer_selector = 2131886532;
		public static final int title_period_selector = 2131886533;
		public static final int title_profile = 2131886534;
		public static final int title_profile_change = 2131886535;
		public static final int title_profile_favorites = 2131886536;
		public static final int title_profile_init = 2131886537;
		public static final int title_profile_notifications = 2131886538;
		public static final int title_profile_recover = 2131886539;
		public static final int title_profile_saved = 2131886540;
		public static final int title_profile_settings = 2131886541;
		public static final int title_splash = 2131886542;
		public static final int title_venue = 2131886543;
		public static final int title_venue_selector = 2131886544;
		public static final int welcome_subtitle_first = 2131886552;
		public static final int welcome_subtitle_second = 2131886553;
		public static final int welcome_subtitle_third = 2131886554;
		public static final int welcome_title_first = 2131886555;
		public static final int welcome_title_second = 2131886556;
		public static final int welcome_title_third = 2131886557;

		private string() {
		}
	}
}

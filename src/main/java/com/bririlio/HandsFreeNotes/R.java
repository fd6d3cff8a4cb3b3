package com.bririlio.HandsFreeNotes;

public final class R {
	public static final class anim {
		public static final int com_bririlio_hfn_mybuttonanimation = 0x7f040006;
	}

	public static final class array {
		public static final int com_bririlio_hfn_in_app_purchases_sku_list = 0x7f0e0000;
		public static final int supported_voicecommand_langs = 0x7f0e000b;
	}

	public static final class drawable {
		public static final int drawer_shadow = 0x7f020072;
		public static final int ic_action_bluetooth = 0x7f020074;
		public static final int ic_action_bluetooth_connected = 0x7f020075;
		public static final int ic_action_bluetooth_searching = 0x7f020076;
		public static final int ic_com_bririlio_hfn_mic_blue = 0x7f020080;
		public static final int ic_com_bririlio_hfn_mic_muted_red = 0x7f020081;
		public static final int ic_ic_editor_insert_drive_file = 0x7f020089;
		public static final int ic_ic_file_folder = 0x7f02008a;
	}

	public static final class id {
		public static final int Menu_Stop = 0x7f0800a7;
		public static final int about_txt_view_drawer = 0x7f08008a;
		public static final int action_commands = 0x7f0800a6;
		public static final int action_continuous = 0x7f0800a3;
		public static final int action_help = 0x7f0800a1;
		public static final int action_inapp = 0x7f0800a5;
		public static final int action_settings = 0x7f0800a4;
		public static final int action_share = 0x7f0800a2;
		public static final int adViewMain = 0x7f08005a;
		public static final int adViewMainOpeningActivity = 0x7f080086;
		public static final int adView_allnotes = 0x7f080093;
		public static final int ad_holder = 0x7f080057;
		public static final int appLauncherPanel = 0x7f08009a;
		public static final int button_doneMove = 0x7f08008d;
		public static final int button_moveToParent = 0x7f08008c;
		public static final int capitalize_option = 0x7f08007b;
		public static final int done_button = 0x7f080053;
		public static final int emptyNotesListTxt = 0x7f080083;
		public static final int file_detail_folder = 0x7f08009f;
		public static final int file_detail_name = 0x7f08009e;
		public static final int file_detail_preview = 0x7f0800a0;
		public static final int file_row_icon = 0x7f08009c;
		public static final int file_row_name = 0x7f08009d;
		public static final int folder_empty_view = 0x7f08008f;
		public static final int folder_path = 0x7f08008b;
		public static final int full_notes_list = 0x7f080082;
		public static final int gold_subs_price = 0x7f080096;
		public static final int headerTextView = 0x7f080081;
		public static final int help_txt_view_drawer = 0x7f080087;
		public static final int inapp_txt_view_drawer = 0x7f080089;
		public static final int listView_folder = 0x7f08008e;
		public static final int listView_notes = 0x7f080091;
		public static final int listview_empty_view = 0x7f080092;
		public static final int main_linear_layout = 0x7f080094;
		public static final int menu_item_file_move = 0x7f080090;
		public static final int more_options_button = 0x7f080052;
		public static final int moveToParentButton = 0x7f080084;
		public static final int moveUpContainer = 0x7f080085;
		public static final int newNotePanel = 0x7f08009b;
		public static final int note_text = 0x7f080059;
		public static final int openingDrawerLayout = 0x7f08007f;
		public static final int openingLayout = 0x7f080080;
		public static final int platinum_subs_price = 0x7f080097;
		public static final int read_aloud_option = 0x7f08007a;
		public static final int redo_option = 0x7f080079;
		public static final int save_button = 0x7f080055;
		public static final int settings_txt_view_drawer = 0x7f080088;
		public static final int speak_button = 0x7f080054;
		public static final int title_text = 0x7f080058;
		public static final int webview_gold_subs = 0x7f080098;
		public static final int webview_help = 0x7f080095;
		public static final int webview_platinum_subs = 0x7f080099;
	}

	public static final class layout {
		public static final int activity_main = 0x7f03001b;
		public static final int activity_opening = 0x7f030026;
		public static final int file_detail_row = 0x7f03002d;
		public static final int file_row = 0x7f03002c;
		public static final int folder_list = 0x7f030027;
		public static final int list = 0x7f030028;
		public static final int main_help = 0x7f030029;
		public static final int more_options = 0x7f030025;
		public static final int new_in_app_purchases = 0x7f03002a;
		public static final int w_reading = 0x7f03002b;
	}

	public static final class menu {
		public static final int context_activity_actions = 0x7f0f0002;
		public static final int main = 0x7f0f0000;
		public static final int opening = 0x7f0f0001;
	}

/**
 * Every field is a compile-time constant, so other classes copy the number itself when they are
 * compiled. Editing a value here leaves callers compiled earlier holding the old number. The same
 * rule lets these fields serve as switch case labels. Each value must match the string entry with
 * the same name in the package's resource table. An id not in that table makes Resources.getString
 * throw Resources.NotFoundException.
 */
public static final class string {
	/**
	 * Each id splits as package byte, type byte and 16-bit entry index. 0x7f09001c is package 0x7f
	 * (this app, not the 0x01 platform package), type 0x09 (the type byte shared by every string
	 * here) and entry 0x001c, which is 28.
	 */
	public static final int abc_action_bar_home_description = 0x7f09001c;

	public static final int abc_action_bar_up_description = 0x7f09001d;

	public static final int abc_action_menu_overflow_description = 0x7f09001e;

	/**
	 * String resource for the abc_action_mode_done ActionMode Bar button.
	 */
	public static final int abc_action_mode_done = 0x7f09001b;

	public static final int abc_activity_chooser_view_see_all = 0x7f090025;

	public static final int abc_activitychooserview_choose_application = 0x7f090024;

	public static final int abc_searchview_description_clear = 0x7f090021;

	public static final int abc_searchview_description_query = 0x7f090020;

	public static final int abc_searchview_description_search = 0x7f09001f;

	public static final int abc_searchview_description_submit = 0x7f090022;

	public static final int abc_searchview_description_voice = 0x7f090023;

	public static final int abc_shareactionprovider_share_with = 0x7f090027;

	public static final int abc_shareactionprovider_share_with_application = 0x7f090026;

	public static final int action_help = 0x7f090029;

	public static final int action_rate = 0x7f09002b;

	public static final int action_settings = 0x7f09002a;

	public static final int app_name = 0x7f090028;

	public static final int auth_client_needs_enabling_title = 0x7f090015;

	public static final int auth_client_needs_installation_title = 0x7f090016;

	public static final int auth_client_needs_update_title = 0x7f090017;

	public static final int auth_client_play_services_err_notification_msg = 0x7f090018;

	public static final int auth_client_requested_by_msg = 0x7f090019;

	public static final int auth_client_using_bad_version_title = 0x7f090014;

	public static final int button_done = 0x7f09002f;

	public static final int button_more = 0x7f090030;

	public static final int button_new = 0x7f09002e;

	public static final int button_save = 0x7f09002d;

	public static final int button_speak = 0x7f09002c;

	/**
	 * This is the highest id in the class, entry 0x013a, one above ga_trackingId at 0x7f090139.
	 * Entries run from 0x0000 to 0x013a, 315 index slots in all.
	 */
	public static final int com_crashlytics_android_build_id = 0x7f09013a;

	public static final int com_bririlio_hfn_about_dialog_title = 0x7f090053;

	public static final int com_bririlio_hfn_about_dialog_title_long = 0x7f090054;

	public static final int com_bririlio_hfn_action_go_premium = 0x7f09004a;

	public static final int com_bririlio_hfn_all_notes = 0x7f09008a;

	public static final int com_bririlio_hfn_all_notes_empty = 0x7f090098;

	public static final int com_bririlio_hfn_beep_when_busy_summary = 0x7f09006f;

	public static final int com_bririlio_hfn_beep_when_busy_title = 0x7f09006e;

	public static final int com_bririlio_hfn_billing_not_setup = 0x7f09004f;

	public static final int com_bririlio_hfn_bluetooth_connected_to_device = 0x7f090058;

	public static final int com_bririlio_hfn_bluetooth_disconnected_to_device = 0x7f090059;

	public static final int com_bririlio_hfn_bluetooth_error_connecting = 0x7f09005a;

	public static final int com_bririlio_hfn_bluetooth_purchase_ad = 0x7f09005b;

	public static final int com_bririlio_hfn_bluetooth_searching = 0x7f090057;

	public static final int com_bririlio_hfn_bluetooth_summary = 0x7f090055;

	public static final int com_bririlio_hfn_bluetooth_trouble_connecting = 0x7f090056;

	public static final int com_bririlio_hfn_capitalize_first_letters = 0x7f090075;

	public static final int com_bririlio_hfn_create_folder = 0x7f090086;

	public static final int com_bririlio_hfn_delete = 0x7f09008b;

	public static final int com_bririlio_hfn_delete_sure = 0x7f090096;

	public static final int com_bririlio_hfn_drawer_close = 0x7f090090;

	public static final int com_bririlio_hfn_drawer_open = 0x7f090091;

	public static final int com_bririlio_hfn_email_dev_title = 0x7f09006a;

	public static final int com_bririlio_hfn_enable_bluetooth = 0x7f09004e;

	public static final int com_bririlio_hfn_enter_folder_name = 0x7f090089;

	public static final int com_bririlio_hfn_enter_new_name = 0x7f09008c;

	public static final int com_bririlio_hfn_folder = 0x7f090085;

	public static final int com_bririlio_hfn_folders = 0x7f090084;

	public static final int com_bririlio_hfn_font_size_summary = 0x7f09005d;

	public static final int com_bririlio_hfn_font_size_title = 0x7f09005c;

	public static final int com_bririlio_hfn_get_it = 0x7f09004c;

	public static final int com_bririlio_hfn_gold_subs_settings_desc = 0x7f090067;

	public static final int com_bririlio_hfn_gold_subs_title = 0x7f090061;

	public static final int com_bririlio_hfn_gold_subs_up_title = 0x7f090063;

	public static final int com_bririlio_hfn_goto_gp = 0x7f090080;

	public static final int com_bririlio_hfn_home = 0x7f09008f;

	public static final int com_bririlio_hfn_home_folder_msg = 0x7f09008e;

	public static final int com_bririlio_hfn_home_no_folder_msg = 0x7f090092;

	public static final int com_bririlio_hfn_move_fail = 0x7f090094;

	public static final int com_bririlio_hfn_move_success = 0x7f090095;

	public static final int com_bririlio_hfn_move_to = 0x7f090093;

	public static final int com_bririlio_hfn_msg_cancel = 0x7f090087;

	public static final int com_bririlio_hfn_msg_create = 0x7f090088;

	public static final int com_bririlio_hfn_no_speech_recog_message = 0x7f09006c;

	public static final int com_bririlio_hfn_no_speech_recog_title = 0x7f09006b;

	public static final int com_bririlio_hfn_no_tts_message = 0x7f09007f;

	public static final int com_bririlio_hfn_no_tts_title = 0x7f09007e;

	public static final int com_bririlio_hfn_not_now = 0x7f090081;

	public static final int com_bririlio_hfn_num_subf_premium = 0x7f09009d;

	public static final int com_bririlio_hfn_open = 0x7f090097;

	public static final int com_bririlio_hfn_plat_subs_settings_desc = 0x7f090068;

	public static final int com_bririlio_hfn_platinum_subs_title = 0x7f090062;

	public static final int com_bririlio_hfn_platinum_subs_up_title = 0x7f090064;

	/**
	 * Falls between pref_display_on_key (0x7f0900a0) and pref_font_size_key (0x7f0900a2) in id
	 * order, though the fields are declared in a different order.
	 */
	public static final int com_bririlio_hfn_pref_about_key = 0x7f0900a1;

	public static final int com_bririlio_hfn_pref_display_on_key = 0x7f0900a0;

	public static final int com_bririlio_hfn_pref_display_on_summary = 0x7f090052;

	public static final int com_bririlio_hfn_pref_display_on_title = 0x7f090051;

	public static final int com_bririlio_hfn_pref_font_size_key = 0x7f0900a2;

	public static final int com_bririlio_hfn_pref_title_display_category = 0x7f090050;

	public static final int com_bririlio_hfn_premium_not_purchased = 0x7f090082;

	public static final int com_bririlio_hfn_purchase_thanks = 0x7f090060;

	public static final int com_bririlio_hfn_read_note = 0x7f090076;

	public static final int com_bririlio_hfn_redo = 0x7f090077;

	public static final int com_bririlio_hfn_remove_ads = 0x7f09004d;

	public static final int com_bririlio_hfn_rename = 0x7f09008d;

	public static final int com_bririlio_hfn_selected_folder = 0x7f09009b;

	public static final int com_bririlio_hfn_share = 0x7f090099;

	public static final int com_bririlio_hfn_share_category = 0x7f090072;

	public static final int com_bririlio_hfn_share_title = 0x7f090073;

	public static final int com_bririlio_hfn_share_title_summary = 0x7f090074;

	public static final int com_bririlio_hfn_speech_recog_start = 0x7f09005e;

	public static final int com_bririlio_hfn_speech_recog_stop = 0x7f09005f;

	public static final int com_bririlio_hfn_speech_recognition = 0x7f09004b;

	public static final int com_bririlio_hfn_storage_loc = 0x7f090083;

	public static final int com_bririlio_hfn_subs_monthly = 0x7f090069;

	public static final int com_bririlio_hfn_subs_up_error_msg = 0x7f090065;

	public static final int com_bririlio_hfn_tis_platinum_feature = 0x7f09007d;

	public static final int com_bririlio_hfn_tts = 0x7f090078;

	public static final int com_bririlio_hfn_tts_eyesfree_title = 0x7f09007c;

	public static final int com_bririlio_hfn_tts_lang_title = 0x7f090079;

	public static final int com_bririlio_hfn_tts_pitch_title = 0x7f09007a;

	public static final int com_bririlio_hfn_tts_speed_title = 0x7f09007b;

	public static final int com_bririlio_hfn_vibrate_when_busy_summary = 0x7f090071;

	public static final int com_bririlio_hfn_vibrate_when_busy_title = 0x7f090070;

	public static final int com_bririlio_hfn_voice_search_install = 0x7f09006d;

	public static final int com_bririlio_hfn_youin = 0x7f09009a;

	public static final int com_bririlio_one_touch_error_msg = 0x7f090066;

	public static final int common_google_play_services_enable_button = 0x7f090006;

	public static final int common_google_play_services_enable_text = 0x7f090005;

	public static final int common_google_play_services_enable_title = 0x7f090004;

	public static final int common_google_play_services_install_button = 0x7f090003;

	public static final int common_google_play_services_install_text_phone = 0x7f090001;

	public static final int common_google_play_services_install_text_tablet = 0x7f090002;

	/**
	 * This is the lowest id in the class, entry 0x0000. Field order is alphabetical, not by id, so
	 * neighbouring fields are not neighbouring ids.
	 */
	public static final int common_google_play_services_install_title = 0x7f090000;

	public static final int common_google_play_services_invalid_account_text = 0x7f09000c;

	public static final int common_google_play_services_invalid_account_title = 0x7f09000b;

	public static final int common_google_play_services_network_error_text = 0x7f09000a;

	public static final int common_google_play_services_network_error_title = 0x7f090009;

	public static final int common_google_play_services_unknown_issue = 0x7f09000d;

	public static final int common_google_play_services_unsupported_date_text = 0x7f090010;

	public static final int common_google_play_services_unsupported_text = 0x7f09000f;

	public static final int common_google_play_services_unsupported_title = 0x7f09000e;

	public static final int common_google_play_services_update_button = 0x7f090011;

	public static final int common_google_play_services_update_text = 0x7f090008;

	public static final int common_google_play_services_update_title = 0x7f090007;

	public static final int common_signin_button_text = 0x7f090012;

	public static final int common_signin_button_text_long = 0x7f090013;

	/**
	 * The de block spans 0x7f090107 to 0x7f09011f. It follows fr (ending 0x7f090106) and precedes
	 * pt (starting 0x7f090120) with no gap.
	 */
	public static final int de_cmd_apostrophe = 0x7f090117;

	public static final int de_cmd_bracketclose = 0x7f09011b;

	public static final int de_cmd_bracketopen = 0x7f09011a;

	public static final int de_cmd_colon = 0x7f090114;

	/**
	 * Offset 9 from de_cmd_next (0x7f090107), the same offset comma has in every other language
	 * block.
	 */
	public static final int de_cmd_comma = 0x7f090110;

	public static final int de_cmd_delete = 0x7f090108;

	public static final int de_cmd_done = 0x7f09010b;

	public static final int de_cmd_exclamation = 0x7f090112;

	public static final int de_cmd_hyphen = 0x7f090115;

	public static final int de_cmd_left = 0x7f09010c;

	public static final int de_cmd_next = 0x7f090107;

	public static final int de_cmd_period = 0x7f090111;

	public static final int de_cmd_question = 0x7f090113;

	public static final int de_cmd_quote = 0x7f090118;

	public static final int de_cmd_right = 0x7f09010d;

	public static final int de_cmd_right_second = 0x7f09010e;

	public static final int de_cmd_save = 0x7f09010a;

	public static final int de_cmd_semicolon = 0x7f090119;

	public static final int de_cmd_slash = 0x7f090116;

	public static final int de_cmd_speech_off = 0x7f09010f;

	public static final int de_cmd_squareclose = 0x7f09011d;

	public static final int de_cmd_squareopen = 0x7f09011c;

	public static final int de_cmd_undo = 0x7f090109;

	public static final int de_edit_message_red = 0x7f09011f;

	public static final int de_start_speaking = 0x7f09011e;

	public static final int del = 0x7f090038;

	public static final int edit_filename = 0x7f090034;

	public static final int edit_message = 0x7f090049;

	/**
	 * The en block covers 0x7f0900a3 to 0x7f0900bb, 25 ids: 23 cmd entries plus start_speaking and
	 * edit_message_red. The es, ru, fr, de and pt blocks are also 25 contiguous ids each and
	 * declare exactly the same suffixes. Adding a suffix under one prefix but not the others
	 * breaks that symmetry.
	 */
	public static final int en_cmd_apostrophe = 0x7f0900b3;

	public static final int en_cmd_bracketclose = 0x7f0900b7;

	public static final int en_cmd_bracketopen = 0x7f0900b6;

	public static final int en_cmd_colon = 0x7f0900b0;

	/**
	 * Every language block lists its entries in the same order, so a suffix sits at the same
	 * offset from that block's cmd_next. Here 0x7f0900ac - 0x7f0900a3 = 9, matching de_cmd_comma
	 * at 0x7f090110 - 0x7f090107 = 9.
	 */
	public static final int en_cmd_comma = 0x7f0900ac;

	public static final int en_cmd_delete = 0x7f0900a4;

	public static final int en_cmd_done = 0x7f0900a7;

	public static final int en_cmd_exclamation = 0x7f0900ae;

	public static final int en_cmd_hyphen = 0x7f0900b1;

	public static final int en_cmd_left = 0x7f0900a8;

	public static final int en_cmd_next = 0x7f0900a3;

	public static final int en_cmd_period = 0x7f0900ad;

	public static final int en_cmd_question = 0x7f0900af;

	public static final int en_cmd_quote = 0x7f0900b4;

	public static final int en_cmd_right = 0x7f0900a9;

	public static final int en_cmd_right_second = 0x7f0900aa;

	public static final int en_cmd_save = 0x7f0900a6;

	public static final int en_cmd_semicolon = 0x7f0900b5;

	public static final int en_cmd_slash = 0x7f0900b2;

	public static final int en_cmd_speech_off = 0x7f0900ab;

	public static final int en_cmd_squareclose = 0x7f0900b9;

	public static final int en_cmd_squareopen = 0x7f0900b8;

	public static final int en_cmd_undo = 0x7f0900a5;

	public static final int en_edit_message_red = 0x7f0900bb;

	public static final int en_start_speaking = 0x7f0900ba;

	/**
	 * The es block spans 0x7f0900bc to 0x7f0900d4, starting right after en_edit_message_red at
	 * 0x7f0900bb.
	 */
	public static final int es_cmd_apostrophe = 0x7f0900cc;

	public static final int es_cmd_bracketclose = 0x7f0900d0;

	public static final int es_cmd_bracketopen = 0x7f0900cf;

	public static final int es_cmd_colon = 0x7f0900c9;

	public static final int es_cmd_comma = 0x7f0900c5;

	public static final int es_cmd_delete = 0x7f0900bd;

	public static final int es_cmd_done = 0x7f0900c0;

	public static final int es_cmd_exclamation = 0x7f0900c7;

	public static final int es_cmd_hyphen = 0x7f0900ca;

	public static final int es_cmd_left = 0x7f0900c1;

	public static final int es_cmd_next = 0x7f0900bc;

	public static final int es_cmd_period = 0x7f0900c6;

	public static final int es_cmd_question = 0x7f0900c8;

	public static final int es_cmd_quote = 0x7f0900cd;

	public static final int es_cmd_right = 0x7f0900c2;

	public static final int es_cmd_right_second = 0x7f0900c3;

	public static final int es_cmd_save = 0x7f0900bf;

	public static final int es_cmd_semicolon = 0x7f0900ce;

	public static final int es_cmd_slash = 0x7f0900cb;

	public static final int es_cmd_speech_off = 0x7f0900c4;

	public static final int es_cmd_squareclose = 0x7f0900d2;

	public static final int es_cmd_squareopen = 0x7f0900d1;

	public static final int es_cmd_undo = 0x7f0900be;

	public static final int es_edit_message_red = 0x7f0900d4;

	public static final int es_start_speaking = 0x7f0900d3;

	/**
	 * The fr block spans 0x7f0900ee to 0x7f090106, crossing from entry 0x00ee into 0x0106 without
	 * a break.
	 */
	public static final int fr_cmd_apostrophe = 0x7f0900fe;

	public static final int fr_cmd_bracketclose = 0x7f090102;

	public static final int fr_cmd_bracketopen = 0x7f090101;

	public static final int fr_cmd_colon = 0x7f0900fb;

	public static final int fr_cmd_comma = 0x7f0900f7;

	public static final int fr_cmd_delete = 0x7f0900ef;

	public static final int fr_cmd_done = 0x7f0900f2;

	public static final int fr_cmd_exclamation = 0x7f0900f9;

	public static final int fr_cmd_hyphen = 0x7f0900fc;

	public static final int fr_cmd_left = 0x7f0900f3;

	public static final int fr_cmd_next = 0x7f0900ee;

	public static final int fr_cmd_period = 0x7f0900f8;

	public static final int fr_cmd_question = 0x7f0900fa;

	public static final int fr_cmd_quote = 0x7f0900ff;

	public static final int fr_cmd_right = 0x7f0900f4;

	public static final int fr_cmd_right_second = 0x7f0900f5;

	public static final int fr_cmd_save = 0x7f0900f1;

	public static final int fr_cmd_semicolon = 0x7f090100;

	public static final int fr_cmd_slash = 0x7f0900fd;

	public static final int fr_cmd_speech_off = 0x7f0900f6;

	public static final int fr_cmd_squareclose = 0x7f090104;

	public static final int fr_cmd_squareopen = 0x7f090103;

	public static final int fr_cmd_undo = 0x7f0900f0;

	public static final int fr_edit_message_red = 0x7f090106;

	public static final int fr_start_speaking = 0x7f090105;

	public static final int ga_trackingId = 0x7f090139;

	public static final int help_main = 0x7f090042;

	public static final int help_opening = 0x7f090041;

	public static final int location_client_powered_by_google = 0x7f09001a;

	public static final int msg_no = 0x7f09003c;

	public static final int msg_ok = 0x7f09003d;

	public static final int msg_sr_notAvailable = 0x7f09003e;

	public static final int msg_yes = 0x7f09003b;

	public static final int new_note = 0x7f090035;

	public static final int no_file = 0x7f09009c;

	public static final int note_not_saved_msg = 0x7f09003a;

	public static final int pref_chooseDisplayLang = 0x7f090040;

	public static final int pref_chooseSrLang = 0x7f09003f;

	/**
	 * pref_srLangID (0x7f09009e), pref_displayLangID (0x7f09009f) and the three
	 * com_bririlio_hfn_pref_*_key ids (0x7f0900a0 to 0x7f0900a2) form one contiguous run. It ends
	 * directly before en_cmd_next at 0x7f0900a3.
	 */
	public static final int pref_displayLangID = 0x7f09009f;

	public static final int pref_srLangID = 0x7f09009e;

	/**
	 * The pt block spans 0x7f090120 to 0x7f090138, the last of the six language blocks in id
	 * order.
	 */
	public static final int pt_cmd_apostrophe = 0x7f090130;

	public static final int pt_cmd_bracketclose = 0x7f090134;

	public static final int pt_cmd_bracketopen = 0x7f090133;

	public static final int pt_cmd_colon = 0x7f09012d;

	public static final int pt_cmd_comma = 0x7f090129;

	public static final int pt_cmd_delete = 0x7f090121;

	public static final int pt_cmd_done = 0x7f090124;

	public static final int pt_cmd_exclamation = 0x7f09012b;

	public static final int pt_cmd_hyphen = 0x7f09012e;

	public static final int pt_cmd_left = 0x7f090125;

	public static final int pt_cmd_next = 0x7f090120;

	public static final int pt_cmd_period = 0x7f09012a;

	public static final int pt_cmd_question = 0x7f09012c;

	public static final int pt_cmd_quote = 0x7f090131;

	public static final int pt_cmd_right = 0x7f090126;

	public static final int pt_cmd_right_second = 0x7f090127;

	public static final int pt_cmd_save = 0x7f090123;

	public static final int pt_cmd_semicolon = 0x7f090132;

	public static final int pt_cmd_slash = 0x7f09012f;

	public static final int pt_cmd_speech_off = 0x7f090128;

	public static final int pt_cmd_squareclose = 0x7f090136;

	public static final int pt_cmd_squareopen = 0x7f090135;

	public static final int pt_cmd_undo = 0x7f090122;

	public static final int pt_edit_message_red = 0x7f090138;

	public static final int pt_start_speaking = 0x7f090137;

	public static final int rater_gpnotfound = 0x7f090048;

	public static final int rater_like = 0x7f090043;

	public static final int rater_never = 0x7f090047;

	public static final int rater_rate = 0x7f090045;

	public static final int rater_rateit = 0x7f090044;

	public static final int rater_remind = 0x7f090046;

	public static final int recent_list = 0x7f090033;

	/**
	 * The ru block spans 0x7f0900d5 to 0x7f0900ed, between es and fr in id order, though fields
	 * are listed alphabetically.
	 */
	public static final int ru_cmd_apostrophe = 0x7f0900e5;

	public static final int ru_cmd_bracketclose = 0x7f0900e9;

	public static final int ru_cmd_bracketopen = 0x7f0900e8;

	public static final int ru_cmd_colon = 0x7f0900e2;

	public static final int ru_cmd_comma = 0x7f0900de;

	public static final int ru_cmd_delete = 0x7f0900d6;

	public static final int ru_cmd_done = 0x7f0900d9;

	public static final int ru_cmd_exclamation = 0x7f0900e0;

	public static final int ru_cmd_hyphen = 0x7f0900e3;

	public static final int ru_cmd_left = 0x7f0900da;

	public static final int ru_cmd_next = 0x7f0900d5;

	public static final int ru_cmd_period = 0x7f0900df;

	public static final int ru_cmd_question = 0x7f0900e1;

	public static final int ru_cmd_quote = 0x7f0900e6;

	public static final int ru_cmd_right = 0x7f0900db;

	public static final int ru_cmd_right_second = 0x7f0900dc;

	public static final int ru_cmd_save = 0x7f0900d8;

	public static final int ru_cmd_semicolon = 0x7f0900e7;

	public static final int ru_cmd_slash = 0x7f0900e4;

	public static final int ru_cmd_speech_off = 0x7f0900dd;

	public static final int ru_cmd_squareclose = 0x7f0900eb;

	public static final int ru_cmd_squareopen = 0x7f0900ea;

	public static final int ru_cmd_undo = 0x7f0900d7;

	public static final int ru_edit_message_red = 0x7f0900ed;

	public static final int ru_start_speaking = 0x7f0900ec;

	public static final int select_an_action = 0x7f090037;

	public static final int share_via = 0x7f090039;

	public static final int title_activity_main = 0x7f090036;

	public static final int title_activity_opening = 0x7f090031;

	public static final int txt_recent = 0x7f090032;

	/**
	 * The strings below are named by the app's screens but were missing here; they take the
	 * entries after the highest one above.
	 */
	public static final int Congratulate_premium_purchase = 0x7f09013b;

	public static final int about_pref_summary_key = 0x7f09013c;

	public static final int already_at_root_dir = 0x7f09013d;

	public static final int app_lang_key = 0x7f09013e;

	public static final int cancel_dialog_negbtn = 0x7f09013f;

	public static final int confirm_delete_note = 0x7f090140;

	public static final int context_menu_title = 0x7f090141;

	public static final int create_subdirectory_button = 0x7f090142;

	public static final int create_subdirectory_prompt = 0x7f090143;

	public static final int delete_dialog_message = 0x7f090144;

	public static final int delete_notes_title = 0x7f090145;

	public static final int disp_wakelock_pref_key = 0x7f090146;

	public static final int folder_purchase_message = 0x7f090147;

	public static final int home_directory_reached = 0x7f090148;

	public static final int menu_delete = 0x7f090149;

	public static final int menu_drawer_close = 0x7f09014a;

	public static final int menu_drawer_open = 0x7f09014b;

	public static final int menu_text_choose_action = 0x7f09014c;

	public static final int move_here = 0x7f09014d;

	public static final int move_note_to_folder = 0x7f09014e;

	public static final int move_notes_title = 0x7f09014f;

	public static final int moved_failed = 0x7f090150;

	public static final int moved_ok = 0x7f090151;

	public static final int no_text = 0x7f090152;

	public static final int old_purchases_warning = 0x7f090153;

	public static final int opening_delete_notes_back = 0x7f090154;

	public static final int per_year = 0x7f090155;

	public static final int pref_internal_notes_folder_entry = 0x7f090156;

	public static final int pref_internal_notes_folder_value = 0x7f090157;

	public static final int purchase_required_newinapps = 0x7f090158;

	public static final int rename_notes_title = 0x7f090159;

	public static final int renaming_prompt = 0x7f09015a;

	public static final int set_font_key = 0x7f09015b;

	public static final int setting_menu_ttl = 0x7f09015c;

	public static final int setup_failure_inapp_purchase_error = 0x7f09015d;

	public static final int share_intent_chooser_title = 0x7f09015e;

	public static final int share_note = 0x7f09015f;

	public static final int share_title = 0x7f090160;

	public static final int shortcut_new_folder_short_label = 0x7f090161;

	public static final int storage_location_title = 0x7f090162;

	public static final int text_app_name = 0x7f090163;

	public static final int text_bluetooth_headset_connected = 0x7f090164;

	public static final int text_bluetooth_headset_disconnected = 0x7f090165;

	public static final int text_continuous_recognition_complete = 0x7f090166;

	public static final int text_current_header_text = 0x7f090167;

	public static final int text_dialog_purchases_button_cancel = 0x7f090168;

	public static final int text_dialog_purchases_button_purchase = 0x7f090169;

	public static final int text_dialog_purchases_warning_message = 0x7f09016a;

	public static final int text_rate_app_first = 0x7f09016b;

	public static final int text_rate_app_inform_rating_not_possible = 0x7f09016c;

	public static final int text_rate_app_rate_button_first = 0x7f09016d;

	public static final int text_rate_app_rate_button_second = 0x7f09016e;

	public static final int text_rate_app_second = 0x7f09016f;

	public static final int yes_dialog_posbtn = 0x7f090170;

	public static final int yes_text = 0x7f090171;

}

	public static final class xml {
		public static final int prefs = 0x7f050002;
		public static final int widget_info = 0x7f050003;
	}
}

package com.bririlio.HandsFreeNotes;

/**
 * Every field is a compile-time constant, so other classes copy the number itself when they are
 * compiled. Editing a value here leaves callers compiled earlier holding the old number. The same
 * rule lets these fields serve as switch case labels. Each value must match the string entry with
 * the same name in the package's resource table. An id not in that table makes Resources.getString
 * throw Resources.NotFoundException.
 */
public final class R$string {
	/**
	 * Each id splits as package byte, type byte and 16-bit entry index. 0x7f06001c is package 0x7f
	 * (this app, not the 0x01 platform package), type 0x06 (the type byte shared by every string
	 * here) and entry 0x001c, which is 28.
	 */
	public static final int abc_action_bar_home_description = 0x7f06001c;

	public static final int abc_action_bar_up_description = 0x7f06001d;

	public static final int abc_action_menu_overflow_description = 0x7f06001e;

	/**
	 * String resource for the abc_action_mode_done ActionMode Bar button.
	 */
	public static final int abc_action_mode_done = 0x7f06001b;

	public static final int abc_activity_chooser_view_see_all = 0x7f060025;

	public static final int abc_activitychooserview_choose_application = 0x7f060024;

	public static final int abc_searchview_description_clear = 0x7f060021;

	public static final int abc_searchview_description_query = 0x7f060020;

	public static final int abc_searchview_description_search = 0x7f06001f;

	public static final int abc_searchview_description_submit = 0x7f060022;

	public static final int abc_searchview_description_voice = 0x7f060023;

	public static final int abc_shareactionprovider_share_with = 0x7f060027;

	public static final int abc_shareactionprovider_share_with_application = 0x7f060026;

	public static final int action_help = 0x7f060029;

	public static final int action_rate = 0x7f06002b;

	public static final int action_settings = 0x7f06002a;

	public static final int app_name = 0x7f060028;

	public static final int auth_client_needs_enabling_title = 0x7f060015;

	public static final int auth_client_needs_installation_title = 0x7f060016;

	public static final int auth_client_needs_update_title = 0x7f060017;

	public static final int auth_client_play_services_err_notification_msg = 0x7f060018;

	public static final int auth_client_requested_by_msg = 0x7f060019;

	public static final int auth_client_using_bad_version_title = 0x7f060014;

	public static final int button_done = 0x7f06002f;

	public static final int button_more = 0x7f060030;

	public static final int button_new = 0x7f06002e;

	public static final int button_save = 0x7f06002d;

	public static final int button_speak = 0x7f06002c;

	/**
	 * This is the highest id in the class, entry 0x013a, one above ga_trackingId at 0x7f060139.
	 * Entries run from 0x0000 to 0x013a, 315 index slots in all.
	 */
	public static final int com_crashlytics_android_build_id = 0x7f06013a;

	public static final int com_bririlio_hfn_about_dialog_title = 0x7f060053;

	public static final int com_bririlio_hfn_about_dialog_title_long = 0x7f060054;

	public static final int com_bririlio_hfn_action_go_premium = 0x7f06004a;

	public static final int com_bririlio_hfn_all_notes = 0x7f06008a;

	public static final int com_bririlio_hfn_all_notes_empty = 0x7f060098;

	public static final int com_bririlio_hfn_beep_when_busy_summary = 0x7f06006f;

	public static final int com_bririlio_hfn_beep_when_busy_title = 0x7f06006e;

	public static final int com_bririlio_hfn_billing_not_setup = 0x7f06004f;

	public static final int com_bririlio_hfn_bluetooth_connected_to_device = 0x7f060058;

	public static final int com_bririlio_hfn_bluetooth_disconnected_to_device = 0x7f060059;

	public static final int com_bririlio_hfn_bluetooth_error_connecting = 0x7f06005a;

	public static final int com_bririlio_hfn_bluetooth_purchase_ad = 0x7f06005b;

	public static final int com_bririlio_hfn_bluetooth_searching = 0x7f060057;

	public static final int com_bririlio_hfn_bluetooth_summary = 0x7f060055;

	public static final int com_bririlio_hfn_bluetooth_trouble_connecting = 0x7f060056;

	public static final int com_bririlio_hfn_capitalize_first_letters = 0x7f060075;

	public static final int com_bririlio_hfn_create_folder = 0x7f060086;

	public static final int com_bririlio_hfn_delete = 0x7f06008b;

	public static final int com_bririlio_hfn_delete_sure = 0x7f060096;

	public static final int com_bririlio_hfn_drawer_close = 0x7f060090;

	public static final int com_bririlio_hfn_drawer_open = 0x7f060091;

	public static final int com_bririlio_hfn_email_dev_title = 0x7f06006a;

	public static final int com_bririlio_hfn_enable_bluetooth = 0x7f06004e;

	public static final int com_bririlio_hfn_enter_folder_name = 0x7f060089;

	public static final int com_bririlio_hfn_enter_new_name = 0x7f06008c;

	public static final int com_bririlio_hfn_folder = 0x7f060085;

	public static final int com_bririlio_hfn_folders = 0x7f060084;

	public static final int com_bririlio_hfn_font_size_summary = 0x7f06005d;

	public static final int com_bririlio_hfn_font_size_title = 0x7f06005c;

	public static final int com_bririlio_hfn_get_it = 0x7f06004c;

	public static final int com_bririlio_hfn_gold_subs_settings_desc = 0x7f060067;

	public static final int com_bririlio_hfn_gold_subs_title = 0x7f060061;

	public static final int com_bririlio_hfn_gold_subs_up_title = 0x7f060063;

	public static final int com_bririlio_hfn_goto_gp = 0x7f060080;

	public static final int com_bririlio_hfn_home = 0x7f06008f;

	public static final int com_bririlio_hfn_home_folder_msg = 0x7f06008e;

	public static final int com_bririlio_hfn_home_no_folder_msg = 0x7f060092;

	public static final int com_bririlio_hfn_move_fail = 0x7f060094;

	public static final int com_bririlio_hfn_move_success = 0x7f060095;

	public static final int com_bririlio_hfn_move_to = 0x7f060093;

	public static final int com_bririlio_hfn_msg_cancel = 0x7f060087;

	public static final int com_bririlio_hfn_msg_create = 0x7f060088;

	public static final int com_bririlio_hfn_no_speech_recog_message = 0x7f06006c;

	public static final int com_bririlio_hfn_no_speech_recog_title = 0x7f06006b;

	public static final int com_bririlio_hfn_no_tts_message = 0x7f06007f;

	public static final int com_bririlio_hfn_no_tts_title = 0x7f06007e;

	public static final int com_bririlio_hfn_not_now = 0x7f060081;

	public static final int com_bririlio_hfn_num_subf_premium = 0x7f06009d;

	public static final int com_bririlio_hfn_open = 0x7f060097;

	public static final int com_bririlio_hfn_plat_subs_settings_desc = 0x7f060068;

	public static final int com_bririlio_hfn_platinum_subs_title = 0x7f060062;

	public static final int com_bririlio_hfn_platinum_subs_up_title = 0x7f060064;

	/**
	 * Falls between pref_display_on_key (0x7f0600a0) and pref_font_size_key (0x7f0600a2) in id
	 * order, though the fields are declared in a different order.
	 */
	public static final int com_bririlio_hfn_pref_about_key = 0x7f0600a1;

	public static final int com_bririlio_hfn_pref_display_on_key = 0x7f0600a0;

	public static final int com_bririlio_hfn_pref_display_on_summary = 0x7f060052;

	public static final int com_bririlio_hfn_pref_display_on_title = 0x7f060051;

	public static final int com_bririlio_hfn_pref_font_size_key = 0x7f0600a2;

	public static final int com_bririlio_hfn_pref_title_display_category = 0x7f060050;

	public static final int com_bririlio_hfn_premium_not_purchased = 0x7f060082;

	public static final int com_bririlio_hfn_purchase_thanks = 0x7f060060;

	public static final int com_bririlio_hfn_read_note = 0x7f060076;

	public static final int com_bririlio_hfn_redo = 0x7f060077;

	public static final int com_bririlio_hfn_remove_ads = 0x7f06004d;

	public static final int com_bririlio_hfn_rename = 0x7f06008d;

	public static final int com_bririlio_hfn_selected_folder = 0x7f06009b;

	public static final int com_bririlio_hfn_share = 0x7f060099;

	public static final int com_bririlio_hfn_share_category = 0x7f060072;

	public static final int com_bririlio_hfn_share_title = 0x7f060073;

	public static final int com_bririlio_hfn_share_title_summary = 0x7f060074;

	public static final int com_bririlio_hfn_speech_recog_start = 0x7f06005e;

	public static final int com_bririlio_hfn_speech_recog_stop = 0x7f06005f;

	public static final int com_bririlio_hfn_speech_recognition = 0x7f06004b;

	public static final int com_bririlio_hfn_storage_loc = 0x7f060083;

	public static final int com_bririlio_hfn_subs_monthly = 0x7f060069;

	public static final int com_bririlio_hfn_subs_up_error_msg = 0x7f060065;

	public static final int com_bririlio_hfn_tis_platinum_feature = 0x7f06007d;

	public static final int com_bririlio_hfn_tts = 0x7f060078;

	public static final int com_bririlio_hfn_tts_eyesfree_title = 0x7f06007c;

	public static final int com_bririlio_hfn_tts_lang_title = 0x7f060079;

	public static final int com_bririlio_hfn_tts_pitch_title = 0x7f06007a;

	public static final int com_bririlio_hfn_tts_speed_title = 0x7f06007b;

	public static final int com_bririlio_hfn_vibrate_when_busy_summary = 0x7f060071;

	public static final int com_bririlio_hfn_vibrate_when_busy_title = 0x7f060070;

	public static final int com_bririlio_hfn_voice_search_install = 0x7f06006d;

	public static final int com_bririlio_hfn_youin = 0x7f06009a;

	public static final int com_bririlio_one_touch_error_msg = 0x7f060066;

	public static final int common_google_play_services_enable_button = 0x7f060006;

	public static final int common_google_play_services_enable_text = 0x7f060005;

	public static final int common_google_play_services_enable_title = 0x7f060004;

	public static final int common_google_play_services_install_button = 0x7f060003;

	public static final int common_google_play_services_install_text_phone = 0x7f060001;

	public static final int common_google_play_services_install_text_tablet = 0x7f060002;

	/**
	 * This is the lowest id in the class, entry 0x0000. Field order is alphabetical, not by id, so
	 * neighbouring fields are not neighbouring ids.
	 */
	public static final int common_google_play_services_install_title = 0x7f060000;

	public static final int common_google_play_services_invalid_account_text = 0x7f06000c;

	public static final int common_google_play_services_invalid_account_title = 0x7f06000b;

	public static final int common_google_play_services_network_error_text = 0x7f06000a;

	public static final int common_google_play_services_network_error_title = 0x7f060009;

	public static final int common_google_play_services_unknown_issue = 0x7f06000d;

	public static final int common_google_play_services_unsupported_date_text = 0x7f060010;

	public static final int common_google_play_services_unsupported_text = 0x7f06000f;

	public static final int common_google_play_services_unsupported_title = 0x7f06000e;

	public static final int common_google_play_services_update_button = 0x7f060011;

	public static final int common_google_play_services_update_text = 0x7f060008;

	public static final int common_google_play_services_update_title = 0x7f060007;

	public static final int common_signin_button_text = 0x7f060012;

	public static final int common_signin_button_text_long = 0x7f060013;

	/**
	 * The de block spans 0x7f060107 to 0x7f06011f. It follows fr (ending 0x7f060106) and precedes
	 * pt (starting 0x7f060120) with no gap.
	 */
	public static final int de_cmd_apostrophe = 0x7f060117;

	public static final int de_cmd_bracketclose = 0x7f06011b;

	public static final int de_cmd_bracketopen = 0x7f06011a;

	public static final int de_cmd_colon = 0x7f060114;

	/**
	 * Offset 9 from de_cmd_next (0x7f060107), the same offset comma has in every other language
	 * block.
	 */
	public static final int de_cmd_comma = 0x7f060110;

	public static final int de_cmd_delete = 0x7f060108;

	public static final int de_cmd_done = 0x7f06010b;

	public static final int de_cmd_exclamation = 0x7f060112;

	public static final int de_cmd_hyphen = 0x7f060115;

	public static final int de_cmd_left = 0x7f06010c;

	public static final int de_cmd_next = 0x7f060107;

	public static final int de_cmd_period = 0x7f060111;

	public static final int de_cmd_question = 0x7f060113;

	public static final int de_cmd_quote = 0x7f060118;

	public static final int de_cmd_right = 0x7f06010d;

	public static final int de_cmd_right_second = 0x7f06010e;

	public static final int de_cmd_save = 0x7f06010a;

	public static final int de_cmd_semicolon = 0x7f060119;

	public static final int de_cmd_slash = 0x7f060116;

	public static final int de_cmd_speech_off = 0x7f06010f;

	public static final int de_cmd_squareclose = 0x7f06011d;

	public static final int de_cmd_squareopen = 0x7f06011c;

	public static final int de_cmd_undo = 0x7f060109;

	public static final int de_edit_message_red = 0x7f06011f;

	public static final int de_start_speaking = 0x7f06011e;

	public static final int del = 0x7f060038;

	public static final int edit_filename = 0x7f060034;

	public static final int edit_message = 0x7f060049;

	/**
	 * The en block covers 0x7f0600a3 to 0x7f0600bb, 25 ids: 23 cmd entries plus start_speaking and
	 * edit_message_red. The es, ru, fr, de and pt blocks are also 25 contiguous ids each and
	 * declare exactly the same suffixes. Adding a suffix under one prefix but not the others
	 * breaks that symmetry.
	 */
	public static final int en_cmd_apostrophe = 0x7f0600b3;

	public static final int en_cmd_bracketclose = 0x7f0600b7;

	public static final int en_cmd_bracketopen = 0x7f0600b6;

	public static final int en_cmd_colon = 0x7f0600b0;

	/**
	 * Every language block lists its entries in the same order, so a suffix sits at the same
	 * offset from that block's cmd_next. Here 0x7f0600ac - 0x7f0600a3 = 9, matching de_cmd_comma
	 * at 0x7f060110 - 0x7f060107 = 9.
	 */
	public static final int en_cmd_comma = 0x7f0600ac;

	public static final int en_cmd_delete = 0x7f0600a4;

	public static final int en_cmd_done = 0x7f0600a7;

	public static final int en_cmd_exclamation = 0x7f0600ae;

	public static final int en_cmd_hyphen = 0x7f0600b1;

	public static final int en_cmd_left = 0x7f0600a8;

	public static final int en_cmd_next = 0x7f0600a3;

	public static final int en_cmd_period = 0x7f0600ad;

	public static final int en_cmd_question = 0x7f0600af;

	public static final int en_cmd_quote = 0x7f0600b4;

	public static final int en_cmd_right = 0x7f0600a9;

	public static final int en_cmd_right_second = 0x7f0600aa;

	public static final int en_cmd_save = 0x7f0600a6;

	public static final int en_cmd_semicolon = 0x7f0600b5;

	public static final int en_cmd_slash = 0x7f0600b2;

	public static final int en_cmd_speech_off = 0x7f0600ab;

	public static final int en_cmd_squareclose = 0x7f0600b9;

	public static final int en_cmd_squareopen = 0x7f0600b8;

	public static final int en_cmd_undo = 0x7f0600a5;

	public static final int en_edit_message_red = 0x7f0600bb;

	public static final int en_start_speaking = 0x7f0600ba;

	/**
	 * The es block spans 0x7f0600bc to 0x7f0600d4, starting right after en_edit_message_red at
	 * 0x7f0600bb.
	 */
	public static final int es_cmd_apostrophe = 0x7f0600cc;

	public static final int es_cmd_bracketclose = 0x7f0600d0;

	public static final int es_cmd_bracketopen = 0x7f0600cf;

	public static final int es_cmd_colon = 0x7f0600c9;

	public static final int es_cmd_comma = 0x7f0600c5;

	public static final int es_cmd_delete = 0x7f0600bd;

	public static final int es_cmd_done = 0x7f0600c0;

	public static final int es_cmd_exclamation = 0x7f0600c7;

	public static final int es_cmd_hyphen = 0x7f0600ca;

	public static final int es_cmd_left = 0x7f0600c1;

	public static final int es_cmd_next = 0x7f0600bc;

	public static final int es_cmd_period = 0x7f0600c6;

	public static final int es_cmd_question = 0x7f0600c8;

	public static final int es_cmd_quote = 0x7f0600cd;

	public static final int es_cmd_right = 0x7f0600c2;

	public static final int es_cmd_right_second = 0x7f0600c3;

	public static final int es_cmd_save = 0x7f0600bf;

	public static final int es_cmd_semicolon = 0x7f0600ce;

	public static final int es_cmd_slash = 0x7f0600cb;

	public static final int es_cmd_speech_off = 0x7f0600c4;

	public static final int es_cmd_squareclose = 0x7f0600d2;

	public static final int es_cmd_squareopen = 0x7f0600d1;

	public static final int es_cmd_undo = 0x7f0600be;

	public static final int es_edit_message_red = 0x7f0600d4;

	public static final int es_start_speaking = 0x7f0600d3;

	/**
	 * The fr block spans 0x7f0600ee to 0x7f060106, crossing from entry 0x00ee into 0x0106 without
	 * a break.
	 */
	public static final int fr_cmd_apostrophe = 0x7f0600fe;

	public static final int fr_cmd_bracketclose = 0x7f060102;

	public static final int fr_cmd_bracketopen = 0x7f060101;

	public static final int fr_cmd_colon = 0x7f0600fb;

	public static final int fr_cmd_comma = 0x7f0600f7;

	public static final int fr_cmd_delete = 0x7f0600ef;

	public static final int fr_cmd_done = 0x7f0600f2;

	public static final int fr_cmd_exclamation = 0x7f0600f9;

	public static final int fr_cmd_hyphen = 0x7f0600fc;

	public static final int fr_cmd_left = 0x7f0600f3;

	public static final int fr_cmd_next = 0x7f0600ee;

	public static final int fr_cmd_period = 0x7f0600f8;

	public static final int fr_cmd_question = 0x7f0600fa;

	public static final int fr_cmd_quote = 0x7f0600ff;

	public static final int fr_cmd_right = 0x7f0600f4;

	public static final int fr_cmd_right_second = 0x7f0600f5;

	public static final int fr_cmd_save = 0x7f0600f1;

	public static final int fr_cmd_semicolon = 0x7f060100;

	public static final int fr_cmd_slash = 0x7f0600fd;

	public static final int fr_cmd_speech_off = 0x7f0600f6;

	public static final int fr_cmd_squareclose = 0x7f060104;

	public static final int fr_cmd_squareopen = 0x7f060103;

	public static final int fr_cmd_undo = 0x7f0600f0;

	public static final int fr_edit_message_red = 0x7f060106;

	public static final int fr_start_speaking = 0x7f060105;

	public static final int ga_trackingId = 0x7f060139;

	public static final int help_main = 0x7f060042;

	public static final int help_opening = 0x7f060041;

	public static final int location_client_powered_by_google = 0x7f06001a;

	public static final int msg_no = 0x7f06003c;

	public static final int msg_ok = 0x7f06003d;

	public static final int msg_sr_notAvailable = 0x7f06003e;

	public static final int msg_yes = 0x7f06003b;

	public static final int new_note = 0x7f060035;

	public static final int no_file = 0x7f06009c;

	public static final int note_not_saved_msg = 0x7f06003a;

	public static final int pref_chooseDisplayLang = 0x7f060040;

	public static final int pref_chooseSrLang = 0x7f06003f;

	/**
	 * pref_srLangID (0x7f06009e), pref_displayLangID (0x7f06009f) and the three
	 * com_bririlio_hfn_pref_*_key ids (0x7f0600a0 to 0x7f0600a2) form one contiguous run. It ends
	 * directly before en_cmd_next at 0x7f0600a3.
	 */
	public static final int pref_displayLangID = 0x7f06009f;

	public static final int pref_srLangID = 0x7f06009e;

	/**
	 * The pt block spans 0x7f060120 to 0x7f060138, the last of the six language blocks in id
	 * order.
	 */
	public static final int pt_cmd_apostrophe = 0x7f060130;

	public static final int pt_cmd_bracketclose = 0x7f060134;

	public static final int pt_cmd_bracketopen = 0x7f060133;

	public static final int pt_cmd_colon = 0x7f06012d;

	public static final int pt_cmd_comma = 0x7f060129;

	public static final int pt_cmd_delete = 0x7f060121;

	public static final int pt_cmd_done = 0x7f060124;

	public static final int pt_cmd_exclamation = 0x7f06012b;

	public static final int pt_cmd_hyphen = 0x7f06012e;

	public static final int pt_cmd_left = 0x7f060125;

	public static final int pt_cmd_next = 0x7f060120;

	public static final int pt_cmd_period = 0x7f06012a;

	public static final int pt_cmd_question = 0x7f06012c;

	public static final int pt_cmd_quote = 0x7f060131;

	public static final int pt_cmd_right = 0x7f060126;

	public static final int pt_cmd_right_second = 0x7f060127;

	public static final int pt_cmd_save = 0x7f060123;

	public static final int pt_cmd_semicolon = 0x7f060132;

	public static final int pt_cmd_slash = 0x7f06012f;

	public static final int pt_cmd_speech_off = 0x7f060128;

	public static final int pt_cmd_squareclose = 0x7f060136;

	public static final int pt_cmd_squareopen = 0x7f060135;

	public static final int pt_cmd_undo = 0x7f060122;

	public static final int pt_edit_message_red = 0x7f060138;

	public static final int pt_start_speaking = 0x7f060137;

	public static final int rater_gpnotfound = 0x7f060048;

	public static final int rater_like = 0x7f060043;

	public static final int rater_never = 0x7f060047;

	public static final int rater_rate = 0x7f060045;

	public static final int rater_rateit = 0x7f060044;

	public static final int rater_remind = 0x7f060046;

	public static final int recent_list = 0x7f060033;

	/**
	 * The ru block spans 0x7f0600d5 to 0x7f0600ed, between es and fr in id order, though fields
	 * are listed alphabetically.
	 */
	public static final int ru_cmd_apostrophe = 0x7f0600e5;

	public static final int ru_cmd_bracketclose = 0x7f0600e9;

	public static final int ru_cmd_bracketopen = 0x7f0600e8;

	public static final int ru_cmd_colon = 0x7f0600e2;

	public static final int ru_cmd_comma = 0x7f0600de;

	public static final int ru_cmd_delete = 0x7f0600d6;

	public static final int ru_cmd_done = 0x7f0600d9;

	public static final int ru_cmd_exclamation = 0x7f0600e0;

	public static final int ru_cmd_hyphen = 0x7f0600e3;

	public static final int ru_cmd_left = 0x7f0600da;

	public static final int ru_cmd_next = 0x7f0600d5;

	public static final int ru_cmd_period = 0x7f0600df;

	public static final int ru_cmd_question = 0x7f0600e1;

	public static final int ru_cmd_quote = 0x7f0600e6;

	public static final int ru_cmd_right = 0x7f0600db;

	public static final int ru_cmd_right_second = 0x7f0600dc;

	public static final int ru_cmd_save = 0x7f0600d8;

	public static final int ru_cmd_semicolon = 0x7f0600e7;

	public static final int ru_cmd_slash = 0x7f0600e4;

	public static final int ru_cmd_speech_off = 0x7f0600dd;

	public static final int ru_cmd_squareclose = 0x7f0600eb;

	public static final int ru_cmd_squareopen = 0x7f0600ea;

	public static final int ru_cmd_undo = 0x7f0600d7;

	public static final int ru_edit_message_red = 0x7f0600ed;

	public static final int ru_start_speaking = 0x7f0600ec;

	public static final int select_an_action = 0x7f060037;

	public static final int share_via = 0x7f060039;

	public static final int title_activity_main = 0x7f060036;

	public static final int title_activity_opening = 0x7f060031;

	public static final int txt_recent = 0x7f060032;

}

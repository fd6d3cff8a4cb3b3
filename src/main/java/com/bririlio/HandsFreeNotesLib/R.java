package com.bririlio.HandsFreeNotesLib;

public final class R {
/**
 * Both values are compile-time constants, so callers keep a copied value until they are rebuilt.
 */
public static final class anim {
    public static final int com_bririlio_hfn_mybuttonanimation = 2130968582;
    public static final int myanimation = 2130968583;
}

/**
 * Each *_entries array has a matching *_entryValues array by name. Keep the two in step, item for
 * item, when editing either.
 */
public static final class array {
    public static final int com_bririlio_hfn_fontSize_entries = 2131623939;
    public static final int com_bririlio_hfn_fontSize_entryValues = 2131623944;
    public static final int com_bririlio_hfn_in_app_purchases_descriptions = 2131623938;
    public static final int com_bririlio_hfn_in_app_purchases_labels = 2131623937;
    /**
     * The sku_list, labels and descriptions arrays share one prefix. Nothing in this class ties
     * their lengths or order together.
     */
    public static final int com_bririlio_hfn_in_app_purchases_sku_list = 2131623936;
    public static final int com_bririlio_hfn_na_array = 2131623942;
    public static final int com_bririlio_hfn_na_array_values = 2131623943;
    public static final int com_bririlio_hfn_tts_speech_pitch_entries = 2131623940;
    public static final int com_bririlio_hfn_tts_speech_pitch_entryValues = 2131623945;
    public static final int com_bririlio_hfn_tts_speech_speed_entries = 2131623941;
    public static final int com_bririlio_hfn_tts_speech_speed_entryValues = 2131623946;
    public static final int supported_voicecommand_langs = 2131623947;
}

/**
 * These three color IDs run consecutively from 2131165197. Look each one up by name, not by offset
 * from a neighbour.
 */
public static final class color {
    public static final int com_bririlio_hfn_myBlue = 2131165197;
    public static final int com_bririlio_hfn_myLightBlue = 2131165198;
    public static final int com_bririlio_hfn_myMediumBlue = 2131165199;
}

/**
 * In this class the values rise in the same order as the names. For example, bottom_blue_border is
 * 2130837591, and the bluetooth pair follows at 2130837592 and 2130837593. That order is not a
 * contract, so refer to each drawable by its name.
 */
public static final class drawable {
    public static final int bottom_blue_border = 2130837591;
    /**
     * The blue and red variants differ by exactly one, but values can shift when drawables are
     * added or removed. Never compute one from the other.
     */
    public static final int com_bririlio_hfn_bluetooth_blue = 2130837592;
    public static final int com_bririlio_hfn_bluetooth_red = 2130837593;
    public static final int drawer_shadow = 2130837618;
    public static final int ic_action_action_description = 2130837619;
    public static final int ic_action_bluetooth = 2130837620;
    public static final int ic_action_bluetooth_connected = 2130837621;
    public static final int ic_action_bluetooth_searching = 2130837622;
    public static final int ic_action_content_add_circle_outline = 2130837623;
    public static final int ic_action_content_remove_circle_outline = 2130837624;
    public static final int ic_action_file_folder = 2130837625;
    public static final int ic_action_help = 2130837626;
    public static final int ic_action_navigation_more_vert = 2130837627;
    public static final int ic_action_settings = 2130837628;
    public static final int ic_action_share = 2130837629;
    public static final int ic_action_volume_muted = 2130837630;
    public static final int ic_com_bririlio_hfn_accept_blue = 2130837631;
    public static final int ic_com_bririlio_hfn_mic_blue = 2130837632;
    public static final int ic_com_bririlio_hfn_mic_muted_red = 2130837633;
    public static final int ic_com_bririlio_hfn_new_blue = 2130837634;
    public static final int ic_com_bririlio_hfn_save_blue = 2130837635;
    public static final int ic_content_undo_blue = 2130837636;
    public static final int ic_drawer = 2130837637;
    public static final int ic_file_folder_up = 2130837638;
    public static final int ic_hfn_launcher = 2130837639;
    public static final int ic_ic_action_play_over_video_blue = 2130837640;
    public static final int ic_ic_editor_insert_drive_file = 2130837641;
    public static final int ic_ic_file_folder = 2130837642;
    public static final int ic_more_options_blue = 2130837643;
    public static final int ic_play_widgets_store_holo_dark = 2130837644;
    public static final int m_ic_content_clear = 2130837649;
    public static final int my_button_drawable = 2130837650;
    public static final int my_button_pressed = 2130837651;
    public static final int my_button_stop_listening = 2130837652;
    public static final int states = 2130837653;
    public static final int text_dot_one = 2130837654;
    public static final int text_dot_two = 2130837655;
}

/**
 * These view IDs share a name space with no other resource type here.
 */
public static final class id {
    public static final int com_bririlio_about_dialog_info_text = 2131230783;
    public static final int imageView1 = 2131230836;
    public static final int imageView2 = 2131230837;
    public static final int imageView3 = 2131230838;
    public static final int imageView4 = 2131230839;
    public static final int imageView5 = 2131230840;
    public static final int openingHelpText = 2131230835;
    /**
     * This view ID (2131230844) is not the string pref_srLangID (2131296414), and the two are not
     * interchangeable.
     */
    public static final int pref_srLangID = 2131230844;
    public static final int custom_dialog_text = 2131230846;
    public static final int custom_dialog_title = 2131230845;
}

/**
 * The layout IDs are not consecutive (2130903063, 2130903075, 2130903076), so never derive one
 * from another.
 */
public static final class layout {
    public static final int about_dialog = 2130903063;
    public static final int custom_dialog = 2130903075;
    public static final int custom_spinner = 2130903076;
}

/**
 * The raw file IDs run from 2131099648 in name order. Open each file by its constant, not by
 * arithmetic.
 */
public static final class raw {
    public static final int gold_subs_desc = 2131099648;
    public static final int info = 2131099649;
    public static final int legal = 2131099650;
    public static final int main_help = 2131099651;
    public static final int platinum_subs_desc = 2131099652;
}

/**
 * String IDs are static final ints, so callers copy each value in when they are compiled. Value
 * order does not follow name order and must not be used to pick neighbouring strings.
 */
public static final class string {
    /**
     * The names and values are in different orders: action_help is 2131296297, action_settings
     * 2131296298 and action_rate 2131296299.
     */
    public static final int action_help = 2131296297;
    public static final int action_rate = 2131296299;
    public static final int action_settings = 2131296298;
    public static final int app_name = 2131296296;
    public static final int button_done = 2131296303;
    public static final int button_more = 2131296304;
    public static final int button_new = 2131296302;
    public static final int button_save = 2131296301;
    public static final int button_speak = 2131296300;
    public static final int com_bririlio_hfn_about_dialog_title = 2131296339;
    public static final int com_bririlio_hfn_about_dialog_title_long = 2131296340;
    public static final int com_bririlio_hfn_action_go_premium = 2131296330;
    public static final int com_bririlio_hfn_all_notes = 2131296394;
    public static final int com_bririlio_hfn_all_notes_empty = 2131296408;
    public static final int com_bririlio_hfn_beep_when_busy_summary = 2131296367;
    public static final int com_bririlio_hfn_beep_when_busy_title = 2131296366;
    public static final int com_bririlio_hfn_billing_not_setup = 2131296335;
    public static final int com_bririlio_hfn_bluetooth_connected_to_device = 2131296344;
    public static final int com_bririlio_hfn_bluetooth_disconnected_to_device = 2131296345;
    public static final int com_bririlio_hfn_bluetooth_error_connecting = 2131296346;
    public static final int com_bririlio_hfn_bluetooth_purchase_ad = 2131296347;
    public static final int com_bririlio_hfn_bluetooth_searching = 2131296343;
    public static final int com_bririlio_hfn_bluetooth_summary = 2131296341;
    public static final int com_bririlio_hfn_bluetooth_trouble_connecting = 2131296342;
    public static final int com_bririlio_hfn_capitalize_first_letters = 2131296373;
    public static final int com_bririlio_hfn_create_folder = 2131296390;
    public static final int com_bririlio_hfn_delete = 2131296395;
    public static final int com_bririlio_hfn_delete_sure = 2131296406;
    public static final int com_bririlio_hfn_drawer_close = 2131296400;
    public static final int com_bririlio_hfn_drawer_open = 2131296401;
    public static final int com_bririlio_hfn_email_dev_title = 2131296362;
    public static final int com_bririlio_hfn_enable_bluetooth = 2131296334;
    public static final int com_bririlio_hfn_enter_folder_name = 2131296393;
    public static final int com_bririlio_hfn_enter_new_name = 2131296396;
    public static final int com_bririlio_hfn_folder = 2131296389;
    public static final int com_bririlio_hfn_folders = 2131296388;
    public static final int com_bririlio_hfn_font_size_summary = 2131296349;
    public static final int com_bririlio_hfn_font_size_title = 2131296348;
    public static final int com_bririlio_hfn_get_it = 2131296332;
    public static final int com_bririlio_hfn_gold_subs_settings_desc = 2131296359;
    public static final int com_bririlio_hfn_gold_subs_title = 2131296353;
    public static final int com_bririlio_hfn_gold_subs_up_title = 2131296355;
    public static final int com_bririlio_hfn_goto_gp = 2131296384;
    public static final int com_bririlio_hfn_home = 2131296399;
    public static final int com_bririlio_hfn_home_folder_msg = 2131296398;
    public static final int com_bririlio_hfn_home_no_folder_msg = 2131296402;
    public static final int com_bririlio_hfn_move_fail = 2131296404;
    public static final int com_bririlio_hfn_move_success = 2131296405;
    public static final int com_bririlio_hfn_move_to = 2131296403;
    public static final int com_bririlio_hfn_msg_cancel = 2131296391;
    public static final int com_bririlio_hfn_msg_create = 2131296392;
    public static final int com_bririlio_hfn_no_speech_recog_message = 2131296364;
    public static final int com_bririlio_hfn_no_speech_recog_title = 2131296363;
    public static final int com_bririlio_hfn_no_tts_message = 2131296383;
    public static final int com_bririlio_hfn_no_tts_title = 2131296382;
    public static final int com_bririlio_hfn_not_now = 2131296385;
    public static final int com_bririlio_hfn_num_subf_premium = 2131296413;
    public static final int com_bririlio_hfn_open = 2131296407;
    public static final int com_bririlio_hfn_plat_subs_settings_desc = 2131296360;
    public static final int com_bririlio_hfn_platinum_subs_title = 2131296354;
    public static final int com_bririlio_hfn_platinum_subs_up_title = 2131296356;
    /**
     * The *_pref_*_key strings (2131296416-2131296418) are separate IDs from the title and summary
     * strings of the same setting. Pass the key ID wherever a preference key is expected, not the
     * title ID.
     */
    public static final int com_bririlio_hfn_pref_about_key = 2131296417;
    public static final int com_bririlio_hfn_pref_display_on_key = 2131296416;
    public static final int com_bririlio_hfn_pref_display_on_summary = 2131296338;
    public static final int com_bririlio_hfn_pref_display_on_title = 2131296337;
    public static final int com_bririlio_hfn_pref_font_size_key = 2131296418;
    public static final int com_bririlio_hfn_pref_title_display_category = 2131296336;
    public static final int com_bririlio_hfn_premium_not_purchased = 2131296386;
    public static final int com_bririlio_hfn_purchase_thanks = 2131296352;
    public static final int com_bririlio_hfn_read_note = 2131296374;
    public static final int com_bririlio_hfn_redo = 2131296375;
    public static final int com_bririlio_hfn_remove_ads = 2131296333;
    public static final int com_bririlio_hfn_rename = 2131296397;
    public static final int com_bririlio_hfn_selected_folder = 2131296411;
    public static final int com_bririlio_hfn_share = 2131296409;
    public static final int com_bririlio_hfn_share_category = 2131296370;
    public static final int com_bririlio_hfn_share_title = 2131296371;
    public static final int com_bririlio_hfn_share_title_summary = 2131296372;
    public static final int com_bririlio_hfn_speech_recog_start = 2131296350;
    public static final int com_bririlio_hfn_speech_recog_stop = 2131296351;
    public static final int com_bririlio_hfn_speech_recognition = 2131296331;
    public static final int com_bririlio_hfn_storage_loc = 2131296387;
    public static final int com_bririlio_hfn_subs_monthly = 2131296361;
    public static final int com_bririlio_hfn_subs_up_error_msg = 2131296357;
    public static final int com_bririlio_hfn_tis_platinum_feature = 2131296381;
    public static final int com_bririlio_hfn_tts = 2131296376;
    public static final int com_bririlio_hfn_tts_eyesfree_title = 2131296380;
    public static final int com_bririlio_hfn_tts_lang_title = 2131296377;
    public static final int com_bririlio_hfn_tts_pitch_title = 2131296378;
    public static final int com_bririlio_hfn_tts_speed_title = 2131296379;
    public static final int com_bririlio_hfn_vibrate_when_busy_summary = 2131296369;
    public static final int com_bririlio_hfn_vibrate_when_busy_title = 2131296368;
    public static final int com_bririlio_hfn_voice_search_install = 2131296365;
    public static final int com_bririlio_hfn_youin = 2131296410;
    public static final int com_bririlio_one_touch_error_msg = 2131296358;
    /**
     * The de block uses 2131296519-2131296543, with the same 25 names and offsets as the en block.
     */
    public static final int de_cmd_apostrophe = 2131296535;
    public static final int de_cmd_bracketclose = 2131296539;
    public static final int de_cmd_bracketopen = 2131296538;
    public static final int de_cmd_colon = 2131296532;
    public static final int de_cmd_comma = 2131296528;
    public static final int de_cmd_delete = 2131296520;
    public static final int de_cmd_done = 2131296523;
    public static final int de_cmd_exclamation = 2131296530;
    public static final int de_cmd_hyphen = 2131296533;
    public static final int de_cmd_left = 2131296524;
    public static final int de_cmd_next = 2131296519;
    public static final int de_cmd_period = 2131296529;
    public static final int de_cmd_question = 2131296531;
    public static final int de_cmd_quote = 2131296536;
    public static final int de_cmd_right = 2131296525;
    public static final int de_cmd_right_second = 2131296526;
    public static final int de_cmd_save = 2131296522;
    public static final int de_cmd_semicolon = 2131296537;
    public static final int de_cmd_slash = 2131296534;
    public static final int de_cmd_speech_off = 2131296527;
    public static final int de_cmd_squareclose = 2131296541;
    public static final int de_cmd_squareopen = 2131296540;
    public static final int de_cmd_undo = 2131296521;
    public static final int de_edit_message_red = 2131296543;
    public static final int de_start_speaking = 2131296542;
    public static final int del = 2131296312;
    public static final int edit_filename = 2131296308;
    public static final int edit_message = 2131296329;
    /**
     * Each language prefix (en, es, ru, fr, de, pt) declares the same 25 names in one run of 25
     * consecutive values. The runs are: en 2131296419-2131296443, es 2131296444-2131296468, ru
     * 2131296469-2131296493, fr 2131296494-2131296518, de 2131296519-2131296543, pt
     * 2131296544-2131296568.
     */
    public static final int en_cmd_apostrophe = 2131296435;
    public static final int en_cmd_bracketclose = 2131296439;
    public static final int en_cmd_bracketopen = 2131296438;
    public static final int en_cmd_colon = 2131296432;
    public static final int en_cmd_comma = 2131296428;
    public static final int en_cmd_delete = 2131296420;
    public static final int en_cmd_done = 2131296423;
    public static final int en_cmd_exclamation = 2131296430;
    public static final int en_cmd_hyphen = 2131296433;
    public static final int en_cmd_left = 2131296424;
    /**
     * Inside every run the offsets are fixed: cmd_next +0, delete +1, undo +2, save +3, done +4,
     * left +5, right +6, right_second +7, speech_off +8, comma +9, period +10, exclamation +11,
     * question +12, colon +13, hyphen +14, slash +15, apostrophe +16, quote +17, semicolon +18,
     * bracketopen +19, bracketclose +20, squareopen +21, squareclose +22, start_speaking +23,
     * edit_message_red +24. For example, fr_cmd_save = 2131296494 + 3 = 2131296497.
     */
    public static final int en_cmd_next = 2131296419;
    public static final int en_cmd_period = 2131296429;
    public static final int en_cmd_question = 2131296431;
    public static final int en_cmd_quote = 2131296436;
    public static final int en_cmd_right = 2131296425;
    /**
     * Every language has both cmd_right and cmd_right_second, so the sets stay parallel. A command
     * added to one language needs the same name in all six.
     */
    public static final int en_cmd_right_second = 2131296426;
    public static final int en_cmd_save = 2131296422;
    public static final int en_cmd_semicolon = 2131296437;
    public static final int en_cmd_slash = 2131296434;
    public static final int en_cmd_speech_off = 2131296427;
    public static final int en_cmd_squareclose = 2131296441;
    public static final int en_cmd_squareopen = 2131296440;
    public static final int en_cmd_undo = 2131296421;
    public static final int en_edit_message_red = 2131296443;
    public static final int en_start_speaking = 2131296442;
    /**
     * The es block uses 2131296444-2131296468, with the same layout as en.
     */
    public static final int es_cmd_apostrophe = 2131296460;
    public static final int es_cmd_bracketclose = 2131296464;
    public static final int es_cmd_bracketopen = 2131296463;
    public static final int es_cmd_colon = 2131296457;
    public static final int es_cmd_comma = 2131296453;
    public static final int es_cmd_delete = 2131296445;
    public static final int es_cmd_done = 2131296448;
    public static final int es_cmd_exclamation = 2131296455;
    public static final int es_cmd_hyphen = 2131296458;
    public static final int es_cmd_left = 2131296449;
    public static final int es_cmd_next = 2131296444;
    public static final int es_cmd_period = 2131296454;
    public static final int es_cmd_question = 2131296456;
    public static final int es_cmd_quote = 2131296461;
    public static final int es_cmd_right = 2131296450;
    public static final int es_cmd_right_second = 2131296451;
    public static final int es_cmd_save = 2131296447;
    public static final int es_cmd_semicolon = 2131296462;
    public static final int es_cmd_slash = 2131296459;
    public static final int es_cmd_speech_off = 2131296452;
    public static final int es_cmd_squareclose = 2131296466;
    public static final int es_cmd_squareopen = 2131296465;
    public static final int es_cmd_undo = 2131296446;
    public static final int es_edit_message_red = 2131296468;
    public static final int es_start_speaking = 2131296467;
    /**
     * The fr block uses 2131296494-2131296518, with the same layout as en.
     */
    public static final int fr_cmd_apostrophe = 2131296510;
    public static final int fr_cmd_bracketclose = 2131296514;
    public static final int fr_cmd_bracketopen = 2131296513;
    public static final int fr_cmd_colon = 2131296507;
    public static final int fr_cmd_comma = 2131296503;
    public static final int fr_cmd_delete = 2131296495;
    public static final int fr_cmd_done = 2131296498;
    public static final int fr_cmd_exclamation = 2131296505;
    public static final int fr_cmd_hyphen = 2131296508;
    public static final int fr_cmd_left = 2131296499;
    public static final int fr_cmd_next = 2131296494;
    public static final int fr_cmd_period = 2131296504;
    public static final int fr_cmd_question = 2131296506;
    public static final int fr_cmd_quote = 2131296511;
    public static final int fr_cmd_right = 2131296500;
    public static final int fr_cmd_right_second = 2131296501;
    public static final int fr_cmd_save = 2131296497;
    public static final int fr_cmd_semicolon = 2131296512;
    public static final int fr_cmd_slash = 2131296509;
    public static final int fr_cmd_speech_off = 2131296502;
    public static final int fr_cmd_squareclose = 2131296516;
    public static final int fr_cmd_squareopen = 2131296515;
    public static final int fr_cmd_undo = 2131296496;
    public static final int fr_edit_message_red = 2131296518;
    public static final int fr_start_speaking = 2131296517;
    public static final int help_main = 2131296322;
    public static final int help_opening = 2131296321;
    public static final int msg_no = 2131296316;
    public static final int msg_ok = 2131296317;
    public static final int msg_sr_notAvailable = 2131296318;
    public static final int msg_yes = 2131296315;
    public static final int new_note = 2131296309;
    /**
     * no_file (2131296412) sits among the com_bririlio_hfn values despite its short name, which
     * shows that the prefix says nothing about the number.
     */
    public static final int no_file = 2131296412;
    public static final int note_not_saved_msg = 2131296314;
    public static final int pref_chooseDisplayLang = 2131296320;
    public static final int pref_chooseSrLang = 2131296319;
    /**
     * pref_displayLangID is 2131296415 and pref_srLangID is 2131296414. The ID class also declares
     * pref_srLangID with a different value.
     */
    public static final int pref_displayLangID = 2131296415;
    public static final int pref_srLangID = 2131296414;
    /**
     * The pt block uses 2131296544-2131296568, with the same layout as en.
     */
    public static final int pt_cmd_apostrophe = 2131296560;
    public static final int pt_cmd_bracketclose = 2131296564;
    public static final int pt_cmd_bracketopen = 2131296563;
    public static final int pt_cmd_colon = 2131296557;
    public static final int pt_cmd_comma = 2131296553;
    public static final int pt_cmd_delete = 2131296545;
    public static final int pt_cmd_done = 2131296548;
    public static final int pt_cmd_exclamation = 2131296555;
    public static final int pt_cmd_hyphen = 2131296558;
    public static final int pt_cmd_left = 2131296549;
    public static final int pt_cmd_next = 2131296544;
    public static final int pt_cmd_period = 2131296554;
    public static final int pt_cmd_question = 2131296556;
    public static final int pt_cmd_quote = 2131296561;
    public static final int pt_cmd_right = 2131296550;
    public static final int pt_cmd_right_second = 2131296551;
    public static final int pt_cmd_save = 2131296547;
    public static final int pt_cmd_semicolon = 2131296562;
    public static final int pt_cmd_slash = 2131296559;
    public static final int pt_cmd_speech_off = 2131296552;
    public static final int pt_cmd_squareclose = 2131296566;
    public static final int pt_cmd_squareopen = 2131296565;
    public static final int pt_cmd_undo = 2131296546;
    public static final int pt_edit_message_red = 2131296568;
    public static final int pt_start_speaking = 2131296567;
    public static final int rater_gpnotfound = 2131296328;
    /**
     * The rater_* strings occupy 2131296323-2131296328, with rater_gpnotfound last even though it
     * sorts first by name.
     */
    public static final int rater_like = 2131296323;
    public static final int rater_never = 2131296327;
    public static final int rater_rate = 2131296325;
    public static final int rater_rateit = 2131296324;
    public static final int rater_remind = 2131296326;
    public static final int recent_list = 2131296307;
    /**
     * The ru block uses 2131296469-2131296493, with the same layout as en.
     */
    public static final int ru_cmd_apostrophe = 2131296485;
    public static final int ru_cmd_bracketclose = 2131296489;
    public static final int ru_cmd_bracketopen = 2131296488;
    public static final int ru_cmd_colon = 2131296482;
    public static final int ru_cmd_comma = 2131296478;
    public static final int ru_cmd_delete = 2131296470;
    public static final int ru_cmd_done = 2131296473;
    public static final int ru_cmd_exclamation = 2131296480;
    public static final int ru_cmd_hyphen = 2131296483;
    public static final int ru_cmd_left = 2131296474;
    public static final int ru_cmd_next = 2131296469;
    public static final int ru_cmd_period = 2131296479;
    public static final int ru_cmd_question = 2131296481;
    public static final int ru_cmd_quote = 2131296486;
    public static final int ru_cmd_right = 2131296475;
    public static final int ru_cmd_right_second = 2131296476;
    public static final int ru_cmd_save = 2131296472;
    public static final int ru_cmd_semicolon = 2131296487;
    public static final int ru_cmd_slash = 2131296484;
    public static final int ru_cmd_speech_off = 2131296477;
    public static final int ru_cmd_squareclose = 2131296491;
    public static final int ru_cmd_squareopen = 2131296490;
    public static final int ru_cmd_undo = 2131296471;
    public static final int ru_edit_message_red = 2131296493;
    public static final int ru_start_speaking = 2131296492;
    public static final int select_an_action = 2131296311;
    public static final int share_via = 2131296313;
    public static final int title_activity_main = 2131296310;
    public static final int title_activity_opening = 2131296305;
    public static final int txt_recent = 2131296306;
}

/**
 * The values are not in name order. BottomBlueBorder is 2131558534, higher than CustomButton at
 * 2131558533, so select styles only by name.
 */
public static final class style {
    public static final int AppBaseTheme = 2131558531;
    public static final int AppTheme = 2131558532;
    public static final int BottomBlueBorder = 2131558534;
    public static final int CustomButton = 2131558533;
    public static final int FontXLarge = 2131558538;
    public static final int NewDialog = 2131558535;
    public static final int com_bririlio_hfn_myDividerGray = 2131558536;
    public static final int com_bririlio_hfn_myHorizontalDividerGray = 2131558537;
}

/**
 * This is the only XML resource ID. Callers copy 2131034113 when they compile and keep it until
 * they are rebuilt.
 */
public static final class xml {
    public static final int preferences = 2131034113;
}
}

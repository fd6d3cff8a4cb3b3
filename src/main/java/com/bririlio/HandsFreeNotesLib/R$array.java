package com.bririlio.HandsFreeNotesLib;

/**
 * Each *_entries array has a matching *_entryValues array by name. Keep the two in step, item for
 * item, when editing either.
 */
public final class R$array {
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

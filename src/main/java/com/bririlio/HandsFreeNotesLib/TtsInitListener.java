/*
 * Init callback for the engine built by TtsManager.createTts. On success it marks TtsManager ready
 * and fills three parallel lists with every device locale that the engine supports at least down
 * to the country.
 */
package com.bririlio.HandsFreeNotesLib;

import android.speech.tts.TextToSpeech;

import java.util.Locale;

class TtsInitListener implements TextToSpeech.OnInitListener {
    @Override
    public void onInit(int status) {
        if (status == TextToSpeech.SUCCESS) {
            TtsManager.ready = true;
            // Filling runs only while availableLocales is empty, so a second successful init does
            // not duplicate entries.
            if (TtsManager.tts != null && TtsManager.availableLocales.isEmpty()) {
                for (Locale tempLocale : Locale.getAvailableLocales()) {
                    int check = -1;
                    try {
                        check = TtsManager.tts.isLanguageAvailable(tempLocale);
                    } catch (Exception e) {
                        // ignore, will just not add that locale
                    }
                    // Only LANG_COUNTRY_AVAILABLE (1) and LANG_COUNTRY_VAR_AVAILABLE (2) pass;
                    // language-only support (0), negative results and exceptions (check stays -1)
                    // are left out.
                    if (check >= TextToSpeech.LANG_COUNTRY_AVAILABLE) {
                        TtsManager.availableLocales.add(tempLocale);
                        TtsManager.localeNames.add(tempLocale.getDisplayLanguage(tempLocale) + " (" + tempLocale.getDisplayCountry() + ")");
                        // toString gives forms like "en_US", which is what findLocale compares
                        // against.
                        TtsManager.localeTags.add(tempLocale.toString());
                    }
                }
            }
        }
    }
}

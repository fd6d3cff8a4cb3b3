/*
 * Handles the result of the ordered broadcast sent by SpeechLanguages.requestLanguages and fills
 * SpeechLanguages' static fields from the result extras. It stores the recognizer's preferred
 * language, and the supported tags together with readable names. The preferred language also seeds
 * the default-preferences key pref_srLangID, but only while that key still reads "(not set)".
 */
package com.bririlio.HandsFreeNotesLib;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.speech.RecognizerIntent;

import java.util.Locale;

class LanguageDetailsReceiver extends BroadcastReceiver {
    
    @Override
    public void onReceive(Context context, Intent intent) {
        // Passing true makes getResultExtras return an empty bundle when none was set, so missing
        // extras fall through both checks instead of throwing.
        Bundle results = getResultExtras(true);
        if (results.containsKey(RecognizerIntent.EXTRA_LANGUAGE_PREFERENCE)) {
             SpeechLanguages.language = results.getString(
                     RecognizerIntent.EXTRA_LANGUAGE_PREFERENCE);
             NoteFileUtils.logDebug("HFN", "Lang Pref: "+ SpeechLanguages.language);
             // Set up the preference
             SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(context);
             Resources resources = context.getResources();
             String srKey = resources.getString(R.string.pref_srLangID);
             // The stored value is replaced only when it equals "(not set)" or the key is absent,
             // since the lookup default is the same string; a null or empty language is never
             // stored.
             if (SpeechLanguages.language !=  null && !SpeechLanguages.language.isEmpty() && "(not set)".equals(settings.getString(srKey, "(not set)"))) {
                 SharedPreferences.Editor editor = settings.edit();
                 editor.putString(srKey, SpeechLanguages.language);
                 editor.commit();
             }
         }
         if (results.containsKey(RecognizerIntent.EXTRA_SUPPORTED_LANGUAGES)) {
             // The list is filled only once per process; later broadcasts neither refresh it nor
             // append names.
             if (SpeechLanguages.supportedLanguages == null) {
                 SpeechLanguages.supportedLanguages = results.getStringArrayList(RecognizerIntent.EXTRA_SUPPORTED_LANGUAGES);
                 // log supported languages
                 if (SpeechLanguages.supportedLanguages != null) {
                     NoteFileUtils.logDebug("HFN", Integer.toString(SpeechLanguages.supportedLanguages.size()));
                     for (int i=0; i < SpeechLanguages.supportedLanguages.size(); i++) {
                      // The Locale is built from the language tag; the display names
                      // are derived from that Locale.
                      Locale supportedLocale = Locale.forLanguageTag((String)SpeechLanguages.supportedLanguages.get(i));
                      NoteFileUtils.logDebug("HFN", (String)SpeechLanguages.supportedLanguages.get(i) + " " + supportedLocale.getDisplayLanguage(supportedLocale) + " (" + supportedLocale.getDisplayCountry() + ")");
                      // add(i, ...) keeps names index-aligned with supportedLanguages only if
                      // languageNames starts empty. The language is named in its own locale and
                      // the country in the default locale, e.g. "fr-FR" gives "français (France)"
                      // on an English device.
                      SpeechLanguages.languageNames.add(i, supportedLocale.getDisplayLanguage(supportedLocale) + " (" + supportedLocale.getDisplayCountry() + ")");
                     }
                 }
             }
         }
    }

}

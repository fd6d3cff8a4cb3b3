/*
 * Static owner of one TextToSpeech instance and the locale lists its init listener fills.
 * initialize creates the engine once through TtsInitTask, and TtsInitListener then sets ready and
 * fills availableLocales, localeNames and localeTags in the same order. shutdown stops and
 * releases the engine and nulls tts so that initialize can build it again; ready is not reset.
 */
package com.bririlio.HandsFreeNotesLib;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.speech.tts.TextToSpeech;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class TtsManager {
    public static List availableLocales = new ArrayList();
    public static TextToSpeech tts;
    public static TtsInitListener initListener = new TtsInitListener();;
    public static boolean ready = false;
    static ArrayList localeTags = new ArrayList();
    static ArrayList localeNames = new ArrayList();
    /**
     * The engine package is requested only on API 14+, and the field is public static, so it can
     * be changed before initialize.
     */
    public static String engineName="com.google.android.tts";
    
    public static void initialize(Context context) {
        if (tts == null) {
            Thread thread = new Thread(new TtsInitTask(context));
            // run() executes the task on the calling thread, so tts is assigned before initialize
            // returns; the engine's init callback still arrives later.
            thread.run();
        }
    }
    
    public static ArrayList getLocaleTags() {
        return localeTags;
    }
    
    public static ArrayList getLocaleNames() {
        return localeNames;
    }
    
    /**
     * Matches Locale.toString case-insensitively, e.g. "en_us" finds en_US; returns null before
     * init fills the list or when the tag is unsupported.
     */
    public static Locale findLocale(String tag) {
        for (int i = 0; i<availableLocales.size(); i++) {
            if (((Locale)availableLocales.get(i)).toString().equalsIgnoreCase(tag)) {
                return ((Locale)availableLocales.get(i));
            }
        }
        return null;
    }
    
    public static String getCurrentLanguage() {
        String retVal = "en_US";
        // The engine has no language until it has bound and initialized.
        if (tts != null && tts.getLanguage() != null) {
            retVal = tts.getLanguage().toString();
        }
        return retVal;
    }
    
    public static boolean isReady() {
        return ready;
    }
    
    public static TextToSpeech createTts(Context context, TextToSpeech.OnInitListener listener) {
        TextToSpeech retVal;
        // The TextToSpeech constructor that takes an engine package exists from API 14; older
        // versions get the default engine.
        if (Build.VERSION.SDK_INT>=14) {
            retVal = createTtsWithEngine(context, listener);
        } else {
            retVal = createTtsLegacy(context, listener);
        }
        return retVal;
    }
    
    public static TextToSpeech createTtsLegacy(Context context, TextToSpeech.OnInitListener listener) {
        return new TextToSpeech(context, listener);
    }
    
    @TargetApi(14)
    public static TextToSpeech createTtsWithEngine(Context context, TextToSpeech.OnInitListener listener) {
        return new TextToSpeech(context, listener, engineName);
    }
    
    public static void shutdown() {
        if (TtsManager.tts != null) {
            TtsManager.tts.stop();
            TtsManager.tts.shutdown();
            // Nulling tts lets a later initialize build a new engine, while ready and the locale
            // lists keep their old values.
            TtsManager.tts = null;
        }
    }
}

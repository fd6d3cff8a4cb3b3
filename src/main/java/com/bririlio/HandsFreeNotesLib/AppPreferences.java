/*
 * Static helpers that read and write single values in a named SharedPreferences file. The generic
 * get/set pairs take the file name, mode and key. The named accessors fix the file to "GENPREF" in
 * private mode and supply a key, either from a string resource or a literal. Setters call
 * commit(), so a read right after a write sees the new value. Numbers are stored as strings and
 * parsed on read: font size through ConfigValueMapper, TTS pitch and speed with Float.valueOf.
 */
package com.bririlio.HandsFreeNotesLib;

import android.content.Context;
import android.content.SharedPreferences;

public class AppPreferences {
	/**
	 * commit() writes synchronously and blocks the caller; its boolean result is dropped, so a
	 * failed write is not reported.
	 */
	public static void setBooleanPref(Context context, String prefName, int mode, String prefKey, boolean value) {
		SharedPreferences sp = context.getSharedPreferences(prefName, mode);
		SharedPreferences.Editor editor = sp.edit();
		editor.putBoolean(prefKey, value);
		editor.commit();
	}
	
	/**
	 * defVal comes back only when the key is absent; a key stored under another type makes
	 * getBoolean throw ClassCastException.
	 */
	public static boolean getBooleanPref(Context context, String prefName, int mode, String prefKey, boolean defVal) {
		SharedPreferences sp = context.getSharedPreferences(prefName, mode);
		return sp.getBoolean(prefKey, defVal);
	}
	
	public static void setStringPref(Context context, String prefName, int mode, String prefKey, String value) {
		SharedPreferences sp = context.getSharedPreferences(prefName, mode);
		SharedPreferences.Editor editor = sp.edit();
		editor.putString(prefKey, value);
		editor.commit();
	}
	
	public static String getStringPref(Context context, String prefName, int mode, String prefKey, String defVal) {
	    SharedPreferences sp = context.getSharedPreferences(prefName, mode);
	    return sp.getString(prefKey, defVal);
	}
	
	/**
	 * The key is read from a string resource rather than a literal, so it must match the resource
	 * that isDisplayOn reads through the same id.
	 */
	public static void setDisplayOn(Context activityContext, boolean displayPref) {
	    AppPreferences.setBooleanPref(activityContext.getApplicationContext(), "GENPREF", Context.MODE_PRIVATE, activityContext.getResources().getString(R.string.com_bririlio_hfn_pref_display_on_key), displayPref);
	}
	
	public static boolean isDisplayOn(Context activityContext, boolean defVal) {
	    return AppPreferences.getBooleanPref(activityContext.getApplicationContext(), "GENPREF", Context.MODE_PRIVATE, activityContext.getResources().getString(R.string.com_bririlio_hfn_pref_display_on_key), defVal);
	}
	
	
	public static void setFontSize(Context activityContext, String fontSizePref) {
	    AppPreferences.setStringPref(activityContext.getApplicationContext(), "GENPREF", Context.MODE_PRIVATE, activityContext.getResources().getString(R.string.com_bririlio_hfn_pref_font_size_key), fontSizePref);
	}
	
	/**
	 * The default "1" goes through mapConfigValue just like a stored value, so a missing key and a
	 * stored "1" give the same int.
	 */
	public static int getFontSize(Context activityContext) {
	    String defVal="1";
	    return ConfigValueMapper.mapConfigValue(activityContext, AppPreferences.getStringPref(activityContext.getApplicationContext(), "GENPREF", Context.MODE_PRIVATE, activityContext.getResources().getString(R.string.com_bririlio_hfn_pref_font_size_key), defVal));
	}
	
	/**
	 * Beep, vibrate and share-title use literal keys; changing a literal orphans any value already
	 * stored under the old key.
	 */
	public static void setBeepOn(Context activityContext, boolean playBeepPref) {
	       AppPreferences.setBooleanPref(activityContext.getApplicationContext(), "GENPREF", Context.MODE_PRIVATE, "beep_on", playBeepPref);
	}

	public static boolean isBeepOn(Context activityContext, boolean defVal) {
	    return AppPreferences.getBooleanPref(activityContext.getApplicationContext(), "GENPREF", Context.MODE_PRIVATE, "beep_on", defVal);
	}
	
	public static void setVibrateOn(Context activityContext, boolean vibratePref) {
	    AppPreferences.setBooleanPref(activityContext.getApplicationContext(), "GENPREF", Context.MODE_PRIVATE, "vibrate_on", vibratePref);
	}

	public static boolean isVibrateOn(Context activityContext, boolean defVal) {
	    return AppPreferences.getBooleanPref(activityContext.getApplicationContext(), "GENPREF", Context.MODE_PRIVATE, "vibrate_on", defVal);
	}
	
	public static void setShareTitle(Context activityContext, boolean sharePref) {
	    AppPreferences.setBooleanPref(activityContext.getApplicationContext(), "GENPREF", Context.MODE_PRIVATE, "share_title", sharePref);
	}
	
	public static boolean isShareTitle(Context activityContext, boolean defVal) {
	    return AppPreferences.getBooleanPref(activityContext.getApplicationContext(), "GENPREF", Context.MODE_PRIVATE, "share_title", defVal);
	}
	
	public static void setTtsPitch(Context context, String ttsPitch) {
        AppPreferences.setStringPref(context.getApplicationContext(), "GENPREF", Context.MODE_PRIVATE, "com_bririlio_hfn_tts_pitch_key", ttsPitch);
    }
	
	/**
	 * Float.valueOf accepts the trailing type suffix, so the default "1.0f" parses to 1.0; a
	 * stored string that is not a number throws NumberFormatException.
	 */
	public static float getTtsPitch(Context context) {
	    String defVal="1.0f";
	    return Float.valueOf(AppPreferences.getStringPref(context.getApplicationContext(), "GENPREF", Context.MODE_PRIVATE, "com_bririlio_hfn_tts_pitch_key", defVal));
	}
	
	public static void setTtsSpeed(Context context, String ttsSpeed) {
        AppPreferences.setStringPref(context.getApplicationContext(), "GENPREF", Context.MODE_PRIVATE, "com_bririlio_hfn_tts_speed_key", ttsSpeed);
    }
	
    /**
     * This is the same parse as pitch, with the default inlined, e.g. a stored "1.5" returns 1.5f.
     */
    public static float getTtsSpeed(Context context) {
        return Float.valueOf(AppPreferences.getStringPref(context.getApplicationContext(), "GENPREF", Context.MODE_PRIVATE, "com_bririlio_hfn_tts_speed_key", "1.0f"));
    }
	
    public static void setTtsLang(Context activityContext, String ttsLang) {
        AppPreferences.setStringPref(activityContext.getApplicationContext(), "GENPREF", Context.MODE_PRIVATE, "com_bririlio_hfn_tts_lang_key", ttsLang);
    }
    
    /**
     * The default follows the engine's current language, or "en_US" while no engine exists or
     * it has no language yet.
     */
    public static String getTtsLang(Context context) {
        // The fallback is computed on every call, so a missing key can read "en_US" before the
        // engine initializes and the engine's language afterwards.
        String currlang = TtsManager.getCurrentLanguage();
        return AppPreferences.getStringPref(context.getApplicationContext(), "GENPREF", Context.MODE_PRIVATE, "com_bririlio_hfn_tts_lang_key", currlang);
    }
	
	/**
	 * The key "eyesfree_talkback_key" is a literal and must be the same string in the setter and
	 * the getter.
	 */
	public static void setTalkbackOn(Context activityContext, boolean preference) {
		AppPreferences.setBooleanPref(activityContext.getApplicationContext(), "GENPREF", Context.MODE_PRIVATE, "eyesfree_talkback_key", preference);
	}
	
	public static boolean isTalkbackOn(Context context, boolean defValue) {
	    return AppPreferences.getBooleanPref(context.getApplicationContext(), "GENPREF", Context.MODE_PRIVATE, "eyesfree_talkback_key", defValue);
	}
	
    /**
     * Bluetooth uses the literal key "is_bluetooth_on" in both methods.
     */
    public static void setBluetoothOn(Context activityContext, boolean preference) {
        AppPreferences.setBooleanPref(activityContext.getApplicationContext(), "GENPREF", Context.MODE_PRIVATE, "is_bluetooth_on", preference);
    }
	
    public static boolean isBluetoothOn(Context activityContext, boolean defaultPref) {
        return AppPreferences.getBooleanPref(activityContext.getApplicationContext(), "GENPREF", Context.MODE_PRIVATE, "is_bluetooth_on", defaultPref);
    }
}

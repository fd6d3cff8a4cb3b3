/*
 * Static holder for speech-recognition language info. requestLanguages sends an ordered
 * ACTION_GET_LANGUAGE_DETAILS broadcast, and LanguageDetailsReceiver later writes its result into
 * these fields. Until that result arrives, the getters return null or an empty list.
 */
package com.bririlio.HandsFreeNotesLib;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.speech.RecognizerIntent;

import java.util.ArrayList;
import java.util.List;

public class SpeechLanguages {
	static List supportedLanguages;
	static ArrayList languageNames = new ArrayList();
    static String language;

    public static void requestLanguages(Activity activity) {
	    // The broadcast is skipped once the supported list is known, but repeat calls made while a
	    // reply is pending each send again.
	    if (supportedLanguages == null) {
    		 Intent detailsIntent = new Intent(RecognizerIntent.ACTION_GET_LANGUAGE_DETAILS);
    		 activity.sendOrderedBroadcast(detailsIntent, null,new LanguageDetailsReceiver(), null, Activity.RESULT_OK, null, null);
	    }
	}
	
    public static String getLanguage() {
        return language;
    }

    public static List getSupportedLanguages() {
		return supportedLanguages;
	}

	public static ArrayList getLanguageNames() {
		return languageNames;
	}
	
	public static String getLocalizedString(Context context, String language, String country) {
	    String retVal;
	    Resources resources = context.getResources();
	    try {
	        // Looks up the string resource named language_country, e.g. "de" and "DE" give
	        // "de_DE". A missing name gives id 0, and getString(0) throws, which falls back to
	        // "en_" plus the country and then to "NA".
	        retVal = resources.getString(resources.getIdentifier(language+"_"+country, "string", context.getPackageName()));
	    } catch (Exception e) {
	        try {
	            retVal = resources.getString(resources.getIdentifier("en_"+country, "string", context.getPackageName()));
	        } catch (Exception e2) {
	            retVal = "NA";
	        }
	    }
	    
	    return retVal;
	}
}

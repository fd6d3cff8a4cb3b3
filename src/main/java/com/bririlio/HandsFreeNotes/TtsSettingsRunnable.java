/*
 * Applies the stored language, pitch and speed preferences to MainActivity's readbackTts. It does
 * nothing while readbackTts is null.
 */
package com.bririlio.HandsFreeNotes;

import android.speech.tts.TextToSpeech;

import com.bririlio.HandsFreeNotesLib.AppPreferences;
import com.bririlio.HandsFreeNotesLib.NoteFileUtils;
import com.bririlio.HandsFreeNotesLib.TtsManager;

class TtsSettingsRunnable implements Runnable {
	final MainActivity activity;
	TtsSettingsRunnable(MainActivity activity){
		this.activity=activity;
	}
	
	public void run(){
		if( activity.readbackTts != null ){
			int result = activity.readbackTts.setLanguage(TtsManager.findLocale(AppPreferences.getTtsLang(activity)));
			// A missing or unsupported language is only logged; the pitch and speech rate below
			// are still applied.
			if (result == TextToSpeech.LANG_MISSING_DATA
					|| result == TextToSpeech.LANG_NOT_SUPPORTED) {
				NoteFileUtils.logDebug("HFN","TTS This Language is not supported");
			}
			activity.readbackTts.setPitch(AppPreferences.getTtsPitch(activity));
			activity.readbackTts.setSpeechRate(AppPreferences.getTtsSpeed(activity));
		}
	}
}

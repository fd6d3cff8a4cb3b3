/*
 * On successful TextToSpeech start-up it calls MainActivity's runInBackground and then logs. On
 * any other status it only logs, so nothing further runs.
 */
package com.bririlio.HandsFreeNotes;

import android.speech.tts.TextToSpeech;

import com.bririlio.HandsFreeNotesLib.NoteFileUtils;

class TtsInitListener implements TextToSpeech.OnInitListener {
	final MainActivity activity;
	TtsInitListener(MainActivity activity){
		this.activity=activity;
	}
	
	public void onInit(int status) {
		if (status == TextToSpeech.SUCCESS) {	
			activity.runInBackground();
			NoteFileUtils.logDebug("HFN","TTS init Successful");
		} 
		else {
			NoteFileUtils.logDebug("HFN","TTS Initilization Failed!");
		}
	}
}

/*
 * Once TextToSpeech reports SUCCESS, it configures the engine through MainActivity and speaks the
 * note's current text. On failure it only logs.
 */
package com.bririlio.HandsFreeNotes;

import android.speech.tts.TextToSpeech;

import com.bririlio.HandsFreeNotesLib.NoteFileUtils;

class TtsInitSpeakListener implements TextToSpeech.OnInitListener {
	final MainActivity activity;
	
	TtsInitSpeakListener(MainActivity activity){
		this.activity=activity;
	}
	
	public void onInit(int status) {
		if (status == TextToSpeech.SUCCESS) {
			NoteFileUtils.logDebug("HFN","TTS init Successful");
			
			// configureTts runs before speakText so the settings are in place for this utterance.
			activity.configureTts();
			
			String greeting = activity.noteText.getText().toString(); 
			 
			activity.speakText(greeting);
			
		} 
		else {
			// Initialization failed.
			NoteFileUtils.logDebug("HFN","TTS Initilization Failed!");
		}
	}
}
